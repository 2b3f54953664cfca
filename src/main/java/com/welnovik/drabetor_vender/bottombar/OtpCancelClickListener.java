/*
 * Closes the registration screen's OTP dialog when its cancel button is pressed. The dialog is
 * reached through the Activity_Registration held by the show listener.
 */
package com.welnovik.drabetor_vender.bottombar;

import android.view.View;

class OtpCancelClickListener implements View.OnClickListener {
    final RegistrationOtpDialogShowListener showListener;

    OtpCancelClickListener(RegistrationOtpDialogShowListener showListener) {
        this.showListener = showListener;
    }

    @Override
    public void onClick(View v) {
        showListener.registration.otpDialog.dismiss();
    }
}
