package com.welnovik.drabetor_vender.Driver;

import android.content.Context;
import android.content.Intent;

import com.welnovik.drabetor_vender.Helper.SessionManager;

/** Signs the user out: the session is cleared and the login screen opens on a new task. */
public class LogoutHelper {
    public static void logout(Context context) {
        new SessionManager(context).clearSession();
        openLogin(context);
    }

    public static void openLogin(Context context) {
        context.startActivity(new Intent().setClassName(context, context.getPackageName() + ".Activity_Login")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
