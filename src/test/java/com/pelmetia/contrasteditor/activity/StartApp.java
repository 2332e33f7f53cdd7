/*
 * Single Robolectric run that opens the app in one of two ways, saves a screenshot of the decor
 * view as a PNG and prints the file's absolute path.
 */
package com.pelmetia.contrasteditor.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: launches StartActivity as the launcher does, or, given -Dimage=FILE, shares that
 * image to MainActivity as the share sheet does; draws the screen into a PNG under target/.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        String image = System.getProperty("image");
        Activity activity;
        // An unset or empty image property means a launcher start.
        if (image == null || image.isEmpty()) {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            activity = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        } else {
            // The path is made absolute, so a relative -Dimage resolves against the working
            // directory.
            Intent share = new Intent(Intent.ACTION_SEND).setType("image/*")
                    .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(image).getAbsoluteFile()));
            // openEditor waits until the cover hides, so the screenshot shows the loaded image.
            activity = Fixtures.openEditor(share);
        }
        View root = activity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // target/ must already exist, or FileOutputStream throws.
        File file = new File("target/screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(file);
    }
}
