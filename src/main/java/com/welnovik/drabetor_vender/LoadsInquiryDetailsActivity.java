/*
 * Shows one load inquiry passed in the launching Intent. It draws the pickup and drop-off points
 * on a map and fills collapsible sections with truck, goods, timing, bid and contact details.
 * onCreate reads the inquiry, starts a directions download, binds and fills the views, and starts
 * a countdown to the bid close time. It also fetches a list of help contacts for the user's
 * country and shows one of them. Bidding uses two Volley POSTs: one fetches the allowed amounts
 * for a dialog, the other submits the chosen amount and finishes the activity on success. Route
 * JSON is downloaded and parsed on two chained AsyncTasks, and the polyline waits in pendingRoute
 * if the map is not ready yet.
 */
package com.welnovik.drabetor_vender;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.welnovik.drabetor_vender.Helper.ApiClient;
import com.welnovik.drabetor_vender.Helper.SessionManager;
import com.welnovik.drabetor_vender.Utils.ApiUrls;
import com.welnovik.drabetor_vender.Utils.AppUtils;
import com.welnovik.drabetor_vender.Utils.BaseActivity;
import com.welnovik.drabetor_vender.Utils.DirectionsJsonParser;
import com.welnovik.drabetor_vender.Utils.IntentKeys;
import com.welnovik.drabetor_vender.Utils.NetworkChecker;
import com.welnovik.drabetor_vender.Utils.VolleySingleton;
import com.welnovik.drabetor_vender.adapter.BidAmountAdapter;
import com.welnovik.drabetor_vender.model.BidsPOJO;
import com.welnovik.drabetor_vender.model.HelpModel;
import com.welnovik.drabetor_vender.model.LoadsInquiriesModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import static com.welnovik.drabetor_vender.Utils.IntentKeys.BID_STATUS_OPEN;
import static com.welnovik.drabetor_vender.Utils.IntentKeys.BID_STATUS_WON;
import static com.welnovik.drabetor_vender.Utils.IntentKeys.COUNTRY_KSA;
import static com.welnovik.drabetor_vender.Utils.IntentKeys.COUNTRY_UAE;
import static com.welnovik.drabetor_vender.Utils.IntentKeys.EXTRA_INQUIRY;
import static com.welnovik.drabetor_vender.Utils.IntentKeys.EXTRA_INQUIRY_TAB;
import static com.welnovik.drabetor_vender.Utils.IntentKeys.MOVE_TYPE_SPECIAL;
import static com.welnovik.drabetor_vender.Utils.IntentKeys.USER_TYPE_DRABETOR;
import static com.welnovik.drabetor_vender.Utils.ScreenNames.LOADS_INQUIRY_DETAILS_SCREEN;

/**
 * The activity is also the map fragment's OnMapReadyCallback, so onMapReady below receives the map
 * after the fragment in the layout has created it. Volley delivers its listeners on the main
 * thread, so every view update in the response listeners runs there.
 */
public class LoadsInquiryDetailsActivity extends BaseActivity implements OnMapReadyCallback {

    /**
     * Supplies GOOGLE_API_KEY, which is added as the key parameter to both directions URLs built
     * here: the one in buildDirectionsUrl and the one in addRouteMarkers.
     */
    private ApiClient appKeys;
    /**
     * Checked before the help-contact request and before addRouteMarkers starts a directions
     * download; showRouteOnMap starts its download without this check.
     */
    private NetworkChecker networkChecker;

    /**
     * Used by every case in clickListener, which logs an event named "login" whose "method"
     * parameter is the clicked view's id name, and by onResume for the screen-view event.
     */
    FirebaseAnalytics analytics;

    /**
     * Supplies the location, user type, approval status and vendor id; each value is read at the
     * moment a check runs or a request body is built, not cached here.
     */
    private SessionManager sessionManager;
    /**
     * Read from EXTRA_INQUIRY by readIntentExtras and used by most methods; where those methods
     * wrap their work in try/catch, a missing inquiry ends in a printed stack trace and leaves the
     * views as the layout declares them.
     */
    private LoadsInquiriesModel inquiry;

    /**
     * Shared by fetchBidDetails and placeBid: each replaces it with a new dialog before sending,
     * and each request's listeners dismiss whichever dialog the field holds when the response
     * arrives.
     */
    private ProgressDialog progressDialog;
    /**
     * Null whenever no countdown is running; startBidCountdown only creates a timer while this is
     * null, and the timer's onFinish sets it back to null so a later call can start a new one.
     */
    private CountDownTimer bidCountDownTimer;
    /**
     * Null until onMapReady stores the map; ParseRouteTask checks it to decide whether to draw a
     * finished route at once or park it in pendingRoute.
     */
    private GoogleMap googleMap;
    /**
     * Built by showRouteOnMap from the inquiry's coordinates with the pin icons; they supply the
     * two positions for buildDirectionsUrl, while the markers that appear on the map are created
     * in addRouteMarkers.
     */
    private MarkerOptions sourceMarker, destinationMarker;
    private PolylineOptions pendingRoute; // a route that came before the map was ready

    /**
     * inquiryTab holds the text passed in EXTRA_INQUIRY_TAB and is compared with
     * R.string.tab_inquiries to choose inquiry mode or submission mode; the phone and email
     * strings are what clickListener hands to AppUtils.callPhone and sendEmail.
     */
    private String inquiryTab, shipperPhone, shipperEmail, drabetorPhone, drabetorEmail, assignedDriverPhone, assignedDriverEmail;

    private RelativeLayout backLayout, pickupMapLayout, destinationMapLayout, bidNowLayout;
    /**
     * Content areas that the toggle methods hide and show; their starting visibility is whatever
     * the layout declares, since nothing else changes them.
     */
    private LinearLayout truckContent, commodityContent, loadingUnloadingContent, bidDetailsContent, shipperContactContent, drabetorContactContent, assignedDriverContent;
    /**
     * Whole sections whose visibility populateDetails chooses per mode; a hidden section hides its
     * content no matter what its toggle flag says.
     */
    private LinearLayout shipperContactSection, drabetorContactSection, assignedDriverSection, bidDetailsSection, bidRunningView, bidWonPriceSection;
    private LinearLayout shipperEmailRow, drabetorEmailRow, assignedDriverEmailRow;

    private Button bidNowButton;
    /**
     * Kept in a field so placeBid's success handler can dismiss the dialog that showBidDialog
     * opened.
     */
    private Dialog bidDialog;

    private ImageView pickupArrow, destinationArrow;
    private ImageView truckArrow, commodityArrow, loadingUnloadingArrow, bidDetailsArrow, shipperContactArrow, drabetorContactArrow, assignedDriverArrow;

    private TextView headerText, totalMilesText, inquiryNoText, inquiryDateTimeText, orderTypeText, sourceCityCountryText, sourceAddressText, moveDateTimeText, destinationCityCountryText, destinationAddressText;
    private TextView truckTypeText, subTruckTypeText, noOfTrucksText, commodityTypeText, goodsWeightText, goodsDescriptionText, loadingTimeText, unloadingTimeText, shipperRemarksText;
    /**
     * bidClosingHoursLeftText receives the hh:mm:ss countdown on each tick and the times-up or
     * expired text at the end.
     */
    private TextView bidClosingHoursLeftText, totalBidsText, lastBidPlacedText, lowestBidText, bidWonPriceText;
    private TextView shipperContactNameText, shipperPhoneText, shipperEmailText, drabetorContactNameText, drabetorPhoneText, drabetorEmailText, assignedDriverNameText, assignedDriverPhoneText, assignedDriverEmailText;

    /**
     * Each flag starts false and is flipped by its toggle method; a true value goes with the up
     * arrow and hidden content, so the first tap on an arrow collapses its section.
     */
    private boolean truckExpanded = false, commodityExpanded = false, loadingUnloadingExpanded = false, bidDetailsExpanded = false, shipperContactExpanded = false, drabetorContactExpanded = false, assignedDriverExpanded = false;

    /**
     * One listener for every clickable view, dispatched on view id; each case logs its analytics
     * event and turns collection on before running its action.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.relative_loads_inquiry_details_back:

                    Bundle loadsInquiryDetailsBack = new Bundle();
                    loadsInquiryDetailsBack.putString("method", "relative_loads_inquiry_details_back");
                    // Every case uses the same event name "login" and tells the events apart only
                    // by the "method" value; collection is re-enabled after each log call.
                    analytics.logEvent("login", loadsInquiryDetailsBack);
                    analytics.setAnalyticsCollectionEnabled(true);
                    goBack();
                    break;
                case R.id.relative_loads_inquiry_details_pickup_map:

                    Bundle loadsInquiryDetailsPickupMap = new Bundle();
                    loadsInquiryDetailsPickupMap.putString("method", "relative_loads_inquiry_details_pickup_map");
                    analytics.logEvent("login", loadsInquiryDetailsPickupMap);
                    analytics.setAnalyticsCollectionEnabled(true);
                    // Opens TrackNowActivity at the pickup coordinates; the destination case below
                    // does the same with the drop-off coordinates.
                    openTrackNow(inquiry.getSourceLatitude(), inquiry.getSourceLongitude());
                    break;
                case R.id.relative_loads_inquiry_details_destination_map:

                    Bundle loadsInquiryDetailsDestinationMap = new Bundle();
                    loadsInquiryDetailsDestinationMap.putString("method", "relative_loads_inquiry_details_destination_map");
                    analytics.logEvent("login", loadsInquiryDetailsDestinationMap);
                    analytics.setAnalyticsCollectionEnabled(true);
                    openTrackNow(inquiry.getDestinationLatitude(), inquiry.getDestinationLongitude());
                    break;
                case R.id.image_loads_inquiry_details_truck_arrow:

                    Bundle loadsInquiryDetailsTruckArrow = new Bundle();
                    loadsInquiryDetailsTruckArrow.putString("method", "image_loads_inquiry_details_truck_arrow");
                    analytics.logEvent("login", loadsInquiryDetailsTruckArrow);
                    analytics.setAnalyticsCollectionEnabled(true);
                    toggleTruckDetails();
                    break;
                case R.id.image_loads_inquiry_details_commodity_arrow:

                    Bundle loadsInquiryDetailsCommodityArrow = new Bundle();
                    loadsInquiryDetailsCommodityArrow.putString("method", "image_loads_inquiry_details_commodity_arrow");
                    analytics.logEvent("login", loadsInquiryDetailsCommodityArrow);
                    analytics.setAnalyticsCollectionEnabled(true);
                    toggleCommodityDetails();
                    break;
                case R.id.image_loads_inquiry_details_loading_unloading_arrow:

                    Bundle loadsInquiryDetailsLoadingUnloadingArrow = new Bundle();
                    loadsInquiryDetailsLoadingUnloadingArrow.putString("method", "image_loads_inquiry_details_loading_unloading_arrow");
                    analytics.logEvent("login", loadsInquiryDetailsLoadingUnloadingArrow);
                    analytics.setAnalyticsCollectionEnabled(true);
                    toggleLoadingUnloadingDetails();
                    break;
                case R.id.image_loads_inquiry_details_bid_details_arrow:

                    Bundle loadsInquiryDetailsBidDetailsArrow = new Bundle();
                    loadsInquiryDetailsBidDetailsArrow.putString("method", "image_loads_inquiry_details_bid_details_arrow");
                    analytics.logEvent("login", loadsInquiryDetailsBidDetailsArrow);
                    analytics.setAnalyticsCollectionEnabled(true);
                    toggleBidDetails();
                    break;
                case R.id.image_loads_inquiry_details_shipper_contact_details_source_arrow:

                    Bundle loadsInquiryDetailsShipperContactsDetailsSourceArrow = new Bundle();
                    loadsInquiryDetailsShipperContactsDetailsSourceArrow.putString("method", "image_loads_inquiry_details_shipper_contact_details_source_arrow");
                    analytics.logEvent("login", loadsInquiryDetailsShipperContactsDetailsSourceArrow);
                    analytics.setAnalyticsCollectionEnabled(true);
                    toggleShipperContactDetails();
                    break;
                case R.id.image_loads_inquiry_details_drabetor_contact_details_arrow:

                    Bundle loadsInquiryDetailsTruckerContactsDetailsArrow = new Bundle();
                    loadsInquiryDetailsTruckerContactsDetailsArrow.putString("method", "image_loads_inquiry_details_drabetor_contact_details_arrow");
                    analytics.logEvent("login", loadsInquiryDetailsTruckerContactsDetailsArrow);
                    analytics.setAnalyticsCollectionEnabled(true);
                    toggleDrabetorContactDetails();
                    break;
                case R.id.image_loads_inquiry_details_assigned_driver_details_arrow:

                    Bundle loadsInquiryDetailsAssignedDriverTruckDetailsArrow = new Bundle();
                    loadsInquiryDetailsAssignedDriverTruckDetailsArrow.putString("method", "image_loads_inquiry_details_assigned_driver_details_arrow");
                    analytics.logEvent("login", loadsInquiryDetailsAssignedDriverTruckDetailsArrow);
                    analytics.setAnalyticsCollectionEnabled(true);
                    toggleAssignedDriverDetails();
                    break;
                case R.id.button_loads_inquiry_details_bid_now:

                    Bundle loadsInquiryDetails = new Bundle();
                    loadsInquiryDetails.putString("method", "button_loads_inquiry_details_bid_now");
                    analytics.logEvent("login", loadsInquiryDetails);
                    analytics.setAnalyticsCollectionEnabled(true);
                    // Whether the bid flow goes any further depends on the user type and approval
                    // counts; see onBidClicked.
                    onBidClicked();
                    break;
                case R.id.text_loads_inquiry_details_shipper_source_phone_no:

                    Bundle loadsInquiryDetailsShipperSourcePhoneNo = new Bundle();
                    loadsInquiryDetailsShipperSourcePhoneNo.putString("method", "text_loads_inquiry_details_shipper_source_phone_no");
                    analytics.logEvent("login", loadsInquiryDetailsShipperSourcePhoneNo);
                    analytics.setAnalyticsCollectionEnabled(true);
                    // The phone and email cases read their field at tap time, so they use whatever
                    // populateDetails or loadHelpContacts stored last; before either has set it,
                    // the value passed is null.
                    AppUtils.callPhone(LoadsInquiryDetailsActivity.this, shipperPhone);
                    break;
                case R.id.text_loads_inquiry_details_shipper_source_email_id:

                    Bundle loadsInquiryDetailsShipperSourceEmailId = new Bundle();
                    loadsInquiryDetailsShipperSourceEmailId.putString("method", "text_loads_inquiry_details_shipper_source_email_id");
                    analytics.logEvent("login", loadsInquiryDetailsShipperSourceEmailId);
                    analytics.setAnalyticsCollectionEnabled(true);
                    AppUtils.sendEmail(LoadsInquiryDetailsActivity.this, shipperEmail);
                    break;
                case R.id.text_loads_inquiry_details_drabetor_contact_details_phone_no:

                    Bundle loadsInquiryDetailsTruckerContactsDetailsPhoneNo = new Bundle();
                    loadsInquiryDetailsTruckerContactsDetailsPhoneNo.putString("method", "text_loads_inquiry_details_drabetor_contact_details_phone_no");
                    analytics.logEvent("login", loadsInquiryDetailsTruckerContactsDetailsPhoneNo);
                    analytics.setAnalyticsCollectionEnabled(true);
                    AppUtils.callPhone(LoadsInquiryDetailsActivity.this, drabetorPhone);
                    break;
                case R.id.text_loads_inquiry_details_drabetor_contact_details_email_id:

                    Bundle loadsInquiryDetailsTruckerContactsDetailsEmailId = new Bundle();
                    loadsInquiryDetailsTruckerContactsDetailsEmailId.putString("method", "text_loads_inquiry_details_drabetor_contact_details_email_id");
                    analytics.logEvent("login", loadsInquiryDetailsTruckerContactsDetailsEmailId);
                    analytics.setAnalyticsCollectionEnabled(true);
                    AppUtils.sendEmail(LoadsInquiryDetailsActivity.this, drabetorEmail);
                    break;
                case R.id.text_loads_inquiry_details_assigned_driver_details_phone_no:

                    Bundle loadsInquiryDetailsAssignedDriverTruckDetailsPhoneNo = new Bundle();
                    loadsInquiryDetailsAssignedDriverTruckDetailsPhoneNo.putString("method", "text_loads_inquiry_details_assigned_driver_details_phone_no");
                    analytics.logEvent("login", loadsInquiryDetailsAssignedDriverTruckDetailsPhoneNo);
                    analytics.setAnalyticsCollectionEnabled(true);
                    AppUtils.callPhone(LoadsInquiryDetailsActivity.this, assignedDriverPhone);
                    break;
                case R.id.text_loads_inquiry_details_assigned_driver_details_email_id:

                    Bundle loadsInquiryDetailsAssignedDriverTruckDetailsEmailId = new Bundle();
                    loadsInquiryDetailsAssignedDriverTruckDetailsEmailId.putString("method", "text_loads_inquiry_details_assigned_driver_details_email_id");
                    analytics.logEvent("login", loadsInquiryDetailsAssignedDriverTruckDetailsEmailId);
                    analytics.setAnalyticsCollectionEnabled(true);
                    AppUtils.sendEmail(LoadsInquiryDetailsActivity.this, assignedDriverEmail);
                    break;
            }
        }
    };

    /**
     * Returns the whole minutes from startDate to endDate and drops any leftover seconds. The
     * difference is split into days, hours, minutes and seconds with / and %, then days are folded
     * back into hours, and hours times 60 plus minutes is returned. Example: 95,445,000 ms is 1
     * day, 2 hours, 30 minutes and 45 seconds, which gives 26 hours, 1560 minutes and a result of
     * 1590. If endDate is earlier, Java division truncates toward zero, so every part and the
     * result come out zero or negative.
     */
    private long getMinutesBetween(Date startDate, Date endDate) {

        //milliseconds
        long different = endDate.getTime() - startDate.getTime();

        AppUtils.log("Start Date:::> " + startDate);
        AppUtils.log("End Date:::> " + endDate);
        AppUtils.log("Difference:::> " + different);

        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        long elapsedDays = different / daysInMilli;
        different = different % daysInMilli;

        long elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;

        long elapsedMinutes = different / minutesInMilli;
        different = different % minutesInMilli;

        long elapsedSeconds = different / secondsInMilli;

        // The breakdown goes to standard output and logcat only; nothing printed here feeds the
        // returned value.
        System.out.printf("%d days, %d hours, %d minutes, %d seconds%n",
                elapsedDays,
                elapsedHours, elapsedMinutes, elapsedSeconds);

        Log.e("TIME", "" + elapsedDays + elapsedHours + elapsedMinutes + elapsedSeconds);

        long hours = (elapsedDays * 24) + elapsedHours;

        // The h:m:s string is built only for the log line below.
        String time = hours + ":" + elapsedMinutes + ":" + elapsedSeconds;
        AppUtils.log("---------------" + time);

        // hours * 60 is a long that Math.round receives widened to float, returning an int; the
        // value is already whole, so rounding changes nothing for ordinary spans.
        long mMinutes = Math.round(hours * 60);
        AppUtils.log("---------------" + mMinutes);

        long totalMinutes = elapsedMinutes + mMinutes;
        AppUtils.log("---------------" + totalMinutes);

        return totalMinutes;
    }

    /**
     * Fetches the help contacts for the user's country and fills the drabetor contact section with
     * one entry; offline, it only shows the no-internet message. The country is the first ",
     * "-separated part of the session location, mapped to "ae" or "sa" for the UAE and KSA
     * constants, and any other value falls back to "eg".
     */
    private void loadHelpContacts() {
        try {
            if (!networkChecker.isNetworkAvailable()) {
                AppUtils.showMessage(LoadsInquiryDetailsActivity.this, getResources().getString(R.string.no_internet_connection));
            } else {
                String location = sessionManager.getLocation();
                // A location without ", " leaves the whole string in country[0]; a null location
                // throws here and is caught by the outer catch, so no request is sent.
                String[] country = location.split(", ");
                String countryCode = country[0];
                AppUtils.log("Country Code:::>>> " + countryCode);

                // Identify Country Code
                if (countryCode.equalsIgnoreCase(COUNTRY_UAE)) {
                    countryCode = "ae";
                } else if (countryCode.equalsIgnoreCase(COUNTRY_KSA)) {
                    countryCode = "sa";
                } else {
                    countryCode = "eg";
                }

                // The two-letter code is appended straight onto HELP_CONTACTS_URL with no
                // separator added here.
                String url = ApiUrls.HELP_CONTACTS_URL + countryCode;
                AppUtils.log("URL:::>>> " + url);

                // Progress Dialog
                ProgressDialog dialog = new ProgressDialog(LoadsInquiryDetailsActivity.this);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setIndeterminate(true);
                dialog.setCancelable(false);
                // show() comes before setContentView because ProgressDialog installs its own
                // layout while being shown for the first time; setting my_progress afterwards
                // replaces that default spinner. placeBid and fetchBidDetails use the same order.
                dialog.show();
                dialog.setContentView(R.layout.my_progress);

                StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String result) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        AppUtils.log("Response:::>>> " + result);
                        try {
                            // nextValue parses the body and toString turns it back into text. A
                            // plain JSON object comes back as object text, and a JSON string
                            // literal holding object text is unwrapped to that text, so both
                            // shapes reach the JSONObject constructor; anything else throws into
                            // the catch.
                            String json = new JSONTokener(result).nextValue().toString();
                            JSONObject jsonObject = new JSONObject(json);

                            // getString turns a numeric status into text as well, so both 1 and
                            // "1" select the success branch.
                            String mStatus = jsonObject.getString("status");
                            AppUtils.log("mStatus:::> " + mStatus);

                            if (mStatus.equalsIgnoreCase("1")) {

                                String message = jsonObject.getString("message");
                                JsonParser parser = new JsonParser();
                                // getString returns the message value as JSON text even when the
                                // server sends an array; Gson's JsonParser reads that text as a
                                // JsonArray, and the builder below maps only @Expose fields onto
                                // HelpModel.
                                JsonArray mJsonArray = parser.parse(message).getAsJsonArray();

                                HelpModel[] mResult = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(mJsonArray, HelpModel[].class);
                                ArrayList<HelpModel> mHelpModels = new ArrayList<>(Arrays.asList(mResult));

                                // UAE bookings use a fixed contact chosen by move type
                                int index = new Random().nextInt(mHelpModels.size());
                                // UAE bookings get a fixed entry instead: index 1 for the special
                                // move type and 0 for any other, so a special UAE move needs at
                                // least two contacts in the response.
                                if (inquiry.getBookedFrom().equalsIgnoreCase(COUNTRY_UAE)) {
                                    if (inquiry.getMoveType().equalsIgnoreCase(MOVE_TYPE_SPECIAL)) {
                                        index = 1;
                                    } else {
                                        index = 0;
                                    }
                                }

                                drabetorPhone = mHelpModels.get(index).getMobile();
                                drabetorEmail = mHelpModels.get(index).getEmail();

                                drabetorContactNameText.setText(mHelpModels.get(index).getName());

                                // A null phone shows "-"; otherwise the text is rendered as HTML
                                // with the blue link colour, and LinkMovementMethod makes links
                                // inside it respond to taps. Emails follow the same pattern,
                                // except that a null email hides the whole row.
                                if (drabetorPhone == null) {
                                    drabetorPhoneText.setText("-");
                                } else {
                                    Spanned phone = Html.fromHtml(drabetorPhone);
                                    drabetorPhoneText.setText(phone);
                                    drabetorPhoneText.setLinkTextColor(getResources().getColor(R.color.color_blue));
                                    drabetorPhoneText.setMovementMethod(LinkMovementMethod.getInstance());
                                }

                                if (drabetorEmail == null) {
                                    drabetorEmailRow.setVisibility(View.GONE);
                                } else {
                                    Spanned email = Html.fromHtml(drabetorEmail);
                                    drabetorEmailText.setText(email);
                                    drabetorEmailText.setLinkTextColor(getResources().getColor(R.color.color_blue));
                                    drabetorEmailText.setMovementMethod(LinkMovementMethod.getInstance());
                                }

                            } else {
                                String message = jsonObject.getString("message");
                                AppUtils.showMessage(LoadsInquiryDetailsActivity.this, message);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // Network and HTTP failures end here with a generic message; the two bid
                        // requests use the same text.
                        AppUtils.showMessage(LoadsInquiryDetailsActivity.this, getResources().getString(R.string.alert_something_went_wrong));
                    }
                }) {
                    @Override
                    public String getBodyContentType() {
                        return "application/json; charset=utf-8";
                    }
                };

                // Queued on the app-wide Volley queue; the response and error listeners above run
                // on the main thread, so they can touch views directly.
                VolleySingleton.getInstance(LoadsInquiryDetailsActivity.this).addToRequestQueue(request);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Submits one bid amount for the inquiry truck as JSON. When status is "1" it dismisses the
     * bid dialog, shows the server message and finishes the activity; any other status shows the
     * message and leaves the dialog open for another choice.
     */
    private void placeBid(final int mInquiryTruckId, String mBidAmount) {
        try {
            progressDialog = new ProgressDialog(LoadsInquiryDetailsActivity.this);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.show();
            progressDialog.setContentView(R.layout.my_progress);

            String url = ApiUrls.PLACE_BID_URL;

            AppUtils.log("URL:::>>> " + url);

            StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                @SuppressLint("SetTextI18n")
                public void onResponse(String result) {

                    String mStatus;
                    String json, message;

                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    AppUtils.log("Response:::>>> " + result);

                    try {
                        json = new JSONTokener(result).nextValue().toString();
                        JSONObject jsonObject = new JSONObject(json);

                        mStatus = jsonObject.getString("status");

                        AppUtils.log("mStatus:::> " + mStatus);

                        if (mStatus.equalsIgnoreCase("1")) {
                            // bidDialog is set by showBidDialog, and placeBid is only called from
                            // that dialog's submit button, so the field holds the open dialog
                            // here.
                            bidDialog.dismiss();

                            message = jsonObject.getString("message");
                            AppUtils.showMessage(LoadsInquiryDetailsActivity.this, message);

                            finish();
                        } else {
                            message = jsonObject.getString("message");
                            AppUtils.showMessage(LoadsInquiryDetailsActivity.this, message);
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
                    AppUtils.showMessage(LoadsInquiryDetailsActivity.this, getResources().getString(R.string.alert_something_went_wrong));
                }
            }) {

                @Override
                public byte[] getBody() throws AuthFailureError {
                    try {

                        JSONObject jsonObject = new JSONObject();

                        jsonObject.put("InquiryTruckId", mInquiryTruckId);
                        jsonObject.put("Amount", mBidAmount);
                        jsonObject.put("IsDrabetorBid", "False");
                        jsonObject.put("Remarks", "");
                        jsonObject.put("vendorId", sessionManager.getVendorId());
                        jsonObject.put("created_by", sessionManager.getVendorId());

                        AppUtils.log("Request:::>>> " + jsonObject.toString());

                        return jsonObject.toString().getBytes();
                    } catch (JSONException e) {
                        // If the JSON cannot be built, the dialog is dismissed and Volley's
                        // default body is returned instead, which it builds from getParams.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        e.printStackTrace();
                    }
                    return super.getBody();
                }

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }
            };

            VolleySingleton.getInstance(LoadsInquiryDetailsActivity.this).addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bidding is only open to the drabetor user type; for anyone else the tap does nothing beyond
     * the analytics event. With at least one approved driver and one approved truck it goes on to
     * fetch bid details, otherwise it shows the not-approved dialog.
     */
    private void onBidClicked() {
        try {
            if (sessionManager.getUserType().equalsIgnoreCase(USER_TYPE_DRABETOR)) {

                NetworkChecker.logEvent(Log.INFO, "LoadsInquiryDetailsActivity", "LoadsInquiryDetailsActivity_bid_start");

                // Both counts must be positive; one approved driver with no approved truck still
                // gets the dialog.
                if (inquiry.getApprovedDrivers() > 0 && inquiry.getApprovedTrucks() > 0) {
                    startBidFlow(inquiry.getInquiryTruckId());
                } else {
                    showNotApprovedDialog();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the whole response from strUrl with a plain GET, joining lines without separators,
     * which keeps JSON intact. Any failure while connecting or reading is logged and leaves the
     * result as "", and only closing the stream in finally can still throw IOException. Android
     * forbids network calls on the main thread, so this is called from
     * FetchRouteTask.doInBackground.
     */
    private String downloadUrl(String strUrl) throws IOException {
        String data = "";
        InputStream iStream = null;
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(strUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.connect();

            iStream = urlConnection.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(iStream));

            StringBuffer sb = new StringBuffer();
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            data = sb.toString();
            br.close();

        } catch (Exception e) {
            AppUtils.log("Exception" + e.toString());
        } finally {
            if (iStream != null) {
                iStream.close();
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return data;
    }

    /**
     * Adds the source and destination markers to mMap and, when online, starts another directions
     * download with the same query that buildDirectionsUrl produces; ParseRouteTask draws its
     * result in the same way as the route from showRouteOnMap.
     */
    private void addRouteMarkers(GoogleMap mMap, Double latSource, Double lngSource, Double latDestination, Double lngDestination, String data) {

        try {
            String source, destination;

            LatLng mSourceLatLng = new LatLng(latSource, lngSource);
            LatLng mDestinationLatLng = new LatLng(latDestination, lngDestination);

            // These markers use the source_map and destination_map icons, not the pin icons built
            // in showRouteOnMap.
            MarkerOptions mSourceLatLngMarkerOptions = new MarkerOptions().position(mSourceLatLng).title("Source Location").icon(BitmapDescriptorFactory.fromResource(R.drawable.source_map)).snippet("Source Location");
            MarkerOptions mDestinationLatLngMarkerOptions = new MarkerOptions().position(mDestinationLatLng).title("Destination Location").icon(BitmapDescriptorFactory.fromResource(R.drawable.destination_map)).snippet("Destination Location");

            mMap.addMarker(mSourceLatLngMarkerOptions);
            mMap.addMarker(mDestinationLatLngMarkerOptions);

            // Offline, the map shows only the two markers from here plus any route that had
            // already arrived.
            if (networkChecker.isNetworkAvailable()) {

                source = "origin=" + mSourceLatLng.latitude + "," + mSourceLatLng.longitude;
                destination = "destination=" + mDestinationLatLng.latitude + "," + mDestinationLatLng.longitude;

                String key = "key=" + appKeys.GOOGLE_API_KEY;
                String param = source + "&" + destination + "&sensor=false&" + key;
                String output = "json";

                String mUrl = ApiUrls.DIRECTIONS_URL + output + "?" + param;
                // The key text is swapped for "key=***" before logging, so the log line does not
                // carry the key.
                AppUtils.log("Map URL:::> " + mUrl.replace(key, "key=***"));

                FetchRouteTask mRouteTask = new FetchRouteTask();
                mRouteTask.execute(mUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the inquiry truck id and vendor id. On status "1" it maps the whole response onto
     * BidsPOJO with Gson and opens the bid dialog; any other status shows the server message as a
     * toast. It uses the shared progressDialog field, which both listeners dismiss.
     */
    private void fetchBidDetails(final int mInquiryTruckId) {
        try {
            progressDialog = new ProgressDialog(LoadsInquiryDetailsActivity.this);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.show();
            progressDialog.setContentView(R.layout.my_progress);

            String url = ApiUrls.BID_DETAILS_URL;

            AppUtils.log("URL:::>>> " + url);

            StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String result) {

                    String json;

                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    try {
                        json = new JSONTokener(result).nextValue().toString();

                        Log.e("RES", json);

                        JSONObject jsonObject = new JSONObject(json);

                        // get(...).toString() gives "1" for both a numeric 1 and the string "1",
                        // so either form opens the dialog.
                        String status = jsonObject.get("status").toString();
                        if (status.equals("1")) {
                            // Gson maps the complete response text, not just one field, so
                            // BidsPOJO has to mirror the whole JSON structure.
                            BidsPOJO response = new Gson().fromJson(json, BidsPOJO.class);
                            showBidDialog(response, mInquiryTruckId);
                        } else {
                            Toast.makeText(LoadsInquiryDetailsActivity.this, new JSONObject(json).getString("message"), Toast.LENGTH_SHORT).show();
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
                    AppUtils.showMessage(LoadsInquiryDetailsActivity.this, getResources().getString(R.string.alert_something_went_wrong));
                }
            }) {

                @Override
                public byte[] getBody() throws AuthFailureError {
                    try {

                        JSONObject jsonObject = new JSONObject();

                        // The truck id is sent here as a string, while placeBid sends the same id
                        // as a JSON number.
                        jsonObject.put("InquiryTruckId", "" + mInquiryTruckId);
                        jsonObject.put("vendorId", sessionManager.getVendorId());

                        AppUtils.log("Request:::>>> " + jsonObject.toString());

                        return jsonObject.toString().getBytes();
                    } catch (JSONException e) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        e.printStackTrace();
                    }
                    return super.getBody();
                }

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }
            };

            VolleySingleton.getInstance(LoadsInquiryDetailsActivity.this).addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The Intent is the only input: the tab text, and the inquiry as a Serializable
     * LoadsInquiriesModel. A missing extra leaves the field null, and a value of another type
     * throws ClassCastException into the catch.
     */
    private void readIntentExtras() {
        try {
            inquiryTab = getIntent().getStringExtra(EXTRA_INQUIRY_TAB);
            inquiry = (LoadsInquiriesModel) getIntent().getSerializableExtra(EXTRA_INQUIRY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the directions request for the two points as
     * origin=lat,lng&destination=lat,lng&sensor=false&key=…, appended to DIRECTIONS_URL after
     * "json?". The coordinates are written with double's default string form.
     */
    private String buildDirectionsUrl(LatLng origin, LatLng dest) {
        String str_origin = "origin=" + origin.latitude + "," + origin.longitude;
        String str_dest = "destination=" + dest.latitude + "," + dest.longitude;

        String key = "key=" + appKeys.GOOGLE_API_KEY;

        String sensor = "sensor=false&" + key;

        String parameters = str_origin + "&" + str_dest + "&" + sensor;
        String output = "json";

        String mUrl = ApiUrls.DIRECTIONS_URL + output + "?" + parameters;
        AppUtils.log("Map URL:::> " + mUrl.replace(key, "key=***"));
        return mUrl;
    }

    /**
     * Looks up every view the screen uses. It must run before setClickListeners and
     * populateDetails, because both use these fields and would otherwise fail inside their catch
     * blocks. Each cast assumes the layout's view type for that id.
     */
    private void bindViews() {
        try {
            backLayout = (RelativeLayout) findViewById(R.id.relative_loads_inquiry_details_back);
            pickupMapLayout = (RelativeLayout) findViewById(R.id.relative_loads_inquiry_details_pickup_map);
            destinationMapLayout = (RelativeLayout) findViewById(R.id.relative_loads_inquiry_details_destination_map);
            bidNowLayout = (RelativeLayout) findViewById(R.id.relative_loads_inquiry_details_bid_now);

            bidNowButton = (Button) findViewById(R.id.button_loads_inquiry_details_bid_now);

            pickupArrow = (ImageView) findViewById(R.id.image_loads_inquiry_details_pickup_arrow);
            destinationArrow = (ImageView) findViewById(R.id.image_loads_inquiry_details_destination_arrow);
            truckArrow = (ImageView) findViewById(R.id.image_loads_inquiry_details_truck_arrow);
            commodityArrow = (ImageView) findViewById(R.id.image_loads_inquiry_details_commodity_arrow);
            loadingUnloadingArrow = (ImageView) findViewById(R.id.image_loads_inquiry_details_loading_unloading_arrow);
            bidDetailsArrow = (ImageView) findViewById(R.id.image_loads_inquiry_details_bid_details_arrow);
            shipperContactArrow = (ImageView) findViewById(R.id.image_loads_inquiry_details_shipper_contact_details_source_arrow);
            drabetorContactArrow = (ImageView) findViewById(R.id.image_loads_inquiry_details_drabetor_contact_details_arrow);
            assignedDriverArrow = (ImageView) findViewById(R.id.image_loads_inquiry_details_assigned_driver_details_arrow);

            truckContent = (LinearLayout) findViewById(R.id.linear_loads_inquiry_details_truck_content);
            commodityContent = (LinearLayout) findViewById(R.id.linear_loads_inquiry_details_commodity_content);
            loadingUnloadingContent = (LinearLayout) findViewById(R.id.linear_loads_inquiry_details_loading_unloading_content);
            bidDetailsContent = (LinearLayout) findViewById(R.id.linear_loads_inquiry_details_bid_details_content);
            shipperContactContent = (LinearLayout) findViewById(R.id.linear_loads_inquiry_details_shipper_contact_details_source_content);
            drabetorContactContent = (LinearLayout) findViewById(R.id.linear_loads_inquiry_details_drabetor_contact_details_content);
            assignedDriverContent = (LinearLayout) findViewById(R.id.linear_loads_inquiry_details_assigned_driver_details_content);

            shipperContactSection = (LinearLayout) findViewById(R.id.linear_loads_inquiry_details_shipper_contact_details_source);
            drabetorContactSection = (LinearLayout) findViewById(R.id.linear_loads_inquiry_details_drabetor_contact_details);
            assignedDriverSection = (LinearLayout) findViewById(R.id.linear_loads_inquiry_details_assigned_driver_details);
            bidDetailsSection = (LinearLayout) findViewById(R.id.linear_loads_inquiry_details_bid_details);
            bidRunningView = (LinearLayout) findViewById(R.id.linear_loads_inquiry_details_bid_running_view);
            bidWonPriceSection = (LinearLayout) findViewById(R.id.linear_loads_inquiry_details_bid_won_price);

            shipperEmailRow = (LinearLayout) findViewById(R.id.linear_loads_inquiry_details_shipper_source_email_id);
            drabetorEmailRow = (LinearLayout) findViewById(R.id.linear_loads_inquiry_details_drabetor_contact_details_email_id);
            assignedDriverEmailRow = (LinearLayout) findViewById(R.id.linear_loads_inquiry_details_assigned_driver_details_email_id);

            headerText = (TextView) findViewById(R.id.text_loads_inquiry_details_header);

            totalMilesText = (TextView) findViewById(R.id.text_loads_inquiry_details_total_miles);
            inquiryNoText = (TextView) findViewById(R.id.text_loads_inquiry_details_inquiry_no);

            inquiryDateTimeText = (TextView) findViewById(R.id.text_loads_inquiry_details_inquiry_date_time);
            orderTypeText = (TextView) findViewById(R.id.text_loads_inquiry_details_order_type);
            sourceCityCountryText = (TextView) findViewById(R.id.text_loads_inquiry_details_source_city_and_country);
            sourceAddressText = (TextView) findViewById(R.id.text_loads_inquiry_details_source_address);
            moveDateTimeText = (TextView) findViewById(R.id.text_loads_inquiry_details_move_date_time);
            destinationCityCountryText = (TextView) findViewById(R.id.text_loads_inquiry_details_destination_city_and_country);
            destinationAddressText = (TextView) findViewById(R.id.text_loads_inquiry_details_destination_address);

            truckTypeText = (TextView) findViewById(R.id.text_loads_inquiry_details_truck_type);
            subTruckTypeText = (TextView) findViewById(R.id.text_loads_inquiry_details_sub_truck_type);
            noOfTrucksText = (TextView) findViewById(R.id.text_loads_inquiry_details_no_of_trucks);

            commodityTypeText = (TextView) findViewById(R.id.text_loads_inquiry_details_commodity_type);
            goodsWeightText = (TextView) findViewById(R.id.text_loads_inquiry_details_goods_weight);
            goodsDescriptionText = (TextView) findViewById(R.id.text_loads_inquiry_goods_description);

            loadingTimeText = (TextView) findViewById(R.id.text_loads_inquiry_details_loading_time);
            unloadingTimeText = (TextView) findViewById(R.id.text_loads_inquiry_details_unloading_time);
            shipperRemarksText = (TextView) findViewById(R.id.text_loads_inquiry_details_shipper_remarks);

            bidClosingHoursLeftText = (TextView) findViewById(R.id.text_loads_inquiry_details_bid_closing_hours_left);
            totalBidsText = (TextView) findViewById(R.id.text_loads_inquiry_details_total_bids);
            lastBidPlacedText = (TextView) findViewById(R.id.text_loads_inquiry_details_last_bid_placed);
            lowestBidText = (TextView) findViewById(R.id.text_loads_inquiry_details_lowest_bid);
            bidWonPriceText = (TextView) findViewById(R.id.text_loads_inquiry_details_bid_won_price);

            shipperContactNameText = (TextView) findViewById(R.id.text_loads_inquiry_details_shipper_source_contact_name);
            shipperPhoneText = (TextView) findViewById(R.id.text_loads_inquiry_details_shipper_source_phone_no);
            shipperEmailText = (TextView) findViewById(R.id.text_loads_inquiry_details_shipper_source_email_id);

            drabetorContactNameText = (TextView) findViewById(R.id.text_loads_inquiry_details_drabetor_contact_details_name);
            drabetorPhoneText = (TextView) findViewById(R.id.text_loads_inquiry_details_drabetor_contact_details_phone_no);
            drabetorEmailText = (TextView) findViewById(R.id.text_loads_inquiry_details_drabetor_contact_details_email_id);

            assignedDriverNameText = (TextView) findViewById(R.id.text_loads_inquiry_details_assigned_driver_details_name);
            assignedDriverPhoneText = (TextView) findViewById(R.id.text_loads_inquiry_details_assigned_driver_details_phone_no);
            assignedDriverEmailText = (TextView) findViewById(R.id.text_loads_inquiry_details_assigned_driver_details_email_id);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Flips the assigned-driver section: from false it sets the flag, shows the up arrow and hides
     * the content; from true it clears the flag, shows the down arrow and shows the content. The
     * other toggles follow the same pattern with their own flag, arrow and content view.
     */
    private void toggleAssignedDriverDetails() {
        try {
            if (!assignedDriverExpanded) {
                assignedDriverExpanded = true;
                assignedDriverArrow.setImageResource(R.drawable.arrow_up_icon);
                assignedDriverContent.setVisibility(View.GONE);
            } else {
                assignedDriverExpanded = false;
                assignedDriverArrow.setImageResource(R.drawable.arrow_down_icon);
                assignedDriverContent.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bid details section; populateDetails hides the whole section for submissions whose bid is
     * neither won nor open, and then this flip has no visible effect.
     */
    private void toggleBidDetails() {
        try {
            if (!bidDetailsExpanded) {
                bidDetailsExpanded = true;
                bidDetailsArrow.setImageResource(R.drawable.arrow_up_icon);
                bidDetailsContent.setVisibility(View.GONE);
            } else {
                bidDetailsExpanded = false;
                bidDetailsArrow.setImageResource(R.drawable.arrow_down_icon);
                bidDetailsContent.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Commodity section: the flag only tracks taps, so the content starts in the state the layout
     * declares, whatever the flag says.
     */
    private void toggleCommodityDetails() {
        try {
            if (!commodityExpanded) {
                commodityExpanded = true;
                commodityArrow.setImageResource(R.drawable.arrow_up_icon);
                commodityContent.setVisibility(View.GONE);
            } else {
                commodityExpanded = false;
                commodityArrow.setImageResource(R.drawable.arrow_down_icon);
                commodityContent.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loading and unloading section, same flip; the hour labels inside are filled once by
     * populateDetails and are not touched here.
     */
    private void toggleLoadingUnloadingDetails() {
        try {
            if (!loadingUnloadingExpanded) {
                loadingUnloadingExpanded = true;
                loadingUnloadingArrow.setImageResource(R.drawable.arrow_up_icon);
                loadingUnloadingContent.setVisibility(View.GONE);
            } else {
                loadingUnloadingExpanded = false;
                loadingUnloadingArrow.setImageResource(R.drawable.arrow_down_icon);
                loadingUnloadingContent.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shipper contact section; its enclosing section is visible only for won submissions, so
     * outside that mode this flip changes nothing on screen.
     */
    private void toggleShipperContactDetails() {
        try {
            if (!shipperContactExpanded) {
                shipperContactExpanded = true;
                shipperContactArrow.setImageResource(R.drawable.arrow_up_icon);
                shipperContactContent.setVisibility(View.GONE);
            } else {
                shipperContactExpanded = false;
                shipperContactArrow.setImageResource(R.drawable.arrow_down_icon);
                shipperContactContent.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Truck section, same flip; the truck count shown inside is fixed at 1 by populateDetails.
     */
    private void toggleTruckDetails() {
        try {
            if (!truckExpanded) {
                truckExpanded = true;
                truckArrow.setImageResource(R.drawable.arrow_up_icon);
                truckContent.setVisibility(View.GONE);
            } else {
                truckExpanded = false;
                truckArrow.setImageResource(R.drawable.arrow_down_icon);
                truckContent.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drabetor contact section, whose name, phone and email are written by loadHelpContacts'
     * response rather than by populateDetails.
     */
    private void toggleDrabetorContactDetails() {
        try {
            if (!drabetorContactExpanded) {
                drabetorContactExpanded = true;
                drabetorContactArrow.setImageResource(R.drawable.arrow_up_icon);
                drabetorContactContent.setVisibility(View.GONE);
            } else {
                drabetorContactExpanded = false;
                drabetorContactArrow.setImageResource(R.drawable.arrow_down_icon);
                drabetorContactContent.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the first route download as soon as the inquiry is known, before the map or views are
     * ready; ParseRouteTask later draws the result or stores it in pendingRoute. The marker
     * options built here are read only for their positions.
     */
    private void showRouteOnMap() {
        try {
            sourceMarker = new MarkerOptions().position(new LatLng(inquiry.getSourceLatitude(), inquiry.getSourceLongitude())).title("Source Location").icon(BitmapDescriptorFactory.fromResource(R.drawable.source_pin_icon));
            destinationMarker = new MarkerOptions().position(new LatLng(inquiry.getDestinationLatitude(), inquiry.getDestinationLongitude())).title("Destination Location").icon(BitmapDescriptorFactory.fromResource(R.drawable.destination_pin_icon));

            String mUrl = buildDirectionsUrl(sourceMarker.getPosition(), destinationMarker.getPosition());
            FetchRouteTask mRouteTask = new FetchRouteTask();
            mRouteTask.execute(mUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finishes the activity; both the back tap in clickListener and the system back button end up
     * here.
     */
    private void goBack() {
        try {
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tells the user that the driver and truck need approval, in a cancelable dialog whose close
     * frame dismisses it. The transparent window background and full width are applied after
     * show().
     */
    private void showNotApprovedDialog() {
        try {
            // Show Dialog
            final Dialog dialog = new Dialog(LoadsInquiryDetailsActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_bid_for_approved_truck_and_driver);

            // Identify Views
            TextView userName = (TextView) dialog.findViewById(R.id.text_dialog_bid_for_approved_truck_and_driver_user_name);
            TextView message = (TextView) dialog.findViewById(R.id.text_dialog_bid_for_approved_truck_and_driver_message);

            FrameLayout cancel = (FrameLayout) dialog.findViewById(R.id.frame_dialog_bid_for_approved_truck_and_driver_cancel);

            // Set Details
            userName.setVisibility(View.VISIBLE);
            userName.setText(getResources().getString(R.string.text_alert));
            message.setText(getResources().getString(R.string.alert_bid_driver_and_truck_not_approved));

            // Set Listeners
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.show();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the id on to fetchBidDetails, whose success response opens showBidDialog. The Integer
     * is unboxed on that call, so a null id throws into onBidClicked's catch.
     */
    @SuppressLint("SetTextI18n")
    private void startBidFlow(Integer mInquiryTruckId) {

        // Fetch Bid Details
        fetchBidDetails(mInquiryTruckId);

    }

    /**
     * Opens TrackNowActivity with the given point under the EXTRA_LATITUDE and EXTRA_LONGITUDE
     * keys, after logging both values.
     */
    private void openTrackNow(Double latitude, Double longitude) {
        try {
            AppUtils.log("PUT Latitude:::> " + latitude);
            AppUtils.log("PUT Longitude:::> " + longitude);

            Intent intent = new Intent(LoadsInquiryDetailsActivity.this, TrackNowActivity.class);
            intent.putExtra(IntentKeys.EXTRA_LATITUDE, latitude);
            intent.putExtra(IntentKeys.EXTRA_LONGITUDE, longitude);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reparses a "MM/dd/yyyy hh:mm:ss a" timestamp into "dd MMM, yyyy hh:mm a" when flag is 0, or
     * into "dd MMM, yyyy" for any other flag, using US English month names. Text that does not
     * parse yields "-". A null date is not handled here, because parse throws NullPointerException
     * rather than ParseException.
     */
    private String formatDate(String date, int flag) {

        String formatted_date = "-";

        String mInputFormat = "MM/dd/yyyy hh:mm:ss a";
        String mSession = "dd MMM, yyyy hh:mm a";
        String mShortSession = "dd MMM, yyyy";

        String mOutputFormat = flag == 0 ? mSession : mShortSession;

        SimpleDateFormat format = new SimpleDateFormat(mInputFormat, Locale.US);
        SimpleDateFormat newDateFormat = new SimpleDateFormat(mOutputFormat, Locale.US);
        Date d = null;
        try {
            d = format.parse(date);
            formatted_date = newDateFormat.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return formatted_date;
    }

    @SuppressLint("SetTextI18n")
    private void updateBidButton() {
        try {
            if (inquiry.getBidStatus().equalsIgnoreCase(BID_STATUS_OPEN)) {
                if (inquiryTab.equalsIgnoreCase(getResources().getString(R.string.tab_inquiries))) {
                    bidNowButton.setText(getResources().getString(R.string.submit_quote));
                } else {
                    bidNowButton.setText(getResources().getString(R.string.revise_quote));
                }
            } else {
                bidNowLayout.setVisibility(View.GONE);
                bidNowButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Computes the whole minutes left until the bid close time. For an open bid with no timer
     * running, it starts a one-second CountDownTimer that shows hh:mm:ss and hides the bid button
     * when time runs out. A bid that is not open shows the expired text, hides the button and
     * cancels any timer.
     */
    private void startBidCountdown() {
        try {

            String inputPattern = "dd MMM, yyyy hh:mm a";
            SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.US);

            String s = null;
            long different = 0;

            try {
                AppUtils.log("Before Parse DATE:::> " + inquiry.getBidCloseDate());
                // The close time passes through several text formats: 'T' removed, read as
                // "yyyy-MM-ddhh:mm:ss" and rewritten as "MM/dd/yyyy hh:mm:ss a". formatDate then
                // gives "dd MMM, yyyy hh:mm a", and convertToLocalTime moves it from UTC to the
                // device zone in that same pattern.
                String mEndDate = AppUtils.convertDate(inquiry.getBidCloseDate().replace("T", ""), "yyyy-MM-ddhh:mm:ss", "MM/dd/yyyy hh:mm:ss a");
                AppUtils.log("After Parse DATE:::> " + mEndDate);

                // The current time is formatted and parsed back in the same minute-precision
                // pattern, so both dates lose their seconds before they are subtracted.
                s = inputFormat.format(Calendar.getInstance().getTime());
                String bidTime = convertToLocalTime(formatDate(mEndDate, 0));

                SimpleDateFormat format = new SimpleDateFormat(inputPattern, Locale.US);

                Date d1 = format.parse(s);
                Date d2 = format.parse(bidTime);

                AppUtils.log("Current Time:::> " + s);
                AppUtils.log("Bid End Time:::> " + bidTime);

                // If either parse fails, for example because formatDate or convertToLocalTime
                // returned "-", different stays 0; a close time in the past gives a negative
                // count.
                different = getMinutesBetween(d1, d2);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (inquiry.getBidStatus().equalsIgnoreCase(BID_STATUS_OPEN)) {
                if (bidCountDownTimer == null) {

                    String text = "" + different;

                    if (!text.equals("") && text.length() > 0) {
                        // Minutes to milliseconds: 90 minutes becomes 5,400,000. For zero or a
                        // negative value, CountDownTimer calls onFinish as soon as it starts, so
                        // the button is hidden and the times-up text appears.
                        long secondsLeft = Long.parseLong(text) * 60 * 1000;

                        bidCountDownTimer = new CountDownTimer(secondsLeft, 1000) {
                            @Override
                            public void onTick(long millis) {
                                // Splits the remaining milliseconds into total hours, minutes
                                // within the hour and seconds within the minute. Example:
                                // 5,430,000 ms is 1 hour, 90 − 60 = 30 minutes and 5430 − 5400 =
                                // 30 seconds, shown as "01:30:30". Hours are not capped at 24, so
                                // a 30-hour window starts at "30:00:00".
                                String hms = String.format(Locale.US, "%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millis), TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)), TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));

                                bidClosingHoursLeftText.setText(hms);
                                // Visibility is set again on every tick, so an open bid's button
                                // reappears once the timer runs, even where the layout starts it
                                // hidden.
                                bidNowLayout.setVisibility(View.VISIBLE);
                                bidNowButton.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onFinish() {
                                bidNowLayout.setVisibility(View.GONE);
                                bidNowButton.setVisibility(View.GONE);
                                bidClosingHoursLeftText.setText(getResources().getString(R.string.text_times_up));
                                bidCountDownTimer = null;
                            }
                        }.start();
                    } else {
                        AppUtils.showMessage(LoadsInquiryDetailsActivity.this, getResources().getString(R.string.alert_please_enter_minutes));
                    }
                } else {
                    // A call made while a timer exists stops that timer instead of restarting it,
                    // leaving the last shown text in place.
                    if (bidCountDownTimer != null) {
                        bidCountDownTimer.cancel();
                        bidCountDownTimer = null;
                    }
                }
            } else {
                bidNowLayout.setVisibility(View.GONE);
                bidNowButton.setVisibility(View.GONE);
                bidClosingHoursLeftText.setText(getResources().getString(R.string.text_bid_expired));

                if (bidCountDownTimer != null) {
                    bidCountDownTimer.cancel();
                    bidCountDownTimer = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    private void populateDetails() {
        try {

            if (inquiryTab.equalsIgnoreCase(getResources().getString(R.string.tab_inquiries))) { // Move Details not visible

                shipperContactSection.setVisibility(View.GONE);
                drabetorContactSection.setVisibility(View.GONE);
                assignedDriverSection.setVisibility(View.GONE);
                bidWonPriceSection.setVisibility(View.GONE);

                sourceAddressText.setVisibility(View.GONE);
                destinationAddressText.setVisibility(View.GONE);

                headerText.setText(getResources().getString(R.string.header_inquiry_details));

                // 0 and 1 take the singular label, 2 or more the plural.
                if (inquiry.getNoOfBids() > 1) {
                    totalBidsText.setText(AppUtils.displayText(String.valueOf(inquiry.getNoOfBids())) + " " + getResources().getString(R.string.text_bids));
                } else {
                    totalBidsText.setText(AppUtils.displayText(String.valueOf(inquiry.getNoOfBids())) + " " + getResources().getString(R.string.text_bid));
                }

                // String.valueOf turns a null amount into "null", so both null and empty show "-";
                // otherwise the line is the currency code plus the formatted amount.
                if (String.valueOf(inquiry.getLastBidPlaced()).equals("") || String.valueOf(inquiry.getLastBidPlaced()).equals("null")) {
                    lastBidPlacedText.setText("-");
                } else {
                    lastBidPlacedText.setText(inquiry.getCurrencyCode() + " " + AppUtils.formatNumber(String.valueOf(inquiry.getLastBidPlaced())));
                }

                if (String.valueOf(inquiry.getLowestBid()).equals("") || String.valueOf(inquiry.getLowestBid()).equals("null")) {
                    lowestBidText.setText("-");
                } else {
                    lowestBidText.setText(inquiry.getCurrencyCode() + " " + AppUtils.formatNumber(String.valueOf(inquiry.getLowestBid())));
                }
            } else {

                headerText.setText(getResources().getString(R.string.header_submissions_details));

                if (inquiry.getBidStatus().equalsIgnoreCase(BID_STATUS_WON)) {

                    pickupArrow.setVisibility(View.VISIBLE);
                    destinationArrow.setVisibility(View.VISIBLE);

                    sourceAddressText.setVisibility(View.VISIBLE);
                    destinationAddressText.setVisibility(View.VISIBLE);

                    shipperContactSection.setVisibility(View.VISIBLE);
                    drabetorContactSection.setVisibility(View.VISIBLE);
                    bidWonPriceSection.setVisibility(View.VISIBLE);

                    bidRunningView.setVisibility(View.GONE);

                    sourceAddressText.setText(AppUtils.displayText(inquiry.getSourceAdd()));
                    destinationAddressText.setText(AppUtils.displayText(inquiry.getDestinationAdd()));

                    shipperContactNameText.setText(AppUtils.displayText(inquiry.getCustName()));
                    // The won price goes through String.valueOf first, so a missing price reaches
                    // formatNumber as the text "null".
                    bidWonPriceText.setText(inquiry.getCurrencyCode() + " " + AppUtils.formatNumber(String.valueOf(inquiry.getBidWonprice())));

                    shipperPhone = inquiry.getCustPhone();
                    if (shipperPhone == null) {
                        shipperPhoneText.setText("-");
                    } else {
                        Spanned phone = Html.fromHtml(shipperPhone);
                        shipperPhoneText.setText(phone);
                        shipperPhoneText.setLinkTextColor(getResources().getColor(R.color.color_blue));
                        shipperPhoneText.setMovementMethod(LinkMovementMethod.getInstance());
                    }

                    shipperEmail = inquiry.getEmailId();
                    if (shipperEmail == null) {
                        shipperEmailRow.setVisibility(View.GONE);
                    } else {
                        Spanned email = Html.fromHtml(shipperEmail);
                        shipperEmailText.setText(email);
                        shipperEmailText.setLinkTextColor(getResources().getColor(R.color.color_blue));
                        shipperEmailText.setMovementMethod(LinkMovementMethod.getInstance());
                    }

                    // The assigned-driver section is only filled for the drabetor user type with
                    // approval status "N": with no driver id it is hidden, otherwise the name,
                    // phone and email are shown. String.valueOf turns a missing phone into "null",
                    // which the phone check shows as "-"; the email row is hidden when the email
                    // value is empty.
                    if (sessionManager.getUserType().equalsIgnoreCase(USER_TYPE_DRABETOR) && sessionManager.getApprovalStatus().equalsIgnoreCase("N")) {
                        if (String.valueOf(inquiry.getDriverId()).equals("") || String.valueOf(inquiry.getDriverId()).equals("null")) {
                            assignedDriverSection.setVisibility(View.GONE);
                        } else {
                            assignedDriverSection.setVisibility(View.VISIBLE);
                            assignedDriverNameText.setText(AppUtils.displayText(String.valueOf(inquiry.getDriverName())));

                            assignedDriverPhone = String.valueOf(inquiry.getDriverNumber());
                            assignedDriverEmail = String.valueOf(inquiry.getDriverEmail());

                            AppUtils.log("Phone No:::> " + assignedDriverPhone);
                            AppUtils.log("Email Id:::> " + assignedDriverEmail);

                            if (assignedDriverPhone.equalsIgnoreCase("null")) {
                                assignedDriverPhoneText.setText("-");
                            } else {
                                Spanned phone = Html.fromHtml(assignedDriverPhone);
                                assignedDriverPhoneText.setText(phone);
                                assignedDriverPhoneText.setLinkTextColor(getResources().getColor(R.color.color_blue));
                                assignedDriverPhoneText.setMovementMethod(LinkMovementMethod.getInstance());
                            }

                            if (assignedDriverEmail.equalsIgnoreCase("")) {
                                assignedDriverEmailRow.setVisibility(View.GONE);
                            } else {
                                Spanned email = Html.fromHtml(assignedDriverEmail);
                                assignedDriverEmailText.setText(email);
                                assignedDriverEmailText.setLinkTextColor(getResources().getColor(R.color.color_blue));
                                assignedDriverEmailText.setMovementMethod(LinkMovementMethod.getInstance());
                            }
                        }
                    }
                } else {
                    pickupArrow.setVisibility(View.GONE);
                    destinationArrow.setVisibility(View.GONE);

                    sourceAddressText.setVisibility(View.GONE);
                    destinationAddressText.setVisibility(View.GONE);

                    shipperContactSection.setVisibility(View.GONE);
                    drabetorContactSection.setVisibility(View.GONE);
                    bidWonPriceSection.setVisibility(View.GONE);
                    bidDetailsSection.setVisibility(View.GONE);

                    if (inquiry.getBidStatus().equalsIgnoreCase(BID_STATUS_OPEN)) {
                        bidDetailsSection.setVisibility(View.VISIBLE);
                        bidRunningView.setVisibility(View.VISIBLE);

                        if (inquiry.getNoOfBids() > 1) {
                            totalBidsText.setText(AppUtils.displayText(String.valueOf(inquiry.getNoOfBids())) + " " + getResources().getString(R.string.text_bids));
                        } else {
                            totalBidsText.setText(AppUtils.displayText(String.valueOf(inquiry.getNoOfBids())) + " " + getResources().getString(R.string.text_bid));
                        }

                        if (String.valueOf(inquiry.getLastBidPlaced()).equals("") || String.valueOf(inquiry.getLastBidPlaced()).equals("null")) {
                            lastBidPlacedText.setText("-");
                        } else {
                            lastBidPlacedText.setText(AppUtils.displayText(inquiry.getCurrencyCode() + " " + AppUtils.formatNumber(inquiry.getLastBidPlaced())));
                        }

                        if (String.valueOf(inquiry.getLowestBid()).equals("") || String.valueOf(inquiry.getLowestBid()).equals("null")) {
                            lowestBidText.setText("-");
                        } else {
                            lowestBidText.setText(inquiry.getCurrencyCode() + " " + AppUtils.formatNumber(String.valueOf(inquiry.getLowestBid())));
                        }

                    } else {
                        bidRunningView.setVisibility(View.GONE);
                    }
                }
            }

            String distanceUOM;
            // A missing or empty distance unit falls back to "KM" for the distance line.
            if (String.valueOf(inquiry.getTotalDistanceUOM()).equals("") || String.valueOf(inquiry.getTotalDistanceUOM()).equals("null")) {
                distanceUOM = "KM";
            } else {
                distanceUOM = String.valueOf(inquiry.getTotalDistanceUOM());
            }

            // 'T' is removed from the move date and time so that the date fits the
            // "yyyy-MM-ddhh:mm:ss" input pattern passed to AppUtils.convertDate. The time goes
            // from the 24-hour "HH:mm" to "KK:mm aa", whose hour runs 0 to 11, and the replace
            // calls upper-case the marker; in those patterns 13:05 reads 01:05 PM.
            String moveDate = AppUtils.displayText(String.valueOf(inquiry.getMoveDate())).replace("T", ""), mDate;
            String moveTime = AppUtils.displayText(String.valueOf(inquiry.getMoveTime())).replace("T", ""), mTime;

            mDate = AppUtils.convertDate(moveDate, "yyyy-MM-ddhh:mm:ss", "dd-MMM-yyyy");
            mTime = AppUtils.convertDate(moveTime, "HH:mm", "KK:mm aa").replace("am", "AM").replace("pm", "PM");

            String goodsWeight, sourceCountry, destinationCountry, loadingHour, unloadingHour;

            goodsWeight = AppUtils.formatNumber(inquiry.getWeight()) + " " + inquiry.getWeightUOM();

            // An empty country adds nothing; otherwise ", " plus the country is appended after the
            // city name in the city line.
            if (inquiry.getSourceCountry().equalsIgnoreCase("")) {
                sourceCountry = "";
            } else {
                sourceCountry = ", " + inquiry.getSourceCountry();
            }

            if (inquiry.getDestinationCountry().equalsIgnoreCase("")) {
                destinationCountry = "";
            } else {
                destinationCountry = ", " + inquiry.getDestinationCountry();
            }

            // Hour label: a missing loading time or a value up to 1 uses the singular string, and
            // anything above 1 uses the plural; unloading below follows the same rule.
            if (String.valueOf(inquiry.getLoadingTime()).equalsIgnoreCase("") || String.valueOf(inquiry.getLoadingTime()).equalsIgnoreCase("null")) {
                loadingHour = getResources().getString(R.string.text_hour);
            } else {

                if (inquiry.getLoadingTime() > 1) {
                    loadingHour = getResources().getString(R.string.text_hours);
                } else {
                    loadingHour = getResources().getString(R.string.text_hour);
                }
            }

            if (String.valueOf(inquiry.getUnloadingTime()).equalsIgnoreCase("") || String.valueOf(inquiry.getUnloadingTime()).equalsIgnoreCase("null")) {
                unloadingHour = getResources().getString(R.string.text_hour);
            } else {

                if (inquiry.getUnloadingTime() > 1) {
                    unloadingHour = getResources().getString(R.string.text_hours);
                } else {
                    unloadingHour = getResources().getString(R.string.text_hour);
                }
            }

            totalMilesText.setText(inquiry.getTotalDistance() + " " + distanceUOM);
            inquiryNoText.setText(inquiry.getInquiryID() + inquiry.getInquiryTruckId());

            // The inquiry date uses the same 'T' removal and input pattern as the move date, with
            // the 0–11 hour pattern and upper-cased AM/PM for the time part.
            inquiryDateTimeText.setText(AppUtils.convertDate(AppUtils.displayText(String.valueOf(inquiry.getInquiryDate())).replace("T", ""), "yyyy-MM-ddhh:mm:ss", "dd-MMM-yyyy KK:mm aa").replace("am", "AM").replace("pm", "PM"));
            orderTypeText.setText(AppUtils.displayText(String.valueOf(inquiry.getMoveType())));
            sourceCityCountryText.setText(AppUtils.displayText(inquiry.getInquirySourceCity()) + sourceCountry);
            moveDateTimeText.setText(mDate + " " + mTime);
            destinationCityCountryText.setText(AppUtils.displayText(inquiry.getInquiryDestinationCity()) + destinationCountry);

            truckTypeText.setText(AppUtils.displayText(String.valueOf(inquiry.getTruckType())));
            subTruckTypeText.setText(AppUtils.displayText(String.valueOf(inquiry.getSubTruckType())));
            // The truck count is always shown as 1, whatever the inquiry holds.
            noOfTrucksText.setText("1");

            commodityTypeText.setText(AppUtils.displayText(String.valueOf(inquiry.getTypeofcommodity())));
            goodsWeightText.setText(AppUtils.displayText(goodsWeight));
            goodsDescriptionText.setText(AppUtils.displayText(String.valueOf(inquiry.getCommodity())));

            loadingTimeText.setText(AppUtils.formatNumber(String.valueOf(inquiry.getLoadingTime())) + " " + loadingHour);
            unloadingTimeText.setText(AppUtils.formatNumber(String.valueOf(inquiry.getUnloadingTime())) + " " + unloadingHour);
            shipperRemarksText.setText(AppUtils.displayText(String.valueOf(inquiry.getClientRemarks())));

            // Start Bid Countdown
            startBidCountdown();

            // Update Bid Button
            updateBidButton();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires every clickable view to the shared clickListener and must run after bindViews. The
     * pickup and destination arrows are not wired; those taps are taken by the two map layouts
     * instead.
     */
    private void setClickListeners() {
        try {
            backLayout.setOnClickListener(clickListener);
            pickupMapLayout.setOnClickListener(clickListener);
            destinationMapLayout.setOnClickListener(clickListener);

            truckArrow.setOnClickListener(clickListener);
            commodityArrow.setOnClickListener(clickListener);
            loadingUnloadingArrow.setOnClickListener(clickListener);
            bidDetailsArrow.setOnClickListener(clickListener);
            shipperContactArrow.setOnClickListener(clickListener);
            drabetorContactArrow.setOnClickListener(clickListener);
            assignedDriverArrow.setOnClickListener(clickListener);

            bidNowButton.setOnClickListener(clickListener);

            shipperPhoneText.setOnClickListener(clickListener);
            shipperEmailText.setOnClickListener(clickListener);
            drabetorPhoneText.setOnClickListener(clickListener);
            drabetorEmailText.setOnClickListener(clickListener);
            assignedDriverPhoneText.setOnClickListener(clickListener);
            assignedDriverEmailText.setOnClickListener(clickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads mUtcTime as UTC in the "dd MMM, yyyy hh:mm a" pattern and writes the same instant in
     * the device's default zone with that pattern. Example: a 10:00 AM UTC value on a device at
     * UTC+3 becomes 01:00 PM. Text that does not parse, such as the "-" that formatDate returns on
     * failure, yields "-".
     */
    private String convertToLocalTime(String mUtcTime) {
        String localTime = "-";
        String pattern = "dd MMM, yyyy hh:mm a";

        try {
            SimpleDateFormat mUtcFormat = new SimpleDateFormat(pattern, Locale.US);
            mUtcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date dateString = null;
            try {
                dateString = mUtcFormat.parse(mUtcTime);
                SimpleDateFormat mLocalFormat = new SimpleDateFormat(pattern, Locale.US);
                mLocalFormat.setTimeZone(TimeZone.getDefault());
                String mLocalTime = mLocalFormat.format(dateString);

                AppUtils.log("Time:::> " + mLocalTime);

                localTime = mLocalTime;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "" + localTime;
    }

    /**
     * Keeps the map, adds any route that finished parsing before the map existed, draws the
     * markers through addRouteMarkers, then fits the camera to both points. The camera move waits
     * for OnMapLoadedCallback because newLatLngBounds needs the map to have a laid-out size; it
     * uses 100 px padding and a two-second animation.
     */
    @Override
    public void onMapReady(GoogleMap mMap) {
        googleMap = mMap;
        if (pendingRoute != null) {
            googleMap.addPolyline(pendingRoute);
        }

        Double latSource = inquiry.getSourceLatitude();
        Double lngSource = inquiry.getSourceLongitude();

        Double latDestination = inquiry.getDestinationLatitude();
        Double lngDestination = inquiry.getDestinationLongitude();

        String encodeString = "";

        addRouteMarkers(googleMap, latSource, lngSource, latDestination, lngDestination, encodeString);

        LatLng start = new LatLng(latSource, lngSource);
        LatLng end = new LatLng(latDestination, lngDestination);

        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        builder.include(start);
        builder.include(end);

        final LatLngBounds bounds = builder.build();

        googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100), 2000, null);
            }
        });
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    /**
     * The order of these steps matters. The helpers come first because later steps use them. The
     * route download only needs the inquiry, so it starts before the views are bound. bindViews
     * must precede setClickListeners and populateDetails. loadHelpContacts comes last because its
     * response writes into views bound earlier.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loads_inquiry_details);

        networkChecker = new NetworkChecker(LoadsInquiryDetailsActivity.this);
        sessionManager = new SessionManager(LoadsInquiryDetailsActivity.this);
        appKeys = new ApiClient(LoadsInquiryDetailsActivity.this);

        analytics = FirebaseAnalytics.getInstance(this);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_loads_inquiry_details);

        // Start Screen
        NetworkChecker.logEvent(Log.INFO, "LoadsInquiryDetailsActivity", "LoadsInquiryDetailsActivity_screen_start");

        // getMapAsync delivers onMapReady later on the main thread, after onCreate returns, so the
        // inquiry that onMapReady reads is read just below first.
        mapFragment.getMapAsync(this);

        // Read Intent Extras
        readIntentExtras();

        // Show Route on Map
        showRouteOnMap();

        // Bind Views
        bindViews();

        // Set Click Listeners
        setClickListeners();

        // Populate Details
        populateDetails();

        // Load support contacts
        loadHelpContacts();

    }

    @Override
    protected void onResume() {
        // Logs a screen-view event on every resume, including returns from TrackNowActivity, using
        // the shared screen-name constant and this class's simple name.
        super.onResume();

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, LOADS_INQUIRY_DETAILS_SCREEN);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, LoadsInquiryDetailsActivity.class.getSimpleName());
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

    }

    /**
     * First stage of the route pipeline: it downloads the directions JSON off the main thread with
     * downloadUrl, then, back on the main thread, hands the text to a new ParseRouteTask. A failed
     * download passes "" on, which the parser turns into no route.
     */
    private class FetchRouteTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... url) {
            String data = "";
            try {
                data = downloadUrl(url[0]);
            } catch (Exception e) {
                AppUtils.log("Background Task" + e.toString());
            }
            return data;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            ParseRouteTask parserTask = new ParseRouteTask();
            parserTask.execute(result);
        }

    }

    /**
     * Second stage: parses the JSON with DirectionsJsonParser in the background into a list of
     * routes, each a list of point maps holding "lat" and "lng" text. It then builds a blue,
     * 8-pixel, geodesic polyline on the main thread. Input that cannot be parsed yields null, and
     * nothing is drawn.
     */
    private class ParseRouteTask extends AsyncTask<String, Integer, List<List<HashMap<String, String>>>> {

        @Override
        protected List<List<HashMap<String, String>>> doInBackground(String... jsonData) {
            JSONObject jObject;
            List<List<HashMap<String, String>>> routes = null;
            try {
                jObject = new JSONObject(jsonData[0]);
                DirectionsJsonParser parser = new DirectionsJsonParser();
                routes = parser.parse(jObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return routes;
        }

        @Override
        protected void onPostExecute(List<List<HashMap<String, String>>> result) {
            if (result == null) {
                return;
            }

            ArrayList<LatLng> points = new ArrayList<>();
            PolylineOptions polyLineOptions = new PolylineOptions();

            for (int i = 0; i < result.size(); i++) {
                List<HashMap<String, String>> path = result.get(i);

                for (int j = 0; j < path.size(); j++) {
                    HashMap<String, String> point = path.get(j);

                    // Each point map is expected to hold numeric "lat" and "lng" text, which
                    // Double.parseDouble turns into the polyline's coordinates.
                    double lat = Double.parseDouble(point.get("lat"));
                    double lng = Double.parseDouble(point.get("lng"));
                    LatLng position = new LatLng(lat, lng);

                    points.add(position);
                }

                polyLineOptions.addAll(points);
                polyLineOptions.width(8);
                polyLineOptions.color(Color.BLUE);
                polyLineOptions.geodesic(true);
            }

            // Nothing is drawn when no points came back. If the map is not ready yet, the options
            // are parked in pendingRoute for onMapReady to add; a second result arriving before
            // the map replaces the first.
            if (points.size() != 0 && googleMap == null) {
                pendingRoute = polyLineOptions;
            } else if (points.size() != 0) {
                googleMap.addPolyline(polyLineOptions);
            }

        }

    }

    /**
     * Builds the bid dialog from the bid-details response: a list of selectable amounts in the
     * response currency, the lowest bid and the user's last quote when amounts exist, and cancel
     * and submit buttons. It expects at least one entry in the bid details list, because the first
     * entry supplies the currency and both figures.
     */
    void showBidDialog(BidsPOJO bidsPOJO, int mInquiryTruckId) {
        bidDialog = new Dialog(LoadsInquiryDetailsActivity.this);
        bidDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bidDialog.setCancelable(true);
        bidDialog.setContentView(R.layout.dialog_bid_now);

        RecyclerView rcBids = (RecyclerView) bidDialog.findViewById(R.id.dbn_rcBids);

        TextView headerText = (TextView) bidDialog.findViewById(R.id.text_dialog_bid_now_header);
        TextView lowestBidText = (TextView) bidDialog.findViewById(R.id.text_dialog_bid_now_lowest_bid_amount);
        TextView lowestPreviousBidText = (TextView) bidDialog.findViewById(R.id.text_dialog_bid_now_lowest_previous_bid_amount);

        Button cancel = (Button) bidDialog.findViewById(R.id.button_dialog_bid_now_cancel);
        Button submit = (Button) bidDialog.findViewById(R.id.button_dialog_bid_now_submit);

        // The header follows the tab, with submit-quote wording on the inquiries tab and
        // revise-quote wording otherwise, matching the labels that updateBidButton puts on the
        // main button.
        if (inquiryTab.equalsIgnoreCase(getResources().getString(R.string.tab_inquiries))) {
            headerText.setText(getResources().getString(R.string.alert_submit_quote));
        } else {
            headerText.setText(getResources().getString(R.string.alert_revise_quote));
        }

        rcBids.setLayoutManager(new LinearLayoutManager(LoadsInquiryDetailsActivity.this));
        rcBids.setAdapter(new BidAmountAdapter(LoadsInquiryDetailsActivity.this, bidsPOJO.getBidsItems().getAmountlist(), bidsPOJO.getBidsItems().getBiddetails().get(0).getCurrencyCode()));

        if (bidsPOJO.getBidsItems().getAmountlist().size() > 0) {
            lowestPreviousBidText.setVisibility(View.VISIBLE);
            lowestPreviousBidText.setVisibility(View.VISIBLE);

            // Each figure line is hidden when its value is null or empty; with no amounts at all,
            // both lines are hidden.
            if (bidsPOJO.getBidsItems().getBiddetails().get(0).getLowestBid() != null && !bidsPOJO.getBidsItems().getBiddetails().get(0).getLowestBid().equals("")) {
                lowestBidText.setText(getResources().getString(R.string.text_lowest_bid) + " " + bidsPOJO.getBidsItems().getBiddetails().get(0).getCurrencyCode() + " " + bidsPOJO.getBidsItems().getBiddetails().get(0).getLowestBid());
            } else {
                lowestBidText.setVisibility(View.GONE);
            }

            if (bidsPOJO.getBidsItems().getBiddetails().get(0).getLastBidPlaced() != null && !bidsPOJO.getBidsItems().getBiddetails().get(0).getLastBidPlaced().equals("")) {
                lowestPreviousBidText.setText(getResources().getString(R.string.text_my_quote) + " " + bidsPOJO.getBidsItems().getBiddetails().get(0).getCurrencyCode() + " " + bidsPOJO.getBidsItems().getBiddetails().get(0).getLastBidPlaced());
            } else {
                lowestPreviousBidText.setVisibility(View.GONE);
            }
        } else {
            lowestBidText.setVisibility(View.GONE);
            lowestPreviousBidText.setVisibility(View.GONE);
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bidDialog.dismiss();
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                NetworkChecker.logEvent(Log.INFO, "LoadsInquiryDetailsActivity", "LoadsInquiryDetailsActivity_bid_submit");

                // Sends one placeBid request for each amount item whose checked flag is set, so
                // nothing is sent when none is checked; a success response closes the dialog and
                // finishes the activity.
                for (int i = 0; i < bidsPOJO.getBidsItems().getAmountlist().size(); i++) {
                    if (bidsPOJO.getBidsItems().getAmountlist().get(i).isChecked()) {
                        placeBid(mInquiryTruckId, bidsPOJO.getBidsItems().getAmountlist().get(i).getAmount());
                    }
                }
            }
        });

        bidDialog.show();
        // As in showNotApprovedDialog, the transparent background and full-width layout are
        // applied to the window after show().
        bidDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bidDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

}
