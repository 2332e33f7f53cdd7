/*
 * Callback run after a consent-information update succeeds. It starts the banner load only when
 * consentInformation.canRequestAds() is true; otherwise it does nothing, so no banner is
 * requested.
 */
package util;

import android.app.Activity;

import editor.BannerLoader;
import g3.o0_2;

/** The consent update succeeded: the banner loads when the consent information allows ads. */
public final class ConsentSuccessListener implements o0_2.SuccessListener {
    private final o0_2 consentInformation;
    private final BannerLoader bannerLoader;

    public ConsentSuccessListener(Activity activity, o0_2 consentInformation, BannerLoader bannerLoader) {
        this.consentInformation = consentInformation;
        this.bannerLoader = bannerLoader;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        if (consentInformation.canRequestAds()) {
            bannerLoader.run();
        }
    }
}
