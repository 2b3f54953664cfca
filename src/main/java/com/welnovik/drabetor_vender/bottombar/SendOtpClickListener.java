/*
 * Handles a row's "Send OTP" button by asking the user to confirm which number to verify. It looks
 * up the row's label in choiceList1 and goes on only when the label is not found. It then offers
 * the first choiceList1 entry in a confirmation dialog wired to OtpDialogOpener. If reading that
 * entry throws, as on an empty list, the catch block offers phoneInput's current number instead,
 * wired to VerifyDialogOpener. Both paths stop with a toast when the candidate is empty or the
 * text "null".
 */
package com.welnovik.drabetor_vender.bottombar;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.welnovik.drabetor_vender.R;

class SendOtpClickListener implements View.OnClickListener {
    final AddMobileNumberListener addListener;
    final TextView numberView;
    final Button sendButton;

    SendOtpClickListener(AddMobileNumberListener addListener, TextView numberView, Button sendButton) {
        this.addListener = addListener;
        this.numberView = numberView;
        this.sendButton = sendButton;
    }

    public void onClick(View v) {
        int phoneOne = addListener.activity.choiceList1.indexOf(numberView.getText().toString());
        Log.v("morgan", String.valueOf(phoneOne));
        // A label that is found in choiceList1 ends the method with no dialog.
        if (phoneOne == -1) {
            try {
                // String concatenation turns a null entry into the text "null", which the next
                // check rejects.
                String dis = "" + addListener.activity.choiceList1.get(0);
                System.out.println(dis.indexOf("display_no"));
                Log.v("display_no", dis);
                if (dis.equalsIgnoreCase("null") || dis.equalsIgnoreCase("")) {
                    Toast.makeText(addListener.activity.getApplicationContext(), addListener.activity.getString(R.string.valid_number), Toast.LENGTH_SHORT).show();
                    return;
                }
                String str = (String) addListener.activity.choiceList1.get(0);
                Log.v("ph_no3", str);
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(addListener.activity);
                alertDialog.setTitle(addListener.activity.getString(R.string.confirm));
                alertDialog.setMessage(addListener.activity.getString(R.string.Areyousureyouwanttoverify) + str + addListener.activity.getString(R.string.number));
                alertDialog.setPositiveButton(addListener.activity.getString(R.string.yes), new OtpDialogOpener(this, str));
                alertDialog.setNegativeButton(R.string.no, new ConfirmCancelListener(this));
                alertDialog.create().show();
            } catch (Exception e) {
                // Reached when reading choiceList1 fails, for example on an empty list; "" + again
                // turns a null number into "null".
                String checknumber = "" + addListener.activity.phoneInput.getNumber();
                if (checknumber.equalsIgnoreCase("null") || checknumber.equalsIgnoreCase("")) {
                    Toast.makeText(addListener.activity.getApplicationContext(), R.string.pleaseentervalidmobileno, Toast.LENGTH_SHORT).show();
                    return;
                }
                String str2 = "" + addListener.activity.phoneInput.getNumber();
                AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(addListener.activity);
                alertDialog2.setTitle(addListener.activity.getString(R.string.confirm));
                alertDialog2.setMessage(addListener.activity.getString(R.string.Areyousureyouwanttoverify) + str2 + addListener.activity.getString(R.string.number));
                // This path hands off to VerifyDialogOpener and VerifyCancelConfirmListener
                // instead of OtpDialogOpener and ConfirmCancelListener.
                alertDialog2.setPositiveButton(R.string.yes, new VerifyDialogOpener(this, str2));
                alertDialog2.setNegativeButton(R.string.no, new VerifyCancelConfirmListener(this));
                alertDialog2.create().show();
            }
        }
    }
}
