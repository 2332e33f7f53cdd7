/*
 * Handles clicks on the start screen by action code. 0 opens SettingsActivity, and 1 requests
 * storage and camera permission, passing a StartBindingFactory block. Any other code launches a
 * system document picker limited to images.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.pelmetia.contrasteditor.activity.SettingsActivity;
import com.pelmetia.contrasteditor.activity.StartActivity;

import util.PermissionHelper;

public final class StartClickListener implements View.OnClickListener {
    public final int action;
    public final StartActivity activity;

    public StartClickListener(StartActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                StartActivity this_ = activity;
                r4.e_2.i(this_, "this$0");
                // The explicit class with the application context makes the intent target
                // SettingsActivity directly.
                this_.startActivity(new Intent(this_.getApplication(), SettingsActivity.class));
                break;
            }
            case 1: {
                StartActivity this_ = activity;
                r4.e_2.i(this_, "this$0");
                StartBindingFactory block = new StartBindingFactory(this_, 1);
                // Request code 1 here differs from the 2 used on the main screen. A factory with
                // action 1 is the block; that code falls to the factory's default branch, which
                // opens the camera.
                PermissionHelper.requestPermissions(this_, 1,
                    new String[]{
                        PermissionHelper.STORAGE_PERMISSION,
                        "android.permission.CAMERA"
                    }, block);
                break;
            }
            default: {
                StartActivity this_ = activity;
                r4.e_2.i(this_, "this$0");
                // The getClass call discards its result; launching happens below through
                // requestPermissionLauncher.
                this_.storageHelper.getClass();
                // The launcher is read from the activity at click time, and its registered
                // callback receives the picker result.
                ActivityResultLauncher launcher = this_.requestPermissionLauncher;
                r4.e_2.i(launcher, "result");
                // OPEN_DOCUMENT with the OPENABLE category limits choices to documents that can be
                // opened as streams.
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("image/*");
                launcher.launch(intent);
            }
        }
    }
}
