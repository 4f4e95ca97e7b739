package c.c.a.a;

import android.widget.TextView;

/**
 * Stand-in for the progress-button library's bindProgressButton. The stand-in has no animation
 * to tie to the owner's lifecycle.
 */
public final class i {
    public static void a(Object owner, TextView button) {
    }
}
