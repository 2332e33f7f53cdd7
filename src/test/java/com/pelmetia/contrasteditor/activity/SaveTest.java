/*
 * Robolectric tests of saving from MainActivity. Each test opens the editor on a fixture image and
 * presses save. It then reads MediaStore and the toasts to check the written file's type, folder,
 * pixels and EXIF, the storage permission path, a failed load, interstitial pacing and the rating
 * prompt.
 */
package com.pelmetia.contrasteditor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.google.android.gms.internal.ads.yj;
import com.pelmetia.contrasteditor.R;

import editor.AdPreferences;
import imaging.ImageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SaveTest {
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private final Application app = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = app.getContentResolver();

    @Before
    public void mountStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        r4.a_2.g = null;
    }

    /** The newest entry in MediaStore's images: its Uri, mime type, folder and pending flag. */
    private String[] newestImage() {
        // No selection or sort order is given, so moveToLast takes the last row in the provider's
        // default order, which these tests treat as the latest insert. Index 4 is the display
        // name.
        try (Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id", "mime_type", "relative_path", "is_pending", "_display_name"}, null, null, null)) {
            assertTrue(cursor.moveToLast());
            return new String[]{MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + cursor.getString(0),
                    cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4)};
        }
    }

    private Bitmap read(String uri) throws Exception {
        try (InputStream in = resolver.openInputStream(Uri.parse(uri))) {
            // Returns null rather than throwing when the bytes are not an image.
            return BitmapFactory.decodeStream(in);
        }
    }

    private MainActivity saveFrom(Uri source) {
        // Granting first makes the save click run the save at once instead of requesting
        // permission.
        shadowOf(app).grantPermissions(STORAGE);
        MainActivity activity = Fixtures.openEditor(Fixtures.editorIntent(source));
        activity.getBinding().saveButton.performClick();
        return activity;
    }

    @Test
    public void savesTheAdjustedJpegWithItsExifIntoPicturesContrast() throws Exception {
        Uri source = Fixtures.image("photo.jpg", Bitmap.CompressFormat.JPEG);
        ExifInterface sourceExif = new ExifInterface(source.getPath());
        sourceExif.setAttribute(ExifInterface.TAG_MAKE, "Maker");
        // The Make tag is written into the source file so the test can see it carried into the
        // saved copy.
        sourceExif.saveAttributes();
        shadowOf(app).grantPermissions(STORAGE);
        MainActivity activity = Fixtures.openEditor(Fixtures.editorIntent(source));
        // Progress 80 gives emphasis 80 × 255 / 100 = 204, which is used for the expected bitmap
        // below.
        Fixtures.release(activity.getBinding().emphasisSeekBar, 80);

        activity.getBinding().saveButton.performClick();

        assertEquals(app.getString(R.string.save_success, "contrast"), ShadowToast.getTextOfLatestToast());
        String[] saved = newestImage();
        assertEquals("image/jpeg", saved[1]);
        assertEquals("Pictures/contrast", saved[2]);
        // is_pending "0" means the entry is no longer marked pending once the write is done.
        assertEquals("0", saved[3]);
        assertTrue(saved[4].endsWith(".jpg"));
        Bitmap expected = ImageUtils.applyAdjustments(activity.getEditState().bitmap, 204, 0.5);
        Bitmap written = read(saved[0]);
        assertEquals(32, written.getWidth());
        assertEquals(24, written.getHeight());
        // JPEG is lossy, so one pixel near each block's centre is compared with a tolerance of 8
        // per channel. Block edges, where compression smears colours, are avoided.
        for (int[] at : new int[][]{{8, 6}, {24, 6}, {8, 18}, {24, 18}}) {
            assertTrue(Fixtures.near(expected.getPixel(at[0], at[1]), written.getPixel(at[0], at[1]), 8));
        }
        try (InputStream in = resolver.openInputStream(Uri.parse(saved[0]))) {
            ExifInterface exif = new ExifInterface(in);
            assertEquals("Maker", exif.getAttribute(ExifInterface.TAG_MAKE));
            // The saved copy carries the source's Make tag and also has a DateTime tag set.
            assertNotNull(exif.getAttribute(ExifInterface.TAG_DATETIME));
        }
    }

    @Test
    public void aSourceNamedPngByItsProviderSavesAPngOfTheSamePixels() throws Exception {
        ContentValues values = new ContentValues();
        // Only the display name carries the type here; the save follows it and writes PNG.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "picture.png");
        Uri source = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(source)) {
            Fixtures.pattern().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MainActivity activity = saveFrom(source);

        String[] saved = newestImage();
        assertEquals("image/png", saved[1]);
        assertTrue(saved[4].endsWith(".png"));
        Bitmap expected = activity.getEditState().render();
        Bitmap written = read(saved[0]);
        for (int[] at : new int[][]{{0, 0}, {31, 0}, {0, 23}, {31, 23}}) {
            // PNG is lossless, so the four corners must match the current render exactly.
            assertEquals(expected.getPixel(at[0], at[1]), written.getPixel(at[0], at[1]));
        }
    }

    @Test
    public void savingAsksForStorageAndADenialShowsTheHint() throws Exception {
        MainActivity activity = Fixtures.openEditor(Fixtures.editorIntent(Fixtures.image("a.jpg", Bitmap.CompressFormat.JPEG)));
        activity.getBinding().saveButton.performClick();
        // Without a grant, the click only requests storage, with request code 2.
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestCode);

        // The result is delivered straight to the activity as the system would deliver it. A
        // denial shows the permit_storage hint, and a later grant runs the save.
        activity.onRequestPermissionsResult(2, STORAGE, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(app.getString(R.string.permit_storage), ShadowToast.getTextOfLatestToast());

        activity.onRequestPermissionsResult(2, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(app.getString(R.string.save_success, "contrast"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnreadableImageLeavesTheEditorUsableAndSavingFails() throws Exception {
        File broken = new File(app.getCacheDir(), "broken.jpg");
        try (FileOutputStream out = new FileOutputStream(broken)) {
            // Text bytes make decodeStream return null, so the edit state holds no bitmap.
            out.write("not an image".getBytes());
        }
        MainActivity activity = saveFrom(Uri.fromFile(broken));

        assertNull(activity.getEditState().bitmap);
        assertEquals(View.GONE, activity.getBinding().viewCover.getVisibility());
        // The cover is still hidden, and the save reports failure instead of writing.
        assertEquals(app.getString(R.string.save_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void everySecondSaveShowsAReadyInterstitialElseLoadsOne() throws Exception {
        MainActivity activity = saveFrom(Fixtures.image("b.jpg", Bitmap.CompressFormat.JPEG));
        SharedPreferences preferences = new AdPreferences(activity).preferences;
        // After the first save the counter is 1, and the loaded ad is kept for later.
        assertEquals(1, preferences.getInt("interstitial_ad_number", 0));
        yj first = (yj) activity.adManager.interstitialAd;
        assertFalse(first.shown);

        activity.getBinding().saveButton.performClick();
        // The second save shows the ready ad and resets the counter to 0, then a new ad load
        // begins.
        assertTrue(first.shown);
        assertEquals(0, preferences.getInt("interstitial_ad_number", -1));
        Fixtures.waitUntil(() -> activity.adManager.interstitialAd != null && activity.adManager.interstitialAd != first);

        activity.getBinding().saveButton.performClick();
        activity.adManager.interstitialAd = null;
        // The third save raises the counter to 1. With the ad cleared, the fourth save reaches 2
        // but has nothing to show, so the counter stays at 2 and a load starts.
        activity.getBinding().saveButton.performClick();
        assertEquals(2, preferences.getInt("interstitial_ad_number", 0));
        Fixtures.waitUntil(() -> activity.adManager.interstitialAd != null);
    }

    private AlertDialog saveAndGetPrompt(MainActivity activity) {
        // Resetting first means a null result shows that this save opened no dialog.
        ShadowAlertDialog.reset();
        activity.getBinding().saveButton.performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void theRatingPromptShowsFromTheThirdLaunchAndItsButtonsAct() throws Exception {
        // The no-ads flag is set so no interstitial is shown on save alongside the prompt.
        new AdPreferences(app).preferences.edit().putBoolean("no_ads_flag", true).commit();
        Uri source = Fixtures.image("c.jpg", Bitmap.CompressFormat.JPEG);
        MainActivity activity = saveFrom(source);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // This second launch is never awaited but still counts toward the launch total. The editor
        // opened next is the third launch, the first to show the prompt.
        Robolectric.buildActivity(MainActivity.class, Fixtures.editorIntent(source)).setup();
        activity = Fixtures.openEditor(Fixtures.editorIntent(source));

        AlertDialog prompt = saveAndGetPrompt(activity);
        assertEquals(app.getString(R.string.rate_dialog_message), shadowOf(prompt).getMessage());
        assertFalse(shadowOf(prompt).isCancelable());
        // The neutral button postpones the prompt: the very next save shows nothing.
        prompt.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(saveAndGetPrompt(activity));

        SharedPreferences rate = app.getSharedPreferences("android_rate_pref_file", 0);
        // Moving the stored time back 2 × 86400000 ms, two days, lets the prompt return.
        rate.edit().putLong("android_rate_remind_interval", System.currentTimeMillis() - 2 * 86400000L).commit();
        saveAndGetPrompt(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button opens the store listing for this package, and afterwards the prompt
        // stays away.
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());
        assertNull(saveAndGetPrompt(activity));

        rate.edit().putBoolean("android_rate_is_agree_show_dialog", true).commit();
        // Setting the agree flag brings the prompt back. The negative button clears the flag, and
        // the prompt stays away.
        saveAndGetPrompt(activity).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(rate.getBoolean("android_rate_is_agree_show_dialog", true));
        assertNull(saveAndGetPrompt(activity));
    }
}
