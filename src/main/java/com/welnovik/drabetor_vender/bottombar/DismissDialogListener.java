/*
 * Closes the OTP dialog when its negative button is tapped; it is installed after the dialog is
 * shown and replaces the button's default handling.
 */
package com.welnovik.drabetor_vender.bottombar;

import android.content.DialogInterface;
import android.view.View;

class DismissDialogListener implements android.view.View.OnClickListener {
   final LegacyOtpDialogShowListener owner;
   final DialogInterface dialog;

   DismissDialogListener(LegacyOtpDialogShowListener owner, DialogInterface dialog) {
      this.owner = owner;
      this.dialog = dialog;
   }

   public void onClick(View view) {
      this.dialog.dismiss();
   }
}
