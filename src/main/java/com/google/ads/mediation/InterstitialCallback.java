/*
 * Reacts to the interstitial being closed by dropping the shown ad from AdManager and starting a
 * new load.
 */
package com.google.ads.mediation;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

import editor.AdManager;

/** The interstitial's callback: once it is dismissed, the next one loads. */
public final class InterstitialCallback extends FullScreenContentCallback {
    private final AdManager adManager;
    private final Activity activity;

    public InterstitialCallback(AdManager adManager, Activity activity) {
        this.adManager = adManager;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The field is cleared first, so interstitialAd stays null until the new load's callback
        // stores an ad.
        adManager.interstitialAd = null;
        adManager.loadInterstitial(activity.getApplicationContext());
    }
}
