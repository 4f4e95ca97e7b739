package c.d.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.d.b.b.e.a.zm2;

/**
 * Stand-in for the ads SDK's InterstitialAd. No ad network is reachable: a load serves a blank ad
 * at once, and showing it opens and closes it.
 */
public final class k {
    public final zm2 a = new zm2();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String unitId;
    public c_2 listener;

    public k(Context context) {
    }

    public final void c(String adUnitId) {
        this.unitId = adUnitId;
    }

    public final void b(c_2 adListener) {
        this.listener = adListener;
    }

    public final void a(e_2 request) {
        this.a.e = () -> true;
        this.handler.post(() -> this.listener.y());
    }

    public final void e() {
        this.handler.post(() -> this.listener.w());
        this.handler.post(() -> this.listener.C());
    }
}
