/*
 * Once the OTP dialog is shown, replaces the click listeners of its three buttons, so the dialog's
 * automatic dismiss is bypassed. Verify goes to VerifyButtonClickListener, cancel to
 * VerifyDialogCancelListener, and resend to VerifyResendClickListener.
 */
package com.welnovik.drabetor_vender.bottombar;

import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;

class VerifyDialogShowListener implements DialogInterface.OnShowListener {
    final VerifyDialogOpener opener;
    final EditText otpInput;

    VerifyDialogShowListener(VerifyDialogOpener opener, EditText otpInput) {
        this.opener = opener;
        this.otpInput = otpInput;
    }

    public void onShow(DialogInterface dialog) {
        // -1 positive (verify), -2 negative (cancel), -3 neutral (resend)
        Button pb = opener.clickListener.addListener.activity.otpDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // The buttons are read from activity.otpDialog, the dialog VerifyDialogOpener stored.
        // getButton returns them only after the dialog is shown, which is why this is done in
        // onShow.
        pb.setOnClickListener(new VerifyButtonClickListener(this, pb, dialog));
        Button nb = opener.clickListener.addListener.activity.otpDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        nb.setOnClickListener(new VerifyDialogCancelListener(this, dialog));
        Button button2 = opener.clickListener.addListener.activity.otpDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        button2.setOnClickListener(new VerifyResendClickListener(this, dialog));
    }
}
