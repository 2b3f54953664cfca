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
        InputMethodManager imm = (InputMethodManager) showListener.verifyClick.parentListener.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(button.getWindowToken(), 0);
        if (showListener.otpInput.getText().toString().equalsIgnoreCase(showListener.verifyClick.parentListener.activity.otpData)) {
            Toast.makeText(showListener.verifyClick.parentListener.activity.getApplicationContext(), showListener.verifyClick.parentListener.activity.getString(R.string.successfully_verified), 0).show();
            showListener.verifyClick.parentListener.sendButton.setEnabled(false);
            showListener.verifyClick.parentListener.sendButton.setTextColor(Color.parseColor("#11b000"));
            showListener.verifyClick.parentListener.sendButton.setText("Verified");
            showListener.verifyClick.parentListener.activity.phoneInput.setEnabled(false);
            showListener.verifyClick.parentListener.activity.choiceList6.add(showListener.verifyClick.phoneNumber);
            dialog.dismiss();
            return;
        }
        showListener.otpInput.setText("");
        Toast.makeText(showListener.verifyClick.parentListener.activity.getApplicationContext(), R.string.incorrect_Otp, 0).show();
    }
}
