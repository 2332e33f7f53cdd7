/*
 * Holds direct, final references to the views of the main editing screen, so screen code reads
 * them as fields instead of searching the view tree each time. The constructor only stores what it
 * is given and checks nothing, so whoever builds the binding must already have found every view.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/** The views of activity_main that MainActivity uses. */
public final class ActivityMainBinding {
    public final ConstraintLayout rootView;
    public final View adSpace;
    public final FrameLayout adView;
    public final TextView cancelButton;
    public final ImageButton closeButton;
    public final TextView closeConfirmButton;
    public final View closeLine;
    public final SeekBar emphasisSeekBar;
    public final ImageView imageView;
    /**
     * TouchHandler makes this view VISIBLE on a press and INVISIBLE on release or cancel.
     */
    public final ImageView imageViewOrigin;
    public final CircularProgressIndicator indicator;
    public final ImageButton saveButton;
    public final SeekBar thSeekBar;
    public final ConstraintLayout viewCloseConfirm;
    public final View viewCloseConfirmCover;
    public final View viewCover;

    /**
     * The parameters follow the field order. Many of them share a type (View, ImageView, SeekBar,
     * TextView, ImageButton, ConstraintLayout), so swapped arguments still compile and quietly
     * bind the wrong view.
     */
    public ActivityMainBinding(ConstraintLayout rootView, View adSpace, FrameLayout adView,
            TextView cancelButton, ImageButton closeButton, TextView closeConfirmButton,
            View closeLine, SeekBar emphasisSeekBar, ImageView imageView, ImageView imageViewOrigin,
            CircularProgressIndicator indicator, ImageButton saveButton, SeekBar thSeekBar,
            ConstraintLayout viewCloseConfirm, View viewCloseConfirmCover, View viewCover) {
        this.rootView = rootView;
        this.adSpace = adSpace;
        this.adView = adView;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.closeConfirmButton = closeConfirmButton;
        this.closeLine = closeLine;
        this.emphasisSeekBar = emphasisSeekBar;
        this.imageView = imageView;
        this.imageViewOrigin = imageViewOrigin;
        this.indicator = indicator;
        this.saveButton = saveButton;
        this.thSeekBar = thSeekBar;
        this.viewCloseConfirm = viewCloseConfirm;
        this.viewCloseConfirmCover = viewCloseConfirmCover;
        this.viewCover = viewCover;
    }
}
