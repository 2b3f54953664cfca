package com.welnovik.drabetor_vender.bottombar;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.welnovik.drabetor_vender.R;

class SecondFlowPositiveClickListener implements DialogInterface.OnClickListener {
    final String phoneNumber;

    final PhoneNumberClickListener phoneListener;

    SecondFlowPositiveClickListener(PhoneNumberClickListener phoneListener, String phoneNumber) {
        this.phoneListener = phoneListener;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        boolean valid = phoneListener.addListener.registration.phoneInput2.m();
        if (valid) {
            phoneListener.addListener.registration.alertBuilder = new AlertDialog.Builder(phoneListener.addListener.registration);
            phoneListener.addListener.registration.alertBuilder.setTitle(R.string.pleaseenteryourverificationcode);
            phoneListener.addListener.registration.alertBuilder.setCancelable(false);
            phoneListener.addListener.registration.alertBuilder.setPositiveButton(R.string.ok, null);
            phoneListener.addListener.registration.alertBuilder.setNeutralButton(R.string.resend, null);
            phoneListener.addListener.registration.alertBuilder.setNegativeButton(R.string.cancel, null);

            final EditText otpInput = new EditText(phoneListener.addListener.registration);
            LinearLayout.LayoutParams otpParams =
                    new LinearLayout.LayoutParams(-1, -1);
            otpInput.setHint(R.string.pleaseeneteryourotp);
            otpInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            otpInput.setPadding(50, 20, 50, 20);
            otpInput.setLayoutParams(otpParams);

            phoneListener.addListener.registration.alertBuilder.setView(otpInput);
            phoneListener.addListener.registration.otpDialog = phoneListener.addListener.registration.alertBuilder.create();

            phoneListener.addListener.registration.otpDialog.setOnShowListener(new SecondFlowDialogShowListener(this, otpInput));

            phoneListener.addListener.registration.new SendOtpTask(phoneNumber).execute();
        } else {
            Toast.makeText(phoneListener.addListener.registration.getApplicationContext(), phoneNumber + "2131886797", Toast.LENGTH_SHORT).show();
        }
    }
}
