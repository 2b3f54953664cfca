/*
 * Starts phone verification on registration: it picks the number to verify, then asks the user to
 * confirm it before any OTP is sent. The number is the choiceView text when that text is an entry
 * of choiceList1, and otherwise whatever phoneInput holds. Yes passes the number to
 * VerifyClickListener and No goes to CancelDialogListener.
 */
package com.welnovik.drabetor_vender.bottombar;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welnovik.drabetor_vender.R;

class VerifyButtonListener implements android.view.View.OnClickListener {
   final TextView choiceView;
   final Button button;
   final Activity_Registration activity;

   VerifyButtonListener(Activity_Registration activity, TextView choiceView, Button button) {
      this.activity = activity;
      this.choiceView = choiceView;
      this.button = button;
   }

   public void onClick(View view) {
      // indexOf gives -1 when the shown text is not in the list, which includes the case of an
      // empty list.
      int index = this.activity.choiceList1.indexOf(this.choiceView.getText().toString());

      // Any exception raised in this block ends the click silently, with no dialog and no
      // snackbar.
      try {
         StringBuilder numberBuilder;
         String number;
         if(index == -1) {
            numberBuilder = new StringBuilder();
            numberBuilder.append("");
            // Appending a null number produces the text "null"; for example, getNumber() returning
            // null gives "null", which the check below rejects and answers with the snackbar.
            numberBuilder.append(this.activity.phoneInput.getNumber());
            number = numberBuilder.toString();
            index = 0;
         } else {
            numberBuilder = new StringBuilder();
            numberBuilder.append("");
            numberBuilder.append((String)this.activity.choiceList1.get(index));
            number = numberBuilder.toString();
         }

         for(int i = 0; i < this.activity.choiceList1.size(); ++i) {
            Log.e("Dana Update", (String)this.activity.choiceList1.get(i));
         }

         if(!number.equalsIgnoreCase("null") && !number.equalsIgnoreCase("")) {
            String selectedNumber;
            // With an empty list the number is read from phoneInput again, and with a non-empty
            // list the number picked above is used.
            if(this.activity.choiceList1.size() == 0) {
               StringBuilder selectedBuilder = new StringBuilder();
               selectedBuilder.append("");
               selectedBuilder.append(this.activity.phoneInput.getNumber());
               selectedNumber = selectedBuilder.toString();
               Log.v("ph_no4", selectedNumber);
            } else {
               selectedNumber = number;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            builder.setTitle(this.activity.getString(R.string.confirm));
            StringBuilder message = new StringBuilder();
            // The message is the confirm text, then the number, then the suffix string, joined
            // without added spaces.
            message.append(this.activity.getString(R.string.Areyousureyouwanttoverify));
            message.append(selectedNumber);
            message.append(this.activity.getString(R.string.number));
            builder.setMessage(message.toString());
            builder.setPositiveButton("YES", new VerifyClickListener(this, selectedNumber));
            builder.setNegativeButton(R.string.no, new CancelDialogListener(this));
            AlertDialog dialog = builder.create();
            dialog.show();
         } else {
            Log.v("SJJJ:::", "Going In This IF");
            this.activity.showSnackbar("Enter Valid Mobile Number", this.activity.cancelLabel);
         }
      } catch (Exception e) {
      }

   }
}
