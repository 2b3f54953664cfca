/*
 * Attaches the verify, cancel and resend handlers to the OTP dialog on the activity reached
 * through OtpDialogOpener, once that dialog is showing. Each handler gets this listener, and
 * through it finds the OTP input field, the opener's phone number and the activity.
 */
package com.welnovik.drabetor_vender.bottombar;

import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;

class OtpDialogShowListener implements DialogInterface.OnShowListener {
    final OtpDialogOpener opener;
    final EditText otpInput;

    OtpDialogShowListener(OtpDialogOpener opener, EditText otpInput) {
        this.opener = opener;
        this.otpInput = otpInput;
    }

    /**
     * Button lookup must wait for onShow, because getButton returns the dialog's buttons only
     * after it is shown.
     */
    public void onShow(DialogInterface dialog) {
        // -1 positive (verify), -2 negative (cancel), -3 neutral (resend)
        Button pb = opener.clickListener.addListener.activity.otpDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        pb.setOnClickListener(new OtpVerifyClickListener(this, pb, dialog));
        Button nb = opener.clickListener.addListener.activity.otpDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        nb.setOnClickListener(new OtpDialogCancelListener(this, dialog));
        Button button2 = opener.clickListener.addListener.activity.otpDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        button2.setOnClickListener(new OtpResendClickListener(this, dialog));
    }
}
