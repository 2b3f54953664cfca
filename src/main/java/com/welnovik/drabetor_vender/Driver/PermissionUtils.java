/*
 * Requests fine location under request code 400 and checks the result arrays of that request. Also
 * hands out DialogHelper's location-settings dialog through Builder.create.
 */
package com.welnovik.drabetor_vender.Driver;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;

/** The location permission of the trip screens (request code 400). */
public class PermissionUtils {
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 400;

    public static void requestLocationPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST_CODE);
    }

    public static boolean isLocationPermissionGranted(String[] permissions, int[] grantResults) {
        // True only when there is at least one result, no fewer results than permissions, and the
        // first result is granted. Results after the first are not looked at.
        return grantResults.length >= permissions.length && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }

    public static class Builder {
        public static DialogFragment create() {
            return DialogHelper.INSTANCE.createSettingsDialog();
        }
    }
}
