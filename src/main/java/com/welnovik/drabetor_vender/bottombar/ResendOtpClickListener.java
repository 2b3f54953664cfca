/*
 * Handles the OTP dialog's Resend button by closing the dialog and requesting a fresh code.
 */
package com.welnovik.drabetor_vender.bottombar;

import android.content.DialogInterface;
import android.view.View;

class ResendOtpClickListener implements android.view.View.OnClickListener {
   final LegacyOtpDialogShowListener owner;
   final DialogInterface dialog;

   ResendOtpClickListener(LegacyOtpDialogShowListener owner, DialogInterface dialog) {
      this.owner = owner;
      this.dialog = dialog;
   }

   public void onClick(View view) {
      this.dialog.dismiss();
      // The number comes from the VerifyClickListener two links up, which is the number the user
      // confirmed.
      this.owner.outer.outer.activity.new SendOtpTask(this.owner.outer.phoneNumber).execute();
   }
}
