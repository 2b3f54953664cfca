/*
 * Negative-button handler of the confirmation dialog that SendOtpClickListener builds from
 * phoneInput's number; it only dismisses that dialog.
 */
package com.welnovik.drabetor_vender.bottombar;

import android.content.DialogInterface;

class VerifyCancelConfirmListener implements DialogInterface.OnClickListener {
    final SendOtpClickListener clickListener;

    VerifyCancelConfirmListener(SendOtpClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
