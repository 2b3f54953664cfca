/*
 * Handles the resend button of the first-flow OTP dialog. It closes the dialog and starts a new
 * SendOtpTask for the number kept by the positive listener that built the dialog.
 */
package com.welnovik.drabetor_vender.bottombar;

import android.content.DialogInterface;
import android.view.View;

class FirstFlowResendClickListener implements View.OnClickListener {
    final FirstFlowDialogShowListener showListener;
    final DialogInterface dialog;

    FirstFlowResendClickListener(FirstFlowDialogShowListener showListener, DialogInterface dialog) {
        this.showListener = showListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        showListener.positiveListener.phoneListener.addListener.activity.new SendOtpTask(showListener.positiveListener.phoneNumber).execute();
    }
}
