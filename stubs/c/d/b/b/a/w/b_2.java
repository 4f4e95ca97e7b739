package c.d.b.b.a.w;

/**
 * Stand-in for the ads SDK's InitializationStatus.
 */
public final class b_2 {
}
