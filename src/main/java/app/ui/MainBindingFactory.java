/*
 * Each instance is a no-argument function whose invoke branches on the action fixed at
 * construction. For action 0, views are looked up one at a time under the freshly inflated root,
 * in a fixed order. Each result is null-checked before the next lookup, and the first failure
 * abandons the whole binding. Codes 1 and 2 build a new object on every call. MainClickListener
 * uses code 3 as a permission callback that saves the image.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pelmetia.contrasteditor.R;
import com.pelmetia.contrasteditor.activity.MainActivity;

import g3.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import databinding.ActivityMainBinding;

import editor.AdPreferences;
import editor.EditState;

/**
 * Builds objects for MainActivity by action code. 0 inflates and binds the main layout, 1 and 2
 * create the edit state and the ad preferences, and any other code saves the image and returns
 * Unit.INSTANCE.
 */
public final class MainBindingFactory extends Lambda<Object> implements Function0<Object> {
    /**
     * Selects the branch taken by invoke and never changes after construction.
     */
    public final int action;
    /**
     * The activity that every branch reads from or acts on.
     */
    public final MainActivity activity;

    public MainBindingFactory(MainActivity activity, int action) {
        // Arity 0, since invoke takes no arguments.
        super(0);
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0: {
                MainActivity this_ = activity;
                // Inflated with a null parent and attachToRoot false, so nothing is attached here.
                // The root is later cast to ConstraintLayout when the binding is built, so the
                // layout's root element must be one.
                View view = this_.getLayoutInflater().inflate(R.layout.activity_main, null, false);
                // i always holds the id of the lookup in progress, and the exception below reads
                // it. If ad_space is absent the message names ad_space; if every check passes up
                // to weak_icon and that one fails, it names weak_icon.
                int i = R.id.ad_space;
                View adSpace = w_2.j(view, R.id.ad_space);
                if (adSpace != null) {
                    i = R.id.ad_view;
                    FrameLayout adView = (FrameLayout) w_2.j(view, R.id.ad_view);
                    if (adView != null) {
                        i = R.id.cancel_button;
                        TextView cancelButton = (TextView) w_2.j(view, R.id.cancel_button);
                        if (cancelButton != null) {
                            i = R.id.close_button;
                            ImageButton closeButton = (ImageButton) w_2.j(view, R.id.close_button);
                            if (closeButton != null) {
                                i = R.id.close_confirm_button;
                                TextView closeConfirmButton = (TextView) w_2.j(view, R.id.close_confirm_button);
                                if (closeConfirmButton != null) {
                                    i = R.id.close_line;
                                    View closeLine = w_2.j(view, R.id.close_line);
                                    if (closeLine != null) {
                                        i = R.id.controller;
                                        // controller must be present even though the binding
                                        // constructor below does not receive it; the same holds
                                        // for strong_icon and weak_icon.
                                        ConstraintLayout controller = (ConstraintLayout) w_2.j(view, R.id.controller);
                                        if (controller != null) {
                                            i = R.id.emphasis_seek_bar;
                                            SeekBar emphasisSeekBar = (SeekBar) w_2.j(view, R.id.emphasis_seek_bar);
                                            if (emphasisSeekBar != null) {
                                                i = R.id.image_view;
                                                ImageView imageView = (ImageView) w_2.j(view, R.id.image_view);
                                                if (imageView != null) {
                                                    i = R.id.image_view_origin;
                                                    ImageView imageViewOrigin = (ImageView) w_2.j(view, R.id.image_view_origin);
                                                    if (imageViewOrigin != null) {
                                                        i = R.id.indicator;
                                                        CircularProgressIndicator indicator = (CircularProgressIndicator) w_2.j(view, R.id.indicator);
                                                        if (indicator != null) {
                                                            i = R.id.save_button;
                                                            ImageButton saveButton = (ImageButton) w_2.j(view, R.id.save_button);
                                                            if (saveButton != null) {
                                                                i = R.id.strong_icon;
                                                                ImageView strongIcon = (ImageView) w_2.j(view, R.id.strong_icon);
                                                                if (strongIcon != null) {
                                                                    i = R.id.th_seek_bar;
                                                                    SeekBar thSeekBar = (SeekBar) w_2.j(view, R.id.th_seek_bar);
                                                                    if (thSeekBar != null) {
                                                                        i = R.id.view_close_confirm;
                                                                        ConstraintLayout viewCloseConfirm = (ConstraintLayout) w_2.j(view, R.id.view_close_confirm);
                                                                        if (viewCloseConfirm != null) {
                                                                            i = R.id.view_close_confirm_cover;
                                                                            View viewCloseConfirmCover = w_2.j(view, R.id.view_close_confirm_cover);
                                                                            if (viewCloseConfirmCover != null) {
                                                                                i = R.id.view_cover;
                                                                                View viewCover = w_2.j(view, R.id.view_cover);
                                                                                if (viewCover != null) {
                                                                                    i = R.id.weak_icon;
                                                                                    ImageView weakIcon = (ImageView) w_2.j(view, R.id.weak_icon);
                                                                                    if (weakIcon != null) {
                                                                                        // Reached only when all eighteen lookups returned
                                                                                        // non-null. The root and fifteen of the views go to
                                                                                        // the binding in the constructor's argument order.
                                                                                        return new ActivityMainBinding((ConstraintLayout) view, adSpace, adView, cancelButton, closeButton, closeConfirmButton, closeLine, emphasisSeekBar, imageView, imageViewOrigin, indicator, saveButton, thSeekBar, viewCloseConfirm, viewCloseConfirmCover, viewCover);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Any null lookup falls out of the nesting to here, and getResourceName turns the
                // id left in i into its full resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            }
            case 1:
                // A new EditState is built on every call; this class keeps no reference to it.
                return new EditState(activity);
            case 2:
                // Likewise a new AdPreferences per call, built from the captured activity.
                return new AdPreferences(activity);
            // Every code other than 0, 1 and 2 lands here, including the 3 that MainClickListener
            // passes. Returning Unit satisfies the Function0 result type.
            default: {
                MainActivity this_ = activity;
                this_.saveImage();
                return Unit.INSTANCE;
            }
        }
    }
}
