package r4;

import android.app.Activity;
import android.content.DialogInterface;

import adapter.SettingsAdapter;

/** Stand-in for the rating-prompt library's rate button: opens the store listing, never asks again. */
public final class b_2 implements DialogInterface.OnClickListener {
    private final Activity activity;

    public b_2(d_2 options, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SettingsAdapter.openListing(activity, activity.getPackageName());
        c_2.preferences(activity).edit().putBoolean("android_rate_is_agree_show_dialog", false).apply();
    }
}
