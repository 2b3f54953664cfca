/*
 * Shows a map with one marker at a latitude and longitude passed in the starting intent. onCreate
 * reads the coordinates, wires the back button and asks the map fragment for the map, and
 * onMapReady then places the marker and centres the camera. The on-screen back button and the
 * system back key both close the screen, and each resume logs a screen view.
 */
package com.welnovik.drabetor_vender;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.welnovik.drabetor_vender.Utils.AppUtils;
import com.welnovik.drabetor_vender.Utils.BaseActivity;
import com.welnovik.drabetor_vender.Utils.Constants;
import com.welnovik.drabetor_vender.Utils.IntentKeys;

public class TrackNowActivity extends BaseActivity implements com.google.android.gms.maps.OnMapReadyCallback {

    private RelativeLayout backButton;
    private com.google.android.gms.maps.GoogleMap map;
    /**
     * Set in readLocationExtras before getMapAsync is called, so they are filled by the time
     * onMapReady reads them.
     */
    private Double latitude;
    private Double longitude;
    FirebaseAnalytics analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_now);
        analytics = FirebaseAnalytics.getInstance(this);
        readLocationExtras();
        findViews();
        registerBackListener();

        // getMapAsync delivers the map later to onMapReady, because this activity is the callback.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    private void readLocationExtras() {
        try {
            // Missing extras default to 0.0, so a screen started without them shows the marker at
            // latitude 0, longitude 0.
            latitude = getIntent().getDoubleExtra(IntentKeys.EXTRA_LATITUDE, 0.0);
            longitude = getIntent().getDoubleExtra(IntentKeys.EXTRA_LONGITUDE, 0.0);
            AppUtils.log("GET Latitude:::> " + latitude);
            AppUtils.log("GET Longitude:::> " + longitude);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void findViews() {
        try {
            backButton = (RelativeLayout) findViewById(R.id.relative_track_now_back);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void closeScreen() {
        try {
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only on clicks whose view id is the back layout; a click from any other view is
     * ignored.
     */
    private View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                if (view.getId() == R.id.relative_track_now_back) {
                    closeScreen();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void registerBackListener() {
        try {
            backButton.setOnClickListener(backClickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {
        this.map = googleMap;
        // The camera first jumps to the point and then animates to zoom level 12 around it.
        LatLng sydney = new LatLng(this.latitude, longitude);
        this.map.addMarker(new com.google.android.gms.maps.model.MarkerOptions().position(sydney).title("Current Location"));
        this.map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(sydney));
        this.map.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(sydney, 12));
    }

    /**
     * System back goes through the same closeScreen path as the on-screen button.
     */
    @Override
    public void onBackPressed() {
        closeScreen();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, Constants.SCREEN_TRACK_NOW);
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, TrackNowActivity.class.getSimpleName());
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
}
