package com.welnovik.drabetor_vender.Utils;

import android.content.Context;

/** The network check under the name Activity_five uses. */
public class ConnectionDetector extends NetworkChecker {
    public ConnectionDetector(Context context) {
        super(context);
    }

    public boolean isConnectingToInternet() {
        return isConnected();
    }
}
