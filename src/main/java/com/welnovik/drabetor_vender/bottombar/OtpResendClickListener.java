/*
 * Handles resend for the dialog wired by OtpDialogShowListener. It dismisses the dialog, then
 * starts a new SendOtpTask for the opener's phone number.
 */
package com.welnovik.drabetor_vender.bottombar;

import android.content.DialogInterface;
import android.view.View;

class OtpResendClickListener implements View.OnClickListener {
    final OtpDialogShowListener showListener;
    final DialogInterface dialog;

    OtpResendClickListener(OtpDialogShowListener showListener, DialogInterface dialog) {
        this.showListener = showListener;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
        showListener.opener.clickListener.addListener.activity.new SendOtpTask(showListener.opener.phoneNumber).execute();
    }
}
