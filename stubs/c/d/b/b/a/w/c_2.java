package c.d.b.b.a.w;

/**
 * Stand-in for the ads SDK's OnInitializationCompleteListener.
 */
public interface c_2 {
    void a(b_2 status);
}
