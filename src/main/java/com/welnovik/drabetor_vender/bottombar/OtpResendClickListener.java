package com.welnovik.drabetor_vender.bottombar;

import android.view.View;

class OtpResendClickListener implements View.OnClickListener {
    final OtpDialogShowListener showListener;

    OtpResendClickListener(OtpDialogShowListener showListener) {
        this.showListener = showListener;
    }

    @Override
    public void onClick(View v) {
        showListener.registration.new ResendOtpTask(showListener.phoneNumber).execute();
        showListener.registration.otpDialog.dismiss();
    }
}
