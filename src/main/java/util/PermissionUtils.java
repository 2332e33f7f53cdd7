/*
 * Reduces a permission request's int[] grant results to one boolean, stopping at the first entry
 * that is not PERMISSION_GRANTED.
 */
package util;

import android.content.pm.PackageManager;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    /** Every result granted; an empty array, a cancelled request, is not. */
    public static boolean allGranted(int[] grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
