/*
 * Supplies StartActivity with either its layout binding or a picker launch, depending on the
 * action fixed at construction. StartClickListener passes action 1 as the block given to
 * PermissionHelper.requestPermissions. That code reaches the default branch, which calls
 * openPicker with the activity and its galleryLauncher.
 */
package app.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelmetia.contrasteditor.R;
import com.pelmetia.contrasteditor.activity.StartActivity;

import g3.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import databinding.ActivityStartBinding;

/**
 * Action 0 inflates and binds the start layout. Any other code opens the camera through
 * storageHelper with galleryLauncher and returns Unit.INSTANCE.
 */
public final class StartBindingFactory extends Lambda<Object> implements Function0<Object> {
    public final int action;
    public final StartActivity activity;

    public StartBindingFactory(StartActivity activity, int action) {
        super(0);
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0: {
                StartActivity this_ = activity;
                // Inflated without a parent. The root is cast to ConstraintLayout when the binding
                // is built, so the layout's root element must be one.
                View view = this_.getLayoutInflater().inflate(R.layout.activity_start, null, false);
                // i tracks the id being checked, so the message below names the first missing
                // view; with camera_text absent, it names camera_text.
                int i = R.id.camera_button;
                ConstraintLayout cameraButton = (ConstraintLayout) w_2.j(view, R.id.camera_button);
                if (cameraButton != null) {
                    i = R.id.camera_image;
                    ImageView cameraImage = (ImageView) w_2.j(view, R.id.camera_image);
                    if (cameraImage != null) {
                        i = R.id.camera_text;
                        TextView cameraText = (TextView) w_2.j(view, R.id.camera_text);
                        if (cameraText != null) {
                            i = R.id.gallery_button;
                            ConstraintLayout galleryButton = (ConstraintLayout) w_2.j(view, R.id.gallery_button);
                            if (galleryButton != null) {
                                i = R.id.gallery_image;
                                ImageView galleryImage = (ImageView) w_2.j(view, R.id.gallery_image);
                                if (galleryImage != null) {
                                    i = R.id.gallery_text;
                                    TextView galleryText = (TextView) w_2.j(view, R.id.gallery_text);
                                    if (galleryText != null) {
                                        i = R.id.settings_button;
                                        ImageButton settingsButton = (ImageButton) w_2.j(view, R.id.settings_button);
                                        if (settingsButton != null) {
                                            // All seven lookups succeeded. Only the root and the
                                            // camera, gallery and settings buttons go to the
                                            // binding, yet the images and texts must still be
                                            // present to get here.
                                            return new ActivityStartBinding((ConstraintLayout) view, cameraButton, galleryButton, settingsButton);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Any null lookup ends here, with the full resource name of the id left in i.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            }
            default:
                // Both arguments come from the activity captured at construction, and returning
                // Unit satisfies the Function0 result type.
                activity.storageHelper.openPicker(activity, activity.galleryLauncher);
                return Unit.INSTANCE;
        }
    }
}
