package g2;

import android.util.Log;

/** Stand-in for the ad SDK's logger. */
public final class d0_2 {
    private d0_2() {
    }

    public static void l(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
