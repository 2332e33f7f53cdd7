package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.yj;

import java.util.function.Consumer;

/** Stand-in for the ad SDK's interstitial: load() loads one (no network), show() shows it. */
public abstract class InterstitialAd {
    public abstract void show(Activity activity);

    /** Hands a new interstitial to the callback on the main thread, as a finished load does. */
    public static void load(Context context, Consumer<InterstitialAd> onLoaded) {
        // This load never fails, while the ad SDK's load can report a failure.
        new Handler(Looper.getMainLooper()).post(() -> onLoaded.accept(new yj(new e2.j0_2())));
    }
}
