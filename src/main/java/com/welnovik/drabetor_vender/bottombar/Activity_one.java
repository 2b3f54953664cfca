/*
 * Runs the dashboard screen: a two-tab ViewPager of fragments under a toolbar with a language
 * toggle, profile menu, filter, sort and fleet summary actions. At startup it fetches inquiry
 * statuses, user info and approval status. Lookup lists go into shared AppState lists that later
 * fill the filter spinners. The user-info reply decides between a forced update prompt and a
 * forced logout check. A rejected approval status opens a blocking dialog. The filter and sort
 * dialogs write the user's choices into static AppState fields and then restart this activity, so
 * the new instance starts from those values.
 */
package com.welnovik.drabetor_vender.bottombar;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.developer.kalert.KAlertDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.welnovik.drabetor_vender.Activity_resetpass;
import com.welnovik.drabetor_vender.BaseActivity;
import com.welnovik.drabetor_vender.Driver.LogoutHelper;
import com.welnovik.drabetor_vender.HelpActivity;
import com.welnovik.drabetor_vender.Helper.ApiClient;
import com.welnovik.drabetor_vender.Helper.AppState;
import com.welnovik.drabetor_vender.Helper.SessionManager;
import com.welnovik.drabetor_vender.Helper.TaskRunner;
import com.welnovik.drabetor_vender.MyProfileActivity;
import com.welnovik.drabetor_vender.PastOrdersAndStatsActivity;
import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.Utils.ApiUrls;
import com.welnovik.drabetor_vender.Utils.AppConstants;
import com.welnovik.drabetor_vender.Utils.AppUtils;
import com.welnovik.drabetor_vender.Utils.NetworkChecker;
import com.welnovik.drabetor_vender.Utils.ScreenNames;
import com.welnovik.drabetor_vender.Utils.VolleySingleton;
import com.welnovik.drabetor_vender.fragment.TabOneFragment;
import com.welnovik.drabetor_vender.fragment.TabTwoFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Implements ViewPager.OnPageChangeListener itself so that selecting a tab can rerun the live
 * fragment's onResume through the adapter's tag map.
 */
public class Activity_one extends BaseActivity implements ViewPager.OnPageChangeListener {
    /**
     * Kept as a field because onPageSelected asks this same adapter for the fragment it already
     * created at a position, rather than building a new one.
     */
    TabPagerAdapter tabPagerAdapter;
    List<String> pendingTabTitles = new ArrayList<>();
    ViewPager pager;
    /**
     * The three dialog fields hold the most recently opened instance of each dialog, so onPause
     * and onDestroy can dismiss whichever is open.
     */
    ProfileMenuDialog profileMenuDialog;
    FilterDialog filterDialog;
    SortingDialog sortingDialog;
    ImageView img_sort, img_filter, img_filter_bagde, img_profilepic, summaryImage;
    TextView text_profilepic;
    BaseActivity baseActivity;
    SessionManager session;
    ApiClient apiClient;
    Context context;
    LinearLayout linear_mainTransparent;
    /**
     * Network checker consulted by loadFleetSummary before it sends the fleet summary request;
     * when offline the counts are shown as dashes instead.
     */
    NetworkChecker nc;
    ImageView im_lang;
    FirebaseAnalytics mFirebaseAnalytics;

    ///fleet dialog/////
    private Dialog rejectDialog;
    /**
     * These fleet summary views are reassigned every time showFleetSummaryDialog builds a new
     * dialog, so loadFleetSummary and showTruckTypeSummary always write into the most recently
     * created dialog.
     */
    private TextView mDriverTotalCount;
    private TextView mDriverTotalApproved;
    private TextView mDriverTotalPendingForApproval;
    private TextView mDriverTotalRejected;
    private TextView mTruckTotalCount;
    private TextView mTruckTotalApproved;
    private TextView mTruckTotalPendingForApproval;
    private TextView mTruckTotalRejected;
    private TextView mNoTruckTypeAvailable;
    /**
     * Receives one inflated row per truck type from showTruckTypeSummary; its parent scroll view
     * is hidden when the server sends no truck types.
     */
    private LinearLayout mTruckTypeContainer;
    private HorizontalScrollView mTruckTypeContainerParent;

    /**
     * Holds the session's logout flag, read in logoutSetUp and in the reject dialog's logout
     * handler.
     */
    private boolean logout = false;

    /**
     * Fetches the inquiry status lookup with a GET request and appends it to the parallel
     * AppState.inquiryStatusNames and inquiryStatusCodes lists, with an "All Status" entry and
     * empty code first. Because it only appends, callers run it only when the lists are empty.
     */
    private class InquiryStatusTask extends AsyncTask<Void, Void, String> {
        /**
         * Starts empty; if the request throws, onPostExecute parses the empty string, the
         * JSONObject constructor throws, and the silent catch leaves AppState untouched.
         */
        String respo = "";


        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... arg0) {

            try {

                // Relative endpoint passed to ApiClient.getRequest; the addedfor query value is
                // fixed in the string.
                String    url = "loadboard/Getinquirystatus?addedfor=SUB";

                respo = apiClient.getRequest(url);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // doInBackground also stores the reply in the respo field, and onPostExecute reads
            // that field, so the returned value and the field hold the same text.
            return respo;
        }

        @Override
        protected void onPostExecute(String result1) {
            super.onPostExecute(result1);

            try {

                JSONObject jsonResponse = new JSONObject(respo);
                Log.e("Goods Get--", respo.toString());

                // Only status "1" fills the lists; any other status, or a reply without a message
                // array, leaves AppState as it was.
                if (jsonResponse.getString("status").equalsIgnoreCase("1")) {
                    JSONArray jsonMainNode = new JSONArray();
                    jsonMainNode = jsonResponse.getJSONArray("message");


                    // Both arrays have one extra slot because index 0 is reserved for the
                    // catch-all entry and server row i goes to i + 1; three rows fill slots 1 to 3
                    // of a four-slot array.
                    String[] CodeDesc = new String[jsonMainNode.length() + 1];
                    String[] code = new String[jsonMainNode.length() + 1];

                    for (int i = 0; i < jsonMainNode.length(); i++) {
                        // The catch-all pair is added inside the loop on its first pass, so an
                        // empty message array adds nothing at all, not even "All Status".
                        if (i == 0) {
                            CodeDesc[i] = "All Status";
                            code[i] = "";
                            // Names and codes are added in lockstep so that index k of one list
                            // always pairs with index k of the other; FilterDialog's status
                            // spinner turns a selected position into a code through this pairing.
                            AppState.inquiryStatusNames.add("All Status");
                            AppState.inquiryStatusCodes.add("");
                        }

                        code[i + 1] = jsonMainNode.getJSONObject(i).getString("code");
                        CodeDesc[i + 1] = jsonMainNode.getJSONObject(i).getString("CodeDesc");
                        AppState.inquiryStatusNames.add(jsonMainNode.getJSONObject(i).getString("CodeDesc"));
                        AppState.inquiryStatusCodes.add(jsonMainNode.getJSONObject(i).getString("code"));
                    }

                }


            } catch (Exception e) {

            }


        }
    }

    /**
     * Fetches the cross-border truck attribute list and appends it to AppState.rtTruckTypeNames
     * and rtTruckTypeCodes, with a "Select Truck Type" placeholder and an empty code first. The
     * name shown for each row depends on the session language.
     */
    private class TruckTypeTask extends AsyncTask<Void, Void, String> {

        String result = "";
        ProgressDialog progressDialog = new ProgressDialog(Activity_one.this);

        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... arg0) {
            try {


                result = apiClient.getRequest("PostOrder/crossborder_truckattribute");

                Log.e("Image-response=====", "" + result);


            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(String result1) {
            super.onPostExecute(result1);

            try {

                JSONObject jsonResponse = new JSONObject(result);
                Log.e("Goods Get--", result.toString());

                if (jsonResponse.getString("status").equalsIgnoreCase("1")) {
                    JSONArray jsonMainNode = new JSONArray();
                    jsonMainNode = jsonResponse.getJSONArray("message");


                    String[] sizetypedesc = new String[jsonMainNode.length() + 1];
                    String[] sizetypecode = new String[jsonMainNode.length() + 1];

                    sizetypecode[0] = "Select Truck Type";
                    sizetypedesc[0] = "";

                    // The placeholder pair is added before the loop, so an empty message array
                    // still leaves exactly one placeholder name and one empty code in the shared
                    // lists.
                    AppState.rtTruckTypeNames.add("Select Truck Type");
                    AppState.rtTruckTypeCodes.add("");

                    for (int i = 0; i < jsonMainNode.length(); i++) {
                        sizetypecode[i + 1] = jsonMainNode.getJSONObject(i).getString("sizetypecode");
                        sizetypedesc[i + 1] = jsonMainNode.getJSONObject(i).getString("sizetypedesc");

                        sizetypedesc[i + 1] = jsonMainNode.getJSONObject(i).getString("SizeTypeDescKSA");
                        AppState.rtTruckTypeCodes.add(jsonMainNode.getJSONObject(i).getString("sizetypecode"));
                        Log.v("filtervalue", sizetypedesc[i + 1]);

                        // Arabic sessions take the SizeTypeDescKSA text and all others take
                        // sizetypedesc; the code list gets the same entry either way, so names and
                        // codes stay index-aligned.
                        if (new SessionManager(Activity_one.this).getLanguage().equals("ar")) {
                            AppState.rtTruckTypeNames.add(jsonMainNode.getJSONObject(i).getString("SizeTypeDescKSA"));
                        } else {
                            AppState.rtTruckTypeNames.add(jsonMainNode.getJSONObject(i).getString("sizetypedesc"));
                        }

                    }

                }


            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    /**
     * Posts the device and session identity to user/getinfo and keeps the raw reply in the
     * activity field userInfoResponse. onPostExecute compares the server's app version with the
     * installed versionCode. A newer server version opens a non-cancelable update prompt;
     * otherwise the force-logout rules in checkForceLogout are applied.
     */
    private class UserInfoTask extends AsyncTask<Void, Void, String> {

        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... arg0) {
            try {

                // Request body: a fixed app name and OS, the session's unique id and token, and
                // the ANDROID_ID that onCreate stored in AppState.deviceId before this task
                // starts.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("appname", "DrabeTorLoad");
                    jsonObject.put("uniqueid", session.getUniqueId());
                    jsonObject.put("deviceid", AppState.deviceId);
                    jsonObject.put("os", "Android");
                    jsonObject.put("tokenid", session.getTokenId());
                    jsonObject.put("updatetoken", "0");

                    Log.e("request----", "" + jsonObject);


                    // Writes the activity-level field rather than a local variable, so
                    // onPostExecute and the later version checks read the same reply.
                    userInfoResponse = apiClient.postRequest("user/getinfo", jsonObject);


                    Log.e("response----", "" + userInfoResponse);

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
            return userInfoResponse;
        }

        @Override
        protected void onPostExecute(String userResponse) {
            super.onPostExecute(userResponse);

            JSONArray jsonArray = null;
            try {
                // A null reply or the literal "0" is treated as no data, and the method ends
                // without any version check or logout.
                if (userInfoResponse == null || userInfoResponse.equalsIgnoreCase("0")) {
                    return;
                }

                JSONObject jsonObject = new JSONObject(userInfoResponse);
                String status = jsonObject.getString("status");

                // Status "1" carries the user row in data; status "3" triggers
                // LogoutHelper.logout; every other status just returns.
                if (status.equalsIgnoreCase("1")) {

                    jsonArray = (JSONArray) jsonObject.get("data");

                    // Only the first row of the data array is read; it also supplies the
                    // force-logout fields used at the end of this method.
                    AppState.serverAppVersion = jsonArray.getJSONObject(0).getString("appversion").toString();

                    Log.e("--------", AppState.serverAppVersion);
                } else {

                    if (status.equalsIgnoreCase("3")) {
                        LogoutHelper.logout(getApplicationContext());
                    }
                    return;
                }

            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            try {

                PackageInfo pInfo = null;
                pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                // versionCode is stored in AppState as a string and parsed back to int just below,
                // so both sides of the comparison are whole numbers.
                int ver = pInfo.versionCode;

                AppState.currentAppVersion = "" + ver;


                // Numeric comparison: a server value of "42" against an installed 40 opens the
                // update prompt, while 40 or lower goes to checkForceLogout. A non-numeric
                // appversion throws NumberFormatException into the empty catch, so neither branch
                // runs.
                if (Integer.parseInt(AppState.serverAppVersion) > Integer.parseInt(AppState.currentAppVersion)) {
                    androidx.appcompat.app.AlertDialog.Builder builder;
                    builder = new androidx.appcompat.app.AlertDialog.Builder(Activity_one.this);

                    builder.setTitle(Activity_one.this.getString(R.string.updatetrukker));
                    builder.setMessage("Crucial App update is published on Playstore. Please click below \"Update\" button to get redirected to Playstore.");
                    // Not cancelable, so the dialog can only be left through the Update button,
                    // which also finishes this activity.
                    builder.setCancelable(false);
                    builder.setPositiveButton(
                            Activity_one.this.getString(R.string.update),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    try {
                                        try {
                                            // finish() runs first so the dashboard is gone once
                                            // the store opens; the market: scheme targets an
                                            // installed store app.
                                            finish();
                                            startActivity(new Intent(
                                                    Intent.ACTION_VIEW,
                                                    Uri.parse("market://details?id=com.welnovik.drabetor_vender")));
                                        } catch (ActivityNotFoundException exc) {
                                            // When no app handles market: links, the same listing
                                            // is opened as an https page in whatever app handles
                                            // web links.
                                            startActivity(new Intent(
                                                    Intent.ACTION_VIEW,
                                                    Uri.parse("https://play.google.com/store/apps/details?id=com.welnovik.drabetor_vender")));
                                        }

                                    } catch (Exception e) {
                                        Log.e("ssss", e.toString());
                                    }

                                }
                            });

                    androidx.appcompat.app.AlertDialog alert = builder.create();
                    alert.show();
                } else {

                    // Reads both force-logout values from the same first data row whose appversion
                    // was just compared; jsonArray was assigned while parsing above.
                    checkForceLogout(jsonArray.getJSONObject(0).getString("forcefullylogout").toString(), jsonArray.getJSONObject(0).getString("lastForceLoggedoutAppVersion").toString());

                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Compares the version code saved in the session with the installed one and with the server's
     * last force-logged-out version. With flag "Y", any mismatch between saved and installed codes
     * logs out, e.g. saved 40 and installed 41. With flag "N", logout happens only when
     * lastForceLoggedoutAppVersion is above the saved code, e.g. 45 against 40; 40 against 40
     * keeps the session. Parse failures are swallowed.
     */
    public void checkForceLogout(String forcefullylogout, String lastForceLoggedoutAppVersion) {

        try {

            PackageInfo pInfo = null;
            pInfo = getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0);

            int verCode = pInfo.versionCode;

            // The two branches are exclusive by flag value; any flag other than "Y" or "N" never
            // logs out here.
            if (session.getAppVersionCode() != verCode && forcefullylogout.equalsIgnoreCase("Y")) {
                Toast.makeText(getApplicationContext(), R.string.Forcefullylogout, Toast.LENGTH_LONG).show();
                LogoutHelper.logout(getApplicationContext());
            } else if (Integer.parseInt(lastForceLoggedoutAppVersion) > session.getAppVersionCode() && forcefullylogout.equalsIgnoreCase("N")) {
                Toast.makeText(getApplicationContext(), R.string.Forcefullylogout, Toast.LENGTH_LONG).show();
                LogoutHelper.logout(getApplicationContext());
            }


        } catch (Exception e) {

        }

    }
    /**
     * Shared between UserInfoTask's background step, which assigns it, and its onPostExecute,
     * which parses it.
     */
    String userInfoResponse="";
    /**
     * The order of steps matters: deviceId, apiClient and session must all exist before the
     * background tasks and checkApprovalStatus read them. The pager is built last, after any
     * restored tab position is known.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.vender_menu);

        // Stored before UserInfoTask starts, because that task sends AppState.deviceId as the
        // deviceid field.
        AppState.deviceId = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        getSupportActionBar().hide();
        // Adding and then clearing the translucent flag leaves only
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, which setStatusBarColor below needs in order to
        // paint the bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Obtain the Firebase Analytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // The light-status-bar flag draws dark status icons, so they stay visible on the white bar
        // colour set next.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.WHITE);
        }
        // Must exist before InquiryStatusTask and UserInfoTask run, since both call apiClient from
        // their background step.
        apiClient = new ApiClient(this);
        baseActivity = new BaseActivity();
        context = this;
        nc = new NetworkChecker(this);
        configureLayout();

        img_sort = (ImageView) findViewById(R.id.img_sort);
        img_filter = (ImageView) findViewById(R.id.img_filter);
        img_filter_bagde = (ImageView) findViewById(R.id.img_filter_badge);
        img_profilepic = (ImageView) findViewById(R.id.img_profilepic);
        summaryImage = findViewById(R.id.image_toolbar_fleet_summary);
        text_profilepic = (TextView) findViewById(R.id.text_profilepic);
        linear_mainTransparent = (LinearLayout) findViewById(R.id.linear_main_transparent_view);
        im_lang = (ImageView) findViewById(R.id.img_lang);

        // Created before the language check, the approval request, UserInfoTask and the avatar
        // letter, all of which read it.
        session = new SessionManager(this);


        // The icon shows the current language, and tapping it switches to the other one. Each
        // branch saves the new language, updates the locale and restarts this activity without
        // animation, so every string is reloaded in the new locale.
        if (session.getLanguage().equals("ar")) {

            Glide.with(this).load(R.drawable.language_ar).into(im_lang);
            im_lang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // The language is saved in the session before restarting, so the new instance
                    // picks the matching icon and click handler in this same check.
                    new SessionManager(Activity_one.this).setLanguage("en");
                    updateLocale(com.zeugmasolutions.localehelper.Locales.INSTANCE.getEnglish());
                    finish();
                    Intent refresh = new Intent(Activity_one.this,Activity_one.class);
                    refresh.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    overridePendingTransition(0,0);
                    startActivity(refresh);
                    overridePendingTransition(0, 0);

                }
            });

        } else {

            Glide.with(this).load(R.drawable.language_en).into(im_lang);
            im_lang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    new SessionManager(Activity_one.this).setLanguage("ar");
                    updateLocale(com.zeugmasolutions.localehelper.Locales.INSTANCE.getArabic());
                    finish();
                    Intent refresh = new Intent(Activity_one.this,Activity_one.class);
                    refresh.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    overridePendingTransition(0, 0);
                    startActivity(refresh);
                    overridePendingTransition(0, 0);
                }
            });
        }
        // Runtime permissions are requested only when the session's permission flag is "Y"; a
        // denial in requestPermissions closes the screen.
        if (session.getPermissionFlag().equalsIgnoreCase("Y")) {
            requestPermissions();
        }
        AppUtils.log("OnCreate Is Approved:::> " + session.getIsApproved());
        AppUtils.log("OnCreate No Of Trucks:::> " + session.getNoOfTrucks());
        AppUtils.log("OnCreate No Of Drivers:::> " + session.getNoOfDrivers());
        AppUtils.log("OnCreate Is First Time:::> " + AppConstants.isFirstTime);
        session.setPendingMessage("");


        //-------------Dialog For Reject
        checkApprovalStatus();
        // Skipped when the shared status list already has entries: the task only appends, so
        // running it again would duplicate every status.
        if (AppState.inquiryStatusNames.size() == 0) {
            TaskRunner.execute(new InquiryStatusTask());
        }


        try {
            // Started directly with execute(), unlike the other tasks here, which go through
            // TaskRunner; its result drives the update prompt or the force-logout check.
            new UserInfoTask().execute();
        } catch (Exception e) {
        }

        String name = session.getUserName();

        AppUtils.log("User Name::: " + name);

        // Needs a non-empty user name; charAt(0) throws on an empty string before any of the
        // toolbar listeners below are attached.
        char nameFirstChar = name.charAt(0);


        text_profilepic.setText("" + nameFirstChar);

        // Picks the avatar colour from the first letter: A–G green, H–N blue, O–U yellow, V–Z the
        // default round shape. Anything else, including lowercase letters, digits and non-Latin
        // letters, gets blue. For example, 'P' gives yellow, while 'p' gives blue because the
        // comparisons are case-sensitive.
        if (nameFirstChar == 'A' || nameFirstChar == 'B' || nameFirstChar == 'C' || nameFirstChar == 'D' || nameFirstChar == 'E' || nameFirstChar == 'F' || nameFirstChar == 'G') {
            text_profilepic.setBackgroundResource(R.drawable.round_layout_green);
        } else if (nameFirstChar == 'H' || nameFirstChar == 'I' || nameFirstChar == 'J' || nameFirstChar == 'K' || nameFirstChar == 'L' || nameFirstChar == 'M' || nameFirstChar == 'N') {
            text_profilepic.setBackgroundResource(R.drawable.round_layout_blue);
        } else if (nameFirstChar == 'O' || nameFirstChar == 'P' || nameFirstChar == 'Q' || nameFirstChar == 'R' || nameFirstChar == 'S' || nameFirstChar == 'T' || nameFirstChar == 'U') {
            text_profilepic.setBackgroundResource(R.drawable.round_layout_yello);
        } else if (nameFirstChar == 'V' || nameFirstChar == 'W' || nameFirstChar == 'X' || nameFirstChar == 'Y' || nameFirstChar == 'Z') {
            text_profilepic.setBackgroundResource(R.drawable.round_layout);
        } else {
            text_profilepic.setBackgroundResource(R.drawable.round_layout_blue);
        }


        //+++++++++++++++++++++++++++++++++++++++++To Show/HIde FilterBadge.
        if (AppState.isFilterApplied) {

            // The badge follows AppState.isFilterApplied, which FilterDialog's submit sets to true
            // and its close button sets to false, each just before restarting this activity.
            img_filter_bagde.setVisibility(View.VISIBLE);
        } else {

            img_filter_bagde.setVisibility(View.GONE);
        }

        // The picture and the letter avatar both open a new ProfileMenuDialog and store it in the
        // field, so the lifecycle methods can dismiss it.
        img_profilepic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    profileMenuDialog = new ProfileMenuDialog(Activity_one.this);
                    profileMenuDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        text_profilepic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    profileMenuDialog = new ProfileMenuDialog(Activity_one.this);
                    profileMenuDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        img_filter.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                // Filtering is allowed only for profiles whose approval value equals
                // AppConstants.APPROVED (case-insensitive); any other value shows the under-review
                // alert instead.
                if (session.getIsApproved().equalsIgnoreCase(AppConstants.APPROVED)) {

                    try {
                        filterDialog = new FilterDialog(Activity_one.this);
                        filterDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    AppUtils.showAlert(Activity_one.this, getResources().getString(R.string.alert_profile_under_review));
                }

            }
        });


        img_sort.setVisibility(View.GONE);

        // Uses the same approval gate as the filter icon before opening SortingDialog.
        img_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (session.getIsApproved().equalsIgnoreCase(AppConstants.APPROVED)) {
                    try {
                        sortingDialog = new SortingDialog(Activity_one.this);
                        sortingDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    AppUtils.showAlert(Activity_one.this, getResources().getString(R.string.alert_profile_under_review));
                }

            }
        });

        if (session.getPermissionFlag().equalsIgnoreCase("Y")) {
            summaryImage.setVisibility(View.GONE);
        } else {
            summaryImage.setVisibility(View.GONE);
            // Tapping the summary icon opens showFleetSummaryDialog, which builds a fresh dialog
            // and fetches the counts each time.
            summaryImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFleetSummaryDialog();
                }
            });
        }

        pager = (ViewPager) findViewById(R.id.pager);
        tabPagerAdapter = new Activity_one.TabPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(tabPagerAdapter);
        pager.addOnPageChangeListener(this);
        // One offscreen page on each side keeps both of the two pages alive, which is why
        // onPageSelected has to call onResume itself.
        pager.setOffscreenPageLimit(1);
        // Restores the tab saved by the filter or sort dialogs before they restarted this
        // activity: 0 opens the first tab, anything else opens the second. Both branches reset the
        // saved value to 0, so a later plain launch opens the first tab.
        if (AppState.filterSortSelectedTabPosition == 0) {
            AppState.filterSortSelectedTabPosition = 0;
            pager.setCurrentItem(0);
        } else {
            AppState.filterSortSelectedTabPosition = 0;
            pager.setCurrentItem(1);
        }


        // Builds the tabs from the pager, taking their labels from TabPagerAdapter.getPageTitle.
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(pager);
    }

    /**
     * Passes 1 to BaseActivity.selectTab during onCreate, before the toolbar views are looked up.
     */
    private void configureLayout() {
        super.selectTab(1);
    }

    /**
     * Asks Dexter for location, camera and both storage permissions in one request. If any of them
     * is not granted, a toast is shown and the activity finishes. When a rationale is due, the
     * request simply continues without showing an explanation. onSameThread makes the callbacks
     * run on the thread that called check().
     */
    private void requestPermissions() {
        Dexter.withActivity(this)
                .withPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.CAMERA",
                        "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (!report.areAllPermissionsGranted()) {
                            Toast.makeText(Activity_one.this, getString(R.string.without_granted_permission), Toast.LENGTH_SHORT).show();
                            finish();
                        }
                        report.isAnyPermissionPermanentlyDenied();
                    }

                    // Continuing the token asks for the permissions again instead of leaving the
                    // request pending.
                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                })
                .withErrorListener(new PermissionRequestErrorListener() {
                    // Dexter errors are ignored, so the screen stays open as if the check had not
                    // run.
                    @Override
                    public void onError(DexterError error) {
                    }
                })
                .onSameThread()
                .check();
    }

    /**
     * Dismissing here keeps a dialog from outliving the window of the destroyed activity; each
     * field holds only the last instance that was opened.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (profileMenuDialog != null) {
            profileMenuDialog.dismiss();
        }
        if (filterDialog != null) {
            filterDialog.dismiss();
        }
        if (sortingDialog != null) {
            sortingDialog.dismiss();
        }

    }

    /**
     * Pausing closes any open menu, filter or sort dialog, so returning to the screen never shows
     * a half-used dialog; unsaved dialog selections are discarded.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (profileMenuDialog != null) {
            profileMenuDialog.dismiss();
        }
        if (filterDialog != null) {
            filterDialog.dismiss();
        }
        if (sortingDialog != null) {
            sortingDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        Bundle bundle = new Bundle();
        // Logs a screen_view event on every resume, with the shared dashboard screen-name constant
        // and this class's simple name as the screen class.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, ScreenNames.DASHBOARD);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, Activity_one.class.getSimpleName());
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /**
     * Asks for confirmation in a KAlertDialog. Cancel only closes it. Confirm reads the session
     * logout flag, resets every filter and sort value in AppState, writes the flag back, calls
     * LogoutHelper.logout and finishes this activity.
     */
    private void logoutSetUp() {


        new KAlertDialog(this, 3)
                .setTitleText(getString(R.string.confirmation))
                .setContentText(getString(R.string.Areyousureyouwanttologout))
                .setCancelText(getString(R.string.cancel))

                .confirmButtonColor(R.color.orange_button, this)
                .cancelButtonColor(R.color.red, this)
                .setConfirmText(getString(R.string.ok))
                .showCancelButton(true)
                .setCancelClickListener(new KAlertDialog.KAlertClickListener() {
                    @Override
                    public void onClick(KAlertDialog kAlertDialog) {

                        kAlertDialog.cancel();
                    }
                })
                .setConfirmClickListener(new KAlertDialog.KAlertClickListener() {
                    @Override
                    public void onClick(KAlertDialog kAlertDialog) {

                        kAlertDialog.cancel();


                        // The flag is read before resetSessionState and written back right after
                        // it, so the session keeps the value it had when logout began.
                        logout = session.getLogoutFlag();
                        resetSessionState();
                        session.setLogoutFlag(logout);

                        LogoutHelper.logout(getApplicationContext());
                        finish();

                    }
                })
                .show();
    }

    /**
     * Returns every shared filter and sort value to its default: empty filters, sort-by type "M",
     * sort code "E", tab 0 and no filter badge. Because these are static AppState fields, the
     * defaults hold for any later screen until something changes them.
     */
    private void resetSessionState() {
        try {
            AppState.filterSortSelectedTabPosition = 0;
            AppState.filterOrderId = "";
            AppState.filterDateSelection = "";
            AppState.filterTruckTypeCode = "";
            AppState.filterEndDate = "";
            AppState.filterStartDate = "";
            AppState.filterSortByType = "M";
            AppState.filterTruckTypeDesc = "";
            AppState.sortCode = "E";
            AppState.filterRtTruckCode = "";
            AppState.filterRtTruckDesc = "";
            AppState.filterCountryCode = "";
            AppState.filterMoveTypeCode = "";
            AppState.filterDriverName = "";
            AppState.filterDriverCode = "";
            AppState.isFilterApplied = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Serves exactly two fragments and records each fragment's manager tag when the pager
     * instantiates it. getExistingFragment can then return the live instance, where getItem would
     * create a new one.
     */
    public class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        private int pageCount = 2;
        private FragmentManager fragmentManager;
        /**
         * Maps a page position to the tag the FragmentManager gave that fragment; it is filled
         * only from instantiateItem.
         */
        private Map<Integer, String> fragmentTags;

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
            fragmentManager = fm;
            fragmentTags = new HashMap<>();
        }

        /**
         * FragmentPagerAdapter calls this only when the manager holds no fragment for the
         * position, so restored fragments are reused rather than recreated.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return TabOneFragment.newInstance();
                case 1:
                    return TabTwoFragment.newInstance();

            }
            // Reached only for positions other than 0 and 1, which the fixed count of 2 keeps the
            // pager from requesting.
            return null;
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The string array R.array.tab_names is indexed directly by position, so it needs at
            // least two entries.
            return getResources().getStringArray(R.array.tab_names)[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super returns either the fragment already in the manager or a newly added one;
            // recording its tag every time keeps the map right after the activity is recreated.
            Object object = super.instantiateItem(container, position);
            if (object instanceof Fragment) {
                Fragment fragment = (Fragment) object;
                String tag = fragment.getTag();
                fragmentTags.put(position, tag);
            }
            return object;
        }

        /**
         * Returns null for a position that was never instantiated, or when the manager no longer
         * holds the tagged fragment.
         */
        public Fragment getExistingFragment(int position) {
            String tag = fragmentTags.get(position);
            return tag != null ? fragmentManager.findFragmentByTag(tag) : null;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * Both pages stay resumed because of the offscreen limit, so swiping does not rerun their
     * lifecycle onResume; this calls it directly on the selected fragment so its onResume logic
     * runs each time it is selected.
     */
    @Override
    public void onPageSelected(int i) {
        final Fragment fragment = tabPagerAdapter.getExistingFragment(i);
        if (fragment != null) {
            fragment.onResume();
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Profile menu: shows a letter avatar and the display name. Each entry dismisses the menu
     * first and then opens profile, past orders, help or change-password screens, or starts the
     * logout confirmation.
     */
    class ProfileMenuDialog extends Dialog {

        TextView name, my_profile, past_orders_and_stats, txt_change_password, logout, txt_hlepsupport;
        ImageView plofile_img;
        TextView profile_icon;
        Spinner profileSp;
        LinearLayout profileSpLinear;
        public Context dialogContext;

        public ProfileMenuDialog(Context context) {
            super(context);
            this.dialogContext = context;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(1);
            setContentView(R.layout.list_manageprofile);
            // A transparent window background lets the shape drawn by the list_manageprofile
            // layout show instead of the default dialog frame.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogContext = getContext();
            profile_icon = (TextView) findViewById(R.id.profile_icon);
            plofile_img = (ImageView) findViewById(R.id.profile_img);
            name = (TextView) findViewById(R.id.txt_name);
            my_profile = (TextView) findViewById(R.id.text_my_profile);
            past_orders_and_stats = (TextView) findViewById(R.id.txt_past_orders_and_stats);
            txt_hlepsupport = (TextView) findViewById(R.id.txt_help);
            logout = (TextView) findViewById(R.id.txt_logout);
            txt_change_password = (TextView) findViewById(R.id.txt_changepass);

            profileSp = findViewById(R.id.cmr_splanguage_profile);
            profileSpLinear = findViewById(R.id.profile_spinner_ll);

            String userName = session.getUserName();
            //+++++++++++++++++++++++++++++++++++++++++++++++
            char nameFirstChar = userName.charAt(0);


            profile_icon.setText("" + nameFirstChar);

            // Same letter-to-colour buckets as the toolbar avatar in onCreate, so both avatars
            // always match; the letter comes from the user name, while the text below uses the
            // display name.
            if (nameFirstChar == 'A' || nameFirstChar == 'B' || nameFirstChar == 'C' || nameFirstChar == 'D' || nameFirstChar == 'E' || nameFirstChar == 'F' || nameFirstChar == 'G') {
                profile_icon.setBackgroundResource(R.drawable.round_layout_green);
            } else if (nameFirstChar == 'H' || nameFirstChar == 'I' || nameFirstChar == 'J' || nameFirstChar == 'K' || nameFirstChar == 'L' || nameFirstChar == 'M' || nameFirstChar == 'N') {
                profile_icon.setBackgroundResource(R.drawable.round_layout_blue);
            } else if (nameFirstChar == 'O' || nameFirstChar == 'P' || nameFirstChar == 'Q' || nameFirstChar == 'R' || nameFirstChar == 'S' || nameFirstChar == 'T' || nameFirstChar == 'U') {
                profile_icon.setBackgroundResource(R.drawable.round_layout_yello);
            } else if (nameFirstChar == 'V' || nameFirstChar == 'W' || nameFirstChar == 'X' || nameFirstChar == 'Y' || nameFirstChar == 'Z') {
                profile_icon.setBackgroundResource(R.drawable.round_layout);
            } else {
                profile_icon.setBackgroundResource(R.drawable.round_layout_blue);
            }

            //---------------------------------------------------------------------------------------
            name.setText(session.getDisplayName());

            profileSp.setVisibility(View.GONE);

            // for manage profile click
            my_profile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each entry dismisses the menu before starting its screen, so the dialog is
                    // not left open behind the new activity.
                    dismiss();
                    Intent ip = new Intent(getApplicationContext(), MyProfileActivity.class);
                    startActivity(ip);
                }
            });
            profile_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    Intent ip = new Intent(getApplicationContext(), MyProfileActivity.class);
                    startActivity(ip);
                }
            });

            past_orders_and_stats.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    Intent ip = new Intent(getApplicationContext(), PastOrdersAndStatsActivity.class);
                    startActivity(ip);
                }
            });
            txt_hlepsupport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    Intent ip = new Intent(getApplicationContext(), HelpActivity.class);
                    startActivity(ip);
                }
            });

            // for manage LogOut click
            logout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logout closes this menu and then shows the separate confirmation dialog in
                    // logoutSetUp; nothing is cleared until the user confirms there.
                    dismiss();
                    logoutSetUp();
                }
            });
            txt_change_password.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    Intent ip = new Intent(getApplicationContext(), Activity_resetpass.class);
                    startActivity(ip);


                }
            });

        }
    }

    /**
     * Filter form. Spinner and text listeners collect choices in this dialog's own fields. Submit
     * copies them into AppState, marks the filter as applied and restarts the activity. Close
     * clears the AppState filters and restarts. Back only dismisses and discards the choices. On
     * open, its fields are refilled from the AppState values already applied.
     */
    class FilterDialog extends Dialog implements AdapterView.OnItemSelectedListener {
        public Context dialogContext;
        ImageView back_bt;
        TextView submit, close, selected_date;
        EditText orderid, txt_start_date, txt_end_date;
        LinearLayout date_layout, orderid_layout, truck_linearlayout, country_linearlayout, driver_layout, truck_type_sub_layout;
        Spinner spinner, sort_spinner, move_type, country, trucktype, rtRegularTruck, driver;
        LinearLayout rtRegularTruckLinear;
        FilterSpinnerAdapter adapter;
        ApiClient apiClient;
        SessionManager session;

        /**
         * Hold the range end and range start as dd-MM-yyyy text; despite its name, yesterDayDate
         * is the start of every relative range, such as last 7 or 30 days, this month or last
         * month.
         */
        String todayDate = "", yesterDayDate = "";
        /**
         * 1 means the range comes from the preset chosen in the date spinner; 0 is set only for
         * Custom Range, where submit takes the two typed dates instead.
         */
        int filter = 1;
        /**
         * Pending selections, written by the spinner listeners and copied to AppState only on
         * submit; sortbytype_code and the country, move type, truck type and status codes start
         * empty.
         */
        String truckcode = "", movetype_code = "", movetype_desc = "", countrytype_code = "", trucktypecode = "", trukktypedesc = "", driver_code = "", trucksubtypedesc = "", selected_truck_code_freight = "", sortbytype_code = "", filter_datename = "", strdiriver_name = "";


        public FilterDialog(Context context) {
            super(context);
            dialogContext = context;
        }


        //Add Yesterday's Date
        private void setYestarday() {
            // Formats the day before today in US-locale digits; Calendar.add rolls across months,
            // so on the 1st it gives the last day of the previous month.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy",
                    java.util.Locale.US);
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE, -1);
            Date result = cal.getTime();
            yesterDayDate = "" + dateFormat.format(result);

        }

        //+++++++++++++++++++++++++++++++++++++
        private void setLastSevenDay() {
            // Going back 6 days gives a seven-day range that includes today: if today is day 10,
            // the range starts on day 4, and days 4 to 10 are seven days.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy",
                    java.util.Locale.US);
            Calendar cal = Calendar.getInstance();
            int daysBack = -6;
            cal.add(Calendar.DATE, daysBack);
            Date result = cal.getTime();
            yesterDayDate = "" + dateFormat.format(result);
        }

        /**
         * Going back 29 days gives thirty days including today, for example day 2 to day 31 of a
         * 31-day month.
         */
        private void setLastThirtyDay() {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy",
                    java.util.Locale.US);
            Calendar cal = Calendar.getInstance();
            int daysBack = -29;
            cal.add(Calendar.DATE, daysBack);
            Date result = cal.getTime();
            yesterDayDate = "" + dateFormat.format(result);

        }

//+++++++++++++++++++++++++++++++++++++

        //Add Today's Date
        public void setTodayDate() {

            // Formats the current day as the range end, using the same dd-MM-yyyy US-locale
            // pattern as the start dates.
            Calendar cc = Calendar.getInstance();
            SimpleDateFormat simpleDate = new SimpleDateFormat("dd-MM-yyyy",
                    java.util.Locale.US);
            todayDate = simpleDate.format(cc.getTime());

        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            requestWindowFeature(1);
            setContentView(R.layout.new_filter);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Makes the dialog full width, while its height follows the filter layout's content.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            dialogContext = getContext();
            // This dialog has its own apiClient and session, which hide the activity's fields of
            // the same names inside this class and its tasks.
            apiClient = new ApiClient(Activity_one.this);
            session = new SessionManager(Activity_one.this);
            truck_type_sub_layout = (LinearLayout) findViewById(R.id.layout_trucktype_sub);
            truck_linearlayout = (LinearLayout) findViewById(R.id.layout_trucktype);
            rtRegularTruckLinear = findViewById(R.id.layout_rt_trucktype);
            orderid_layout = (LinearLayout) findViewById(R.id.layout_orderid);
            date_layout = (LinearLayout) findViewById(R.id.layout_rangedate);
            country_linearlayout = (LinearLayout) findViewById(R.id.layout_country);
            driver_layout = (LinearLayout) findViewById(R.id.layout_driver);
            close = (TextView) findViewById(R.id.close_btn);
            submit = (TextView) findViewById(R.id.submit_btn);
            selected_date = (TextView) findViewById(R.id.txt_selecteddate);
            orderid = (EditText) findViewById(R.id.txt_orderid);
            driver = (Spinner) findViewById(R.id.txt_driver);
            trucktype = (Spinner) findViewById(R.id.txt_trucktype);
            rtRegularTruck = findViewById(R.id.txt_rt_trucktype);
            country = (Spinner) findViewById(R.id.txt_countrytype);
            move_type = (Spinner) findViewById(R.id.txt_movetype);
            back_bt = (ImageView) findViewById(R.id.back_btn);
            txt_start_date = (EditText) findViewById(R.id.txt_startdate);
            txt_end_date = (EditText) findViewById(R.id.txt_enddate);
            orderid_layout.setVisibility(View.GONE);
            country_linearlayout.setVisibility(View.GONE);
            // The date spinner uses this dialog as its listener, so onItemSelected below fills
            // todayDate, yesterDayDate, filter and filter_datename for each choice.
            spinner = (Spinner) findViewById(R.id.txt_dateselection);
            String[] dateList = getResources().getStringArray(R.array.SelectMoveDate);
            ArrayAdapter<String> aa = new ArrayAdapter<String>(getContext(), R.layout.spinner, dateList);
            aa.setDropDownViewResource(R.layout.spinner); // The drop down vieww
            spinner.setAdapter(aa);
            spinner.setOnItemSelectedListener(this);
            // Attaching the watchers here means any text, typed or set from AppState further down,
            // is reshaped into the DD-MM-YYYY mask.
            txt_start_date.addTextChangedListener(startDateWatcher);
            txt_end_date.addTextChangedListener(endDateWatcher);

            //##############SelectedSortByLisner ################
            sort_spinner = (Spinner) findViewById(R.id.txt_sortby);
            String[] sortByList = getResources().getStringArray(R.array.SelectSortBy);
            ArrayAdapter<String> bb = new ArrayAdapter<String>(getContext(), R.layout.spinner, sortByList);
            bb.setDropDownViewResource(R.layout.spinner); // The drop down vieww
            sort_spinner.setAdapter(bb);
            // Position 1 is the default sort entry; after the AppState restore further down, it
            // ends as 2 for sort type "I" and 1 otherwise.
            sort_spinner.setSelection(1);
            sort_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Maps the selected label to a sort-by code: "Shipping Date"
                    // (case-insensitive) gives "M", and any other label gives "I".
                    if (parent.getItemAtPosition(position).toString()
                            .equalsIgnoreCase("Shipping Date")) {
                        sortbytype_code = "M";

                    } else {
                        sortbytype_code = "I";

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            //#####################################


            //####################SelectedCountryLisner ####################
            String[] countryList = {"All", "Drabetor UAE", "Drabetor KSA"};
            // Country labels map to codes in the listener below: the first label means no country
            // filter (empty code), and the other two each map to their own code.
            ArrayAdapter<String> cc = new ArrayAdapter<String>(getContext(), R.layout.spinner, countryList);
            cc.setDropDownViewResource(R.layout.spinner); // The drop down vieww
            country.setAdapter(cc);
            country.setSelection(0);
            country.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String data = parent.getItemAtPosition(position).toString();
                    if (data.equalsIgnoreCase("Drabetor KSA")) {
                        countrytype_code = "KSATRUKKER";

                    } else if (data.equalsIgnoreCase("Drabetor UAE")) {
                        countrytype_code = "DRABETOR";

                    } else {
                        countrytype_code = "";

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {


                }
            });

            //#####################################
            move_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                    // The position indexes the parallel move-type lists filled by MoveTypeTask;
                    // the spinner's adapter is built over moveTypeNames, so positions line up.
                    movetype_code = AppState.moveTypeCodes.get(position);
                    movetype_desc = AppState.moveTypeNames.get(position);

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            //#########################################

            int position = pager.getCurrentItem();

            // The tab read here decides, further down, whether the status spinner is shown, and it
            // is saved to AppState so any restart returns to this tab.
            AppUtils.log("Tab Position:::> " + position);
            AppState.filterSortSelectedTabPosition = position;

            //#########################################################################submitLisner
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Sets the badge flag before restarting. The date choice becomes a range:
                    // Today uses today at both ends, Yesterday uses yesterday at both ends, and
                    // any other label uses yesterDayDate as start and todayDate as end. For
                    // example, Last 7 Days on day 10 saves day 4 to day 10.
                    AppState.isFilterApplied = true;
                    int position = pager.getCurrentItem();
                    AppUtils.log("Tab Position:::> " + position);
                    AppState.filterSortSelectedTabPosition = position;

                    if (filter_datename.equalsIgnoreCase("Today")) {
                        AppState.filterEndDate = AppState.filterStartDate = todayDate;

                    } else if (filter_datename.equalsIgnoreCase("Yesterday")) {
                        AppState.filterEndDate = AppState.filterStartDate = yesterDayDate;
                    } else {

                        AppState.filterStartDate = yesterDayDate;
                        AppState.filterEndDate = todayDate;
                    }

                    // The order id text is copied even though its row is hidden in onCreate, so it
                    // is normally the value restored from AppState.
                    AppState.filterOrderId = orderid.getText().toString();

                    // Custom Range replaces the preset range with the text of the two masked
                    // fields, which may still contain mask letters if not fully typed.
                    if (filter == 0) {

                        AppState.filterEndDate = txt_end_date.getText().toString();
                        AppState.filterStartDate = txt_start_date.getText().toString();
                    }

                    // Every pending choice is copied, including empty ones, so an untouched
                    // spinner clears the matching filter instead of keeping the old value.
                    AppState.filterSortByType = sortbytype_code;
                    AppState.filterCountryCode = countrytype_code;
                    AppState.filterMoveTypeCode = movetype_code;
                    AppState.filterMoveTypeDesc = movetype_desc;
                    AppState.filterTruckTypeCode = trucktypecode;
                    AppState.filterTruckTypeDesc = trukktypedesc;
                    AppState.filterRtTruckCode = selected_truck_code_freight;

                    AppState.filterRtTruckDesc = trucksubtypedesc;
                    AppState.filterDateSelection = filter_datename;
                    AppState.filterDriverName = strdiriver_name;
                    AppState.filterDriverCode = driver_code;
                    dismiss();

                    // Restarting the activity, not refreshing it in place, makes the new instance
                    // read the saved tab, the badge flag and the filter values from AppState.
                    Intent refresh = new Intent(getApplicationContext(), Activity_one.class);

                    startActivity(refresh);
                    overridePendingTransition(0, 0);
                    finish();

                }
            });

            //########################################################################################
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Clears every filter field and the badge but keeps the current tab, then
                    // restarts; unlike resetSessionState, it leaves AppState.sortCode as it was.
                    AppState.isFilterApplied = false;

                    AppState.filterSortSelectedTabPosition = pager.getCurrentItem();
                    AppState.filterOrderId = "";
                    AppState.filterDateSelection = "";
                    AppState.filterTruckTypeCode = "";
                    AppState.filterEndDate = "";
                    AppState.filterStartDate = "";
                    AppState.filterRtTruckCode = "";
                    AppState.filterRtTruckDesc = "";
                    AppState.filterCountryCode = "";
                    AppState.filterMoveTypeCode = "";
                    AppState.filterMoveTypeDesc = "";
                    AppState.filterSortByType = "M";
                    AppState.filterTruckTypeDesc = "";
                    AppState.filterDriverName = "";
                    AppState.filterDriverCode = "";
                    dismiss();

                    Intent refresh = new Intent(getApplicationContext(), Activity_one.class);

                    startActivity(refresh);
                    overridePendingTransition(0, 0);
                    finish();

                }
            });
            // Back only closes the dialog: AppState is not touched and the choices gathered in
            // this dialog are lost.
            back_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            orderid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                }
            });
            orderid.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                }
            });

            // The lists are emptied first because TruckTypeFilterTask only appends; each time the
            // dialog opens, they are rebuilt from a fresh request and bound when it finishes.
            AppState.truckTypeNames.clear();
            AppState.truckTypeCodes.clear();
            TaskRunner.execute(new TruckTypeFilterTask());

            AppState.moveTypeNames.clear();
            AppState.moveTypeCodes.clear();
            // Same clear-then-fetch pattern for move types; the move-type spinner stays empty
            // until MoveTypeTask binds its adapter.
            TaskRunner.execute(new MoveTypeTask());


            if (AppState.rtTruckTypeNames.size() >= 0) {
                // Binds the spinner straight to the shared rtTruckTypeNames list that
                // TruckTypeTask fills.
                adapter = new FilterSpinnerAdapter(Activity_one.this, AppState.rtTruckTypeNames);
                rtRegularTruck.setAdapter(adapter);


                // An empty saved code means no earlier choice, so the spinner stays at its first
                // entry; otherwise the saved description is looked up in the name list to find its
                // position.
                if (AppState.filterRtTruckCode.equalsIgnoreCase("")) {
                    Log.e("ddd", "Black");
                } else {
                    rtRegularTruck.setSelection(AppState.rtTruckTypeNames.indexOf(AppState.filterRtTruckDesc));
                }
            } else {

                TaskRunner.execute(new TruckTypeTask());

            }


            // The status spinner, held in the driver fields, appears only on the second tab; on
            // the first tab its row is hidden, and its listener is never attached.
            if (position == 0) {

                driver_layout.setVisibility(View.GONE);
            } else {

                driver_layout.setVisibility(View.VISIBLE);


                if (AppState.inquiryStatusNames.size() >= 0) {
                    adapter = new FilterSpinnerAdapter(Activity_one.this, AppState.inquiryStatusNames);
                    driver.setAdapter(adapter);


                    if (AppState.filterDriverCode.equalsIgnoreCase("")) {
                        Log.e("ddd", "Black");
                    } else {
                        driver.setSelection(AppState.inquiryStatusNames.indexOf(AppState.filterDriverName));
                    }
                } else {

                    TaskRunner.execute(new InquiryStatusTask());
                }


                //##############################################################~Driver Lisner~

                driver.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The position indexes the parallel inquiry-status lists, so the first
                        // entry, "All Status", saves an empty code.
                        driver_code = AppState.inquiryStatusCodes.get(position);
                        strdiriver_name = AppState.inquiryStatusNames.get(position);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }


            //#############################################################~truck Type Lisner~

            trucktype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // Maps the position into the truck-type lists filled by TruckTypeFilterTask,
                    // where index 0 is the localized placeholder with an empty code.
                    trucktypecode = AppState.truckTypeCodes.get(position);
                    trukktypedesc = AppState.truckTypeNames.get(position);
                    AppUtils.log("SELECTED TRUCK TYPE::::> " + trucktypecode);
                    AppUtils.log("SELECTED TRUCK NAME::::> " + trukktypedesc);

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Refills the order id only when one was saved; an empty value leaves the field blank.
            if (AppState.filterOrderId.equalsIgnoreCase("")) {
                Log.e("ddd", "Black");
            } else {
                orderid.setText(AppState.filterOrderId);
            }

            //++++++++++++++++++++++
            if (AppState.filterSortByType.equalsIgnoreCase("M")) {
                // After these checks the spinner ends at index 2 only for sort type "I"; "M" and
                // every other value end at index 1.
                sort_spinner.setSelection(1);
            }
            if (AppState.filterSortByType.equalsIgnoreCase("I")) {
                sort_spinner.setSelection(2);
            } else {
                sort_spinner.setSelection(1);
            }
            // Turns the saved country code back into a spinner position: the two known codes
            // select positions 1 and 2, and anything else selects "All".
            if (AppState.filterCountryCode.equalsIgnoreCase("DRABETOR")) {
                country.setSelection(1);
            } else if (AppState.filterCountryCode.equalsIgnoreCase("KSATRUKKER")) {
                country.setSelection(2);
            } else {
                country.setSelection(0);
            }


            // Restores the date choice by matching the saved label in the adapter. Selecting it
            // later fires onItemSelected, which recomputes the preset range from today rather than
            // reusing the saved dates.
            int spinnerPosition = aa.getPosition(AppState.filterDateSelection);
            spinner.setSelection(spinnerPosition);
            // Only Custom Range refills the two typed fields; their watchers run on this setText
            // and keep the text in the mask.
            if (AppState.filterDateSelection.equalsIgnoreCase("Custom Range")) {

                txt_start_date.setText(AppState.filterStartDate);
                txt_end_date.setText(AppState.filterEndDate);
            }

        }

        /**
         * Each date choice resets filter to 1 and saves the label before its branch runs, so only
         * Custom Range leaves filter at 0. "Select Move Date" empties both dates, so submit saves
         * an empty range.
         */
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            String data = parent.getItemAtPosition(position).toString();
            filter = 1;

            filter_datename = "" + data;

            // Preset choices hide the custom date inputs; the range text is shown for Today,
            // Yesterday and the 7- and 30-day choices.
            if (data.equalsIgnoreCase("Select Move Date")) {
                date_layout.setVisibility(View.GONE);
                selected_date.setVisibility(View.GONE);
                todayDate = "";
                yesterDayDate = "";

            } else if (data.equalsIgnoreCase("Today")) {
                setTodayDate();


                date_layout.setVisibility(View.GONE);
                selected_date.setVisibility(View.VISIBLE);
                selected_date.setText("" + todayDate + " - " + todayDate);
            } else if (data.equalsIgnoreCase("Yesterday")) {

                setTodayDate();


                date_layout.setVisibility(View.GONE);
                selected_date.setVisibility(View.VISIBLE);
                setYestarday();
                selected_date.setText("" + yesterDayDate + " - " + yesterDayDate);

            } else if (data.equalsIgnoreCase("Last 7 Days")) {
                setTodayDate();
                date_layout.setVisibility(View.GONE);
                selected_date.setVisibility(View.VISIBLE);
                // setTodayDate runs before setLastSevenDay because the label shows the computed
                // start followed by today.
                setLastSevenDay();
                selected_date.setText("" + yesterDayDate + " - " + todayDate);
            } else if (data.equalsIgnoreCase("Last 30 Days")) {
                setTodayDate();
                date_layout.setVisibility(View.GONE);
                selected_date.setVisibility(View.VISIBLE);
                setLastThirtyDay();
                selected_date.setText("" + yesterDayDate + " - " + todayDate);
            } else if (data.equalsIgnoreCase("This Month")) {
                date_layout.setVisibility(View.GONE);
                // Works out the first and last day of the current month: set the day to 1, move
                // one month on, then step back one day. For a 30-day month: day 1, then day 1 of
                // the next month, then day 30 of this month.
                Calendar calendar = new GregorianCalendar();
/* [1] Setting date to 1st of November */
                calendar.set(Calendar.MONTH, Calendar.getInstance().get(Calendar.MONTH));
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                Date firstDate = calendar.getTime();
/* [2] Setting date to 1st of next month */
                calendar.add(Calendar.MONTH, 1);
/* [3] Subtracting one day from above date to have last date of that month */
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                Date lastDate = calendar.getTime();
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", java.util.Locale.US);
                System.out.println("Calculated month start date : " + sdf.format(firstDate));
                System.out.println("Calculated month end date : " + sdf.format(lastDate));
                // The first day goes into yesterDayDate and the last day into todayDate, matching
                // the start and end roles that submit expects.
                yesterDayDate = sdf.format(firstDate);
                todayDate = sdf.format(lastDate);

            } else if (data.equalsIgnoreCase("Last Month")) {
                date_layout.setVisibility(View.GONE);
                // AppUtils.lastMonth returns start and end in that order; index 0 becomes the
                // range start and index 1 the end.
                String[] lastMonth = AppUtils.lastMonth();
                yesterDayDate = lastMonth[0];
                todayDate = lastMonth[1];
            } else if (data.equalsIgnoreCase("Custom Range")) {
                // Shows the two masked date inputs and empties the preset range; setting filter to
                // 0 is what makes submit read the typed dates.
                date_layout.setVisibility(View.VISIBLE);
                selected_date.setVisibility(View.GONE);
                todayDate = "";
                yesterDayDate = "";
                filter = 0;


            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }

        /**
         * Spinner adapter over a caller's list, held by reference, so tasks that append to the
         * same AppState list change what it shows. A fresh row view is inflated on every call.
         * BaseAdapter's default drop-down view calls getView, so the drop-down list uses the same
         * rows.
         */
        public class FilterSpinnerAdapter extends BaseAdapter {
            Context context;
            ArrayList<String> items;
            private LayoutInflater inflater;

            public FilterSpinnerAdapter(Context context, ArrayList<String> items) {
                this.context = context;
                this.items = items;
                inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }

            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                // Returns the position, not the string, so getItemAtPosition on spinners using
                // this adapter gives an Integer; the listeners read the AppState lists by position
                // instead.
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {

                convertView = inflater.inflate(R.layout.spinner, parent, false);

                Resources r = getResources();
                float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, r.getDisplayMetrics());

                // Converts 5dp to whole pixels for the left and right padding; the 10 used for top
                // and bottom padding is raw pixels.
                int divider = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, r.getDisplayMetrics());
                TextView text = (TextView) convertView.findViewById(R.id.text);
                text.setPadding(divider, 10, divider, 10);
                text.setText(items.get(position));

                return convertView;
            }
        }


        /**
         * Posts the session's UniqueId to the move-type endpoint. It fills AppState.moveTypeNames
         * and moveTypeCodes with a localized "select move type" placeholder and then one pair per
         * row. It then binds the move_type spinner and restores any saved move type by its
         * description.
         */
        private class MoveTypeTask extends AsyncTask<Void, Void, String> {

            String result = "";
            ProgressDialog progressDialog = new ProgressDialog(Activity_one.this);

            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(Void... arg0) {
                try {

                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("UniqueId", session.getUniqueId());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Log.e("PRMS", jsonObject.toString());

                    result = apiClient.postRequest("loadboard/GetMoveTypeList", jsonObject);

                    Log.e("Image-response=====", "" + result);


                } catch (Exception e) {
                    e.printStackTrace();
                }

                return result;
            }

            @Override
            protected void onPostExecute(String result1) {
                super.onPostExecute(result1);

                try {

                    JSONObject jsonResponse = new JSONObject(result);
                    Log.e("Goods Get--", result.toString());

                    if (jsonResponse.getString("status").equalsIgnoreCase("1")) {
                        JSONArray jsonMainNode = new JSONArray();
                        jsonMainNode = jsonResponse.getJSONArray("message");
                        String[] CodeDesc = new String[jsonMainNode.length() + 1];
                        String[] code = new String[jsonMainNode.length() + 1];
                        for (int i = 0; i < jsonMainNode.length(); i++) {
                            // Inside the loop the length is at least 1, so this check always
                            // holds; an empty array skips the loop and leaves only an empty list
                            // to bind.
                            if (jsonMainNode.length() != 0) {

                                if (i == 0) {
                                    CodeDesc[i] = getString(R.string.select_move_type);
                                    code[i] = "";
                                    AppState.moveTypeNames.add(getString(R.string.select_move_type));
                                    AppState.moveTypeCodes.add("");
                                }
                                JSONObject jsonChildNode = jsonMainNode.getJSONObject(i);
                                code[i + 1] = jsonChildNode.getString("MoveType");
                                CodeDesc[i + 1] = jsonChildNode.getString("MoveTypeDesc");
                                // Arabic sessions get MoveTypeDescArabic and others MoveTypeDesc,
                                // while the code is the same for both, keeping the names and codes
                                // index-aligned.
                                if (new SessionManager(Activity_one.this).getLanguage().equals("ar")) {
                                    AppState.moveTypeNames.add(jsonMainNode.getJSONObject(i).getString("MoveTypeDescArabic"));
                                } else {
                                    AppState.moveTypeNames.add(jsonMainNode.getJSONObject(i).getString("MoveTypeDesc"));
                                }
                                AppState.moveTypeCodes.add(jsonMainNode.getJSONObject(i).getString("MoveType"));
                            }

                        }

                        // The adapter is built only after every row is added, so the spinner's
                        // first onItemSelected already finds matching entries in both lists.
                        adapter = new FilterSpinnerAdapter(Activity_one.this, AppState.moveTypeNames);
                        move_type.setAdapter(adapter);
                        if (AppState.filterMoveTypeCode.equalsIgnoreCase("")) {
                            Log.e("ddd", "Black");
                        } else {
                            // Restoring by description means the saved value must match the
                            // current language's text; the saved code itself is only checked for
                            // being empty.
                            move_type.setSelection(AppState.moveTypeNames.indexOf(AppState.filterMoveTypeDesc));
                        }
                    }
                } catch (Exception e) {
                    Log.e("Exception", e.toString());
                }

            }
        }

        /**
         * Same flow as MoveTypeTask for truck types: post UniqueId, add a localized placeholder
         * and one name/code pair per row to AppState.truckTypeNames and truckTypeCodes, then bind
         * the trucktype spinner and restore the saved choice by description.
         */
        private class TruckTypeFilterTask extends AsyncTask<Void, Void, String> {

            String result = "";
            ProgressDialog progressDialog = new ProgressDialog(Activity_one.this);

            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(Void... arg0) {
                try {

                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("UniqueId", session.getUniqueId());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Log.e("PRMS", jsonObject.toString());

                    result = apiClient.postRequest("LoadBoard/GetTruckTypes", jsonObject);

                    Log.e("Image-response=====", "" + result);


                } catch (Exception e) {
                    e.printStackTrace();
                }

                return result;
            }

            @Override
            protected void onPostExecute(String result1) {
                super.onPostExecute(result1);

                try {

                    JSONObject jsonResponse = new JSONObject(result);
                    Log.e("Goods Get--", result.toString());

                    if (jsonResponse.getString("status").equalsIgnoreCase("1")) {
                        JSONArray jsonMainNode = new JSONArray();
                        jsonMainNode = jsonResponse.getJSONArray("message");

                        String[] sizetypedesc = new String[jsonMainNode.length() + 1];
                        String[] sizetypecode = new String[jsonMainNode.length() + 1];


                        for (int i = 0; i < jsonMainNode.length(); i++) {
                            if (jsonMainNode.length() != 0) {

                                if (i == 0) {
                                    sizetypecode[i] = getString(R.string.selecttrucktype);
                                    sizetypedesc[i] = "";

                                    AppState.truckTypeNames.add(getString(R.string.selecttrucktype));
                                    AppState.truckTypeCodes.add("");
                                }

                                JSONObject jsonChildNode = jsonMainNode.getJSONObject(i);


                                String firsttrucktype1 = jsonMainNode.getJSONObject(0).getString("SizeTypeDesc");

                                sizetypecode[i + 1] = jsonChildNode.getString("SizeTypeCode");
                                sizetypedesc[i + 1] = jsonChildNode.getString("SizeTypeDesc");
                                AppState.truckTypeCodes.add(jsonMainNode.getJSONObject(i).getString("SizeTypeCode"));

                                sizetypedesc[i + 1] = jsonMainNode.getJSONObject(i).getString("SizeTypeDescKSA");
                                Log.v("filtervalue", sizetypedesc[i + 1]);

                                // The displayed name follows the session language, SizeTypeDescKSA
                                // for Arabic and SizeTypeDesc otherwise, while the code appended a
                                // few lines up is the same either way.
                                if (new SessionManager(Activity_one.this).getLanguage().equals("ar")) {
                                    AppState.truckTypeNames.add(jsonMainNode.getJSONObject(i).getString("SizeTypeDescKSA"));
                                } else {
                                    AppState.truckTypeNames.add(jsonMainNode.getJSONObject(i).getString("SizeTypeDesc"));
                                }


                            }

                        }

                        adapter = new FilterSpinnerAdapter(Activity_one.this, AppState.truckTypeNames);
                        trucktype.setAdapter(adapter);
                        if (AppState.filterTruckTypeCode.equalsIgnoreCase("")) {
                            Log.e("ddd", "Black");
                        } else {
                            trucktype.setSelection(AppState.truckTypeNames.indexOf(AppState.filterTruckTypeDesc));
                        }
                    }
                } catch (Exception e) {
                    Log.e("Exception", e.toString());
                }

            }
        }


        /* Start date formatter: keeps the input in DD-MM-YYYY form while typing
         */
        private TextWatcher startDateWatcher = new TextWatcher() {
            // Keeps the start date field in a DD-MM-YYYY mask while typing. Non-digits are
            // removed, missing positions are padded with mask letters, and the text is rewritten
            // with dashes. Once all eight digits are present, day, month and year are clamped to
            // valid values. current holds the last text this watcher wrote, so its own setText
            // does not start another rewrite.
            private String current = "";
            private String ddmmyyyy = "DDMMYYYY";
            private Calendar cal = Calendar.getInstance();

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().equals(current)) {
                    // Removes every character that is not a digit, and dots as well, so
                    // "15-03-YYYY" cleans to "1503".
                    String clean = s.toString().replaceAll("[^\\d.]|\\.", "");
                    String cleanC = current.replaceAll("[^\\d.]|\\.", "");

                    int cl = clean.length();
                    // Cursor target: one step per digit plus one per dash passed. Four digits
                    // "1503" give 4 + 2 = 6, right after "15-03-"; the loop stops below 6 because
                    // only two dashes exist.
                    int sel = cl;
                    for (int i = 2; i <= cl && i < 6; i += 2) {
                        sel++;
                    }
                    //Fix for pressing delete next to a dash
                    if (clean.equals(cleanC)) sel--;

                    // Fewer than eight digits are padded with the matching tail of the mask
                    // letters, so "150" becomes "150MYYYY" and shows as "15-0M-YYYY".
                    if (clean.length() < 8) {
                        clean = clean + ddmmyyyy.substring(clean.length());
                    } else {
                        //This part makes sure that when we finish entering numbers
                        //the date is correct, fixing it otherwise
                        int day = Integer.parseInt(clean.substring(0, 2));

                        int mon = Integer.parseInt(clean.substring(2, 4));
                        int year = Integer.parseInt(clean.substring(4, 8));

                        // Month is clamped to 1..12 and year to 1900..2100 before the day check,
                        // so "15132500" becomes day 15, month 12, year 2100.
                        mon = mon < 1 ? 1 : mon > 12 ? 12 : mon;
                        cal.set(Calendar.MONTH, mon - 1);
                        year = (year < 1900) ? 1900 : (year > 2100) ? 2100 : year;
                        cal.set(Calendar.YEAR, year);
                        // ^ first set year for the line below to work correctly
                        //with leap years - otherwise, date e.g. 29/02/2012
                        //would be automatically corrected to 28/02/2012

                        day = (day > cal.getActualMaximum(Calendar.DATE)) ? cal.getActualMaximum(Calendar.DATE) : day;
                        // Year is at least 1900 after clamping, so %02d still prints all four
                        // digits; the result is exactly eight digits for the dash step below.
                        clean = String.format("%02d%02d%02d", day, mon, year);
                    }

                    // Both paths reach here with at least eight characters, so the three
                    // substrings always exist.
                    clean = String.format("%s-%s-%s", clean.substring(0, 2),
                            clean.substring(2, 4),
                            clean.substring(4, 8));

                    sel = sel < 0 ? 0 : sel;
                    // current is updated before setText, so the onTextChanged that setText
                    // triggers sees equal text and returns instead of looping.
                    current = clean;
                    txt_start_date.setText(current);
                    // The cursor is capped at the text length, 10 characters with dashes, and is
                    // never negative.
                    txt_start_date.setSelection(sel < current.length() ? sel : current.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        /* End date formatter: keeps the input in DD-MM-YYYY form while typing
         */
        private TextWatcher endDateWatcher = new TextWatcher() {

            // Same mask as the start date watcher, applied to the end date field; it has its own
            // current text and calendar, so edits in one field never affect the other.
            private String current = "";
            private String ddmmyyyy = "DDMMYYYY";
            private Calendar cal = Calendar.getInstance();

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().equals(current)) {
                    // Same cleaning and cursor steps as the start watcher; for example, typing a
                    // digit after "15-03-" moves the cursor to 7, right after the new digit.
                    String clean = s.toString().replaceAll("[^\\d.]|\\.", "");
                    String cleanC = current.replaceAll("[^\\d.]|\\.", "");

                    int cl = clean.length();
                    int sel = cl;
                    for (int i = 2; i <= cl && i < 6; i += 2) {
                        sel++;
                    }
                    //Fix for pressing delete next to a dash
                    if (clean.equals(cleanC)) sel--;

                    if (clean.length() < 8) {
                        clean = clean + ddmmyyyy.substring(clean.length());
                    } else {
                        //This part makes sure that when we finish entering numbers
                        //the date is correct, fixing it otherwise
                        int day = Integer.parseInt(clean.substring(0, 2));
                        int mon = Integer.parseInt(clean.substring(2, 4));
                        int year = Integer.parseInt(clean.substring(4, 8));

                        mon = mon < 1 ? 1 : mon > 12 ? 12 : mon;
                        cal.set(Calendar.MONTH, mon - 1);
                        year = (year < 1900) ? 1900 : (year > 2100) ? 2100 : year;
                        cal.set(Calendar.YEAR, year);
                        // ^ first set year for the line below to work correctly
                        //with leap years - otherwise, date e.g. 29/02/2012
                        //would be automatically corrected to 28/02/2012

                        day = (day > cal.getActualMaximum(Calendar.DATE)) ? cal.getActualMaximum(Calendar.DATE) : day;
                        clean = String.format("%02d%02d%02d", day, mon, year);
                    }

                    clean = String.format("%s-%s-%s", clean.substring(0, 2),
                            clean.substring(2, 4),
                            clean.substring(4, 8));

                    sel = sel < 0 ? 0 : sel;
                    current = clean;
                    txt_end_date.setText(current);
                    txt_end_date.setSelection(sel < current.length() ? sel : current.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    /**
     * Sort chooser. Picking either radio button saves the sort code and the current tab to
     * AppState and restarts the activity at once. Submit saves whatever this dialog last stored in
     * sort_code, and close only dismisses.
     */
    class SortingDialog extends Dialog {
        TextView submit, close;
        /**
         * Starts empty and is set only by the radio listener, so pressing submit without touching
         * the radios saves an empty sort code.
         */
        String sort_code = "";
        public Context dialogContext;

        public SortingDialog(Context context) {
            super(context);
            dialogContext = context;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            requestWindowFeature(1);

            setContentView(R.layout.list_sorting);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogContext = getContext();
            close = (TextView) findViewById(R.id.close_btn);
            submit = (TextView) findViewById(R.id.submit_btn);
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Saving the current tab first lets the restarted activity reopen on the same
                    // page.
                    AppState.filterSortSelectedTabPosition = pager.getCurrentItem();
                    AppState.sortCode = sort_code;
                    dismiss();
                    Intent refresh = new Intent(getApplicationContext(), Activity_one.class);
                    startActivity(refresh);
                    overridePendingTransition(0, 0);
                    finish();
                }
            });
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            final RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGroup1);

            final RadioButton n_rb = (RadioButton) findViewById(R.id.radio0);
            final RadioButton a_rb = (RadioButton) findViewById(R.id.radio1);
            // The check state is set before the listener is attached below, so showing the saved
            // choice does not itself trigger a restart. "N" checks the first button and any other
            // code checks the second.
            if (AppState.sortCode.equalsIgnoreCase("N")) {
                n_rb.setChecked(true);
                a_rb.setChecked(false);
            } else {
                n_rb.setChecked(false);
                a_rb.setChecked(true);
            }
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {

                    // The first button saves "N" and the second saves "E", each followed by the
                    // same save-tab-and-restart steps as submit.
                    if (checkedId == R.id.radio0) {

                        sort_code = "N";

                        int position = pager.getCurrentItem();
                        AppState.filterSortSelectedTabPosition = position;
                        AppState.sortCode = sort_code;
                        dismiss();
                        Intent refresh = new Intent(getApplicationContext(), Activity_one.class);
                        startActivity(refresh);
                        overridePendingTransition(0, 0);
                        finish();
                    } else if (checkedId == R.id.radio1) {
                        sort_code = "E";
                        int position = pager.getCurrentItem();
                        AppState.filterSortSelectedTabPosition = position;
                        AppState.sortCode = sort_code;
                        dismiss();
                        Intent refresh = new Intent(getApplicationContext(), Activity_one.class);
                        startActivity(refresh);
                        overridePendingTransition(0, 0);
                        finish();

                    } else {
                        // An id other than the two buttons only changes the pending code to "N";
                        // nothing is saved and the activity is not restarted.
                        sort_code = "N";
                    }

                }
            });

        }

    }


    // fleet summary
    public void showFleetSummaryDialog() {
        // Each call builds a new dialog and points the activity's fleet-summary fields at its
        // views. It then shows a non-cancelable progress dialog and starts the network load. The
        // cancel button closes both dialogs.
        try {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_fleet_summary);

            mDriverTotalCount = dialog.findViewById(R.id.text_fleet_summary_total_drivers_count);
            mDriverTotalApproved = dialog.findViewById(R.id.text_fleet_summary_total_drivers_approved_count);
            mDriverTotalPendingForApproval = dialog.findViewById(R.id.text_fleet_summary_total_drivers_approved_pending_count);
            mDriverTotalRejected = dialog.findViewById(R.id.text_fleet_summary_total_drivers_rejected_count);

            mTruckTotalCount = dialog.findViewById(R.id.text_fleet_summary_total_trucks_count);
            mTruckTotalApproved = dialog.findViewById(R.id.text_fleet_summary_total_trucks_approved_count);
            mTruckTotalPendingForApproval = dialog.findViewById(R.id.text_fleet_summary_total_trucks_approved_pending_count);
            mTruckTotalRejected = dialog.findViewById(R.id.text_fleet_summary_total_trucks_rejected_count);

            mNoTruckTypeAvailable = dialog.findViewById(R.id.text_dialog_fleet_summary_truck_type_no_data);
            mTruckTypeContainer = dialog.findViewById(R.id.linear_dialog_fleet_summary_truck_type_container);
            mTruckTypeContainerParent = dialog.findViewById(R.id.horizontal_view_dialog_fleet_summary_truck_type);

            FrameLayout btnCancel = dialog.findViewById(R.id.frame_dialog_fleet_summary_cancel);

            //loading dialog
            ProgressDialog progressDialog = new ProgressDialog(Activity_one.this);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.show();
            // ProgressDialog sets up its own content the first time it is shown, so the custom
            // progress layout is applied after show() to replace it.
            progressDialog.setContentView(R.layout.my_progress);

            // Runs before the summary dialog is shown; when online, the Volley callbacks fill the
            // views later on the main thread, so the fields are assigned before they are used.
            loadFleetSummary(progressDialog);

            //set click listeners
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closing the summary also clears any progress dialog still showing, since the
                    // progress dialog cannot be cancelled by the user.
                    dialog.dismiss();
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            });

            //show dialog completely
            dialog.show();
            // The window background and size are set on the shown dialog to match the other
            // full-width dialogs in this class.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Shows a blocking dialog when the vendor profile has been rejected
    void checkApprovalStatus() {
        // The vendor's unique id goes in the id query parameter on the approval-status URL from
        // ApiUrls.
        String url = ApiUrls.APPROVAL_STATUS_URL + "?id=" + session.getUniqueId();
        Log.e("URL", url);
        // Builds a Volley GET request whose callbacks run on the main thread, so the reject dialog
        // can be built inside the response handler. Errors only show a short "something went
        // wrong" toast.
        StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // If the body is a JSON string literal, nextValue unwraps it to the inner
                    // text; if it is an object, toString writes it back out. Either way the next
                    // line parses an object.
                    String jsonString = new JSONTokener(response).nextValue().toString();
                    JSONObject jsonObject = new JSONObject(jsonString);

                    // The message array is read before the status, so a reply without one throws
                    // here and the catch skips the status check entirely.
                    JSONArray jsonArray = jsonObject.getJSONArray("message");
                    Log.e("RES", jsonString);
                    String status = "";

                    status = jsonObject.getString("status");
                    // Any status other than "0" goes on to read the first message row; only an
                    // IsApproved value of "r", in either case, opens the dialog.
                    if (!status.equals("0")) {
                        if (jsonArray.getJSONObject(0).getString("IsApproved").equalsIgnoreCase("r")) {
                            rejectDialog = new Dialog(Activity_one.this);
                            rejectDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            // Not cancelable, so back and outside taps do nothing; the logout text
                            // is the only control that closes it.
                            rejectDialog.setCancelable(false);
                            rejectDialog.setContentView(R.layout.dialog_for_reject);
                            TextView tvEmail = rejectDialog.findViewById(R.id.tvEmail);
                            TextView tvContact = rejectDialog.findViewById(R.id.tvContact);
                            TextView tvLogout = rejectDialog.findViewById(R.id.tvLogout);
                            tvEmail.setText(jsonArray.getJSONObject(0).getString("contactus"));
                            tvContact.setText(jsonArray.getJSONObject(0).getString("contactNo"));
                            tvEmail.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Email tap opens a mailto chooser for the address the server
                                    // sent, which was placed into tvEmail just above.
                                    Intent intent = new Intent(
                                            Intent.ACTION_SENDTO, Uri.fromParts(
                                            "mailto", tvEmail.getText().toString(), null));
                                    startActivity(Intent.createChooser(intent, "Send email..."));
                                }
                            });
                            tvContact.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // ACTION_DIAL only prefills the dialer with the server's
                                    // contact number and places no call by itself.
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    intent.setData(Uri.parse("tel:" + tvContact.getText()));
                                    startActivity(intent);
                                }
                            });
                            tvLogout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Logout from this dialog resets the AppState filters, calls
                                    // LogoutHelper.logout and finishes; unlike logoutSetUp, it
                                    // does not write the flag back to the session.
                                    rejectDialog.dismiss();
                                    logout = session.getLogoutFlag();
                                    resetSessionState();
                                    LogoutHelper.logout(getApplicationContext());
                                    finish();
                                }
                            });
                            rejectDialog.show();
                            rejectDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            rejectDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                Toast.makeText(Activity_one.this, getString(R.string.somethingwentwrong), Toast.LENGTH_SHORT).show();

            }
        });
        // The request goes on the shared VolleySingleton queue, so it runs without blocking
        // onCreate.
        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }


    /**
     * Sends a GET for the vendor's fleet counts when a connection is available. On a status "1"
     * reply, it fills the driver and truck count views and the truck-type row list. Other replies
     * and network errors show an alert. Offline, it shows an alert and puts a dash in every count.
     */
    private void loadFleetSummary(ProgressDialog progressDialog) {
        try {
            if (nc.isConnected()) {
                // The unique id is appended directly to the ApiUrls fleet summary URL, with no
                // separator added here.
                String url = ApiUrls.FLEET_SUMMARY_URL + session.getUniqueId();
                AppUtils.log("URL:::>>> " + url);

                // Overriding getBodyContentType labels the request as JSON; a GET built this way
                // carries no body.
                StringRequest request = new StringRequest(Request.Method.GET,
                        url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        // The progress dialog is dismissed before parsing, so a parse failure
                        // still leaves the screen usable.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                        AppUtils.log("Response:::>>> " + response);

                        try {
                            // Same unwrap-then-parse step as checkApprovalStatus, so both a quoted
                            // JSON string and a plain object are accepted.
                            String string = new JSONTokener(response).nextValue().toString();
                            JSONObject jsonObject = new JSONObject(string);
                            String mStatus = jsonObject.getString("status");

                            AppUtils.log("mStatus:::> " + mStatus);

                            if (mStatus.equalsIgnoreCase("1")) {
                                JSONObject msgObject = jsonObject.getJSONObject("message");

                                JSONArray resTable = msgObject.getJSONArray("Table");
                                JSONArray resTable1 = msgObject.getJSONArray("Table1");

                                // Table rows are read by fixed position: 0, 1 and 2 hold pending,
                                // approved and rejected drivers; 3, 4 and 5 hold the same for
                                // trucks. Each total is their sum, so 5 approved, 2 pending and 1
                                // rejected shows 8. Fewer than six rows throws, and the catch
                                // leaves the dialog's views as they were.
                                int totalApprovedDrivers = Integer.parseInt(resTable.getJSONObject(1).getString("totalcount"));
                                int totalPendingApprovalDrivers = Integer.parseInt(resTable.getJSONObject(0).getString("totalcount"));
                                int totalRejectedDrivers = Integer.parseInt(resTable.getJSONObject(2).getString("totalcount"));
                                int totalApprovedTrucks = Integer.parseInt(resTable.getJSONObject(4).getString("totalcount"));
                                int totalPendingApprovalTrucks = Integer.parseInt(resTable.getJSONObject(3).getString("totalcount"));
                                int totalRejectedTrucks = Integer.parseInt(resTable.getJSONObject(5).getString("totalcount"));

                                //setting counts of driver and trucks
                                mDriverTotalCount.setText(String.valueOf((totalApprovedDrivers + totalPendingApprovalDrivers + totalRejectedDrivers)));
                                mDriverTotalApproved.setText(String.valueOf(totalApprovedDrivers));
                                mDriverTotalPendingForApproval.setText(String.valueOf(totalPendingApprovalDrivers));
                                mDriverTotalRejected.setText(String.valueOf(totalRejectedDrivers));

                                mTruckTotalCount.setText(String.valueOf(totalApprovedTrucks + totalPendingApprovalTrucks + totalRejectedTrucks));
                                mTruckTotalApproved.setText(String.valueOf(totalApprovedTrucks));
                                mTruckTotalPendingForApproval.setText(String.valueOf(totalPendingApprovalTrucks));
                                mTruckTotalRejected.setText(String.valueOf(totalRejectedTrucks));

                                //add various truck types in scroll view
                                showTruckTypeSummary(resTable1);

                            } else {
                                AppUtils.showAlert(Activity_one.this, getResources().getString(R.string.alert_something_went_wrong));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        AppUtils.showAlert(Activity_one.this, getResources().getString(R.string.alert_something_went_wrong));

                    }
                }) {
                    @Override
                    public String getBodyContentType() {
                        return "application/json; charset=utf-8";
                    }
                };
                // Uses the same shared Volley queue; the callbacks keep the progress dialog passed
                // in, so they close the one this call opened.
                VolleySingleton.getInstance(this).addToRequestQueue(request);

            } else {
                // With no connection, no request is made; each count view shows "-".
                AppUtils.showAlert(context, getResources().getString(R.string.no_internet_connection));
                mDriverTotalCount.setText("-");
                mDriverTotalApproved.setText("-");
                mDriverTotalPendingForApproval.setText("-");
                mDriverTotalRejected.setText("-");

                mTruckTotalCount.setText("-");
                mTruckTotalApproved.setText("-");
                mTruckTotalPendingForApproval.setText("-");
                mTruckTotalRejected.setText("-");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one row per Table1 entry, showing the truck type, its subtype in parentheses and the
     * count. The container belongs to the newly built dialog, so rows from an earlier open never
     * pile up. An empty array hides the scroll view and shows the no-data text.
     */
    @SuppressLint("SetTextI18n")
    private void showTruckTypeSummary(JSONArray jsonArray) {
        try {
            if (jsonArray.length() != 0) {
                mTruckTypeContainerParent.setVisibility(View.VISIBLE);
                mNoTruckTypeAvailable.setVisibility(View.GONE);

                for (int truckType = 0; truckType < jsonArray.length(); truckType++) {
                    JSONObject truckTypeObject = jsonArray.getJSONObject(truckType);

                    //the truck type
                    String trucktype = truckTypeObject.getString("trucktype");

                    //the sub truck type
                    String subtrucktype = " (" + truckTypeObject.getString("subtrucktype") + ")";

                    //the count
                    String noofcount = truckTypeObject.getString("noofcount");

                    LayoutInflater inflater = (LayoutInflater) Activity_one.this.getSystemService(LAYOUT_INFLATER_SERVICE);
                    // Inflating with a null parent drops the row root's layout params, so the
                    // container applies its default params to each added row.
                    @SuppressLint("InflateParams") View countItem = inflater.inflate(R.layout.row_fleet_summary_count_item, null);

                    TextView truckTypeText = countItem.findViewById(R.id.text_row_fleet_summary_truck_type);
                    TextView subTruckTypeText = countItem.findViewById(R.id.text_row_fleet_summary_sub_truck_type);
                    TextView countText = countItem.findViewById(R.id.text_row_fleet_summary_sub_truck_type_count);

                    truckTypeText.setText(trucktype);
                    subTruckTypeText.setText(subtrucktype);
                    countText.setText(noofcount);

                    // Rows are added in server order, and the horizontal scroll view lets rows
                    // that do not fit be scrolled into view.
                    mTruckTypeContainer.addView(countItem);
                }

            } else {
                // An empty Table1 swaps the scroll view for the no-data message, so the user sees
                // a message rather than a blank strip.
                mTruckTypeContainerParent.setVisibility(View.GONE);
                mNoTruckTypeAvailable.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
