package c.d.b.b.a;

import android.content.Context;

/**
 * Stand-in for the ads SDK's initialize: there is nothing to set up, so it completes at once.
 */
public final class m {
    public static void a(Context context, c.d.b.b.a.w.c_2 listener) {
        listener.a(new c.d.b.b.a.w.b_2());
    }
}
