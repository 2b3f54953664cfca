/*
 * Attaches the verify, cancel and resend handlers to the first-flow OTP dialog once it is on
 * screen. The buttons are found through the activity's otpDialog field. Each new handler keeps
 * this object, so it can reach the OTP input field and the phone number chosen earlier.
 */
package com.welnovik.drabetor_vender.bottombar;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;

class FirstFlowDialogShowListener implements DialogInterface.OnShowListener {
    final FirstFlowPositiveClickListener positiveListener;
    final EditText otpInput;

    FirstFlowDialogShowListener(FirstFlowPositiveClickListener positiveListener, EditText otpInput) {
        this.positiveListener = positiveListener;
        this.otpInput = otpInput;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        Button b1 = positiveListener.phoneListener.addListener.activity.otpDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        b1.setOnClickListener(new FirstFlowVerifyClickListener(this, b1, dialog));
        positiveListener.phoneListener.addListener.activity.otpDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new FirstFlowCancelClickListener(this, dialog));
        positiveListener.phoneListener.addListener.activity.otpDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new FirstFlowResendClickListener(this, dialog));
    }
}
