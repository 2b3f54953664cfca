/*
 * Shows the signed-in mover's trucks as a paged list. Background tasks fetch the list from
 * "Truck/getbyMoverID", and an inner ArrayAdapter draws the rows, which open the detail, edit,
 * tracking and order screens. Filter choices live in static AppState fields: two filter dialogs
 * write them and every list request reads them, so a filter takes effect either by resetting
 * pageNo and the list and loading again, or by restarting the activity. The scroll listener pages
 * forward by raising pageNo and appending rows while the last TotalRowCount from the server allows
 * it; swipe-to-refresh and AppState.refreshTrucks reload from page one instead. The header adds a
 * profile menu, a language switch that restarts the screen, logout, a permission request at
 * start-up and a fleet summary dialog loaded with Volley.
 */
package com.welnovik.drabetor_vender.bottombar;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.developer.kalert.KAlertDialog;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.squareup.picasso.Picasso;
import com.zeugmasolutions.localehelper.Locales;
import com.welnovik.drabetor_vender.Activity_resetpass;
import com.welnovik.drabetor_vender.BaseActivity;
import com.welnovik.drabetor_vender.Driver.LogoutHelper;
import com.welnovik.drabetor_vender.HelpActivity;
import com.welnovik.drabetor_vender.Helper.ApiClient;
import com.welnovik.drabetor_vender.Helper.AppState;
import com.welnovik.drabetor_vender.Helper.NetworkChecker;
import com.welnovik.drabetor_vender.Helper.SessionManager;
import com.welnovik.drabetor_vender.Helper.TaskRunner;
import com.welnovik.drabetor_vender.MyProfileActivity;
import com.welnovik.drabetor_vender.PastOrdersAndStatsActivity;
import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.TrackNowActivity;
import com.welnovik.drabetor_vender.TruckViewOrdersActivity;
import com.welnovik.drabetor_vender.Utils.AppConstants;
import com.welnovik.drabetor_vender.Utils.ApiUrls;
import com.welnovik.drabetor_vender.Utils.AppUtils;
import com.welnovik.drabetor_vender.Utils.ConnectionDetector;
import com.welnovik.drabetor_vender.Utils.IntentKeys;
import com.welnovik.drabetor_vender.Utils.VolleySingleton;
import com.welnovik.drabetor_vender.model.Driver_model;
import com.welnovik.drabetor_vender.model.TruckBodyType_model;

import java.text.DateFormat;
import java.text.ParseException;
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

public class Activity_five extends BaseActivity {

    /**
     * List of truck rows; init attaches the paging scroll listener to it, and the two loader tasks
     * set or replace its adapter.
     */
    ListView orderList;
    /**
     * Rows backing the list. The adapter keeps the list it was built with, so every place that
     * swaps this field for a new list also sets driverAdapter to null, which makes the next load
     * build a fresh adapter over the new list instead of notifying the old one.
     */
    ArrayList<Driver_model> drivers;
    /**
     * Raw body of the latest list request. Both loader tasks write it in doInBackground and read
     * this field, not their result parameter, in onPostExecute, where "lost" and "0" are handled
     * apart from JSON bodies.
     */
    String response;
    ApiClient apiClient;
    SessionManager session;
    Context context;

    SwipeRefreshLayout swipeRefresh;
    DriverListAdapter driverAdapter;
    FloatingActionButton addButton;
    ProgressBar progressBar,loadingBar;
    RelativeLayout noDataLayout;

    NetworkChecker networkChecker;
    /**
     * Set to 1 when a swipe refresh starts.
     */
    int refreshFlag=0;
    /**
     * One-based page number sent as PageNo; paging raises it by one, and every full reload (filter
     * submit, reset, swipe refresh, refreshTrucks) puts it back to 1.
     */
    int pageNo =1;
    /**
     * Sent as RowsPerPage on every list request; the scroll listener multiplies pageNo by the
     * literal 100, the same value.
     */
    int rowsPerPage=100;

    TextView badgeText;
    LinearLayout filterLayout,refreshLayout;
    ImageView filterImage,filterBadgeImage,sortImage,profileImage,fleetSummaryImage;
    TextView profileInitial;

    ArrayList<TruckBodyType_model> truckBodyTypes = new ArrayList<>();
    AlertDialog filterAlert ;

    /**
     * Overwritten by each returned row's TotalRowCount. Its start value of 110 lets a bottom
     * scroll before any reply pass the paging test, because 1*100 <= 110 asks for page 2.
     */
    int totalRowCount =110;
    /**
     * Set by the scroll listener to the last row index just before it asks for the next page.
     */
    int previousCount =0;
    List<String> optionList = new ArrayList<>();

    private ConnectionDetector connectionMonitor;
    /**
     * Holds the value returned by session.clearSession() when the user confirms logout.
     */
    private boolean loggedOut;
    private FirebaseAnalytics analytics;
    /**
     * Placeholder animation shown while the first list loads; onResume starts it and each loader's
     * onPostExecute stops and hides it.
     */
    private ShimmerFrameLayout shimmerContainer ;

    /**
     * Marks tab 5 of the bottom bar that BaseActivity manages; onCreate calls it before init.
     */
    private void selectBottomTab(){
        super.selectTab(5);
    }

    /**
     * Builds the listener that loads the next page once scrolling stops with the last row on
     * screen; onScroll is left empty, so paging is checked only when the scroll state changes.
     */
    private AbsListView.OnScrollListener createScrollListener(){
        return new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                // Index of the last row; with an empty list this is -1, and
                // getLastVisiblePosition() >= -1 still holds, so an idle scroll on an empty list
                // can also try to load.
                int lastItem = orderList.getCount()-1;

                // Waiting for SCROLL_STATE_IDLE means a fling past the bottom triggers a single
                // request when it settles, not one for every frame.
                if(scrollState == SCROLL_STATE_IDLE)
                    if(orderList.getLastVisiblePosition() >= lastItem){

                        // Pages on while the rows already requested, pageNo*100, do not exceed the
                        // server's total. With TotalRowCount 250: page 1 gives 100 rows; 1*100 <=
                        // 250 loads page 2; 2*100 <= 250 loads page 3; 3*100 = 300 > 250 stops.
                        if(pageNo*100 <= totalRowCount){
                            Log.i("ContentValues","loading more data");
                            previousCount = lastItem;
                            // pageNo is raised before the task starts because doInBackground reads
                            // the field when it builds the PageNo value.
                            pageNo = pageNo + 1;

                            loadingBar.setVisibility(View.VISIBLE);
                            // This task appends to drivers; driverAdapter is already set at this
                            // point, so onPostExecute only calls notifyDataSetChanged and the list
                            // keeps its scroll position.
                            new LoadDriversTask().execute();
                        }
                    }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {

            }
        };
    }
    /**
     * Small dialog behind the header's profile picture and initial; it shows the user's initial
     * and full name, with links to profile, past orders, help, change password and logout.
     */
    class ProfileMenuDialog extends Dialog {
        public Context context;
        TextView profileIconText, nameText;
        ImageView profileImageView;
        TextView myProfileLink, pastOrdersLink, helpLink, logoutLink, changePassLink;
        Spinner languageSpinner ;

        /**
         * Keeps the passed context; onCreate later replaces it with getContext().
         */
        public ProfileMenuDialog(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(1);
            setContentView(R.layout.list_manageprofile);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            // findViewById calls from here on run on the dialog's own layout, not the activity's.
            context = getContext();
            languageSpinner = findViewById(R.id.cmr_splanguage_profile);
            profileIconText = findViewById(R.id.profile_icon);
            profileImageView = findViewById(R.id.profile_img);
            nameText = findViewById(R.id.txt_name);
            myProfileLink = findViewById(R.id.text_my_profile);
            pastOrdersLink = findViewById(R.id.txt_past_orders_and_stats);
            helpLink = findViewById(R.id.txt_help);
            logoutLink = findViewById(R.id.txt_logout);
            changePassLink = findViewById(R.id.txt_changepass);

            // Requires a non-empty user name, since charAt(0) throws on an empty string.
            char profileChar = session.getUserName().charAt(0);
            profileIconText.setText(profileChar + "");
            // Picks the circle colour by upper-case initial: A–G green, H–N blue, O–U the yello
            // drawable, V–Z round_layout. Lower-case letters, digits and any other character fall
            // to the final blue branch, so "m" and "M" both end up blue but "a" is blue, not
            // green.
            if (profileChar == 'A' || profileChar == 'B'  || profileChar == 'C'|| profileChar == 'D'|| profileChar == 'E'|| profileChar == 'F'|| profileChar == 'G'){
                profileIconText.setBackgroundResource(R.drawable.round_layout_green);
            }else if (profileChar == 'H'|| profileChar == 'I'|| profileChar == 'J'|| profileChar == 'K'|| profileChar == 'L'|| profileChar == 'M'|| profileChar == 'N'){
                profileIconText.setBackgroundResource(R.drawable.round_layout_blue);
            }else if (profileChar == 'O'|| profileChar == 'P'|| profileChar == 'Q'|| profileChar == 'R'|| profileChar == 'S'|| profileChar == 'T'|| profileChar == 'U'){
                profileIconText.setBackgroundResource(R.drawable.round_layout_yello);
            }else if (profileChar == 'V'|| profileChar == 'W'|| profileChar == 'X'|| profileChar == 'Y'|| profileChar == 'Z'){
                profileIconText.setBackgroundResource(R.drawable.round_layout);
            } else {
                profileIconText.setBackgroundResource(R.drawable.round_layout_blue);
            }

            nameText.setText(session.getFullName());
            // The language picker in this layout is hidden; the header's language icon in onCreate
            // switches language instead.
            languageSpinner.setVisibility(View.GONE);
            myProfileLink.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Each link closes the menu before starting its screen, so the menu does not
                    // stay open on top when the user comes back.
                    dismiss();
                    Intent intent = new Intent(getApplicationContext(), MyProfileActivity.class);
                    startActivity(intent);
                }
            });
            profileIconText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    Intent intent = new Intent(getApplicationContext(), MyProfileActivity.class);
                    startActivity(intent);
                }
            });
            pastOrdersLink.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    dismiss();
                    Intent intent = new Intent(getApplicationContext(), PastOrdersAndStatsActivity.class);
                    startActivity(intent);
                }
            });
            helpLink.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    dismiss();
                    Intent intent = new Intent(getApplicationContext(), HelpActivity.class);
                    startActivity(intent);
                }
            });
            // Logout does not act at once; it closes the menu and asks for confirmation first.
            logoutLink.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    dismiss();
                    showLogoutDialog();
                }
            });
            changePassLink.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    dismiss();
                    Intent intent = new Intent(getApplicationContext(), Activity_resetpass.class);
                    startActivity(intent);
                }
            });
        }
    }
    ProfileMenuDialog profileDialog;
    FilterDialog filterDialog;
    /**
     * Asks for confirmation before logging out with a KAlertDialog; cancel only closes the alert,
     * while confirm clears the session, hands over to LogoutHelper with the application context
     * and finishes this activity.
     */
    private void showLogoutDialog() {
        new KAlertDialog(this, 3)

                .setTitleText(getString(R.string.confirmation))
                .setContentText(getString(R.string.Areyousureyouwanttologout))
                .setCancelText(getString(R.string.cancel))
                .confirmButtonColor(R.color.red, this)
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
                        // The session is cleared before LogoutHelper.logout runs, and finish()
                        // comes last so the helper is called while the activity still exists.
                        loggedOut = session.clearSession();
                        LogoutHelper.logout(getApplicationContext());
                        finish();
                    }
                }).show();
    }

    /*permissions*/
    private void requestPermissions() {
        // Asks for camera and external storage read and write in one Dexter request;
        // onSameThread() delivers the callbacks on the calling thread, here the UI thread from
        // onCreate.
        Dexter.withActivity(this).withPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // Only a short toast answers a partial grant; nothing in this screen
                        // depends on the result, and the permanently-denied check's return value
                        // is discarded.
                        if (!report.areAllPermissionsGranted())
                            Toast.makeText(getApplicationContext(),getString(R.string.without_granted_permission), Toast.LENGTH_SHORT).show();
                        report.isAnyPermissionPermanentlyDenied();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues straight to the system prompt without showing any explanation
                        // of its own.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(new PermissionRequestErrorListener() {
            // Dexter errors are received but not acted on.
            @Override
            public void onError(DexterError error) {
            }
        }).onSameThread().check();

    }

    LinearLayout truckTypeContainer ;
    HorizontalScrollView truckTypeScroll ;
    TextView noTruckTypeText ;
    TextView
            totalDriversText, approvedDriversText, pendingDriversText, rejectedDriversText,
            totalTrucksText, approvedTrucksText, pendingTrucksText, rejectedTrucksText;

    /**
     * Builds and shows the fleet summary dialog. Its count views are stored in fields because
     * loadFleetSummary and populateTruckTypes fill them later, from the Volley callback. A
     * blocking progress dialog goes up first and is closed by the response, the error callback or
     * the dialog's cancel frame; any exception during setup is only printed.
     */
    public void showFleetSummary() {

        try {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(1);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_fleet_summary);

            // The view lookups have to finish before loadFleetSummary, whose offline branch writes
            // to these fields at once.
            totalDriversText = (TextView) dialog.findViewById(R.id.text_fleet_summary_total_drivers_count);
            approvedDriversText = (TextView) dialog.findViewById(R.id.text_fleet_summary_total_drivers_approved_count);
            pendingDriversText = (TextView) dialog.findViewById(R.id.text_fleet_summary_total_drivers_approved_pending_count);
            rejectedDriversText = (TextView) dialog.findViewById(R.id.text_fleet_summary_total_drivers_rejected_count);

            totalTrucksText = (TextView) dialog.findViewById(R.id.text_fleet_summary_total_trucks_count);
            approvedTrucksText = (TextView) dialog.findViewById(R.id.text_fleet_summary_total_trucks_approved_count);
            pendingTrucksText = (TextView) dialog.findViewById(R.id.text_fleet_summary_total_trucks_approved_pending_count);
            rejectedTrucksText = (TextView) dialog.findViewById(R.id.text_fleet_summary_total_trucks_rejected_count);

            noTruckTypeText = (TextView) dialog.findViewById(R.id.text_dialog_fleet_summary_truck_type_no_data);

            truckTypeContainer = (LinearLayout) dialog.findViewById(R.id.linear_dialog_fleet_summary_truck_type_container);
            truckTypeScroll = (HorizontalScrollView) dialog.findViewById(R.id.horizontal_view_dialog_fleet_summary_truck_type);

            FrameLayout cancelLayout = (FrameLayout) dialog.findViewById(R.id.frame_dialog_fleet_summary_cancel);

            // Not cancelable by back or outside touch, so only the request callbacks or the cancel
            // frame close it; setContentView is called after show() to swap in the custom spinner
            // layout.
            final ProgressDialog progressDialog = new ProgressDialog(Activity_five.this);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.show();
            progressDialog.setContentView(R.layout.my_progress);

            // Starts the request before the summary dialog is shown; Volley delivers the reply
            // later on the main thread, by which time the views exist.
            loadFleetSummary(progressDialog);

            // Closing the summary also closes a still-running progress dialog, which otherwise
            // could stay on screen if the request is slow.
            cancelLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                }
            });

            // The transparent background and full-width layout are applied after show(), on the
            // window the dialog has just attached.
            dialog.show();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fills the fleet summary with a GET to ApiUrls.FLEET_SUMMARY plus the mover id. Offline,
     * every count shows "-" and no request is made. On success, the six rows of "Table" give
     * driver and truck counts and "Table1" feeds the truck type strip; any other status or a
     * network error shows a generic toast.
     */
    private void loadFleetSummary(final ProgressDialog progressDialog) {
        try {
            if (!connectionMonitor.isConnectingToInternet()) {
                AppUtils.showToast(context, getResources().getString(R.string.no_internet_connection));
                totalDriversText.setText("-");
                approvedDriversText.setText("-");
                pendingDriversText.setText("-");
                rejectedDriversText.setText("-");

                totalTrucksText.setText("-");
                approvedTrucksText.setText("-");
                pendingTrucksText.setText("-");
                rejectedTrucksText.setText("-");
            } else {

                // The mover id is appended straight to the base URL, so FLEET_SUMMARY has to end
                // where the id belongs.
                final String url = ApiUrls.FLEET_SUMMARY + session.getMoverId();
                AppUtils.log("URL:::>>> " + url);
                StringRequest resultRequest = new StringRequest(Request.Method.GET, url,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                AppUtils.log("Response:::>>> " + response);

                                try {
                                    // Reads the first JSON value from the body and parses its text
                                    // again as an object; a body that is not an object throws, is
                                    // caught below, and leaves the counts as they were.
                                    JSONTokener object = new JSONTokener(response);
                                    String regex = object.nextValue().toString();

                                    JSONObject responseObject = new JSONObject(regex);
                                    String mStatus = responseObject.getString("status");
                                    AppUtils.log("mStatus:::> " + mStatus);

                                    // Only status "1" fills the dialog; every other value shows
                                    // the generic error toast.
                                    if (mStatus.equalsIgnoreCase("1")) {

                                        JSONObject messageObject = responseObject.getJSONObject("message");

                                        // "Table" holds the status counts by position and "Table1"
                                        // the per-type truck counts; a missing key throws
                                        // JSONException and nothing further is filled.
                                        JSONArray messageArray = messageObject.getJSONArray("Table");
                                        JSONArray truckBodyArray = messageObject.getJSONArray("Table1");

                                        // Positions are fixed: 0 pending, 1 approved and 2
                                        // rejected drivers; 3 pending, 4 approved and 5 rejected
                                        // trucks. Each "totalcount" is a string parsed to int, so
                                        // a non-numeric value throws NumberFormatException, caught
                                        // below.
                                        int approvedDriverCount = Integer.parseInt(messageArray.getJSONObject(1).getString("totalcount"));
                                        int pendingDriverCount = Integer.parseInt(messageArray.getJSONObject(0).getString("totalcount"));
                                        int rejected_driverCount=Integer.parseInt(messageArray.getJSONObject(2).getString("totalcount"));


                                        int approvedTruckCount = Integer.parseInt(messageArray.getJSONObject(4).getString("totalcount"));
                                        int pendingTruckCount = Integer.parseInt(messageArray.getJSONObject(3).getString("totalcount"));

                                        int rejectedTruckCount = Integer.parseInt(messageArray.getJSONObject(5).getString("totalcount"));

                                        // Totals are the sum of the three states; with 5 approved,
                                        // 3 pending and 1 rejected drivers the total shows 9.
                                        int totalDriverCount = approvedDriverCount + pendingDriverCount + rejected_driverCount;
                                        int totalTruckCount = approvedTruckCount + pendingTruckCount + rejectedTruckCount;

                                        totalDriversText.setText(String.valueOf(totalDriverCount));
                                        approvedDriversText.setText(String.valueOf(approvedDriverCount));
                                        pendingDriversText.setText(String.valueOf(pendingDriverCount));
                                        rejectedDriversText.setText(String.valueOf(rejected_driverCount));

                                        totalTrucksText.setText(String.valueOf(totalTruckCount));
                                        approvedTrucksText.setText(String.valueOf(approvedTruckCount));
                                        pendingTrucksText.setText(String.valueOf(pendingTruckCount));
                                        rejectedTrucksText.setText(String.valueOf(rejectedTruckCount));

                                        populateTruckTypes(truckBodyArray);


                                    } else {
                                        AppUtils.showToast(Activity_five.this, getResources().getString(R.string.alert_something_went_wrong));
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                error.printStackTrace();
                                // On a network or HTTP error the spinner is closed first, so the
                                // toast is not hidden behind it.
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                AppUtils.showToast(Activity_five.this, getResources().getString(R.string.alert_something_went_wrong));
                            }
                        }
                ) {
                    // Declares a JSON content type; the GET carries no body, so this only changes
                    // the header Volley sends.
                    @Override
                    public String getBodyContentType() {
                        return "application/json; charset=utf-8";
                    }
                };
                VolleySingleton.getInstance(this).addToRequestQueue(resultRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    private void populateTruckTypes(JSONArray truckBodyArray) {
        try {
            if (truckBodyArray.length() != 0) {
                truckTypeScroll.setVisibility(View.VISIBLE);
                noTruckTypeText.setVisibility(View.GONE);

                // Rows are only ever added here; each showFleetSummary call builds a new dialog
                // with an empty container, so counts from earlier openings do not pile up.
                for (int i = 0; i < truckBodyArray.length(); i++) {
                    JSONObject jsonObject = truckBodyArray.getJSONObject(i);

                    String truckBodyName = jsonObject.getString("trucktype");
                    // Wraps the subtype for display: a subtype "X" shows as " (X)" after the type
                    // name.
                    String truckSubType = " (" + jsonObject.getString("subtrucktype") + ")";
                    String truckCount = jsonObject.getString("noofcount");

                    // Inflated with no parent because addView attaches the row next; a key missing
                    // from an element throws and stops the loop, keeping the rows added so far.
                    View customView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_fleet_summary_count_item, null);

                    TextView textViewTruckType = (TextView) customView.findViewById(R.id.text_row_fleet_summary_truck_type);
                    TextView textViewTruckSubType = (TextView) customView.findViewById(R.id.text_row_fleet_summary_sub_truck_type);
                    TextView textViewTruckCount = (TextView) customView.findViewById(R.id.text_row_fleet_summary_sub_truck_type_count);

                    textViewTruckType.setText(truckBodyName);
                    textViewTruckSubType.setText(truckSubType);
                    textViewTruckCount.setText(truckCount);

                    truckTypeContainer.addView(customView);
                }
            } else {
                // For an empty array the scroll strip is hidden and the no-data message shown.
                truckTypeScroll.setVisibility(View.GONE);
                noTruckTypeText.setVisibility(View.VISIBLE);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_five);
        getSupportActionBar().hide();
        // The translucent status flag is added and then cleared, so only
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS stays set, which setStatusBarColor below relies on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Runs on every creation, including the restarts caused by language changes and filter
        // submits.
        requestPermissions();

        analytics = FirebaseAnalytics.getInstance(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, dark status bar icons over a white bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            Window window =  getWindow();
            window.setStatusBarColor(Color.WHITE);
        }

        context = this;
        // connectionMonitor serves the fleet summary's offline test, while init's networkChecker
        // guards list loads.
        connectionMonitor = new ConnectionDetector(this);
        session = new SessionManager(this);

        selectBottomTab();
        // init needs the layout set above and starts the first list load, so the header wiring
        // below runs while that request is in flight.
        init();

        // Clears the shared truck type names that FilterDialog fills, so a fresh screen does not
        // inherit entries from an earlier one.
        AppState.truckTypeNames.clear();
        sortImage = findViewById(R.id.img_sort);
        filterImage = findViewById(R.id.img_filter);
        filterBadgeImage = findViewById(R.id.img_filter_badge);
        profileImage = findViewById(R.id.img_profilepic);
        profileInitial = findViewById(R.id.text_profilepic);
        fleetSummaryImage = findViewById(R.id.image_toolbar_fleet_summary) ;

        ImageView languageImage = findViewById(R.id.img_lang);

        // The icon shows the current language, and a tap switches to the other one: Arabic goes to
        // English and any other stored value goes to Arabic.
        if (session.getLanguage().equals("ar")) {
            Glide.with(this).load(R.drawable.language_ar).into(languageImage);
            languageImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SessionManager sessionManager = new SessionManager(Activity_five.this);
                    sessionManager.setLanguage("en");
                    changeLocale(Locales.INSTANCE.getEnglish());
                    // The stored language and locale are set first, then the activity finishes and
                    // starts a fresh copy of itself so every string loads again in the new locale.
                    finish();
                    Intent tempIntent = new Intent(Activity_five.this, Activity_five.class);
                    tempIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Zero animations on both sides of startActivity make the restart look like an
                    // in-place change.
                    overridePendingTransition(0, 0);
                    startActivity(tempIntent);
                    overridePendingTransition(0, 0);
                }
            });
        } else {
            Glide.with(this).load(R.drawable.language_en).into(languageImage);
            languageImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SessionManager sessionManager = new SessionManager(Activity_five.this);
                    sessionManager.setLanguage("ar");
                    changeLocale(Locales.INSTANCE.getArabic());
                    finish();
                    Intent tempIntent = new Intent(Activity_five.this, Activity_five.class);
                    tempIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    overridePendingTransition(0, 0);
                    startActivity(tempIntent);
                    overridePendingTransition(0, 0);
                }
            });
        }
        // Same initial and colour rule as the profile menu, applied to the header badge; an empty
        // user name throws here too.
        char profileChar = session.getUserName().charAt(0);
        profileInitial.setText(profileChar + "");

        if (profileChar == 'A' || profileChar == 'B'  || profileChar == 'C'|| profileChar == 'D'|| profileChar == 'E'|| profileChar == 'F'|| profileChar == 'G'){
            profileInitial.setBackgroundResource(R.drawable.round_layout_green);
        }else if (profileChar == 'H'|| profileChar == 'I'|| profileChar == 'J'|| profileChar == 'K'|| profileChar == 'L'|| profileChar == 'M'|| profileChar == 'N'){
            profileInitial.setBackgroundResource(R.drawable.round_layout_blue);
        }else if (profileChar == 'O'|| profileChar == 'P'|| profileChar == 'Q'|| profileChar == 'R'|| profileChar == 'S'|| profileChar == 'T'|| profileChar == 'U'){
            profileInitial.setBackgroundResource(R.drawable.round_layout_yello);
        }else if (profileChar == 'V'|| profileChar == 'W'|| profileChar == 'X'|| profileChar == 'Y'|| profileChar == 'Z'){
            profileInitial.setBackgroundResource(R.drawable.round_layout);
        } else {
            profileInitial.setBackgroundResource(R.drawable.round_layout_blue);
        }

        //profile and filter icon tap

        if (AppState.filterApplied){
            // filterApplied is set by FilterDialog's submit and cleared by its close button, and
            // both restart the activity, so checking it once at creation is enough.
            filterBadgeImage.setVisibility(View.VISIBLE);
        } else {
            filterBadgeImage.setVisibility(View.GONE);
        }

        // Kept in a field so onPause and onDestroy can close it.
        profileImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    profileDialog = new ProfileMenuDialog(Activity_five.this);
                    profileDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        profileInitial.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    profileDialog = new ProfileMenuDialog(Activity_five.this);
                    profileDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // Opens FilterDialog; its submit and close both restart this activity to apply AppState.
        filterImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    filterDialog = new FilterDialog(Activity_five.this);
                    filterDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The sort icon is hidden and its click handler does nothing.
        sortImage.setVisibility(View.GONE);

        sortImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // The icon is hidden for every user; only when the owner-driver flag is not "Y" does it
        // get a handler that opens the fleet summary.
        if(session.getOwnerDriver().equalsIgnoreCase("Y")){
            fleetSummaryImage.setVisibility(View.GONE);

        } else {
            fleetSummaryImage.setVisibility(View.GONE);
            fleetSummaryImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFleetSummary();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Dialog profileMenu = this.profileDialog;
        if (profileMenu != null) {
            profileMenu.dismiss();
        }
        Dialog filter = this.filterDialog;
        if (filter != null) {
            filter.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Dialog profileMenu = this.profileDialog;
        if (profileMenu != null) {
            profileMenu.dismiss();
        }
        Dialog filter = this.filterDialog;
        if (filter != null) {
            filter.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", AppConstants.TRUCKS_SCREEN);
        bundle.putString("screen_class", Activity_five.class.getSimpleName());
        analytics.logEvent("screen_view", bundle);
        shimmerContainer.startShimmer();
        if (AppState.refreshTrucks == 1) {
            AppState.refreshTrucks = 0;
            if (networkChecker.isConnected()) {
                // The adapter is dropped together with the list so the loader builds a new adapter
                // over the new list.
                driverAdapter = null;
                drivers = new ArrayList<Driver_model>();
                pageNo = 1;
                new LoadDriversTask().execute();
            }
        }
    }

    /**
     * Binds the list screen's views, wires the add button, swipe refresh and the filter panel,
     * then starts the first page load or shows the offline snackbar. It replaces the session made
     * in onCreate with one built on the application context and creates apiClient, which the
     * loader tasks use.
     */
    public void init() {

        shimmerContainer = findViewById(R.id.shimmer_view_container);
        session = new SessionManager(getApplicationContext());
        apiClient = new ApiClient(this);
        networkChecker = new NetworkChecker(this);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.simpleSwipeRefreshLayout);
        addButton = findViewById(R.id.btn_add);

        orderList = findViewById(R.id.listView_orderd);

        //initiate scroll listener
        orderList.setOnScrollListener(createScrollListener());

        loadingBar = findViewById(R.id.tv_loading);
        progressBar = findViewById(R.id.progress_bar);
        noDataLayout = findViewById(R.id.relative_no_data_available);
        filterLayout = findViewById(R.id.ll_filter);
        refreshLayout = findViewById(R.id.ll_refresh);
        badgeText = findViewById(R.id.tv_badger);

        // Allows a multi-select action mode on the list.
        orderList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);

        // The badge stays hidden until the filter panel's submit counts at least one active
        // filter.
        badgeText.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);

        drivers = new ArrayList<>();
        // Opens the truck form in "Add" mode; coming back relies on onResume and
        // AppState.refreshTrucks to reload the list.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), Activity_Addtruck.class);
                intent.putExtra("mode","Add");
                startActivity(intent);

            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The reload starts one second after the pull; offline it only stops the spinner
                // and keeps the current rows.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if(networkChecker.isConnected()) {
                            // Page 1 is requested; RefreshDriversTask swaps in a new list when its
                            // reply arrives, so rows appended by paging are dropped.
                            pageNo =1;
                            refreshFlag = 1;
                            new RefreshDriversTask().execute();
                        } else {
                            swipeRefresh.setRefreshing(false);
                        }

                    }
                }, 1000);
            }
        });

        // First load of page 1; onResume reloads only when refreshTrucks is set, so this is the
        // normal initial fetch.
        if (networkChecker.isConnected()) {
            new LoadDriversTask().execute();
        } else {
            showNoInternet();
        }

        // Builds an AlertDialog filter panel on each tap, prefilled from AppState. Submit stores
        // the fields and spinner positions back into AppState, counts the active filters for the
        // badge and reloads page 1; Reset clears those fields and reloads; Cancel only closes the
        // panel.
        filterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterAlert = new AlertDialog.Builder(Activity_five.this).create();

                LayoutInflater inflater = getLayoutInflater();
                View view = inflater.inflate(R.layout.filter_all_drivers, null);
                final EditText nameEdit = view.findViewById(R.id.et_name);
                final EditText mobileEdit = view.findViewById(R.id.et_mobile_no);
                final EditText vehicleRegEdit = view.findViewById(R.id.et_vehicle_reg_no);
                final EditText gpsEdit = view.findViewById(R.id.et_gps);
                final TextView fromDateView = view.findViewById(R.id.tv_from_date);
                final TextView toDateView = view.findViewById(R.id.tv_to_date);
                final Spinner truckTypeSpinner = view.findViewById(R.id.tv_truck_type);
                final Spinner allDriversSpinner = view.findViewById(R.id.tv_all_drivers);
                final Spinner createdBySpinner = view.findViewById(R.id.tv_crated_by);

                // Prefill comes from the static AppState fields, so values persist across openings
                // and across restarts of this activity.
                nameEdit.setText(AppState.filterName);
                mobileEdit.setText(AppState.filterMobile);
                vehicleRegEdit.setText(AppState.filterVehicleNo);
                gpsEdit.setText(AppState.filterGps);
                fromDateView.setText(AppState.filterFromDate);
                toDateView.setText(AppState.filterToDate);

                // Spinner entries come from truckBodyTypes, in the same order the selection
                // listener indexes below.
                List<String> truckTypes = new ArrayList<String>();
                for (int i = 0; i < truckBodyTypes.size(); i++){
                    truckTypes.add(truckBodyTypes.get(i).gettruck_body_desc());
                }

                ArrayAdapter<String> truckTypeAdapter = new ArrayAdapter<String>(Activity_five.this, android.R.layout.simple_list_item_1, truckTypes);
                truckTypeSpinner.setAdapter(truckTypeAdapter);
                // Restores the last submitted positions; setSelection may fire onItemSelected,
                // which writes the matching AppState codes again.
                truckTypeSpinner.setSelection(AppState.filterTruckTypePosition);
                allDriversSpinner.setSelection(AppState.filterDriverPosition);
                createdBySpinner.setSelection(AppState.filterCreatedByPosition);

                // Calendars start at today and keep the picked date, so reopening a picker within
                // the same panel starts from the previous choice.
                final Calendar myFromCalendar = Calendar.getInstance();
                final Calendar myToCalendar = Calendar.getInstance();

                // Same dd-MM-yyyy pattern that convertDate expects, so dates picked here convert
                // correctly when sent.
                final SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy",Locale.US);

                final DatePickerDialog.OnDateSetListener fromDate = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        myFromCalendar.set(Calendar.YEAR, year);
                        myFromCalendar.set(Calendar.MONTH, monthOfYear);
                        myFromCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        fromDateView.setText(sdf.format(myFromCalendar.getTime()));

                    }

                };
                final DatePickerDialog.OnDateSetListener toDate = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        myToCalendar.set(Calendar.YEAR, year);
                        myToCalendar.set(Calendar.MONTH, monthOfYear);
                        myToCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        toDateView.setText(sdf.format(myToCalendar.getTime()));
                    }
                };

                fromDateView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new DatePickerDialog(Activity_five.this, fromDate, myFromCalendar
                                .get(Calendar.YEAR), myFromCalendar.get(Calendar.MONTH),
                                myFromCalendar.get(Calendar.DAY_OF_MONTH)).show();

                    }
                });

                toDateView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new DatePickerDialog(Activity_five.this, toDate, myToCalendar
                                .get(Calendar.YEAR), myToCalendar.get(Calendar.MONTH),
                                myToCalendar.get(Calendar.DAY_OF_MONTH)).show();
                    }
                });

                // Position 0 clears the truck body id; other positions read the id from
                // truckBodyTypes at the same index.
                truckTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if(position==0){
                            AppState.filterTruckBodyId ="";
                        }else {
                            AppState.filterTruckBodyId = truckBodyTypes.get(position).gettruck_body_id();
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                // Position 0 means no creator filter, 1 maps to "admin" and 2 or more to
                // "driver_regi_app"; the value is sent as created_by_name.
                createdBySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if(position==0){
                            AppState.createdByName = "";
                        }else if(position==1){
                            AppState.createdByName = "admin";
                        }else{
                            AppState.createdByName = "driver_regi_app";
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                // Position 0 clears the availability filter, 1 maps to "free" and 2 or more to
                // "busy".
                allDriversSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if(position==0){
                            AppState.driverAvailability ="";
                        }else if(position ==1){
                            AppState.driverAvailability ="free";
                        }else {
                            AppState.driverAvailability ="busy";
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                filterAlert.setTitle(getString(R.string.Filter));
                filterAlert.setView(view);
                // Saves every field and position to AppState before counting, so the count and the
                // next request see the same values.
                filterAlert.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.SUBMIT), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        AppState.filterName = nameEdit.getText().toString();
                        AppState.filterMobile = mobileEdit.getText().toString();
                        AppState.filterVehicleNo = vehicleRegEdit.getText().toString();
                        AppState.filterGps = gpsEdit.getText().toString();
                        AppState.filterFromDate = fromDateView.getText().toString();
                        AppState.filterToDate = toDateView.getText().toString();
                        AppState.filterDriverPosition = allDriversSpinner.getSelectedItemPosition();
                        AppState.filterCreatedByPosition = createdBySpinner.getSelectedItemPosition();
                        AppState.filterTruckTypePosition = truckTypeSpinner.getSelectedItemPosition();

                        // Counts the blank-checked text fields and the spinners past position 0.
                        // Name, vehicle number and a from date filled give 3; the GPS text is
                        // stored but not counted.
                        int filterCount = 0;
                        if(AppState.filterName.trim().length()>0){
                            filterCount =filterCount+1;
                        }
                        if(AppState.filterMobile.trim().length()>0){
                            filterCount =filterCount+1;
                        }
                        if(AppState.filterVehicleNo.trim().length()>0){
                            filterCount =filterCount+1;
                        }
                        if(AppState.filterFromDate.trim().length()>0){
                            filterCount =filterCount+1;
                        }
                        if(AppState.filterToDate.trim().length()>0){
                            filterCount =filterCount+1;
                        }
                        if(AppState.filterDriverPosition >0){
                            filterCount =filterCount+1;
                        }
                        if(AppState.filterCreatedByPosition >0){
                            filterCount =filterCount+1;
                        }
                        if(AppState.filterTruckTypePosition >0){
                            filterCount =filterCount+1;
                        }

                        // The badge is only set when the count is positive; a count of 0 leaves it
                        // as it was.
                        if(filterCount >0) {
                            badgeText.setText("" + filterCount);
                            badgeText.setVisibility(View.VISIBLE);
                        }

                        // A fresh list and a null adapter make the loader build a new adapter from
                        // page 1 with the new filters.
                        if(networkChecker.isConnected()) {
                            driverAdapter = null;
                            drivers = new ArrayList<Driver_model>();
                            pageNo =1;
                            new LoadDriversTask().execute();
                        }else {
                            showNoInternet();
                        }

                    }
                });
                // Clears the filter text, codes and positions and hides the badge; filterGps and
                // driverAvailability are not touched, so their old values stay.
                filterAlert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.RESET), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        AppState.filterName = "";
                        AppState.filterMobile = "";
                        AppState.filterVehicleNo = "";
                        AppState.filterFromDate = "";
                        AppState.filterToDate = "";
                        AppState.filterTruckBodyId = "";
                        AppState.createdByName = "";
                        AppState.filterDriverPosition = 0;
                        AppState.filterCreatedByPosition = 0;
                        AppState.filterTruckTypePosition = 0;

                        badgeText.setText("0");
                        badgeText.setVisibility(View.GONE);

                        if(networkChecker.isConnected()) {
                            driverAdapter = null;
                            drivers = new ArrayList<Driver_model>();
                            pageNo =1;
                            new LoadDriversTask().execute();
                        }else {
                            showNoInternet();
                        }

                    }
                });
                filterAlert.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {}
                });

                filterAlert.show();
            }
        });

    }

    /**
     * Changes a dd-MM-yyyy string to yyyy/MM/dd, same day with the year moved first. Empty or
     * unparseable input, including the AppState defaults when no date is set, throws
     * ParseException, which is caught, and "" is returned.
     */
    public String convertDate (String dateInMilliseconds) {

        String res = "";

        try {
            SimpleDateFormat formatterIn = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            SimpleDateFormat formatterOut = new SimpleDateFormat("yyyy/MM/dd", Locale.US);

            try {
                Date date = formatterIn.parse(dateInMilliseconds);
                res = formatterOut.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } catch (Exception e){
            e.printStackTrace();
        }

        return res;
    }

    /**
     * Red snackbar on the window's root view, used wherever a load is skipped because the network
     * is down.
     */
    public void showNoInternet() {

        Snackbar snackBar = Snackbar.make(getWindow().getDecorView().getRootView(), "Check your internet connection.", Snackbar.LENGTH_LONG);
        View sbView = snackBar.getView();
        sbView.setBackgroundColor(Color.RED);
        snackBar.show();
    }

    /**
     * Draws one truck card per Driver_model from the list it was built with. Rows are recycled
     * through a view holder kept in the view's tag, and each card links to truck details, the edit
     * form, live tracking and the truck's orders, shown or hidden by the session's user type and
     * owner-driver flag.
     */
    public class DriverListAdapter extends ArrayAdapter<Driver_model> {
        Context context;
        LayoutInflater inflater;
        ArrayList<Driver_model> drivers;
        ApiClient apiClient;
        SessionManager session;
        String nameFilter="";
        String mobileFilter="";
        String ownerFlag ="N";
        String defaultCode ="45";
        String brandName = "Cargolane";
        String vehicleRegFilter="";
        String gpsFilter="";
        String modeFlag = "M";
        int selectedPosition=0;
        String truckFilter="";
        String statusFilter="";
        NetworkChecker networkChecker;

        /**
         * Keeps the caller's list by reference, so rows appended to that same list appear after
         * notifyDataSetChanged.
         */
        public DriverListAdapter(Context context, ArrayList<Driver_model> data) {
            super(context, R.layout.cust_truck, data);
            this.context = context;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.drivers = data;
            apiClient = new ApiClient(context);
            session = new SessionManager(context);
            networkChecker = new NetworkChecker(context);
        }

        /**
         * Looks up each child view once and stores it in the row's tag, so recycled rows skip
         * findViewById.
         */
        private void initViewHolder(View v) {
            DriverViewHolder holder = new DriverViewHolder();
            holder.cardLayout = v.findViewById(R.id.cd_llMain);
            holder.driverName = v.findViewById(R.id.tv_drivername);
            holder.truckName = v.findViewById(R.id.tv_truck_name);
            holder.driverImage = v.findViewById(R.id.img_driver);
            holder.truckType = v.findViewById(R.id.tv_trucktype);
            holder.mainStatus = v.findViewById(R.id.tv_mainstatus);
            holder.statusText = v.findViewById(R.id.txt_status);
            holder.editButton = v.findViewById(R.id.btn_edit);
            holder.editLayout =v.findViewById(R.id.layout_btn_edit);
            holder.trackNowButton=v.findViewById(R.id.text_row_driver_track_now);
            holder.viewOrdersLayout=v.findViewById(R.id.text_row_driver_view_orders);
            v.setTag(holder);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Only newly inflated rows get a holder; a recycled convertView already carries one in
            // its tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.cust_truck, null);
                initViewHolder(convertView);
            }

            DriverViewHolder holder = (DriverViewHolder) convertView.getTag();

            // getemirates_id picks the status chip: "1" sent for approval in blue, "2" approved in
            // green, "3" rejected in red; for any other value the chip is not touched and keeps
            // whatever a recycled row last showed.
            if (drivers.get(position).getemirates_id().equalsIgnoreCase("1")) {
                holder.statusText.setText(R.string.sentforapproval);
                holder.statusText.setBackgroundResource(R.drawable.curve_border_blue);
                holder.statusText.setTextColor(getApplicationContext().getResources().getColor(R.color.actionbarcolor));
            } else  if (drivers.get(position).getemirates_id().equalsIgnoreCase("2")) {
                holder.statusText.setText(R.string.approved);
                holder.statusText.setBackgroundResource(R.drawable.curve_border_green);
                holder.statusText.setTextColor(getApplicationContext().getResources().getColor(R.color.green));
            } else if (drivers.get(position).getemirates_id().equalsIgnoreCase("3")) {
                holder.statusText.setText(R.string.rejected);
                holder.statusText.setBackgroundResource(R.drawable.curve_border_red);
                holder.statusText.setTextColor(getApplicationContext().getResources().getColor(R.color.red));
            }

            holder.truckName.setText( drivers.get(position).gettruck_subcategory());
            Log.v("tv_truck_name",drivers.get(position).gettruck_subcategory());
            holder.driverName.setText(AppUtils.capitalize(drivers.get(position).gettruck_body_desc()));
            // Moves a bracketed part onto its own line: "A (B)" becomes "A \n(B)".
            holder.truckType.setText(drivers.get(position).gettruck_body_id().replace("(", "\n("));
            Log.v("tv_trutype", drivers.get(position).gettruck_body_id());
            // An empty value or the literal string "null" shows the default truck image; anything
            // else is appended to ApiClient.IMAGE_BASE_URL and loaded by Picasso.
            if (drivers.get(position).getLicense_no().equals("") || drivers.get(position).getLicense_no().equals("null")) {
                holder.driverImage.setImageResource(R.drawable.truck_default);
            } else {
                String url = ApiClient.IMAGE_BASE_URL + drivers.get(position).getLicense_no();
                Picasso.get().load(url).into(holder.driverImage);
            }

            // A value of "Y" shows the green "free" chip with the edit button; anything else shows
            // the red "allocated" chip and hides edit.
            if (drivers.get(position).getvehicle_reg_no().equals("Y")) {
                holder.mainStatus.setBackgroundResource(R.drawable.curve_border_green);
                holder.mainStatus.setText(R.string.free);
                holder.mainStatus.setTextColor(ContextCompat.getColor(context,R.color.green));

                System.out.println("ownerdriver"+session.getOwnerDriver());

                // A free truck still hides edit when the user is a transporter and also an owner
                // driver.
                if (session.getUserType().equalsIgnoreCase(IntentKeys.USER_TYPE_TRANSPORTER) && session.getOwnerDriver().equalsIgnoreCase("Y") ){
                    holder.editLayout.setVisibility(View.GONE);
                }
                else {
                    holder.editLayout.setVisibility(View.VISIBLE);
                }

            } else {
                holder.mainStatus.setBackgroundResource(R.drawable.curve_border_red);
                holder.mainStatus.setText(R.string.allocated);
                holder.mainStatus.setTextColor(Color.RED);
                holder.editLayout.setVisibility(View.GONE);
            }

            // Listeners are set on every bind, because a recycled view may have held another
            // position; the id passed to the details screen is getvehicle_reg_date().
            holder.cardLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), Activity_Truckdetails.class);
                    intent.putExtra("mode","Edit");
                    intent.putExtra("id",drivers.get(position).getvehicle_reg_date());
                    startActivity(intent);

                }
            });

            holder.editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), Activity_Addtruck.class);
                    intent.putExtra("mode","Edit");
                    intent.putExtra("id",drivers.get(position).getvehicle_reg_date());
                    startActivity(intent);
                }
            });

            // Owner drivers never see tracking or the order list; this is set first and the next
            // block may hide tracking again.
            if(session.getOwnerDriver().equalsIgnoreCase("Y")){
                holder.trackNowButton.setVisibility(View.GONE);
                holder.viewOrdersLayout.setVisibility(View.GONE);
            } else {
                holder.trackNowButton.setVisibility(View.VISIBLE);
                holder.viewOrdersLayout.setVisibility(View.VISIBLE);
            }

            // Tracking is hidden when getdriver_id() is empty or gettruckid() is null, and shown
            // otherwise.
            if(drivers.get(position).getdriver_id().equalsIgnoreCase("")
                    || drivers.get(position).getdriver_id()==null
                    || drivers.get(position).getdriver_id().equalsIgnoreCase("")
                    || drivers.get(position).gettruckid()==null){
                holder.trackNowButton.setVisibility(View.GONE);
            } else {
                holder.trackNowButton.setVisibility(View.VISIBLE);
            }

            // Coordinates must parse as doubles; a non-numeric or null value shows the generic
            // error toast and the tracking screen does not open.
            holder.trackNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getApplicationContext(), TrackNowActivity.class);
                    try {
                        intent.putExtra(IntentKeys.LATITUDE,Double.parseDouble(drivers.get(position).getTruck_lat()));
                        intent.putExtra(IntentKeys.LONGITUDE,Double.parseDouble(drivers.get(position).getTruck_lng()));
                    } catch (NumberFormatException | NullPointerException e) {
                        AppUtils.showToast(Activity_five.this, getResources().getString(R.string.alert_something_went_wrong));
                        return;
                    }
                    startActivity(intent);
                }
            });

            // Opens the truck's orders with the same id the card uses and the subcategory as the
            // title.
            holder.viewOrdersLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getApplicationContext(), TruckViewOrdersActivity.class);
                    intent.putExtra(IntentKeys.TRUCK_ID,drivers.get(position).getvehicle_reg_date());
                    intent.putExtra(IntentKeys.TRUCK_NAME,drivers.get(position).gettruck_subcategory());
                    startActivity(intent);
                }
            });

            return convertView;
        }

        /**
         * View references for one card, stored in its tag by initViewHolder.
         */
        class DriverViewHolder {
            public TextView driverName, truckName, truckType, statusText, mainStatus;
            public TextView editButton;
            public TextView trackNowButton;
            LinearLayout cardLayout,editLayout,viewOrdersLayout;
            ImageView driverImage;
        }
    }

    /**
     * Posts the filters and current page to "Truck/getbyMoverID" in the background, then appends
     * each returned row to drivers on the UI thread. A paging load keeps the existing adapter and
     * notifies it; a reset load, with driverAdapter set to null, builds a new one. Callers reset
     * pageNo, drivers and driverAdapter before starting it when page 1 is wanted.
     */
    private class LoadDriversTask extends AsyncTask<Void, Void, String> {



        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(Void... params) {

            // The body is built from the activity's fields and AppState as they are when the task
            // runs, so filters changed later in the same dialog do not affect a request already
            // sent.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("created_by_name", AppState.createdByName);
                jsonObject.put("RowsPerPage", rowsPerPage);
                jsonObject.put("PageNo", pageNo);
                // Maps FilterDialog's English status label to the server code: "Sent for Approval"
                // 1, "Approved Drivers" 2, "Rejected Drivers" 3; "All Truck" and anything else
                // send an empty status.
                if (AppState.statusLabel.equalsIgnoreCase("Sent for Approval")) {
                    jsonObject.put("status", "1");
                } else if (AppState.statusLabel.equalsIgnoreCase("Approved Drivers")) {
                    jsonObject.put("status", "2");
                } else if (AppState.statusLabel.equalsIgnoreCase("Rejected Drivers")) {
                    jsonObject.put("status", "3");
                } else if (AppState.statusLabel.equalsIgnoreCase("All Truck")) {
                    jsonObject.put("status", "");
                } else {
                    jsonObject.put("status", "");
                }
                // A date from the filter panel wins over FilterDialog's range date; either one is
                // converted to yyyy/MM/dd, and empty or malformed dates go out as "".
                jsonObject.put("fromdate", convertDate(AppState.filterFromDate.isEmpty() ? AppState.fromDate : AppState.filterFromDate));
                jsonObject.put("todate", convertDate(AppState.filterToDate.isEmpty() ? AppState.toDate : AppState.filterToDate));
                jsonObject.put("name", AppState.filterName);
                jsonObject.put("trucktype", AppState.truckTypeCode);
                jsonObject.put("vehicle_reg_no", AppState.filterVehicleNo);

                jsonObject.put("mover_id", session.getMoverId());
                jsonObject.put("isleasetruck", "N");

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Blocking network call on the background thread; its body is also stored in the
            // shared response field read by onPostExecute.
            response = apiClient.postRequest("Truck/getbyMoverID", jsonObject);
            Log.e("--------------------", "----------------------------------");
            Log.e("Home Post--", jsonObject.toString());
            return response;
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The loading indicators (shimmer, swipe spinner, footer bar) and the no-data view are
            // cleared before the reply is examined, so each branch below only shows what it needs.
            shimmerContainer.stopShimmer();
            shimmerContainer.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
            loadingBar.setVisibility(View.GONE);

            // "lost" from ApiClient means the request failed, and the current rows stay.
            if (response.equals("lost")) {
                apiClient.showToast("Connection Problem.");
            } else if (response.equalsIgnoreCase("0")) {
                apiClient.showToast("Invalid");

                try {              JSONObject jsonObjectgt = new JSONObject(response);
                    Log.e("Home Get--", response);
                    String mStatus = jsonObjectgt.getString("status");
                    String message = jsonObjectgt.getString("message");
                    AppUtils.log("Status:::> " + mStatus);
                    if(message.contains(" Details not found ")){
                        addButton.setVisibility(View.VISIBLE);
                    } else {
                        addButton.setVisibility(View.GONE);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }



            } else {
                try {
                    JSONObject jsonObjectgt = new JSONObject(response);
                    Log.e("Home Get--", response.toString());
                    String mStatus = jsonObjectgt.getString("status");
                    String message = jsonObjectgt.getString("message").toString();
                    AppUtils.log("LIST Status:::> " + mStatus);

                    Log.e("Myorder Home status >", mStatus);
                    Log.e("--------------------", "----------------------------------");

                    // Status "1" means "message" is the array of truck rows.
                    if (mStatus.equalsIgnoreCase("1")) {
                        JSONArray jsonArray = new JSONArray();
                        jsonArray = jsonObjectgt.getJSONArray("message");
                        AppUtils.log("Array Length:::> " + jsonArray.length());

                        // An empty page shows the add button; a non-empty one hides it, and the
                        // loop below may show it again.
                        if(jsonArray.length() == 0){
                            addButton.setVisibility(View.VISIBLE);
                        } else {
                            addButton.setVisibility(View.GONE);
                        }

                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Every row carries the same total, and the last one wins; when it is
                            // positive the add button shows, except for owner drivers.
                            totalRowCount = Integer.parseInt(jsonArray.getJSONObject(i).getString("TotalRowCount"));
                            if(totalRowCount>0){

                                if(session.getOwnerDriver().equalsIgnoreCase("Y") ){

                                    addButton.setVisibility(View.GONE);

                                }
                                else {
                                    addButton.setVisibility(View.VISIBLE);
                                }
                            }
                            // Each row becomes a Driver_model, with vehicle_reg_no repeated
                            // through the long middle run of arguments and the truck coordinates
                            // and an empty string at the end; a missing key throws JSONException
                            // and stops the loop, keeping rows already added.
                            drivers.add(new Driver_model(
                                    jsonArray.getJSONObject(i).getString("vehicle_reg_no"),
                                    jsonArray.getJSONObject(i).getString("Name"),
                                    jsonArray.getJSONObject(i).getString("truck_body_desc"),
                                    jsonArray.getJSONObject(i).getString("truckstatus"),
                                    jsonArray.getJSONObject(i).getString("Isfree"),
                                    jsonArray.getJSONObject(i).getString("truck_id"),
                                    jsonArray.getJSONObject(i).getString("vehice_photo"),
                                    jsonArray.getJSONObject(i).getString("vehicle_reg_no"),
                                    jsonArray.getJSONObject(i).getString("vehicle_reg_no"),
                                    jsonArray.getJSONObject(i).getString("vehicle_reg_no"),
                                    jsonArray.getJSONObject(i).getString("vehicle_reg_no"),
                                    jsonArray.getJSONObject(i).getString("vehicle_reg_no"),
                                    jsonArray.getJSONObject(i).getString("vehicle_reg_no"),
                                    jsonArray.getJSONObject(i).getString("vehicle_reg_no"),
                                    jsonArray.getJSONObject(i).getString("vehicle_reg_no"),
                                    jsonArray.getJSONObject(i).getString("vehicle_reg_no"),
                                    jsonArray.getJSONObject(i).getString("vehicle_reg_no"),
                                    jsonArray.getJSONObject(i).getString("vehicle_reg_no"),
                                    jsonArray.getJSONObject(i).getString("vehicle_reg_no"),
                                    jsonArray.getJSONObject(i).getString("vehicle_reg_no"),
                                    jsonArray.getJSONObject(i).getString("vehicle_reg_no"),
                                    jsonArray.getJSONObject(i).getString("vehicle_reg_no"),
                                    jsonArray.getJSONObject(i).getString("truck_lat"),
                                    jsonArray.getJSONObject(i).getString("truck_lng"),
                                    ""));

                        }

                        if (Activity_five.this != null) {
                            // The first load builds the adapter over drivers; later pages only
                            // notify, since the adapter already holds this same list.
                            if (driverAdapter == null) {
                                driverAdapter = new DriverListAdapter(Activity_five.this, drivers);
                                orderList.setAdapter(driverAdapter);
                            }else {
                                driverAdapter.notifyDataSetChanged();
                            }
                        }

                        // With no rows at all the no-data view shows and a fresh adapter replaces
                        // the old one, so the list is drawn empty.
                        if (drivers.size() == 0) {
                            noDataLayout.setVisibility(View.VISIBLE);
                            driverAdapter = new DriverListAdapter(Activity_five.this, drivers);
                            orderList.setAdapter(driverAdapter);

                        }
                    }
                    else {
                        // Only a message equal to " Details not found ", spaces included and case
                        // ignored, shows the add button; the no-data view shows for any status
                        // other than "1".
                        if(message.equalsIgnoreCase(" Details not found ")){
                            addButton.setVisibility(View.VISIBLE);
                        } else {
                            addButton.setVisibility(View.GONE);
                        }
                        noDataLayout.setVisibility(View.VISIBLE);
                        driverAdapter = new DriverListAdapter(Activity_five.this, drivers);
                        orderList.setAdapter(driverAdapter);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Same request as LoadDriversTask, run by swipe refresh with pageNo already reset to 1. Its
     * onPostExecute drops the adapter and swaps in a new list before parsing, so the list then
     * holds only the refreshed first page.
     */
    private class RefreshDriversTask extends AsyncTask<Void, Void, String> {

        protected void onPreExecute() {
            super.onPreExecute();

            // Keeps the pull spinner on until onPostExecute clears it.
            swipeRefresh.setRefreshing(true);
        }
        @Override
        protected String doInBackground(Void... params) {

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("created_by_name", AppState.createdByName);

                jsonObject.put("RowsPerPage", rowsPerPage);
                jsonObject.put("PageNo", pageNo);
                if (AppState.statusLabel.equalsIgnoreCase("Sent for Approval")) {
                    jsonObject.put("status", "1");
                } else if (AppState.statusLabel.equalsIgnoreCase("Approved Drivers")) {
                    jsonObject.put("status", "2");
                } else if (AppState.statusLabel.equalsIgnoreCase("Rejected Drivers")) {
                    jsonObject.put("status", "3");
                } else if (AppState.statusLabel.equalsIgnoreCase("All Truck")) {
                    jsonObject.put("status", "");
                } else {
                    jsonObject.put("status", "");
                }
                jsonObject.put("fromdate", convertDate(AppState.filterFromDate.isEmpty() ? AppState.fromDate : AppState.filterFromDate));
                jsonObject.put("todate", convertDate(AppState.filterToDate.isEmpty() ? AppState.toDate : AppState.filterToDate));
                jsonObject.put("name", AppState.filterName);
                jsonObject.put("trucktype", AppState.truckTypeCode);
                jsonObject.put("vehicle_reg_no", AppState.filterVehicleNo);

                jsonObject.put("mover_id", session.getMoverId());
                jsonObject.put("isleasetruck", "N");

            } catch (JSONException e) {
                e.printStackTrace();
            }

            response = apiClient.postRequest("Truck/getbyMoverID", jsonObject);
            Log.e("--------------------", "----------------------------------");
            Log.e("Home Post--", jsonObject.toString());
            return response;
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            shimmerContainer.stopShimmer();
            shimmerContainer.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
            // The old list and adapter are dropped even on failure, but the ListView keeps its old
            // adapter, so "lost" or "0" leave the old rows on screen.
            driverAdapter = null;
            drivers = new ArrayList<Driver_model>();
            drivers.clear();
            loadingBar.setVisibility(View.GONE);

            if (response.equals("lost")) {
                apiClient.showToast("Connection Problem.");
            } else if (response.equalsIgnoreCase("0")) {
                apiClient.showToast("Invalid");
            } else {
                try {
                    JSONObject jsonObjectgt = new JSONObject(response);
                    Log.e("Home Get--", response.toString());
                    String mStatus = jsonObjectgt.getString("status");
                    String message = jsonObjectgt.getString("message").toString();

                    Log.e("Myorder Home status >", mStatus);
                    Log.e("--------------------", "----------------------------------");

                    // Unlike LoadDriversTask, this path leaves the add button as it is.
                    if (mStatus.equalsIgnoreCase("1")) {
                        JSONArray jsonArray = new JSONArray();
                        jsonArray = jsonObjectgt.getJSONArray("message");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            totalRowCount = Integer.parseInt(jsonArray.getJSONObject(i).getString("TotalRowCount"));
                            drivers.add(new Driver_model(
                                    jsonArray.getJSONObject(i).getString("vehicle_reg_no"),
                                    jsonArray.getJSONObject(i).getString("Name"),
                                    jsonArray.getJSONObject(i).getString("truck_body_desc"),
                                    jsonArray.getJSONObject(i).getString("truckstatus"),
                                    jsonArray.getJSONObject(i).getString("Isfree"),
                                    jsonArray.getJSONObject(i).getString("truck_id"),
                                    jsonArray.getJSONObject(i).getString("vehice_photo"),
                                    jsonArray.getJSONObject(i).getString("vehicle_reg_no"),
                                    jsonArray.getJSONObject(i).getString("vehicle_reg_no"),
                                    jsonArray.getJSONObject(i).getString("vehicle_reg_no"),
                                    jsonArray.getJSONObject(i).getString("vehicle_reg_no"),
                                    jsonArray.getJSONObject(i).getString("vehicle_reg_no"),
                                    jsonArray.getJSONObject(i).getString("vehicle_reg_no"),
                                    jsonArray.getJSONObject(i).getString("vehicle_reg_no"),
                                    jsonArray.getJSONObject(i).getString("vehicle_reg_no"),
                                    jsonArray.getJSONObject(i).getString("vehicle_reg_no"),
                                    jsonArray.getJSONObject(i).getString("vehicle_reg_no"),
                                    jsonArray.getJSONObject(i).getString("vehicle_reg_no"),
                                    jsonArray.getJSONObject(i).getString("vehicle_reg_no"),
                                    jsonArray.getJSONObject(i).getString("vehicle_reg_no"),
                                    jsonArray.getJSONObject(i).getString("vehicle_reg_no"),
                                    jsonArray.getJSONObject(i).getString("vehicle_reg_no"),
                                    jsonArray.getJSONObject(i).getString("truck_lat"),
                                    jsonArray.getJSONObject(i).getString("truck_lng"),
                                    ""));

                        }

                        if (Activity_five.this != null) {
                            if (driverAdapter == null) {
                                driverAdapter = new DriverListAdapter(Activity_five.this, drivers);
                                orderList.setAdapter(driverAdapter);
                            }else {
                                driverAdapter.notifyDataSetChanged();
                            }
                        }

                        if (drivers.size() == 0) {
                            noDataLayout.setVisibility(View.VISIBLE);
                            driverAdapter = new DriverListAdapter(Activity_five.this, drivers);
                            orderList.setAdapter(driverAdapter);

                        }
                    }
                    else {
                        noDataLayout.setVisibility(View.VISIBLE);
                        driverAdapter = new DriverListAdapter(Activity_five.this, drivers);
                        orderList.setAdapter(driverAdapter);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Full-screen filter sheet with status, date range, sort, country, move type and truck type.
     * Its spinners fill the dialog's own fields, the date watchers mask typed custom dates, and
     * the submit and close buttons copy or reset everything in AppState and restart the activity,
     * whose fresh load reads the new values. The truck type list is loaded from the server each
     * time the dialog is created.
     */
    class FilterDialog extends Dialog  implements AdapterView.OnItemSelectedListener {
        public Context context;
        LinearLayout nameLayout,
                driverLayout,
                mobileLayout,
                vehicleLayout,
                moveTypeLayout,
                countryLayout,
                shippingDateLayout,
                orderIdLayout,
                rangeLayout;
        TextView mobileText, nameText, vehicleText, closeButton, submitButton;
        EditText startDateField, endDateField;
        TextView selectedDateText;
        ImageView backButton;
        SessionManager session;
        ApiClient apiClient;
        Spinner dateSpinner, countrySpinner, sortSpinner, truckTypeSpinner, moveTypeSpinner, driverSpinner;
        EditText orderIdField;
        /**
         * Start (pastDate) and end (todayDate) of the chosen range in dd-MM-yyyy; despite the
         * names, "This Month" and "Last Month" put month bounds in them.
         */
        String todayDate = "", pastDate = "";
        /**
         * 1 for preset ranges, 0 for "Custom Range", where submit takes the two typed fields
         * instead of the preset dates.
         */
        int rangeMode = 1;
        String moveTypeCode = "";
        String countryCode = "";
        FilterDialog.TruckTypeSpinnerAdapter truckTypeAdapter;
        String driverTypeCode = "";
        String sortCode = "";
        String truckTypeCode = "";
        String truckTypeLabel = "";
        String dateRange = "";

        /**
         * pastDate becomes the day before today in dd-MM-yyyy.
         */
        private void setYesterday() {

            DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            Date monthLastDay = calendar.getTime();

            pastDate = "" + dateFormat.format(monthLastDay);
        }

        /**
         * Going back 29 days gives a 30-day span counting today.
         */
        private void setLast30Days() {

            DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, -29);
            Date monthLastDay = calendar.getTime();

            pastDate = "" + dateFormat.format(monthLastDay);
        }

        /**
         * Going back 6 days gives a 7-day span counting today.
         */
        private void setLast7Days() {

            DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, -6);
            Date monthLastDay = calendar.getTime();

            pastDate = "" + dateFormat.format(monthLastDay);
        }

        public FilterDialog(Context context) {
            super(context);
            this.context = context;
        }

        /**
         * todayDate becomes today's date in dd-MM-yyyy.
         */
        public void setToday() {
            Calendar calendar = Calendar.getInstance();
            DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            Date monthLastDay = calendar.getTime();
            todayDate = "" + dateFormat.format(monthLastDay);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(1);
            setContentView(R.layout.new_filter);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            context = getContext();
            apiClient = new ApiClient(Activity_five.this);
            session = new SessionManager(Activity_five.this);

            nameText = findViewById(R.id.txt_name);
            vehicleText = findViewById(R.id.txt_vno);
            mobileText = findViewById(R.id.txt_mno);
            nameText.setText(AppState.filterName);
            vehicleText.setText(AppState.filterVehicleNo);

            nameLayout = findViewById(R.id.layout_name);
            driverLayout = findViewById(R.id.layout_driver);
            mobileLayout = findViewById(R.id.layout_mno);
            vehicleLayout = findViewById(R.id.layout_vno);
            moveTypeLayout = findViewById(R.id.layout_movetype);
            countryLayout = findViewById(R.id.layout_country);
            shippingDateLayout = findViewById(R.id.layout_shippingdate);

            // The move type, country, mobile, order id and custom range sections are hidden; name,
            // status and vehicle number show.
            moveTypeLayout.setVisibility(View.GONE);
            countryLayout.setVisibility(View.GONE);
            mobileLayout.setVisibility(View.GONE);
            nameLayout.setVisibility(View.VISIBLE);
            driverLayout.setVisibility(View.VISIBLE);
            vehicleLayout.setVisibility(View.VISIBLE);

            orderIdLayout = findViewById(R.id.layout_orderid);
            orderIdLayout.setVisibility(View.GONE);
            rangeLayout = findViewById(R.id.layout_rangedate);
            rangeLayout.setVisibility(View.GONE);
            closeButton = findViewById(R.id.close_btn);
            submitButton = findViewById(R.id.submit_btn);
            selectedDateText = findViewById(R.id.txt_selecteddate);
            orderIdField = findViewById(R.id.txt_orderid);
            truckTypeSpinner = findViewById(R.id.txt_trucktype);

            backButton = findViewById(R.id.back_btn);
            countrySpinner = findViewById(R.id.txt_countrytype);
            moveTypeSpinner = findViewById(R.id.txt_movetype);

            startDateField = findViewById(R.id.txt_startdate);
            endDateField = findViewById(R.id.txt_enddate);
            dateSpinner = findViewById(R.id.txt_dateselection);
            // The range names come from a string array and are matched in onItemSelected by their
            // English text.
            String[] ranageoptions = getResources().getStringArray(R.array.SelectMoveDate);
            ArrayAdapter<String> rangeAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner, ranageoptions);
            rangeAdapter.setDropDownViewResource(R.layout.spinner);
            dateSpinner.setAdapter(rangeAdapter);
            dateSpinner.setOnItemSelectedListener(this);

            driverSpinner = findViewById(R.id.txt_driver);

            // Display labels follow the local language, but submit maps the selected position to
            // fixed English labels, so the two lists have to stay in the same order.
            String[] statusArray= {getString(R.string.AllTruck),getString(R.string.SentforApproval),getString(R.string.ApprovedDrivers),getResources().getString(R.string.RejectedDrivers)};

            ArrayAdapter rangeAdapterStatus =new ArrayAdapter(getContext(),R.layout.spinner, statusArray);
            rangeAdapterStatus.setDropDownViewResource(R.layout.spinner);
            driverSpinner.setAdapter(rangeAdapterStatus);
            driverSpinner.setOnItemSelectedListener(this);


            // Turns the stored label back into a position; unknown labels, including "All Driver",
            // select 0.
            if(AppState.statusLabel.equalsIgnoreCase("Sent for Approval")){
                driverSpinner.setSelection(1);
            }else  if(AppState.statusLabel.equalsIgnoreCase("Approved Drivers")){
                driverSpinner.setSelection(2);
            }else if(AppState.statusLabel.equalsIgnoreCase("Rejected Drivers")){
                driverSpinner.setSelection(3);
            }else if(AppState.statusLabel.equalsIgnoreCase("All Driver")){
                driverSpinner.setSelection(0);
            }else {
                driverSpinner.setSelection(0);/*0-All status*/
            }
            // Both fields format themselves as the user types; see the watchers below.
            startDateField.addTextChangedListener(startDateWatcher);
            endDateField.addTextChangedListener(endDateWatcher);

            sortSpinner = findViewById(R.id.txt_sortby);

            String[] sortOptions = getResources().getStringArray(R.array.SelectSortBy);
            ArrayAdapter<String> sortAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner, sortOptions);
            sortAdapter.setDropDownViewResource(R.layout.spinner);
            sortSpinner.setAdapter(sortAdapter);
            sortSpinner.setSelection(1);

            sortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // "Shipping Date" gives sort code "M" and any other entry gives "I".
                    String selection = parent.getItemAtPosition(position).toString();
                    if (selection.equalsIgnoreCase("Shipping Date")) {
                        sortCode = "M";
                    } else {
                        sortCode = "I";
                    }

                }

                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            String[] countryOptions = getResources().getStringArray(R.array.SelectCountryType);
            ArrayAdapter<String> countryAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner, countryOptions);
            countryAdapter.setDropDownViewResource(R.layout.spinner);
            countrySpinner.setAdapter(countryAdapter);
            countrySpinner.setSelection(0);
            // The two named entries map to their codes and any other entry to empty; the stored
            // code is restored below, after this listener is set.
            countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    String selection = parent.getItemAtPosition(position).toString();
                    if (selection.equalsIgnoreCase("Drabetor KSA")) {
                        countryCode = "KSATRUKKER";
                    } else if (selection.equalsIgnoreCase("Drabetor UAE")) {
                        countryCode = "DRABETOR";
                    } else {
                        countryCode = "";
                    }

                }

                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            String[] moveTypeOptions = getResources().getStringArray(R.array.SelectMoveType);
            ArrayAdapter<String> moveTypeAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner, moveTypeOptions);
            moveTypeAdapter.setDropDownViewResource(R.layout.spinner);
            moveTypeSpinner.setAdapter(moveTypeAdapter);
            moveTypeSpinner.setSelection(0);
            // "Cross Border" maps to "CB", "Domestic" to "GL" and anything else to "".
            moveTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    String selection = parent.getItemAtPosition(position).toString();
                    if (selection.equalsIgnoreCase("Cross Border")) {
                        moveTypeCode = "CB";
                    } else if (selection.equalsIgnoreCase("Domestic")) {
                        moveTypeCode = "GL";
                    } else {
                        moveTypeCode = "";
                    }

                }

                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            if (AppState.countryCode.equalsIgnoreCase("DRABETOR")) {
                countrySpinner.setSelection(1);
            } else if (AppState.countryCode.equalsIgnoreCase("KSATRUKKER")) {
                countrySpinner.setSelection(2);
            } else {
                countrySpinner.setSelection(0);
            }

            // Logs the tap to Firebase Analytics, then copies the dialog's choices into AppState.
            // Preset dates come first and a custom range overwrites them; the activity then
            // restarts so the next load uses the new filters.
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("method", "drivers_submit_btn");
                    analytics.logEvent("login", bundle);
                    analytics.setAnalyticsCollectionEnabled(true);

                    AppState.filterApplied = true;
                    // "Today" sets both ends to today, "Yesterday" both to yesterday, and every
                    // other choice runs from pastDate to todayDate, which are both empty for
                    // "Select Move Date".
                    if(dateRange.equalsIgnoreCase("Today")){
                        AppState.toDate=AppState.fromDate = todayDate;
                    } else if (dateRange.equalsIgnoreCase("Yesterday")) {
                        AppState.toDate= AppState.fromDate = pastDate;
                    } else {
                        AppState.fromDate = pastDate;
                        AppState.toDate =todayDate;
                    }

                    AppState.orderId = orderIdField.getText().toString();

                    // In custom mode the typed dd-MM-yyyy fields replace the preset dates.
                    if (rangeMode == 0) {
                        AppState.toDate = endDateField.getText().toString();
                        AppState.fromDate = startDateField.getText().toString();
                    }

                    AppState.filterName = nameText.getText().toString();
                    AppState.mobileNo = mobileText.getText().toString();
                    AppState.filterVehicleNo = vehicleText.getText().toString();

                    // The position indexes a fixed English label list that LoadDriversTask turns
                    // into status codes; positions 0–3 match the four entries of the display
                    // spinner.
                    AppState.statusLabel =  new String[]{"All Truck", "Sent for Approval", "Approved Drivers", "Rejected Drivers"}[driverSpinner.getSelectedItemPosition()];

                    AppState.sortBy = sortCode;
                    AppState.countryCode = countryCode;
                    AppState.moveType = moveTypeCode;
                    AppState.truckTypeCode = truckTypeCode;
                    AppState.truckTypeLabel = truckTypeLabel;
                    AppState.dateRange = dateRange;
                    AppState.orderId = orderIdField.getText().toString();

                    // Dismissing before finish keeps the dialog from outliving the activity; the
                    // new instance reads AppState in onCreate and in its first load.
                    dismiss();

                    Intent intent = new Intent(getApplicationContext(), Activity_five.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    finish();
                }
            });
            // Logs the tap, then clears every filter in AppState, sets sort back to "M" and
            // restarts the activity, so the new list loads unfiltered.
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Bundle bundle = new Bundle();
                    bundle.putString("method", "drivers_close_btn");
                    analytics.logEvent("login", bundle);
                    analytics.setAnalyticsCollectionEnabled(true);

                    AppState.filterApplied = false;
                    AppState.filterName = "";
                    AppState.mobileNo = "";
                    AppState.statusLabel = "";
                    AppState.filterVehicleNo = "";
                    AppState.orderId = "";
                    AppState.dateRange = "";
                    AppState.truckTypeCode = "";
                    AppState.toDate = "";
                    AppState.fromDate = "";
                    AppState.statusLabel = "";
                    AppState.sortBy = "M";
                    AppState.truckTypeLabel = "";
                    AppState.countryCode = "";
                    AppState.moveType = "";
                    dismiss();

                    Intent intent = new Intent(getApplicationContext(), Activity_five.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    finish();
                }
            });
            backButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    dismiss();
                }
            });
            orderIdField.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }

            });


            orderIdField.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {

                }
            });

            // Cleared before the load so repeated openings do not duplicate entries; the spinner
            // listener reads both lists by the same position.
            AppState.truckTypeNames.clear();
            AppState.truckTypeCodes.clear();
            TaskRunner.execute(new FilterDialog.LoadTruckTypesTask());

            truckTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The two lists are filled in step with one placeholder at index 0, so
                    // position p gives matching code and label; position 0 gives an empty code.
                    truckTypeCode = AppState.truckTypeCodes.get(position);
                    truckTypeLabel = AppState.truckTypeNames.get(position);
                }

                public void onNothingSelected(AdapterView<?> parent) {
                }

            });
            // A stored order id refills its field; an empty one only logs.
            if (AppState.orderId.equalsIgnoreCase("")) {
                Log.e("ddd", "Black");
            } else {
                orderIdField.setText(AppState.orderId);
            }

            // Together with the next block, stored "I" selects position 2 and any other value
            // selects position 1.
            if (AppState.sortBy.equalsIgnoreCase("M")) {
                sortSpinner.setSelection(1);
            }

            if (AppState.sortBy.equalsIgnoreCase("I")) {
                sortSpinner.setSelection(2);
            } else {
                sortSpinner.setSelection(1);
            }

            // Restores the range by its English text; the selection fires onItemSelected, which
            // recomputes the dates for that range.
            int selectionpos = rangeAdapter.getPosition(AppState.dateRange);
            dateSpinner.setSelection(selectionpos);

            // For a custom range the stored dates go back into the typed fields, where the
            // watchers format them again.
            if (AppState.dateRange.equalsIgnoreCase("Custom Range")) {
                startDateField.setText(AppState.fromDate);
                endDateField.setText(AppState.toDate);
            }

        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long row) {

            String selection = parent.getItemAtPosition(position).toString();
            rangeMode = 1;
            dateRange = "" +selection;
            // The placeholder entry clears both dates, which submit then stores as empty.
            if (selection.equalsIgnoreCase("Select Move Date")) {
                rangeLayout.setVisibility(View.GONE);
                selectedDateText.setVisibility(View.GONE);
                todayDate = "";
                pastDate = "";
            } else if (selection.equalsIgnoreCase("Today")) {
                setToday();
                rangeLayout.setVisibility(View.GONE);
                selectedDateText.setVisibility(View.VISIBLE);
                selectedDateText.setText(todayDate + " - " + todayDate);
            } else if (selection.equalsIgnoreCase("Yesterday")) {
                // Both ends are set here, but submit uses only pastDate for "Yesterday".
                setToday(); rangeLayout.setVisibility(View.GONE);
                selectedDateText.setVisibility(View.VISIBLE);
                setYesterday();
                selectedDateText.setText(pastDate + " - " + pastDate);
            } else if (selection.equalsIgnoreCase("Last 7 Days")) {
                setToday();
                rangeLayout.setVisibility(View.GONE);
                selectedDateText.setVisibility(View.VISIBLE);
                setLast7Days();
                selectedDateText.setText(pastDate + " - " + todayDate);
            } else if (selection.equalsIgnoreCase("Last 30 Days")) {
                setToday();
                rangeLayout.setVisibility(View.GONE);
                selectedDateText.setVisibility(View.VISIBLE);
                setLast30Days();
                selectedDateText.setText(pastDate + " - " + todayDate);
            } else if (selection.equalsIgnoreCase("This Month")) {
                rangeLayout.setVisibility(View.GONE);
                Calendar calendar = new GregorianCalendar();
                selectedDateText.setVisibility(View.VISIBLE);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                Date monthFirstDay = calendar.getTime();
                calendar.add(Calendar.MONTH, 1);
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                Date monthLastDay = calendar.getTime();
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                System.out.println("Calculated month start date : " + dateFormat.format(monthFirstDay));
                System.out.println("Calculated month end date : " + dateFormat.format(monthLastDay));
                pastDate = dateFormat.format(monthFirstDay);
                todayDate = dateFormat.format(monthLastDay);
                selectedDateText.setText(pastDate + " - " + todayDate);
            } else if (selection.equalsIgnoreCase("Last Month")) {
                rangeLayout.setVisibility(View.GONE);
                String[] lastMonth = AppUtils.lastMonth();
                pastDate = lastMonth[0];
                todayDate = lastMonth[1];
            } else if (selection.equalsIgnoreCase("Custom Range")) {
                rangeLayout.setVisibility(View.VISIBLE);
                selectedDateText.setVisibility(View.GONE);
                todayDate = "";
                pastDate = "";
                rangeMode = 0;
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }

        // Masks the typed digits as DD-MM-YYYY and clamps month, year and day
        private TextWatcher startDateWatcher = new TextWatcher() {

            // Last text this watcher wrote. setText below fires onTextChanged again, and because
            // the new text equals lastText that call does nothing, which stops the recursion.
            private String lastText = "";

            // Placeholder letters filling positions not yet typed; their length, 8, is the digit
            // count of a full date.
            private String datePattern = "DDMMYYYY";
            private Calendar calendar = Calendar.getInstance();

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (!s.toString().equals(lastText)) {

                    // Keeps digits only: the regex removes every non-digit character and every
                    // dot, so dashes and placeholder letters go away.
                    String unmasked = s.toString().replaceAll("[^\\d.]|\\.", "");
                    String lastMasked = lastText.replaceAll("[^\\d.]|\\.", "");

                    // Counts one extra position for each dash already passed. After four digits
                    // "1234" the loop adds 2 for i=2 and i=4, putting the cursor at 6, just after
                    // "12-34-".
                    int currentCursorPosition = unmasked.length();
                    for (int i = 2; i <= unmasked.length() && i < 6; i += 2) {
                        currentCursorPosition++;
                    }

                    // If the digits did not change, as when a dash is deleted, the cursor moves
                    // back one so the deletion appears to step over the dash.
                    if (unmasked.equals(lastMasked)) {
                        currentCursorPosition--;
                    }

                    String maskedText;
                    // With fewer than 8 digits, placeholders fill the rest: "1234" becomes
                    // "1234YYYY", shown as "12-34-YYYY"; only digits 9 and later are ever ignored.
                    if (unmasked.length() < 8) {
                        maskedText = unmasked + datePattern.substring(unmasked.length());
                    } else {
                        // Once 8 digits exist, the month is clamped to 1–12 and the year to
                        // 1900–2100; month 13 becomes 12 and year 1850 becomes 1900.
                        int day = Integer.parseInt(unmasked.substring(0, 2));
                        int month = Integer.parseInt(unmasked.substring(2, 4));
                        int year = Integer.parseInt(unmasked.substring(4, 8));

                        if (month < 1) {
                            month = 1;
                        } else if (month > 12) {
                            month = 12;
                        }

                        calendar.set(Calendar.MONTH, month - 1);

                        if (year < 1900) {
                            year = 1900;
                        } else if (year > 2100) {
                            year = 2100;
                        }

                        calendar.set(Calendar.YEAR, year);
                        // Days past the calendar's actual maximum for that month and year come
                        // down to it; day 0 is not raised.
                        int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                        day = (day > maxDays) ? maxDays : day;
                        // %02d pads day and month to two digits, and the clamped year always has
                        // four, so the string is exactly 8 characters for the substrings that
                        // follow.
                        maskedText = String.format("%02d%02d%02d", day, month, year);
                    }

                    maskedText = String.format("%s-%s-%s", maskedText.substring(0, 2), maskedText.substring(2, 4), maskedText.substring(4, 8));

                    // The cursor is kept between 0 and the text length before it is placed.
                    currentCursorPosition = (currentCursorPosition < 0) ? 0 : currentCursorPosition;
                    lastText = maskedText;
                    startDateField.setText(maskedText);
                    startDateField.setSelection((currentCursorPosition < lastText.length()) ? currentCursorPosition : lastText.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

        };

        /**
         * Same masking and clamping as startDateWatcher, with its own lastText and calendar,
         * writing to the end date field.
         */
        private TextWatcher endDateWatcher = new TextWatcher() {

            private String lastText = "";

            private String datePattern = "DDMMYYYY";
            private Calendar calendar = Calendar.getInstance();

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (!s.toString().equals(lastText)) {

                    String unmasked = s.toString().replaceAll("[^\\d.]|\\.", "");
                    String lastMasked = lastText.replaceAll("[^\\d.]|\\.", "");

                    int currentCursorPosition = unmasked.length();
                    for (int i = 2; i <= unmasked.length() && i < 6; i += 2) {
                        currentCursorPosition++;
                    }

                    if (unmasked.equals(lastMasked)) {
                        currentCursorPosition--;
                    }

                    String maskedText;
                    if (unmasked.length() < 8) {
                        maskedText = unmasked + datePattern.substring(unmasked.length());
                    } else {
                        int day = Integer.parseInt(unmasked.substring(0, 2));
                        int month = Integer.parseInt(unmasked.substring(2, 4));
                        int year = Integer.parseInt(unmasked.substring(4, 8));

                        if (month < 1) {
                            month = 1;
                        } else if (month > 12) {
                            month = 12;
                        }

                        calendar.set(Calendar.MONTH, month - 1);

                        if (year < 1900) {
                            year = 1900;
                        } else if (year > 2100) {
                            year = 2100;
                        }

                        calendar.set(Calendar.YEAR, year);
                        int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                        day = (day > maxDays) ? maxDays : day;
                        maskedText = String.format("%02d%02d%02d", day, month, year);
                    }

                    maskedText = String.format("%s-%s-%s", maskedText.substring(0, 2), maskedText.substring(2, 4), maskedText.substring(4, 8));

                    currentCursorPosition = (currentCursorPosition < 0) ? 0 : currentCursorPosition;
                    lastText = maskedText;
                    endDateField.setText(maskedText);
                    endDateField.setSelection((currentCursorPosition < lastText.length()) ? currentCursorPosition : lastText.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

        };

        /**
         * Spinner adapter over the truck type name list held by AppState; each row is a fresh
         * spinner layout with 5dp horizontal padding.
         */
        public class TruckTypeSpinnerAdapter extends BaseAdapter {
            private LayoutInflater inflater;
            Context context;
            ArrayList<String> elements;

            public TruckTypeSpinnerAdapter(Context context, ArrayList<String> elements) {
                this.context = context;
                this.elements = elements;
                this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }

            @Override
            public int getCount() {
                return this.elements.size();
            }

            @Override
            public Object getItem(int i) {
                // Returns the position, not the name; the filter code reads names and codes from
                // AppState by position instead.
                return Integer.valueOf(i);
            }

            @Override
            public long getItemId(int i) {
                return (long) i;
            }

            @Override
            public View getView(int i, View view, ViewGroup viewGroup) {
                // Inflates a new view on every call and ignores the recycled one.
                view = this.inflater.inflate(R.layout.spinner, viewGroup, false);

                Resources res = Activity_five.this.getResources();
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0F, res.getDisplayMetrics());

                // Converts 5dp to pixels for the side padding; the vertical padding of 10 is in
                // raw pixels.
                int dp_5 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0F, res.getDisplayMetrics());
                TextView textView = view.findViewById(R.id.text);
                textView.setPadding(dp_5, 10, dp_5, 10);
                textView.setText(this.elements.get(i));

                return view;
            }
        }

        /**
         * Posts the mover id as UniqueId to "LoadBoard/GetTruckTypes" and fills AppState's name
         * and code lists, a placeholder first, then sets the truck type spinner's adapter and
         * restores a saved selection.
         */
        private class LoadTruckTypesTask extends AsyncTask<Void, Void, String> {

            ProgressDialog progressDialog =new ProgressDialog(Activity_five.this);
            String response = "";
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(Void... params) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("UniqueId", session.getMoverId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    response = apiClient.postRequest("LoadBoard/GetTruckTypes", jsonObject);
                    Log.e("Image-response=====", "" + response);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Returns "" when the request throws; onPostExecute then fails to parse it, logs
                // the exception and the spinner gets no adapter.
                return response;
            }

            protected void onPostExecute(String result) {

                super.onPostExecute(result);
                try {
                    // Parses the shared response field rather than result; they hold the same
                    // text.
                    JSONObject jsonObjectgt = new JSONObject(response);
                    Log.e("Goods Get--", response.toString());
                    String mStatus = jsonObjectgt.getString("status");
                    if (mStatus.equalsIgnoreCase("1")) {
                        JSONArray jsonArray = new JSONArray();
                        jsonArray = jsonObjectgt.getJSONArray("message");
                        String[] myArray = new String[]{};
                        // Arrays sized one larger than the reply to leave room for the placeholder
                        // at index 0.
                        myArray = new String[jsonArray.length() + 1];
                        String[] myVAlues = new String[jsonArray.length() + 1];
                        for (int i = 0; i < jsonArray.length(); i++) {
                            if (jsonArray.length() != 0) {
                                // The placeholder goes in only at the first element, so an empty
                                // reply adds nothing and the lists stay empty.
                                if (i == 0) {
                                    myArray[i] = getString(R.string.selecttrucktype);
                                    myVAlues[i] = "";
                                    AppState.truckTypeNames.add(getString(R.string.selecttrucktype));
                                    AppState.truckTypeCodes.add("");
                                }
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                jsonArray.getJSONObject(0).getString("SizeTypeDesc");
                                myArray[i + 1] = jsonObject.getString("SizeTypeCode");
                                myVAlues[i + 1] = jsonObject.getString("SizeTypeDesc");
                                // The code is added for every element, keeping codes and names
                                // aligned position by position with the placeholder at 0.
                                AppState.truckTypeCodes.add(jsonArray.getJSONObject(i).getString("SizeTypeCode"));
                                myVAlues[i + 1] = jsonArray.getJSONObject(i).getString("SizeTypeDescKSA");
                                Log.v("filtervalue",myVAlues[i + 1]);

                                SessionManager sessionManager = new SessionManager(Activity_five.this);
                                // The stored language picks the localized name: SizeTypeDescKSA
                                // for "ar", SizeTypeDesc otherwise.
                                if (sessionManager.getLanguage().equals("ar")) {

                                    AppState.truckTypeNames.add(jsonArray.getJSONObject(i).getString("SizeTypeDescKSA"));
                                } else {

                                    AppState.truckTypeNames.add(jsonArray.getJSONObject(i).getString("SizeTypeDesc"));
                                }

                            }
                        }
                        // The adapter wraps the shared name list itself, so it shows exactly what
                        // was added above.
                        truckTypeAdapter = new FilterDialog.TruckTypeSpinnerAdapter(Activity_five.this, AppState.truckTypeNames);
                        truckTypeSpinner.setAdapter(truckTypeAdapter);

                        // A saved code restores the spinner by looking up the saved label among
                        // the names; this also fires the spinner listener, which copies the
                        // matching code and label into the dialog.
                        if (AppState.truckTypeCode.equalsIgnoreCase("")) {
                            Log.e("ddd", "Black");
                        } else {
                            int selectionpos = AppState.truckTypeNames.indexOf(AppState.truckTypeLabel);
                            truckTypeSpinner.setSelection(selectionpos);
                        }
                    }
                } catch (Exception e) {
                    Log.e("Exception", e.toString());
                }
            }
        }

    }
}
