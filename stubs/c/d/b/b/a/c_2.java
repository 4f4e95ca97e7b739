package c.d.b.b.a;

/**
 * Stand-in for the ads SDK's AdListener: each callback does nothing unless overridden.
 */
public abstract class c_2 {
    /** Closed. */
    public void C() {
    }

    /** Failed to load, with the error code. */
    public void q(int errorCode) {
    }

    /** Left the app. */
    public void e() {
    }

    /** Opened. */
    public void w() {
    }

    /** Loaded. */
    public void y() {
    }
}
