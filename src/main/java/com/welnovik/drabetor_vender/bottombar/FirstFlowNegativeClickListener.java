/*
 * Dismisses the first-flow confirmation dialog when the user answers no, so no OTP dialog is built
 * and no OTP request is sent.
 */
package com.welnovik.drabetor_vender.bottombar;

import android.content.DialogInterface;

class FirstFlowNegativeClickListener implements DialogInterface.OnClickListener {

    final PhoneNumberClickListener phoneListener;

    FirstFlowNegativeClickListener(PhoneNumberClickListener phoneListener) {
        this.phoneListener = phoneListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
