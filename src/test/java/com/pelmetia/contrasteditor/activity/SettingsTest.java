/*
 * Robolectric tests of SettingsActivity and PrivacyActivity as reached from the start screen. They
 * cover the rate, privacy, other-apps and back buttons, and the fallback to the web listing when
 * no app can open the store scheme.
 */
package com.pelmetia.contrasteditor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ComponentName;
import android.net.Uri;
import android.widget.TextView;

import databinding.ActivityPrivacyBinding;
import databinding.ActivitySettingsBinding;
import databinding.ActivityStartBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The store-scheme listing for this app's package, the target of both the rate button and the
     * other-apps row.
     */
    private final String listing = "market://details?id=" + app.getPackageName();

    /** Settings as the start screen's settings button opens them. */
    private SettingsActivity settings() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ((ActivityStartBinding) start.binding$delegate.a()).settingsButton.performClick();
        // Building from the intent StartActivity started means settings open exactly as the button
        // asks.
        return Robolectric.buildActivity(SettingsActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
    }

    @Test
    public void settingsRateOpensTheListingPrivacyTheScreenAndTheOtherAppsTheirs() {
        SettingsActivity activity = settings();
        ActivitySettingsBinding binding = (ActivitySettingsBinding) activity.binding$delegate.a();
        binding.appReviewButton.performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(listing, rate.getDataString());
        // The flags must be NEW_TASK and nothing else.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, rate.getFlags());

        binding.privacyPolicyButton.performClick();
        assertEquals(PrivacyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The list holds one row, labelled with this app's own package, and clicking it opens the
        // same listing.
        assertEquals(1, binding.otherAppsRecycler.getChildCount());
        TextView row = (TextView) binding.otherAppsRecycler.getChildAt(0);
        assertEquals(app.getPackageName(), row.getText().toString());
        row.performClick();
        assertEquals(listing, shadowOf(app).getNextStartedActivity().getDataString());

        binding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAStoreAppTheListingOpensOnTheWeb() {
        // With activity checking on, Robolectric makes startActivity throw when no activity
        // resolves the intent, so the store-scheme intent fails here.
        shadowOf(app).checkActivities(true);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("https");
        web.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        // The only component that resolves is one handling https VIEW intents, so the app must
        // fall back to the https listing.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        SettingsActivity activity = settings();
        ((ActivitySettingsBinding) activity.binding$delegate.a()).appReviewButton.performClick();
        // The fallback keeps the same package id in its https form.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName()),
                shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void privacyShowsThePolicyAndBackCloses() {
        SettingsActivity settings = settings();
        ((ActivitySettingsBinding) settings.binding$delegate.a()).privacyPolicyButton.performClick();
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        TextView text = activity.findViewById(com.pelmetia.contrasteditor.R.id.privacy_policy_text);
        // The policy text view shows the privacy_policy_text string unchanged.
        assertEquals(app.getString(com.pelmetia.contrasteditor.R.string.privacy_policy_text), text.getText().toString());
        ((ActivityPrivacyBinding) activity.binding$delegate.a()).backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
