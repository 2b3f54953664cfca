package com.welnovik.drabetor_vender.Helper;

import android.content.Context;

/** The session under the name the notification screen uses. */
public class HelperSession extends SessionManager {
    public HelperSession(Context context) {
        super(context);
    }
}
