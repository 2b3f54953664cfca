/*
 * Removes a number row. When the row's label text is found in choiceList1, that entry is deleted.
 * Otherwise activity.phoneInput is set to null, so the next add builds a fresh first row. The row
 * view is then detached from its parent LinearLayout.
 */
package com.welnovik.drabetor_vender.bottombar;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

class RemoveNumberRowListener implements View.OnClickListener {
    final AddMobileNumberListener addListener;
    final TextView numberView;
    final View row;

    RemoveNumberRowListener(AddMobileNumberListener addListener, TextView numberView, View row) {
        this.addListener = addListener;
        this.numberView = numberView;
        this.row = row;
    }

    public void onClick(View v) {
        try {
            // indexOf compares strings by equality, so when a number appears twice only the first
            // match is removed.
            int phoneone = addListener.activity.choiceList1.indexOf(numberView.getText().toString());
            try {
                Log.e(" nsize s1", "" + phoneone);
                Log.e("nsize ", "" + addListener.activity.choiceList1.size());
                if (phoneone != -1) {
                    addListener.activity.choiceList1.remove(phoneone);
                } else {
                    addListener.activity.phoneInput = null;
                }
            } catch (Exception e) {
                // Any failure while removing the entry also clears phoneInput, the same as a
                // number that is not found.
                addListener.activity.phoneInput = null;
            }
        } catch (Exception e2) {
        }
        ((LinearLayout) row.getParent()).removeView(row);
    }
}
