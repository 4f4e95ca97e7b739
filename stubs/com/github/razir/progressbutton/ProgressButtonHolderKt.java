package com.github.razir.progressbutton;

import android.widget.TextView;

/**
 * Stand-in for the progress-button library's bindProgressButton. The stand-in has no animation
 * to tie to the owner's lifecycle.
 */
public final class ProgressButtonHolderKt {
    public static void bindProgressButton(Object owner, TextView button) {
    }
}
