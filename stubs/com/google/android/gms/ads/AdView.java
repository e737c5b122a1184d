package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import e.b.b.a.a.c_2;
import e.b.b.a.a.f;
import e.b.b.a.a.g;

/**
 * Stand-in for the ad service's banner view (ad services are not rebuilt). It shows no ad: a load
 * answers "loaded" later on the main looper, as the real service does, never inside the call.
 */
public class AdView extends View {
    private c_2 listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(g size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** Loads the banner for this request. */
    public void b(f request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.o();
                }
            }
        });
    }
}
