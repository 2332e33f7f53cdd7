/*
 * Opens the app's default-named preference file and reads the count of saves since the last
 * interstitial once, at construction.
 */
package editor;

import android.content.Context;
import android.content.SharedPreferences;

/** The ad settings: no_ads_flag and the count of saves since the last interstitial. */
public final class AdPreferences {
    public final SharedPreferences preferences;
    public final boolean noAdsDefault = false;
    public int interstitialCount;

    public AdPreferences(Context context) {
        // The name package + "_preferences" is the file that
        // PreferenceManager.getDefaultSharedPreferences uses, so both read and write the same
        // values.
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        // The count is read only here, so later writes to interstitial_ad_number do not reach this
        // field.
        interstitialCount = preferences.getInt("interstitial_ad_number", 0);
    }
}
