/*
 * Robolectric tests that drive the launcher activity through its bound buttons and check the
 * intents it starts. JUnit makes a new instance per test, so each test gets its own set-up
 * activity. The camera flow runs from a permission request under code 1 to a capture intent whose
 * output Uri the test fills with a JPEG before answering RESULT_OK, while the gallery flow answers
 * an OPEN_DOCUMENT picker. Started editor intents go through Fixtures.openEditor so that their
 * loaded state can be checked.
 */
package com.pelmetia.contrasteditor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.pelmetia.contrasteditor.R;

import databinding.ActivityStartBinding;

import java.io.OutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    /**
     * Arrays.equals compares by position, so the request must ask for storage first and camera
     * second, and the grant arrays below follow that order.
     */
    private static final String[] CAMERA = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private final Application app = RuntimeEnvironment.getApplication();
    private final StartActivity start = Robolectric.buildActivity(StartActivity.class,
            new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    private final ActivityStartBinding binding = (ActivityStartBinding) start.binding$delegate.a();

    @Test
    public void theStartScreenOpensSettings() {
        binding.settingsButton.performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCameraAsksForPermissionsThenItsPictureOpensInTheEditor() throws Exception {
        binding.cameraButton.performClick();
        // The answers below reuse code 1, matching this request.
        assertEquals(1, shadowOf(start).getLastRequestedPermission().requestCode);
        assertTrue(Arrays.equals(CAMERA, shadowOf(start).getLastRequestedPermission().requestedPermissions));
        // Granting in the application shadow as well means later permission checks see both as
        // held, and the second camera click below starts capture with no new request.
        shadowOf(app).grantPermissions(CAMERA);
        start.onRequestPermissionsResult(1, CAMERA, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        ShadowActivity.IntentForResult capture = shadowOf(start).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
        assertEquals(start.storageHelper.uri, output);
        // The test plays the camera, writing Fixtures.pattern() as a full-quality JPEG to the
        // output Uri so the editor has an image to load.
        try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
            Fixtures.pattern().compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // No data intent is sent, because the picture is already at the output Uri, so RESULT_OK
        // alone must lead to the editor.
        shadowOf(start).receiveResult(capture.intent, Activity.RESULT_OK, null);

        Intent editor = shadowOf(start).getNextStartedActivity();
        // extra_uri is also the key the shared-intent test falls back to.
        assertEquals(output, editor.getParcelableExtra("extra_uri", Uri.class));
        assertEquals(32, Fixtures.openEditor(editor).getEditState().bitmap.getWidth());

        binding.cameraButton.performClick();
        capture = shadowOf(start).getNextStartedActivityForResult();
        // Clearing first makes the null below show that the cancelled capture started nothing.
        shadowOf(start).clearNextStartedActivities();
        shadowOf(start).receiveResult(capture.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void aDeniedPermissionShowsTheHintAndStartsNothing() {
        binding.cameraButton.performClick();
        // Cleared so that the null below speaks only to the denial.
        shadowOf(start).clearNextStartedActivities();
        // Only storage is denied here, and that one denial is enough to show the hint and start
        // nothing.
        start.onRequestPermissionsResult(1, CAMERA, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertEquals(app.getString(R.string.permit_storage), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void theGalleryPickOpensInTheEditorAndACancelStartsNothing() throws Exception {
        binding.galleryButton.performClick();
        Intent picker = shadowOf(start).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        assertTrue(picker.hasCategory(Intent.CATEGORY_OPENABLE));
        // Both answers below must start nothing: a cancel, and an OK with no data intent and so no
        // Uri.
        shadowOf(start).clearNextStartedActivities();
        shadowOf(start).receiveResult(picker, Activity.RESULT_CANCELED, null);
        shadowOf(start).receiveResult(picker, Activity.RESULT_OK, null);
        assertNull(shadowOf(start).getNextStartedActivity());

        Uri picked = Fixtures.image("picked.png", Bitmap.CompressFormat.PNG);
        shadowOf(start).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        Intent editor = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(picked, Fixtures.openEditor(editor).getEditState().sourceUri);
    }

    @Test
    public void aSharedImageOpensInTheEditorAndOtherTypesFallBackToExtraUri() throws Exception {
        Uri shared = Fixtures.image("shared.jpg", Bitmap.CompressFormat.JPEG);
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, shared);
        MainActivity editor = Fixtures.openEditor(send);
        assertEquals(shared, editor.getEditState().sourceUri);
        assertEquals(24, editor.getEditState().bitmap.getHeight());

        Uri other = Fixtures.image("other.png", Bitmap.CompressFormat.PNG);
        // EXTRA_STREAM still points at the first image, but with a non-image type the editor takes
        // extra_uri instead, so the source becomes other.
        send.setType("text/plain").putExtra("extra_uri", other);
        assertEquals(other, Fixtures.openEditor(send).getEditState().sourceUri);
    }
}
