/*
 * Routes clicks on the main editing screen to MainActivity by action code. 0 goes back through the
 * back-press dispatcher, and 1 asks for storage permission with request code 2, passing a save
 * block. 2 finishes the activity, while 3 and every other code hide the close confirmation.
 */
package app.ui;

import android.view.View;

import com.pelmetia.contrasteditor.activity.MainActivity;

import util.PermissionHelper;

public final class MainClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                MainActivity this_ = activity;
                r4.e_2.i(this_, "this$0");
                // Going through the dispatcher rather than calling finish lets any registered back
                // callbacks run first.
                this_.onBackPressedDispatcher.onBackPressed();
                break;
            }
            case 1: {
                MainActivity this_ = activity;
                r4.e_2.i(this_, "this$0");
                // Action 3 falls to the factory's default branch, which calls saveImage.
                MainBindingFactory block = new MainBindingFactory(this_, 3);
                PermissionHelper.requestPermissions(this_, 2,
                    new String[]{PermissionHelper.STORAGE_PERMISSION}, block);
                break;
            }
            case 2: {
                MainActivity this_ = activity;
                r4.e_2.i(this_, "this$0");
                this_.finish();
                break;
            }
            case 3: {
                MainActivity this_ = activity;
                r4.e_2.i(this_, "this$0");
                this_.setCloseConfirmVisible(false);
                break;
            }
            default: {
                MainActivity this_ = activity;
                r4.e_2.i(this_, "this$0");
                this_.setCloseConfirmVisible(false);
            }
        }
    }
}
