/*
 * Hosts the contrast editor screen. It takes an image URI from an image share intent or from the
 * extra_uri extra and resets the emphasis and threshold sliders. It wires the buttons, touch and
 * back handling, and starts a banner ad load behind a consent request. Saving applies the current
 * EditState adjustments to the bitmap and writes it as JPEG or PNG, through MediaStore on API 29
 * and up or as a file under external storage before that, carrying over EXIF from the source.
 * After a successful save, a persisted counter decides whether a ready interstitial is shown; if
 * none is shown, the rating dialog may appear, using thresholds that onCreate sets on the shared
 * a_2.g instance.
 */
package com.pelmetia.contrasteditor.activity;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.BackCallback;
import androidx.activity.BackCancellable;
import androidx.activity.BackDispatcher;
import androidx.activity.BaseActivity;
import androidx.fragment.app.CloseConfirmCallback;

import com.google.ads.mediation.InterstitialCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.yj;
import com.pelmetia.contrasteditor.R;

import app.ui.MainBindingFactory;
import app.ui.MainClickListener;
import app.ui.MainSeekBarListener;

import databinding.ActivityMainBinding;

import e2.j0_2;

import editor.AdManager;
import editor.AdPreferences;
import editor.BannerLoader;
import editor.EditState;

import g3.o0_2;

import h0.g1;

import handlers.TouchHandler;

import imaging.ImageUtils;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Date;

import kotlin.io.CloseableKt;

import l1.k_2;

import listeners.ConsentFailureListener;

import r4.a_2;
import r4.e_2;

import s4.c_2;

import tasks.ActivityTask;

import util.ConsentSuccessListener;
import util.PermissionUtils;

public final class MainActivity extends BaseActivity {
    /**
     * The factory index picks what each delegate yields: the getters and reads below cast index 0
     * to ActivityMainBinding, 1 to EditState and 2 to AdPreferences, each fetched through a().
     */
    public final c_2 binding$delegate = e_2.n(new MainBindingFactory(this, 0));
    public final c_2 editState$delegate = e_2.n(new MainBindingFactory(this, 1));
    /**
     * Shared by loadAd and saveImage. Its state field gates banner loading, where only 0 starts a
     * request, and interstitial display, where only 2 can show an ad.
     */
    public final AdManager adManager = new AdManager();
    public final c_2 adPreferences$delegate = e_2.n(new MainBindingFactory(this, 2));

    public final ActivityMainBinding getBinding() {
        return (ActivityMainBinding) binding$delegate.a();
    }

    public final EditState getEditState() {
        return (EditState) editState$delegate.a();
    }

    public final void setCloseConfirmVisible(boolean visible) {
        final View viewCloseConfirm = getBinding().viewCloseConfirm;
        viewCloseConfirm.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The cover view and the indicator are always switched together, so they share one visibility.
     */
    public final void setCoverVisible(boolean visible) {
        final View viewCover = getBinding().viewCover;
        viewCover.setVisibility(visible ? View.VISIBLE : View.GONE);
        final View indicator = getBinding().indicator;
        indicator.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().rootView);

        // Double-checked locking creates the shared a_2 instance once, constructed with this
        // activity; later calls reuse it.
        if (a_2.g == null) {
            synchronized (a_2.class) {
                if (a_2.g == null) {
                    a_2.g = new a_2(this);
                }
            }
        }
        a_2 rateManager = a_2.g;
        // These values are read back in saveImage: c is the minimum days since install (0), d the
        // minimum launch count (3), e the minimum days since the stored remind value (1), b.a adds
        // the neutral button, and f false means the dialog is not forced. They are reset on every
        // onCreate.
        rateManager.c = 0;
        rateManager.d = 3;
        rateManager.e = 1;
        rateManager.b.a = true;
        rateManager.f = false;
        // Records the install date once and counts launches for the rating prompt
        Context rateContext = rateManager.a;
        // A stored 0 means no date was recorded yet, so only the first run writes the current time
        // in milliseconds.
        if (rateContext.getSharedPreferences("android_rate_pref_file", 0).getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor installEditor = rateContext.getSharedPreferences("android_rate_pref_file", 0).edit();
            installEditor.putLong("android_rate_install_date", new Date().getTime());
            installEditor.apply();
        }
        // Incremented on every onCreate, including recreation after a configuration change; with d
        // = 3, the third run is the first on which the launch condition in saveImage holds.
        int launchTimes = rateContext.getSharedPreferences("android_rate_pref_file", 0).getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor launchEditor = rateContext.getSharedPreferences("android_rate_pref_file", 0).edit();
        launchEditor.putInt("android_rate_launch_times", launchTimes);
        launchEditor.apply();

        // The banner container has not been laid out yet at this point, so its getWidth() is 0 for
        // this call.
        loadAd();

        Uri uri = null;
        final Intent receivedIntent = getIntent();
        // A share intent counts only when its MIME type starts with image/. API 33 and up use the
        // typed getParcelableExtra, older releases the untyped one, and a non-Uri extra yields
        // null.
        if (e_2.c(receivedIntent.getAction(), "android.intent.action.SEND")) {
            final String type = receivedIntent.getType();
            if (type != null && type.startsWith("image/")) {
                final Object stream = Build.VERSION.SDK_INT >= 33
                        ? receivedIntent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class)
                        : receivedIntent.getParcelableExtra(Intent.EXTRA_STREAM);
                uri = stream instanceof Uri ? (Uri) stream : null;
            }
        }
        // Without a usable shared image the extra_uri extra is tried. If both are absent, nothing
        // is loaded and the edit values are left unset.
        if (uri == null) {
            final Intent intent = getIntent();
            uri = (Uri) (Build.VERSION.SDK_INT >= 33 ? intent.getParcelableExtra("extra_uri", Uri.class)
                    : intent.getParcelableExtra("extra_uri"));
        }
        // A new image starts from the midpoint: progress 50 of 100 pairs with emphasis 127 and
        // threshold 0.5. setMax(100) comes later, but SeekBar's default maximum is already 100.
        if (uri != null) {
            getEditState().emphasis = 127;
            getBinding().emphasisSeekBar.setProgress(50);
            getEditState().threshold = 0.5d;
            getBinding().thSeekBar.setProgress(50);
            // Posting queues the load on the view's message queue, so it runs after onCreate has
            // returned rather than inside it.
            getBinding().imageView.post(new ActivityTask(this, 2, uri));
        }

        // Each MainClickListener's index selects its action; indices 0 to 4 go to close, save,
        // close-confirm, cancel and the confirm cover.
        getBinding().closeButton.setOnClickListener(new MainClickListener(this, 0));
        getBinding().saveButton.setOnClickListener(new MainClickListener(this, 1));
        getBinding().imageView.setOnTouchListener(new TouchHandler(1, this));

        // A maximum of 100 gives one step per percent. The listener with index 0 is attached to
        // emphasis and index 1 to the threshold.
        getBinding().emphasisSeekBar.setMax(100);
        getBinding().emphasisSeekBar.setOnSeekBarChangeListener(new MainSeekBarListener(this, 0));
        getBinding().thSeekBar.setMax(100);
        getBinding().thSeekBar.setOnSeekBarChangeListener(new MainSeekBarListener(this, 1));
        getBinding().closeConfirmButton.setOnClickListener(new MainClickListener(this, 2));
        getBinding().cancelButton.setOnClickListener(new MainClickListener(this, 3));
        getBinding().viewCloseConfirmCover.setOnClickListener(new MainClickListener(this, 4));

        // Registers the back-press callback with the activity's dispatcher
        BackDispatcher dispatcher = onBackPressedDispatcher;
        // The callback is added to the dispatcher's list, and a BackCancellable built from the
        // dispatcher and callback is added to the callback's own list.
        BackCallback backCallback = new CloseConfirmCallback(this);
        dispatcher.b.add(backCallback);
        BackCancellable cancellable = new BackCancellable(dispatcher, backCallback);
        backCallback.b.add(cancellable);
        // On API 33 and up, dispatcher.c() runs before its c field is read, so the callback
        // receives the value as left by that call.
        if (Build.VERSION.SDK_INT >= 33) {
            dispatcher.c();
            backCallback.c = dispatcher.c;
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any failed grant shows the storage-permission toast 320 px above the bottom edge and
        // returns without retrying.
        if (!PermissionUtils.allGranted(grantResults)) {
            final String permitStorage = getString(R.string.permit_storage);
            final Toast toast = Toast.makeText(this, permitStorage, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.BOTTOM, 0, 320);
            toast.show();
            return;
        }
        // Request code 2 retries the save once all permissions are granted; other codes are
        // ignored.
        switch (requestCode) {
            case 2:
                saveImage();
                break;
        }
    }

    public final void loadAd() {
        // When the no_ads_flag preference (defaulting to noAdsDefault) is true, all banner work is
        // skipped, including the container resize.
        AdPreferences adPreferences = (AdPreferences) adPreferences$delegate.a();
        boolean noAdsDefault = adPreferences.noAdsDefault;
        if (!adPreferences.preferences.getBoolean("no_ads_flag", noAdsDefault)) {
            AdManager adManager = this.adManager;
            final FrameLayout adViewContainer = getBinding().adView;
            // Sizes the banner container to the ad height in pixels
            final int height = (int) (AdManager.getAdSize(this, adViewContainer.getWidth()).b
                    * getResources().getDisplayMetrics().density + 0.5);
            // The layout params are written only when the height actually differs.
            if (adViewContainer.getLayoutParams().height != height) {
                adViewContainer.getLayoutParams().height = height;
            }
            // The state moves from 0 to 1 before the asynchronous consent request, so later calls
            // such as the one at the start of each save do not start a second banner load.
            if (adManager.state == 0) {
                adManager.state = 1;
                final BannerLoader onBannerLoaded = new BannerLoader(adManager, this, adViewContainer, null);
                // The consent request is built with its a flag false and handed to the consent
                // service's executor, together with success and failure listeners that both hold
                // the banner loader.
                o0_2 consentInformation = (o0_2) g3.c_2.a(this).h.b();
                j4.b_2 builder = new j4.b_2();
                builder.a = false;
                j4.b_2 adRequest = new j4.b_2(builder);
                final ConsentSuccessListener onSuccess = new ConsentSuccessListener(this, consentInformation, onBannerLoaded);
                final ConsentFailureListener onFailure = new ConsentFailureListener(onBannerLoaded);
                // The flag e is written while holding d's monitor, so other code that locks d sees
                // the write.
                synchronized (consentInformation.d) {
                    consentInformation.e = true;
                }
                final k_2 consentService = consentInformation.b;
                consentService.e.execute(new g1(consentService, this, adRequest, onSuccess, onFailure));
            }
        }
    }

    public final void saveImage() {
        // Everything runs inside one try whose catch rethrows through sneakyThrow, so checked
        // exceptions from the stream and MediaStore calls escape unchanged without a throws
        // clause.
        try {
            // When ads are enabled and a banner request has already started, this call only
            // re-sizes the container.
            loadAd();

            EditState editState = getEditState();
            Uri sourceUri = editState.sourceUri;
            Context context = editState.context;
            ContentResolver contentResolver = context.getContentResolver();

            // The output format follows the source name's extension. File URIs use the last path
            // segment, and content URIs use the _display_name column. A name that stays unresolved
            // leaves the format null, which becomes JPEG below.
            Bitmap.CompressFormat compressFormat = null;
            if (sourceUri != null) {
                String scheme = sourceUri.getScheme();
                String name = null;
                if (scheme != null) {
                    switch (scheme) {
                        case "file":
                            String path = sourceUri.getPath();
                            if (path != null) {
                                name = new File(path).getName();
                            }
                            break;
                        case "content":
                            try {
                                Cursor cursor = contentResolver.query(sourceUri, new String[]{"_display_name"}, null, null, null);
                                if (cursor != null) {
                                    if (cursor.moveToFirst()) {
                                        name = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                                    }
                                    cursor.close();
                                }
                            } catch (SecurityException unused) {
                                name = null;
                            }
                            break;
                    }
                }

                if (name != null) {
                    // Matching is case-sensitive on the text after the last dot: photo.png gives
                    // PNG, while photo.PNG or photo.webp match nothing and give JPEG. A name
                    // without a dot skips the switch.
                    int dotIndex = name.lastIndexOf(".");
                    if (dotIndex != -1) {
                        String extension = name.substring(dotIndex + 1);
                        switch (extension) {
                            case "jpg":
                                compressFormat = Bitmap.CompressFormat.JPEG;
                                break;
                            case "png":
                                compressFormat = Bitmap.CompressFormat.PNG;
                                break;
                            case "jpeg":
                                compressFormat = Bitmap.CompressFormat.JPEG;
                                break;
                        }
                    }
                }
            }
            if (compressFormat == null) {
                compressFormat = Bitmap.CompressFormat.JPEG;
            }

            ContentResolver contentResolver1 = context.getContentResolver();
            Uri uri = editState.sourceUri;
            // EXIF is read once from the source before anything is written, and the stream is
            // closed even if parsing throws. A failed open leaves exifData null, so no tags are
            // copied.
            ExifInterface exifData = null;
            if (uri != null) {
                try {
                    final InputStream openInputStream = contentResolver1.openInputStream(uri);
                    if (openInputStream != null) {
                        try {
                            exifData = new ExifInterface(openInputStream);
                        } finally {
                            openInputStream.close();
                        }
                    }
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
            }

            boolean state = false;
            Bitmap bitmap = editState.bitmap;
            // With no decoded bitmap, writing is skipped and state stays false, which leads to the
            // failure toast.
            if (bitmap != null) {
                // The adjusted copy uses the EditState values, which are 127 and 0.5 for an image
                // opened from onCreate before any slider change.
                final Bitmap bitmap1 = ImageUtils.applyAdjustments(bitmap, editState.emphasis, editState.threshold);
                ContentResolver contentResolver2 = context.getContentResolver();

                // Without mounted external storage neither branch runs and the save reports
                // failure.
                if (e_2.c(Environment.getExternalStorageState(), "mounted")) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        // Environment.DIRECTORY_PICTURES is Pictures, so the relative_path stored
                        // below is Pictures/contrast.
                        File folder = new File(Environment.DIRECTORY_PICTURES + "/contrast");
                        if (!folder.exists()) {
                            folder.mkdirs();
                        }
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("_display_name", ImageUtils.createFileName(compressFormat));
                        contentValues.put("mime_type", compressFormat == Bitmap.CompressFormat.PNG ? "image/png" : "image/jpeg");
                        contentValues.put("relative_path", folder.toString());
                        // An is_pending value of 1 keeps the new entry hidden from other apps
                        // while the bytes are written. It is cleared only after a successful
                        // compress.
                        contentValues.put("is_pending", 1);
                        final Uri insert = contentResolver2.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        if (insert != null) {
                            final ParcelFileDescriptor openFileDescriptor = contentResolver2.openFileDescriptor(insert, "w");
                            try {
                                final FileDescriptor fileDescriptor = openFileDescriptor != null ? openFileDescriptor.getFileDescriptor() : null;
                                if (fileDescriptor != null) {
                                    final FileOutputStream fileOutputStream = new FileOutputStream(fileDescriptor);
                                    try {
                                        // Quality 95 matters for JPEG; PNG ignores it. A false
                                        // result or any exception deletes the inserted row, so no
                                        // empty entry is left behind.
                                        if (bitmap1.compress(compressFormat, 95, fileOutputStream)) {
                                            contentValues.clear();
                                            contentValues.put("is_pending", 0);
                                            contentResolver2.update(insert, contentValues, null, null);
                                            // sync forces the written bytes to storage before
                                            // ImageUtils.copyExif is applied to the entry.
                                            fileDescriptor.sync();
                                            ImageUtils.copyExif(contentResolver2, insert, exifData);
                                            state = true;
                                        } else {
                                            contentResolver2.delete(insert, null, null);
                                        }
                                    } catch (Exception unused) {
                                        contentResolver2.delete(insert, null, null);
                                    } finally {
                                        fileOutputStream.close();
                                    }
                                }
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } finally {
                                    CloseableKt.closeFinally(openFileDescriptor, th);
                                }
                            }
                            CloseableKt.closeFinally(openFileDescriptor, null);
                        }
                    } else {
                        // Before API 29 the file goes into a contrast folder at the external
                        // storage root; mkdir creates only that single level.
                        File externalStorageDirectory = new File(Environment.getExternalStorageDirectory().getPath() + "/contrast/");
                        if (!externalStorageDirectory.exists()) {
                            externalStorageDirectory.mkdir();
                        }
                        try {
                            File imageFile = new File(externalStorageDirectory.toString(), ImageUtils.createFileName(compressFormat));
                            FileOutputStream imageStream = new FileOutputStream(imageFile);
                            try {
                                // A failed compress deletes the partial file and throws, and the
                                // empty catch below turns that into state false.
                                if (!bitmap1.compress(compressFormat, 95, imageStream)) {
                                    imageFile.delete();
                                    throw new IOException("The image could not be written");
                                }
                            } finally {
                                imageStream.close();
                            }

                            String absolutePath = imageFile.getAbsolutePath();
                            // The _data column registers the written path with MediaStore,
                            // together with its MIME type.
                            ContentValues contentValues2 = new ContentValues();
                            contentValues2.put("mime_type", compressFormat == Bitmap.CompressFormat.PNG ? "image/png" : "image/jpeg");
                            contentValues2.put("_data", absolutePath);
                            contentResolver2.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues2);
                            String imagePath = imageFile.toString();
                            // The date uses the EXIF layout with colons in the date part, stamped
                            // with the save time.
                            String dateTime = DateFormat.format("yyyy:MM:dd kk:mm:ss", Calendar.getInstance()).toString();
                            ExifInterface savedExif = new ExifInterface(imagePath);
                            savedExif.setAttribute("DateTime", dateTime);
                            if (exifData != null) {
                                // The loop reads the first 140 names of ImageUtils.EXIF_TAGS and
                                // sets only the tags whose source value is non-null.
                                // saveAttributes then rewrites the file once.
                                String[] tags = ImageUtils.EXIF_TAGS;
                                for (int index = 0; index < 140; index++) {
                                    String tag = tags[index];
                                    String value = exifData.getAttribute(tag);
                                    if (value != null) {
                                        savedExif.setAttribute(tag, value);
                                    }
                                }
                            }
                            savedExif.saveAttributes();
                            state = true;
                        } catch (IOException ioException2) {
                        }
                    }
                }
            }

            final String message;
            if (state) {
                // Each successful save increments interstitial_ad_number and persists it before
                // deciding what to show.
                AdPreferences adPreferences = (AdPreferences) adPreferences$delegate.a();
                int interstitialCount = ++adPreferences.interstitialCount;
                SharedPreferences.Editor edit = adPreferences.preferences.edit();
                edit.putInt("interstitial_ad_number", interstitialCount);
                edit.apply();
                boolean interstitialShown = false;
                // For example, the first save brings the count to 1 and skips this block. The
                // second brings it to 2 and, with state 2 and a loaded ad, shows the ad and resets
                // the count to 0. If no ad is shown, the count keeps rising, so every later save
                // checks again.
                if (((AdPreferences) adPreferences$delegate.a()).interstitialCount >= 2) {
                    AdManager adManager = this.adManager;
                    boolean state2 = false;
                    // Only state 2 can show an interstitial. In that state a null ad triggers
                    // loadInterstitial instead, and any other state does nothing here.
                    if (adManager.state == 2) {
                        InterstitialAd interstitialAd = adManager.interstitialAd;
                        if (interstitialAd != null) {
                            // The full-screen callback is set on the underlying remote ad before
                            // showing, when that ad is present. A RemoteException is logged and
                            // the ad is still shown.
                            final InterstitialCallback callback = new InterstitialCallback(adManager, this);
                            yj interstitial = (yj) interstitialAd;
                            try {
                                j0_2 remoteAd = interstitial.c;
                                if (remoteAd != null) {
                                    remoteAd.s1(new e2.s_2(callback));
                                }
                            } catch (RemoteException remoteException) {
                                g2.d0_2.l("#007 Could not call remote method.", remoteException);
                            }
                            if (adManager.interstitialAd != null) {
                                adManager.interstitialAd.show(this);
                            }
                            state2 = true;
                        } else {
                            Context applicationContext = getApplicationContext();
                            adManager.loadInterstitial(applicationContext);
                        }
                    }

                    // The counter resets only when an ad was shown, and that also suppresses the
                    // rating dialog for this save.
                    if (state2) {
                        AdPreferences adPreferences2 = (AdPreferences) adPreferences$delegate.a();
                        adPreferences2.interstitialCount = 0;
                        SharedPreferences.Editor edit2 = adPreferences2.preferences.edit();
                        edit2.putInt("interstitial_ad_number", 0);
                        edit2.apply();
                        interstitialShown = true;
                    }
                }
                if (!interstitialShown) {
                    a_2 rateManager = a_2.g;
                    boolean showRateDialog;
                    // If f is true the dialog is forced. Otherwise every check must pass: the
                    // agree flag (default true), a launch count of at least d, and enough
                    // milliseconds since install and since the remind value.
                    if (!rateManager.f) {
                        Context rateContext = rateManager.a;
                        boolean conditionsMet = false;
                        if (rateContext.getSharedPreferences("android_rate_pref_file", 0)
                                .getBoolean("android_rate_is_agree_show_dialog", true)
                                && rateContext.getSharedPreferences("android_rate_pref_file", 0)
                                .getInt("android_rate_launch_times", 0) >= rateManager.d) {
                            long installDate = rateContext.getSharedPreferences("android_rate_pref_file", 0)
                                    .getLong("android_rate_install_date", 0L);
                            int installDays = rateManager.c;
                            // With c = 0 the install check compares against 0 ms, so any install
                            // date not in the future passes. With e = 1 the remind check needs
                            // 86,400,000 ms, so an unset remind value of 0 passes.
                            if (new Date().getTime() - installDate >= installDays * 24 * 60 * 60 * 1000) {
                                long remindDate = rateContext.getSharedPreferences("android_rate_pref_file", 0)
                                        .getLong("android_rate_remind_interval", 0L);
                                int remindDays = rateManager.e;
                                if (new Date().getTime() - remindDate >= remindDays * 24 * 60 * 60 * 1000) {
                                    conditionsMet = true;
                                }
                            }
                        }
                        showRateDialog = conditionsMet;
                    } else {
                        showRateDialog = true;
                    }
                    if (showRateDialog) {
                        a_2 dialogManager = a_2.g;
                        // The dialog is skipped while the activity is finishing.
                        if (!isFinishing()) {
                            final AlertDialog.Builder builder = new AlertDialog.Builder(this, 0);
                            r4.d_2 dialogOptions = dialogManager.b;
                            builder.setMessage(getString(R.string.rate_dialog_message));
                            builder.setTitle(getString(R.string.rate_dialog_title));
                            // The dialog is not cancelable, so it closes only through a button.
                            // The neutral button appears only when the options flag a is set,
                            // which onCreate sets to true.
                            builder.setCancelable(false);
                            builder.setPositiveButton(getString(R.string.rate_dialog_ok), new r4.b_2(dialogOptions, this));
                            if (dialogOptions.a) {
                                builder.setNeutralButton(getString(R.string.rate_dialog_cancel), new r4.c_2(this, 0, null));
                            }
                            builder.setNegativeButton(getString(R.string.rate_dialog_no), new r4.c_2(this, 1, null));
                            final AlertDialog create = builder.create();
                            create.show();
                        }
                    }
                }
                // The success text is filled with the folder name contrast.
                message = getString(R.string.save_success, "contrast");
            } else {
                message = getString(R.string.save_failed);
            }
            Toast toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.BOTTOM, 0, 320);
            toast.show();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...); nothing is
        // ever returned.
        throw (T) thrown;
    }
}
