package c.d.b.b.a;

/**
 * Stand-in for the ads SDK's AdRequest and its Builder: the stand-in ad needs nothing from them.
 */
public final class e_2 {
    public e_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
