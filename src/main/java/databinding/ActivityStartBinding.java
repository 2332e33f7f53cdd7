/*
 * Holds the start screen's root, its camera and gallery entries, and its settings button, so
 * StartActivity can read them directly.
 */
package databinding;

import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of activity_start that StartActivity uses. */
public final class ActivityStartBinding {
    public final ConstraintLayout rootView;
    /**
     * The camera and gallery entries are whole ConstraintLayouts rather than buttons, so a click
     * listener set on one covers the entire block.
     */
    public final ConstraintLayout cameraButton;
    public final ConstraintLayout galleryButton;
    public final ImageButton settingsButton;

    public ActivityStartBinding(ConstraintLayout rootView, ConstraintLayout cameraButton,
            ConstraintLayout galleryButton, ImageButton settingsButton) {
        this.rootView = rootView;
        this.cameraButton = cameraButton;
        this.galleryButton = galleryButton;
        this.settingsButton = settingsButton;
    }
}
