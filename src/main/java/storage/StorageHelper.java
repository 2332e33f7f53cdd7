/*
 * Prepares a camera capture: it creates an empty JPEG entry in the shared image collection and
 * launches the capture intent pointed at that entry. The entry's Uri is kept in a public field.
 */
package storage;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;

import imaging.ImageUtils;

public final class StorageHelper {
    /** The MediaStore entry that the camera writes into. */
    public Object uri;

    public StorageHelper(int ignored) {
    }

    /** Makes a new image entry and asks the camera to take a picture into it. */
    public void openPicker(Activity activity, ActivityResultLauncher<Intent> launcher) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, ImageUtils.createFileName(Bitmap.CompressFormat.JPEG));
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // The entry's Uri is stored before the launch, and each call replaces it with the Uri of a
        // new entry.
        uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // uri is held as Object, so it is cast back to Uri for EXTRA_OUTPUT.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, (android.net.Uri) uri);
        launcher.launch(intent);
    }
}
