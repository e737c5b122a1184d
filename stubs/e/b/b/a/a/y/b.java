package e.b.b.a.a.y;

import e.b.b.a.a.k;

/** Stand-in for the ad service's interstitial load callback (shrunk name). */
public abstract class b {
    /** The load failed. */
    public void a(k error) {
    }

    /** The interstitial is loaded. */
    public void b(a interstitialAd) {
    }
}
