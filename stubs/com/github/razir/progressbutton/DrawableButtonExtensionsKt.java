package com.github.razir.progressbutton;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the progress-button library's showProgress: a plain dot in the progress colour
 * takes the place of the button's text.
 */
public final class DrawableButtonExtensionsKt {
    public static void showProgress(TextView button, Function1 init) {
        ProgressParams params = new ProgressParams();
        init.invoke(params);
        GradientDrawable progress = new GradientDrawable();
        progress.setShape(GradientDrawable.OVAL);
        progress.setColor(params.progressColor);
        int size = (int) button.getTextSize();
        progress.setSize(size, size);
        button.setText("");
        button.setCompoundDrawablesWithIntrinsicBounds(progress, null, null, null);
    }
}
