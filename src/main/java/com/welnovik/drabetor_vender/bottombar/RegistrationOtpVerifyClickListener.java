/*
 * Checks the OTP typed into the registration dialog against the activity's otpData, ignoring case.
 * A match disables mobileVerifyButton with a "Verified" label, appends the number to choiceList6,
 * sets mobileVerified to "Y", locks phoneInput2 and closes the dialog. A mismatch clears the field
 * and shows a toast, and the dialog stays open.
 */
package com.welnovik.drabetor_vender.bottombar;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Toast;

import com.welnovik.drabetor_vender.R;

class RegistrationOtpVerifyClickListener implements View.OnClickListener {
    final Button button;
    final RegistrationOtpDialogShowListener showListener;

    RegistrationOtpVerifyClickListener(RegistrationOtpDialogShowListener showListener, Button button) {
        this.showListener = showListener;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) showListener.registration.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden through the verify button's window token before the result toast.
        imm.hideSoftInputFromWindow(button.getWindowToken(), 0);

        if (showListener.otpInput.getText().toString().equalsIgnoreCase(showListener.registration.otpData)) {
            Toast.makeText(showListener.registration, showListener.registration.getString(R.string.successfully_verified), Toast.LENGTH_SHORT).show();
            showListener.registration.mobileVerifyButton.setEnabled(false);
            showListener.registration.mobileVerifyButton.setTextColor(Color.parseColor("#11b000"));
            showListener.registration.mobileVerifyButton.setText("Verified");
            showListener.registration.choiceList6.add(showListener.phoneNumber);
            // The verified state is kept as the string "Y" on the activity.
            showListener.registration.mobileVerified = "Y";
            showListener.registration.phoneInput2.setEnabled(false);
            // Logs every entry of choiceList6 after the add, one line per recorded number.
            for (int k = 0; k < showListener.registration.choiceList6.size(); k++) {
                showListener.registration.choiceList6.get(k);
                Log.e("optverification_number", "" + showListener.registration.choiceList6.get(k));
            }
            showListener.registration.otpDialog.dismiss();
        } else {
            // The input is cleared for a retry, and the dialog is left open.
            showListener.otpInput.setText("");
            Toast.makeText(showListener.registration.getApplicationContext(), R.string.incorrect_Otp, Toast.LENGTH_SHORT).show();
        }
    }
}
