/*
 * Wires the OTP dialog's three buttons when the dialog is shown, because AlertDialog buttons exist
 * only after showing. Replacing their click listeners here means a tap no longer dismisses the
 * dialog automatically, so each listener decides when to close it.
 */
package com.welnovik.drabetor_vender.bottombar;

import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;

class LegacyOtpDialogShowListener implements android.content.DialogInterface.OnShowListener {
   final VerifyClickListener outer;
   final EditText input;

   LegacyOtpDialogShowListener(VerifyClickListener outer, EditText input) {
      this.outer = outer;
      this.input = input;
   }

   public void onShow(DialogInterface dialog) {
      // The buttons come from the activity's stored otpDialog rather than the dialog parameter, so
      // both must refer to the same dialog.
      Button positiveButton = this.outer.outer.activity.otpDialog.getButton(DialogInterface.BUTTON_POSITIVE);
      positiveButton.setOnClickListener(new LegacyOtpVerifyClickListener(this, positiveButton, dialog));
      this.outer.outer.activity.otpDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new DismissDialogListener(this, dialog));
      this.outer.outer.activity.otpDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new ResendOtpClickListener(this, dialog));
   }
}
