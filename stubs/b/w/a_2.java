package b.w;

import android.widget.TextView;

/**
 * Stand-in for the progress-button library's attachTextChangeAnimator. The stand-in changes text
 * without animation.
 */
public final class a_2 {
    public static void d(TextView button) {
    }
}
