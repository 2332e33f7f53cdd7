/*
 * Holds the settings screen's root and the views that screen uses, as BindingFactory fills them
 * after checking each required child.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The views of activity_settings that SettingsActivity uses. */
public final class ActivitySettingsBinding {
    public final ConstraintLayout rootView;
    public final TextView appReviewButton;
    public final ImageButton backButton;
    public final View line1;
    /**
     * There is no line2 field: BindingFactory passes here its local line2Edit, which it found by
     * R.id.line3, and the same offset holds up to line5.
     */
    public final View line3;
    public final View line4;
    public final View line5;
    public final RecyclerView otherAppsRecycler;
    public final TextView privacyPolicyButton;

    /**
     * Arguments are positional, and six of them share the View or TextView type, so their order
     * must match the call in BindingFactory.
     */
    public ActivitySettingsBinding(ConstraintLayout rootView, TextView appReviewButton,
            ImageButton backButton, View line1, View line3, View line4, View line5,
            RecyclerView otherAppsRecycler, TextView privacyPolicyButton) {
        this.rootView = rootView;
        this.appReviewButton = appReviewButton;
        this.backButton = backButton;
        this.line1 = line1;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.otherAppsRecycler = otherAppsRecycler;
        this.privacyPolicyButton = privacyPolicyButton;
    }
}
