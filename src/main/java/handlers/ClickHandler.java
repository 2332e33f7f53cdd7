/*
 * Ends the activity it holds on every click of the view it listens to, and the clicked view itself
 * is not read.
 */
package handlers;

import android.app.Activity;
import android.view.View;

/** PrivacyActivity's back button: closes the screen. */
public final class ClickHandler implements View.OnClickListener {
    private final Activity activity;

    public ClickHandler(int ignored, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
