// Stand-in for FirebaseJobDispatcher 0.8.5 (not served by the registry): Google Play services can't run here, so the
// driver only keeps the context; scheduled jobs are kept by the FirebaseJobDispatcher stand-in.
package com.firebase.jobdispatcher;

import android.content.Context;

public class GooglePlayDriver implements Driver {
    final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context;
    }
}
