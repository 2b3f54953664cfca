/*
 * Closes the first-flow OTP dialog when its cancel button is pressed. FirstFlowDialogShowListener
 * attaches it after the dialog is shown, and no OTP request is sent.
 */
package com.welnovik.drabetor_vender.bottombar;

import android.content.DialogInterface;
import android.view.View;

class FirstFlowCancelClickListener implements View.OnClickListener {
    final FirstFlowDialogShowListener showListener;
    final DialogInterface dialog;

    FirstFlowCancelClickListener(FirstFlowDialogShowListener showListener, DialogInterface dialog) {
        this.showListener = showListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
