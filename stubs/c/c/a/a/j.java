package c.c.a.a;

/**
 * Stand-in for the progress-button library's ProgressParams.
 */
public final class j {
    /** Gravity of the progress on the button. */
    public int a;
    /** Colour of the progress. */
    public int b;
}
