/*
 * Runs the vendor home screen: a tab pager of order fragments whose tabs depend on the account
 * type, and a toolbar with a language toggle, an initial-letter avatar, and filter, sort and
 * fleet-summary entry points. It also holds the three dialogs those entry points open. Filter and
 * sort choices are not passed to the fragments directly. The dialogs write them into static fields
 * on AppState and then start a new copy of this activity and finish the current one, so the fresh
 * instance and its fragments read the updated values. The fleet summary dialog first binds its
 * views into activity fields; fetchFleetSummary then fills them from a Volley GET, and
 * populateTruckTypes adds one row per truck type. Logout clears the session through SessionManager
 * and LogoutHelper and finishes the screen.
 */
package com.welnovik.drabetor_vender.bottombar;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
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
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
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
import com.welnovik.drabetor_vender.Driver.CompletedOrdersFragment;
import com.welnovik.drabetor_vender.Driver.LogoutHelper;
import com.welnovik.drabetor_vender.Driver.OngoingFragment;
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
import com.welnovik.drabetor_vender.Utils.VolleySingleton;
import com.welnovik.drabetor_vender.adapter.TabPagerAdapter;
import com.welnovik.drabetor_vender.fragment.AssignFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Every filter, sort and language change ends by starting a new instance of this activity and
 * finishing the current one. onCreate must therefore rebuild all of its UI state from AppState and
 * SessionManager each time, not from the saved instance state bundle.
 */
public class Activity_two extends BaseActivity {

    // Fleet summary UI fields
    private TextView totalDriversText;
    /**
     * These count views and the truck-type views below are bound only inside
     * showFleetSummaryDialog. They stay null until that dialog has been opened once, and each
     * opening rebinds them to the newest dialog's views. fetchFleetSummary and populateTruckTypes
     * write through them.
     */
    private TextView approvedDriversText;
    private TextView pendingDriversText;
    private TextView rejectedDriversText;
    private TextView totalTrucksText;
    private TextView approvedTrucksText;
    private TextView pendingTrucksText;
    private TextView rejectedTrucksText;
    private TextView noDataText;
    private LinearLayout truckTypeContainer;
    private HorizontalScrollView truckTypeScroll;
    ImageView sortImage, filterImage, filterBadgeImage, profilePicImage, fleetSummaryImage;
    TextView profilePicText;
    BaseActivity baseHelper;
    TabPagerAdapter tabAdapter;

    /**
     * Parallel lists: the fragment at index i is shown under the title at index i, and both go to
     * TabPagerAdapter together. They must always be appended in pairs, or labels would sit over
     * the wrong pages.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    ArrayList<String> tabTitles = new ArrayList<>();
    List<String> tabItems = new ArrayList<>();
    /**
     * Each holds the most recently created dialog of its kind, so onPause and onDestroy can
     * dismiss it. Every tap on an entry point replaces the reference with a brand new dialog.
     */
    FilterDialog filterDialog;
    ProfileDialog profileDialog;
    SortDialog sortDialog;
    ViewPager viewPager;
    SessionManager preferences;
    Context context;
    NetworkChecker networkUtils;
    ApiClient apiHelper;
    /**
     * Read from the session only when logout is confirmed, then passed straight to clearSession.
     */
    private boolean rememberLogin;
    FirebaseAnalytics analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two);
        getSupportActionBar().hide();
        // The translucent status flag is added and then cleared two lines later, which leaves only
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS in effect. Together with the white colour and the
        // light-status-bar flag set below, this gives a white status bar with dark icons.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        analytics = FirebaseAnalytics.getInstance(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.WHITE);
        }
        baseHelper = new BaseActivity();
        context = Activity_two.this;
        networkUtils = new NetworkChecker(Activity_two.this);
        apiHelper = new ApiClient(Activity_two.this);
        // The network, API and session helpers are created before the permission request and any
        // view binding. Every later step reads the language, user name, user type or dedicated
        // flag from preferences.
        preferences = new SessionManager(Activity_two.this);
        // Runs before any view is bound. If the user refuses any of the four permissions, the
        // Dexter listener finishes this activity.
        requestPermissions();
        setupToolbar();
        sortImage = (ImageView) findViewById(R.id.img_sort);
        filterImage = (ImageView) findViewById(R.id.img_filter);
        filterBadgeImage = (ImageView) findViewById(R.id.img_filter_badge);
        profilePicImage = (ImageView) findViewById(R.id.img_profilepic);
        fleetSummaryImage = (ImageView) findViewById(R.id.image_toolbar_fleet_summary);
        profilePicText = (TextView) findViewById(R.id.text_profilepic);
        ImageView langImage = (ImageView) findViewById(R.id.img_lang);
        // The flag image shows the current language, and a tap switches to the other one. Only the
        // exact value "ar" counts as Arabic, so any other stored value, including an empty one, is
        // treated as English.
        if (preferences.getLanguage().equals("ar")) {
            Glide.with(Activity_two.this)
                    .load(R.drawable.language_ar)
                    .into(langImage);
            langImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The new language is saved before setLanguage, so the relaunched instance
                    // reads it back from SessionManager and picks the matching flag and listener.
                    // The activity then finishes and starts itself again, with transitions
                    // overridden to 0, 0 on both sides so the swap shows no animation.
                    new SessionManager(Activity_two.this).setLanguage("en");
                    setLanguage(com.zeugmasolutions.localehelper.Locales.INSTANCE.getEnglish());
                    finish();
                    Intent intent = new Intent(Activity_two.this, Activity_two.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Activity_two.this.overridePendingTransition(0, 0);
                    startActivity(intent);
                    Activity_two.this.overridePendingTransition(0, 0);
                }
            });
        } else {
            Glide.with(Activity_two.this)
                    .load(R.drawable.language_en)
                    .into(langImage);
            langImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Mirror of the Arabic branch: stores "ar", switches the locale to Arabic, and
                    // relaunches this screen without animation.
                    new SessionManager(Activity_two.this).setLanguage("ar");
                    setLanguage(com.zeugmasolutions.localehelper.Locales.INSTANCE.getArabic());
                    finish();
                    Intent intent = new Intent(Activity_two.this, Activity_two.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Activity_two.this.overridePendingTransition(0, 0);
                    startActivity(intent);
                    Activity_two.this.overridePendingTransition(0, 0);
                }
            });
        }


        // Needs a non-empty user name, because charAt(0) is read without a length check and an
        // empty name would throw here. The letter picks the avatar colour by range: A–G green, H–N
        // blue, O–U yellow, V–Z the plain round background. Anything else, such as lowercase
        // letters, digits or non-Latin letters, falls back to blue. For example, a name starting
        // with 'S' gets the yellow circle, while one starting with 's' gets blue.
        char firstAlphabet = preferences.getUserName().charAt(0);
        profilePicText.setText(firstAlphabet + "");
        if (firstAlphabet == 'A' || firstAlphabet == 'B' || firstAlphabet == 'C' || firstAlphabet == 'D' ||
                firstAlphabet == 'E' || firstAlphabet == 'F' || firstAlphabet == 'G')

        {
            profilePicText.setBackgroundResource(R.drawable.round_layout_green);
        } else if (firstAlphabet == 'H' || firstAlphabet == 'I' || firstAlphabet == 'J' || firstAlphabet == 'K' ||
                firstAlphabet == 'L' || firstAlphabet == 'M' || firstAlphabet == 'N') {
            profilePicText.setBackgroundResource(R.drawable.round_layout_blue);
        } else if (firstAlphabet == 'O' || firstAlphabet == 'P' || firstAlphabet == 'Q' || firstAlphabet == 'R' ||
                firstAlphabet == 'S' || firstAlphabet == 'T' || firstAlphabet == 'U') {
            profilePicText.setBackgroundResource(R.drawable.round_layout_yello);
        } else if (firstAlphabet == 'V' || firstAlphabet == 'W' || firstAlphabet == 'X' || firstAlphabet == 'Y' || firstAlphabet == 'Z') {
            profilePicText.setBackgroundResource(R.drawable.round_layout);

        } else {
            profilePicText.setBackgroundResource(R.drawable.round_layout_blue);
        }

        // The badge mirrors the global filter flag. FilterDialog's submit button sets that flag to
        // true and its clear button sets it to false, and both then restart this screen, so the
        // badge state is only decided here.
        if (AppState.isFilterApplied) {
            filterBadgeImage.setVisibility(View.VISIBLE);
        } else {
            filterBadgeImage.setVisibility(View.GONE);
        }
        // The avatar image and the letter view open the same profile menu. A new ProfileDialog is
        // built on each tap and stored, so the lifecycle callbacks can dismiss it.
        profilePicImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    profileDialog = new ProfileDialog(Activity_two.this);
                    profileDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        profilePicText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    profileDialog = new ProfileDialog(Activity_two.this);
                    profileDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        filterImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    filterDialog = new FilterDialog(Activity_two.this);
                    filterDialog.show();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The sort icon starts hidden, but its listener is still attached, so making the view
        // visible is enough to enable the sort dialog.
        sortImage.setVisibility(View.GONE);
        sortImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    sortDialog = new SortDialog(Activity_two.this);
                    sortDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        if (preferences.getDedicatedFlag().equalsIgnoreCase("Y")) {
            fleetSummaryImage.setVisibility(View.GONE);
        } else {
            fleetSummaryImage.setVisibility(View.GONE);
            // Only non-dedicated accounts get a click handler that opens the fleet summary dialog.
            fleetSummaryImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showFleetSummaryDialog();
                }
            });
        }

        // The assign tab exists only for transporter accounts whose dedicated flag equals "N",
        // ignoring case. Everyone else gets two tabs, so every later tab index shifts by one
        // depending on this check.
        if (preferences.getUserType().equalsIgnoreCase(com.welnovik.drabetor_vender.Utils.IntentKeys.USER_TYPE_TRANSPORTER) && preferences.getDedicatedFlag().equalsIgnoreCase("N"))
        {
            fragments.add(new AssignFragment(this));
            tabTitles.add(context.getString(R.string.assign));
        }
        fragments.add(new OngoingFragment());
        tabTitles.add(getString(R.string.ongoing));
        fragments.add(new CompletedOrdersFragment());
        tabTitles.add(getString(R.string.upcoming));

        viewPager = (ViewPager) findViewById(R.id.pager);
        tabAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(tabAdapter);
        // With at most three tabs, a limit of 3 keeps every page alive at once, so switching tabs
        // does not recreate the fragments.
        viewPager.setOffscreenPageLimit(3);

        // All three callbacks are empty, so moving between tabs is not recorded in
        // AppState.selectedTab.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int i) {

            }
        });

        // AppState.selectedTab works as a one-shot request. Any non-zero value opens the second
        // page (index 1) and is then reset to 0, so the next relaunch opens the first page unless
        // something sets it again. Because the assign tab may or may not be present, index 1 is
        // either the ongoing tab or the completed tab.
        if (AppState.selectedTab == 0) {
            AppState.selectedTab = 0;
            viewPager.setCurrentItem(0);
        } else {
            AppState.selectedTab = 0;
            viewPager.setCurrentItem(1);
        }


        //We give the ViewPager to the TabLayout
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // The tabs are created from the pager's adapter, which received tabTitles, so the order of
        // that list decides the labels.
        tabLayout.setupWithViewPager(viewPager);

    }


    private void setupToolbar() {
        super.initToolbar(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still attached to a destroyed activity would leak its window, so each dialog
        // ever opened is dismissed here. onPause does the same earlier in the lifecycle.
        if (profileDialog != null)
            profileDialog.dismiss();
        if (filterDialog != null)
            filterDialog.dismiss();
        if (sortDialog != null)
            sortDialog.dismiss();
    }


    public void showFleetSummaryDialog() {
        try {
            // A fresh dialog is built on every call. Its views are bound into the activity's fleet
            // summary fields before fetchFleetSummary runs, because both the offline branch and
            // the network callback write into those fields.
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_fleet_summary);
            totalDriversText = (TextView) dialog.findViewById(R.id.text_fleet_summary_total_drivers_count);
            approvedDriversText = (TextView) dialog.findViewById(R.id.text_fleet_summary_total_drivers_approved_count);
            pendingDriversText = (TextView) dialog.findViewById(R.id.text_fleet_summary_total_drivers_approved_pending_count);
            rejectedDriversText = (TextView) dialog.findViewById(R.id.text_fleet_summary_total_drivers_rejected_count);
            totalTrucksText = (TextView) dialog.findViewById(R.id.text_fleet_summary_total_trucks_count);
            approvedTrucksText = (TextView) dialog.findViewById(R.id.text_fleet_summary_total_trucks_approved_count);
            pendingTrucksText = (TextView) dialog.findViewById(R.id.text_fleet_summary_total_trucks_approved_pending_count);
            rejectedTrucksText = (TextView) dialog.findViewById(R.id.text_fleet_summary_total_trucks_rejected_count);
            noDataText = (TextView) dialog.findViewById(R.id.text_dialog_fleet_summary_truck_type_no_data);
            truckTypeContainer = (LinearLayout) dialog.findViewById(R.id.linear_dialog_fleet_summary_truck_type_container);
            truckTypeScroll = (HorizontalScrollView) dialog.findViewById(R.id.horizontal_view_dialog_fleet_summary_truck_type);
            FrameLayout cancelView = (FrameLayout) dialog.findViewById(R.id.frame_dialog_fleet_summary_cancel);

            // The progress dialog cannot be cancelled by the user. It closes through the response
            // or error callback, or through the cancel frame below. setContentView is called after
            // show() so that the my_progress layout replaces the content ProgressDialog installs
            // when it is first shown.
            final ProgressDialog pg = new ProgressDialog(this);
            pg.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            pg.setIndeterminate(true);
            pg.setCancelable(false);
            pg.show();
            pg.setContentView(R.layout.my_progress);
            fetchFleetSummary(pg);

            // Cancel closes both dialogs. A response that arrives later still writes into the
            // now-hidden views, and it dismisses pg only if pg is still showing.
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (pg.isShowing()) {
                        pg.dismiss();
                    }
                }
            });

            // The transparent window background lets the layout draw its own shape. The
            // full-width, wrap-height size is applied to the dialog's window once it is shown.
            dialog.show();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the progress dialog so that the callbacks can close it. It must run only after the
     * dialog views are bound, because both the offline branch and the success branch write into
     * them.
     */
    private void fetchFleetSummary(final ProgressDialog pg) {
        try {
            // When offline, every count shows "-" and no request is sent.
            if (!networkUtils.isConnected()) {
                AppUtils.showMessage(context, getResources().getString(R.string.no_internet_connection));
                totalDriversText.setText("-");
                approvedDriversText.setText("-");
                pendingDriversText.setText("-");
                rejectedDriversText.setText("-");
                totalTrucksText.setText("-");
                approvedTrucksText.setText("-");
                pendingTrucksText.setText("-");
                rejectedTrucksText.setText("-");
            } else {
                // The unique id is appended directly to the FLEET_SUMMARY constant, with no
                // separator added here.
                String url = ApiUrls.FLEET_SUMMARY + preferences.getUniqueId();
                AppUtils.log("URL:::>>> " + url);
                StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // pg is dismissed first, before any parsing, so a malformed body still
                        // closes the spinner. Parse errors are only printed, and the counts keep
                        // whatever the layout showed.
                        if (pg.isShowing()) {
                            pg.dismiss();
                        }
                        AppUtils.log("Response:::>>> " + response);
                        try {
                            // nextValue accepts two body shapes. A plain JSON object is
                            // re-serialised by toString, while a JSON string whose content is
                            // itself JSON yields that inner text. Either way, the result is then
                            // parsed as an object.
                            String jsonString = new JSONTokener(response).nextValue().toString();
                            JSONObject responseObject = new JSONObject(jsonString);
                            String mStatus = responseObject.getString("status");
                            AppUtils.log("mStatus:::> " + mStatus);
                            // Only status "1" counts as success. Any other value shows the generic
                            // error message and leaves the dialog's counts untouched.
                            if (mStatus.equalsIgnoreCase("1")) {
                                JSONObject messageObject = responseObject.getJSONObject("message");
                                JSONArray tableArray = messageObject.getJSONArray("Table");
                                JSONArray truckTypeArray = messageObject.getJSONArray("Table1");
                                // Rows of message.Table are read by position, not by a key: 0
                                // pending drivers, 1 approved drivers, 2 rejected drivers, 3
                                // pending trucks, 4 approved trucks, 5 rejected trucks. Each
                                // totalcount arrives as a string and is parsed to int. Fewer than
                                // six rows, or a non-numeric count, throws into the catch before
                                // any text is set.
                                int totalApprovedDrivers = Integer.parseInt(tableArray.getJSONObject(1).getString("totalcount"));
                                int totalPendingDrivers = Integer.parseInt(tableArray.getJSONObject(0).getString("totalcount"));
                                int totalRejectedDrivers = Integer.parseInt(tableArray.getJSONObject(2).getString("totalcount"));
                                int totalApprovedTrucks = Integer.parseInt(tableArray.getJSONObject(4).getString("totalcount"));
                                int totalPendingTrucks = Integer.parseInt(tableArray.getJSONObject(3).getString("totalcount"));
                                int totalRejectedTrucks = Integer.parseInt(tableArray.getJSONObject(5).getString("totalcount"));

                                // Totals are the sum of the three status counts, not a server
                                // field. For example, 2 pending, 5 approved and 1 rejected drivers
                                // show a total of 8.
                                totalDriversText.setText(String.valueOf(totalApprovedDrivers + totalPendingDrivers + totalRejectedDrivers));
                                approvedDriversText.setText(String.valueOf(totalApprovedDrivers));
                                pendingDriversText.setText(String.valueOf(totalPendingDrivers));
                                rejectedDriversText.setText(String.valueOf(totalRejectedDrivers));
                                totalTrucksText.setText(String.valueOf(totalApprovedTrucks + totalPendingTrucks + totalRejectedTrucks));
                                approvedTrucksText.setText(String.valueOf(totalApprovedTrucks));
                                pendingTrucksText.setText(String.valueOf(totalPendingTrucks));
                                rejectedTrucksText.setText(String.valueOf(totalRejectedTrucks));

                                // Truck-type rows are added only after all eight counts have been
                                // written.
                                populateTruckTypes(truckTypeArray);
                            } else {
                                AppUtils.showMessage(Activity_two.this, getResources().getString(R.string.alert_something_went_wrong));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        if (pg.isShowing()) {
                            pg.dismiss();
                        }
                        AppUtils.showMessage(Activity_two.this, getResources().getString(R.string.alert_something_went_wrong));
                    }
                }) {
                    @Override
                    public String getBodyContentType() {
                        return "application/json; charset=utf-8";
                    }
                };
                // Volley delivers both listeners on the main thread, which is why they can update
                // the dialog's views directly.
                VolleySingleton.getInstance(Activity_two.this).addToRequestQueue(request);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called only from the success branch of fetchFleetSummary, on the main thread, once the
     * dialog views are bound. A JSONException stops the loop early, and rows added before the bad
     * entry stay visible.
     */
    @SuppressLint("SetTextI18n")
    private void populateTruckTypes(JSONArray truckTypeArray) {
        try {
            // An empty Table1 hides the scroll strip and shows the no-data text; otherwise one
            // inflated row is appended per entry. The container belongs to the dialog built by the
            // current showFleetSummaryDialog call, so it starts empty each time.
            if (truckTypeArray.length() != 0) {
                truckTypeScroll.setVisibility(View.VISIBLE);
                noDataText.setVisibility(View.GONE);
                for (int i = 0; i < truckTypeArray.length(); i++) {
                    JSONObject individualObject = truckTypeArray.getJSONObject(i);
                    String truckType = individualObject.getString("trucktype");
                    // The sub-type gets a leading space and parentheses so it reads as a suffix
                    // beside the type. For example, sub-type 4x2 is displayed as " (4x2)".
                    String subTruckType = " (" + individualObject.getString("subtrucktype") + ")";
                    String truckCount = individualObject.getString("noofcount");
                    LayoutInflater infalInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // Inflated with a null parent, so the layout_* attributes on the row's root
                    // are not applied, and the container's default layout parameters are used when
                    // it is added.
                    View summaryItem = infalInflater.inflate(R.layout.row_fleet_summary_count_item, null);
                    TextView truckTypeText = (TextView) summaryItem.findViewById(R.id.text_row_fleet_summary_truck_type);
                    TextView subTruckTypeText = (TextView) summaryItem.findViewById(R.id.text_row_fleet_summary_sub_truck_type);
                    TextView truckCountText = (TextView) summaryItem.findViewById(R.id.text_row_fleet_summary_sub_truck_type_count);
                    truckTypeText.setText(truckType);
                    subTruckTypeText.setText(subTruckType);
                    truckCountText.setText(truckCount);
                    truckTypeContainer.addView(summaryItem);
                }
            } else {
                truckTypeScroll.setVisibility(View.GONE);
                noDataText.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void requestPermissions() {
        // Dexter requests location, camera and both storage permissions in one batch. onSameThread
        // delivers the callbacks on the thread that called check(), which here is the main thread
        // from onCreate.
        Dexter.withActivity(Activity_two.this)
                .withPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // The screen needs all four permissions. If any is denied, a toast is shown and
                // the activity finishes.
                if (!report.areAllPermissionsGranted()) {
                    Toast.makeText(getApplicationContext(), R.string.withoutgrantedpermission, Toast.LENGTH_SHORT).show();
                    finish();
                }

                report.isAnyPermissionPermanentlyDenied();
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Continues the system request straight away instead of showing an explanation
                // first.
                token.continuePermissionRequest();


            }
        }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {

            }
        }).onSameThread().check();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismissing on pause means that leaving the screen, even briefly, closes any open
        // profile, filter or sort dialog. Reopening one needs a new tap, which builds a new
        // dialog.
        if (profileDialog != null)
            profileDialog.dismiss();
        if (filterDialog != null)
            filterDialog.dismiss();
        if (sortDialog != null)
            sortDialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs a screen_view analytics event on every resume, so returning from another screen
        // counts as a new view.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, AppConstants.SCREEN_ACTIVITY_TWO);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, Activity_two.class.getSimpleName());
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

    }

    /**
     * Edits the order filter. It prefills its controls from AppState and keeps the user's pending
     * choices in its own string fields. Only submit writes those choices back to AppState, and
     * close resets AppState to empty defaults. Both then start a new Activity_two and finish this
     * one, so the fragments reload with the result.
     */
    class FilterDialog extends Dialog implements AdapterView.OnItemSelectedListener {
        public Context context;
        TextView closeBtn, submitBtn, txt_selected_date;
        EditText orderid_tv, startdate_ed, enddate_ed;
        ImageView backBtn;
        Spinner trucktypeSpinner, dateSpinner, countrySpinner, movetypeSpinner, sortSpinner;
        LinearLayout countryLayout, daterangelayout, orderidLayout;
        SpinnerTextAdapter spinnerAdapter;
        ApiClient apiHelper;
        /**
         * Pending choices collected from the controls. yesterdaydate and todaysdate hold the start
         * and end of whichever range is chosen, not only yesterday and today. The code fields hold
         * server values, not display text.
         */
        String todaysdate = "", yesterdaydate = "", countryvalue = "", trucktypevalue = "", sortvalue = "", trucktypecode = "",
                trucktypename = "", dateselect = "", movetypevalue = "", movetypedesc = "";
        SessionManager preferences;
        /**
         * 1 means the dates come from the preset range fields; 0 means the custom start and end
         * boxes are used. Only choosing Custom Range sets it to 0, and every other date choice
         * sets it back to 1.
         */
        int spinner_text = 1;

        /**
         * The constructor only stores the context. All views and listeners are set up in onCreate,
         * which Dialog runs on the first show().
         */
        public FilterDialog(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.new_filter);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            // The field is replaced with the dialog's own context. The adapters below use
            // getContext directly.
            context = getContext();
            apiHelper = new ApiClient(Activity_two.this);
            preferences = new SessionManager(Activity_two.this);
            countryLayout = (LinearLayout) findViewById(R.id.layout_country);
            orderidLayout = (LinearLayout) findViewById(R.id.layout_orderid);
            daterangelayout = (LinearLayout) findViewById(R.id.layout_rangedate);
            closeBtn = (TextView) findViewById(R.id.close_btn);
            submitBtn = (TextView) findViewById(R.id.submit_btn);
            txt_selected_date = (TextView) findViewById(R.id.txt_selecteddate);
            orderid_tv = (EditText) findViewById(R.id.txt_orderid);
            trucktypeSpinner = (Spinner) findViewById(R.id.txt_trucktype);
            backBtn = (ImageView) findViewById(R.id.back_btn);
            countrySpinner = (Spinner) findViewById(R.id.txt_countrytype);
            movetypeSpinner = (Spinner) findViewById(R.id.txt_movetype);
            startdate_ed = (EditText) findViewById(R.id.txt_startdate);
            enddate_ed = (EditText) findViewById(R.id.txt_enddate);

            // The order id and country rows are hidden, but their controls are still bound and
            // prefilled from AppState below.
            orderidLayout.setVisibility(View.GONE);
            countryLayout.setVisibility(View.GONE);

            dateSpinner = (Spinner) findViewById(R.id.txt_dateselection);
            String[] items = getResources().getStringArray(R.array.SelectMoveDate);
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), R.layout.spinner, items);
            adapter.setDropDownViewResource(R.layout.spinner);
            dateSpinner.setAdapter(adapter);
            // The dialog itself listens to the date spinner; see its onItemSelected below.
            dateSpinner.setOnItemSelectedListener(this);

            // Both date boxes get watchers that mask input as dd-MM-yyyy while the user types;
            // startDateWatcher explains the mask.
            startdate_ed.addTextChangedListener(this.startDateWatcher);
            enddate_ed.addTextChangedListener(this.endDateWatcher);

            sortSpinner = (Spinner) findViewById(R.id.txt_sortby);
            String[] sortbyitems = getResources().getStringArray(R.array.SelectSortBy);
            ArrayAdapter<String> sortbyadapter = new ArrayAdapter<String>(getContext(), R.layout.spinner, sortbyitems);
            sortbyadapter.setDropDownViewResource(R.layout.spinner);
            sortSpinner.setAdapter(sortbyadapter);
            // Index 1 is the default sort choice. The prefill from AppState.sortBy further down
            // sets the final position.
            sortSpinner.setSelection(1);

            sortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(final AdapterView<?> parent, View view, final int position, final long id) {
                    String mSortBy = parent.getItemAtPosition(position).toString();
                    // Matching uses the displayed English label. Only "Shipping Date" maps to "M";
                    // every other entry, including the first, maps to "I".
                    if (mSortBy.equalsIgnoreCase("Shipping Date")) {
                        sortvalue = "M";
                    } else {
                        sortvalue = "I";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });


            String[] countryitems = getResources().getStringArray(R.array.SelectCountryType);
            ArrayAdapter<String> countryadapter = new ArrayAdapter<String>(getContext(), R.layout.spinner, countryitems);
            countryadapter.setDropDownViewResource(R.layout.spinner);
            countrySpinner.setAdapter(countryadapter);
            countrySpinner.setSelection(0);

            countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(final AdapterView<?> parent, View view, final int position, final long id) {
                    String mCountry = parent.getItemAtPosition(position).toString();
                    // The two named country labels map to server codes. Any other label, including
                    // the first, stores an empty string, meaning no country filter.
                    if (mCountry.equalsIgnoreCase("Drabetor KSA")) // KSA
                    {
                        countryvalue = "KSATRUKKER";
                    } else if (mCountry.equalsIgnoreCase("Drabetor UAE")) // UAE
                    {
                        countryvalue = "DRABETOR";
                    } else {
                        countryvalue = "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            movetypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // position indexes the parallel AppState lists filled by MoveTypeLoadTask,
                    // where index 0 is the placeholder with an empty code.
                    // SpinnerTextAdapter.getItem returns only the index, so these lists, not the
                    // adapter, supply the text.
                    movetypevalue = AppState.moveTypeCodes.get(position);
                    movetypedesc = AppState.moveTypeDescs.get(position);
                    // Stores the selected move type code and description
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Prefill maps the stored country code back to a spinner index: 1 or 2 for the two
            // known codes, 0 otherwise. This relies on the country string array listing the labels
            // in that order.
            if (AppState.country.equalsIgnoreCase("DRABETOR")) // UAE
            {
                countrySpinner.setSelection(1);
            } else if (AppState.country.equalsIgnoreCase("KSATRUKKER")) // KSA
            {
                countrySpinner.setSelection(2);
            } else {
                countrySpinner.setSelection(0);
            }

            submitBtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    AppState.isFilterApplied = true;
                    // Turns the pending range into from and to dates. Today uses today for both,
                    // Yesterday uses yesterday for both, and every other choice, such as Last 7
                    // Days or This Month, uses the stored start and end. With the prompt entry
                    // selected, both stay empty, which leaves the date filter blank.
                    if (dateselect.equalsIgnoreCase("Today")) {
                        AppState.toDate = todaysdate;
                        AppState.fromDate = todaysdate;
                    } else if (dateselect.equalsIgnoreCase("Yesterday")) {
                        AppState.fromDate = yesterdaydate;
                        AppState.toDate = yesterdaydate;
                    } else {
                        AppState.fromDate = yesterdaydate;
                        AppState.toDate = todaysdate;
                    }
                    AppState.orderId = orderid_tv.getText().toString();
                    // For a custom range, the raw text of the two masked boxes replaces the preset
                    // dates, taken exactly as shown.
                    if (spinner_text == 0) {
                        AppState.toDate = enddate_ed.getText().toString(); // todate
                        AppState.fromDate = startdate_ed.getText().toString(); // fromdate
                    }
                    AppState.sortBy = sortvalue;
                    AppState.country = countryvalue;
                    AppState.moveType = movetypevalue;
                    AppState.moveTypeDesc = movetypedesc;
                    AppState.truckTypeCode = trucktypecode;
                    AppState.truckTypeName = trucktypename;
                    AppState.dateSelection = dateselect;
                    AppState.orderId = orderid_tv.getText().toString();
                    // Submitting starts a new Activity_two and finishes this one, so the new
                    // screen's fragments start from the updated AppState.
                    // overridePendingTransition(0, 0) removes the switch animation.
                    dismiss();
                    Intent intent = new Intent(getApplicationContext(), Activity_two.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    Activity_two.this.finish();
                }
            });

            closeBtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Clearing resets every filter field to empty and sort to "M", the same value
                    // the Shipping Date choice stores. It then restarts the screen the same way as
                    // submit.
                    AppState.isFilterApplied = false;
                    AppState.orderId = "";
                    AppState.dateSelection = "";
                    AppState.truckTypeCode = "";
                    AppState.toDate = "";
                    AppState.fromDate = "";
                    AppState.sortBy = "M";
                    AppState.truckTypeName = "";
                    AppState.country = "";
                    AppState.moveType = "";
                    AppState.moveTypeDesc = "";

                    dismiss();
                    Intent intent = new Intent(getApplicationContext(), Activity_two.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    Activity_two.this.finish();
                }
            });

            backBtn.setOnClickListener(new View.OnClickListener() {
                // Back only closes the dialog. Nothing chosen so far is written to AppState.
                public void onClick(View v) {
                    dismiss();
                }
            });


            orderid_tv.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                }
            });

            orderid_tv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                }
            });

            // The shared lists are emptied before the load tasks start, so each task appends into
            // empty lists and spinner positions stay aligned with codes. Each opening of the
            // dialog fetches both lists again.
            AppState.truckTypeNames.clear();
            AppState.truckTypeCodes.clear();
            // TaskRunner runs each load task. The two tasks fill separate lists and spinners, so
            // their finishing order does not matter.
            TaskRunner.execute(new TruckTypeLoadTask());

            AppState.moveTypeDescs.clear();
            AppState.moveTypeCodes.clear();
            TaskRunner.execute(new MoveTypeLoadTask());

            trucktypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // As with move types, position indexes AppState.truckTypeCodes and
                    // truckTypeNames, where 0 is the placeholder with an empty code.
                    trucktypecode = AppState.truckTypeCodes.get(position);
                    trucktypename = AppState.truckTypeNames.get(position);
                    // Adds the selected truck type code and name to available fields
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Prefills the order id box. An empty stored id leaves the box blank and only writes a
            // log line.
            if (AppState.orderId.equalsIgnoreCase("")) {
                Log.e("ddd", "Black");
            } else {
                orderid_tv.setText(AppState.orderId);
            }

            // Net effect of these checks: a stored sort of "I" selects index 2, and any other
            // value selects index 1.
            if (AppState.sortBy.equalsIgnoreCase("M")) {
                sortSpinner.setSelection(1);
            }
            if (AppState.sortBy.equalsIgnoreCase("I")) {
                sortSpinner.setSelection(2);
            } else {
                sortSpinner.setSelection(1);
            }
            // The date spinner is matched by the stored label text, so the label saved at submit
            // must still appear in the SelectMoveDate array.
            int pos = adapter.getPosition(AppState.dateSelection);
            dateSpinner.setSelection(pos);

            // For Custom Range, the stored from and to dates are also put back into the masked
            // boxes, and their watchers format the text again.
            if (AppState.dateSelection.equalsIgnoreCase("Custom Range")) {
                startdate_ed.setText(AppState.fromDate);
                enddate_ed.setText(AppState.toDate);
            }
        }


        /**
         * Fetches truck types off the main thread. Back on the main thread, it fills the parallel
         * AppState name and code lists and installs them in the truck-type spinner.
         */
        private class TruckTypeLoadTask extends AsyncTask<Void, Void, String> {
            ProgressDialog progressDialog = new ProgressDialog(Activity_two.this);
            String truckcodename = "";

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(Void... voids) {
                try {
                    JSONObject myJSON = new JSONObject();
                    try {
                        // The request body carries only the session's unique id. The response
                        // string is kept in truckcodename, which stays empty if the call throws.
                        myJSON.put("UniqueId", preferences.getUniqueId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    truckcodename = apiHelper.post("LoadBoard/GetTruckTypes", myJSON);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return truckcodename;
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);

                try {


                    // Parses the field, which holds the same string that doInBackground returned
                    // as s. An empty result makes the JSONObject constructor throw; that is caught
                    // below and logged, and the spinner gets no adapter.
                    JSONObject smallerjsn = new JSONObject(truckcodename);

                    String status = smallerjsn.getString("status");

                    if (status.equalsIgnoreCase("1")) {
                        JSONArray jsonArray = new JSONArray();


                        jsonArray = smallerjsn.getJSONArray("message");
                        String[] strNames = new String[jsonArray.length() + 1];
                        String[] strCodes = new String[jsonArray.length() + 1];
                        for (int i = 0; i < jsonArray.length(); i++) {
                            if (jsonArray.length() != 0) {
                                // The placeholder is inserted once, on the first pass, so index 0
                                // of both lists is the prompt with an empty code, and server entry
                                // i lands at index i + 1. If message is empty, the loop never runs
                                // and both lists stay empty.
                                if (i == 0) {
                                    strNames[i] = getString(R.string.selecttrucktype);
                                    strCodes[i] = "";
                                    AppState.truckTypeNames.add(getString(R.string.selecttrucktype));
                                    AppState.truckTypeCodes.add("");
                                }
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                String names = jsonArray.getJSONObject(0).getString("SizeTypeDesc");
                                strNames[i + 1] = jsonArray.getJSONObject(i).getString("SizeTypeCode");
                                strCodes[i + 1] = jsonArray.getJSONObject(i).getString("SizeTypeDesc");


                                // Codes always come from SizeTypeCode. The display name uses
                                // SizeTypeDescKSA when the session language is "ar" and
                                // SizeTypeDesc otherwise, so names and codes stay paired by index
                                // in either language.
                                AppState.truckTypeCodes.add(jsonArray.getJSONObject(i).getString("SizeTypeCode"));
                                strCodes[i + 1] = jsonArray.getJSONObject(i).getString("SizeTypeDescKSA");

                                Log.v("filtervalue", strCodes[i + 1]);
                                if (new SessionManager(Activity_two.this).getLanguage().equals("ar")) {
                                    AppState.truckTypeNames.add(jsonArray.getJSONObject(i).getString("SizeTypeDescKSA"));
                                } else {
                                    AppState.truckTypeNames.add(jsonArray.getJSONObject(i).getString("SizeTypeDesc"));
                                }
                            }
                        }
                        // The adapter wraps the shared AppState list itself, so it shows exactly
                        // the entries the selection listener indexes into.
                        spinnerAdapter = new SpinnerTextAdapter(Activity_two.this, AppState.truckTypeNames);
                        trucktypeSpinner.setAdapter(spinnerAdapter);

                        // A stored truck type is restored by looking up its display name in the
                        // freshly loaded names.
                        if (AppState.truckTypeCode.equalsIgnoreCase("")) {
                            Log.e("ddd", "Black");
                        } else {
                            trucktypeSpinner.setSelection(AppState.truckTypeNames.indexOf(AppState.truckTypeName));
                        }
                    }
                } catch (Exception e) {
                    Log.e("Exception", e.toString());
                }


            }
        }

        /**
         * Same flow as TruckTypeLoadTask, but for move types. It posts the unique id, fills
         * AppState.moveTypeDescs and moveTypeCodes with a placeholder at index 0, and installs
         * them in the move-type spinner.
         */
        private class MoveTypeLoadTask extends AsyncTask<Void, Void, String> {
            ProgressDialog progressDialog = new ProgressDialog(Activity_two.this);
            String trucktypevalue = "";

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(Void... voids) {
                try {
                    JSONObject myJSON = new JSONObject();
                    try {
                        myJSON.put("UniqueId", preferences.getUniqueId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    trucktypevalue = apiHelper.post("loadboard/GetMoveTypeList", myJSON);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return trucktypevalue;
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);

                try {


                    // Any JSON or parse failure here, including an empty response, is caught and
                    // dropped without a log. The move-type spinner is then left without an
                    // adapter.
                    JSONObject smallerjsn = new JSONObject(trucktypevalue);

                    String status = smallerjsn.getString("status");

                    if (status.equalsIgnoreCase("1")) {
                        JSONArray jsonArray = new JSONArray();


                        jsonArray = smallerjsn.getJSONArray("message");
                        String[] strNames = new String[jsonArray.length() + 1];
                        String[] strCodes = new String[jsonArray.length() + 1];
                        for (int i = 0; i < jsonArray.length(); i++) {
                            if (jsonArray.length() != 0) {
                                if (i == 0) {
                                    strNames[i] = getString(R.string.select_move_type);
                                    strCodes[i] = "";
                                    AppState.moveTypeDescs.add(getString(R.string.select_move_type));
                                    AppState.moveTypeCodes.add("");
                                }
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                strNames[i + 1] = jsonArray.getJSONObject(i).getString("MoveType");
                                strCodes[i + 1] = jsonArray.getJSONObject(i).getString("MoveTypeDesc");


                                // The display text uses MoveTypeDescArabic for "ar" and
                                // MoveTypeDesc otherwise, while the code is always MoveType, so
                                // both lists grow together.
                                if (new SessionManager(Activity_two.this).getLanguage().equals("ar")) {
                                    AppState.moveTypeDescs.add(jsonArray.getJSONObject(i).getString("MoveTypeDescArabic"));
                                } else {
                                    AppState.moveTypeDescs.add(jsonArray.getJSONObject(i).getString("MoveTypeDesc"));
                                }

                                AppState.moveTypeCodes.add(jsonArray.getJSONObject(i).getString("MoveType"));
                            }
                        }
                        spinnerAdapter = new SpinnerTextAdapter(Activity_two.this, AppState.moveTypeDescs);
                        movetypeSpinner.setAdapter(spinnerAdapter);

                        if (AppState.moveType.equalsIgnoreCase("")) {
                            Log.e("ddd", "Black");
                        } else {
                            // Restores the earlier choice by finding its stored description in the
                            // new list, the same way truck types are restored by name.
                            movetypeSpinner.setSelection(AppState.moveTypeDescs.indexOf(AppState.moveTypeDesc));
                        }

                    }
                } catch (Exception e) {
                }


            }
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            String range = parent.getItemAtPosition(position).toString();
            spinner_text = 1;
            dateselect = "" + range;
            // The prompt entry hides both range views and clears the dates, so a later submit
            // stores empty from and to values.
            if (range.equalsIgnoreCase("Select Move Date")) {
                daterangelayout.setVisibility(View.GONE);
                txt_selected_date.setVisibility(View.GONE);
                todaysdate = "";
                yesterdaydate = "";
            } else if (range.equalsIgnoreCase("Today")) {
                currentdate();
                daterangelayout.setVisibility(View.GONE);
                txt_selected_date.setVisibility(View.VISIBLE);
                txt_selected_date.setText("" + todaysdate + " - " + todaysdate);

            } else if (range.equalsIgnoreCase("Yesterday")) {
                currentdate();
                daterangelayout.setVisibility(View.GONE);
                txt_selected_date.setVisibility(View.VISIBLE);
                Yesterday_date();
                txt_selected_date.setText("" + yesterdaydate + " - " + yesterdaydate);
            } else if (range.equalsIgnoreCase("Last 7 Days")) {
                // Last 7 Days starts six days back so that the range includes today. For example,
                // when today is the 10th, the range runs from the 4th to the 10th, seven days
                // inclusive.
                currentdate();
                daterangelayout.setVisibility(View.GONE);
                txt_selected_date.setVisibility(View.VISIBLE);
                Last7_date();
                txt_selected_date.setText("" + yesterdaydate + " - " + todaysdate);
            } else if (range.equalsIgnoreCase("Last 30 Days")) {
                currentdate();
                daterangelayout.setVisibility(View.GONE);
                txt_selected_date.setVisibility(View.VISIBLE);
                // Likewise, Last 30 Days goes back 29 days, giving 30 days including today.
                Last30_date();
                txt_selected_date.setText("" + yesterdaydate + " - " + todaysdate);
            } else if (range.equalsIgnoreCase("This Month")) {
                daterangelayout.setVisibility(View.GONE);
                // Month bounds: set day 1 of the current month for the first day, then add one
                // month and subtract one day for the last. A 30-day month gives 01 to 30, and
                // February in a leap year ends on 29.
                Calendar a_calendar = new GregorianCalendar();
                a_calendar.set(Calendar.MONTH, Calendar.getInstance().get(Calendar.MONTH));
                a_calendar.set(Calendar.DAY_OF_MONTH, 1);
                Date monthFirstDay = a_calendar.getTime();
                a_calendar.add(Calendar.MONTH, 1);
                a_calendar.add(Calendar.DAY_OF_MONTH, -1);
                Date monthLastDay = a_calendar.getTime();
                SimpleDateFormat format1 = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                System.out.println("Calculated month start date : " + format1.format(monthFirstDay));
                System.out.println("Calculated month end date : " + format1.format(monthLastDay));
                yesterdaydate = format1.format(monthFirstDay);
                todaysdate = format1.format(monthLastDay);
            } else if (range.equalsIgnoreCase("Last Month")) {
                daterangelayout.setVisibility(View.GONE);
                // The first element of AppUtils.lastMonth becomes the range start and the second
                // the range end.
                String[] lastMonth = AppUtils.lastMonth();
                yesterdaydate = lastMonth[0];
                todaysdate = lastMonth[1];
            } else if (range.equalsIgnoreCase("Custom Range")) {
                // Custom Range is the only branch that shows the start and end boxes. Their text
                // is what submit reads, because spinner_text becomes 0.
                daterangelayout.setVisibility(View.VISIBLE);
                txt_selected_date.setVisibility(View.GONE);
                todaysdate = "";
                yesterdaydate = "";
                spinner_text = 0;
            }

        }

        @Override
        public void onNothingSelected(
                AdapterView<?> arg0) {
        }


        //current date

        public void currentdate() {
            // Every date string here uses dd-MM-yyyy with Locale.US, so digits are always ASCII
            // whatever the app language, and the format matches the masked edit boxes.
            Calendar c = Calendar.getInstance();
            SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            String formattedDate_new = df.format(c.getTime());
            todaysdate = "" + formattedDate_new;
        }

        /**
         * Stores the day before today into yesterdaydate, the range start field.
         */
        private void Yesterday_date() {
            DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

            Calendar cal = Calendar.getInstance();

            cal.add(Calendar.DATE, -1);
            yesterdaydate = "" + dateFormat.format(cal.getTime());
        }

        private void Last7_date() {
            DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

            Calendar cal = Calendar.getInstance();

            cal.add(Calendar.DATE, -6);
            yesterdaydate = "" + dateFormat.format(cal.getTime());
        }

        private void Last30_date() {
            DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

            Calendar cal = Calendar.getInstance();

            cal.add(Calendar.DATE, -29);
            yesterdaydate = "" + dateFormat.format(cal.getTime());
        }

        /**
         * Masks the start date box as dd-MM-yyyy while typing. On each change it keeps only
         * digits, pads the missing tail with letters from DDMMYYYY, inserts dashes, and writes the
         * result back. current remembers the last written text, so the change caused by that
         * setText is recognised and skipped instead of looping.
         */
        private TextWatcher startDateWatcher = new TextWatcher() {
            private String current = "";
            private String ddmmyyyy = "DDMMYYYY";
            private Calendar cal = Calendar.getInstance();

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (!s.toString().equals(current)) {
                    // The regex removes every non-digit, including dots, dashes and the
                    // placeholder letters, so only the digits typed so far remain.
                    String clean = s.toString().replaceAll("[^\\d.]|\\.", "");
                    String cleanC = current.replaceAll("[^\\d.]|\\.", "");

                    int cl = clean.length();
                    int sel = cl;
                    // The cursor goes after the digits, plus one step for each dash already
                    // passed. Typing 1 gives 1D-MM-YYYY with the cursor at 1. Typing 12 gives
                    // 12-MM-YYYY with the cursor at 3, just after the first dash. Five digits give
                    // 12-34-5YYY with the cursor at 7.
                    for (int i = 2; i <= cl && i < 6; i += 2) {
                        sel++;
                    }
                    //Fix for pressing delete next to a separator
                    if (clean.equals(cleanC)) sel--;

                    if (clean.length() < 8) {
                        // With fewer than eight digits, the rest of the template fills the gap.
                        // For example, 123 becomes 123MYYYY, which is shown as 12-3M-YYYY.
                        clean = clean + ddmmyyyy.substring(clean.length());
                    } else {
                        //This part makes sure that when we finish entering numbers
                        //the date is correct, fixing it otherwise
                        int day = Integer.parseInt(clean.substring(0, 2));
                        // Once all eight digits are in, the month is clamped to 1..12 and the year
                        // to 1900..2100, and then the day is clamped to that month's real length.
                        // For example, day 31 with month 02 in a non-leap year becomes 28-02. A
                        // day of 00 is left as is.
                        int mon = Integer.parseInt(clean.substring(2, 4));
                        int year = Integer.parseInt(clean.substring(4, 8));

                        if (mon < 1) {
                            mon = 1;
                        } else if (mon > 12) {
                            mon = 12;
                        }
                        cal.set(Calendar.MONTH, mon - 1);
                        if (year < 1900) {
                            year = 1900;
                        } else if (year > 2100) {
                            year = 2100;
                        }
                        cal.set(Calendar.YEAR, year);
                        // ^ first set year for the line below to work correctly
                        //with leap years - otherwise, date e.g. 29/02/2012
                        //would be automatically corrected to 28/02/2012
                        if (day > cal.getActualMaximum(Calendar.DATE)) day = cal.getActualMaximum(Calendar.DATE);
                        // %02d pads the day and month to two digits, and the clamped year is
                        // always four digits, so the joined string is eight characters long for
                        // the substring calls below.
                        clean = String.format("%02d%02d%02d", day, mon, year);
                    }

                    clean = String.format("%s-%s-%s", clean.substring(0, 2),
                            clean.substring(2, 4),
                            clean.substring(4, 8));

                    // sel reaches -1 when a dash is deleted with no digits present, so it is
                    // floored at 0 and then capped at the text length before placing the cursor.
                    sel = sel < 0 ? 0 : sel;
                    current = clean;
                    // setText re-enters this watcher at once. current is assigned first, so that
                    // nested call sees matching text and returns without changes.
                    startdate_ed.setText(current);
                    startdate_ed.setSelection(sel < current.length() ? sel : current.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        /**
         * The same mask for the end date box. It has its own current and calendar state, so the
         * two boxes never affect each other.
         */
        private TextWatcher endDateWatcher = new TextWatcher() {
            private String current = "";
            private String ddmmyyyy = "DDMMYYYY";
            private Calendar cal = Calendar.getInstance();

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (!s.toString().equals(current)) {
                    String clean = s.toString().replaceAll("[^\\d.]|\\.", "");
                    String cleanC = current.replaceAll("[^\\d.]|\\.", "");

                    int cl = clean.length();
                    int sel = cl;
                    for (int i = 2; i <= cl && i < 6; i += 2) {
                        sel++;
                    }
                    //Fix for pressing delete next to a separator
                    if (clean.equals(cleanC)) sel--;

                    if (clean.length() < 8) {
                        clean = clean + ddmmyyyy.substring(clean.length());
                    } else {
                        //This part makes sure that when we finish entering numbers
                        //the date is correct, fixing it otherwise
                        int day = Integer.parseInt(clean.substring(0, 2));
                        int mon = Integer.parseInt(clean.substring(2, 4));
                        int year = Integer.parseInt(clean.substring(4, 8));

                        if (mon < 1) {
                            mon = 1;
                        } else if (mon > 12) {
                            mon = 12;
                        }
                        cal.set(Calendar.MONTH, mon - 1);
                        if (year < 1900) {
                            year = 1900;
                        } else if (year > 2100) {
                            year = 2100;
                        }
                        cal.set(Calendar.YEAR, year);
                        // ^ first set year for the line below to work correctly
                        //with leap years - otherwise, date e.g. 29/02/2012
                        //would be automatically corrected to 28/02/2012
                        if (day > cal.getActualMaximum(Calendar.DATE)) day = cal.getActualMaximum(Calendar.DATE);
                        clean = String.format("%02d%02d%02d", day, mon, year);
                    }

                    clean = String.format("%s-%s-%s", clean.substring(0, 2),
                            clean.substring(2, 4),
                            clean.substring(4, 8));

                    sel = sel < 0 ? 0 : sel;
                    current = clean;
                    enddate_ed.setText(current);
                    enddate_ed.setSelection(sel < current.length() ? sel : current.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        /**
         * Spinner adapter over a list of display strings. getItem returns the position itself
         * rather than the string, so callers look values up in their own parallel lists.
         * BaseAdapter also uses getView for drop-down rows, so closed and open rows share this
         * layout.
         */
        public class SpinnerTextAdapter extends BaseAdapter {
            Context context;
            ArrayList<String> items;

            private LayoutInflater inflater;

            public SpinnerTextAdapter(Context context, ArrayList<String> items) {
                this.context = context;
                this.items = items;
                inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }

            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int i) {
                return i;
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(int i, View view, ViewGroup viewgroup) {
                // A new row is inflated on every call, without reusing the recycled view.
                // Horizontal padding is 5dp converted to pixels, and vertical padding is a raw 10
                // pixels.
                View txtView = inflater.inflate(R.layout.spinner, viewgroup, false);
                Resources r = getResources();
                float textsizeunit = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, r.getDisplayMetrics());
                int padding5dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, r.getDisplayMetrics());
                TextView txt = (TextView) txtView.findViewById(R.id.text);
                txt.setPadding(padding5dp, 10, padding5dp, 10);
                txt.setText(items.get(i));
                return txtView;
            }
        }


    }


    /**
     * Profile menu: shows the user's initial and full name, and routes each entry to another
     * screen after dismissing itself. It reads the outer activity's preferences field, so it can
     * only be built from an Activity_two that has already run onCreate.
     */
    class ProfileDialog extends Dialog {
        public Context context;
        TextView changePassword, myprofileTV, helpTV, logoutTV, pastordersandstatsTV, nameTV, profileIconText;
        ImageView profileImage;
        Spinner languageSpinner;

        /**
         * The context stored here is replaced in onCreate by getContext().
         */
        public ProfileDialog(Context context) {
            super(context);

            this.context = context;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.list_manageprofile);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            context = getContext();

            languageSpinner = (Spinner) findViewById(R.id.cmr_splanguage_profile);

            profileIconText = (TextView) findViewById(R.id.profile_icon);
            profileImage = (ImageView) findViewById(R.id.profile_img);
            nameTV = (TextView) findViewById(R.id.txt_name);
            myprofileTV = (TextView) findViewById(R.id.text_my_profile);
            pastordersandstatsTV = (TextView) findViewById(R.id.txt_past_orders_and_stats);
            helpTV = (TextView) findViewById(R.id.txt_help);
            logoutTV = (TextView) findViewById(R.id.txt_logout);
            changePassword = (TextView) findViewById(R.id.txt_changepass);

            // Uses the same initial-letter colour mapping as the toolbar avatar in onCreate, and
            // has the same need for a non-empty user name.
            char firstAlphabet = preferences.getUserName().charAt(0);
            profileIconText.setText((firstAlphabet) + "");
            if (firstAlphabet == 'A' || firstAlphabet == 'B' || firstAlphabet == 'C' || firstAlphabet == 'D' ||
                    firstAlphabet == 'E' || firstAlphabet == 'F' || firstAlphabet == 'G')

            {
                profileIconText.setBackgroundResource(R.drawable.round_layout_green);
            } else if (firstAlphabet == 'H' || firstAlphabet == 'I' || firstAlphabet == 'J' || firstAlphabet == 'K' ||
                    firstAlphabet == 'L' || firstAlphabet == 'M' || firstAlphabet == 'N') {
                profileIconText.setBackgroundResource(R.drawable.round_layout_blue);
            } else if (firstAlphabet == 'O' || firstAlphabet == 'P' || firstAlphabet == 'Q' || firstAlphabet == 'R' ||
                    firstAlphabet == 'S' || firstAlphabet == 'T' || firstAlphabet == 'U') {
                profileIconText.setBackgroundResource(R.drawable.round_layout_yello);
            } else if (firstAlphabet == 'V' || firstAlphabet == 'W' || firstAlphabet == 'X' || firstAlphabet == 'Y' || firstAlphabet == 'Z') {
                profileIconText.setBackgroundResource(R.drawable.round_layout);

            } else {
                profileIconText.setBackgroundResource(R.drawable.round_layout_blue);
            }

            nameTV.setText(preferences.getFullName());

            // The language picker in this layout is hidden; the language changes only through the
            // toolbar flag.
            languageSpinner.setVisibility(View.GONE);

            myprofileTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    // The intent names the application context as its source but is started
                    // through the outer activity's startActivity. This activity stays open
                    // underneath.
                    Intent intent = new Intent(getApplicationContext(), MyProfileActivity.class);
                    startActivity(intent);
                }
            });
            profileIconText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    Intent intent = new Intent(getApplicationContext(), MyProfileActivity.class);
                    startActivity(intent);
                }
            });
            pastordersandstatsTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    Intent intent = new Intent(getApplicationContext(), PastOrdersAndStatsActivity.class);
                    startActivity(intent);
                }
            });
            helpTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    Intent intent = new Intent(getApplicationContext(), HelpActivity.class);
                    startActivity(intent);
                }
            });
            logoutTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    // The menu is dismissed before the confirmation appears, so cancelling the
                    // logout returns to the home screen, not to the menu.
                    showLogoutDialog();
                }
            });

            changePassword.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    Intent intent = new Intent(getApplicationContext(), Activity_resetpass.class);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Sort order chooser. Picking a radio button applies the order at once: it writes "N" or "E"
     * to AppState.sortOrder and restarts Activity_two. The apply button writes selectedOrder,
     * which is still empty unless a selection has run.
     */
    class SortDialog extends Dialog {
        public Context context;
        TextView closeBtn, applyBtn;
        String selectedOrder = "";

        public SortDialog(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.list_sorting_order);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            context = getContext();
            closeBtn = (TextView) findViewById(R.id.close_btn);
            applyBtn = (TextView) findViewById(R.id.submit_btn);
            applyBtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    AppState.sortOrder = selectedOrder;
                    dismiss();
                    Intent intent = new Intent(getApplicationContext(), Activity_two.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    Activity_two.this.finish();
                }
            });
            closeBtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dismiss();
                }
            });
            RadioGroup group = (RadioGroup) findViewById(R.id.radioGroup1);
            RadioButton nearestBtn = (RadioButton) findViewById(R.id.radio0);
            RadioButton earliestBtn = (RadioButton) findViewById(R.id.radio1);

            // The initial check state is set before the change listener is attached, so restoring
            // the stored order does not trigger a restart. Any stored value other than "N",
            // including empty, checks the second button.
            if (AppState.sortOrder.equalsIgnoreCase("N")) {
                nearestBtn.setChecked(true);
                earliestBtn.setChecked(false);
            } else {
                nearestBtn.setChecked(false);
                earliestBtn.setChecked(true);
            }

            group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                // Choosing either button applies it immediately: the letter is stored, the dialog
                // closes, and Activity_two restarts without animation.
                public void onCheckedChanged(final RadioGroup group, final int checkedId) {
                    if (checkedId == R.id.radio0) {
                        selectedOrder = "N";
                        AppState.sortOrder = "N";
                        dismiss();
                        Intent intent = new Intent(getApplicationContext(), Activity_two.class);
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                        Activity_two.this.finish();
                    } else if (checkedId == R.id.radio1) {
                        selectedOrder = "E";
                        AppState.sortOrder = "E";
                        dismiss();
                        Intent intent = new Intent(getApplicationContext(), Activity_two.class);
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                        Activity_two.this.finish();
                    } else {

                        // A checked id that matches neither button, such as -1 when the group is
                        // cleared, only records "N" locally without applying it.
                        selectedOrder = "N";
                    }
                }
            });
        }
    }

    /**
     * Asks for confirmation before logging out. Cancel only closes the alert and leaves the
     * session as it is.
     */
    private void showLogoutDialog() {
        // Alert type 3 is the warning style
        new com.developer.kalert.KAlertDialog(this, 3)
                .setTitleText(getString(R.string.confirmation))
                .setContentText(getString(R.string.Areyousureyouwanttologout))
                .setCancelText(getString(R.string.cancel))
                .confirmButtonColor(R.color.orange_button, Activity_two.this)
                .cancelButtonColor(R.color.red, Activity_two.this)
                .setConfirmText(getString(R.string.ok))
                .showCancelButton(true)
                .setCancelClickListener(new com.developer.kalert.KAlertDialog.KAlertClickListener() {
                    @Override
                    public void onClick(com.developer.kalert.KAlertDialog kAlertDialog) {
                        kAlertDialog.cancel();
                    }
                })
                .setConfirmClickListener(new com.developer.kalert.KAlertDialog.KAlertClickListener() {
                    @Override
                    public void onClick(com.developer.kalert.KAlertDialog kAlertDialog) {
                        kAlertDialog.cancel();
                        // On confirm, the remember-login flag is read first and handed to
                        // clearSession. LogoutHelper then completes the sign-out with the
                        // application context, and this screen finishes.
                        rememberLogin = preferences.isRememberLogin();
                        preferences.clearSession(rememberLogin);
                        LogoutHelper.logout(getApplicationContext());
                        finish();
                    }
                })
                .show();
    }
}
