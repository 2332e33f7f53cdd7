/*
 * Runs the start screen, wiring the settings, camera and gallery buttons to StartClickListener
 * instances by index. Two result launchers are registered with the activity result registry while
 * the object is constructed. Once a permission request with code 1 is fully granted, the
 * StorageHelper opens the image picker through the gallery launcher; a failed grant shows the
 * storage-permission toast 320 px above the bottom instead.
 */
package com.pelmetia.contrasteditor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import androidx.activity.BaseActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.pelmetia.contrasteditor.R;

import app.ui.StartBindingFactory;
import app.ui.StartClickListener;
import app.ui.StartResultCallback;

import databinding.ActivityStartBinding;

import s4.c_2;

import storage.StorageHelper;

import util.PermissionUtils;

public final class StartActivity extends BaseActivity {
    public final c_2 binding$delegate = new c_2(new StartBindingFactory(this, 0));
    public final StorageHelper storageHelper = new StorageHelper(25);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((ActivityStartBinding) binding$delegate.a()).rootView);

        ((ActivityStartBinding) binding$delegate.a()).settingsButton.setOnClickListener(new StartClickListener(this, 0));
        ((ActivityStartBinding) binding$delegate.a()).cameraButton.setOnClickListener(new StartClickListener(this, 1));
        ((ActivityStartBinding) binding$delegate.a()).galleryButton.setOnClickListener(new StartClickListener(this, 2));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (!PermissionUtils.allGranted(grantResults)) {
            final String permitStorage = getString(R.string.permit_storage);
            final Toast toast = Toast.makeText(this, permitStorage, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.BOTTOM, 0, 320);
            toast.show();
            return;
        }
        // Only request code 1 leads anywhere. galleryLauncher is already registered here, because
        // field initializers run during construction, before any callback.
        switch (requestCode) {
            case 1:
                storageHelper.openPicker(this, galleryLauncher);
                break;
        }
    }

    /**
     * Both launchers are registered in field initializers, so during construction and before the
     * activity starts. Each key takes the next value of nextLocalRequestCode, which keeps the two
     * keys distinct. Both use StartActivityForResult, with StartResultCallback indices 0 and 1.
     */
    public final ActivityResultLauncher<Intent> galleryLauncher =
            activityResultRegistry.register("activity_rq#" + nextLocalRequestCode.getAndIncrement(), this, new ActivityResultContracts.StartActivityForResult(), new StartResultCallback(this, 0));

    public final ActivityResultLauncher<Intent> requestPermissionLauncher =
            activityResultRegistry.register("activity_rq#" + nextLocalRequestCode.getAndIncrement(), this, new ActivityResultContracts.StartActivityForResult(), new StartResultCallback(this, 1));
}
