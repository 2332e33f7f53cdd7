/*
 * Turns activity results on the start screen into a launch of MainActivity, with the chosen image
 * Uri in the extra_uri extra. Action 0 takes the Uri stored on storageHelper, while any other
 * action takes it from the returned intent's data. In both branches a missing Uri means no launch.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.pelmetia.contrasteditor.activity.MainActivity;
import com.pelmetia.contrasteditor.activity.StartActivity;

public final class StartResultCallback implements ActivityResultCallback {
    public final int action;
    public final StartActivity activity;

    public StartResultCallback(StartActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (action) {
            case 0: {
                StartActivity this_ = activity;
                ActivityResult result = (ActivityResult) obj;
                r4.e_2.i(this_, "this$0");
                // Cancelled or failed results start nothing.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // The Uri comes from storageHelper rather than the result intent, so it must
                    // already be set when this result arrives; a null field ends the branch
                    // quietly.
                    Uri uri = (Uri) this_.storageHelper.uri;
                    if (uri != null) {
                        Intent intent = new Intent(this_.getApplication(), MainActivity.class);
                        intent.putExtra("extra_uri", uri);
                        this_.startActivity(intent);
                    }
                }
                break;
            }
            default: {
                StartActivity this_ = activity;
                ActivityResult result = (ActivityResult) obj;
                r4.e_2.i(this_, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // The returned intent may be null even with RESULT_OK. That case and a missing
                    // data Uri both leave uri null and are treated alike.
                    Intent data = result.getData();
                    Uri uri;
                    if (data != null) {
                        uri = data.getData();
                    } else {
                        uri = null;
                    }
                    if (uri != null) {
                        // Launches the same way as action 0, so both paths reach MainActivity with
                        // an identical extra.
                        Intent intent = new Intent(this_.getApplication(), MainActivity.class);
                        intent.putExtra("extra_uri", uri);
                        this_.startActivity(intent);
                    }
                }
            }
        }
    }
}
