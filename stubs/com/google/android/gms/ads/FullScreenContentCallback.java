package com.google.android.gms.ads;

/** Stand-in for the ad service's full-screen callback. */
public abstract class FullScreenContentCallback {
    /** The ad is dismissed. */
    public void onAdDismissedFullScreenContent() {
    }
}
