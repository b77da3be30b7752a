/*
 * Checks a runtime permission and, if it is missing, starts the system prompt; the answer later
 * arrives in the activity's result callback, where isGranted reads it.
 */
package com.telnetro.bruynzeelkeukens;

import android.app.Activity;
import android.content.pm.PackageManager;

public final class PermissionHelper {

    public final boolean checkOrRequestPermission(
            Activity activity,
            String permission,
            int requestCode
    ) {
        int permissionCheck = android.support.v4.content.ContextCompat.checkSelfPermission(activity, permission);
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            android.support.v4.app.ActivityCompat.requestPermissions(activity,
                    new String[]{permission},
                    requestCode);
            // False means a prompt is pending, not that the user refused.
            return false;
        }
    }

    public final boolean isGranted(int[] grantResult) {
        // An empty array, as in an interrupted request, counts as not granted.
        return grantResult.length != 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED;
    }
}
