/*
 * Handles clicks on the settings screen by action code: 0 closes it, 1 opens this app's store
 * listing, and any other code opens PrivacyActivity. The store link first tries the market scheme
 * and falls back to the web page when no activity can handle it. If neither can, the click does
 * nothing.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelmetia.contrasteditor.activity.PrivacyActivity;
import com.pelmetia.contrasteditor.activity.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                SettingsActivity this_ = activity;
                r4.e_2.i(this_, "this$0");
                this_.finish();
                break;
            }
            case 1: {
                SettingsActivity this_ = activity;
                r4.e_2.i(this_, "this$0");
                // The app's own package name serves as the listing id in both links.
                String packageName = this_.getPackageName();
                r4.e_2.h(packageName, "packageName");
                try {
                    Intent intent;
                    intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=".concat(packageName)));
                    // FLAG_ACTIVITY_NEW_TASK starts the store in its own task instead of on top of
                    // the settings screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this_.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    try {
                        Intent intent;
                        // Reached only when nothing installed handles market links; the https form
                        // can open in a browser instead.
                        intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageName)));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        this_.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                    }
                }
                break;
            }
            default: {
                SettingsActivity this_ = activity;
                r4.e_2.i(this_, "this$0");
                this_.startActivity(new Intent(this_.getApplication(), PrivacyActivity.class));
            }
        }
    }
}
