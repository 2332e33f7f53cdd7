/*
 * Holds the privacy screen's root and back button, which BindingFactory passes in only after
 * checking that every required view of the layout exists.
 */
package databinding;

import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of activity_privacy that PrivacyActivity uses. */
public final class ActivityPrivacyBinding {
    public final ConstraintLayout rootView;
    public final ImageButton backButton;

    public ActivityPrivacyBinding(ConstraintLayout rootView, ImageButton backButton) {
        this.rootView = rootView;
        this.backButton = backButton;
    }
}
