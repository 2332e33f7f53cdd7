package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import e2.j0_2;

/**
 * Stand-in for the ad SDK's interstitial implementation; c is its ad. Showing it shows nothing
 * (no ads here): the ad closes at once, and its full-screen callback hears of it.
 */
public final class yj extends InterstitialAd {
    public final j0_2 c;
    public boolean shown;

    public yj(j0_2 ad) {
        c = ad;
    }

    @Override
    public void show(Activity activity) {
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            // Only the dismissal is reported here, while the ad SDK reports the showing first.
            if (c.a != null) {
                c.a.a.onAdDismissedFullScreenContent();
            }
        });
    }
}
