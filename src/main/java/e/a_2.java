package e;

/**
 * KotlinNullPointerException: thrown by e.f.b.b_2.d.
 */
public class a_2 extends NullPointerException {
}
