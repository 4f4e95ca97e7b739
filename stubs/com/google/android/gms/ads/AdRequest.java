package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's AdRequest and its Builder: the stand-in ad needs nothing from them.
 */
public final class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
