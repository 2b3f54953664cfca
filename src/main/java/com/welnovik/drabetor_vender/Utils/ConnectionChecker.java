package com.welnovik.drabetor_vender.Utils;

import android.content.Context;
import android.view.View;

/** The network check under the name CompletedOrdersActivity uses. */
public class ConnectionChecker extends NetworkChecker {
    public ConnectionChecker(Context context) {
        super(context);
    }

    public void showRetry(View view, NetworkRetryListener retryListener) {
        showNoConnection(view, retryListener);
    }
}
