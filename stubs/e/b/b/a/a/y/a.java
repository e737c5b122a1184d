package e.b.b.a.a.y;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import e.b.b.a.a.f;
import e.b.b.a.a.j;

/**
 * Stand-in for the ad service's interstitial (shrunk name; ad services are not rebuilt). A load
 * answers later on the main looper with a new interstitial. Showing puts nothing on screen: the ad
 * counts as shown and closed at once, so the kept callback hears that it was dismissed.
 */
public class a {
    private j callback;

    /** Loads an interstitial for unitId and hands it to loadCallback. */
    public static void a(Context context, String unitId, f request, final b loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.b(new a());
            }
        });
    }

    /** Keeps the full-screen callback. */
    public void b(j callback) {
        this.callback = callback;
    }

    /** Shows the interstitial over activity. */
    public void d(Activity activity) {
        if (callback != null) {
            callback.a();
        }
    }
}
