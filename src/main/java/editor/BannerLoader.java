/*
 * Replaces whatever the container holds with a new banner sized to the container, marks ads as
 * ready, and starts loading an interstitial, in that order.
 */
package editor;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

/** Run once consent is settled: shows a banner in the container, then readies the interstitial. */
public final class BannerLoader implements Runnable {
    private final AdManager adManager;
    private final Activity activity;
    private final FrameLayout container;

    public BannerLoader(AdManager adManager, Activity activity, FrameLayout container, Object ignored) {
        this.adManager = adManager;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void run() {
        // Before layout the container's width is 0, and getAdSize then falls back to the screen
        // width.
        AdView banner = new AdView(activity, AdManager.getAdSize(activity, container.getWidth()));
        // Clearing first leaves a single banner even if run is called more than once.
        container.removeAllViews();
        container.addView(banner);
        adManager.state = 2;
        adManager.loadInterstitial(activity.getApplicationContext());
    }
}
