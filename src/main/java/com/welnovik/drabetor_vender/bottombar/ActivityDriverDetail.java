/*
 * Shows one driver's record for review: personal details, document numbers and expiry dates, a
 * truck checklist, driver attributes and uploaded photos. All of it comes from one server
 * response. onCreate binds the views, hides the photo sections and calls loadDriverDetails. That
 * method fetches the JSON on a worker thread and hands it to a Handler, which runs on the main
 * thread, fills the shared maps and lists, and builds one row per upload. Each row's download
 * button stores the row name in downloadName and calls downloadFile, which decodes the file and
 * passes the bytes to SaveImageTask to be written to disk. Tapping a thumbnail calls
 * openFullImage.
 */
package com.welnovik.drabetor_vender.bottombar;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.welnovik.drabetor_vender.FullViewImageActivity;
import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.Helper.SessionManager;
import com.welnovik.drabetor_vender.Helper.ApiClient;
import com.welnovik.drabetor_vender.Utils.AppUpdateDialog;
import com.welnovik.drabetor_vender.Utils.AppConstants;
import com.welnovik.drabetor_vender.Utils.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Read-only detail screen. Its fields hold the bound views plus the parsed response, which is kept
 * in maps and lists so the click listeners built during rendering can read it later.
 */
public class ActivityDriverDetail extends BaseActivity {

    /**
     * Detail text views. Most are filled with the server value, or with "-" when that value is
     * empty or the literal string "null" (compared case-insensitively).
     */
    TextView truckNoPlateTitle, noLicenseImageText, noPassportImageText, noVisaImageText, noEmiratesImageText,
             trailerFloorQuality, lashingBeltsCount, tvNumberOfLashingBelts,
            tarpaulinText, truckSideSupportText, rearViewMirrorText,
            windshieldText, truckTireText, truckBacklightsText, truckHeadlightsText,
            safetyHatText, hvJacketText, hardHatText, safetyShowsText, gpsFixedText,
            driverName, additionalDetails, dob, additionalMobile, smartPhone,
            language, ownerDriver, nationality, preferredRoute, licenseExpDate,
            licenseNo, passportId, passportExpDate, visaId, visaExpDate, visaIssuerName,
            emiratesExpDate, emiratesId, rejectComment, noTruckImageText;
    /**
     * backButton stands in for the hidden action bar. driverImage shows the profile photo, or a
     * placeholder when there is none.
     */
    ImageView driverImage,backButton;
    /**
     * Containers that receive one inflated list_images row per upload of their type. Each stays
     * hidden until a row is added to it, except attributeList, which is shown when the response
     * has at least one attribute.
     */
    LinearLayout truckImages, licenseImages, passportImages, visaImages, emiratesImages,
            truckNoPlateImages, safetyShowsImages, hardHatImages, hvJacketImages, safetyHatImages,
            attributeList;
    RelativeLayout fullImageView;
    SubsamplingScaleImageView fullImage;
    ProgressBar progressBar;
    /**
     * Both are copied from the launching intent's extras in onCreate. driverId is appended to the
     * detail URL, and remarks drives the rejection banner.
     */
    String driverId="",remarks="";
    /**
     * Keyed by the JSON field names of a driverdetails entry. If the array has several entries,
     * each loop pass overwrites the same keys, so the last entry wins.
     */
    HashMap<String, String> driverDetails = new HashMap<>();
    /**
     * Same last-entry-wins filling from TruckAddionalDetails. Its size decides whether the truck
     * checklist is rendered at all.
     */
    HashMap<String, String> truckDetails = new HashMap<>();
    /**
     * Uploads whose type is not DRIVERATTRIBUTE. They are rendered into the document and photo
     * sections chosen by type.
     */
    ArrayList<HashMap<String, String>> driverUploads = new ArrayList<>();
    /**
     * Uploads typed DRIVERATTRIBUTE. They are matched to attribute rows through their
     * load_inquiry_no value.
     */
    ArrayList<HashMap<String, String>> driverAttributeUploads = new ArrayList<>();
    /**
     * A single client shared by the detail fetch and every file download. Each call is made from
     * its own worker thread.
     */
    ApiClient apiClient;
    SessionManager sessionHelper;
    TextView closeButton;
    /**
     * File name used by SaveImageTask, without extension. A download click overwrites it with that
     * row's displayed name just before the fetch starts, and the task reads it only when it runs.
     */
    String downloadName = "temp";
    /**
     * Used only in onResume to log a screen view.
     */
    FirebaseAnalytics analytics;

    /**
     * Layout, action bar and view binding must happen before any findViewById call. The detail
     * load starts last, so every view it touches is already bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_detail);
        // The action bar is hidden; backButton provides back navigation instead.
        getSupportActionBar().hide();
        analytics = FirebaseAnalytics.getInstance(this);
        driverId = getIntent().getStringExtra("driver_id");
        remarks = getIntent().getStringExtra("Remarks");

        sessionHelper = new SessionManager(this);
        apiClient = new ApiClient(this);
        backButton = findViewById(R.id.btn_back);
        progressBar = findViewById( R.id.progressBar_main );
        driverImage = findViewById(R.id.img_driver);
        rejectComment=findViewById(R.id.tv_rejectcomment);
        // The rejection banner is hidden by default. It is shown only for a non-blank remark that
        // is not the literal "null"; for example, a remark "Blurry photo" displays as "Rejected
        // Remarks : Blurry photo".
        rejectComment.setVisibility(View.GONE);
        if(!remarks.equalsIgnoreCase("") && !remarks.equalsIgnoreCase("null")){
            rejectComment.setVisibility(View.VISIBLE);
            rejectComment.setText("Rejected Remarks : "+remarks);

        }

        noTruckImageText = findViewById( R.id.tv_no_image_truck );
        noLicenseImageText = findViewById( R.id.tv_no_image_lic );
        noPassportImageText = findViewById( R.id.tv_no_image_passport );
        noVisaImageText = findViewById( R.id.tv_no_image_visa );
        noEmiratesImageText = findViewById( R.id.tv_no_image_emirates );

        truckNoPlateTitle = findViewById( R.id.tv_title_truck_no_plate );
        trailerFloorQuality = findViewById( R.id.tv_tailer_floor_quality );
        tvNumberOfLashingBelts = findViewById( R.id.tv_NumberOfLashingBelts);
        lashingBeltsCount = findViewById( R.id.tv_lashing_belts_available );
        tarpaulinText = findViewById( R.id.tv_tarpaulin_available );
        truckSideSupportText = findViewById( R.id.tv_truck_side_support_acceptable );
        rearViewMirrorText = findViewById( R.id.tv_rear_view_mirror );
        windshieldText = findViewById( R.id.tv_windshield_suitable );
        truckTireText = findViewById( R.id.tv_truck_tire_suitable );
        truckBacklightsText = findViewById( R.id.tv_truck_backlights );
        truckHeadlightsText = findViewById( R.id.tv_truck_headlights );
        safetyHatText = findViewById( R.id.tv_safety_hat );
        hvJacketText = findViewById( R.id.tv_hv_jacket );
        hardHatText = findViewById( R.id.tv_hard_hat );
        safetyShowsText = findViewById( R.id.tv_safety_shows );
        gpsFixedText = findViewById( R.id.tv_gps_fixed );

        driverName = findViewById( R.id.tv_driver_name );
        additionalDetails = findViewById( R.id.tv_additional_detials );
        dob = findViewById( R.id.tv_dob );
        additionalMobile = findViewById( R.id.tv_additional_mobile_no );
        smartPhone = findViewById( R.id.tv_smart_phone );
        language = findViewById( R.id.tv_lang );
        ownerDriver = findViewById( R.id.tv_owner_driver );
        nationality = findViewById( R.id.tv_nationality );
        preferredRoute = findViewById( R.id.tv_prefered_route );

        licenseExpDate = findViewById( R.id.tv_license_exp_date );
        licenseNo = findViewById( R.id.tv_license_no );
        passportId = findViewById( R.id.tv_passport_id );
        passportExpDate = findViewById( R.id.tv_passport_exp_date );
        visaId = findViewById( R.id.tv_visa_id );
        visaExpDate = findViewById( R.id.tv_visa_exp_date );
        visaIssuerName = findViewById( R.id.tv_visa_issuer_name );
        emiratesExpDate = findViewById( R.id.tv_emirates_exp_date );
        emiratesId = findViewById( R.id.tv_emirates_id );

        truckImages = findViewById( R.id.ll_truck_img );
        licenseImages = findViewById( R.id.ll_license_img );
        passportImages = findViewById( R.id.ll_passport_img );
        visaImages = findViewById( R.id.ll_visa_img );
        emiratesImages = findViewById( R.id.ll_emirates_img );
        truckNoPlateImages = findViewById( R.id.ll_asset_check_list_img );
        safetyShowsImages = findViewById( R.id.ll_safety_shows_img );
        hardHatImages = findViewById( R.id.ll_hard_hat_img );
        hvJacketImages = findViewById( R.id.ll_hv_jacket_img );
        safetyHatImages = findViewById( R.id.ll_safety_hat_img );
        attributeList = findViewById( R.id.ll_attribute );

        fullImageView = findViewById( R.id.rel_view_image );
        fullImage = findViewById( R.id.img_full );
        closeButton = findViewById( R.id.btn_close );

        // Every photo section and the number-plate title start hidden. handleMessage reveals a
        // section only when it adds a row for that type, so types with no uploads never appear.
        truckNoPlateTitle.setVisibility( View.GONE );
        truckNoPlateImages.setVisibility( View.GONE );
        safetyShowsImages.setVisibility( View.GONE );
        hardHatImages.setVisibility( View.GONE );
        hvJacketImages.setVisibility( View.GONE );
        safetyHatImages.setVisibility( View.GONE );
        truckImages.setVisibility( View.GONE );
        licenseImages.setVisibility( View.GONE );
        passportImages.setVisibility( View.GONE );
        visaImages.setVisibility( View.GONE );
        emiratesImages.setVisibility( View.GONE );

        backButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        } );
        // The spinner is shown before the request. It is hidden only in handleMessage, which runs
        // only when the fetch returns a non-empty string.
        progressBar.setVisibility( View.VISIBLE );
        // The endpoint path is relative and carries the driver id from the intent as a query
        // parameter.
        loadDriverDetails( "driver/GetDriverdetailsForEdit?driverID=" + driverId );

    }

    /**
     * Runs each time the screen returns to the foreground, including coming back from the
     * full-image viewer. Each of these logs a new screen_view event.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The screen name comes from AppConstants and the class name from this activity, so
        // analytics groups views by both.
        Bundle params = new Bundle();
        params.putString( FirebaseAnalytics.Param.SCREEN_NAME, AppConstants.SCREEN_DRIVER_DETAIL );
        params.putString( FirebaseAnalytics.Param.SCREEN_CLASS, ActivityDriverDetail.class.getSimpleName() );
        analytics.logEvent( FirebaseAnalytics.Event.SCREEN_VIEW , params);
    }

    /**
     * Runs apiClient.fetchData on a new thread and renders the result through the Handler below.
     * Rendering never happens on the worker thread. The url argument is the relative endpoint path
     * with its query string.
     */
    public void loadDriverDetails(String url) {
        Log.i( "Url242442.............", url );

        new Thread( new Runnable() {

            // This Handler is created when the anonymous Runnable is constructed, which happens on
            // the thread calling loadDriverDetails (the main thread from onCreate). It is
            // therefore bound to that thread's Looper, and handleMessage may touch views.
            private final Handler handler = new Handler() {
                public void handleMessage(android.os.Message msg) {
                    // The spinner is hidden first, so it goes away even if parsing below throws.
                    progressBar.setVisibility( View.GONE );
                    try {
                        Bundle bundle = msg.getData();
                        String result = bundle.getString( "message" );
                        // Every backslash is removed before parsing, so a body sent as escaped
                        // JSON text such as {\"a\":1} parses as {"a":1}. Backslashes inside values
                        // are removed too.
                        result = result.trim().replace( "\\", "" );
                        // One outer try covers all rendering. A missing key or a failed parse
                        // stops everything after that point, while views already filled keep their
                        // values.
                        JSONObject response = new JSONObject( result );
                        JSONArray driverDetailsArray = new JSONArray();

                        // getString throws when a key is absent, so each of these nineteen fields
                        // must be present in every driverdetails entry.
                        driverDetailsArray = response.getJSONArray( "driverdetails" );
                        for (int i = 0; i < driverDetailsArray.length(); i++) {
                            driverDetails.put( "Name", driverDetailsArray.getJSONObject( i ).getString( "Name" ) );
                            driverDetails.put( "driver_photo", driverDetailsArray.getJSONObject( i ).getString( "driver_photo" ) );
                            driverDetails.put( "dob", driverDetailsArray.getJSONObject( i ).getString( "dob" ) );
                            driverDetails.put( "additional_details", driverDetailsArray.getJSONObject( i ).getString( "additional_details" ) );
                            driverDetails.put( "additional_mobile_no", driverDetailsArray.getJSONObject( i ).getString( "additional_mobile_no" ) );
                            driverDetails.put( "nationality", driverDetailsArray.getJSONObject( i ).getString( "nationality" ) );
                            driverDetails.put( "language_details", driverDetailsArray.getJSONObject( i ).getString( "language_details" ) );
                            driverDetails.put( "is_owner_driver", driverDetailsArray.getJSONObject( i ).getString( "is_owner_driver" ) );
                            driverDetails.put( "have_smart_phone", driverDetailsArray.getJSONObject( i ).getString( "have_smart_phone" ) );
                            driverDetails.put( "prefered_routes", driverDetailsArray.getJSONObject( i ).getString( "prefered_routes" ) );
                            driverDetails.put( "passport_id", driverDetailsArray.getJSONObject( i ).getString( "passport_id" ) );
                            driverDetails.put( "passport_exp_date", driverDetailsArray.getJSONObject( i ).getString( "passport_exp_date" ) );
                            driverDetails.put( "visa_id", driverDetailsArray.getJSONObject( i ).getString( "visa_id" ) );
                            driverDetails.put( "visa_exp_date", driverDetailsArray.getJSONObject( i ).getString( "visa_exp_date" ) );
                            driverDetails.put( "visa_issuers_name", driverDetailsArray.getJSONObject( i ).getString( "visa_issuers_name" ) );
                            driverDetails.put( "emirates_id", driverDetailsArray.getJSONObject( i ).getString( "emirates_id" ) );
                            driverDetails.put( "emirates_id_exp_date", driverDetailsArray.getJSONObject( i ).getString( "emirates_id_exp_date" ) );
                            driverDetails.put( "Valid_upto", driverDetailsArray.getJSONObject( i ).getString( "Valid_upto" ) );
                            driverDetails.put( "License_no", driverDetailsArray.getJSONObject( i ).getString( "License_no" ) );


                        }

                        // The truck array is read with the same rule: every one of the fifteen
                        // keys must exist in each entry.
                        JSONArray truckDetailsArray = response.getJSONArray( "TruckAddionalDetails" );

                        for (int i = 0; i < truckDetailsArray.length(); i++) {
                            truckDetails.put( "TruckHeadlights", truckDetailsArray.getJSONObject( i ).getString( "TruckHeadlights" ) );
                            truckDetails.put( "TruckBacklights", truckDetailsArray.getJSONObject( i ).getString( "TruckBacklights" ) );
                            truckDetails.put( "TruckTiresSuitable", truckDetailsArray.getJSONObject( i ).getString( "TruckTiresSuitable" ) );
                            truckDetails.put( "WindshieldSuitable", truckDetailsArray.getJSONObject( i ).getString( "WindshieldSuitable" ) );
                            truckDetails.put( "RearViewMirror", truckDetailsArray.getJSONObject( i ).getString( "RearViewMirror" ) );
                            truckDetails.put( "TruckSideSupportAcceptable", truckDetailsArray.getJSONObject( i ).getString( "TruckSideSupportAcceptable" ) );
                            truckDetails.put( "TarpaulinAvailable", truckDetailsArray.getJSONObject( i ).getString( "TarpaulinAvailable" ) );
                            truckDetails.put( "LashingBeltsAvailable", truckDetailsArray.getJSONObject( i ).getString( "LashingBeltsAvailable" ) );
                            truckDetails.put( "NumberOfLashingBelts", truckDetailsArray.getJSONObject( i ).getString( "NumberOfLashingBelts" ) );
                            truckDetails.put( "TrailerFloorQuality", truckDetailsArray.getJSONObject( i ).getString( "TrailerFloorQuality" ) );
                            truckDetails.put( "SafetyHat", truckDetailsArray.getJSONObject( i ).getString( "SafetyHat" ) );
                            truckDetails.put( "HVJacket", truckDetailsArray.getJSONObject( i ).getString( "HVJacket" ) );
                            truckDetails.put( "HardHat", truckDetailsArray.getJSONObject( i ).getString( "HardHat" ) );
                            truckDetails.put( "SafetyShows", truckDetailsArray.getJSONObject( i ).getString( "SafetyShows" ) );
                            truckDetails.put( "GPSFixed", truckDetailsArray.getJSONObject( i ).getString( "GPSFixed" ) );

                        }

                        JSONArray driverUploadsArray = new JSONArray();
                        driverUploadsArray = response.getJSONArray( "driver_uploads" );
                        // Each upload is copied into its own map of six strings. It is then split
                        // by type: DRIVERATTRIBUTE entries go to driverAttributeUploads and every
                        // other type to driverUploads.
                        for (int i = 0; i < driverUploadsArray.length(); i++) {
                            HashMap<String, String> item = new HashMap<>();
                            item.put( "filename", driverUploadsArray.getJSONObject( i ).getString( "filename" ) );
                            item.put( "filepath_thumb", driverUploadsArray.getJSONObject( i ).getString( "filepath_thumb" ) );
                            item.put( "uploaded_date", driverUploadsArray.getJSONObject( i ).getString( "uploaded_date" ) );
                            item.put( "type", driverUploadsArray.getJSONObject( i ).getString( "type" ) );
                            item.put( "transaction_id", driverUploadsArray.getJSONObject( i ).getString( "transaction_id" ) );
                            item.put( "load_inquiry_no", driverUploadsArray.getJSONObject( i ).getString( "load_inquiry_no" ) );
                            if (item.get( "type" ).equalsIgnoreCase( "DRIVERATTRIBUTE" )) {
                                driverAttributeUploads.add( item );
                            } else {
                                driverUploads.add( item );
                            }

                        }
                        // The name is shown as received, without the "-" fallback used for the
                        // other fields.
                        driverName.setText( driverDetails.get( "Name" ) );

                        // This check is case-sensitive, unlike the other blank checks. The photo
                        // URL is IMAGE_BASE_URL followed by the stored relative path, and a tap
                        // shows it through AppUpdateDialog.showImage.
                        if(!driverDetails.get( "driver_photo" ).equals( "" ) && !driverDetails.get( "driver_photo" ).equals( "null" )) {

                            final String imageUrl = ApiClient.IMAGE_BASE_URL + driverDetails.get( "driver_photo" );
                            Glide.with(ActivityDriverDetail.this).load(imageUrl).into(driverImage);
                            driverImage.setOnClickListener( new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new AppUpdateDialog().showImage(ActivityDriverDetail.this, imageUrl);
                                }
                            } );
                        }else {
                            // With no photo, the drawable placeholder is used and no click
                            // listener is attached.
                            driverImage.setImageResource( R.drawable.no_image_driver1 );
                        }
                        if(!driverDetails.get( "additional_details" ).equalsIgnoreCase("") && !driverDetails.get( "additional_details" ).equalsIgnoreCase("null")){
                            additionalDetails.setText( driverDetails.get( "additional_details" ) );
                        }else{
                            additionalDetails.setText("-");
                        }


                        // This inner try lets a bad date stop only the rest of this block. For
                        // example, an unparsable visa expiry leaves the visa and Emirates fields
                        // that follow at their layout text, but rendering continues after the
                        // catch.
                        try {
                            String dobDate = driverDetails.get( "dob" );
                            // No time zone is set here, so parsing and formatting both use the
                            // device zone and the calendar day is kept as sent. The output is a
                            // two-digit day, the full English month name and a four-digit year.
                            // Parsing reads from the start of the string, so trailing text after
                            // the seconds is ignored.
                            SimpleDateFormat sourceFormat = new SimpleDateFormat( "yyyy-MM-dd'T'HH:mm:ss", Locale.US );
                            SimpleDateFormat targetFormat = new SimpleDateFormat( "dd MMMM yyyy", Locale.US );

                            if(!dobDate.equalsIgnoreCase("") && !dobDate.equalsIgnoreCase("null")){
                                Date date = sourceFormat.parse( dobDate );
                                String dob_formateddate = targetFormat.format( date );
                                dob.setText( dob_formateddate );

                            }else{
                                dob.setText("-");

                            }

                            // Valid_upto is shown as the licence expiry date.
                            String expDate = driverDetails.get( "Valid_upto" );
                            if(!expDate.equalsIgnoreCase("") && !expDate.equalsIgnoreCase("null")){
                                Date exp = sourceFormat.parse( expDate );
                                licenseExpDate.setText( targetFormat.format( exp ) );
                            }else{
                                licenseExpDate.setText("-");
                            }

                            String passportExp = driverDetails.get( "passport_exp_date" );
                            if(!passportExp.equalsIgnoreCase("") && !passportExp.equalsIgnoreCase("null")){
                                Date passExp = sourceFormat.parse( passportExp );
                                passportExpDate.setText( targetFormat.format( passExp ) );
                            }else{
                                passportExpDate.setText("-");
                            }


                            String visaExp = driverDetails.get( "visa_exp_date" );
                            if(!visaExp.equalsIgnoreCase("") && !visaExp.equalsIgnoreCase("null")){
                                Date visa = sourceFormat.parse( visaExp );
                                visaExpDate.setText( targetFormat.format( visa ) );
                            }else{
                                visaExpDate.setText("-");
                            }

                            String emiratesIdExp = driverDetails.get( "emirates_id_exp_date" );
                            if(!emiratesIdExp.equalsIgnoreCase("") && !emiratesIdExp.equalsIgnoreCase("null")){
                                Date emiratesID = sourceFormat.parse( emiratesIdExp );
                                emiratesExpDate.setText( targetFormat.format( emiratesID ) );
                            }else{
                                emiratesExpDate.setText("-");
                            }

                            // The document numbers below use the same blank-or-"null" to "-" rule
                            // as the dates above, but are shown as received.
                            if(!driverDetails.get( "passport_id" ).equalsIgnoreCase("") && !driverDetails.get( "passport_id" ).equalsIgnoreCase("null")){
                                passportId.setText( driverDetails.get( "passport_id" ) );
                            }else{
                                passportId.setText("-");
                            }

                            if(!driverDetails.get( "License_no" ).equalsIgnoreCase("") && !driverDetails.get( "License_no" ).equalsIgnoreCase("null")){
                                licenseNo.setText( driverDetails.get( "License_no" ) );
                            }else{
                                licenseNo.setText("-");
                            }

                            if(!driverDetails.get( "emirates_id" ).equalsIgnoreCase("") && !driverDetails.get( "emirates_id" ).equalsIgnoreCase("null")){
                                emiratesId.setText( driverDetails.get( "emirates_id" ) );
                            }else{
                                emiratesId.setText("-");
                            }

                            if(!driverDetails.get( "visa_id" ).equalsIgnoreCase("") && !driverDetails.get( "visa_id" ).equalsIgnoreCase("null")){
                                visaId.setText( driverDetails.get( "visa_id" ) );
                            }else{
                                visaId.setText("-");

                            }

                            if(!driverDetails.get( "visa_issuers_name" ).equalsIgnoreCase("") && !driverDetails.get( "visa_issuers_name" ).equalsIgnoreCase("null")){
                                visaIssuerName.setText( driverDetails.get( "visa_issuers_name" ) );
                            }else{
                                visaIssuerName.setText("-");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Commas are turned into a line break plus the marker character, and one
                        // more marker is added in front. For example, "0501,0502" shows as two
                        // lines, each starting with the marker. The replace runs before the blank
                        // check, so "" and "null" still fall through to "-".
                        String aMobile = driverDetails.get( "additional_mobile_no" ).replace( ",", "\n\u25C9 " );

                        if(!aMobile.equalsIgnoreCase("") && !aMobile.equalsIgnoreCase("null")){
                            additionalMobile.setText( "\u25C9 "+aMobile );
                        }else{
                            additionalMobile.setText("-");
                        }

                        // Only an exact, case-sensitive "Y" shows YES. Anything else, including
                        // "y", empty or "null", shows NO.
                        if (driverDetails.get( "have_smart_phone" ).equals( "Y" )) {
                            smartPhone.setText( "YES" );
                        } else {
                            smartPhone.setText( "NO" );
                        }
                        if (driverDetails.get( "is_owner_driver" ).equals( "Y" )) {
                            ownerDriver.setText( "YES" );
                        } else {
                            ownerDriver.setText( "NO" );
                        }
                        // Language and nationality use the usual blank-or-"null" to "-" rule.
                        if(!driverDetails.get( "language_details" ).equalsIgnoreCase("") && !driverDetails.get( "language_details" ).equalsIgnoreCase("null")){
                            language.setText( driverDetails.get( "language_details" ) );
                        }else{
                            language.setText("-");
                        }
                        if(!driverDetails.get( "nationality" ).equalsIgnoreCase("") && !driverDetails.get( "nationality" ).equalsIgnoreCase("null")){
                            nationality.setText( driverDetails.get( "nationality" ) );
                        }else{
                            nationality.setText("-");

                        }
                        // Routes are joined by ";#;". The spaced form is replaced first, then the
                        // ends are trimmed, then any bare separator is replaced, so "A ;#; B"
                        // becomes A, a line break, the marker and B. The marker prepended below
                        // then starts the first line too.
                        String strPreferredRoute = driverDetails.get( "prefered_routes" ).replace( " ;#; ", "\n\u25C9 " ).trim().replace( ";#;", "\n\u25C9 " );

                        if(strPreferredRoute.equalsIgnoreCase("")){
                            preferredRoute.setText("-");

                        }else {
                            preferredRoute.setText("\u25C9 "+strPreferredRoute.trim());
                        }

                        //Uploaded Images loading
                        for (int i = 0; i < driverUploads.size(); i++) {
                            // A fresh inflater and row view are created for every upload. Each row
                            // gets its own listeners that capture that row's views and index.
                            LayoutInflater layoutInflater
                                    = (LayoutInflater) ActivityDriverDetail.this.getBaseContext()
                                    .getSystemService( Context.LAYOUT_INFLATER_SERVICE );
                            View addView = layoutInflater.inflate( R.layout.list_images, null );

                            ImageView imageView = addView.findViewById( R.id.image_view );
                            final TextView imgData = addView.findViewById( R.id.img_data );
                            final TextView imgName = addView.findViewById( R.id.img_name );
                            TextView imgDate = addView.findViewById( R.id.img_date );
                            TextView imgTime = addView.findViewById( R.id.img_time );
                            Button imgDownload = addView.findViewById( R.id.btn_download );
                            String dataFormat="yyyy-MM-dd'T'HH:mm:ss";
                            String dateFormat = "dd MMMM yyyy";
                            String timeFormat = "HH:mm";
                            // Upload times are parsed as UTC and shown in the device's zone. For
                            // example, 10:30 UTC shows as 14:30 on a UTC+4 device, and a
                            // late-evening UTC time can show the next day's date.
                            SimpleDateFormat inputFormat = new SimpleDateFormat(dataFormat, Locale.US);
                            inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                            SimpleDateFormat outputFormat = new SimpleDateFormat(dateFormat, Locale.US);
                            outputFormat.setTimeZone(TimeZone.getDefault());
                            SimpleDateFormat sdf = new SimpleDateFormat(timeFormat, Locale.US);
                            sdf.setTimeZone(TimeZone.getDefault());

                            String rawdate = driverUploads.get(i).get( "uploaded_date" );
                            // Only an empty string is treated as missing here. A value that fails
                            // to parse throws to the outer catch and stops the remaining rows and
                            // sections.
                            if(rawdate.equalsIgnoreCase("")){
                                imgTime.setText("-");
                                imgDate.setText("-");
                            }else {
                                Date date = inputFormat.parse(rawdate);
                                String formateDate = outputFormat.format(date);
                                String formatedTime = sdf.format(date);
                                imgTime.setText( formatedTime);
                                imgDate.setText( formateDate );
                            }



                            // imgData keeps the thumbnail URL on the row so the tap listener can
                            // read it back when opening the full view.
                            imgData.setText( driverUploads.get( i ).get( "filepath_thumb" ) );
                            // Common image extensions are removed in either case; for example,
                            // "passport_front.jpg" shows as "passport_front". The result is also
                            // the name used when the file is saved. The replace works anywhere in
                            // the name, not only at its end.
                            imgName.setText( driverUploads.get( i ).get( "filename" ).replace( ".jpg", "" ).replace( ".jpeg", "" ).replace( ".png", "" ).replace( ".PNG", "" ).replace( ".JPG", "" ).replace( ".JPEG", "" ) );

                            final String imageUrl = driverUploads.get( i ).get( "filepath_thumb" );

                            RequestOptions requestOptions = new RequestOptions();
                            requestOptions = requestOptions.centerCrop();
                            requestOptions = requestOptions.placeholder( R.drawable.no_img);
                            requestOptions = requestOptions.error( R.drawable.no_img);
                            // Glide is given the application context. no_img is used both while
                            // loading and when the load fails, and the image is center-cropped to
                            // fill the row.
                            Glide.with( ActivityDriverDetail.this.getApplicationContext() ).load( imageUrl ).apply( requestOptions ).into(imageView);

                            // The full view opens the same thumbnail path that is shown in the
                            // row, not a separate full-size URL.
                            imageView.setOnClickListener( new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    openFullImage( imgData.getText().toString() );
                                }
                            } );
                            // The loop index is copied into a final local so the listener can look
                            // up this row's transaction id when it is clicked.
                            final int position = i;
                            imgDownload.setOnClickListener( new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // The shared downloadName is set from this row before the
                                    // fetch starts, and SaveImageTask later appends ".jpg" to it.
                                    // The spinner is shown here and hidden in downloadFile's
                                    // handler.
                                    downloadName = imgName.getText().toString();
                                    progressBar.setVisibility( View.VISIBLE );
                                    // This URL is built on API_BASE_URL with the upload's
                                    // transaction id. The detail load, by contrast, passes only a
                                    // relative path to fetchData.
                                    String url = ApiClient.API_BASE_URL + "driver/Get_driver_uploaded_files_details?transaction_id=" + driverUploads.get( position ).get( "transaction_id" );
                                    downloadFile( url );

                                }
                            } );
                            // Type matching is case-insensitive, and each document type shares a
                            // section with its _OTHR variant. The five document sections also hide
                            // their "no image" text. The number-plate type additionally reveals
                            // its title, and a row with an unlisted type is built but never
                            // attached.
                            if (driverUploads.get( i ).get( "type" ).equalsIgnoreCase( "LIC" ) || driverUploads.get( i ).get( "type" ).equalsIgnoreCase( "LIC_OTHR" )) {
                                noLicenseImageText.setVisibility( View.GONE );
                                licenseImages.setVisibility( View.VISIBLE );
                                licenseImages.addView( addView );

                            } else if (driverUploads.get( i ).get( "type" ).equalsIgnoreCase( "VISA" ) || driverUploads.get( i ).get( "type" ).equalsIgnoreCase( "VISA_OTHR" )) {
                                noVisaImageText.setVisibility( View.GONE );
                                visaImages.setVisibility( View.VISIBLE );
                                visaImages.addView( addView );

                            } else if (driverUploads.get( i ).get( "type" ).equalsIgnoreCase( "EMIRATE" ) || driverUploads.get( i ).get( "type" ).equalsIgnoreCase( "EMIRATE_OTHR" )) {
                                noEmiratesImageText.setVisibility( View.GONE );
                                emiratesImages.setVisibility( View.VISIBLE );
                                emiratesImages.addView( addView );

                            } else if (driverUploads.get( i ).get( "type" ).equalsIgnoreCase( "PASSPORT" ) || driverUploads.get( i ).get( "type" ).equalsIgnoreCase( "PASSPORT_OTHR" )) {
                                noPassportImageText.setVisibility( View.GONE );
                                passportImages.setVisibility( View.VISIBLE );
                                passportImages.addView( addView );

                            } else if (driverUploads.get( i ).get( "type" ).equalsIgnoreCase( "TRUCK" ) || driverUploads.get( i ).get( "type" ).equalsIgnoreCase( "TRUCK_OTHR" )) {
                                noTruckImageText.setVisibility( View.GONE );
                                truckImages.setVisibility( View.VISIBLE );
                                truckImages.addView( addView );

                            } else if (driverUploads.get( i ).get( "type" ).equalsIgnoreCase( "SAFETYHAT_OTHER_PHOTO" )) {
                                safetyHatImages.setVisibility( View.VISIBLE );
                                safetyHatImages.addView( addView );
                            } else if (driverUploads.get( i ).get( "type" ).equalsIgnoreCase( "HVJACKET_OTHER_PHOTO" )) {
                                hvJacketImages.setVisibility( View.VISIBLE );
                                hvJacketImages.addView( addView );
                            } else if (driverUploads.get( i ).get( "type" ).equalsIgnoreCase( "HARDHAT_OTHER_PHOTO" )) {
                                hardHatImages.setVisibility( View.VISIBLE );
                                hardHatImages.addView( addView );
                            } else if (driverUploads.get( i ).get( "type" ).equalsIgnoreCase( "SAFETYSHOWS_OTHER_PHOTO" )) {
                                safetyShowsImages.setVisibility( View.VISIBLE );
                                safetyShowsImages.addView( addView );
                            } else if (driverUploads.get( i ).get( "type" ).equalsIgnoreCase( "TRUCKNOPLATE_OTHER_PHOTO" )) {
                                truckNoPlateTitle.setVisibility( View.VISIBLE );
                                truckNoPlateImages.setVisibility( View.VISIBLE );
                                truckNoPlateImages.addView( addView );
                            }
                        }


                        // Attributes are read after the uploads, so a missing driver_attribute key
                        // stops rendering only after the upload sections are complete. The
                        // attribute section is shown only when the array is non-empty.
                        JSONArray driverAttributeArray = response.getJSONArray( "driver_attribute" );
                        if (driverAttributeArray.length() > 0) {
                            attributeList.setVisibility( View.VISIBLE );
                        }
                        // Each attribute becomes one driver_attribute_row, appended in response
                        // order.
                        for (int i = 0; i < driverAttributeArray.length(); i++) {

                            LayoutInflater layoutInflater
                                    = (LayoutInflater) ActivityDriverDetail.this.getBaseContext()
                                    .getSystemService( Context.LAYOUT_INFLATER_SERVICE );
                            View addView = layoutInflater.inflate( R.layout.driver_attribute_row, null );

                            TextView attribute = addView.findViewById( R.id.tv_attribute_1 );
                            TextView isActive = addView.findViewById( R.id.tv_is_active_1 );

                            LinearLayout imagescontainer = addView.findViewById( R.id.ll_attribute_img1 );
                            LinearLayout ll_line = addView.findViewById( R.id.ll_line );
                            // The divider is hidden on the first row, so dividers appear only
                            // between rows.
                            if(i==0){
                                ll_line.setVisibility( View.GONE );
                            }

                            attribute.setText( driverAttributeArray.getJSONObject( i ).getString( "attribute" ) );
                            // Unlike have_smart_phone, this flag is compared case-insensitively,
                            // so "y" also shows YES.
                            if (driverAttributeArray.getJSONObject( i ).getString( "isActive" ).equalsIgnoreCase( "Y" )) {
                                isActive.setText( "YES" );
                            } else {
                                isActive.setText( "NO" );
                            }
                            // The attribute's id, used to pick which attribute uploads belong
                            // under this row.
                            final String attributeId = driverAttributeArray.getJSONObject( i ).getString( "attribute_id" );

                            // Every attribute upload gets a row inflated for every attribute, but
                            // it is attached only where its id matches. For example, 3 attributes
                            // and 4 uploads inflate 12 rows, and each row with no match is
                            // dropped.
                            for (int j = 0; j < driverAttributeUploads.size(); j++) {
                                LayoutInflater layoutInflaterImages
                                        = (LayoutInflater) ActivityDriverDetail.this.getBaseContext()
                                        .getSystemService( Context.LAYOUT_INFLATER_SERVICE );
                                View addViewImages = layoutInflaterImages.inflate( R.layout.list_images, null );
                                ImageView imageView = addViewImages.findViewById( R.id.image_view );
                                final TextView imgData = addViewImages.findViewById( R.id.img_data );
                                final TextView imgName = addViewImages.findViewById( R.id.img_name );
                                TextView imgDate = addViewImages.findViewById( R.id.img_date );
                                TextView imgTime = addViewImages.findViewById( R.id.img_time );
                                Button imgDownload = addViewImages.findViewById( R.id.btn_download );
                                String dataFormat="yyyy-MM-dd'T'HH:mm:ss";
                                String dateFormat = "dd MMMM yyyy";
                                String timeFormat = "HH:mm";

                                SimpleDateFormat inputFormat = new SimpleDateFormat(dataFormat, Locale.US);
                                inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                                SimpleDateFormat outputFormat = new SimpleDateFormat(dateFormat, Locale.US);
                                outputFormat.setTimeZone(TimeZone.getDefault());
                                SimpleDateFormat sdf = new SimpleDateFormat(timeFormat, Locale.US);
                                sdf.setTimeZone(TimeZone.getDefault());


                                String rawdate = driverAttributeUploads.get(j).get("uploaded_date");
                                if(rawdate.equalsIgnoreCase("")){
                                    imgTime.setText("-");
                                    imgDate.setText("-");
                                } else {
                                    Date date = inputFormat.parse(rawdate);
                                    String formateDate = outputFormat.format(date);
                                    String formatedTime = sdf.format(date);
                                    imgTime.setText(formatedTime);
                                    imgDate.setText(formateDate);


                                }

                                imgData.setText( driverAttributeUploads.get( j ).get( "filepath_thumb" ) );
                                imgName.setText( driverAttributeUploads.get( j ).get( "filename" ).replace( ".jpg", "" ).replace( ".jpeg", "" ).replace( ".png", "" ).replace( ".PNG", "" ).replace( ".JPG", "" ).replace( ".JPEG", "" ) );

                                final String imageUrl = driverAttributeUploads.get( j ).get( "filepath_thumb" );

                                RequestOptions requestOptions = new RequestOptions();
                                requestOptions = requestOptions.centerCrop();
                                requestOptions = requestOptions.placeholder( R.drawable.no_img );
                                requestOptions = requestOptions.error( R.drawable.no_img);
                                Glide.with( ActivityDriverDetail.this.getApplicationContext() ).load( imageUrl ).apply( requestOptions ).into( imageView );

                                imageView.setOnClickListener( new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        openFullImage( imgData.getText().toString() );
                                    }
                                } );
                                final int position = j;
                                imgDownload.setOnClickListener( new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        downloadName = imgName.getText().toString();
                                        progressBar.setVisibility( View.VISIBLE );
                                        String url = ApiClient.API_BASE_URL + "driver/Get_driver_uploaded_files_details?transaction_id=" + driverAttributeUploads.get( position ).get( "transaction_id" );
                                        downloadFile( url );
                                    }
                                } );

                                // attribute uploads carry the attribute id in load_inquiry_no
                                if (driverAttributeUploads.get( j ).get( "load_inquiry_no" ).equalsIgnoreCase( attributeId )) {
                                    // The image container stays hidden unless at least one upload
                                    // matches this attribute.
                                    imagescontainer.setVisibility( View.VISIBLE );
                                    imagescontainer.addView( addViewImages );
                                }
                            }

                            attributeList.addView( addView );
                        }


                        // The truck checklist is filled only when TruckAddionalDetails had at
                        // least one entry. Otherwise these views keep their layout text.
                        if (truckDetails.size() > 0) {

                            if(!truckDetails.get( "TrailerFloorQuality" ).equalsIgnoreCase("") && !truckDetails.get( "TrailerFloorQuality" ).equalsIgnoreCase("null")){
                                trailerFloorQuality.setText( truckDetails.get( "TrailerFloorQuality" ) );
                            }else{
                                trailerFloorQuality.setText( "-" );
                            }

                            // The belt count is shown only when belts are marked available;
                            // otherwise it shows "-" whatever the server sent.
                            if (truckDetails.get( "LashingBeltsAvailable" ).equalsIgnoreCase( "Y" )) {
                                lashingBeltsCount.setText( "YES" );
                                if(!truckDetails.get( "NumberOfLashingBelts" ).equalsIgnoreCase("") && !truckDetails.get( "NumberOfLashingBelts" ).equalsIgnoreCase("null")){
                                    tvNumberOfLashingBelts.setText( truckDetails.get( "NumberOfLashingBelts" ) );
                                }else{
                                    tvNumberOfLashingBelts.setText("-");
                                }


                            } else {
                                lashingBeltsCount.setText( "NO" );
                                tvNumberOfLashingBelts.setText("-");
                            }
                            if (truckDetails.get( "TarpaulinAvailable" ).equalsIgnoreCase( "Y" )) {
                                tarpaulinText.setText( "YES" );
                            } else {
                                tarpaulinText.setText( "NO" );
                            }
                            // Three-state fields: "Y" shows YES, "N" shows NO, and any other
                            // value, such as empty or "null", shows TBC. Side support, tires,
                            // backlights and headlights use this rule.
                            if (truckDetails.get( "TruckSideSupportAcceptable" ).equalsIgnoreCase( "Y" )) {
                                truckSideSupportText.setText( "YES" );
                            } else if (truckDetails.get( "TruckSideSupportAcceptable" ).equalsIgnoreCase( "N" )) {
                                truckSideSupportText.setText( "NO" );
                            } else {
                                truckSideSupportText.setText( "TBC" );
                            }
                            if (truckDetails.get( "RearViewMirror" ).equalsIgnoreCase( "Y" )) {
                                rearViewMirrorText.setText( "YES" );
                            } else {
                                rearViewMirrorText.setText( "NO" );
                            }
                            if (truckDetails.get( "WindshieldSuitable" ).equalsIgnoreCase( "Y" )) {
                                windshieldText.setText( "YES" );
                            } else {
                                windshieldText.setText( "NO" );
                            }
                            if (truckDetails.get( "TruckTiresSuitable" ).equalsIgnoreCase( "Y" )) {
                                truckTireText.setText( "YES" );
                            } else if (truckDetails.get( "TruckTiresSuitable" ).equalsIgnoreCase( "N" )) {
                                truckTireText.setText( "NO" );
                            } else {
                                truckTireText.setText( "TBC" );
                            }
                            if (truckDetails.get( "TruckBacklights" ).equalsIgnoreCase( "Y" )) {
                                truckBacklightsText.setText( "YES" );
                            } else if (truckDetails.get( "TruckBacklights" ).equalsIgnoreCase( "N" )) {
                                truckBacklightsText.setText( "NO" );
                            } else {
                                truckBacklightsText.setText( "TBC" );
                            }
                            if (truckDetails.get( "TruckHeadlights" ).equalsIgnoreCase( "Y" )) {
                                truckHeadlightsText.setText( "YES" );
                            } else if (truckDetails.get( "TruckHeadlights" ).equalsIgnoreCase( "N" )) {
                                truckHeadlightsText.setText( "NO" );
                            } else {
                                truckHeadlightsText.setText( "TBC" );
                            }

                            if (truckDetails.get( "TruckHeadlights" ).equalsIgnoreCase( "Y" )) {
                                truckHeadlightsText.setText( "YES" );
                            } else if (truckDetails.get( "TruckHeadlights" ).equalsIgnoreCase( "N" )) {
                                truckHeadlightsText.setText( "NO" );
                            } else {
                                truckHeadlightsText.setText( "TBC" );
                            }
                            // Safety items and GPS use the two-state rule: anything but "Y"
                            // (case-insensitive) shows NO.
                            if (truckDetails.get( "SafetyHat" ).equalsIgnoreCase( "Y" )) {
                                safetyHatText.setText( "YES" );
                            } else {
                                safetyHatText.setText( "NO" );
                            }
                            if (truckDetails.get( "HVJacket" ).equalsIgnoreCase( "Y" )) {
                                hvJacketText.setText( "YES" );
                            } else {
                                hvJacketText.setText( "NO" );
                            }
                            if (truckDetails.get( "HardHat" ).equalsIgnoreCase( "Y" )) {
                                hardHatText.setText( "YES" );
                            } else {
                                hardHatText.setText( "NO" );
                            }
                            if (truckDetails.get( "SafetyShows" ).equalsIgnoreCase( "Y" )) {
                                safetyShowsText.setText( "YES" );
                            } else {
                                safetyShowsText.setText( "NO" );
                            }
                            if (truckDetails.get( "GPSFixed" ).equalsIgnoreCase( "Y" )) {
                                gpsFixedText.setText( "YES" );
                            } else {
                                gpsFixedText.setText( "NO" );
                            }

                        }
                    } catch (Exception e) {
                        // Reached on any failure above. The trace is printed and nothing is shown
                        // to the user, so the screen keeps whatever was already filled.
                        e.printStackTrace();
                    }

                }
            };

            // Called on the worker thread. It sends the body to the Handler in a Bundle under
            // "message", and an empty body sends nothing, so the screen is not rendered.
            private void postResult(final String message) {
                if (!message.equals( null ) && !message.equals( "" )) {
                    final android.os.Message msg = handler.obtainMessage();
                    final Bundle bundle = new Bundle();
                    bundle.putString( "message", message );
                    msg.setData( bundle );
                    handler.sendMessage( msg );
                }
            }


            // Runs on the worker thread. Any Throwable from the fetch is logged and nothing is
            // posted.
            public void run() {
                try {
                    final String result = apiClient.fetchData( url );
                    postResult( result );
                } catch (Throwable e) {
                    Log.e( "Animation", "Thread  exception " + e );
                }
            }
        } ).start();
    }

    /**
     * Fetches one upload's content on a worker thread. The main-thread Handler expects a JSON
     * array whose first element holds the file as base64 in "filedata", decodes it and starts
     * SaveImageTask.
     */
    public void downloadFile(String url) {

        Log.i( "Url.............", url );

        new Thread( new Runnable() {

            // As in loadDriverDetails, this Handler binds to the thread that calls downloadFile,
            // here the main thread from a click listener.
            private final Handler handler = new Handler() {
                public void handleMessage(android.os.Message msg) {
                    progressBar.setVisibility( View.GONE );

                    try {
                        Bundle bundle = msg.getData();
                        String result = bundle.getString( "message" );
                        Log.e( "Exam", "screen>>" + result );
                        // Removing backslashes turns JSON-escaped slashes such as \/ into /, which
                        // is a valid base64 character, so the decode below still succeeds.
                        result = result.trim().replace( "\\", "" );

                        JSONArray screens = new JSONArray( result );
                        // Only the first element is used; any further entries are ignored.
                        JSONObject screen = screens.getJSONObject( 0 );
                        // Base64.DEFAULT accepts line breaks in the text. Malformed input throws
                        // into the catch below, which shows the loading-issue toast.
                        byte[] image = Base64.decode( screen.getString( "filedata" ).toString(), Base64.DEFAULT );
                        // Writing the file is handed to an AsyncTask so the disk write does not
                        // run on the main thread.
                        new ActivityDriverDetail.SaveImageTask().execute( image );

                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText( getApplicationContext(), R.string.loading_issue, Toast.LENGTH_LONG ).show();
                    }

                }
            };

            // Same rule as the detail load: an empty body posts nothing, so neither the save nor
            // the error toast happens.
            private void postResult(final String message) {
                if (!message.equals( null ) && !message.equals( "" )) {
                    final android.os.Message msg = handler.obtainMessage();
                    final Bundle bundle = new Bundle();
                    bundle.putString( "message", message );
                    msg.setData( bundle );
                    handler.sendMessage( msg );
                }
            }

            // Uses fetchFile rather than fetchData. A failure is only logged.
            public void run() {
                try {
                    final String result = apiClient.fetchFile( url );
                    postResult( result );
                } catch (Throwable e) {
                    Log.e( "Animation", "Thread  exception " + e );
                }
            }
        } ).start();
    }


    /**
     * Writes the downloaded bytes to a download folder under external storage as downloadName plus
     * ".jpg". On success, and also when the name is rejected, doInBackground returns null and
     * onPostExecute shows the saved toast.
     */
    class SaveImageTask extends AsyncTask<byte[], String, String> {
        @Override
        protected String doInBackground(byte[]... data) {
            // The target folder is the download directory directly under the external storage
            // root.
            String filePath = Environment.getExternalStorageDirectory() + "/download";
            File dir = new File( filePath );
            // mkdir creates only the last folder level; its result is not checked, and a failure
            // surfaces as an IOException on the write below.
            if (!dir.exists()) {
                dir.mkdir();
            }
            File path = new File( filePath, downloadName + ".jpg" );
            // Names that resolve outside the folder are refused. For example, downloadName "../x"
            // resolves to x.jpg at the storage root, which does not start with the folder path
            // plus a separator, so nothing is written. The separator also stops a sibling folder
            // whose name begins with "download" from passing.
            if (!isInsideFolder( dir, path )) {
                Log.e( "PictureDemo", "Invalid file name " + downloadName );
                return (null);
            }
            // An existing file with the same name is deleted first, so saving the same document
            // again replaces it.
            if (path.exists()) {
                path.delete();
            }
            try {
                // Only data[0] is written, as raw bytes. An IOException is logged and the task
                // still finishes normally.
                FileOutputStream fos = new FileOutputStream( path.getPath() );
                fos.write( data[0] );
                fos.close();
            } catch (IOException e) {
                Log.e( "PictureDemo", "Exception in photoCallback", e );
            }
            return (null);
        }

        /**
         * Compares canonical paths, which resolve ".." and symbolic links. Any IOException while
         * resolving counts as outside.
         */
        private boolean isInsideFolder(File dir, File file) {
            try {
                return file.getCanonicalPath().startsWith( dir.getCanonicalPath() + File.separator );
            } catch (IOException e) {
                return false;
            }
        }

        /**
         * Runs on the main thread once doInBackground returns.
         */
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute( s );
            Toast.makeText( getApplicationContext(), R.string.file_saved_gallery, Toast.LENGTH_LONG ).show();
        }
    }

    /**
     * Opens FullViewImageActivity. The "url" extra is added only for a non-empty path, so an empty
     * one starts the viewer without it.
     */
    public void openFullImage(String url) {

        Intent fullViewActivity = new Intent( getApplicationContext(), FullViewImageActivity.class );
        if (!url.equals( "" )) {
            fullViewActivity.putExtra( "url", url );
        }
        startActivity( fullViewActivity );

    }
}
