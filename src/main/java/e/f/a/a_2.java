package e.f.a;

/**
 * Function1: a function of one argument.
 */
public interface a_2 {
    Object a(Object obj);
}
