/*
 * Handles resend for the registration OTP dialog. It starts ResendOtpTask for the stored number,
 * then closes the dialog.
 */
package com.welnovik.drabetor_vender.bottombar;

import android.view.View;

class RegistrationOtpResendClickListener implements View.OnClickListener {
    final RegistrationOtpDialogShowListener showListener;

    RegistrationOtpResendClickListener(RegistrationOtpDialogShowListener showListener) {
        this.showListener = showListener;
    }

    @Override
    public void onClick(View v) {
        showListener.registration.new ResendOtpTask(showListener.phoneNumber).execute();
        showListener.registration.otpDialog.dismiss();
    }
}
