package com.github.razir.progressbutton;

import android.widget.TextView;

/**
 * Stand-in for the progress-button library's attachTextChangeAnimator. The stand-in changes text
 * without animation.
 */
public final class ButtonTextAnimatorExtensionsKt {
    public static void attachTextChangeAnimator(TextView button) {
    }
}
