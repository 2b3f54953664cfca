/*
 * Dismisses the second-flow confirmation dialog when the user answers no, so no OTP dialog is
 * built and no request is sent.
 */
package com.welnovik.drabetor_vender.bottombar;

import android.content.DialogInterface;

class SecondFlowNegativeClickListener implements DialogInterface.OnClickListener {
    SecondFlowNegativeClickListener(PhoneNumberClickListener phoneListener) {
        this.phoneListener = phoneListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    final PhoneNumberClickListener phoneListener;
}
