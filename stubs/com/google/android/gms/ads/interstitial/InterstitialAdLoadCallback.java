package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/** Stand-in for the ad service's interstitial load callback. */
public abstract class InterstitialAdLoadCallback {
    /** The load failed. */
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** The interstitial is loaded. */
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }
}
