/*
 * Handles a failed consent-info update by logging the error under the tag Consent and then loading
 * the banner anyway.
 */
package listeners;

import android.util.Log;

import editor.BannerLoader;
import g3.o0_2;

/** The consent update failed: the banner loads all the same. */
public final class ConsentFailureListener implements o0_2.FailureListener {
    private final BannerLoader bannerLoader;

    public ConsentFailureListener(BannerLoader bannerLoader) {
        this.bannerLoader = bannerLoader;
    }

    @Override
    public void onConsentInfoUpdateFailure(String error) {
        Log.w("Consent", error);
        // run is called directly on the thread that delivers the failure, not posted elsewhere.
        bannerLoader.run();
    }
}
