/*
 * Compares the typed OTP with the activity's otpData for the dialog opened through
 * OtpDialogOpener. On a match it disables the opener's send button and relabels it with literal
 * text, locks phoneInput, adds the number to choiceList6 and dismisses the dialog. Otherwise it
 * clears the input, shows the incorrect-OTP toast and leaves the dialog open.
 */
package com.welnovik.drabetor_vender.bottombar;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Toast;

import com.welnovik.drabetor_vender.R;

class OtpVerifyClickListener implements View.OnClickListener {
    final OtpDialogShowListener showListener;
    final Button button;
    final DialogInterface dialog;

    OtpVerifyClickListener(OtpDialogShowListener showListener, Button button, DialogInterface dialog) {
        this.showListener = showListener;

        this.button = button;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        InputMethodManager imm = (InputMethodManager) showListener.opener.clickListener.addListener.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden first, using the verify button's window token.
        imm.hideSoftInputFromWindow(button.getWindowToken(), 0);
        if (showListener.otpInput.getText().toString().equalsIgnoreCase(showListener.opener.clickListener.addListener.activity.otpData)) {
            Toast.makeText(showListener.opener.clickListener.addListener.activity.getApplicationContext(), showListener.opener.clickListener.addListener.activity.getString(R.string.successfully_verified), Toast.LENGTH_SHORT).show();
            showListener.opener.clickListener.sendButton.setEnabled(false);
            showListener.opener.clickListener.sendButton.setTextColor(Color.parseColor("#11b000"));
            showListener.opener.clickListener.sendButton.setText("Verified");
            showListener.opener.clickListener.addListener.activity.phoneInput.setEnabled(false);
            showListener.opener.clickListener.addListener.activity.choiceList6.add(showListener.opener.phoneNumber);
            dialog.dismiss();
            // The early return stops the failure steps below from running after a match.
            return;
        }
        // Reached only on a mismatch, including when otpData is null.
        showListener.otpInput.setText("");
        Toast.makeText(showListener.opener.clickListener.addListener.activity.getApplicationContext(), showListener.opener.clickListener.addListener.activity.getString(R.string.incorrect_Otp), Toast.LENGTH_SHORT).show();
    }
}
