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
      Button positiveButton = this.outer.outer.activity.otpDialog.getButton(-1);
      positiveButton.setOnClickListener(new LegacyOtpVerifyClickListener(this, positiveButton, dialog));
      this.outer.outer.activity.otpDialog.getButton(-2).setOnClickListener(new DismissDialogListener(this, dialog));
      this.outer.outer.activity.otpDialog.getButton(-3).setOnClickListener(new ResendOtpClickListener(this, dialog));
   }
}
