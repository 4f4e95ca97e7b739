package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's internal holder of an interstitial: e is the remote ad, null until
 * one is served.
 */
public final class zm2 {
    public bl2 e;
}
