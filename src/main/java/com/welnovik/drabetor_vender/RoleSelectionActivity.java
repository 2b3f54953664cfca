/*
 * Lets the user pick one of two registration roles and opens the matching registration screen. The
 * transporter option starts checked, and each option's click handler unchecks the other so only
 * one stays selected. Pressing next records an analytics event and forwards the three string
 * extras this screen was started with to the chosen screen. The toolbar's up arrow closes the
 * screen, and every resume logs a screen view.
 */
package com.welnovik.drabetor_vender;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welnovik.drabetor_vender.Utils.BaseActivity;
import com.welnovik.drabetor_vender.Utils.Constants;

public class RoleSelectionActivity extends BaseActivity {
    RadioButton truckOwnerRadio, transporterRadio;
    Button nextButton;
    FirebaseAnalytics analytics;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_role_selection);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The up arrow shown here arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // show back button
        analytics = FirebaseAnalytics.getInstance(this);
        truckOwnerRadio = (RadioButton) findViewById(R.id.rsl_rbTruckOwner);
        transporterRadio = (RadioButton) findViewById(R.id.rsl_rbTransporter);
        nextButton = (Button) findViewById(R.id.crp_btnNext);
        // Transporter is the default, so pressing next without touching either option opens the
        // transporter registration.
        transporterRadio.setChecked(true);
        truckOwnerRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the other option by hand keeps the pair exclusive; clicking an option
                // that is already checked leaves it checked and the other one cleared.
                if(truckOwnerRadio.isChecked())
                    transporterRadio.setChecked(false);
            }
        });
        transporterRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(transporterRadio.isChecked())
                    truckOwnerRadio.setChecked(false);
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle params = new Bundle();
                params.putString("method", "role_selection_btn");
                // The press is logged as a LOGIN event tagged with this screen's method name, and
                // collection is switched on only after that event is logged.
                analytics.logEvent(FirebaseAnalytics.Event.LOGIN, params);
                analytics.setAnalyticsCollectionEnabled(true);
                // Transporter leads to RegistrationProcessUAE, and anything else, which here means
                // the truck owner option, leads to RegistrationProcessSingleDriver. Both routes
                // copy EXTRA_ONE to EXTRA_THREE unchanged from the incoming intent, and this
                // screen is not finished, so back returns to it.
                if(transporterRadio.isChecked()){
                    Intent intent = new Intent(RoleSelectionActivity.this,RegistrationProcessUAE.class);
                    intent.putExtra(Constants.EXTRA_ONE, getIntent().getExtras().getString(Constants.EXTRA_ONE));
                    intent.putExtra(Constants.EXTRA_TWO, getIntent().getExtras().getString(Constants.EXTRA_TWO));
                    intent.putExtra(Constants.EXTRA_THREE, getIntent().getExtras().getString(Constants.EXTRA_THREE));
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(RoleSelectionActivity.this,RegistrationProcessSingleDriver.class);
                    intent.putExtra(Constants.EXTRA_ONE, getIntent().getExtras().getString(Constants.EXTRA_ONE));
                    intent.putExtra(Constants.EXTRA_TWO, getIntent().getExtras().getString(Constants.EXTRA_TWO));
                    intent.putExtra(Constants.EXTRA_THREE, getIntent().getExtras().getString(Constants.EXTRA_THREE));
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar up arrow simply closes this screen; every other menu item is passed to the
        // base class.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so each revisit logs one more screen view under
        // the role-selection name.
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, Constants.SCREEN_ROLE_SELECTION);
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, RoleSelectionActivity.class.getSimpleName());
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
}
