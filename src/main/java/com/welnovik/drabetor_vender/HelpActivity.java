/*
 * Fills a vertical list with help contacts, each showing a name, phone and email. Contacts come
 * from a HelpResPOJO in the "HelpPOJO" extra when it carries a list. Otherwise they come from the
 * help endpoint, called with a country code derived from the session. showContacts inflates one
 * row per contact, sets the no-data text's visibility, and wires the phone and email texts to
 * AppUtils' call and email helpers.
 */
package com.welnovik.drabetor_vender;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnovik.drabetor_vender.Helper.SessionManager;
import com.welnovik.drabetor_vender.Utils.ApiUrls;
import com.welnovik.drabetor_vender.Utils.AppUtils;
import com.welnovik.drabetor_vender.Utils.BaseActivity;
import com.welnovik.drabetor_vender.Utils.IntentKeys;
import com.welnovik.drabetor_vender.api.ApiClient;
import com.welnovik.drabetor_vender.model.HelpModel;
import com.welnovik.drabetor_vender.model.ResponcePOJO.HelpResPOJO;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Help and support: the help contacts handed in as "HelpPOJO" (driver dashboard), or those of the user's country
 * loaded here (vendor profile menu); tapping a number dials it, tapping an email address writes to it.
 */
public class HelpActivity extends BaseActivity {
    private LinearLayout contactsLayout;
    private TextView noDataText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        contactsLayout = (LinearLayout) findViewById(R.id.linear_help_contacts);
        noDataText = (TextView) findViewById(R.id.text_help_no_data);

        // An extra whose contact list is null falls back to the network. An empty list is shown as
        // is, with the no-data text visible.
        HelpResPOJO helpData = (HelpResPOJO) getIntent().getSerializableExtra("HelpPOJO");
        if (helpData != null && helpData.getMessage() != null) {
            showContacts(helpData.getMessage());
        } else {
            loadHelpDetails();
        }
    }

    private void loadHelpDetails() {
        String countryInfo = new SessionManager(this).getCountry();
        String country = "";
        // A session country equal to COUNTRY_UAE, ignoring case, becomes "ae", and one equal to
        // COUNTRY_KSA becomes "sa". Any other country is sent as an empty string.
        if (countryInfo.equalsIgnoreCase(IntentKeys.COUNTRY_UAE)) {
            country = "ae";
        } else if (countryInfo.equalsIgnoreCase(IntentKeys.COUNTRY_KSA)) {
            country = "sa";
        }
        ApiClient.getInstance().getService().getHelpDetails(ApiUrls.HELP_URL, country).enqueue(new Callback<HelpResPOJO>() {
            @Override
            public void onResponse(Call<HelpResPOJO> call, Response<HelpResPOJO> response) {
                // A body without a list shows the no-data text. A failed call only shows a message
                // and leaves that text as it was.
                if (response.body() != null && response.body().getMessage() != null) {
                    showContacts(response.body().getMessage());
                } else {
                    noDataText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<HelpResPOJO> call, Throwable t) {
                AppUtils.showMessage(HelpActivity.this, getString(R.string.alert_something_went_wrong));
            }
        });
    }

    private void showContacts(List<HelpModel> contacts) {
        // Rows are only appended, never removed, so each call adds to what is there. onCreate
        // leads to at most one call.
        noDataText.setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
        for (final HelpModel contact : contacts) {
            // Inflated with the container as parent but not attached. Layout params come from the
            // parent, and addView below attaches the row exactly once.
            View row = getLayoutInflater().inflate(R.layout.row_help_contact, contactsLayout, false);
            ((TextView) row.findViewById(R.id.text_help_name)).setText(contact.getName());
            TextView phoneText = (TextView) row.findViewById(R.id.text_help_phone);
            // The text shown goes through getDisplayValue, but a tap passes the raw value to the
            // call or email helper.
            phoneText.setText(AppUtils.getDisplayValue(contact.getMobile()));
            phoneText.setOnClickListener(v -> AppUtils.callPhone(HelpActivity.this, contact.getMobile()));
            TextView emailText = (TextView) row.findViewById(R.id.text_help_email);
            emailText.setText(AppUtils.getDisplayValue(contact.getEmail()));
            emailText.setOnClickListener(v -> AppUtils.sendEmail(HelpActivity.this, contact.getEmail()));
            contactsLayout.addView(row);
        }
    }
}
