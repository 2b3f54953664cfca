/*
 * Builds a ProgressDialog with the given message and cancelable flag and returns it without
 * showing it. create and createDialog return the same as getProgressDialog, and the caller must
 * show and dismiss the dialog.
 */
package com.welnovik.drabetor_vender.Driver;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/** Makes the "please wait" dialog of the driver's screens. */
public class ProgressDialogFactory {
    public Dialog getProgressDialog(Context context, String message, boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    public Dialog create(Context context, String message, boolean cancelable) {
        return getProgressDialog(context, message, cancelable);
    }

    public Dialog createDialog(Context context, String message, boolean cancelable) {
        return getProgressDialog(context, message, cancelable);
    }
}
