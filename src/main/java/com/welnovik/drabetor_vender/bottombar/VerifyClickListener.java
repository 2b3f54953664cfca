/*
 * Runs when the user confirms the number. If phoneInput2 holds a valid number, it builds the OTP
 * entry dialog, stores the dialog and its builder on the activity, and starts SendOtpTask for the
 * number. Otherwise it shows a toast that begins with the number. The dialog is created here, but
 * this method never calls show on it.
 */
package com.welnovik.drabetor_vender.bottombar;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.welnovik.drabetor_vender.R;

class VerifyClickListener implements android.content.DialogInterface.OnClickListener {
   final VerifyButtonListener outer;
   final String phoneNumber;

   VerifyClickListener(VerifyButtonListener outer, String phoneNumber) {
      this.outer = outer;
      this.phoneNumber = phoneNumber;
   }

   public void onClick(DialogInterface dialog, int which) {
      if(this.outer.activity.phoneInput2.isValid()) {
         this.outer.activity.alertBuilder = new AlertDialog.Builder(this.outer.activity);
         this.outer.activity.alertBuilder.setTitle(this.outer.activity.getString(R.string.pleaseenteryourverificationcode));
         this.outer.activity.alertBuilder.setCancelable(false);
         // These null listeners are replaced in LegacyOtpDialogShowListener once the dialog is
         // shown, which keeps the dialog open after a tap.
         this.outer.activity.alertBuilder.setPositiveButton(R.string.ok, null);
         this.outer.activity.alertBuilder.setNegativeButton(R.string.cancel, null);
         this.outer.activity.alertBuilder.setNeutralButton(R.string.resend, null);
         EditText otpInput = new EditText(this.outer.activity);
         LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
         otpInput.setHint("Please Enter Your OTP");
         otpInput.setInputType(2);
         otpInput.setPadding(50, 20, 50, 20);
         otpInput.setLayoutParams(params);
         this.outer.activity.alertBuilder.setView(otpInput);
         // otpDialog must be assigned before the show listener runs, because that listener reads
         // the buttons through this field.
         this.outer.activity.otpDialog = this.outer.activity.alertBuilder.create();
         this.outer.activity.otpDialog.setOnShowListener(new LegacyOtpDialogShowListener(this, otpInput));
         // The show listener is attached before the task starts, and the task receives the
         // confirmed number.
         this.outer.activity.new SendOtpTask(this.phoneNumber).execute();
      } else {
         Activity_Registration activity = this.outer.activity;
         Context context = activity.getApplicationContext();
         StringBuilder message = new StringBuilder();
         message.append(this.phoneNumber);
         message.append(activity.getString(2131886797));
         Toast.makeText(context, message.toString(), Toast.LENGTH_SHORT).show();
      }

   }
}
