/*
 * Handles the negative button of the number confirmation dialog by closing it, so no OTP is
 * requested and the activity stays as it was.
 */
package com.welnovik.drabetor_vender.bottombar;

import android.content.DialogInterface;

class CancelDialogListener implements android.content.DialogInterface.OnClickListener {
   final VerifyButtonListener outer;

   CancelDialogListener(VerifyButtonListener outer) {
      this.outer = outer;
   }

   public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
