package com.google.android.gms.internal.ads;

import android.util.Log;

/**
 * Stand-in for the ads SDK's logging.
 */
public final class l0 {
    public static void I1(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }

    public static void v1(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
