/*
 * Wires the registration screen's OTP dialog once it is shown: the positive button verifies, the
 * negative cancels and the neutral resends. It carries the Activity_Registration, the OTP input
 * and the phone number so those three handlers can reach them.
 */
package com.welnovik.drabetor_vender.bottombar;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;

class RegistrationOtpDialogShowListener implements DialogInterface.OnShowListener {
    final String phoneNumber;
    final EditText otpInput;

    final Activity_Registration registration;

    RegistrationOtpDialogShowListener(Activity_Registration registration, EditText otpInput, String phoneNumber) {
        this.registration = registration;
        this.otpInput = otpInput;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        Button b = registration.otpDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        b.setOnClickListener(new RegistrationOtpVerifyClickListener(this, b));
        registration.otpDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new OtpCancelClickListener(this));
        registration.otpDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new RegistrationOtpResendClickListener(this));
    }
}
