/*
 * Checks the OTP typed in the second-flow dialog against the activity's otpData. On a match it
 * disables the row's verify button and relabels it as verified, locks phoneInput, records the
 * number in choiceList6 and closes the dialog. On a mismatch it clears the field and keeps the
 * dialog open for another try.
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

class SecondFlowVerifyClickListener implements View.OnClickListener {
    final Button b1;
    final SecondFlowDialogShowListener showListener;
    final DialogInterface dialog;

    SecondFlowVerifyClickListener(SecondFlowDialogShowListener showListener, Button b1, DialogInterface dialog) {
        this.showListener = showListener;
        this.b1 = b1;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) showListener.positiveListener.phoneListener.addListener.activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // The soft keyboard is hidden through the button's window token before either toast
        // appears.
        imm.hideSoftInputFromWindow(b1.getWindowToken(), 0);

        // The comparison ignores case; a null otpData makes equalsIgnoreCase return false, so the
        // code counts as wrong.
        if (showListener.otpInput.getText().toString().equalsIgnoreCase(showListener.positiveListener.phoneListener.addListener.activity.otpData)) {
            Toast.makeText(showListener.positiveListener.phoneListener.addListener.activity.getApplicationContext(), showListener.positiveListener.phoneListener.addListener.activity.getString(R.string.successfully_verified), Toast.LENGTH_SHORT).show();
            showListener.positiveListener.phoneListener.button.setEnabled(false);
            showListener.positiveListener.phoneListener.button.setTextColor(Color.parseColor("#11b000"));
            showListener.positiveListener.phoneListener.button.setText(R.string.verified);
            showListener.positiveListener.phoneListener.addListener.activity.phoneInput.setEnabled(false);
            // choiceList6 receives each number verified through this dialog.
            showListener.positiveListener.phoneListener.addListener.activity.choiceList6.add(showListener.positiveListener.phoneNumber);
            dialog.dismiss();
        } else {
            // The input is cleared for a retry; the dialog stays open after a wrong code.
            showListener.otpInput.setText("");
            Toast.makeText(showListener.positiveListener.phoneListener.addListener.activity.getApplicationContext(), showListener.positiveListener.phoneListener.addListener.activity.getString(R.string.incorrect_Otp), Toast.LENGTH_SHORT).show();
        }
    }
}
