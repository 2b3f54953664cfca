/*
 * Cancel button of the OTP dialog, wired by VerifyDialogShowListener; it only dismisses the
 * dialog, so the number stays unverified and choiceList6 is unchanged.
 */
package com.welnovik.drabetor_vender.bottombar;

import android.content.DialogInterface;
import android.view.View;

class VerifyDialogCancelListener implements View.OnClickListener {
    final VerifyDialogShowListener showListener;
    final DialogInterface dialog;

    VerifyDialogCancelListener(VerifyDialogShowListener showListener, DialogInterface dialog) {
        this.showListener = showListener;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
