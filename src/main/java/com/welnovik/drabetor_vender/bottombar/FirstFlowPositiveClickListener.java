/*
 * Handles the yes answer of the first-flow confirmation. If the activity's phoneInput2 reports a
 * valid number, it builds the OTP entry dialog and starts SendOtpTask for the chosen number;
 * otherwise it shows a toast. The builder and the dialog are stored in the activity's alertBuilder
 * and otpDialog fields, and FirstFlowDialogShowListener later reads otpDialog to find the buttons.
 */
package com.welnovik.drabetor_vender.bottombar;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.welnovik.drabetor_vender.R;

class FirstFlowPositiveClickListener implements DialogInterface.OnClickListener {
    final String phoneNumber;

    final PhoneNumberClickListener phoneListener;

    FirstFlowPositiveClickListener(PhoneNumberClickListener phoneListener, String phoneNumber) {
        this.phoneListener = phoneListener;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Validity comes from the phoneInput2 widget's current state, not from the phoneNumber
        // string passed in.
        boolean valid = phoneListener.addListener.activity.phoneInput2.isValid();
        if (valid) {
            phoneListener.addListener.activity.alertBuilder = new AlertDialog.Builder(phoneListener.addListener.activity);
            phoneListener.addListener.activity.alertBuilder.setTitle(R.string.pleaseenteryourverificationcode);
            phoneListener.addListener.activity.alertBuilder.setCancelable(false);
            // Null listeners still create the labelled buttons; their real handlers are attached
            // on show, so a wrong code does not close the dialog.
            phoneListener.addListener.activity.alertBuilder.setPositiveButton(R.string.ok, null);
            phoneListener.addListener.activity.alertBuilder.setNegativeButton(R.string.cancel, null);
            phoneListener.addListener.activity.alertBuilder.setNeutralButton(R.string.resend, null);

            final EditText otpInput = new EditText(phoneListener.addListener.activity);
            LinearLayout.LayoutParams otpParams =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            otpInput.setHint("Please Enter Your OTP");
            otpInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            otpInput.setPadding(50, 20, 50, 20);
            otpInput.setLayoutParams(otpParams);

            phoneListener.addListener.activity.alertBuilder.setView(otpInput);
            // otpDialog is replaced on each confirmation, so the show listener reads the dialog
            // built here.
            phoneListener.addListener.activity.otpDialog = phoneListener.addListener.activity.alertBuilder.create();

            phoneListener.addListener.activity.otpDialog.setOnShowListener(new FirstFlowDialogShowListener(this, otpInput));
            // This method creates otpDialog but does not show it; here it only starts the OTP
            // request.
            phoneListener.addListener.activity.new SendOtpTask(phoneNumber).execute();
        } else {
            // The toast text is the number followed directly by the not-valid message.
            Toast.makeText(phoneListener.addListener.activity.getApplicationContext(), phoneNumber + phoneListener.addListener.activity.getString(R.string.notvalidnumber), Toast.LENGTH_SHORT).show();
        }
    }
}
