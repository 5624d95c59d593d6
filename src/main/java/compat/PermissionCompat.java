/*
 * Forwards a runtime permission request to the activity; the answer arrives in its
 * onRequestPermissionsResult with the same requestCode.
 */
package compat;

import android.app.Activity;

public final class PermissionCompat {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
