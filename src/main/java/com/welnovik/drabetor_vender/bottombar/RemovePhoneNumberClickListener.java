/*
 * Removes a phone-number row. It finds the row's text in choiceList1, deletes that entry, then
 * takes the row view out of its parent LinearLayout. Exceptions from the list update are
 * swallowed, so the row leaves the layout even if the update fails.
 */
package com.welnovik.drabetor_vender.bottombar;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

class RemovePhoneNumberClickListener implements View.OnClickListener {
    final TextView numberView;
    final View rowView;

    final AddMobileNumberListener addListener;

    RemovePhoneNumberClickListener(AddMobileNumberListener addListener, TextView numberView, View rowView) {
        this.addListener = addListener;
        this.numberView = numberView;
        this.rowView = rowView;
    }

    @Override
    public void onClick(View removebutton) {
        // Example: with choiceList1 ["a","b"] and a row showing "b", index 1 gives s1 = 2, which
        // equals the size, so phoneInput is set to null and remove(1) deletes "b". Text not in the
        // list gives s1 = -1: phoneInput is set to null and nothing is removed.
        int ss1 = addListener.activity.choiceList1.indexOf(numberView.getText().toString());
        int s1 = 0;
        if (ss1 == -1) {
            s1 = -1;
        } else {
            s1 = ss1 + 1;
        }
        try {
            Log.e("size s1", "" + s1);
            Log.e("size ", "" + addListener.activity.choiceList1.size());

            if (s1 == -1 || s1 == addListener.activity.choiceList1.size()) {
                addListener.activity.phoneInput = null;
            }
            if (s1>=0) {
                addListener.activity.choiceList1.remove(s1 - 1);
            }
        } catch (Exception e) {
        }
        ((LinearLayout) rowView.getParent()).removeView(rowView);
    }
}
