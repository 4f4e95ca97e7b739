package app.list;

import c.c.a.a.j;

public final class DisableStateInitializer implements e.f.a.a_2 {
  public static final DisableStateInitializer instance = new DisableStateInitializer();

  @Override
  public final Object a(Object obj) {
    j params = (j) obj;
    params.b = -1;
    params.a = 2;
    return e.d_2.a;
  }
}
