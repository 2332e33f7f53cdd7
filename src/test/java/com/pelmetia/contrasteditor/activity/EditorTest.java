/*
 * Robolectric tests of MainActivity as an editor. Each test opens it on a lossless PNG of the
 * fixture pattern, then checks the loaded views, slider re-rendering, the hold-to-compare
 * original, the close confirmation and the pixel maths of ImageUtils.applyAdjustments.
 */
package com.pelmetia.contrasteditor.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import databinding.ActivityMainBinding;

import imaging.ImageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    private static Bitmap shown(ImageView view) {
        // Fails with ClassCastException if the view holds any drawable other than a
        // BitmapDrawable.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static MainActivity editor() throws Exception {
        // PNG keeps the pattern's pixels exact, so shown pixels can be compared with assertEquals
        // instead of a tolerance.
        return Fixtures.openEditor(Fixtures.editorIntent(Fixtures.image("edit.png", Bitmap.CompressFormat.PNG)));
    }

    @Test
    public void loadingShowsTheImageAndItsOriginalAndHidesTheCover() throws Exception {
        MainActivity activity = editor();
        ActivityMainBinding binding = activity.getBinding();
        assertEquals(View.GONE, binding.viewCover.getVisibility());
        assertEquals(View.GONE, binding.indicator.getVisibility());
        assertSame(activity.getEditState().original, shown(binding.imageViewOrigin));
        // (20, 5) lies in the top-right block, index 1. With both sliders at their default 50, the
        // shown pixel equals the source's, just as emphasis 127 leaves channels unchanged below.
        assertEquals(Fixtures.pattern().getPixel(20, 5), shown(binding.imageView).getPixel(20, 5));
        assertEquals(50, binding.emphasisSeekBar.getProgress());
        assertEquals(50, binding.thSeekBar.getProgress());
    }

    @Test
    public void releasingASliderReRendersTheImage() throws Exception {
        MainActivity activity = editor();
        ActivityMainBinding binding = activity.getBinding();
        Fixtures.release(binding.emphasisSeekBar, 100);
        // Progress 100 maps to emphasis 255, and progress 37 below maps to threshold 0.37. Each
        // expected pixel is computed from the unadjusted bitmap kept in the edit state.
        assertEquals(255, activity.getEditState().emphasis);
        assertEquals(ImageUtils.applyAdjustments(activity.getEditState().bitmap, 255, 0.5).getPixel(3, 3),
                shown(binding.imageView).getPixel(3, 3));

        Fixtures.release(binding.thSeekBar, 37);
        assertEquals(0.37, activity.getEditState().threshold, 1e-9);
        assertEquals(ImageUtils.applyAdjustments(activity.getEditState().bitmap, 255, 0.37).getPixel(3, 3),
                shown(binding.imageView).getPixel(3, 3));
    }

    private static void touch(View view, int action) {
        // Down and event times are 0, the touch point is (5, 5) inside the view, and metaState is
        // 0.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5, 5, 0));
    }

    @Test
    public void pressingTheImageShowsTheOriginalUntilReleasedOrCancelled() throws Exception {
        ActivityMainBinding binding = editor().getBinding();
        touch(binding.imageView, MotionEvent.ACTION_DOWN);
        assertEquals(View.VISIBLE, binding.imageViewOrigin.getVisibility());
        touch(binding.imageView, MotionEvent.ACTION_UP);
        // Release hides the original as INVISIBLE rather than GONE. A cancelled gesture must do
        // the same, or the original would stay over the edit.
        assertEquals(View.INVISIBLE, binding.imageViewOrigin.getVisibility());
        touch(binding.imageView, MotionEvent.ACTION_DOWN);
        touch(binding.imageView, MotionEvent.ACTION_CANCEL);
        assertEquals(View.INVISIBLE, binding.imageViewOrigin.getVisibility());
    }

    private static void pressBack(MainActivity activity) {
        // A full press is a down followed by an up, since Android's Activity acts on back at the
        // up that follows a tracked down.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void closingAsksFirstAndOnlyTheConfirmButtonFinishes() throws Exception {
        MainActivity activity = editor();
        ActivityMainBinding binding = activity.getBinding();
        assertEquals(View.GONE, binding.viewCloseConfirm.getVisibility());
        binding.closeButton.performClick();
        assertEquals(View.VISIBLE, binding.viewCloseConfirm.getVisibility());
        binding.cancelButton.performClick();
        assertEquals(View.GONE, binding.viewCloseConfirm.getVisibility());

        pressBack(activity);
        assertEquals(View.VISIBLE, binding.viewCloseConfirm.getVisibility());
        binding.viewCloseConfirmCover.performClick();
        assertEquals(View.GONE, binding.viewCloseConfirm.getVisibility());
        // Dismissing through the cover, like the cancel button, only hides the dialog; the
        // activity keeps running.
        assertTrue(!activity.isFinishing());

        pressBack(activity);
        binding.closeConfirmButton.performClick();
        assertTrue(activity.isFinishing());
    }

    private static int[] channels(Bitmap bitmap, int x) {
        // Only row 0 is read and alpha is dropped; alpha is checked separately below.
        int color = bitmap.getPixel(x, 0);
        return new int[]{Color.red(color), Color.green(color), Color.blue(color)};
    }

    @Test
    public void adjustmentsMoveEachChannelFromThePivotByEmphasisOver127() {
        Bitmap source = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        source.setPixel(0, 0, Color.rgb(200, 100, 50));
        source.setPixel(1, 0, Color.argb(128, 200, 100, 50));
        // The expected values fit pivot = threshold × 255 and channel = round(pivot + (c − pivot)
        // × emphasis / 127), clamped to 0..255. For example, green 100 at emphasis 255 gives 127.5
        // − 27.5 × 255/127 ≈ 72.3, so 72, and emphasis 0 puts every channel at 128.
        assertArrayEquals(new int[]{200, 100, 50}, channels(ImageUtils.applyAdjustments(source, 127, 0.5), 0));
        assertArrayEquals(new int[]{255, 72, 0}, channels(ImageUtils.applyAdjustments(source, 255, 0.5), 0));
        assertArrayEquals(new int[]{164, 114, 88}, channels(ImageUtils.applyAdjustments(source, 64, 0.5), 0));
        assertArrayEquals(new int[]{128, 128, 128}, channels(ImageUtils.applyAdjustments(source, 0, 0.5), 0));
        // Threshold 0.2 moves the pivot to 51, so green 100 becomes 51 + 49 × 255/127 ≈ 149.4, so
        // 149.
        assertArrayEquals(new int[]{255, 149, 49}, channels(ImageUtils.applyAdjustments(source, 255, 0.2), 0));
        assertEquals(128, Color.alpha(ImageUtils.applyAdjustments(source, 255, 0.5).getPixel(1, 0)));
    }
}
