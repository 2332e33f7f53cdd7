/*
 * Permission gate that runs a block right away when the activity already holds every listed
 * permission. Otherwise it issues one system request and leaves the block unrun.
 */
package util;

import android.app.Activity;
import android.content.pm.PackageManager;

import kotlin.jvm.functions.Function0;

public final class PermissionHelper {
    public static final String STORAGE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE";

    private PermissionHelper() {
    }

    /**
     * Runs the block at once when every permission is held; else asks for them with the code, and
     * the activity's onRequestPermissionsResult carries on.
     */
    public static void requestPermissions(Activity activity, int requestCode, String[] permissions, Function0<?> block) {
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                // The whole array is requested, including any permission already granted. An empty
                // array skips the loop and runs the block.
                activity.requestPermissions(permissions, requestCode);
                return;
            }
        }
        block.invoke();
    }
}
