package com.welnovik.drabetor_vender.Utils;

import android.util.Log;

/** Logs an event of a screen at a priority (android.util.Log levels). */
public class AppLogger {
    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, String.valueOf(message));
    }
}
