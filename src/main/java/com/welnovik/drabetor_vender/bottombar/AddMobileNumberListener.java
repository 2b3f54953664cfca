/*
 * Handles the tap that adds another mobile-number row to mobileNoContainerLayout on the
 * registration screen. Nothing happens unless phoneInput2 is valid. If the current phoneInput
 * holds a valid number, the number goes into choiceList1 and its country code into choiceList3,
 * the old input is disabled, and a new list_addmobileno row becomes the activity's phoneInput. If
 * phoneInput is null, a first row is built and wired to SendOtpClickListener and
 * RemoveNumberRowListener. Each row listener keeps a reference back to this listener so it can
 * reach the activity.
 */
package com.welnovik.drabetor_vender.bottombar;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.intlphoneinput.IntlPhoneInput;
import com.welnovik.drabetor_vender.intlphoneinput.CountryInfo;

class AddMobileNumberListener implements View.OnClickListener {
    /**
     * Registration screen whose fields this listener reads and replaces; every row listener
     * created here reaches the activity through this field.
     */
    final Activity_Registration activity;

    AddMobileNumberListener(Activity_Registration activity) {
        this.activity = activity;
    }

    public void onClick(View arg0) {
        View convertView22 = null;
        // This is reset on every tap, before any validation, so even a rejected tap clears
        // spinnerIndex.
        activity.spinnerIndex = 0;
        // phoneInput2 gates everything: if it is invalid, no row is added and the error is shown
        // on phoneInput2 at the end.
        if (activity.phoneInput2.isValid()) {
            IntlPhoneInput intlPhoneInput = activity.phoneInput;
            if (intlPhoneInput != null) {
                if (intlPhoneInput.isValid()) {
                    String number = activity.phoneInput.getNumber();
                    Log.v("myInternational", number);
                    CountryInfo country = activity.phoneInput.getSelectedCountry();
                    Log.v("myInternational1", String.valueOf(country));
                    // Disabling the input that is being replaced freezes the number just read; the
                    // field is pointed at the new row's input a few lines below.
                    activity.phoneInput.setEnabled(false);
                    // choiceList1 and choiceList3 are appended in the same step, and the "" +
                    // makes each entry a string.
                    activity.choiceList1.add("" + number);
                    activity.choiceList3.add("" + country.getCode());
                    Context baseContext = activity.getBaseContext();
                    activity.getApplication();
                    LayoutInflater li = (LayoutInflater) baseContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    convertView22 = li.inflate(R.layout.list_addmobileno, null);
                    // From here on, activity.phoneInput is the new row's input, so the next tap
                    // validates that one and not the number just stored.
                    activity.phoneInput = (IntlPhoneInput) convertView22.findViewById(R.id.txt_mobno1);
                    activity.phoneInput.requestFocus();
                    ImageView remove = (ImageView) convertView22.findViewById(R.id.img_remove1);
                    Button verify = (Button) convertView22.findViewById(R.id.add_verify_d);
                    verify.setTextColor(Color.parseColor("#3256f0"));
                    verify.setText("Send OTP");
                    TextView mno_txt = (TextView) convertView22.findViewById(R.id.t1);
                    TextView label = (TextView) convertView22.findViewById(R.id.t2);
                    // The new row's label shows the number just recorded, the same text that is
                    // now in choiceList1.
                    mno_txt.setText("" + number);
                    verify.setOnClickListener(new PhoneNumberClickListener(this, mno_txt, verify));
                    remove.setOnClickListener(new RemovePhoneNumberClickListener(this, mno_txt, convertView22));
                    activity.mobileNoContainerLayout.addView(convertView22);
                    return;
                }
                // The current input is invalid, so nothing is recorded and no row is added.
                activity.phoneInput.setError("Not Valid Number");
                return;
            }
            // There is no current input, for example before any row exists or after
            // RemoveNumberRowListener set it to null, so a row with an enabled, empty input is
            // built.
            Log.v("GOINGin::", " phoneELSE");
            Context baseContext2 = activity.getBaseContext();
            activity.getApplication();
            LayoutInflater li2 = (LayoutInflater) baseContext2.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView22 = li2.inflate(R.layout.list_addmobileno, null);
            activity.phoneInput = (IntlPhoneInput) convertView22.findViewById(R.id.txt_mobno1);
            activity.phoneInput.requestFocus();
            activity.phoneInput.setEnabled(true);
            ImageView remove2 = (ImageView) convertView22.findViewById(R.id.img_remove1);
            TextView mno_txt2 = (TextView) convertView22.findViewById(R.id.t1);
            TextView label2 = (TextView) convertView22.findViewById(R.id.t2);
            Button verify = (Button) convertView22.findViewById(R.id.add_verify_d);
            verify.setTextColor(Color.parseColor("#3256f0"));
            verify.setText("Send OTP");
            // Unlike the branch above, this row's label text is left as inflated, and its buttons
            // use SendOtpClickListener and RemoveNumberRowListener.
            verify.setOnClickListener(new SendOtpClickListener(this, mno_txt2, verify));
            remove2.setOnClickListener(new RemoveNumberRowListener(this, mno_txt2, convertView22));
            activity.mobileNoContainerLayout.addView(convertView22);
            return;
        }
        Activity_Registration activity_Registration = activity;
        activity_Registration.phoneInput2.setError(activity_Registration.getString(R.string.pleaseentervalidmobileno));
    }
}
