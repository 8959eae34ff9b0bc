/*
 * Asks for fine location access on the activity only when the int code passed equals LOCATION and
 * that permission is not yet held; any other code does nothing. The user's answer comes back
 * through the activity's own permission-result callback, under the request code the caller
 * supplies.
 */
package com.wellatro.reservodelegate.helperClasses;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Asks the user for a permission the activity needs and has not been granted.
 */
public class PermissionsEnabled {
    public static final int LOCATION = 1;
    private final Activity activity;

    public PermissionsEnabled(Activity activity) {
        this.activity = activity;
    }

    /**
     * A granted permission skips the request, so repeated calls do not prompt again.
     */
    public void enablePermission(int permission, int requestCode) {
        if (permission == LOCATION && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, requestCode);
        }
    }
}
