/*
 * Holds the current image and the slider values, and render applies the sliders to the decoded
 * bitmap to give the edited preview.
 */
package editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import imaging.ImageUtils;

/** The image being edited: its source, the decoded bitmap, and the two slider values. */
public final class EditState {
    public final Context context;
    public Uri sourceUri;
    /** The decoded source, which saving adjusts. */
    public Bitmap bitmap;
    /** The unadjusted image that pressing the preview shows. */
    public Bitmap original;
    /** 0..255; 127 leaves the contrast as it is. */
    public int emphasis = 127;
    /** 0..1; the pivot's share of 255. */
    public double threshold = 0.5d;

    public EditState(Context context) {
        this.context = context;
    }

    /**
     * Makes a new bitmap on every call and leaves bitmap untouched. At 127 and 0.5 the result
     * equals bitmap pixel for pixel.
     */
    public Bitmap render() {
        return ImageUtils.applyAdjustments(bitmap, emphasis, threshold);
    }
}
