package com.google.android.gms.ads;

/** Stand-in for the ad service's banner listener. */
public abstract class AdListener {
    /** The banner is loaded. */
    public void onAdLoaded() {
    }
}
