/*
 * Reports connectivity from the active network's info; isInternetActive and isNetworkAvailable
 * give the same answer.
 */
package com.welnovik.drabetor_vender.Helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Tells whether the device has a network connection. */
public class NetworkChecker {
    protected final Context context;

    public NetworkChecker(Context context) {
        this.context = context;
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager, or no active network, counts as not connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public boolean isInternetActive() {
        return isConnected();
    }

    public boolean isNetworkAvailable() {
        return isConnected();
    }
}
