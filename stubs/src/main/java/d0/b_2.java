package d0;

import android.os.Build;

/** Stand-in for androidx.core's shortened version check: Android 13 (API 33) or later. */
public final class b_2 {
    private b_2() {
    }

    public static boolean b() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
