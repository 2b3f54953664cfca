/*
 * Runs the driver's home screen: on creation it checks location providers, the
 * battery-optimization exemption and runtime permissions, fills the header from the saved session,
 * and wires navigation, language and duty controls. Dashboard data is fetched with Retrofit once
 * all permissions are granted, on pull-to-refresh, and on resume whenever returnFromDetail was set
 * before leaving for another screen. The duty switch posts the new state and mirrors the server's
 * outcome into the session. Tapping the driver photo runs a chain of picker, cropper and multipart
 * upload. A version check can block the screen with a mandatory update dialog or end the session.
 */
package com.welnovik.drabetor_vender.Driver;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.developer.kalert.KAlertDialog;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.nguyenhoanglam.imagepicker.model.Image;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePicker;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.welnovik.drabetor_vender.Activity_History;
import com.welnovik.drabetor_vender.HelpActivity;
import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.Helper.AppHelper;
import com.welnovik.drabetor_vender.Helper.AppState;
import com.welnovik.drabetor_vender.Helper.NetworkChecker;
import com.welnovik.drabetor_vender.Helper.SessionManager;
import com.welnovik.drabetor_vender.Utils.ApiUrls;
import com.welnovik.drabetor_vender.Utils.AppConstants;
import com.welnovik.drabetor_vender.Utils.AppUtils;
import com.welnovik.drabetor_vender.Utils.BaseActivity;
import com.welnovik.drabetor_vender.Utils.FileUtils;
import com.welnovik.drabetor_vender.Utils.IntentKeys;
import com.welnovik.drabetor_vender.api.ApiClient;
import com.welnovik.drabetor_vender.model.RequestPOJO.DashBoardReqParams;
import com.welnovik.drabetor_vender.model.RequestPOJO.DutyChangeReqItem;
import com.welnovik.drabetor_vender.model.RequestPOJO.DutyChangeReqPOJO;
import com.welnovik.drabetor_vender.model.RequestPOJO.GetInfoReqPOJO;
import com.welnovik.drabetor_vender.model.ResponcePOJO.DashBoardResponce;
import com.welnovik.drabetor_vender.model.ResponcePOJO.Datum;
import com.welnovik.drabetor_vender.model.ResponcePOJO.GeneralPOJO;
import com.welnovik.drabetor_vender.model.ResponcePOJO.GetInfoResPOJO;
import com.welnovik.drabetor_vender.model.ResponcePOJO.HelpResPOJO;
import com.zeugmasolutions.localehelper.Locales;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * Activity that also serves as its own pull-to-refresh listener; the GoogleApiClient callbacks it
 * implements are left empty below.
 */
public class Driver_Dashboard extends BaseActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, SwipeRefreshLayout.OnRefreshListener {

    //Views
    ImageView driverImage, arrowImage, notificationImage, helpImage;
    //Text Views
    TextView nameText, mobileText, dateTimeText, timeText, statusText, milesText, costText, sourceCityText, helperText, moveTypeText,
            destinationCityText, sourceAddressText, destinationAddressText, noRecordText, viewDetailText,
            helpTitleText, helpSubtitleText, itemThreeText, itemFourText;
    //Layouts
    LinearLayout historyLayout, orderLayout, actionLayout, destinationLayout;
    //Switch
    SwitchCompat dutySwitch;
    //Spinner
    Spinner languageSpinner;
    //CardView
    CardView valueCard, noRecordCard;
    //ProgressBar
    ProgressBar progressBar;
    //Helpers
    SessionManager sessionPrefs;
    AppHelper toastHelper;
    /**
     * Cropped profile photo chosen in onActivityResult; PhotoUploadTask reads it from this field,
     * so it must be set before that task is executed.
     */
    File photoFile;
    NetworkChecker networkHelper;
    /**
     * dutyOn mirrors the switch as last set by code or the user and decides the Y/N flags that
     * sendDutyChange sends.
     */
    boolean dutyOn = false, updateRequired = false;
    String locationLabel = "";
    String lastMessage = "";
    Context context;
    /**
     * Starts true and is cleared once the battery exemption is already granted, once the user
     * accepts an autostart prompt, or once no matching settings screen is found.
     */
    boolean autostartPending = true;
    /**
     * Non-zero means another screen was opened from here; onResume resets it to 0 and reloads the
     * dashboard, so data refreshes on return without reloading on every resume.
     */
    int returnFromDetail = 0;
    private String currencyAmount = "";
    //FireBase
    FirebaseAnalytics analytics;
    private FirebaseJobDispatcher jobDispatcher;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Starts as an empty object and is replaced only when the help request returns a body, so
     * screens opened before that receive the empty instance.
     */
    HelpResPOJO helpData = new HelpResPOJO();
    private boolean gpsEnabled, networkEnabled;

    List<String> pendingItems = new ArrayList<>();
    String extraText = "";
    ArrayList<Image> selectedImages = new ArrayList<>();

    /**
     * Shared between the upload thread and onPostExecute: uploadPhoto writes the raw body here and
     * onPostExecute parses it, because the task's own return value is always null.
     */
    String uploadResponse = "";
    String statusMessage = "";
    /**
     * Set by both pickers to the flag they were opened with; the profile photo path passes
     * "Driver".
     */
    String documentTag = "driver";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout has to be inflated before init() looks up views, and initSessionHelpers() has
        // to run before loadHelpDetails() and the permission callback, both of which read
        // sessionPrefs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driver_dashboard);
        context = this;
        analytics = FirebaseAnalytics.getInstance(this);
        init();
        initSessionHelpers();
        loadHelpDetails();
        // The dashboard's first load comes from this permission callback rather than onResume,
        // because returnFromDetail is still 0 on the first resume.
        requestPermissions();
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // If the location service is missing, both flags keep their default false and the settings
        // dialog below is shown.
        if (lm != null) {
            gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }
        if (!gpsEnabled && !networkEnabled) {
            DialogHelper.INSTANCE.createSettingsDialog().show(getSupportFragmentManager(), "Setting");
        }
        // Autoset is written as 1 when the user accepts the autostart prompt, so on older releases
        // the prompt is shown only until it has been accepted once.
        int autoStart = getSharedPreferences("Autoset", MODE_PRIVATE).getInt("Autoset", 0);
        // LOLLIPOP_MR1 is API 22, so this branch covers API 23 and up, where the exemption can be
        // queried directly; the Autoset value is not consulted here.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            PowerManager powerManager = getSystemService(PowerManager.class);
            boolean isIgnoring = getSystemService(PowerManager.class).isIgnoringBatteryOptimizations(getApplicationContext().getPackageName());
            if (!isIgnoring) {
                Intent intent1 = new Intent();
                intent1.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent1.setData(Uri.parse("package:" + getApplicationContext().getPackageName()));
                // Request code 2 is answered in onActivityResult, which then shows the
                // manufacturer autostart prompt.
                startActivityForResult(intent1, 2);
            } else {
                autostartPending = false;
            }
        } else {
            // Below API 23 there is no exemption query, so the saved Autoset flag alone decides
            // whether to prompt.
            if (autoStart == 0) {
                showBatteryOptimizationPrompt();
            }
        }
        swipeRefreshLayout.setOnRefreshListener(this);
        // Fills the header from the session; any exception, such as a missing session value, is
        // swallowed and leaves the views as inflated.
        try {
            nameText.setText(sessionPrefs.getDriverName());
            mobileText.setText(sessionPrefs.getMobileNumber());
            // Only "N" counts as off duty; any other stored value, including "Y", puts the switch
            // on.
            if (sessionPrefs.getDutyStatus().equalsIgnoreCase("N")) {
                // These calls come before the change listener is attached further down, so
                // restoring the saved state does not send a duty request.
                dutySwitch.setChecked(false);
                dutyOn = false;
                dutySwitch.setText(context.getString(R.string.offduty));
            } else {
                dutySwitch.setChecked(true);
                dutyOn = true;
                dutySwitch.setText(context.getString(R.string.onduty));
            }
            // The stored image value is a path relative to the base URL; on load failure the
            // placeholder drawable is shown instead.
            String imageUrl = AppHelper.BASE_URL + sessionPrefs.getDriverImage();
            Picasso.get().load(imageUrl).placeholder(getResources().getDrawable(R.drawable.no_img)).error(getResources().getDrawable(R.drawable.no_img)).into(driverImage);
        } catch (Exception ex) {
        }
        driverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One image, camera and gallery only: type false leaves out the file option and a
                // limit of 1 turns off multi-select.
                showPickerDialog("Driver", 1, false);
            }
        });
        dutySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // With no connection nothing is sent and dutyOn is left as it was, although the
                // switch itself has already moved.
                if (networkHelper.isConnected()) {
                    if (isChecked) {
                        dutyOn = true;
                        dutySwitch.setText(context.getString(R.string.onduty));
                        sendDutyChange();
                    } else {
                        dutyOn = false;
                        dutySwitch.setText(context.getString(R.string.offduty));
                        sendDutyChange();
                    }
                }
            }
        });
        // Each of the navigation buttons below sets returnFromDetail first, so the dashboard
        // reloads when the user comes back.
        notificationImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnFromDetail = 1;
                Intent notify = new Intent(Driver_Dashboard.this, Activity_notifications.class);
                Driver_Dashboard.this.startActivity(notify);
            }
        });
        helpImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnFromDetail = 1;
                Intent help = new Intent(Driver_Dashboard.this, HelpActivity.class);
                // helpData is passed under the "HelpPOJO" key to every screen opened from here,
                // including the detail screen.
                help.putExtra("HelpPOJO", helpData);
                Driver_Dashboard.this.startActivity(help);
            }
        });
        orderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnFromDetail = 1;
                Intent orderList = new Intent(Driver_Dashboard.this, MyOrderList.class);
                orderList.putExtra("HelpPOJO", helpData);
                Driver_Dashboard.this.startActivity(orderList);
            }
        });
        historyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnFromDetail = 1;
                Intent history = new Intent(Driver_Dashboard.this, Activity_History.class);
                history.putExtra("HelpPOJO", helpData);
                Driver_Dashboard.this.startActivity(history);
            }
        });
        // The icon shows the current language and a tap switches to the other one: Arabic to
        // English, anything else to Arabic.
        ImageView imlang = findViewById(R.id.img_lang);
        if (sessionPrefs.getLanguage().equals("ar")) {
            Glide.with(this).load(R.drawable.language_ar).into(imlang);
            imlang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The new language is saved before the restart, so the recreated activity
                    // reads it in sessionPrefs.getLanguage() and chooses the matching icon.
                    SessionManager sessionManager = new SessionManager(Driver_Dashboard.this);
                    sessionManager.setLanguage("en");
                    updateLocale(Locales.INSTANCE.getEnglish());

                    // Finishing and starting a fresh instance with both transitions disabled
                    // rebuilds every string in the new locale without a visible animation.
                    finish();

                    Intent intent = new Intent(Driver_Dashboard.this, Driver_Dashboard.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    overridePendingTransition(0, 0);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }
            });

        } else {
            Glide.with(this).load(R.drawable.language_en).into(imlang);
            imlang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SessionManager sessionManager = new SessionManager(Driver_Dashboard.this);
                    sessionManager.setLanguage("ar");
                    updateLocale(Locales.INSTANCE.getArabic());

                    finish();

                    Intent intent = new Intent(Driver_Dashboard.this, Driver_Dashboard.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    overridePendingTransition(0, 0);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }
            });
        }
        //Version Check
        try {
            // The whole check is wrapped so that a failure while building the request cannot stop
            // onCreate.
            checkAppVersion();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        // A screen-view analytics event is logged on every resume, not only on first creation.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, AppConstants.DASHBOARD_SCREEN);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, Driver_Dashboard.class.getSimpleName());
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        if (returnFromDetail != 0) {
            returnFromDetail = 0;
            // Reached after returning from any screen that set the flag, including the detail
            // screen opened automatically by loadDashboard.
            loadDashboard(); //DASHBOARD
        }
    }

    public void init() {
        // Views are looked up once here and used by every later method; card visibility starts in
        // the empty state until loadDashboard reports data.
        jobDispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(this));
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        noRecordCard = findViewById(R.id.cardview_norecord);
        progressBar = findViewById(R.id.progressBar_main);
        driverImage = findViewById(R.id.image_driver);
        nameText = findViewById(R.id.txt_name);
        mobileText = findViewById(R.id.txt_mobile);
        moveTypeText = findViewById(R.id.custOL_tvtype);
        historyLayout = findViewById(R.id.btn_history);
        orderLayout = findViewById(R.id.btn_order);
        helpImage = findViewById(R.id.img_help);
        notificationImage = findViewById(R.id.img_notification);
        dutySwitch = findViewById(R.id.switch_duty);
        languageSpinner = findViewById(R.id.cmr_splanguage_profile);
        helpTitleText = findViewById(R.id.txt_iteam1);
        helpSubtitleText = findViewById(R.id.txt_iteam2);
        itemThreeText = findViewById(R.id.txt_iteam3);
        itemFourText = findViewById(R.id.txt_iteam4);
        actionLayout = findViewById(R.id.txt_action);
        viewDetailText = findViewById(R.id.txt_viewdetail);
        helperText = findViewById(R.id.custOL_helper);
        // The helper count line is forced visible; loadDashboard fills it with helper and
        // installer counts.
        helperText.setVisibility(View.VISIBLE);
        valueCard = findViewById(R.id.layout_value);
        noRecordText = findViewById(R.id.txt_norecord);
        statusText = findViewById(R.id.custOL_tvstatus);
        milesText = findViewById(R.id.custOL_tvmiles);
        timeText = findViewById(R.id.custoL_time);
        dateTimeText = findViewById(R.id.custOL_tvdatetime);
        sourceAddressText = findViewById(R.id.custOL_tvSourceAddress);
        destinationAddressText = findViewById(R.id.custOL_tvDestinationAddress);
        costText = findViewById(R.id.custOL_tvcost);
        sourceCityText = findViewById(R.id.custOL_tvSource);
        destinationCityText = findViewById(R.id.custOL_tvDestination);
        arrowImage = findViewById(R.id.img_arrow);
        destinationLayout = findViewById(R.id.layout_destination);
        valueCard.setVisibility(View.GONE);
        noRecordText.setVisibility(View.GONE);
        noRecordCard.setVisibility(View.VISIBLE);

    }

    public void initSessionHelpers() {
        // The device id is kept in AppState so the version, dashboard and duty requests can all
        // include it.
        AppState.deviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        toastHelper = new AppHelper(this);
        sessionPrefs = new SessionManager(this);
        networkHelper = new NetworkChecker(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 101 is the image picker started in openImagePicker; each picked image is sent to
        // the cropper in turn.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            selectedImages = data.getParcelableArrayListExtra("ImagePickerImages");
            // Reversing the list changes the order in which the crop screens are launched; each
            // crop result arrives separately under the cropper's request code.
            Collections.reverse(selectedImages);
            // From Android 10 (API 29) images are addressed through a MediaStore content URI built
            // from the image id; older releases use the file path directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                for (int i = 0; i < selectedImages.size(); i++) {
                    CropImage.activity(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(selectedImages.get(i).getId()))).start(this);
                }
            } else {
                for (int i = 0; i < selectedImages.size(); i++) {
                    CropImage.activity(Uri.fromFile(new File(selectedImages.get(i).getPath()))).start(this);
                }
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                // FileUtils resolves the cropper's URI to a filesystem path, and the File is kept
                // in photoFile for PhotoUploadTask.
                photoFile = new File(FileUtils.getPath(this, result.getUri()));
                photoFile.getAbsolutePath();
                Bitmap myBitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
                driverImage.setImageBitmap(myBitmap);
                new PhotoUploadTask().execute();
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                error.printStackTrace();
            }
        } else if (requestCode == 3) {
            String uriString = "";
            if (resultCode == RESULT_OK) {
                ClipData clipData = data.getClipData();
                if (clipData == null) {
                    uriString += (data.getData().toString());
                } else {
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        Uri uri = item.getUri();
                        uriString += (uri.toString() + "\n");
                    }
                }
            }
        } else if (requestCode == 2) {
            showBatteryOptimizationPrompt();

            PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pm.isIgnoringBatteryOptimizations(getApplicationContext().getPackageName());
            }
        }
    }

    private void loadHelpDetails() {
        try {
            // The saved country info is split on ", " and only the first part is compared; a value
            // that matches neither constant sends an empty country code.
            String countryInfo = sessionPrefs.getCountryInfo();
            String[] parts = countryInfo.split(", ");
            String countryInfold = parts[0];
            AppUtils.log("Country Code:::>>> " + countryInfold);
            String country = "";
            if (countryInfold.equalsIgnoreCase(IntentKeys.UAE_COUNTRY)){
                country = "ae";
            }else if (countryInfold.equalsIgnoreCase(IntentKeys.KSA_COUNTRY)){
                country ="sa";
            }
            // Asynchronous: helpData stays the empty default until this response arrives, and a
            // failed call leaves it that way.
            ApiClient.getInstance().getService().getHelpDetails(ApiUrls.HELP_URL, country).enqueue(new Callback<HelpResPOJO>() {
                @Override
                public void onResponse(Call<HelpResPOJO> call, Response<HelpResPOJO> response) {
                    if (response.body() != null) {
                        helpData = response.body();
                    }
                }

                @Override
                public void onFailure(Call<HelpResPOJO> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //Permission Listener
    private void requestPermissions() {
        // Location, camera and both storage permissions are asked together; the dashboard loads
        // only when all four are granted, otherwise the activity closes.
        Dexter.withActivity(Driver_Dashboard.this).withPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    loadDashboard(); //DASHBOARD
                } else {
                    Toast.makeText(getApplicationContext(), R.string.without_granted_permission, Toast.LENGTH_SHORT).show();
                    finish();
                }
                report.isAnyPermissionPermanentlyDenied();
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // No rationale is shown; the request simply continues to the system dialog.
                token.continuePermissionRequest();
            }
        }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) { }
        }).onSameThread().check();
    }

    void checkAppVersion() {
        // The request identifies this app, user, device and push token; "0" is sent as the
        // update-token flag.
        GetInfoReqPOJO req = new GetInfoReqPOJO();
        req.setAppname("DrabeTorLoad");
        req.setUniqueid(sessionPrefs.getUserId());
        req.setDeviceid(AppState.deviceId);
        req.setOs("Android");
        req.setTokenid(sessionPrefs.getTokenId());
        req.setUpdatetoken("0");
        ApiClient.getInstance().getService().getAppInfo(ApiUrls.APP_INFO_URL, req).enqueue(new Callback<GetInfoResPOJO>() {
            @Override
            public void onResponse(Call<GetInfoResPOJO> call, Response<GetInfoResPOJO> response) {
                // The progress bar is hidden on any response, even an unsuccessful one.
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    try {
                        GetInfoResPOJO getInfo = response.body();
                        if (getInfo != null) {
                            // Status "1" runs the version and forced-logout checks, "3" logs the
                            // user out, "0" and any other value do nothing.
                            if (!getInfo.getStatus().equalsIgnoreCase("0")) {
                                String status = getInfo.getStatus();
                                if (status.equalsIgnoreCase("1")) {
                                    AppState.serverVersion = getInfo.getData().get(0).getAppversion();
                                    try {
                                        PackageInfo pInfo = Driver_Dashboard.this.getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0);
                                        AppState.currentVersion = "" + pInfo.versionCode;
                                        // Versions compare as integers against the installed
                                        // versionCode; for example, server "12" against installed
                                        // 11 shows the update dialog, while 11 against 11 moves on
                                        // to checkForceLogout.
                                        if (Integer.parseInt(AppState.serverVersion) > Integer.parseInt(AppState.currentVersion)) {
                                            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(Driver_Dashboard.this);
                                            builder.setTitle(R.string.updateapp);
                                            builder.setMessage(R.string.Crucialappupdate);
                                            // The dialog cannot be cancelled, so the only way out
                                            // is the update button, which finishes this activity.
                                            builder.setCancelable(false);
                                            builder.setPositiveButton(context.getString(R.string.update), new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    try {
                                                        try {
                                                            finish();
                                                            // The market: scheme opens the store app; when no
                                                            // app can handle it, the same listing is opened as a
                                                            // web page instead.
                                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.welnovik.drabetor_vender")));
                                                        } catch (ActivityNotFoundException anfe) {
                                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.welnovik.drabetor_vender")));
                                                        }
                                                    } catch (Exception e) {
                                                    }
                                                }
                                            });
                                            androidx.appcompat.app.AlertDialog alert = builder.create();
                                            alert.show();
                                        } else {
                                            // Runs only when no update is needed, so the
                                            // forced-logout check is skipped while the update
                                            // dialog is showing.
                                            checkForceLogout(getInfo.getData().get(0).getforcefullylogout(), getInfo.getData().get(0).getlastForceLoggedoutAppVersion());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else if (status.equalsIgnoreCase("3")) {
                                    LogoutHelper.logout(getApplicationContext());
                                }
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetInfoResPOJO> call, Throwable t) {
                t.printStackTrace();

            }
        });
    }

    //Picker
    public void showPickerDialog(String flag, final int limit, boolean type) {
        final CharSequence[] options;
        // type true adds a third "file" option; choices are matched against the localized strings,
        // so the labels must stay unique.
        if (type == true) {
            options = new CharSequence[]{context.getString(R.string.camera), context.getString(R.string.gallery), context.getString(R.string.file)};
        } else {
            options = new CharSequence[]{context.getString(R.string.camera), context.getString(R.string.gallery)};
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.Selectdocumenttype);
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals(getString(R.string.camera))) {
                    dialog.dismiss();
                    // The camera path always uses limit 1 and camera-only mode, whatever limit the
                    // caller passed.
                    openImagePicker(flag, 1, true);
                } else if (options[item].equals(getString(R.string.gallery))) {
                    dialog.dismiss();
                    openImagePicker(flag, limit, false);
                } else if (options[item].equals(getString(R.string.file))) {
                    dialog.dismiss();
                    openDocumentPicker(flag);
                }
            }

        });
        builder.show();
    }

    //Document Picker
    void openDocumentPicker(String flag) {
        documentTag = flag;
        Intent pdf = new Intent();
        // Any type is allowed, then narrowed to PDF and Word documents through EXTRA_MIME_TYPES;
        // the result returns under request code 3.
        pdf.setAction(Intent.ACTION_OPEN_DOCUMENT);
        pdf.addCategory(Intent.CATEGORY_OPENABLE);
        pdf.setType("*/*");
        String[] mimetypes = {"application/pdf", "application/doc", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/msword"};
        pdf.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
        startActivityForResult(pdf, 3);
    }

    public void openImagePicker(String flag, final int limit, boolean type) {
        documentTag = flag;
        // Multi-select is enabled whenever limit is not 1, and the same value caps the selection;
        // the result comes back under request code 101.
        ImagePicker.with(this).setToolbarColor("#212121").setStatusBarColor("#000000").setToolbarTextColor("#FFFFFF").setToolbarIconColor("#FFFFFF").setProgressBarColor("#4CAF50").setBackgroundColor("#212121").setCameraOnly(type).setMultipleMode(limit != 1).setShowCamera(false).setFolderMode(true).setFolderTitle("Albums").setImageTitle("Galleries").setDoneTitle("Done").setLimitMessage("You have reached selection limit").setMaxSize(limit).setDirectoryName("Drabetor").setAlwaysShowDoneButton(true).setRequestCode(101).start();
    }

    //Battery Optimization
    public void showBatteryOptimizationPrompt() {
        Intent intent = new Intent();

        // A fixed set of manufacturers is matched case-insensitively; one gets the system
        // battery-optimization list, the others an explicit component for their autostart screen.
        String manufacturer = Build.MANUFACTURER;
        if ("OnePlus".equalsIgnoreCase(manufacturer)) {
            intent.setAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
            ImageView cancel = new ImageView(this);
            cancel.setImageResource(R.mipmap.permission_image_oneplus_battery);
            new AlertDialog.Builder(this).setMessage(context.getString(R.string.PleasetaponWelnoVikDriverappfromlisttogetdialoglikebelowselectDontOptimizeoptionandpressDone)).setCancelable(false).setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Autoset is saved with commit(), which writes synchronously, before the
                    // settings screen opens, so the next onCreate below API 23 skips this prompt.
                    SharedPreferences.Editor prefsEditor = getSharedPreferences("Autoset", MODE_PRIVATE).edit();
                    prefsEditor.putInt("Autoset", 1);
                    prefsEditor.commit();
                    startActivity(intent);
                    dialog.dismiss();
                    autostartPending = false;
                }
            }).setView(cancel).create().show();
        } else {
            if ("xiaomi".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
            } else if ("oppo".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
            } else if ("vivo".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
            } else if ("huawei".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));
            } else if ("samsung".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.samsung.android.sm", "com.samsung.android.sm.ui.battery.BatteryActivity"));
            }
            // Checks that an activity actually resolves for the intent before offering it; if none
            // does, no dialog is shown and autostartPending is cleared.
            List<ResolveInfo> listApplicable = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (listApplicable.size() > 0) {
                ImageView cancel = new ImageView(this);
                cancel.setImageResource(R.mipmap.permition_image);
                new AlertDialog.Builder(this).setMessage(context.getString(R.string.RequiredtosetAutostartApppermissions)).setCancelable(false).setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Same persistence as the other branch: Autoset becomes 1 and the pending
                        // flag is cleared once the user accepts.
                        SharedPreferences.Editor prefsEditor = getSharedPreferences("Autoset", MODE_PRIVATE).edit();
                        prefsEditor.putInt("Autoset", 1);
                        prefsEditor.commit();
                        startActivity(intent);
                        dialog.dismiss();
                        autostartPending = false;
                    }
                }).setView(cancel).create().show();
            } else {
                autostartPending = false;
            }
        }

    }

    //SwipeRefresh
    @Override
    public void onRefresh() {
        // Pull-to-refresh starts with the indicator already spinning, so loadDashboard's toggle
        // turns it off before sending the request.
        loadDashboard(); //DASHBOARD
    }

    //GoogleApiClient
    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Uploads the cropped profile photo; the HTTP call runs on a separate thread that
     * doInBackground waits for.
     */
    private class PhotoUploadTask extends AsyncTask<String, String, String> {
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        private String uploadPhoto() {
            try {
                HttpClient httpClient = new DefaultHttpClient();
                // Multipart POST with the photo under "driver_photo" and the session user id under
                // "driver_id".
                String url = AppHelper.FILE_UPLOAD_URL + "driver/PostFileDriver";
                HttpEntityEnclosingRequestBase httpPost = new HttpPost(url);
                MultipartEntity entity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
                FileBody fileBody = new FileBody(photoFile);
                entity.addPart("driver_photo", fileBody);
                String driverId = sessionPrefs.getUserId();
                entity.addPart("driver_id", new StringBody(driverId));
                httpPost.setEntity(entity);
                HttpResponse httpResponse = httpClient.execute(httpPost);
                HttpEntity httpEntity = httpResponse.getEntity();
                // On an exception uploadResponse is left unchanged, so it still holds whatever the
                // previous upload stored.
                uploadResponse = EntityUtils.toString(httpEntity);
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return uploadResponse;
        }

        @Override
        protected String doInBackground(String... params) {
            // doInBackground already runs off the UI thread; join() blocks it until the upload
            // finishes, so onPostExecute sees the final uploadResponse.
            Thread t = new Thread(new Runnable() {
                public void run() {
                    uploadPhoto();
                }
            });
            t.start();
            try {
                t.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // The body is treated as a quoted, escaped JSON string: the first and last
                // characters are dropped and backslashes removed, so "{\"status\":\"1\"}" in
                // quotes becomes {"status":"1"}.
                uploadResponse = uploadResponse.trim();
                if (uploadResponse.length() > 0) {
                    uploadResponse = uploadResponse.substring(1, uploadResponse.length() - 1);
                    uploadResponse = uploadResponse.replace("\\", "");
                } else {
                    uploadResponse = "";
                }
                // An empty body leaves an empty string here, whose parse throws; the catch below
                // swallows it, so no toast is shown in that case.
                JSONObject jsonObject = new JSONObject(uploadResponse);
                if (!jsonObject.getString("status").equalsIgnoreCase("1")) {
                    toastHelper.showToast("Uploading Failed");
                } else {
                    // On status "1" the session stores the local file path with a "localphoto---"
                    // prefix rather than a server URL.
                    String photoUrl = "localphoto---" + photoFile;
                    sessionPrefs.savePhotoPath(photoUrl);
                }
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception ex) {
            }
        }
    }

    private void loadDashboard() {
        //Show Refresh
        if (!swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
        } else {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Arguments are positional; only the user id, device id and token come from state, the
        // rest are fixed literals.
        DashBoardReqParams params = new DashBoardReqParams("", "", "", sessionPrefs.getUserId(), "", "2", 1, "22", AppState.deviceId, sessionPrefs.getTokenId(), "", "", "");
        ApiClient.getInstance().getService().getDashboard(ApiUrls.DASHBOARD_URL, params).enqueue(new Callback<DashBoardResponce>() {
            @Override
            public void onResponse(Call<DashBoardResponce> call, Response<DashBoardResponce> response) {
                // The indicator is cleared here only for successful responses; an unsuccessful
                // HTTP response leaves it as it is.
                if (response.isSuccessful()) {
                    swipeRefreshLayout.setRefreshing(false);
                    DashBoardResponce dashBoardResponce = response.body();
                    // Status "0" hides the trip card, "1" shows the data, and any other status
                    // shows the server message as a toast.
                    if (dashBoardResponce.getStatus().equals("0")) {
                        valueCard.setVisibility(View.GONE);
                        noRecordText.setVisibility(View.GONE);
                    } else if (dashBoardResponce.getStatus().equals("1")) {
                        valueCard.setVisibility(View.VISIBLE);
                        noRecordText.setVisibility(View.GONE);
                        List<Datum> data = dashBoardResponce.getData();
                        if (data.size() != 0) {
                            valueCard.setVisibility(View.VISIBLE);
                            noRecordText.setVisibility(View.GONE);
                            noRecordCard.setVisibility(View.GONE);
                            // Every item writes into the same card views, so with two items the
                            // card ends up showing the second; AppState.loadInquiryNo likewise
                            // keeps the last item's number.
                            for (int d = 0; d < data.size(); d++) {
                                // A null amount is shown as zero with the currency code, for
                                // example a code "X" with null amount gives "X 0".
                                if (data.get(d).getAmount() == null) {
                                    currencyAmount = data.get(d).getCurrencycode() + " " + "0";
                                } else {
                                    currencyAmount = data.get(d).getCurrencycode() + " " + data.get(d).getAmount();
                                }
                                helperText.setText(Html.fromHtml("<font color='black'>Helper : </font>" + data.get(d).getNoOfLabour() + " <font color='black'>Installer : </font>" + data.get(d).getNoOfHandiman()));
                                milesText.setText(data.get(d).getTotalDistance() + " " + data.get(d).getTotalDistanceUOM());
                                dateTimeText.setText(formatDate(data.get(d).getMovedate()));
                                timeText.setText(formatTime(data.get(d).getMovedate()));
                                costText.setText(currencyAmount);
                                statusText.setText(data.get(d).getDrAtualSatusDesc());
                                moveTypeText.setText(data.get(d).getMovetype());
                                sourceCityText.setText(data.get(d).getInquirySourceCity());
                                destinationCityText.setText(data.get(d).getInquiryDestinationCity());
                                sourceAddressText.setText(data.get(d).getInquirySourceAddr());
                                destinationAddressText.setText(data.get(d).getInquiryDestinationAddr());
                                AppState.loadInquiryNo = data.get(d).getLoadInquiryNo();
                                // Day-rental trips show the number of days instead of distance and
                                // hide the destination row and arrow.
                                if (data.get(d).getMovetype().equalsIgnoreCase("Rent Truck By Day")) {
                                    milesText.setText(data.get(d).getHiretruckNoofDay() + " Days");
                                    destinationLayout.setVisibility(View.GONE);
                                    arrowImage.setVisibility(View.GONE);
                                }
                                // Open an ongoing trip's detail screen automatically, only once
                                try {
                                    // autoOpenDone is set on the first item of the first
                                    // successful load, before its status is checked, so only that
                                    // item can ever open the detail screen automatically, and only
                                    // once.
                                    if (AppState.autoOpenDone == 0) {
                                        AppState.autoOpenDone = 1;
                                        // Unloading or ongoing trips open the detail screen at
                                        // stage 10; uploadPending is 1 when the loading signature
                                        // is empty or there are no unloading photos.
                                        if (data.get(d).getStatusdesc().equalsIgnoreCase("Unloading Started") || data.get(d).getStatusdesc().equalsIgnoreCase("Ongoing")) {
                                            if (data.get(d).getSignatureLoading().equalsIgnoreCase("")
                                                    || data.get(d).getUnloadingPhotoCount().equals(0)) {
                                                AppState.uploadPending = 1;
                                            } else {
                                                AppState.uploadPending = 0;
                                            }
                                            AppState.detailMessage = "";
                                            String message = dashBoardResponce.getMessage();
                                            AppState.tripStage = 10;
                                            returnFromDetail = 1;
                                            Intent intent = new Intent(getApplicationContext(), Activity_ViewDetail.class);
                                            intent.putExtra("HelpPOJO", helpData);
                                            startActivity(intent);
                                        } else if (data.get(d).getStatusdesc().equalsIgnoreCase("Loading Started") || data.get(d).getStatusdesc().equalsIgnoreCase("At Loading")) {
                                            if (data.get(d).getSignatureLoading().equalsIgnoreCase("")
                                                    || data.get(d).getLoadingPhotoCount().equals(0)) {
                                                AppState.uploadPending = 1;
                                            } else {
                                                AppState.uploadPending = 0;
                                            }
                                            AppState.detailMessage = "";
                                            AppState.tripStage = 11;
                                            String message = dashBoardResponce.getMessage();
                                            // Setting the flag means the dashboard reloads when
                                            // the auto-opened detail screen is closed.
                                            returnFromDetail = 1;
                                            Intent intent = new Intent(getApplicationContext(), Activity_ViewDetail.class);
                                            intent.putExtra("HelpPOJO", helpData);
                                            startActivity(intent);
                                        }
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                            // The listener is attached only when there is data; the duty status is
                            // read from the session at tap time, and "N" or "false" block opening
                            // the detail screen.
                            valueCard.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String dutyStatus = sessionPrefs.getDutyStatus();
                                    if (dutyStatus.equalsIgnoreCase("N")||dutyStatus.equalsIgnoreCase("false")) {
                                        new KAlertDialog(Driver_Dashboard.this, KAlertDialog.ERROR_TYPE).setTitleText("Oops...").confirmButtonColor(R.color.orange_button, Driver_Dashboard.this).setConfirmText(context.getString(R.string.ok)).setContentText(context.getString(R.string.CurrentlyyouareOFFDuty)).show();
                                    } else {
                                        returnFromDetail = 1;
                                        Intent intent = new Intent(getApplicationContext(), Activity_ViewDetail.class);
                                        intent.putExtra("HelpPOJO", helpData);
                                        startActivity(intent);
                                    }
                                }
                            });
                        } else {
                            // An empty data list with status "1" falls back to the no-record card.
                            valueCard.setVisibility(View.GONE);
                            noRecordText.setVisibility(View.GONE);
                            noRecordCard.setVisibility(View.VISIBLE);
                        }
                    } else {
                        showMessage(dashBoardResponce.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<DashBoardResponce> call, Throwable t) {
                // A network failure clears the indicator but keeps whatever the card showed
                // before.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void showMessage(String message) {
        toastHelper.showToast(message);
    }
    void sendDutyChange() {
        DutyChangeReqPOJO request = new DutyChangeReqPOJO();
        DutyChangeReqItem item = new DutyChangeReqItem();
        item.setDriverId(sessionPrefs.getUserId());
        // Both the on-duty and free flags follow dutyOn together: Y/Y when on, N/N when off.
        if (dutyOn) {
            item.setIsOnDuty("Y");
            item.setIsfree("Y");
        } else {
            item.setIsOnDuty("N");
            item.setIsfree("N");
        }
        item.setModifiedBy(sessionPrefs.getModifiedBy());
        item.setModifiedHost(sessionPrefs.getModifiedHost());
        item.setModifiedDeviceId(AppState.deviceId);
        item.setModifiedDeviceType("Android-Mobile");
        // The API takes a list of driver updates, so the single item is wrapped.
        List<DutyChangeReqItem> items = new ArrayList<>();
        items.add(item);
        request.setUpdateDriver(items);
        ApiClient.getInstance().getService().updateDuty(ApiUrls.DUTY_URL, request).enqueue(new Callback<GeneralPOJO>() {
            @Override
            public void onResponse(Call<GeneralPOJO> call, Response<GeneralPOJO> response) {
                if (response.body() != null) {
                    GeneralPOJO generalPOJO = response.body();
                    // Status "0" means the server refused the change, and the switch is forced
                    // back on; status "3" only shows the message.
                    if (!generalPOJO.getStatus().equals("1")) {
                        if (generalPOJO.getStatus().equals("0")) {
                            // If the switch was off, this setChecked fires the change listener set
                            // in onCreate, which sends another on-duty request while connected.
                            dutySwitch.setChecked(true);
                            dutyOn = true;
                            dutySwitch.setText(context.getString(R.string.onduty));
                            new KAlertDialog(Driver_Dashboard.this, KAlertDialog.ERROR_TYPE).setTitleText("Oops...").confirmButtonColor(R.color.orange_button, Driver_Dashboard.this).setConfirmText("OK").setContentText(generalPOJO.getMessage()).show();
                        } else if (generalPOJO.getStatus().equalsIgnoreCase("3")) {
                            showMessage(generalPOJO.getMessage());
                        }
                    }
                    // The session stores the switch state after the response has been handled, so
                    // a refused change is saved as "Y"; nothing is saved when the body is null.
                    if (dutySwitch.isChecked()) {
                        sessionPrefs.setDutyStatus("Y");
                    } else {
                        sessionPrefs.setDutyStatus("N");
                    }
                }
            }

            @Override
            public void onFailure(Call<GeneralPOJO> call, Throwable t) {
                t.printStackTrace();
                // On a network failure the switch keeps the user's change but the session is not
                // updated.
                Toast.makeText(context, R.string.somethingwentwrong, Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Logs out in two cases: flag "Y" and a saved version code different from the installed one
     * (saved 10, installed 11), or flag "N" and a forced-logout code above the saved version (code
     * "12", saved 10).
     */
    public void checkForceLogout(final String forceFully_logout, final String forceFully_AppCode) {
        try {
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0);
            if (sessionPrefs.getSavedVersionCode() != pInfo.versionCode && forceFully_logout.equalsIgnoreCase("Y")) {
                Toast.makeText(getApplicationContext(), R.string.Forcefullylogout, Toast.LENGTH_LONG).show();
                LogoutHelper.logout(getApplicationContext());
            } else if (Integer.parseInt(forceFully_AppCode) > sessionPrefs.getSavedVersionCode() && forceFully_logout.equalsIgnoreCase("N")) {
                Toast.makeText(getApplicationContext(), R.string.Forcefullylogout, Toast.LENGTH_LONG).show();
                LogoutHelper.logout(getApplicationContext());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    //Date String
    public String formatDate(String dateString) {
        // Returns "-" when parsing fails.
        String result = "-";
        // Turning the ISO-style "T" into "-" lets one pattern read the date and time together; the
        // output keeps only the day, month and year, with a leading space, as " dd-MM-yyyy".
        dateString = dateString.replace("T", "-");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-hh:mm:ss", Locale.US);
        SimpleDateFormat newSdf = new SimpleDateFormat(" dd-MM-yyyy", Locale.US);
        try {
            result = newSdf.format(sdf.parse(dateString));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }
    //Time String
    public String formatTime(String dateString) {
        // Returns "-" when parsing fails.
        String result = "-";
        dateString = dateString.replace("T", "-");
        // Parses with 24-hour HH and prints in 12-hour form with AM/PM, so hour 14, minute 30
        // gives "02:30 PM".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss", Locale.US);
        SimpleDateFormat newSdf = new SimpleDateFormat("hh:mm a", Locale.US);
        try {
            result = newSdf.format(sdf.parse(dateString));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }


}
