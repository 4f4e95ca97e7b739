package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.zm2;

/**
 * Stand-in for the ads SDK's InterstitialAd. No ad network is reachable: a load serves a blank ad
 * at once, and showing it opens and closes it.
 */
public final class InterstitialAd {
    public final zm2 a = new zm2();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String unitId;
    public AdListener listener;

    public InterstitialAd(Context context) {
    }

    public final void setAdUnitId(String adUnitId) {
        this.unitId = adUnitId;
    }

    public final void setAdListener(AdListener adListener) {
        this.listener = adListener;
    }

    public final void loadAd(AdRequest request) {
        this.a.e = () -> true;
        this.handler.post(() -> this.listener.onAdLoaded());
    }

    /**
     * Runs even if never loaded, unlike the SDK.
     */
    public final void show() {
        this.handler.post(() -> this.listener.onAdOpened());
        this.handler.post(() -> this.listener.onAdClosed());
    }
}
