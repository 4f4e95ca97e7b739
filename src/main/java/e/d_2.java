package e;

/**
 * Unit: the single value that a function returns when it has nothing to return.
 */
public final class d_2 {
    public static final d_2 a = new d_2();
}
