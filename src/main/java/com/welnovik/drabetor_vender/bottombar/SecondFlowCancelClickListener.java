/*
 * Closes the second-flow OTP dialog when its cancel button is pressed.
 * SecondFlowDialogShowListener attaches it after the dialog is shown, and no OTP request is sent.
 */
package com.welnovik.drabetor_vender.bottombar;

import android.content.DialogInterface;
import android.view.View;

class SecondFlowCancelClickListener implements View.OnClickListener {
    final SecondFlowDialogShowListener showListener;
    final DialogInterface dialog;

    SecondFlowCancelClickListener(SecondFlowDialogShowListener showListener, DialogInterface dialog) {
        this.showListener = showListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
