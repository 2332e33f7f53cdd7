package androidx.activity;

import android.content.Intent;
import android.net.Uri;

/** The image Uris an intent carries, read in the API 33 form. */
public final class l_2 {
    private l_2() {
    }

    /** The shared stream. */
    public static Uri j(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
    }

    /** The Uri the start screen hands on. */
    public static Uri f(Intent intent) {
        return intent.getParcelableExtra("extra_uri", Uri.class);
    }
}
