/*
 * Loads one truck's details from the server and shows them on a single screen. onCreate binds the
 * views, reads the truck id and mode from the launching intent, and passes a FetchTruckDetailsTask
 * to TaskRunner.execute. The task's onPostExecute reads up to six JSON arrays ("Table" to
 * "Table5") from one response. It fills fixed views from the first rows of "Table" and "Table3",
 * and inflates one row per entry of "Table1", "Table2" and "Table5" into containers. Tapping a
 * file thumbnail opens FullViewImageActivity. Its download button calls downloadFile, which
 * decodes the returned base64 data and hands the bytes to SaveImageTask, with imageFileName
 * carrying the chosen name between the click and the save.
 */
package com.welnovik.drabetor_vender.bottombar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.welnovik.drabetor_vender.BaseActivity;
import com.welnovik.drabetor_vender.FullViewImageActivity;
import com.welnovik.drabetor_vender.Helper.ApiClient;
import com.welnovik.drabetor_vender.Helper.NetworkChecker;
import com.welnovik.drabetor_vender.Helper.SessionManager;
import com.welnovik.drabetor_vender.Helper.TaskRunner;
import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.Utils.AppUtils;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each view is kept as a field so the nested task classes and click listeners can reach them. The
 * insurance and maintenance view fields are reassigned for every inflated row, so once loading
 * ends they refer only to the views of the last row added.
 */
public class Activity_Truckdetails extends BaseActivity {

    /**
     * Registration, body and permit views, filled once from the first element of the "Table"
     * array.
     */
    TextView placeView;
    TextView vehicleRegNoView;
    TextView permitNoView;
    TextView bodyTypeView;
    TextView loadCapacityView;
    TextView makerView;
    TextView modelView;
    TextView yearView;
    TextView axelView;
    TextView mileageView;
    TextView avgMileageView;
    TextView fuelView;
    TextView permitTypeView;
    /**
     * Permit validity dates are shown through formatDate, or as "-" when the server value is empty
     * or the text "null".
     */
    TextView permitFromDateView;
    TextView permitToDateView;
    /**
     * The policy views are not in the activity layout; they are looked up again inside each
     * inflated insurance row.
     */
    TextView policyFromDateView;
    TextView policyToDateView;
    TextView policyNumberView;
    TextView insuredDetailsView;
    /**
     * Like the policy views, the maintenance views are looked up again inside each inflated
     * maintenance row.
     */
    TextView maintenanceTypeView;
    TextView maintenanceCommentsView;
    TextView maintenanceDateView;
    /**
     * Asset-checklist views, filled from the first element of "Table3" as YES, NO, a number, "-"
     * or "TBC".
     */
    TextView trailerFloorQualityView;
    TextView lashingBeltsCountView;
    TextView lashingBeltsView;
    TextView tarpaulinView;
    TextView sideSupportView;
    TextView rearViewMirrorView;
    TextView windshieldView;
    TextView tireSuitableView;
    TextView backlightsView;
    TextView headlightsView;
    TextView safetyHatView;
    TextView hvJacketView;
    TextView hardHatView;
    TextView safetyShowsView;
    NetworkChecker prefsHelper;
    SessionManager databaseHelper;
    ApiClient apiClient;
    ImageView backButton;
    ImageView driverImage;
    ImageView permitImage;
    FirebaseAnalytics analytics;
    RelativeLayout viewImageLayout;
    String viewMode = "";
    /**
     * Appended as-is to the fetch query string; a missing "id" extra leaves it null, which string
     * concatenation turns into the text "null" in the URL.
     */
    String truckId = "";
    LinearLayout insuranceContainer;
    ImageView insuranceImage;
    LinearLayout maintenanceContainer;
    ImageView maintenanceImage;
    SubsamplingScaleImageView fullImageView;
    LinearLayout rtoImageLayout;
    LinearLayout safetyHatLayout;
    LinearLayout hvJacketLayout;
    LinearLayout hardHatLayout;
    LinearLayout safetyShowsLayout;
    LinearLayout assetCheckListLayout;
    TextView truckNoPlateView;
    /**
     * Written by a download button click and read later by SaveImageTask as the saved file's base
     * name. The save uses whatever the most recent click stored.
     */
    String imageFileName = "temp";
    /**
     * Shared by the initial fetch and by file downloads; shown when either starts and hidden when
     * it finishes.
     */
    ProgressBar progressBar;
    Context context;
    TextView closeButton;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_truck_detail);

        // getSupportActionBar() returns null when the theme has no action bar, so this line relies
        // on the activity theme providing one.
        getSupportActionBar().hide();

        // add FLAG_TRANSLUCENT_STATUS flag
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

// add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

// clear FLAG_TRANSLUCENT_STATUS flag
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        analytics = FirebaseAnalytics.getInstance(this);

        // From API 21 the status bar is painted white. The light-status-bar flag, which only takes
        // effect from API 23, switches its icons to dark so they stay visible on white.
        if (Build.VERSION.SDK_INT >= 21) {
            View decor = this.getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            this.getWindow().setStatusBarColor(Color.WHITE);
        }

        context = Activity_Truckdetails.this;

        insuranceContainer = (LinearLayout) findViewById(R.id.layout_ins_detail);
        maintenanceContainer = (LinearLayout) findViewById(R.id.layout_mai_detail);
        fullImageView = (SubsamplingScaleImageView) findViewById(R.id.img_full);
        closeButton = (TextView) findViewById(R.id.btn_close);
        rtoImageLayout = (LinearLayout) findViewById(R.id.rto_img);
        safetyHatLayout = (LinearLayout) findViewById(R.id.ll_safety_hat_img);
        hvJacketLayout = (LinearLayout) findViewById(R.id.ll_hv_jacket_img);
        hardHatLayout = (LinearLayout) findViewById(R.id.ll_hard_hat_img);
        safetyShowsLayout = (LinearLayout) findViewById(R.id.ll_safety_shows_img);
        assetCheckListLayout = (LinearLayout) findViewById(R.id.ll_asset_check_list_img);
        viewImageLayout = (RelativeLayout) findViewById(R.id.rel_view_image);
        truckNoPlateView = (TextView) findViewById(R.id.tv_title_truck_no_plate);
        trailerFloorQualityView = (TextView) findViewById(R.id.tv_tailer_floor_quality);
        lashingBeltsCountView = (TextView) findViewById(R.id.tv_NumberOfLashingBelts);
        lashingBeltsView = (TextView) findViewById(R.id.tv_lashing_belts_available);
        tarpaulinView = (TextView) findViewById(R.id.tv_tarpaulin_available);
        sideSupportView = (TextView) findViewById(R.id.tv_truck_side_support_acceptable);
        rearViewMirrorView = (TextView) findViewById(R.id.tv_rear_view_mirror);
        windshieldView = (TextView) findViewById(R.id.tv_windshield_suitable);
        tireSuitableView = (TextView) findViewById(R.id.tv_truck_tire_suitable);
        backlightsView = (TextView) findViewById(R.id.tv_truck_backlights);
        headlightsView = (TextView) findViewById(R.id.tv_truck_headlights);
        safetyHatView = (TextView) findViewById(R.id.tv_safety_hat);
        hvJacketView = (TextView) findViewById(R.id.tv_hv_jacket);
        hardHatView = (TextView) findViewById(R.id.tv_hard_hat);
        safetyShowsView = (TextView) findViewById(R.id.tv_safety_shows);
        progressBar = (ProgressBar) findViewById(R.id.progressBar_main);

        // Kept hidden until the fetch task's onPreExecute shows it.
        progressBar.setVisibility(View.GONE);

        backButton = (ImageView) findViewById(R.id.btn_back);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to whichever activity launched it.
                finish();
            }
        });

        driverImage = (ImageView)findViewById(R.id.img_driver);
        permitImage = (ImageView)findViewById(R.id.img_permit);
        placeView = (TextView)findViewById(R.id.txt_place);
        vehicleRegNoView = (TextView)findViewById(R.id.txt_vegiregno);
        permitNoView = (TextView)findViewById(R.id.txt_pno);
        bodyTypeView = (TextView)findViewById(R.id.txt_bodytype);
        loadCapacityView = (TextView)findViewById(R.id.txt_loadec);
        makerView = (TextView)findViewById(R.id.txt_marker);
        modelView = (TextView)findViewById(R.id.txt_model);
        yearView = (TextView)findViewById(R.id.txt_year);
        axelView = (TextView)findViewById(R.id.txt_axel);
        mileageView = (TextView)findViewById(R.id.txt_cmilage);
        avgMileageView = (TextView)findViewById(R.id.txt_avg);
        fuelView = (TextView)findViewById(R.id.txt_fuel);
        permitTypeView = (TextView)findViewById(R.id.txt_mtype);
        permitFromDateView = (TextView)findViewById(R.id.txt_pdob_from);
        permitToDateView = (TextView)findViewById(R.id.txt_pdob_to);
        prefsHelper = new NetworkChecker(this);
        databaseHelper = new SessionManager(this);
        apiClient=new ApiClient(this);
        // Both extras come from the launching intent; getStringExtra returns null for a missing
        // key.
        viewMode = getIntent().getStringExtra("mode");
        truckId = getIntent().getStringExtra("id");
        // Started only after every view field is bound, because onPostExecute writes straight into
        // those fields.
        TaskRunner.execute(new FetchTruckDetailsTask());

    }

    /**
     * Converts a server date from year-month-day order into day/month/year with slashes, using
     * Locale.US so digits stay ASCII on any device locale. DateFormat.parse(String) reads only the
     * leading match, so trailing time text after the date part is ignored. An unparseable value,
     * including "" or "null", prints the stack trace and returns an empty string rather than "-".
     */
    public String formatDate(String dateString){

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

        String _fromDate = "";

        try {
            Date _fd = sdf.parse(dateString);

            _fromDate = sdf2.format(_fd);

        }
        catch (ParseException e){
            e.printStackTrace();
        }

        return _fromDate;
    }

    /**
     * Fetches the truck record and populates the whole screen. The raw reply is kept in the
     * response field, and onPostExecute reads that field rather than its parameter; both hold the
     * same value.
     */
    private class FetchTruckDetailsTask extends AsyncTask<Void,Void,String> {
        String response="";


        @Override
        protected String doInBackground(Void... voids) {

            try {

                // A relative path that ApiClient resolves. If fetch throws, the exception is
                // printed and response stays "", which onPostExecute turns into the no-data toast.
                response = apiClient.fetch("truck/GetTruckById?TrukId="+truckId);
                Log.e("Image-response1=====", ""+response);

            } catch (Exception e) {
                e.printStackTrace();
            }

            return response;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before the background fetch, so the spinner is visible while
            // the request is in flight.
            progressBar.setVisibility(View.VISIBLE);

        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            progressBar.setVisibility(View.GONE);

            JSONObject responseObject = null;
            try {
                // An empty reply, the literal text "null", or "0" all count as no data. The user
                // gets a toast and no view is touched.
                if(response.equals(null) || response.equals("") || response.equals("null") || response.equalsIgnoreCase("0")){

                    Toast.makeText(getApplicationContext(),R.string.no_data,Toast.LENGTH_SHORT).show();
                    return;

                }
                else{
                    // A reply that is not a JSON object is only logged and the method returns,
                    // leaving every view at its layout default with no toast.
                    responseObject = new JSONObject(response);
                }
            } catch (Exception e) {
                Log.e("Error", e.toString());
                return;
            }

            try {

                // Only the first element of "Table" is read. An empty or missing array throws at
                // getJSONObject(0) and is swallowed, so the whole header section keeps its layout
                // defaults.
                JSONArray responesArray = responseObject.getJSONArray("Table");

                try {
                    // All header fields share one try block. The first missing key aborts the rest
                    // of this section, while views already set keep their new text.
                    String img_src = responesArray.getJSONObject(0).getString("vehice_photo").toString();
                    // A photo is requested only when the path is neither empty nor "null". The
                    // path is appended to apiClient.imageBaseUrl to form the full URL.
                    if(!img_src.equals("") && !img_src.equals("null")){
                        Picasso.get().load(apiClient.imageBaseUrl+ img_src).into(driverImage);
                    }

                    String img_src1 = responesArray.getJSONObject(0).getString("permit_photo").toString();
                    if(!img_src1.equals("") && !img_src1.equals("null")){

                        Picasso.get().load(apiClient.imageBaseUrl+ img_src1).into(permitImage);
                    }


                    String truck_subcat_desc = responesArray.getJSONObject(0).getString("body_type").toString();

                    String subcatString = "";

                    // A non-empty subcategory is appended in parentheses. For example, body "A"
                    // with subcategory "B" shows "A (B)", and with an empty subcategory just "A".
                    if(!responesArray.getJSONObject(0).getString("truck_subcategory_desc").equals("") && !responesArray.getJSONObject(0).getString("truck_subcategory_desc").equals("null")){

                        subcatString = " (" + responesArray.getJSONObject(0).getString("truck_subcategory_desc") + ")";
                    }

                    bodyTypeView.setText(responesArray.getJSONObject(0).getString("truck_body_desc") + subcatString);
                    loadCapacityView.setText(AppUtils.valueOrDash(responesArray.getJSONObject(0).getString("load_capacity")));
                    makerView.setText(AppUtils.valueOrDash(responesArray.getJSONObject(0).getString("make_name")));
                    modelView.setText(AppUtils.valueOrDash(responesArray.getJSONObject(0).getString("model_desc")));
                    yearView.setText(AppUtils.valueOrDash(responesArray.getJSONObject(0).getString("year_of_mfg")));
                    axelView.setText(AppUtils.valueOrDash(responesArray.getJSONObject(0).getString("axel_desc")));
                    mileageView.setText(AppUtils.valueOrDash(responesArray.getJSONObject(0).getString("current_millage")));
                    avgMileageView.setText(AppUtils.valueOrDash(responesArray.getJSONObject(0).getString("avg_millage_per_month")));
                    fuelView.setText(AppUtils.valueOrDash(responesArray.getJSONObject(0).getString("fuel_average")));
                    vehicleRegNoView.setText(AppUtils.valueOrDash(responesArray.getJSONObject(0).getString("vehicle_reg_no")));
                    placeView.setText(AppUtils.valueOrDash(responesArray.getJSONObject(0).getString("reg_place")));
                    permitNoView.setText(AppUtils.valueOrDash(responesArray.getJSONObject(0).getString("permit_no")));
                    permitTypeView.setText(AppUtils.valueOrDash(responesArray.getJSONObject(0).getString("permit_type")));

                    // getString is called several times on the same key here. Every check and the
                    // formatted value refer to the same "valid_from" entry of the first row.
                    if(!responesArray.getJSONObject(0).getString("valid_from").equals("") && !responesArray.getJSONObject(0).getString("valid_from").equals("null")){

                        permitFromDateView.setText(formatDate(responesArray.getJSONObject(0).getString("valid_from")));

                    }
                    else{

                        permitFromDateView.setText("-");
                    }


                    if(!responesArray.getJSONObject(0).getString("valid_upto").equals("") && !responesArray.getJSONObject(0).getString("valid_upto").equals("null")){

                        permitToDateView.setText(formatDate(responesArray.getJSONObject(0).getString("valid_upto")));

                    }else{

                        permitToDateView.setText("-");
                    }


                }catch (Exception e) {

                }



            }catch (Exception e) {

            }

            try {

                // Each element of "Table1" becomes one inflated row appended to
                // insuranceContainer. Inflating with a null parent means the row root's own
                // layout_* attributes are not applied. A failure in one row stops the loop, but
                // rows already added stay on screen.
                JSONArray responesArray = responseObject.getJSONArray("Table1");
                for(int ij=0; ij< responesArray.length(); ij++)
                {


                    LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    View insuranceItem  = inflater.inflate(R.layout.s, null);

                    insuranceImage = (ImageView)insuranceItem.findViewById(R.id.img_insurance);
                    policyFromDateView = (TextView)insuranceItem.findViewById(R.id.txt_dob_from);
                    policyToDateView = (TextView)insuranceItem.findViewById(R.id.txt_dob_to);
                    policyNumberView = (TextView) insuranceItem.findViewById(R.id.txt_policyno);
                    insuredDetailsView = (TextView) insuranceItem.findViewById(R.id.txt_insuranced);

                    // Same empty or "null" guard as the header photos, applied per row.
                    String img_src = responesArray.getJSONObject(ij).getString("policy_photo_path").toString();
                    if(!img_src.equals("") && !img_src.equals("null")){
                        Picasso.get().load(apiClient.imageBaseUrl+ img_src).into(insuranceImage);
                    }

                    // The dates get no "null" check, so an empty or "null" issue or expiry date
                    // shows as blank through formatDate's parse-failure path.
                    policyFromDateView.setText(formatDate(responesArray.getJSONObject(ij).getString("policy_issue_date").toString()));

                    policyToDateView.setText(formatDate(responesArray.getJSONObject(ij).getString("policy_expiry_date").toString()));

                    // equalsIgnoreCase makes "NULL" or "Null" also count as missing, which shows
                    // an empty field rather than "-".
                    if(responesArray.getJSONObject(ij).getString("insurance_policy_no").toString().equalsIgnoreCase("null") || responesArray.getJSONObject(ij).getString("insurance_policy_no").toString().equalsIgnoreCase("")) {
                        policyNumberView.setText("");
                    }else{
                        policyNumberView.setText(responesArray.getJSONObject(ij).getString("insurance_policy_no").toString());
                    }

                    if(responesArray.getJSONObject(ij).getString("insurance_details").toString().equalsIgnoreCase("null") || responesArray.getJSONObject(ij).getString("insurance_details").toString().equalsIgnoreCase("")) {
                        insuredDetailsView.setText("");
                    }else{

                        insuredDetailsView.setText(responesArray.getJSONObject(ij).getString("insurance_details").toString());
                    }



                    insuranceContainer.addView(insuranceItem);


                }

            } catch (Exception e) {

            }

            try {

                // Maintenance records from "Table2", one inflated row each, appended to
                // maintenanceContainer with the same failure behaviour as the insurance loop.
                JSONArray responesArray = responseObject.getJSONArray("Table2");
                for(int ij=0; ij< responesArray.length(); ij++)
                {


                    LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    View maintenanceItem  = inflater.inflate(R.layout.s1, null);

                    maintenanceTypeView = (TextView)maintenanceItem.findViewById(R.id.txt_maintype);
                    maintenanceCommentsView = (TextView)maintenanceItem.findViewById(R.id.txt_comments);
                    maintenanceDateView = (TextView)maintenanceItem.findViewById(R.id.txt_dob_main);
                    maintenanceImage = (ImageView)maintenanceItem.findViewById(R.id.img_main);

                    String img_src = responesArray.getJSONObject(ij).getString("maintenance_copy").toString();
                    if(!img_src.equals("") && !img_src.equals("null")){
                        Picasso.get().load(apiClient.imageBaseUrl+ img_src).into(maintenanceImage);
                    }

                    // A missing or unparseable maintenance date is shown as an empty string,
                    // because formatDate returns "" on parse failure.
                    maintenanceDateView.setText(formatDate(responesArray.getJSONObject(ij).getString("maintenance_date").toString()));

                    if(responesArray.getJSONObject(ij).getString("remarks").toString().equalsIgnoreCase("null") || responesArray.getJSONObject(ij).getString("remarks").toString().equalsIgnoreCase("")) {
                        maintenanceCommentsView.setText("");
                    }else{

                        maintenanceCommentsView.setText(responesArray.getJSONObject(ij).getString("remarks").toString());
                    }

                    if(responesArray.getJSONObject(ij).getString("type_of_maintenance").toString().equalsIgnoreCase("null") || responesArray.getJSONObject(ij).getString("type_of_maintenance").toString().equalsIgnoreCase("")) {
                        maintenanceTypeView.setText("");
                    }else{

                        maintenanceTypeView.setText(responesArray.getJSONObject(ij).getString("type_of_maintenance").toString());
                    }

                    maintenanceContainer.addView(maintenanceItem);


                }

            } catch (Exception e) {

            }

            try {

                // Checklist flags come from the first element of "Table3" only. An empty array
                // throws at index 0 and leaves every checklist view at its layout default.
                JSONArray responesArray3 = responseObject.getJSONArray("Table3");

                if(responesArray3.getJSONObject(0).getString("TrailerFloorQuality").toString().equalsIgnoreCase("") || responesArray3.getJSONObject(0).getString("TrailerFloorQuality").toString().equalsIgnoreCase("null")){

                    trailerFloorQualityView.setText("-");
                }else{

                    trailerFloorQualityView.setText(responesArray3.getJSONObject(0).getString("TrailerFloorQuality"));
                }

                // The belt count is only shown when belts are marked "Y", in any case. Otherwise
                // the count is forced to "-" whatever value the server sent.
                if(responesArray3.getJSONObject(0).getString("LashingBeltsAvailable").equalsIgnoreCase("Y"))
                {
                    lashingBeltsView.setText("YES");

                    if(responesArray3.getJSONObject(0).getString("NumberOfLashingBelts").equalsIgnoreCase("") || responesArray3.getJSONObject(0).getString("NumberOfLashingBelts").equalsIgnoreCase("null")){
                        lashingBeltsCountView.setText("-");
                    }else{
                        lashingBeltsCountView.setText(responesArray3.getJSONObject(0).getString("NumberOfLashingBelts"));
                    }

                }else{

                    lashingBeltsView.setText("NO");
                    lashingBeltsCountView.setText("-");
                }

                // Two-state flag: any value other than "Y", including empty or "null", displays
                // NO.
                if(responesArray3.getJSONObject(0).getString("TarpaulinAvailable").equalsIgnoreCase("Y"))
                {
                    tarpaulinView.setText("YES");

                }else{

                    tarpaulinView.setText("NO");

                }

                // Three-state flag: "Y" shows YES and "N" shows NO. Anything else, such as an
                // empty string or "null", shows TBC.
                if(responesArray3.getJSONObject(0).getString("TruckSideSupportAcceptable").equalsIgnoreCase("Y"))
                {
                    sideSupportView.setText("YES");

                }else if(responesArray3.getJSONObject(0).getString("TruckSideSupportAcceptable").equalsIgnoreCase("N")){

                    sideSupportView.setText("NO");

                }else{
                    sideSupportView.setText("TBC");
                }

                if(responesArray3.getJSONObject(0).getString("RearViewMirror").equalsIgnoreCase("Y"))
                {
                    rearViewMirrorView.setText("YES");

                }else{

                    rearViewMirrorView.setText("NO");
                }

                if(responesArray3.getJSONObject(0).getString("WindshieldSuitable").equalsIgnoreCase("Y"))
                {
                    windshieldView.setText("YES");

                }else{

                    windshieldView.setText("NO");
                }

                // Tyres, backlights and headlights use the same Y/N/TBC mapping as side support.
                if(responesArray3.getJSONObject(0).getString("TruckTiresSuitable").equalsIgnoreCase("Y"))
                {
                    tireSuitableView.setText("YES");

                }else if(responesArray3.getJSONObject(0).getString("TruckTiresSuitable").equalsIgnoreCase("N"))
                {
                    tireSuitableView.setText("NO");

                }else{

                    tireSuitableView.setText("TBC");
                }

                if(responesArray3.getJSONObject(0).getString("TruckBacklights").equalsIgnoreCase("Y"))
                {
                    backlightsView.setText("YES");

                }else if(responesArray3.getJSONObject(0).getString("TruckBacklights").equalsIgnoreCase("N"))
                {
                    backlightsView.setText("NO");

                }else{

                    backlightsView.setText("TBC");
                }

                if(responesArray3.getJSONObject(0).getString("TruckHeadlights").equalsIgnoreCase("Y"))
                {
                    headlightsView.setText("YES");

                }else if(responesArray3.getJSONObject(0).getString("TruckHeadlights").equalsIgnoreCase("N"))
                {
                    headlightsView.setText("NO");

                }else{

                    headlightsView.setText("TBC");
                }

                if(responesArray3.getJSONObject(0).getString("TruckHeadlights").equalsIgnoreCase("Y"))
                {
                    headlightsView.setText("YES");

                }else if(responesArray3.getJSONObject(0).getString("TruckHeadlights").equalsIgnoreCase("N"))
                {
                    headlightsView.setText("NO");

                }else{

                    headlightsView.setText("TBC");
                }

                // The four safety-gear flags are two-state like tarpaulin. Only "Y" shows YES.
                if(responesArray3.getJSONObject(0).getString("SafetyHat").equalsIgnoreCase("Y"))
                {
                    safetyHatView.setText("YES");

                }
                else{

                    safetyHatView.setText("NO");
                }

                if(responesArray3.getJSONObject(0).getString("HVJacket").equalsIgnoreCase("Y"))
                {
                    hvJacketView.setText("YES");

                }
                else{

                    hvJacketView.setText("NO");
                }

                if(responesArray3.getJSONObject(0).getString("HardHat").equalsIgnoreCase("Y"))
                {
                    hardHatView.setText("YES");

                }
                else{

                    hardHatView.setText("NO");
                }

                if(responesArray3.getJSONObject(0).getString("SafetyShows").equalsIgnoreCase("Y"))
                {
                    safetyShowsView.setText("YES");

                }
                else{

                    safetyShowsView.setText("NO");
                }



            } catch (Exception e) {

            }

            try {

                JSONArray responesArray3 = responseObject.getJSONArray("Table4");


            } catch (Exception e) {

            }


            try {

                // Uploaded files from "Table5". Each gets an inflated thumbnail row that the
                // "type" field routes into one of the image containers below.
                JSONArray responesArray = responseObject.getJSONArray("Table5");

                for(int ij=0; ij< responesArray.length(); ij++) {

                    // Declared final so the download listener created in this iteration captures
                    // this row's own id rather than a later one.
                    final String transactionId = responesArray.getJSONObject(ij).getString("transaction_id").toString();

                    LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(getApplication().LAYOUT_INFLATER_SERVICE);

                    View fileItem = inflater.inflate(R.layout.list_images, null);

                    final ImageView imageView = (ImageView) fileItem.findViewById(R.id.image_view);
                    final TextView fileDataView = (TextView) fileItem.findViewById(R.id.img_data);
                    final TextView fileNameView = (TextView) fileItem.findViewById(R.id.img_name);
                    final TextView fileDateView = (TextView) fileItem.findViewById(R.id.img_date);
                    final TextView fileTimeView = (TextView) fileItem.findViewById(R.id.img_time);
                    Button downloadButton = (Button) fileItem.findViewById(R.id.btn_download);


                    String uploadedDate = responesArray.getJSONObject(ij).getString("uploaded_date").toString();
                    // The upload time is parsed as UTC and printed in the device's default zone.
                    // For example, 23:30 UTC on a device at UTC+1 shows 00:30 on the following
                    // day. A ParseException here jumps to the outer catch, so this row and every
                    // later file row are never added.
                    SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                    input.setTimeZone(TimeZone.getTimeZone("UTC"));

                    SimpleDateFormat df = new SimpleDateFormat("dd MMMM yyyy", Locale.US);
                    df.setTimeZone(TimeZone.getDefault());

                    SimpleDateFormat tf = new SimpleDateFormat("HH:mm", Locale.US);
                    tf.setTimeZone(TimeZone.getDefault());

                    if (uploadedDate.equalsIgnoreCase("") || uploadedDate.equalsIgnoreCase("null")) {
                        fileTimeView.setText("-");
                        fileDateView.setText("-");
                    } else {
                        Date datee = input.parse(uploadedDate);

                        String output = df.format(datee);
                        String timef = tf.format(datee);

                        fileTimeView.setText(timef);

                        fileDateView.setText(output);
                    }

                    // This text view doubles as storage. The image click handler reads the
                    // thumbnail path back from it and passes it on as the full-view URL.
                    fileDataView.setText(responesArray.getJSONObject(ij).getString("filepath_thumb").toString());

                    // String.replace removes every occurrence anywhere in the name, not only a
                    // trailing extension, and other casings such as ".Jpg" are kept. For example,
                    // "scan.png" displays as "scan" and is later saved as "scan.jpg".
                    String filename = responesArray.getJSONObject(ij).getString("filename").toString();
                    filename = filename.replace(".jpg", "");
                    filename = filename.replace(".jpeg", "");
                    filename = filename.replace(".png", "");
                    filename = filename.replace(".PNG", "");
                    filename = filename.replace(".JPG", "");
                    filename = filename.replace(".JPEG", "");

                    fileNameView.setText(filename);



                    AppUtils.loadThumbnail(responesArray.getJSONObject(ij).getString("filepath_thumb").toString(), imageView,getApplicationContext());


                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            openFullImage(fileDataView.getText().toString());


                        }
                    });

                    downloadButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The shown name becomes the output file name, so the save uses the
                            // extension-stripped text with ".jpg" added back.
                            imageFileName = fileNameView.getText().toString();
                            progressBar.setVisibility(View.VISIBLE);
                            // Built from the static ApiClient.apiBaseUrl rather than the relative
                            // form used by fetch, with this row's captured transaction id as the
                            // query value.
                            String url= ApiClient.apiBaseUrl+"driver/Get_driver_uploaded_files_details?transaction_id="+transactionId;
                            downloadFile(url);

                        }
                    });


                    // The type is matched case-insensitively. A row whose type matches no branch
                    // is inflated but never added, so it does not appear.
                    if (responesArray.getJSONObject(ij).getString("type").toString().equalsIgnoreCase("SAFETYHAT_OTHER_PHOTO")) {


                        safetyHatLayout.setVisibility(View.VISIBLE);

                        safetyHatLayout.addView(fileItem);

                    } else if (responesArray.getJSONObject(ij).getString("type").toString().equalsIgnoreCase("HVJACKET_OTHER_PHOTO")) {


                        hvJacketLayout.setVisibility(View.VISIBLE);

                        hvJacketLayout.addView(fileItem);

                    }else if (responesArray.getJSONObject(ij).getString("type").toString().equalsIgnoreCase("HARDHAT_OTHER_PHOTO")) {


                        hardHatLayout.setVisibility(View.VISIBLE);

                        hardHatLayout.addView(fileItem);

                    }else if (responesArray.getJSONObject(ij).getString("type").toString().equalsIgnoreCase("SAFETYSHOWS_OTHER_PHOTO")) {


                        safetyShowsLayout.setVisibility(View.VISIBLE);

                        safetyShowsLayout.addView(fileItem);

                    } else if (responesArray.getJSONObject(ij).getString("type").toString().equalsIgnoreCase("TRUCKNOPLATE_OTHER_PHOTO")) {


                        // The number-plate title and the checklist container are both made visible
                        // only when at least one such photo exists.
                        truckNoPlateView.setVisibility(View.VISIBLE);
                        assetCheckListLayout.setVisibility(View.VISIBLE);

                        assetCheckListLayout.addView(fileItem);

                    }else if (responesArray.getJSONObject(ij).getString("type").toString().equalsIgnoreCase("TRUCKNOPLATE_OTHER_PHOTO")) {


                        truckNoPlateView.setVisibility(View.VISIBLE);
                        assetCheckListLayout.setVisibility(View.VISIBLE);

                        assetCheckListLayout.addView(fileItem);

                    } else if (responesArray.getJSONObject(ij).getString("type").toString().equalsIgnoreCase("TRUCK") || responesArray.getJSONObject(ij).getString("type").toString().equalsIgnoreCase("TRUCK_OTHR")) {


                        // Truck photos go into rtoImageLayout without a visibility change, unlike
                        // the other branches, so they show only if that layout is visible by
                        // default.
                        rtoImageLayout.addView(fileItem);

                    }

                }

                for(int ij=0; ij< responesArray.length(); ij++)
                {
                    final String f_type = responesArray.getJSONObject(ij).getString("type").toString();


                }

            } catch (Exception e) {

            }

        }
    }

    /**
     * Fetches the file body on a new plain thread and returns the result to the UI thread through
     * the Handler defined inside the Runnable.
     */
    public void downloadFile(final String url){

        Log.i("Url.............",url);

        Thread t = new Thread(new Runnable() {
            public void run() {
                try {

                    String response = apiClient.fetchFile(url);
                    // Any Throwable, including one from fetchFile, sends an empty message. That
                    // message has no "message" entry, so handleMessage fails on null.trim(), lands
                    // in its catch, and shows the loading-issue toast.
                    sendToHandler(response);

                } catch (Throwable e) {
                    Log.e("Animation", "Thread  exception " + e);
                    handler.sendEmptyMessage(0);
                }
            }

            private void sendToHandler(String str)
            {
                // An empty reply takes the same path as a thrown exception.
                if(str.equals(null) || str.equals(""))
                {
                    handler.sendEmptyMessage(0);
                }
                else{
                    Message msg = handler.obtainMessage();
                    Bundle bundle = new Bundle();
                    bundle.putString("message", str);
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                }
            }
            // This field initializer runs when the anonymous Runnable is constructed, which
            // happens on the thread that calls downloadFile (the UI thread for the button click).
            // The no-argument Handler therefore binds to that thread's Looper, so handleMessage
            // can touch views and start an AsyncTask.
            private final Handler handler = new Handler()
            {
                @Override
                public void handleMessage(Message msg)
                {
                    progressBar.setVisibility(View.GONE);

                    try {

                        String screenshot =msg.getData().getString("message");
                        Log.e("Exam","screen>>"+screenshot);
                        // Every backslash is removed before parsing, which turns escaped sequences
                        // such as \" and \/ into plain characters. The base64 alphabet contains no
                        // backslash, so the encoded data itself is not altered by this.
                        screenshot = screenshot.trim().replace("\\","");

                        JSONArray g_jsonArray = new JSONArray(screenshot);

                        // Only the first element's "filedata" is used. Base64.DEFAULT tolerates
                        // embedded line breaks, and malformed data throws IllegalArgumentException
                        // into the catch below.
                        String image_string = g_jsonArray.getJSONObject(0).getString("filedata").toString();

                        byte[] image = Base64.decode(image_string, Base64.DEFAULT);

                        SaveImageTask saveImageTask = new SaveImageTask();
                        saveImageTask.execute(image);


                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(),R.string.loading_issue,Toast.LENGTH_LONG).show();
                    }

                }
            };
        });
        t.start();
    }

    /**
     * Writes the decoded bytes to external storage as "<imageFileName>.jpg" inside a "download"
     * folder. It returns the file path, or null on any failure so onPostExecute can pick the
     * toast.
     */
    class SaveImageTask extends AsyncTask<byte[], String, String> {
        @Override
        protected String doInBackground(byte[]... jpeg) {

            String appDirectoryName = Environment.getExternalStorageDirectory()+"/download";

            File mediaStorageDir = new File(appDirectoryName);
            if (!mediaStorageDir.exists()) {
                // mkdir creates only the last directory level. If it fails, the FileOutputStream
                // below throws and the task returns null.
                mediaStorageDir.mkdir();
            }


            File photo=new File(appDirectoryName, imageFileName+".jpg");

            try {
                // Canonical paths resolve ".." and separators. A name that resolves outside the
                // download folder, for example one starting "../", is refused with null instead of
                // being written.
                if (!photo.getCanonicalPath().startsWith(mediaStorageDir.getCanonicalPath() + File.separator)) {
                    Log.e("PictureDemo", "File name outside download directory: " + imageFileName);
                    return(null);
                }
            }
            catch (IOException e) {
                Log.e("PictureDemo", "Exception in photoCallback", e);
                return(null);
            }

            if (photo.exists()) {
                // An existing file of the same name is removed first, so two downloads with the
                // same shown name keep only the later one.
                photo.delete();
            }

            try {
                FileOutputStream fos=new FileOutputStream(photo.getPath());

                fos.write(jpeg[0]);
                fos.close();
            }
            catch (IOException e) {
                Log.e("PictureDemo", "Exception in photoCallback", e);
                return(null);
            }

            // Any non-null return tells onPostExecute the write succeeded.
            return(photo.getPath());
        }

        @Override
        protected void onPostExecute(String info) {
            super.onPostExecute(info);
            // A null result covers path rejection and I/O errors alike; both show the same
            // loading-issue toast.
            if (info == null) {
                Toast.makeText(getApplicationContext(),R.string.loading_issue,Toast.LENGTH_LONG).show();
                return;
            }
            Toast.makeText(getApplicationContext(),R.string.file_saved_gallery,Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Opens the full-screen viewer. An empty string starts the activity without a "url" extra. The
     * callers in this document pass the thumbnail path from the row's data view.
     */
    public void openFullImage(String Url) {

        Intent i = new Intent(getApplicationContext(), FullViewImageActivity.class);

        if (!Url.equals("")) {
            i.putExtra("url", Url);
        }

        startActivity(i);
    }
}
