/*
 * Keeps two URL aliases, both equal to ApiClient.BASE_URL, and shows short toasts on the context
 * passed in.
 */
package com.welnovik.drabetor_vender.Helper;

import android.content.Context;
import android.widget.Toast;

/** The driver dashboard's URLs and toast. */
public class AppHelper {
    public static final String BASE_URL = ApiClient.BASE_URL, FILE_UPLOAD_URL = ApiClient.BASE_URL;
    private final Context context;

    public AppHelper(Context context) {
        this.context = context;
    }

    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
