/*
 * Shows a splash screen, checks the network, then decides where the app starts. When online it
 * starts two things at once: a request for app info and a 3-second timer. Each one sets its own
 * flag and calls onDataReady, which acts only once both flags are set, so whichever finishes last
 * runs the decision. The decision checks the server status and compares the server's app version
 * with the installed version code, then either shows an update dialog or routes by the stored
 * session. A separate lookup stores the country from the device's IP, and back presses are ignored
 * throughout.
 */
package com.welnovik.drabetor_vender;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.welnovik.drabetor_vender.Driver.Driver_Dashboard;
import com.welnovik.drabetor_vender.Helper.AppState;
import com.welnovik.drabetor_vender.Helper.NetworkChecker;
import com.welnovik.drabetor_vender.Helper.SessionManager;
import com.welnovik.drabetor_vender.Utils.AppUpdateDialog;
import com.welnovik.drabetor_vender.Utils.ApiUrls;
import com.welnovik.drabetor_vender.Utils.BaseActivity;
import com.welnovik.drabetor_vender.Utils.IntentKeys;
import com.welnovik.drabetor_vender.api.ApiClient;
import com.welnovik.drabetor_vender.bottombar.Activity_one;
import com.welnovik.drabetor_vender.model.RequestPOJO.GetInfoReqPOJO;
import com.welnovik.drabetor_vender.model.ResponcePOJO.GetInfoResPOJO;
import com.welnovik.drabetor_vender.model.ResponcePOJO.IpPOJO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashScreen extends BaseActivity {


    ImageView logoImage;
    TextView versionText;
    SessionManager session;
    /**
     * Both start false. The timer sets timerDone, and the app-info callback sets responseReceived
     * whether the call succeeded or failed.
     */
    boolean timerDone = false, responseReceived = false;
    /**
     * Stays null unless the app-info call returns a successful HTTP response, and a null value
     * sends onDataReady down the error path.
     */
    GetInfoResPOJO infoResponse = null;
    /**
     * Routes by the stored session. A logged-in Driver goes to Driver_Dashboard and a logged-in
     * Vendor to Activity_one, with the type matched ignoring case, so "driver" counts. A logged-in
     * user with a null, empty or other type has the session cleared and goes to LandingActivity,
     * as does anyone not logged in, though without clearing. Every branch disables the transition
     * animation and finishes the splash so back cannot return to it.
     */
    private void navigateToStartScreen(){
        if (session.isLoggedIn()) {
            if (session.getUserType() != null && !session.getUserType().equals("")) {
                if (session.getUserType().equalsIgnoreCase("Driver")) {
                    Intent intent = new Intent(SplashScreen.this, Driver_Dashboard.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    finish();
                } else if (session.getUserType().equalsIgnoreCase("Vendor")) {
                    // Set before Activity_one starts, so that screen sees the flag already false.
                    IntentKeys.isVendorFlow = false;
                    Intent intent = new Intent(SplashScreen.this, Activity_one.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    finish();
                } else {
                    session.clearSession();
                    Intent intent = new Intent(SplashScreen.this, LandingActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    finish();
                }
            } else {
                session.clearSession();
                Intent intent = new Intent(SplashScreen.this, LandingActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
            }
        } else {
            Intent intent = new Intent(SplashScreen.this, LandingActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
        }
    }

    /**
     * Does nothing until both flags are true. Example: if the response lands at 1 s, its call
     * returns early and the timer's call at 3 s runs the checks. If the response lands at 5 s, the
     * timer's call returns early and the response callback runs them instead.
     */
    void onDataReady(){
        if(timerDone && responseReceived){
            if(infoResponse!=null){
                Log.e(logTag, "ALL GOOD");
                // Status "0", and any value other than "1", shows the server error toast and
                // closes the screen; only "1" goes on to the version check.
                if (infoResponse.getStatus().equalsIgnoreCase("0")) {
                    Toast.makeText(SplashScreen.this, getString(R.string.Somethingwentwrongfromserverside_Please), Toast.LENGTH_SHORT).show();
                    finish();
                } else if (infoResponse.getStatus().equalsIgnoreCase("1")) {
                    if (infoResponse.getData() != null) {
                        // Only the first entry of the data list is read, and its version string is
                        // kept in AppState.
                        AppState.playStoreVersion = infoResponse.getData().get(0).getAppversion();
                        Log.e("PlayStoreAppVersion", AppState.playStoreVersion );
                        try {
                            PackageInfo pInfo = getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0);
                            AppState.installedVersion = (pInfo.versionCode+"");
                            // Both sides are compared as integers. For example, a server "12"
                            // against installed version code 10 shows the update dialog and leaves
                            // the splash open behind it, while an equal or lower server value goes
                            // to the start screen. A non-numeric version throws
                            // NumberFormatException, which the catch turns into the generic error
                            // toast before closing.
                            if(Integer.parseInt(AppState.playStoreVersion) > Integer.parseInt(AppState.installedVersion)){
                                AppUpdateDialog appUpdateDialog = new AppUpdateDialog();
                                appUpdateDialog.showUpdateDialog(SplashScreen.this);
                            }else{
                                navigateToStartScreen();
                                finish();
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            Toast.makeText(SplashScreen.this, getString(R.string.somethingwentwrong), Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    } else {
                        Toast.makeText(SplashScreen.this, getString(R.string.Somethingwentwrongfromserverside_Please), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                } else {
                    Toast.makeText(SplashScreen.this, getString(R.string.Somethingwentwrongfromserverside_Please), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }else{
                Log.e(logTag, "ResObj NUll");
                Toast.makeText(SplashScreen.this, getString(R.string.Somethingwentwrongfromserverside_Please), Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    String logTag = "SplashScreen";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashscreen);
        // Adding and then clearing the translucent flag leaves only
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, which setStatusBarColor below needs in order to
        // take effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        logoImage = findViewById(R.id.imageView2);versionText = findViewById(R.id.txt_version);
        session = new SessionManager(this);
        // Started before the network check and outside the timer gate, so its result never delays
        // or changes navigation.
        fetchCountryCode();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The light-status-bar flag exists from API 23, where it switches to dark icons that
            // stay visible on the white bar set for API 21 and up.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            getWindow().setStatusBarColor(Color.WHITE);
        }
        // An empty version name, which is returned when the package lookup fails, leaves just
        // "Version V".
        versionText.setText("Version V" + getAppVersionName());
        com.bumptech.glide.Glide.with(SplashScreen.this).load(R.drawable.tenor).into(logoImage);
        NetworkChecker networkChecker = new NetworkChecker(SplashScreen.this);
        // When offline, neither the request nor the timer starts, so onDataReady never runs. The
        // only way out is the dialog's button, which closes the screen, because the dialog cannot
        // be cancelled.
        if (networkChecker.isNetworkAvailable()) {
            fetchAppInfo();
            // The timer keeps the splash up for at least 3 seconds even when the server answers
            // sooner.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.e(logTag,"Hnadler Completed");
                    timerDone = true;
                    onDataReady();
                }

            },3000);

        } else {
            // show no network dialog
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.alert));
            builder.setMessage(R.string.activeconnectionrequiredtoaccesstrukkerapp);
            builder.setCancelable(false);
            builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();SplashScreen.this.finish();
                }
            });
            androidx.appcompat.app.AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }


    @Override
    public void onSaveInstanceState(Bundle savedInstanceState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(savedInstanceState, outPersistentState);
    }


    /**
     * Left empty so back cannot close the splash while it waits for the timer and the server.
     */
    @Override
    public void onBackPressed() {
    }


    /**
     * Maps the IP lookup's country code to a stored country: AE to UAE, SA to KSA and EG to Egypt.
     * Any other code, an empty body or a failed call leaves the stored country as it was, and
     * errors are only printed.
     */
    void fetchCountryCode() {
        Call<IpPOJO> apiCall = ApiClient.getInstance().getApiService().getIpInfo(ApiUrls.IP_INFO_URL);
        apiCall.enqueue(new Callback<IpPOJO>() {
            @Override
            public void onResponse(Call<IpPOJO> call, Response<IpPOJO> response) {
                try {
                    if (response.body() != null) {

                        Log.e("OBJ", response.body().toString());
                        if (response.body().getCountryCode().equals("AE")) {
                            session.setCountry(IntentKeys.COUNTRY_UAE);
                        } else if (response.body().getCountryCode().equals("SA")) {
                            session.setCountry(IntentKeys.COUNTRY_KSA);
                        } else if (response.body().getCountryCode().equals("EG")) {
                            session.setCountry(IntentKeys.COUNTRY_EGYPT);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<IpPOJO> call, Throwable t) {
                t.printStackTrace();
            }
        });

    }


    /**
     * Sends a fixed request describing this app and device. Both callbacks mark the response as
     * received, so the gate in onDataReady opens even on failure.
     */
    void fetchAppInfo(){
        GetInfoReqPOJO request = new GetInfoReqPOJO();
        request.setAppname("DrabeTorLoad");
        request.setUniqueid("");
        request.setDeviceid("Test");
        request.setOs("Android");
        request.setTokenid("Test");
        request.setUpdatetoken("0");
        Call<GetInfoResPOJO> apiCall = ApiClient.getInstance().getApiService().postAppInfo(ApiUrls.APP_INFO_URL, request);
        apiCall.enqueue(new Callback<GetInfoResPOJO>() {
            @Override
            public void onResponse(Call<GetInfoResPOJO> call, Response<GetInfoResPOJO> response) {
                responseReceived = true;
                Log.e(logTag, "Service response Success");
                // A non-2xx response still counts as received but leaves infoResponse null, which
                // onDataReady reports as a server error.
                if(response.isSuccessful()){
                         infoResponse = response.body();
                }
                onDataReady();
            }

            @Override
            public void onFailure(Call<GetInfoResPOJO> call, Throwable t) {
                Log.e(logTag, "Service response Failure");
                responseReceived = true;
                onDataReady();
                t.printStackTrace();
            }
        });
    }

    /**
     * Returns the installed version name for the label and also records the version code in
     * AppState; if the lookup fails it returns an empty string.
     */
    String getAppVersionName() {
        String versionName = "";
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = pInfo.versionName;
            AppState.installedVersion = (pInfo.versionCode+"");
        } catch (Exception e) {
            e.printStackTrace();
            return versionName;
        }
        return versionName;
    }

}
