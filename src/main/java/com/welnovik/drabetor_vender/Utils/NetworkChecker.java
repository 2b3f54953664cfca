/*
 * Adds a "no connection" bar with a Retry action to the inherited network check, and a static
 * logging helper that passes to AppLogger.
 */
package com.welnovik.drabetor_vender.Utils;

import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** The network check of the vendor screens, with the "no connection, retry" bar. */
public class NetworkChecker extends com.welnovik.drabetor_vender.Helper.NetworkChecker {
    public NetworkChecker(Context context) {
        super(context);
    }

    public void showNoConnection(View view, NetworkRetryListener retryListener) {
        // LENGTH_INDEFINITE keeps the bar up until Retry is tapped or it is dismissed.
        Snackbar.make(view, "No internet connection", Snackbar.LENGTH_INDEFINITE).setAction("Retry", retryListener).show();
    }

    public static void log(int priority, String tag, String event) {
        AppLogger.log(priority, tag, event);
    }

    public static void logEvent(int priority, String tag, String event) {
        log(priority, tag, event);
    }
}
