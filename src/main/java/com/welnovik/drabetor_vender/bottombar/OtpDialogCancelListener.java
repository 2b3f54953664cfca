/*
 * Click handler for an OTP dialog button that only dismisses the dialog it was given, without
 * sending or checking any code.
 */
package com.welnovik.drabetor_vender.bottombar;

import android.content.DialogInterface;
import android.view.View;

class OtpDialogCancelListener implements View.OnClickListener {
    final OtpDialogShowListener showListener;
    final DialogInterface dialog;

    OtpDialogCancelListener(OtpDialogShowListener showListener, DialogInterface dialog) {
        this.showListener = showListener;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
