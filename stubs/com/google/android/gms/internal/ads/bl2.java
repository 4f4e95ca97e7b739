package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/**
 * Stand-in for the ads SDK's remote interstitial.
 */
public interface bl2 {
    /** Whether the ad has loaded. */
    boolean j0() throws RemoteException;
}
