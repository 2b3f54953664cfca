/*
 * Starts verification for a phone-number row. It finds the row's text in the activity's
 * choiceList1, takes the entry after it, and asks the user to confirm verifying that number; a yes
 * goes to the first-flow listeners. If any exception is thrown, such as the lookup running past
 * the list's end, the number comes from phoneInput instead and the second-flow listeners are used.
 * Both paths refuse an empty or "null" number with a toast.
 */
package com.welnovik.drabetor_vender.bottombar;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.welnovik.drabetor_vender.R;

class PhoneNumberClickListener implements View.OnClickListener {
    final TextView numberView;
    final Button button;

    final AddMobileNumberListener addListener;

    PhoneNumberClickListener(AddMobileNumberListener addListener, TextView numberView, Button button) {
        this.addListener = addListener;
        this.numberView = numberView;
        this.button = button;
    }

    @Override
    public void onClick(View add) {
        // Example: with choiceList1 ["a","b"], a row showing "a" gives index 0 and s1 = 1, so "b"
        // is offered. A row showing "b" gives s1 = 2, get(2) throws and control moves to the catch
        // block. Text not in the list gives s1 = 0.
        int ss1 = addListener.activity.choiceList1.indexOf(numberView.getText().toString());
        int s1 = 0;
        if (ss1 == -1) {
            s1 = 0;
        } else {
            s1 = ss1 + 1;
        }
        try {
            // Logs every entry of choiceList1 before the lookup.
            for (int i = 0; i < addListener.activity.choiceList1.size(); i++) {
                String string = addListener.activity.choiceList1.get(i);
                Log.e("Meera", string);
            }
            // Concatenating with "" turns a null entry into the string "null", which the next
            // check rejects.
            String phoneNumber = "" + addListener.activity.choiceList1.get(s1);

            if (phoneNumber.equalsIgnoreCase("null") || phoneNumber.equalsIgnoreCase("")) {
                Toast.makeText(addListener.activity.getApplicationContext(), R.string.pleaseentervalidmobileno, Toast.LENGTH_SHORT).show();
            } else {
                phoneNumber = addListener.activity.choiceList1.get(s1);
                Log.v("ph_no1", phoneNumber);
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(addListener.activity);
                alertBuilder.setTitle(R.string.confirm);
                alertBuilder.setMessage(addListener.activity.getString(R.string.Areyousureyouwanttoverify) + phoneNumber + addListener.activity.getString(R.string.number));
                alertBuilder.setPositiveButton(R.string.yes, new FirstFlowPositiveClickListener(this, phoneNumber));
                alertBuilder.setNegativeButton(R.string.no, new FirstFlowNegativeClickListener(this));
                AlertDialog alert = alertBuilder.create();
                alert.show();
            }
        } catch (Exception e) {
            AlertDialog.Builder alertBuilder;
            // The same "" concatenation turns a null from getNumber into "null", which is refused
            // below.
            String phoneNumber = "" + addListener.activity.phoneInput.getNumber();
            if (phoneNumber.equalsIgnoreCase("null") || phoneNumber.equalsIgnoreCase("")) {
                Toast.makeText(addListener.activity.getApplicationContext(), addListener.activity.getString(R.string.pleaseentervalidmobileno), Toast.LENGTH_SHORT).show();
            } else {
                phoneNumber = "" + addListener.activity.phoneInput.getNumber();
                Log.v("ph_no2", phoneNumber);
                alertBuilder = new AlertDialog.Builder(addListener.activity);
                alertBuilder.setTitle(addListener.activity.getString(R.string.confirm));
                alertBuilder.setMessage(addListener.activity.getString(R.string.Areyousureyouwanttoverify) + phoneNumber + addListener.activity.getString(R.string.number));
                alertBuilder.setPositiveButton(R.string.yes, new SecondFlowPositiveClickListener(this, phoneNumber));
                alertBuilder.setNegativeButton(R.string.no, new SecondFlowNegativeClickListener(this));
                AlertDialog alert = alertBuilder.create();
                alert.show();
            }
        }
    }
}
