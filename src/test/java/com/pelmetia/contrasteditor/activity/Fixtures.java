/*
 * Shared Robolectric helpers. They build a 32 × 24 four-block test image, write it to the app
 * cache, launch MainActivity on it with the extra the app reads, and pump the main looper until
 * background loading has posted its result.
 */
package com.pelmetia.contrasteditor.activity;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Images of known pixels, and the editor opened on one as the app opens it. */
final class Fixtures {
    private Fixtures() {
    }

    /** 32 x 24 pixels: four blocks of flat colour, so that JPEG keeps them close. */
    static Bitmap pattern() {
        Bitmap bitmap = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888);
        int[] colors = {Color.rgb(40, 60, 200), Color.rgb(220, 180, 30), Color.rgb(128, 128, 128), Color.rgb(10, 240, 90)};
        for (int y = 0; y < 24; y++) {
            for (int x = 0; x < 32; x++) {
                // The block index is x / 16 plus 2 × (y / 12): (20, 5) gives 1 + 0 = 1, the second
                // colour, and (20, 15) gives 1 + 2 = 3.
                bitmap.setPixel(x, y, colors[(x / 16) + 2 * (y / 12)]);
            }
        }
        return bitmap;
    }

    static Uri image(String name, Bitmap.CompressFormat format) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is ignored for PNG; for JPEG it keeps the blocks near their colours. A
            // repeated name overwrites the earlier file.
            pattern().compress(format, 100, out);
        }
        return Uri.fromFile(file);
    }

    static Intent editorIntent(Uri uri) {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("extra_uri", uri);
    }

    static MainActivity openEditor(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The cover hides once loading has posted back to the main thread, including when the
        // image could not be decoded.
        waitUntil(() -> activity.getBinding().viewCover.getVisibility() != View.VISIBLE);
        return activity;
    }

    /** Runs the main thread's queue until the condition holds, as background work posts to it. */
    static void waitUntil(BooleanSupplier condition) {
        // At most 500 rounds with a 10 ms sleep, about five seconds, before failing.
        for (int attempt = 0; attempt < 500; attempt++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // Sleeping gives the background thread time to finish and post; idling alone only
                // drains what is already queued.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /** Moves the bar and lets go of it, as a drag ends. */
    static void release(SeekBar seekBar, int progress) {
        seekBar.setProgress(progress);
        // setProgress alone does not call onStopTrackingTouch, so the listener is invoked by hand
        // to trigger the re-render that a finished drag causes.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
    }

    /** Whether two colours differ by at most the tolerance in each channel. */
    static boolean near(int expected, int actual, int tolerance) {
        // Alpha is not compared.
        return Math.abs(Color.red(expected) - Color.red(actual)) <= tolerance
                && Math.abs(Color.green(expected) - Color.green(actual)) <= tolerance
                && Math.abs(Color.blue(expected) - Color.blue(actual)) <= tolerance;
    }
}
