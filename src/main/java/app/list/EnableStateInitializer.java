package app.list;

import c.c.a.a.j;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds no state and sets b and a on the object it receives. It duplicates
 * DisableStateInitializer, so a change to one does not reach the other.
 */
public final class EnableStateInitializer implements Function1 {
  public static final EnableStateInitializer instance = new EnableStateInitializer();

  @Override
  public final Object invoke(Object obj) {
    j params = (j) obj;
    params.b = -1;
    params.a = 2;
    return Unit.INSTANCE;
  }
}
