/*
 * Checks the code typed into an OTP dialog against activity.otpData and marks the number as
 * verified when they match. It reaches the activity and the row button through
 * showListener.outer.outer, and the number through showListener.outer.phoneNumber. On a match it
 * disables that button, recolours it, sets its text to "Verified", disables phoneInput, adds the
 * number to choiceList6 and dismisses the dialog. On a mismatch it clears the field and leaves the
 * dialog open.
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

class LegacyOtpVerifyClickListener implements View.OnClickListener {
    final LegacyOtpDialogShowListener showListener;
    final Button button;
    final DialogInterface dialog;

    LegacyOtpVerifyClickListener(LegacyOtpDialogShowListener showListener, Button button, DialogInterface dialog) {
        this.showListener = showListener;
        this.button = button;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        InputMethodManager imm = (InputMethodManager) showListener.outer.outer.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden before the comparison, so it closes on both success and failure.
        imm.hideSoftInputFromWindow(button.getWindowToken(), 0);
        // A null otpData never matches, because equalsIgnoreCase returns false for a null
        // argument.
        if (showListener.input.getText().toString().equalsIgnoreCase(showListener.outer.outer.activity.otpData)) {
            Toast.makeText(showListener.outer.outer.activity.getApplicationContext(), showListener.outer.outer.activity.getString(R.string.successfully_verified), Toast.LENGTH_SHORT).show();
            showListener.outer.outer.button.setEnabled(false);
            showListener.outer.outer.button.setTextColor(Color.parseColor("#11b000"));
            showListener.outer.outer.button.setText("Verified");
            showListener.outer.outer.activity.phoneInput.setEnabled(false);
            showListener.outer.outer.activity.choiceList6.add(showListener.outer.phoneNumber);
            dialog.dismiss();
            return;
        }
        // Wrong code: the input is emptied for another try, and the dialog stays open because
        // dismiss is not called.
        showListener.input.setText("");
        Toast.makeText(showListener.outer.outer.activity.getApplicationContext(), R.string.incorrect_Otp, Toast.LENGTH_SHORT).show();
    }
}
