/*
 * Runs on Yes in the confirmation dialog for phoneInput's number. When phoneInput2 is valid, it
 * builds a non-cancelable OTP dialog on the activity's shared alertBuilder, with a numeric
 * EditText. It stores the dialog in activity.otpDialog, registers VerifyDialogShowListener to wire
 * the buttons once the dialog is shown, and starts SendOtpTask for the number. Otherwise a toast
 * that begins with the number appears.
 */
package com.welnovik.drabetor_vender.bottombar;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.welnovik.drabetor_vender.R;

class VerifyDialogOpener implements DialogInterface.OnClickListener {
    final SendOtpClickListener clickListener;
    final String phoneNumber;

    VerifyDialogOpener(SendOtpClickListener clickListener, String phoneNumber) {
        this.clickListener = clickListener;
        this.phoneNumber = phoneNumber;
    }

    public void onClick(DialogInterface dialog, int which) {
        // The check is on phoneInput2, not on the number being verified.
        if (clickListener.addListener.activity.phoneInput2.isValid()) {
            clickListener.addListener.activity.alertBuilder = new AlertDialog.Builder(clickListener.addListener.activity);
            clickListener.addListener.activity.alertBuilder.setTitle(R.string.pleaseenteryourverificationcode);
            // setCancelable(false) stops the back key and outside taps from closing the dialog, so
            // only its buttons can.
            clickListener.addListener.activity.alertBuilder.setCancelable(false);
            // The listeners are null here because AlertDialog closes on any button press by
            // default; VerifyDialogShowListener replaces the click listeners after show, so a
            // wrong code can keep the dialog open.
            clickListener.addListener.activity.alertBuilder.setPositiveButton(R.string.ok, null);
            clickListener.addListener.activity.alertBuilder.setNegativeButton(R.string.cancel, null);
            clickListener.addListener.activity.alertBuilder.setNeutralButton(R.string.resend, null);
            final EditText otpInput = new EditText(clickListener.addListener.activity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            otpInput.setHint(R.string.pleaseeneteryourotp);
            otpInput.setInputType(2);
            otpInput.setPadding(50, 20, 50, 20);
            otpInput.setLayoutParams(layoutParams);
            clickListener.addListener.activity.alertBuilder.setView(otpInput);
            // The dialog is stored on the activity because VerifyDialogShowListener reads the
            // buttons from activity.otpDialog; each run overwrites both alertBuilder and
            // otpDialog.
            clickListener.addListener.activity.otpDialog = clickListener.addListener.activity.alertBuilder.create();
            clickListener.addListener.activity.otpDialog.setOnShowListener(new VerifyDialogShowListener(this, otpInput));
            // The task starts after the dialog has been stored, so otpDialog is already set when
            // it runs.
            clickListener.addListener.activity.new SendOtpTask(phoneNumber).execute();
            return;
        }
        Toast.makeText(clickListener.addListener.activity.getApplicationContext(), phoneNumber + clickListener.addListener.activity.getApplicationContext().getString(2131886797), Toast.LENGTH_SHORT).show();
    }
}
