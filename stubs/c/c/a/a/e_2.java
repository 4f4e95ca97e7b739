package c.c.a.a;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the progress-button library's showProgress: a plain dot in the progress colour
 * takes the place of the button's text.
 */
public final class e_2 {
    public static void a(TextView button, Function1 init) {
        j params = new j();
        init.invoke(params);
        GradientDrawable progress = new GradientDrawable();
        progress.setShape(GradientDrawable.OVAL);
        progress.setColor(params.b);
        int size = (int) button.getTextSize();
        progress.setSize(size, size);
        button.setText("");
        button.setCompoundDrawablesWithIntrinsicBounds(progress, null, null, null);
    }
}
