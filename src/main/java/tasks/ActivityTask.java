/*
 * Loading runs on a new background thread started by run(), so run() returns at once. The worker
 * fills the activity's shared EditState and then posts one UI step through runOnUiThread, which
 * applies the rendered bitmap.
 */
package tasks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import com.pelmetia.contrasteditor.activity.MainActivity;

import java.io.IOException;
import java.io.InputStream;

import app.ui.ApplyBitmapCoroutine;
import editor.EditState;

/**
 * Reads the image off the UI thread into the edit state and renders it, then shows it on the UI
 * thread. An image that cannot be read leaves no bitmap, and the screen is uncovered all the same.
 */
public final class ActivityTask implements Runnable {
    private final MainActivity activity;
    private final Uri uri;

    public ActivityTask(MainActivity activity, int ignored, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void run() {
        new Thread(() -> {
            Bitmap decoded = null;
            try (InputStream stream = activity.getContentResolver().openInputStream(uri)) {
                // decodeStream returns null for bytes it cannot decode, so a non-image gives a
                // null bitmap without an exception.
                decoded = BitmapFactory.decodeStream(stream);
            } catch (IOException | SecurityException e) {
                Log.w("ActivityTask", "Cannot read " + uri, e);
            }
            EditState editState = activity.getEditState();
            editState.sourceUri = uri;
            editState.bitmap = decoded;
            // bitmap and original get the same decoded instance.
            editState.original = decoded;
            // render() is skipped for null, so null is what reaches the UI step.
            Bitmap rendered = decoded != null ? editState.render() : null;
            activity.runOnUiThread(() -> new ApplyBitmapCoroutine(activity, rendered, null).invoke(null, null));
        }).start();
    }
}
