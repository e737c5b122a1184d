/*
 * Keeps one banner ad and one interstitial ad for the whole app process, loaded at startup from
 * the unit IDs in Config. onCreate calls loadBannerDefault, which starts the first interstitial
 * load before building the banner. When the banner loads, it is placed into bannerLayout if one
 * has been set, and attachBanner can move it into another layout later. Each dismissed
 * interstitial triggers a fresh load, so countAndShowInterstitial shows the last one loaded.
 */
package com.zenviria.call.you.Applications;

import android.app.Activity;
import android.app.Application;
import android.os.StrictMode;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.app.ads.config.Config;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class MyApplication extends Application {
    /**
     * One banner view shared by all layouts; null until loadBanner runs, which attachBanner checks
     * for.
     */
    public com.google.android.gms.ads.AdView adView;

    /////////////////////////////admob //////////////////////////////////
    public InterstitialAd interstitial;

    /**
     * If still null when the banner loads, the banner stays detached until attachBanner is called.
     */
    public RelativeLayout bannerLayout;
    public int count = 0;

    public void loadBanner(String adUnitId, String testDevice) {
        loadInterstitial(Config.INTERSTITIAL_UNIT_ID);
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adUnitId);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                log("Banner on Loaded");
                if (bannerLayout != null) {
                    attachBanner(bannerLayout);
                }


            }
        });
    }

    public final void loadInterstitialAd(String adUnitId) {
        InterstitialAd.load(getApplicationContext(), adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
            }
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                // Replaces any earlier interstitial; a failed load leaves the previous value,
                // possibly null.
                interstitial = interstitialAd;
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        // An interstitial is shown once, so closing it requests a new one with the
                        // same unit ID.
                        loadInterstitial(adUnitId);
                    }
                });
            }
        });
    }

    public final void loadInterstitial(String adUnitId) {
        loadInterstitialAd(adUnitId);


    }

    public void loadBannerDefault() {
        // Exceptions are caught here so banner setup cannot stop application startup in onCreate.
        try {
            loadBanner(Config.BANNER_UNIT_ID, Config.ADMOB_TEST_DEVICE
               );
        } catch (Exception e) {
            log("Faild to Build Request Admob : " + e);
        }
    }


    public void attachBanner(RelativeLayout bannerLayout) {
        if (adView == null) {
            return;
        }
        // A view can have only one parent, so it is detached first; addView would otherwise throw
        // IllegalStateException.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        bannerLayout.removeAllViews();
        bannerLayout.addView(adView);
        bannerLayout.invalidate();
    }

    public final void log(String message) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Installs a VM policy with no checks enabled.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        loadBannerDefault();

    }

    // Shows the interstitial on every third call.
    public void countAndShowInterstitial(Activity activity) {
            // From 0, the first call makes 1 and the second makes 2. The third finds 2, shows the
            // ad if one is loaded, and resets.
            if (this.count == 2) {
                if (this.interstitial != null) {
                    this.interstitial.show(activity);
                }
                log("count  :" + this.count);
                // The reset happens even when no interstitial was loaded, so a missed show waits
                // another full cycle.
                this.count = 0;
            } else {
                this.count++;
                log("count++  :" + this.count);
            }
    }

}
