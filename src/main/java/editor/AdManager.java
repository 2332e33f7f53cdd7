/*
 * Keeps the editor's ad state and the current interstitial, and sizes the banner. getAdSize turns
 * a pixel width into a banner size in dp, and loadInterstitial stores whatever ad its load
 * callback delivers.
 */
package editor;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** The ads of the editor: state 0 nothing asked, 1 consent asked, 2 ads ready; the loaded interstitial. */
public final class AdManager {
    public int state = 0;
    public InterstitialAd interstitialAd;

    /**
     * The adaptive banner for a width in pixels (the screen's when 0): as wide, in dp, and 15% of
     * that high, kept between 50 and 90 dp.
     */
    public static AdSize getAdSize(Activity activity, int widthPx) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // For example, 1080 px at density 2.75 gives 392 dp, and 392 × 0.15 rounds to 59 dp high.
        // A width of 300 dp gives 45, which is raised to 50, and 800 dp gives 120, which is cut to
        // 90.
        int width = (int) ((widthPx > 0 ? widthPx : metrics.widthPixels) / metrics.density);
        int height = Math.max(50, Math.min(90, Math.round(width * 0.15f)));
        return new AdSize(width, height);
    }

    public void loadInterstitial(Context context) {
        InterstitialAd.load(context, ad -> interstitialAd = ad);
    }
}
