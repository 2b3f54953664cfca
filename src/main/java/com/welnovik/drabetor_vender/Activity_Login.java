/*
 * Runs the sign-in screen for drivers and vendors. When both fields are filled in, a tap on the
 * login button first asks Google Play services whether high-accuracy location is on, and only then
 * posts the mobile number, password and device id in a background LoginTask. An accepted login
 * reply is read as a Driver or Vendor profile. The Firebase instance token is then fetched, and
 * RegisterTokenTask posts it with the device description built by collectDeviceInfo. Only after
 * the server accepts the token are the details saved through SessionManager, the location job
 * possibly scheduled, and the task cleared for the next screen. The fields loginResponse,
 * registerResponse, deviceId and deviceInfo carry data between these steps.
 */
package com.welnovik.drabetor_vender;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.developer.kalert.KAlertDialog;
import com.firebase.jobdispatcher.Constraint;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.RetryStrategy;
import com.firebase.jobdispatcher.Trigger;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.welnovik.drabetor_vender.Driver.Driver_Dashboard;
import com.welnovik.drabetor_vender.Helper.ApiClient;
import com.welnovik.drabetor_vender.Helper.NetworkChecker;
import com.welnovik.drabetor_vender.Helper.SessionManager;
import com.welnovik.drabetor_vender.Utils.AppConstants;
import com.welnovik.drabetor_vender.Utils.BaseActivity;
import com.welnovik.drabetor_vender.Utils.IntentKeys;
import com.welnovik.drabetor_vender.adapter.CountrySpinnerAdapter;
import com.welnovik.drabetor_vender.bottombar.Activity_one;
import com.welnovik.drabetor_vender.jobshedular.DemoJobService;
import com.welnovik.drabetor_vender.jobshedular.DownloadWorker;
import com.welnovik.drabetor_vender.model.CountryFlagItems;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for the login button and as the GoogleApiClient connection listener,
 * so the location-settings check reports back to this activity.
 */
public class Activity_Login extends BaseActivity implements View.OnClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {


    /**
     * loginResponse and registerResponse are written by the background tasks and read again in
     * their onPostExecute methods instead of the passed result. deviceInfo and the version fields
     * are filled once by collectDeviceInfo, with "" for any value that could not be read.
     */
    String password, loginResponse, registerResponse,deviceInfo,osVersion,deviceBrand,deviceModel,gmsVersion,appVersionCode,appVersionName;
    SessionManager sessionStore;
    TextInputLayout mobileLayout, passwordLayout;
    Button loginButton;
    /**
     * serviceHelper makes the blocking post calls for both background tasks and shows the
     * no-network message.
     */
    ApiClient serviceHelper;
    NetworkChecker networkChecker;
    ProgressBar progressBar;
    ProgressDialog progressDialog;
    /**
     * Holds the mobile text read just before a LoginTask starts from the location flow; the task
     * sends that same text as its argument.
     */
    String userId;
    /**
     * onClick matches the whole mobile text against this pattern with String.matches, and a
     * mismatch blocks the login.
     */
    String numberPattern = "^([1-9][0-9]*)|([0]+)$\n";
    FirebaseAnalytics analytics;
    private FirebaseJobDispatcher jobDispatcher;
    TextView forgotPwdView;
    /**
     * The Settings.Secure ANDROID_ID, or "" if reading it threw. It is sent with the login request
     * and fills two keys in the token registration.
     */
    String deviceId;
    /**
     * Created in onCreate and configured again in onConnected each time the location client
     * connects.
     */
    LocationRequest locationRequest;

    /**
     * connectLocationClient builds a new client on every login tap, and its callbacks are this
     * activity.
     */
    GoogleApiClient apiClient;
    /**
     * Holds the settings check started in onConnected; its callback decides whether the login goes
     * ahead.
     */
    PendingResult<LocationSettingsResult> pendingResult;

    /**
     * Must run after setContentView, since every lookup here reads a view from activity_login. It
     * must also run before any click, because the handlers use serviceHelper, sessionStore and
     * networkChecker created here.
     */
    private void init() {
        Typeface typeface = Typeface.createFromAsset(getAssets(), "font/Lato-Regular.ttf");
        progressDialog = new ProgressDialog(this);
        serviceHelper = new ApiClient(this);
        sessionStore = new SessionManager(this);
        networkChecker = new NetworkChecker(Activity_Login.this);
        //Find by id....
        progressBar = (ProgressBar) findViewById(R.id.progressBar_main);
        loginButton = (Button) findViewById(R.id.btnlogin);
        loginButton.setOnClickListener(this);
        loginButton.setTypeface(typeface);
        mobileLayout = (TextInputLayout) findViewById(R.id.txt_mnos);
        mobileLayout.setTypeface(typeface);
        passwordLayout = (TextInputLayout) findViewById(R.id.txt_passs);
        passwordLayout.setTypeface(typeface);

        // The dispatcher runs scheduled jobs through Google Play services; scheduleLocationJob is
        // its only user in this class.
        jobDispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(this));


        forgotPwdView = (TextView) findViewById(R.id.tvForgotPwd);
        // Opens ForgotPWD_Mobile on top of this screen, so the login screen stays on the back
        // stack.
        forgotPwdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iPwd=new Intent(Activity_Login.this,ForgotPWD_Mobile.class);
                startActivity(iPwd);
            }
        });

        // The items are added in the order UAE, KSA, EGY, and the selection listener below relies
        // on that order to pick a dialing code.
        Spinner spCountry=(Spinner)findViewById(R.id.cmr_spCountry);
        final TextInputLayout tiCode = (TextInputLayout)findViewById(R.id.ti_code);
        ArrayList<CountryFlagItems> data = new ArrayList<>();
        CountryFlagItems countryFlagItems = new CountryFlagItems();
        countryFlagItems.setCountry("UAE");
        countryFlagItems.setImg(ContextCompat.getDrawable(Activity_Login.this, R.drawable.flag_uae_new));
        data.add(countryFlagItems);

        CountryFlagItems countryFlagItemsKSA = new CountryFlagItems();
        countryFlagItemsKSA.setCountry("KSA");
        countryFlagItemsKSA.setImg(ContextCompat.getDrawable(Activity_Login.this, R.drawable.flag_ksa_new));
        data.add(countryFlagItemsKSA);

        CountryFlagItems countryFlagItemsEGY = new CountryFlagItems();
        countryFlagItemsEGY.setCountry("EGY");
        countryFlagItemsEGY.setImg(ContextCompat.getDrawable(Activity_Login.this, R.drawable.flag_egypt_new));
        data.add(countryFlagItemsEGY);

        CountrySpinnerAdapter customSpinnerAdapter = new CountrySpinnerAdapter(Activity_Login.this, R.layout.cust_mobile_spinner, data);
        spCountry.setAdapter(customSpinnerAdapter);
        spCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 gives +971, 1 gives +966 and 2 gives +20; any other position leaves
                // the code field as it is. Spinner also reports its first selection, so the field
                // starts as +971.
                if (position == 0) {
                    tiCode.getEditText().setText("+971");
                } else if(position == 1){
                    tiCode.getEditText().setText("+966");
                }else if(position == 2){
                    tiCode.getEditText().setText("+20");
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Reads each value in its own try block, so a failing lookup only blanks that one value to ""
     * and the rest are still collected.
     */
    private void collectDeviceInfo() {
        try {
            deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            deviceId = "";
            e.printStackTrace();
        }
        try {
            deviceBrand = Build.BRAND;
        } catch (Exception e) {
            deviceBrand = "";
            e.printStackTrace();
        }
        try {
            deviceModel = Build.MODEL;
        } catch (Exception e) {
            deviceModel = "";
            e.printStackTrace();
        }
        try {
            osVersion = Build.VERSION.RELEASE;
        } catch (Exception e) {
            osVersion = "";
            e.printStackTrace();
        }
        try {
            PackageManager pm = getPackageManager();
            // Looks up the installed Google Play services package. If it is not installed,
            // getPackageInfo throws NameNotFoundException and gmsVersion becomes "".
            PackageInfo info = pm.getPackageInfo("com.google.android.gms", 0);
            gmsVersion = info.versionName;
        } catch (Exception e) {
            gmsVersion = "";
            e.printStackTrace();
        }
        // appVersionCode is kept as a decimal string because RegisterTokenTask turns it back into
        // an int with Integer.parseInt. An empty string there throws and ends in that task's catch
        // block.
        try {
            PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            try {
                appVersionCode = "" + pinfo.versionCode;
            } catch (Exception e) {
                appVersionCode = "";
                e.printStackTrace();
            }
            try {
                appVersionName = pinfo.versionName;
            } catch (Exception e) {
                appVersionName = "";
                e.printStackTrace();
            }
        } catch (Exception e) {
            appVersionCode = "";
            appVersionName = "";
            e.printStackTrace();
        }
        Log.e("DeviceInfo", "OS: " + osVersion + " DeviceBrand: " + deviceBrand
                + " DeviceModel: " + deviceModel
                + " GMS_VERSION: " + gmsVersion
                + " App_VersionCode: " + appVersionCode
                + " AppVersionName : " + appVersionName
                + " DeviceID: " + deviceId);
        // deviceInfo is the one string sent as deviceinfo when the token is registered. It lists
        // OS, brand, model, GMS version, version code, version name and device id in that fixed
        // order.
        deviceInfo ="OS: " + osVersion + " DeviceBrand: " + deviceBrand
                + " DeviceModel: " + deviceModel
                + " GMS_VERSION: " + gmsVersion
                + " App_VersionCode: " + appVersionCode
                + " App_VersionName: " + appVersionName
                + " DeviceID: " + deviceId;
    }

    /**
     * Logs the new Firebase token and passes it, with every profile value forwarded from
     * LoginTask, to a new RegisterTokenTask, which starts at once.
     */
    private void registerToken(String user_id, String driver_id, String isVendorAvailable, String fullName, String first_name, String last_name, String middle_name, String password, String client_type, String unique_id, String role_id, String email_id, String transporter_countryIn, String CountryIN, String fk_vendor_id, String image, String IsOnDuty, String role, String isApproved, int truckCount, int driverCount, String ApprovalMessage, InstanceIdResult task) {
        Log.e("newToken", task.getToken());
        new RegisterTokenTask(user_id, driver_id, isVendorAvailable, fullName, first_name, last_name, middle_name, password, client_type, unique_id, role_id, email_id, transporter_countryIn, CountryIN, fk_vendor_id, image, IsOnDuty, role, isApproved, truckCount, driverCount, ApprovalMessage, task.getToken()).execute();
    }

    /**
     * Called only after the session has been saved. A failure here therefore happens after saving
     * but before navigation, and RegisterTokenTask's catch block shows its error toast.
     */
    public void scheduleLocationJob() {

        // Registers a recurring job tagged LocationGet that runs DemoJobService.
        // setReplaceCurrent(true) swaps out any job already under that tag, so repeated logins
        // keep one job instead of adding copies. The job may run from 0 to 90 seconds after it
        // becomes due and needs any network. Failed runs are retried with exponential backoff,
        // starting at 30 seconds and capped at 3600 seconds.
        Job.Builder myJob = jobDispatcher.newJobBuilder()
                .setTag("LocationGet")
                .setRecurring(true)
                .setLifetime(2)
                .setService(DemoJobService.class)
                .setTrigger(Trigger.executionWindow(0, 90))
                .setReplaceCurrent(true)
                .setConstraints(Constraint.ON_ANY_NETWORK)
                .setRetryStrategy(
                        jobDispatcher.newRetryStrategy(
                                RetryStrategy.RETRY_POLICY_EXPONENTIAL,
                                30,
                                3600));
        Log.i("FJD.JobForm", "scheduling new job");
        // mustSchedule throws instead of returning a result code, so a scheduling failure reaches
        // the caller and the success toast below is not shown.
        jobDispatcher.mustSchedule(myJob.build());
        Toast.makeText(getApplicationContext(), getString(R.string.YourTrackingissuccessfullyactivated), Toast.LENGTH_LONG).show();
    }

    /**
     * Request code 199 is the one passed to startResolutionForResult in onConnected, so this
     * branch receives the user's answer to the location-settings dialog.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("onActivityResult()", Integer.toString(resultCode));

        switch (requestCode) {
            case 199:
                switch (resultCode) {
                    // On acceptance this repeats the SUCCESS branch of onConnected: read both
                    // fields, check the network, and start LoginTask with the mobile text.
                    case Activity.RESULT_OK:
                        // All required changes were successfully made
                        Toast.makeText(Activity_Login.this, getString(R.string.location_enabled), Toast.LENGTH_LONG).show();

                        try {
                            userId = mobileLayout.getEditText().getText().toString();
                            password = passwordLayout.getEditText().getText().toString();
                            if (networkChecker.isConnected()) {
                                LoginTask backgroundTask = new LoginTask();
                                backgroundTask.execute(userId);
                            } else {
                                // With no network the attempt stops here, so the button is enabled
                                // again for another try.
                                loginButton.setEnabled(true);
                                serviceHelper.showMessage("Check your internet connection.");
                            }
                        } catch (Exception e) {
                            loginButton.setEnabled(true);
                            e.printStackTrace();
                        }
                        break;
                    case Activity.RESULT_CANCELED:
                        // The user was asked to change settings, but chose not to
                        loginButton.setEnabled(true);
                        Toast.makeText(Activity_Login.this, getString(R.string.location_not_enabled), Toast.LENGTH_LONG).show();
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    // fetches the instance id, then registers it together with the login details
    void fetchInstanceToken(final String user_id, final String driver_id, final String isVendorAvailable, final String fullName,
                            final String first_name, final String last_name, final String middle_name, final String password,
                            final String client_type, final String unique_id, final String role_id, final String email_id,
                            final String transporter_countryIn, final String CountryIN,String fk_vendor_id, final String image, final String IsOnDuty,
                            final String role, final String string, final int truckCount,final int driverCount,final String ApprovalMessage) {
        // The success listener is tied to this activity, and Play services removes such listeners
        // when the activity stops. Only a successful token lookup goes on to registerToken. The
        // parameter named string carries the isApproved value from LoginTask.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this, instanceIdResult ->
                registerToken(user_id, driver_id, isVendorAvailable, fullName, first_name, last_name, middle_name, password, client_type, unique_id, role_id, email_id, transporter_countryIn, CountryIN, fk_vendor_id, image, IsOnDuty, role, string, truckCount,driverCount,ApprovalMessage, instanceIdResult));
    }

    //background async class to perform user login check
    //post login (successful login) we register device token on server
    private class LoginTask extends AsyncTask<String, Void, String> {

        /**
         * Runs on the main thread after doInBackground. It enables the button first, so the button
         * works again whatever the reply, and it reads the shared loginResponse field rather than
         * result.
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            loginButton.setEnabled(true);
            try {
                if (loginResponse != null) {
                    // The string "0" is treated as a failed request and gets the generic try-again
                    // dialog without any JSON parsing.
                    if (loginResponse.equalsIgnoreCase("0")) {
                        progressBar.setVisibility(View.GONE);

                        KAlertDialog pDialog = new KAlertDialog(Activity_Login.this, KAlertDialog.ERROR_TYPE);
                        pDialog.setConfirmText(getString(R.string.ok))
                                .setTitleText("Oops...")
                                .confirmButtonColor(R.color.orange_button, Activity_Login.this)
                                .setContentText(getString(R.string.Somethingwentwrongpleasetryagainlate))
                                .show();
                    } else {
                        JSONObject jsonObject = new JSONObject(loginResponse);
                        String status = jsonObject.getString("status");
                        // Status "1" means the credentials were accepted, and the profile is the
                        // first row of message.Table. A missing key makes getString throw, which
                        // lands in the catch block below and shows the server-side error dialog.
                        if (status.equalsIgnoreCase("1")) {
                            JSONObject obj1 = jsonObject.getJSONObject("message").getJSONArray("Table").getJSONObject(0);
                            String firstName = obj1.getString("first_name");
                            String email_id = obj1.getString("email_id");
                            String user_id = obj1.getString("user_id");
                            String driver_id = obj1.getString("Driver_id");
                            String role_id = obj1.getString("role_id");
                            String unique_id = obj1.getString("unique_id");
                            String password = obj1.getString("password");
                            String fullName = obj1.getString("FullName");
                            String middle_name = obj1.getString("middle_name");
                            String last_name = obj1.getString("last_name");
                            String image = obj1.getString("driver_photo");
                            String isOwnerDriver = obj1.getString("IsOwnerDriver");
                            String isVendorAvailable = obj1.getString("IsVednorAvailable");
                            String transporter_countryIn = obj1.getString("transporter_countryIn");
                            // A literal "null" transporter country is replaced with "UAE" before
                            // it is passed on.
                            if (transporter_countryIn.equalsIgnoreCase("null")) {
                                transporter_countryIn = "UAE";
                            }
                            String CountryIN = obj1.getString("CountryIN");
                            String IsOnDuty = obj1.getString("IsOnDuty");
                            String isApproved = obj1.getString("IsApproved");
                            String client_type = "";
                            String fk_vendor_id = "";
                            // Both counts are parsed before the role is known, so a non-numeric
                            // NoofTrucks or NoofDrivers fails the login for drivers too, through
                            // the catch block. For example, "3" gives 3, while "" throws
                            // NumberFormatException.
                            int truckCount = Integer.parseInt(obj1.getString("NoofTrucks"));
                            int driverCount = Integer.parseInt(obj1.getString("NoofDrivers"));
                            String ApprovalMessage = "";
                            // Only role_id DR with IsOwnerDriver N counts as a plain driver: role
                            // Driver, empty client type and approval, and zero counts. Every other
                            // account, owner-drivers included, takes the vendor branch, and only
                            // that branch reads client_type and IsApprovalNotified.
                            if (role_id.equalsIgnoreCase("DR") && isOwnerDriver.equalsIgnoreCase("N")) {
                                // The progress bar is left visible here; RegisterTokenTask hides
                                // it when registration ends in an error or a save fails.
                                fetchInstanceToken(user_id, driver_id, isVendorAvailable, fullName, firstName, last_name, middle_name, password, "", unique_id, role_id, email_id, transporter_countryIn, CountryIN,fk_vendor_id, image, IsOnDuty, "Driver", "" ,0,0,ApprovalMessage);
                            } else {
                                client_type = obj1.getString("client_type");
                                ApprovalMessage = obj1.getString("IsApprovalNotified");
                                // In the vendor call, the isOwnerDriver value fills the
                                // fk_vendor_id slot, which RegisterTokenTask stores as
                                // isOwnerDriver. The image and IsOnDuty slots are passed as empty
                                // strings.
                                fetchInstanceToken(user_id, driver_id, isVendorAvailable, fullName, firstName, last_name, middle_name, password, client_type, unique_id, role_id, email_id, transporter_countryIn, CountryIN, isOwnerDriver, "", "", "Vendor", isApproved, truckCount,driverCount,ApprovalMessage);
                            }
                        }else if (status.equalsIgnoreCase("2"))
                        {
                            progressBar.setVisibility(View.GONE);
                            // Status "2" carries a data object with contact details.
                            // showRejectDialog can throw JSONException, which the catch block
                            // below turns into the server-side error dialog.
                            showRejectDialog(jsonObject);
                        }
                        else {
                            progressBar.setVisibility(View.GONE);
                            // For any other status, the server's message text is shown as it is.
                            String response = jsonObject.getString("message");
                            KAlertDialog pDialog = new KAlertDialog(Activity_Login.this, KAlertDialog.ERROR_TYPE);
                            pDialog.setConfirmText("OK")
                                    .setTitleText("Oops...")
                                    .confirmButtonColor(R.color.orange_button, Activity_Login.this)
                                    .setContentText(response)
                                    .show();
                        }
                    }
                } else {
                    // A null loginResponse, with no reply stored, gets the server-side error
                    // dialog instead of a parse attempt.
                    progressBar.setVisibility(View.GONE);
                    KAlertDialog pDialog = new KAlertDialog(Activity_Login.this, KAlertDialog.ERROR_TYPE);
                    pDialog.setConfirmText(getString(R.string.ok))
                            .setTitleText("Oops...")
                            .confirmButtonColor(R.color.orange_button, Activity_Login.this)
                            .setContentText(getString(R.string.Somethingwentwrongfromserverside))
                            .show();
                }
            } catch (Exception e) {
                progressBar.setVisibility(View.GONE);
                e.printStackTrace();
                KAlertDialog pDialog = new KAlertDialog(Activity_Login.this, KAlertDialog.ERROR_TYPE);
                pDialog.setConfirmText(getString(R.string.ok))
                        .setTitleText("Oops...")
                        .confirmButtonColor(R.color.orange_button, Activity_Login.this)
                        .setContentText(getString(R.string.Somethingwentwrongfromserverside))
                        .show();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown before the request starts; each failure branch of onPostExecute hides it
            // again.
            progressBar.setVisibility(View.VISIBLE);
        }

        /**
         * Runs off the main thread. It builds {"Login": {user_id, password, load_inquiry_no,
         * device_id}} with the password trimmed and an empty inquiry number, posts it to
         * login/CheckInNew, and stores the reply in loginResponse.
         */
        @Override
        protected String doInBackground(String... params) {
            try {
                JSONObject jsonObjectLogin = new JSONObject();
                JSONObject jsonObject2 = new JSONObject();
                jsonObject2.put("user_id", params[0]);
                jsonObject2.put("password", passwordLayout.getEditText().getText().toString().trim());
                jsonObject2.put("load_inquiry_no","");
                jsonObject2.put("device_id", deviceId);
                jsonObjectLogin.put("Login", jsonObject2);
                loginResponse = serviceHelper.post("login/CheckInNew", jsonObjectLogin);
            } catch (Exception e) {
                e.printStackTrace();
                // Toasts and view changes must run on the main thread, so the error feedback is
                // posted there. onPostExecute still runs afterwards with whatever loginResponse
                // holds.
                runOnUiThread(() -> {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(Activity_Login.this, getString(R.string.somethingwentwrong), Toast.LENGTH_SHORT).show();
                });
            }
            return loginResponse;
        }
    }

    @Override
    public void onClick(View v) {

        // Only the login button is handled here; the forgot-password link has its own listener set
        // in init.
        if (v.getId() == R.id.btnlogin) {
            Bundle param = new Bundle();
            param.putString("method", "login_driver_method");
            // analytics is assigned in onCreate, which always runs before a click can arrive here.
            analytics.logEvent("login", param);
            analytics.setAnalyticsCollectionEnabled(true);
            // The button stays disabled while validation, the location check and the request run,
            // so a second tap cannot start a parallel attempt. The branches below that stop early
            // enable it again.
            loginButton.setEnabled(false);
            InputMethodManager inputManager = (InputMethodManager)
                    getSystemService(INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            if (validateInputs()) {
                // Passing validateInputs only means neither field is blank. The mobile text must
                // also match numberPattern as a whole; otherwise the zero_cant message is shown
                // and nothing is sent.
                if (!mobileLayout.getEditText().getText().toString().matches(numberPattern)) {
                    loginButton.setEnabled(true);
                    Toast.makeText(getApplicationContext(), R.string.zero_cant, Toast.LENGTH_LONG).show();
                } else {
                    // The login is not sent here. It waits for the client to connect and for
                    // onConnected to find the location settings satisfied.
                    connectLocationClient();
                }
            } else {
                loginButton.setEnabled(true);
            }
        }
    }

    /**
     * Called once the client built in connectLocationClient connects. It asks for high-accuracy
     * updates every 30 seconds, at most every 5 seconds, and checks the device settings against
     * that request. setAlwaysShow(true) marks location as required for the app to continue.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30 * 1000);
        locationRequest.setFastestInterval(5 * 1000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        pendingResult =
                LocationServices.SettingsApi.checkLocationSettings(apiClient, builder.build());
        pendingResult.setResultCallback(new ResultCallback<LocationSettingsResult>() {

            @Override
            public void onResult(@NonNull LocationSettingsResult result) {
                final Status status = result.getStatus();
                // Only SUCCESS starts LoginTask directly. RESOLUTION_REQUIRED leaves the decision
                // to onActivityResult, and SETTINGS_CHANGE_UNAVAILABLE ends the attempt with the
                // button enabled and no message.
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS: {
                        try {
                            // Both fields are read on the main thread just before the task starts,
                            // and the task posts userId as its argument.
                            userId = mobileLayout.getEditText().getText().toString();
                            password = passwordLayout.getEditText().getText().toString();
                            if (networkChecker.isConnected()) {
                                LoginTask backgroundTask = new LoginTask();
                                backgroundTask.execute(userId);
                            } else {
                                loginButton.setEnabled(true);
                                serviceHelper.showMessage("Check your internet connection.");
                            }
                        } catch (Exception e) {
                            loginButton.setEnabled(true);
                            e.printStackTrace();
                        }
                        break;
                    }
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED: {
                        // The button is enabled before the dialog appears. If the user accepts,
                        // onActivityResult starts the login without another tap.
                        loginButton.setEnabled(true);
                        // Location settings are not satisfied.
                        try {
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            status.startResolutionForResult(Activity_Login.this, 199);
                        } catch (Exception e) {
                            // If the dialog cannot be started, the exception is only printed and
                            // no login is sent.
                            e.printStackTrace();
                        }
                        break;
                    }
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE: {
                        loginButton.setEnabled(true);
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // The settings check never runs after a failed connection, so the button is enabled for
        // another tap.
        loginButton.setEnabled(true);
    }

    /**
     * Order matters here. The layout must be set before init looks up views, locationRequest must
     * exist before onConnected can run, and analytics must be assigned before onResume and onClick
     * use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Firebase is set up before any Firebase call, including FirebaseAnalytics.getInstance
        // below and the instance-id lookup after login.
        com.google.firebase.FirebaseApp.initializeApp(this);
        //Hide keyboard initially
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        locationRequest = new LocationRequest();

        ActionBar actionBar = getSupportActionBar();
        actionBar.hide();

        init();
        // Runs once per activity creation, so deviceId and deviceInfo are ready before any login
        // request is built.
        collectDeviceInfo();
        // Obtain the FirebaseAnalytics instance.
        analytics = FirebaseAnalytics.getInstance(this);

        mobileLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A change to the text clears the field's error, so a message set by
                // validateInputs disappears at the next keystroke.
                if (mobileLayout.getError() != null) {
                    mobileLayout.setError(null);
                    mobileLayout.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        passwordLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // As with the mobile field, the error set by validateInputs is cleared at the
                // first edit.
                if (passwordLayout.getError() != null) {
                    passwordLayout.setError(null);
                    passwordLayout.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onResume() {
        // Logs a screen_view event each time the screen comes back to the foreground.
        super.onResume();
        Bundle params = new Bundle();
        params.putString("screen_name", AppConstants.LOGIN_SCREEN_NAME);
        params.putString("screen_class", Activity_Login.class.getSimpleName());
        analytics.logEvent("screen_view", params);

        // The worker waits for a connected network.
        Constraints networkConstraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();


        // On retry, the worker backs off linearly from 10 000 ms, giving delays of 10, 20, 30
        // seconds and so on.
        WorkRequest myWorkRequest = new OneTimeWorkRequest.Builder(DownloadWorker.class)
                .addTag("upload_doc")
                .setConstraints(networkConstraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                .build();

        // Plain enqueue is not unique, so every resume adds another DownloadWorker request tagged
        // upload_doc.
        WorkManager.getInstance(this).enqueue(myWorkRequest);
    }

    /**
     * Builds a new GoogleApiClient with only the location API and connects it. The outcome arrives
     * in onConnected or onConnectionFailed, and an exception while building is only printed.
     */
    public void connectLocationClient() {
        try {
            apiClient = new GoogleApiClient.Builder(this).addApi(LocationServices.API).addConnectionCallbacks(this).addOnConnectionFailedListener(this).
                    build();
            apiClient.connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //background async class to register device token after login
    class RegisterTokenTask extends AsyncTask<Void, Void, String> {

        /**
         * Holds the profile values from LoginTask until onPostExecute saves them. isOwnerDriver
         * receives the constructor's fk_vendor_id argument, and extraInfo receives
         * ApprovalMessage.
         */
        String tokenId, userId, firstName, fullName, driverId, lastName, middleName, password, clientType, uniqueId, roleId, email, country, countryIn, isOwnerDriver, photo, isOnDuty, role, vendorApproval, extraInfo,isVendorAvailable;
        int driverCount,truckCount;

        public RegisterTokenTask(String user_id, String driver_id, String isVendorAvailable, String fullName, String first_name, String last_name, String middle_name, String password, String client_type, String unique_id, String role_id, String email_id, String transporter_countryIn, String CountryIN, String fk_vendor_id, String image, String IsOnDuty, String role, String isApproved, int truckCount, int driverCount, String ApprovalMessage, String token) {
            this.userId = user_id;
            this.driverId = driver_id;
            this.isVendorAvailable = isVendorAvailable;
            this.fullName = fullName;
            this.firstName = first_name;
            this.lastName = last_name;
            this.middleName = middle_name;
            this.password = password;
            this.clientType = client_type;
            this.uniqueId = unique_id;
            this.roleId = role_id;
            this.email = email_id;
            this.country = transporter_countryIn;
            this.countryIn = CountryIN;
            this.isOwnerDriver = fk_vendor_id;
            this.photo = image;
            this.isOnDuty = IsOnDuty;
            this.role = role;
            this.vendorApproval = isApproved;
            this.driverCount = driverCount;
            this.truckCount = truckCount;
            this.extraInfo = ApprovalMessage;
            this.tokenId = token;
        }

        /**
         * Posts appname, uniqueid, deviceid, tokenid, deviceinfo, os and imeino to
         * Login/Notification_RegisterDevice. deviceId fills both deviceid and imeino, and the
         * reply is kept in registerResponse.
         */
        @Override
        protected String doInBackground(Void... voids) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("appname", "CargoApp");
                jsonObject.put("uniqueid", uniqueId);
                jsonObject.put("deviceid", deviceId);
                jsonObject.put("tokenid", tokenId);
                jsonObject.put("deviceinfo", deviceInfo);
                jsonObject.put("os", "Android");
                jsonObject.put("imeino", deviceId);
                Log.e("gcm_reg_json",""+jsonObject);
                registerResponse = serviceHelper.post("Login/Notification_RegisterDevice", jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
                // As in LoginTask, feedback is posted to the main thread, and onPostExecute still
                // runs with the current registerResponse.
                runOnUiThread(() -> {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(Activity_Login.this, getString(R.string.somethingwentwrong), Toast.LENGTH_SHORT).show();
                });
            }
            return registerResponse;
        }

        /**
         * Nothing is written to SessionManager unless the server answers status "1". role is
         * always Driver or Vendor, because LoginTask sets only those two values.
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                if (registerResponse != null) {
                    if (registerResponse.equalsIgnoreCase("0")) {
                        progressBar.setVisibility(View.GONE);
                        Log.e("LoginActivity", "Error on registering token, Server is giving status 0");
                        Toast.makeText(Activity_Login.this, getString(R.string.Somethingwentwrongfromserverside_Please), Toast.LENGTH_SHORT).show();
                    } else {
                        JSONObject jsonObject = new JSONObject(registerResponse);
                        Log.e("login---",""+jsonObject);
                        if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                            // The mobile number is saved as typed, before the role details. It
                            // stays saved even if saveUserDetails then returns false.
                            sessionStore.saveMobileNumber(mobileLayout.getEditText().getText().toString());
                            if (role.equalsIgnoreCase("Driver")) {
                                // A false result from saveUserDetails is handled as a failed login
                                // with an error toast. appVersionCode is converted to an int here,
                                // for example "42" gives 42.
                                if (sessionStore.saveUserDetails(userId, driverId, isVendorAvailable, fullName, firstName, lastName, middleName, password,"", uniqueId, roleId, email, country, countryIn,"", photo, isOnDuty, "Driver", "", 0,0,"", tokenId, Integer.parseInt(appVersionCode))) {
                                    progressBar.setVisibility(View.GONE);
                                    // Driver state "0" schedules the location job and opens the
                                    // dashboard. Any other state adds a leading 0 to the mobile
                                    // text, so "123" becomes "0123", and starts a new LoginTask
                                    // that runs the whole chain again.
                                    if (sessionStore.getDriverState().equalsIgnoreCase("0")) {
                                        scheduleLocationJob();
                                        Intent i = new Intent(Activity_Login.this, Driver_Dashboard.class);
                                        // NEW_TASK with CLEAR_TASK empties the task before the
                                        // dashboard starts, so Back does not return to the login
                                        // screen; finish() ends this activity as well.
                                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(i);
                                        finish();
                                    } else {
                                        String userId = "0" + mobileLayout.getEditText().getText().toString();
                                        LoginTask backgroundTask = new LoginTask();
                                        backgroundTask.execute(userId);
                                    }
                                } else {
                                    progressBar.setVisibility(View.GONE);
                                    Log.e("LoginActivity", "Login Failed due to sharedpreferences");
                                    Toast.makeText(Activity_Login.this, getString(R.string.somethingwentwrong), Toast.LENGTH_SHORT).show();
                                }
                            } else if (role.equalsIgnoreCase("Vendor")) {
                                // Vendors set the static IntentKeys.fromLogin flag and schedule
                                // the location job only when the saved tracking flag is Y. They
                                // then always go on to Activity_one with the task cleared.
                                if (sessionStore.saveUserDetails(userId, driverId, isVendorAvailable, fullName, firstName, lastName, middleName, password, clientType, uniqueId, roleId, email, country, countryIn,isOwnerDriver, "", "", "Vendor",vendorApproval,truckCount,driverCount,extraInfo, tokenId, Integer.parseInt(appVersionCode))) {
                                    progressBar.setVisibility(View.GONE);
                                    IntentKeys.fromLogin = true;
                                    if (sessionStore.getTrackingFlag().equalsIgnoreCase("Y")) {
                                        scheduleLocationJob();
                                    }
                                    Intent intent = new Intent(getApplicationContext(), Activity_one.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    progressBar.setVisibility(View.GONE);
                                    Log.e("SharedPrefs", "Login Failed due to sharedpreferences");
                                    Toast.makeText(Activity_Login.this, getString(R.string.somethingwentwrong), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            // Any status other than "1" is treated as a server-side failure, and
                            // no profile details are saved.
                            progressBar.setVisibility(View.GONE);
                            Log.e("LoginActivity", "unIdentified Response status");
                            Toast.makeText(Activity_Login.this, getString(R.string.Somethingwentwrongfromserverside_Please), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    progressBar.setVisibility(View.GONE);
                    Log.e("LoginActivity", "Response object null");
                    Toast.makeText(Activity_Login.this, getString(R.string.Somethingwentwrongfromserverside_Please), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                progressBar.setVisibility(View.GONE);
                e.printStackTrace();
                Toast.makeText(Activity_Login.this, getString(R.string.Somethingwentwrongfromserverside_Please), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows the server's message in a dialog that cannot be cancelled. All four values are read
     * before any view is built, so a missing key throws JSONException to the caller and no dialog
     * appears.
     */
    void showRejectDialog(JSONObject jsonObject) throws JSONException {
        String message = jsonObject.getString("message");
        String contactus = jsonObject.getJSONObject("data").getString("contactus");
        String contactNo = jsonObject.getJSONObject("data").getString("contactNo");
        String IsApproved = jsonObject.getJSONObject("data").getString("IsApproved");
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_for_reject);
        final TextView emailText = (TextView) dialog.findViewById(R.id.tvEmail);
        final TextView contactText = (TextView) dialog.findViewById(R.id.tvContact);
        final TextView tvLogout = (TextView) dialog.findViewById(R.id.tvLogout);
        TextView tDesc = (TextView) dialog.findViewById(R.id.dfr_tvDesc);
        LinearLayout llEmail = (LinearLayout) dialog.findViewById(R.id.dfr_llEmail);
        LinearLayout llContactNo = (LinearLayout) dialog.findViewById(R.id.dfr_llContactNo);

        // An IsApproved value of R shows the email and phone texts. Any other value hides both
        // rows, leaving only the message and the Okay button.
        if(IsApproved.equalsIgnoreCase("R")){
            emailText.setVisibility(View.VISIBLE);
            contactText.setVisibility(View.VISIBLE);
        }
        else {
            llEmail.setVisibility(View.GONE);
            llContactNo.setVisibility(View.GONE);
        }
        tDesc.setText(message);
        emailText.setText(contactus);
        contactText.setText(contactNo);
        tvLogout.setText("Okay");
        emailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a chooser for a mailto: address taken from the shown email text. The phone
                // text opens the dialer with the number filled in, without placing the call.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", emailText.getText().toString(), null));
                startActivity(Intent.createChooser(intent, "Send email..."));
            }
        });
        contactText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + contactText.getText()));
                startActivity(intent);
            }
        });

        // The dialog cannot be cancelled, so this button is the only way to close it.
        tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
        // After show(), the window gets a transparent background, full width, and a height that
        // follows its content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    //validate if user entered any info or missed to give
    public boolean validateInputs() {
        // Returns true only when both trimmed fields are non-empty. Otherwise each field gets an
        // error if it is blank, or has its error cleared if not. For example, mobile "  " with
        // password "abc" marks only the mobile field and returns false.
        if (mobileLayout.getEditText().getText().toString().trim().equals("") || passwordLayout.getEditText().getText().toString().trim().equals("")) {
            if (mobileLayout.getEditText().getText().toString().trim().equals("")) {
                mobileLayout.setError(null);
                mobileLayout.setErrorEnabled(true);
                mobileLayout.setError(getString(R.string.valid_number));
            } else {
                mobileLayout.setError(null);
                mobileLayout.setErrorEnabled(false);
            }
            if (passwordLayout.getEditText().getText().toString().trim().equals("")) {
                passwordLayout.setError(null);
                passwordLayout.setErrorEnabled(true);
                passwordLayout.setError(getString(R.string.valid_password));
            } else {
                passwordLayout.setError(null);
                passwordLayout.setErrorEnabled(false);
            }
        } else {
            return true;
        }
        return false;
    }
}
