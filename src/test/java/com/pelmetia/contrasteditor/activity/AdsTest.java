/*
 * Robolectric tests of ad start-up in MainActivity. With consent resolved, a banner fills the ad
 * container and an interstitial loads; the no-ads preference turns both off.
 */
package com.pelmetia.contrasteditor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import editor.AdManager;
import editor.AdPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        // Idling runs whatever setup posted to the main thread before the assertions look at the
        // state.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void consentComesFirstThenABannerSizedToTheContainerAndAnInterstitial() {
        MainActivity activity = start();
        FrameLayout container = activity.getBinding().adView;
        assertEquals(2, activity.adManager.state);
        assertTrue(container.getChildAt(0) instanceof AdView);
        float density = activity.getResources().getDisplayMetrics().density;
        // The expected height rounds half up: the +0.5 before the int cast turns 50.5 into 51 and
        // 50.4 into 50.
        assertEquals((int) (AdManager.getAdSize(activity, 0).b * density + 0.5), container.getLayoutParams().height);
        Fixtures.waitUntil(() -> activity.adManager.interstitialAd != null);

        View banner = container.getChildAt(0);
        // A second loadAd must reuse the banner already in the container rather than add another
        // view.
        activity.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());
        assertSame(banner, container.getChildAt(0));
    }

    @Test
    public void noAdsFlagAsksAndShowsNothing() {
        // commit writes synchronously, so the flag is in place before the activity starts and
        // reads it.
        new AdPreferences(RuntimeEnvironment.getApplication()).preferences.edit().putBoolean("no_ads_flag", true).commit();
        MainActivity activity = start();
        assertEquals(0, activity.adManager.state);
        assertEquals(0, activity.getBinding().adView.getChildCount());
        assertNull(activity.adManager.interstitialAd);
    }
}
