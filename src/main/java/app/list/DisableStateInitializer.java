package app.list;

import c.c.a.a.j;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DisableStateInitializer implements Function1 {
  public static final DisableStateInitializer instance = new DisableStateInitializer();

  @Override
  public final Object invoke(Object obj) {
    j params = (j) obj;
    params.b = -1;
    params.a = 2;
    return Unit.INSTANCE;
  }
}
