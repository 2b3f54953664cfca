/*
 * Negative-button handler for the confirmation dialog that SendOtpClickListener builds from the
 * first choiceList1 entry; it only dismisses that dialog.
 */
package com.welnovik.drabetor_vender.bottombar;

import android.content.DialogInterface;

class ConfirmCancelListener implements DialogInterface.OnClickListener {
    final SendOtpClickListener clickListener;

    ConfirmCancelListener(SendOtpClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
