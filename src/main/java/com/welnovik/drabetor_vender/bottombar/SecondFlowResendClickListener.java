/*
 * Handles the resend button of the second-flow OTP dialog. It closes the dialog and starts a new
 * SendOtpTask for the number kept by the positive listener that built it.
 */
package com.welnovik.drabetor_vender.bottombar;

import android.content.DialogInterface;
import android.view.View;

class SecondFlowResendClickListener implements View.OnClickListener {
    final SecondFlowDialogShowListener showListener;
    final DialogInterface dialog;

    SecondFlowResendClickListener(SecondFlowDialogShowListener showListener, DialogInterface dialog) {
        this.showListener = showListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        showListener.positiveListener.phoneListener.addListener.activity.new SendOtpTask(showListener.positiveListener.phoneNumber).execute();
    }
}
