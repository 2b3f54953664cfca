/*
 * Shows a vendor's inquiry list fetched from the server, with pull-to-refresh, a per-row
 * countdown, quote submission and bid history. onCreate wires the views, and a load runs from the
 * posted start-up runnable, from onResume and from each swipe. LoadOrdersTask builds a filter
 * request from the static AppState filter fields and the session vendor id, then refills the
 * single orders list that OrderAdapter renders. Row buttons set shared adapter string fields
 * before opening QuoteDialog or BidHistoryDialog, which read those fields. A successful quote
 * re-runs LoadOrdersTask. Two helpers at the end turn server timestamps into day-first display
 * text.
 */
package com.welnovik.drabetor_vender;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnovik.drabetor_vender.Helper.ApiClient;
import com.welnovik.drabetor_vender.Helper.AppState;
import com.welnovik.drabetor_vender.Helper.NetworkChecker;
import com.welnovik.drabetor_vender.Helper.SessionManager;
import com.welnovik.drabetor_vender.Utils.AppConstants;
import com.welnovik.drabetor_vender.Utils.AppLogger;
import com.welnovik.drabetor_vender.Utils.BaseActivity;
import com.welnovik.drabetor_vender.model.Order_method;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also acts as the SwipeRefreshLayout listener, so a pull gesture calls onRefresh below and starts
 * a new load.
 */
public class Activity_inquery extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {


    /**
     * titleText is set once in onCreate; msgCounterText shows how many inquiries the last
     * successful load returned.
     */
    TextView titleText,msgCounterText;


    /**
     * Its spinner is turned on in onPreExecute and off in each result and offline branch, so every
     * path that starts or skips a load has to clear it.
     */
    private SwipeRefreshLayout swipeRefresh;
    ImageView backButton,filterButton;
    /**
     * Written by LoadOrdersTask.doInBackground on a worker thread and read by onPostExecute on the
     * UI thread, where it holds the same string as the task result.
     */
    String ordersResponse;
    /**
     * Pull-to-refresh handler: it starts a fresh LoadOrdersTask when online; otherwise it stops
     * the spinner at once and shows a red snackbar.
     */
    @Override
    public void onRefresh() {

        loadCount = 0;
        try {

            // A new task object is built each time, because an AsyncTask instance can be executed
            // only once.
            if (networkHelper.isConnected()) {
                loadOrdersTask = new LoadOrdersTask();
                loadOrdersTask.execute();

            } else {
                // Must be cleared here, because no task will run to clear it in onPostExecute.
                swipeRefresh.setRefreshing(false);
                Snackbar snackbar = Snackbar.make(getWindow().getDecorView().getRootView(), "Check your internet connection.", Snackbar.LENGTH_LONG)
                        .setAction("Action", null);
                snackbar.getView().setBackgroundColor(Color.RED);
                snackbar.show();

            }
        } catch (Exception e) {


        }

    }
    String deviceId;
    SessionManager sessionHelper;
    ApiClient apiHelper;
    NetworkChecker networkHelper;
   LoadOrdersTask loadOrdersTask;

    /**
     * The same list instance is handed to OrderAdapter, so loads clear and refill it in place and
     * then notify the adapter. Assigning a new list here would leave the adapter showing the old
     * one.
     */
    ArrayList<Order_method> orders;

    /**
     * Null until the first load with status "1" creates it, and then reused; the result and
     * onDestroy code both check for null.
     */
    OrderAdapter adapter;
    /**
     * Loading placeholder: it shimmers until the first load result, which stops it and hides it
     * for good.
     */
    ShimmerFrameLayout shimmerView;
    ListView listView;
    /**
     * Empty-state panel: it is shown when the server reports a non-"1" status or when a successful
     * load yields no rows, and hidden again by the next successful load.
     */
    LinearLayout noRecordLayout;
    int loadCount = 0;
    /**
     * Must run after setContentView, since every findViewById here depends on the inflated
     * activity_order layout, and before any load, because the load reads sessionHelper, apiHelper
     * and networkHelper.
     */
    public void init() {

        deviceId = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        sessionHelper = new SessionManager(this);
        apiHelper = new ApiClient(this);
        networkHelper = new NetworkChecker(this);
        filterButton = (ImageView)findViewById(R.id.filter_click);

        msgCounterText = findViewById(R.id.msg_counter_tv);
        titleText = findViewById(R.id.activtiy_title);
        backButton = findViewById(R.id.back_click);

        listView = (ListView) findViewById(R.id.listView_order);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        noRecordLayout = (LinearLayout)findViewById(R.id.norecord);
        // The empty-state panel starts hidden, so the shimmer placeholder is what shows until the
        // first response arrives.
        noRecordLayout.setVisibility(View.GONE);
        orders = new ArrayList<>();
        shimmerView = findViewById(R.id.shimmer_view_container);
    }

    FirebaseAnalytics analytics;
    /**
     * Inflates the layout, binds views through init, wires the buttons and schedules the first
     * load on the refresh view.
     */
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        init();
        // Records the screen opening through AppLogger, with level 4 and this screen's tag.
        AppLogger.log(4, "Activity_inquery", "Activity_inquery_list_open");
        analytics = FirebaseAnalytics.getInstance(this);
        // The filter button closes this list and opens the filter screen. The list is not kept in
        // the back stack, so the filter screen is expected to start the list again after it
        // updates the AppState filter fields.
        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

                Intent orderDetailIntent = new Intent(getApplicationContext(),Activity_filter.class);
                // The "I" value under "mpage" tells the filter screen which list it was opened
                // from.
                orderDetailIntent.putExtra("mpage" , "I");
                startActivity(orderDetailIntent);
            }
        });
        titleText.setText("Inquiries");
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        });

        // Registering the listener lets onRefresh handle later pulls; the first load is started by
        // the posted runnable below.
        swipeRefresh.setOnRefreshListener(this);
        // Posted to the view's message queue so it runs after the layout is attached; it turns the
        // spinner on and then starts the same online or offline branch as onRefresh.
        swipeRefresh.post(new Runnable() {
            @Override public void run() {
                swipeRefresh.setRefreshing(true);



                try {

                    if (networkHelper.isConnected()) {
                        loadOrdersTask = new LoadOrdersTask();
                        loadOrdersTask.execute();

                    } else {
                        swipeRefresh.setRefreshing(false);
                        Snackbar snackbar = Snackbar.make(getWindow().getDecorView().getRootView(), "Check your internet connection.", Snackbar.LENGTH_LONG)
                                .setAction("Action", null);
                        snackbar.getView().setBackgroundColor(Color.RED);
                        snackbar.show();

                    }
                } catch (Exception e) {


                }

            }
        });
        // Taps on a row itself do nothing; every row action goes through the footer text buttons
        // wired in OrderAdapter.getView.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });

    }

    /**
     * Stops the placeholder animation while the screen is not visible; onResume restarts it.
     */
    @Override
    public void onPause() {

        shimmerView.stopShimmer();
        super.onPause();
    }

    /**
     * Each row's CountDownTimer keeps ticking and writing to its TextView until cancelled, so all
     * timers the adapter has created are cancelled before the activity goes away.
     */
    @Override
    public void onDestroy() {
        if (adapter != null) {
            // holders has one entry per inflated row view, and getView replaces the timer on
            // reused holders, so this loop reaches every live timer.
            for (OrderAdapter.ViewHolder h : adapter.holders) {
                if (h.cTimer != null) {
                    h.cTimer.cancel();
                }
            }
        }
        super.onDestroy();
    }

    /**
     * Logs a screen-view event and reloads the list on every return to the foreground, so changes
     * made in the detail or filter screens show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Screen name comes from AppConstants.INQUIRY_SCREEN and the screen class is this
        // activity's simple name.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, AppConstants.INQUIRY_SCREEN);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, Activity_inquery.class.getSimpleName());
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        shimmerView.startShimmer();
        // Cleared first; when online, the task's onPreExecute turns the spinner back on right
        // away.
        swipeRefresh.setRefreshing(false);
        if (networkHelper.isConnected()) {
            loadOrdersTask = new LoadOrdersTask();
            loadOrdersTask.execute();

        } else {
            Snackbar snackbar = Snackbar.make(getWindow().getDecorView().getRootView(), "Check your internet connection.", Snackbar.LENGTH_LONG)
                    .setAction("Action", null);
            snackbar.getView().setBackgroundColor(Color.RED);
            snackbar.show();

        }
    }

    /**
     * Loads the filtered inquiries. doInBackground posts the request, and onPostExecute parses the
     * reply into the orders list and creates or refreshes the adapter.
     */
    private class LoadOrdersTask extends AsyncTask<Void, Void, String> {



        /**
         * Runs off the UI thread. It reads the static AppState filter fields and the session
         * vendor id, and returns the raw response string.
         */
        @Override protected String doInBackground(Void... params) {


            JSONObject jsonObj = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObj_login = new JSONObject();
            try {

                // Fields with empty values are still sent, so the request body keeps the same set
                // of keys whatever filters are set.
                jsonObj_login.put("status", "");
                // Date range, sort column, inquiry number and truck type come from the static
                // AppState fields that the filter screen sets.
                jsonObj_login.put("fromdate", AppState.filterStartDate);
                jsonObj_login.put("todate", AppState.filterEndDate);
                jsonObj_login.put("inquiry_source_city", "");
                jsonObj_login.put("inquiry_destination_city", "");
                jsonObj_login.put("mover_id", sessionHelper.getVendorId());
                jsonObj_login.put("username", "");
                jsonObj_login.put("OrderBy", AppState.filterSortType);
                jsonObj_login.put("SortBy", "ASC");
                jsonObj_login.put("opt", "INQ");
                jsonObj_login.put("load_inquiry_no", AppState.filterOrderId);
                jsonObj_login.put("truckType", AppState.filterTruckTypeCode);

                // The single filter object is wrapped as {"orders": [ {...} ]}, the shape this
                // endpoint is sent.
                jsonArray.put(jsonObj_login);
                jsonObj.put("orders", jsonArray);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            Log.e("feedback json >>>>>", "" + jsonObj);

            // The reply is either the literal "lost", the literal "0", or a JSON object;
            // onPostExecute tests for the two literals before parsing.
            ordersResponse = apiHelper.postRequest("postorder/GetInquiryOrdersForVendor", jsonObj);


            return ordersResponse;


        }


        /**
         * Runs on the UI thread. It hides the loading visuals, then either shows a message, fills
         * orders and the adapter, or shows the empty state.
         */
        @Override protected void onPostExecute(String result) {
            super.onPostExecute(result);

           // The shimmer is hidden on every result, including failures, so later loads show only
           // the swipe spinner.
           shimmerView.stopShimmer();
            shimmerView.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
            // "lost" gives the connection message and "0" gives "Invalid"; in both cases the list,
            // the counter and the empty panel keep their previous state.
            if (ordersResponse.equals("lost")){

                apiHelper.showMessage("Connection Problem.");
            }else if(ordersResponse.equalsIgnoreCase("0")){

                apiHelper.showMessage("Invalid");
            }else{

                try {
                    // A reply that is not a JSON object throws JSONException and ends up in the
                    // catch below, which just stops the spinner.
                    JSONObject objdashboarOrdersresult = new JSONObject(ordersResponse);

                    Log.e("Goods Get--", ordersResponse.toString());

                    String dashboardOrdersStatus = objdashboarOrdersresult.getString("status");

                    String dashboardOrdersMessage = objdashboarOrdersresult
                            .getString("message").toString();

                    Log.e("MyorderGoods status...>", dashboardOrdersStatus.toString());

                    Log.e("--------------------","----------------------------------");
                    // Status "1" means "message" holds the array of inquiries; any other status is
                    // treated as no records.
                    if (dashboardOrdersStatus.equalsIgnoreCase("1")) {


                        JSONArray jsonArrayMessage = new JSONArray();

                        // "message" is read again here as an array; the string read above is not
                        // used in this branch.
                        jsonArrayMessage = objdashboarOrdersresult.getJSONArray("message");

                        // The list is cleared in place rather than replaced, so the adapter that
                        // already holds this list sees the new rows after notifyDataSetChanged.
                        if (orders.size() > 0) {

                            orders.clear();
                        }
                        noRecordLayout.setVisibility(View.GONE);

                        // The counter shows the raw array length; for a reply with 7 inquiries it
                        // reads "7".
                        msgCounterText.setText(jsonArrayMessage.length() + "");
                        for (int i = 0; i < jsonArrayMessage.length(); i++) {

                            // getString throws JSONException when a key is missing. That jumps to
                            // the catch below, skipping the adapter update, so rows added before
                            // the failing one stay in orders but are not shown until the next
                            // refresh.
                            orders.add(new Order_method(jsonArrayMessage.getJSONObject(i).getString("truck_body_desc"),
                                    jsonArrayMessage.getJSONObject(i).getString("created_date"),
                                    jsonArrayMessage.getJSONObject(i).getString("load_inquiry_shipping_date"),
                                    jsonArrayMessage.getJSONObject(i).getString("source_city_desc"),
                                    jsonArrayMessage.getJSONObject(i).getString("destination_city_desc"),
                                    jsonArrayMessage.getJSONObject(i).getString("inquiry_min_rate"),

                                    jsonArrayMessage.getJSONObject(i).getString("source_country_desc"),
                                    jsonArrayMessage.getJSONObject(i).getString("destination_country_desc"),
                                    jsonArrayMessage.getJSONObject(i).getString("goods_details"),
                                    jsonArrayMessage.getJSONObject(i).getString("remarks_by_shipper"),
                                    jsonArrayMessage.getJSONObject(i).getString("remarks_by_Vendor"),
                                    jsonArrayMessage.getJSONObject(i).getString("Typeofcommodity"),
                                    jsonArrayMessage.getJSONObject(i).getString("goods_weight"),
                                    jsonArrayMessage.getJSONObject(i).getString("loading_time"),
                                    jsonArrayMessage.getJSONObject(i).getString("unloading_time"),
                                    jsonArrayMessage.getJSONObject(i).getString("expirydate"),
                                    jsonArrayMessage.getJSONObject(i).getString("statusdesc"),
                                    jsonArrayMessage.getJSONObject(i).getString("quotation_total_cost"),
                                    jsonArrayMessage.getJSONObject(i).getString("remarks"),
                                    jsonArrayMessage.getJSONObject(i).getString("load_inquiry_no"),
                                    jsonArrayMessage.getJSONObject(i).getString("order_status"),
                                    jsonArrayMessage.getJSONObject(i).getString("status"),
                                    jsonArrayMessage.getJSONObject(i).getString("inquiry_max_amount"),
                                    jsonArrayMessage.getJSONObject(i).getString("NoOfTruck"),
                                    jsonArrayMessage.getJSONObject(i).getString("load_inquiry_shipping_time"),
                                    jsonArrayMessage.getJSONObject(i).getString("modified_date"),
                                    jsonArrayMessage.getJSONObject(i).getString("inquiry_expiry_date"),
                                    jsonArrayMessage.getJSONObject(i).getString("new_quote"),
                                    jsonArrayMessage.getJSONObject(i).getString("inquiry_source_addr"),
                                    jsonArrayMessage.getJSONObject(i).getString("inquiry_destination_addr"),
                                    jsonArrayMessage.getJSONObject(i).getString("booked_from"),
                                    jsonArrayMessage.getJSONObject(i).getString("booked_from")));

                        }



                    } else {
                        // Non-success status: the list is emptied, an adapter that already exists
                        // is told so, and the empty-state panel is shown. The return skips the
                        // adapter block below.
                        orders.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        noRecordLayout.setVisibility(View.VISIBLE);
                        swipeRefresh.setRefreshing(false);
                        return;

                    }

                } catch (JSONException e) {
                    // On a parse error the method returns early, so neither the adapter nor the
                    // empty-state panel is updated.
                    e.printStackTrace();
                    swipeRefresh.setRefreshing(false);
                    return;
                }
                try {

                    // The first successful load creates the adapter and attaches it to the
                    // ListView; later loads only notify it, because it already holds the orders
                    // list.
                    if (getApplicationContext() != null) {

                        if (adapter == null) {

                            // The activity itself is passed as the host so the row dialogs are
                            // built on an Activity rather than on the base context.
                            adapter = new OrderAdapter(getBaseContext(), orders, Activity_inquery.this);
                            listView.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    }

                    // A status "1" reply with an empty array still shows the empty-state panel,
                    // and the counter reads "0".
                    if(orders.size()==0){

                        noRecordLayout.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {

                }

            }
        }

        /**
         * Runs on the UI thread before doInBackground, so the spinner shows for every load,
         * including the one from onResume.
         */
        @Override protected void onPreExecute() {
            super.onPreExecute();
            swipeRefresh.setRefreshing(true);

        }
    }


    /**
     * Binds each Order_method to an li_in row. It starts a per-row countdown, opens the quote and
     * bid-history dialogs, and passes the row's values to the detail screen.
     */
    public class OrderAdapter extends ArrayAdapter<Order_method> {
        // Declare Variables
        Context context;
        LayoutInflater inflater;
        /**
         * Same list object as the activity's orders, so in-place changes made by the load and by
         * QuoteDialog are seen here.
         */
        ArrayList<Order_method> orderList = null;
        /**
         * Shared scratch state: row click listeners set currentQuote, currentRemarks and
         * rev_his_inquiry_no before a dialog opens. QuoteDialog fills quoteInquiryNo, remarks and
         * askedQuoteCost for SubmitQuoteTask. bidHistoryResponse holds the last reply of either
         * dialog task.
         */
        String bidHistoryResponse, quoteInquiryNo, askedQuoteCost, remarks, currentQuote, currentRemarks, rev_his_inquiry_no;
        /**
         * Gets one holder per newly inflated row and is never pruned; onDestroy walks it to cancel
         * timers.
         */
        ArrayList<ViewHolder> holders = new ArrayList<>();

        /**
         * The context is used only to build the inflater and the base ArrayAdapter; the home
         * activity is kept separately for dialogs and resources.
         */
        public OrderAdapter(Context context, ArrayList<Order_method> arrayList,
                            Activity home) {

            super(context,  R.layout.li_in, arrayList);
            this.context = context;
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            orderList = arrayList;
            this.hostActivity = home;

        }

        // View Holder Class
        class ViewHolder {
            /**
             * Countdown that updates txt_timer once a second. It lives in the holder so a reused
             * row can cancel its old timer before starting a new one.
             */
            CountDownTimer cTimer;

            TextView txt_status, txt_timer;

            TextView txt_trucktype, txt_idate, txt_pdate, txt_from, txt_to, txt_amount, txt_noTruck;
            TextView txt_expirydate;

            RelativeLayout rel_newicon;
            ImageView layout_image, expire_icon;
            LinearLayout layout_new, layout_revise;

            TextView txt_no_record_msg, txt_rquatation, txt_rdetails, txt_rhistory;
            TextView txt_quatation, txt_history, txt_details, txt_edetails;
            LinearLayout layout_expire;
            FrameLayout frameLayoutContainer;
            TextView txt_minamount, txt_maxamount,txt_bidclosingdate,txt_lastmdatetime;

        }

        /**
         * Reuses a recycled view when given one, then rebinds every field, visibility state, click
         * listener and timer for this position. Every property set here must be set on every
         * branch, or a recycled row would keep values from its previous position.
         */
        @Override
        public View getView(final int position, View view, ViewGroup parent) {

            final OrderAdapter.ViewHolder holder;

            // A new holder is made only when a fresh view is inflated; recycled views carry their
            // holder in the tag.
            if (view == null) {
                holder = new OrderAdapter.ViewHolder();
                // Recorded so onDestroy can reach this holder's timer later.
                holders.add(holder);

                // Inflated with a null parent, so the list view supplies the row's layout params
                // when it adds the row.
                view = inflater.inflate(R.layout.li_in, null);

                holder.rel_newicon = view.findViewById(R.id.rel_newicon);
                holder.expire_icon = view.findViewById(R.id.expire_icon);

                holder.txt_minamount =view.findViewById(R.id.txt_minamount);
                holder.txt_maxamount =view.findViewById(R.id.txt_maxamount);
                holder.txt_bidclosingdate = view.findViewById(R.id.txt_bidclosingdate);
                holder.txt_lastmdatetime = view.findViewById(R.id.txt_lastmdatetime);
                holder.layout_image = (ImageView) view.findViewById(R.id.layout_image);
                holder.txt_idate = (TextView) view.findViewById(R.id.txt_idate);
                holder.txt_pdate = (TextView) view.findViewById(R.id.txt_pdate);
                holder.txt_no_record_msg = (TextView) view.findViewById(R.id.txt_norecord);

                holder.txt_trucktype = (TextView) view.findViewById(R.id.txt_trucktype);
                holder.txt_from = (TextView) view.findViewById(R.id.txt_from);
                holder.txt_to = (TextView) view.findViewById(R.id.txt_to);
                holder.txt_amount = (TextView) view.findViewById(R.id.txt_amount);
                holder.frameLayoutContainer = (FrameLayout) view.findViewById(R.id.FrameLayout1);


                holder.txt_noTruck = (TextView) view.findViewById(R.id.txt_nooftruck);
                holder.txt_expirydate = (TextView) view.findViewById(R.id.txt_edate);

                holder.txt_status = (TextView) view.findViewById(R.id.txt_status);
                holder.txt_timer = (TextView) view.findViewById(R.id.txt_timer);

                // footer
                holder.txt_details = (TextView) view.findViewById(R.id.txt_details);
                holder.txt_quatation = (TextView) view.findViewById(R.id.txt_quatation);
                holder.txt_history = (TextView) view.findViewById(R.id.txt_history);

                holder.txt_rdetails = (TextView) view.findViewById(R.id.txt_rdetails);
                holder.txt_rquatation = (TextView) view.findViewById(R.id.txt_rquatation);
                holder.txt_rhistory = (TextView) view.findViewById(R.id.txt_rhistory);
                holder.txt_edetails = (TextView) view.findViewById(R.id.txt_edetails);

                holder.layout_expire = (LinearLayout) view.findViewById(R.id.layout_expire);
                holder.layout_revise = (LinearLayout) view.findViewById(R.id.layout_revise);
                holder.layout_new = (LinearLayout) view.findViewById(R.id.layout_new);


                // The holder is stored in the tag so later getView calls with this view skip the
                // findViewById lookups.
                view.setTag(holder);
            } else {
                holder = (OrderAdapter.ViewHolder) view.getTag();
            }

            // set text for whole list here

            holder.txt_trucktype.setText(Html.fromHtml(orderList.get(position).gettxt1()));
            // Mode 0 keeps the time and mode 1 keeps only the date; an unparsable value shows as
            // "-".
            String ordereddate = formatDateTime(orderList.get(position).gettxt2(), 0);
            String shiftingdate = formatDateTime(orderList.get(position).gettxt3(), 1);
            holder.txt_idate.setText(ordereddate);
            // The date-only shipping date is followed by the separate shipping-time value.
            holder.txt_pdate.setText(shiftingdate + " " + orderList.get(position).gettxt25());

            // City and country are joined with " , ", and each piece is passed through
            // Html.fromHtml.
            holder.txt_from.setText(Html.fromHtml(orderList.get(position).gettxt4() + " , " +
                    Html.fromHtml(orderList.get(position).gettxt7())));

            holder.txt_to.setText(Html.fromHtml(orderList.get(position).gettxt5() + " , " +
                    Html.fromHtml(orderList.get(position).gettxt8())));
            // Shows the truck count string exactly as the server sent it.
            holder.txt_noTruck.setText(orderList.get(position).gettxt24());

            // An empty or "0" quotation cost shows a dash placeholder instead of an amount.
            if ((orderList.get(position).gettxt18().equalsIgnoreCase("") || orderList.get(position).gettxt18().equalsIgnoreCase("0"))) {

                holder.txt_amount.setText("Quotation   -  ");
            } else {

                holder.txt_amount.setText(Html.fromHtml("Quotation AED " + orderList.get(position).gettxt18()));
            }

            // The expiry value goes through the mode-0 format, so it shows a day-first date with a
            // 24-hour time.
            String expirydate =formatDateTime(orderList.get(position).gettxt16(),0);
            holder.txt_expirydate.setText(expirydate);
            holder.txt_status.setText(Html.fromHtml(orderList.get(position).gettxt17()));

            // These two values are read as UTC and shown in the device's time zone through
            // formatUtcToLocal.
            holder.txt_bidclosingdate.setText(formatUtcToLocal(orderList.get(position).gettxt27()));
            holder.txt_lastmdatetime.setText(formatUtcToLocal(orderList.get(position).gettxt26()));


            // fall back to the max bid when there is no lowest bid
            if ((orderList.get(position).gettxt6().equalsIgnoreCase("0") || orderList.get(position).gettxt6().equalsIgnoreCase("")
            )) {

                // When the max bid is also empty or "0", a dash is shown instead of an amount.
                if((orderList.get(position).gettxt23().equalsIgnoreCase("0") || orderList.get(position).gettxt23().equalsIgnoreCase(""))) {

                    holder.txt_minamount.setText(" - ");

                } else {

                    holder.txt_minamount.setText(Html.fromHtml("Lowest Bid AED " + orderList.get(position).gettxt23()));
                }
            } else {

                holder.txt_minamount.setText(Html.fromHtml("Lowest Bid AED " + orderList.get(position).gettxt6()));
                }


            // The max bid line is always written, even when the value is empty or "0".
            holder.txt_maxamount.setText(Html.fromHtml("Max Bid AED " + orderList.get(position).gettxt23()));

            // order status 73 shows the expired row; status "01" is revised, "-01" is new
            if (orderList.get(position).gettxt21().equalsIgnoreCase("73")) {

                // In the expired state only the expired footer and the expire icon show, and the
                // new-item image is kept INVISIBLE so it still takes up its space.
                holder.expire_icon.setVisibility(View.VISIBLE);
                holder.layout_image.setVisibility(View.INVISIBLE);
                holder.layout_expire.setVisibility(View.VISIBLE);
                holder.layout_revise.setVisibility(View.GONE);
                holder.layout_new.setVisibility(View.GONE);

            }else if (orderList.get(position).gettxt22().equalsIgnoreCase("01")) {


                holder.expire_icon.setVisibility(View.GONE);
                holder.layout_image.setVisibility(View.INVISIBLE);
                holder.layout_expire.setVisibility(View.GONE);
                holder.layout_revise.setVisibility(View.VISIBLE);
                holder.layout_new.setVisibility(View.GONE);


            }
            else if(orderList.get(position).gettxt22().equalsIgnoreCase("-01")){

                holder.expire_icon.setVisibility(View.GONE);
                holder.layout_image.setVisibility(View.VISIBLE);
                holder.layout_expire.setVisibility(View.GONE);
                holder.layout_revise.setVisibility(View.GONE);
                holder.layout_new.setVisibility(View.VISIBLE);

            }else {

                // Any other status falls back to the same footer layout as the expired case, but
                // without the expire icon.
                holder.expire_icon.setVisibility(View.GONE);
                holder.layout_image.setVisibility(View.INVISIBLE);

                holder.layout_expire.setVisibility(View.VISIBLE);
                holder.layout_revise.setVisibility(View.GONE);
                holder.layout_new.setVisibility(View.GONE);

            }

            // Listeners are reassigned on every bind, so each captures the position of the current
            // item, not the one the recycled view showed before.
            holder.txt_rhistory.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // The dialog re-reads the inquiry number from orderList with the position it
                    // is given; this field is only set here.
                    rev_his_inquiry_no = orderList.get(position).gettxt20();
                    BidHistoryDialog cdd = new BidHistoryDialog(hostActivity,position);
                    cdd.show();
                }
            });
            
            // currentQuote and currentRemarks must be set before the dialog is shown, because
            // QuoteDialog.onCreate reads them to pre-fill its fields.
            holder.txt_quatation.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    currentQuote = orderList.get(position).gettxt28();
                    currentRemarks = orderList.get(position).gettxt19();
                    rev_his_inquiry_no = orderList.get(position).gettxt20();
                    QuoteDialog cdd = new QuoteDialog(hostActivity,position);
                    cdd.show();
                }
            });

            // The revised-footer quote button opens the same dialog with the same pre-fill as the
            // new-footer one.
            holder.txt_rquatation.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    currentQuote = orderList.get(position).gettxt28();
                    currentRemarks = orderList.get(position).gettxt19();
                    rev_his_inquiry_no = orderList.get(position).gettxt20();
                    QuoteDialog cdd = new QuoteDialog(hostActivity,position);
                    cdd.show();
                }
            });

            // Opens the detail screen and passes the row's values as string extras under the
            // server field names. The three detail buttons put the same set of extras.
            holder.txt_rdetails.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent orderDetailIntent = new Intent(getApplicationContext(),Activity_List_Detail.class);
                    orderDetailIntent.putExtra("load_inquiry_no" , orderList.get(position).gettxt20());
                    orderDetailIntent.putExtra("inquiry_min_rate" , orderList.get(position).gettxt6());
                    orderDetailIntent.putExtra("created_date" , orderList.get(position).gettxt2());
                    orderDetailIntent.putExtra("load_inquiry_shipping_date1" , orderList.get(position).gettxt3());
                    orderDetailIntent.putExtra("load_inquiry_shipping_time1" , orderList.get(position).gettxt25());
                    orderDetailIntent.putExtra("source_city" , orderList.get(position).gettxt4());
                    orderDetailIntent.putExtra("source_country" , orderList.get(position).gettxt7());
                    orderDetailIntent.putExtra("destination_city" , orderList.get(position).gettxt5());
                    orderDetailIntent.putExtra("destination_country" , orderList.get(position).gettxt8());
                    orderDetailIntent.putExtra("truck_body_desc" , orderList.get(position).gettxt1());
                    orderDetailIntent.putExtra("goods_details" , orderList.get(position).gettxt9());
                    orderDetailIntent.putExtra("Remarks1", orderList.get(position).gettxt10());
                    orderDetailIntent.putExtra("remarks_by_Vendor", orderList.get(position).gettxt11());
                    orderDetailIntent.putExtra("Typeofcommodity", orderList.get(position).gettxt12());
                    orderDetailIntent.putExtra("goods_weight", orderList.get(position).gettxt13());
                    orderDetailIntent.putExtra("loading_time", orderList.get(position).gettxt14());
                    orderDetailIntent.putExtra("unloading_time", orderList.get(position).gettxt15());
                    orderDetailIntent.putExtra("expirydate", orderList.get(position).gettxt16());
                    orderDetailIntent.putExtra("status1", orderList.get(position).gettxt17());
                    orderDetailIntent.putExtra("order_status", orderList.get(position).gettxt21());
                    orderDetailIntent.putExtra("status", orderList.get(position).gettxt22());
                    orderDetailIntent.putExtra("inquiry_max_amount" , orderList.get(position).gettxt23());
                    orderDetailIntent.putExtra("quotation_total_cost", orderList.get(position).gettxt18());
                    orderDetailIntent.putExtra("remarks", orderList.get(position).gettxt19());
                    orderDetailIntent.putExtra("NoOfTruck", orderList.get(position).gettxt24());
                    orderDetailIntent.putExtra("modified_date", orderList.get(position).gettxt26());
                    orderDetailIntent.putExtra("inquiry_expiry_date", orderList.get(position).gettxt27());
                    orderDetailIntent.putExtra("inquiry_source_addr", orderList.get(position).gettxt29());
                    orderDetailIntent.putExtra("inquiry_destination_addr", orderList.get(position).gettxt30());

                    // The "I" value under "page" tells the detail screen it was opened from the
                    // inquiry list.
                    orderDetailIntent.putExtra("page" , "I");
                    orderDetailIntent.putExtra("booked_from", orderList.get(position).gettxt31());
                    startActivity(orderDetailIntent);


                }
            });

            // Detail button of the new-item footer; its extras match the revised-footer one above.
            holder.txt_details.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent orderDetailIntent = new Intent(getApplicationContext(),Activity_List_Detail.class);
                    orderDetailIntent.putExtra("load_inquiry_no" , orderList.get(position).gettxt20());
                    orderDetailIntent.putExtra("inquiry_min_rate" , orderList.get(position).gettxt6());
                    orderDetailIntent.putExtra("created_date" , orderList.get(position).gettxt2());
                    orderDetailIntent.putExtra("load_inquiry_shipping_date1" , orderList.get(position).gettxt3());
                    orderDetailIntent.putExtra("load_inquiry_shipping_time1" , orderList.get(position).gettxt25());

                    orderDetailIntent.putExtra("source_city" , orderList.get(position).gettxt4());
                    orderDetailIntent.putExtra("source_country" , orderList.get(position).gettxt7());
                    orderDetailIntent.putExtra("destination_city" , orderList.get(position).gettxt5());
                    orderDetailIntent.putExtra("destination_country" , orderList.get(position).gettxt8());
                    orderDetailIntent.putExtra("truck_body_desc" , orderList.get(position).gettxt1());
                    orderDetailIntent.putExtra("goods_details" , orderList.get(position).gettxt9());
                    orderDetailIntent.putExtra("Remarks1", orderList.get(position).gettxt10());
                    orderDetailIntent.putExtra("remarks_by_Vendor", orderList.get(position).gettxt11());
                    orderDetailIntent.putExtra("Typeofcommodity", orderList.get(position).gettxt12());
                    orderDetailIntent.putExtra("goods_weight", orderList.get(position).gettxt13());
                    orderDetailIntent.putExtra("loading_time", orderList.get(position).gettxt14());
                    orderDetailIntent.putExtra("unloading_time", orderList.get(position).gettxt15());
                    orderDetailIntent.putExtra("expirydate", orderList.get(position).gettxt16());
                    orderDetailIntent.putExtra("status1", orderList.get(position).gettxt17());
                    orderDetailIntent.putExtra("order_status", orderList.get(position).gettxt21());
                    orderDetailIntent.putExtra("status", orderList.get(position).gettxt22());
                    orderDetailIntent.putExtra("NoOfTruck", orderList.get(position).gettxt24());
                    orderDetailIntent.putExtra("inquiry_max_amount" , orderList.get(position).gettxt23());
                    orderDetailIntent.putExtra("quotation_total_cost", orderList.get(position).gettxt18());
                    orderDetailIntent.putExtra("remarks", orderList.get(position).gettxt19());
                    orderDetailIntent.putExtra("inquiry_source_addr", orderList.get(position).gettxt29());
                    orderDetailIntent.putExtra("inquiry_destination_addr", orderList.get(position).gettxt30());
                    orderDetailIntent.putExtra("modified_date", orderList.get(position).gettxt26());
                    orderDetailIntent.putExtra("inquiry_expiry_date", orderList.get(position).gettxt27());

                    orderDetailIntent.putExtra("page" , "I");
                    orderDetailIntent.putExtra("booked_from", orderList.get(position).gettxt31());
                    startActivity(orderDetailIntent);
                }
            });


            // Detail button of the expired footer, again with the same extras.
            holder.txt_edetails.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent orderDetailIntent = new Intent(getApplicationContext(),Activity_List_Detail.class);
                    orderDetailIntent.putExtra("load_inquiry_no" , orderList.get(position).gettxt20());
                    orderDetailIntent.putExtra("inquiry_min_rate" , orderList.get(position).gettxt6());
                    orderDetailIntent.putExtra("created_date" , orderList.get(position).gettxt2());
                    orderDetailIntent.putExtra("load_inquiry_shipping_date1" , orderList.get(position).gettxt3());
                    orderDetailIntent.putExtra("load_inquiry_shipping_time1" , orderList.get(position).gettxt25());

                    orderDetailIntent.putExtra("source_city" , orderList.get(position).gettxt4());
                    orderDetailIntent.putExtra("source_country" , orderList.get(position).gettxt7());
                    orderDetailIntent.putExtra("destination_city" , orderList.get(position).gettxt5());
                    orderDetailIntent.putExtra("destination_country" , orderList.get(position).gettxt8());
                    orderDetailIntent.putExtra("truck_body_desc" , orderList.get(position).gettxt1());
                    orderDetailIntent.putExtra("goods_details" , orderList.get(position).gettxt9());
                    orderDetailIntent.putExtra("Remarks1", orderList.get(position).gettxt10());
                    orderDetailIntent.putExtra("remarks_by_Vendor", orderList.get(position).gettxt11());
                    orderDetailIntent.putExtra("Typeofcommodity", orderList.get(position).gettxt12());
                    orderDetailIntent.putExtra("goods_weight", orderList.get(position).gettxt13());
                    orderDetailIntent.putExtra("loading_time", orderList.get(position).gettxt14());
                    orderDetailIntent.putExtra("unloading_time", orderList.get(position).gettxt15());
                    orderDetailIntent.putExtra("expirydate", orderList.get(position).gettxt16());
                    orderDetailIntent.putExtra("status1", orderList.get(position).gettxt17());
                    orderDetailIntent.putExtra("order_status", orderList.get(position).gettxt21());
                    orderDetailIntent.putExtra("status", orderList.get(position).gettxt22());
                    orderDetailIntent.putExtra("inquiry_max_amount" , orderList.get(position).gettxt23());
                    orderDetailIntent.putExtra("NoOfTruck", orderList.get(position).gettxt24());
                    orderDetailIntent.putExtra("quotation_total_cost", orderList.get(position).gettxt18());
                    orderDetailIntent.putExtra("remarks", orderList.get(position).gettxt19());
                    orderDetailIntent.putExtra("inquiry_source_addr", orderList.get(position).gettxt29());
                    orderDetailIntent.putExtra("inquiry_destination_addr", orderList.get(position).gettxt30());
                    orderDetailIntent.putExtra("modified_date", orderList.get(position).gettxt26());
                    orderDetailIntent.putExtra("inquiry_expiry_date", orderList.get(position).gettxt27());

                    orderDetailIntent.putExtra("page" , "I");
                    orderDetailIntent.putExtra("booked_from", orderList.get(position).gettxt31());
                    startActivity(orderDetailIntent);
                }
            });
            // A row whose first value is "No record" hides the card content and shows the row's
            // own no-record message.
            if (orderList.get(position).gettxt1().toString().
                    equalsIgnoreCase("No record")) {

                holder.rel_newicon.setVisibility(View.GONE);
                holder.frameLayoutContainer.setVisibility(View.GONE);
                holder.txt_no_record_msg.setVisibility(View.VISIBLE);

            } else {

                holder.rel_newicon
                        .setVisibility(View.VISIBLE);

                holder.frameLayoutContainer.setVisibility(View.VISIBLE);
                holder.txt_no_record_msg.setVisibility(View.GONE);
            }

            // A recycled holder may still own a running timer from its previous position, and two
            // timers would fight over the same TextView.
            if (holder.cTimer != null) {

                holder.cTimer.cancel();
            }

            // 80,000,000 ms at 1,000 ms a tick is 80,000 seconds, about 22.2 hours. The first tick
            // reads roughly 22:13:20: 80,000,000 / 3,600,000 is 22 hours, 80,000,000 / 60,000 is
            // 1,333 and 1,333 % 60 gives 13 minutes, and 80,000 % 60 gives 20 seconds.
            holder.cTimer =new CountDownTimer(80000000, 1000) {
                public void onTick(long millisUntilFinished) {

                    // Each unit is taken modulo its range, so hours wrap at 24; with the 22-hour
                    // start they never reach that.
                    int seconds = (int) (millisUntilFinished / 1000) % 60;

                    int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);

                    int hours = (int) ((millisUntilFinished / (1000 * 60 * 60)) % 24);

                    // Unpadded form such as "9:5:30", used only to detect the all-zero case; the
                    // branches below build the padded text.
                    String Time = hours + ":" + minutes + ":" + seconds;

                    // pad every single-digit unit with a leading zero
                    if (Time.equals("0:0:0")) {
                        holder.txt_timer.setText("00:00:00");
                    } else {
                        if (String.valueOf(hours).length() == 1 &&
                                String.valueOf(minutes).length() == 1 &&
                                String.valueOf(seconds).length() == 1) {

                            // For example hours 9, minutes 5 and seconds 7 give "09:05:07".
                            holder.txt_timer.setText("0" + hours + ":" + "0" + minutes + ":" + "0" + seconds);
                        } else if (String.valueOf(hours).length() == 1 &&
                                String.valueOf(minutes).length() == 1) {

                            holder.txt_timer.setText("0" + hours + ":" + "0" + minutes + ":" + "" + seconds);
                        } else if (String.valueOf(hours).length() == 1 &&
                                String.valueOf(seconds).length() == 1) {

                            holder.txt_timer.setText("0" + hours + ":" + "" + minutes + ":" + "0" + seconds);
                        } else if (String.valueOf(minutes).length() == 1 &&
                                String.valueOf(seconds).length() == 1) {
                            holder.txt_timer.setText("" + hours + ":" + "0" + minutes + ":" + "0" + seconds);
                        } else {
                            if (String.valueOf(hours).length() == 1) {

                                holder.txt_timer.setText("0" + hours + ":" + minutes + ":" + seconds);
                            } else if (String.valueOf(minutes).length() == 1) {

                                holder.txt_timer.setText("" + hours + ":" + "0" + minutes + ":" + seconds);
                            } else if (String.valueOf(seconds).length() == 1) {

                                holder.txt_timer.setText("" + hours + ":" + "" + minutes + ":" + "0" + seconds);
                            } else {
                                holder.txt_timer.setText("" + hours + ":" + "" + minutes + ":" + "" + seconds);
                            }
                        }
                    }
                }

                // When the countdown ends, the label is pinned to zeros.
                public void onFinish() {

                    holder.txt_timer.setText("00:00:00");
                }

            }.start();

            return view;

        }

        /**
         * The Activity passed by the constructor; it is used as the Dialog context and for colors
         * and strings inside the dialogs.
         */
        private Activity hostActivity;


        /**
         * Pop-up that fetches the vendor's past quotes for one inquiry and adds one
         * list_bidhistory row per entry to a vertical container.
         */
        class BidHistoryDialog extends Dialog {


            ProgressBar progressBar;
            LinearLayout allBlocksLL;
            String inquiry_no;
            int adapterPosition;

            /**
             * The position is kept so onCreate can look up the inquiry number in orderList when
             * the dialog is created.
             */
            public BidHistoryDialog( Context a, int position) {
                super(a);
                this.dialogcontext=a;
                adapterPosition=position;


            }
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Must come before setContentView, because window features cannot be requested
                // after content is added.
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                setContentView(R.layout.dialog_bidhistory);


                progressBar = (ProgressBar) findViewById(R.id.progress);
                // Taken from orderList at show time; it becomes the load_inquiry_no query
                // parameter of the history request.
                inquiry_no = orderList.get(adapterPosition).gettxt20();

                // Set after setContentView so the dialog spans the full screen width and takes
                // only the height of its content.
                getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                dialogcontext= getContext();
                allBlocksLL =  findViewById(R.id.parent_linear_layout);

                // The fetch starts every time the dialog is created; the progress bar stays
                // visible until the reply arrives.
                new BidHistoryTask().execute();

            }


            public Context dialogcontext;

            /**
             * GETs the bid history and appends a row to allBlocksLL for each JSON array entry in
             * the reply.
             */
            private class BidHistoryTask extends AsyncTask<Void, Void, String> {


                @Override protected String doInBackground(Void... params) {

                    try{
                        // The inquiry number and vendor id are concatenated straight into the
                        // query string.
                        bidHistoryResponse = apiHelper.getRequest("postorder/Get_bid_history_details?load_inquiry_no="
                                +inquiry_no+"&vendor_id="+sessionHelper.getVendorId());


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return bidHistoryResponse;
                }


                /**
                 * Hides the progress bar, then shows a message for the "lost" and "0" replies or
                 * builds one row per history entry.
                 */
                @Override protected void onPostExecute(String result) {
                    super.onPostExecute(result);

                    // The progress bar is hidden before any branch, so it is gone on failures too.
                    progressBar.setVisibility(View.GONE);

                    if (bidHistoryResponse.equals("lost")){

                        apiHelper.showMessage("Connection Problem.");
                    }else if(bidHistoryResponse.equalsIgnoreCase("0")){

                        apiHelper.showMessage("Invalid");
                    }else{

                        try {
                            // The reply is a top-level JSON array here, unlike the object with
                            // status and message that the list load parses.
                            JSONArray objOrdersresult = new JSONArray(bidHistoryResponse);

                            Log.e("Goods Get--", bidHistoryResponse.toString());


                            JSONArray rowDetails = objOrdersresult;


                            for (int i = 0; i < rowDetails.length(); i++) {

                                JSONObject jsonObject = rowDetails.getJSONObject(i);


                                // A fresh row view is inflated for each entry and added directly
                                // to the container; no adapter is involved.
                                LayoutInflater mInflater = (LayoutInflater) getBaseContext()
                                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View convertView = mInflater.inflate(R.layout.list_bidhistory, null);
                                TextView date = convertView.findViewById(R.id.txt_datetime);
                                TextView remarks = convertView.findViewById(R.id.txt_remark);
                                TextView amount = convertView.findViewById(R.id.txt_amount);
                                // Replacing the ISO "T" with a space lets the "yyyy-MM-dd
                                // HH:mm:ss" pattern parse it. DateFormat.parse(String) does not
                                // need the whole string, so any trailing fraction after the
                                // seconds is ignored.
                                String dateString =jsonObject.getString("created_date").replace("T", " ");
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.US);
                                Date mDate = sdf.parse(dateString);

                                // Reformatted into the month-first 12-hour pattern that
                                // formatUtcToLocal expects, for example 14:30:00 becomes 02:30:00
                                // PM.
                                String mdatetime = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US).format(mDate);
                                // The history timestamp is read as UTC and shown in the device's
                                // zone, in the same day-first format as the list rows.
                                date.setText(formatUtcToLocal(mdatetime));


                                remarks.setText(jsonObject.getString("remarks"));
                                amount.setText(jsonObject.getString("asked_quot_cost"));



                                // Rows are added in the order the server returned them.
                                allBlocksLL.addView(convertView);

                            }
                        } catch (JSONException e) {
                            // A JSON or date error ends the loop, so rows already added stay and
                            // the rest of the entries are not shown.
                            e.printStackTrace();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                }

                @Override protected void onPreExecute() {
                    super.onPreExecute();

                }
            }


        }


        /**
         * Quote entry pop-up: it is pre-filled from the adapter's current quote and remarks,
         * checks that a quote was entered, stores the values and posts them with SubmitQuoteTask.
         */
        class QuoteDialog extends Dialog {

            TextView closeButton,submitButton;
            EditText remarkEdit,quoteEdit;
            int adapterPosition;

            public QuoteDialog( Context a, int position) {
                super(a);
                this.dialogcontext=a;
                adapterPosition=position;

            }
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                setContentView(R.layout.dialog_quotation);



                getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                dialogcontext= getContext();
                // Taken from orderList at creation; the submit handler reads it again from
                // orderList before posting.
                quoteInquiryNo = orderList.get(adapterPosition).gettxt20();
                submitButton = (TextView) findViewById(R.id.submit_btn);
                closeButton = (TextView) findViewById(R.id.close_btn);
                remarkEdit = (EditText)findViewById(R.id.remark_edittext);
                quoteEdit = (EditText)findViewById(R.id.quote_edittext);

                // Tapping or leaving the quote field turns the submit button green.
                quoteEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitButton.setBackgroundColor(getOuterAdapter().getOuterActivity().getResources().getColor(R.color.green_bg));
                    }
                });
                quoteEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {

                        if(hasFocus == false) {
                            submitButton.setBackgroundColor(getOuterAdapter().getOuterActivity().getResources().getColor(R.color.green_bg));
                        }
                    }
                });

                // A stored quote of "" or "0" leaves the field empty, so the user types a value
                // instead of editing a zero.
                if(currentQuote.equalsIgnoreCase("") || currentQuote.equalsIgnoreCase("0")) {

                    quoteEdit.setText("");
                }else {
                    quoteEdit.setText(currentQuote);
                }
                // Remarks are shown as stored, with no check for empty or zero.
                remarkEdit.setText(currentRemarks);

                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();

                    }
                });
                // Only an empty quote field is rejected, with an error on the field; any other
                // text, including non-numeric text, is sent as it is.
                submitButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {



                        // An empty field gets an inline error and the dialog stays open with
                        // nothing sent.
                        if(quoteEdit.getText().toString().equalsIgnoreCase("")) {

                            quoteEdit.setError(getOuterAdapter().getOuterActivity().getString(R.string.enter_valid_quote));

                        }else  {

                            // The values go into the adapter fields because SubmitQuoteTask reads
                            // them from there, not from the dialog.
                            getOuterAdapter().quoteInquiryNo = getOuterAdapter().orderList.get(adapterPosition).gettxt20();
                            getOuterAdapter().remarks= remarkEdit.getText().toString();
                            getOuterAdapter().askedQuoteCost= quoteEdit.getText().toString();
                            // The row in the activity's list is updated right away. That list is
                            // the adapter's list, so the next bind shows the new remarks and quote
                            // even before the reload finishes.
                            getOuterAdapter().getOuterActivity().orders.get(adapterPosition).settxt19(getOuterAdapter().remarks);
                            getOuterAdapter().getOuterActivity().orders.get(adapterPosition).settxt28(getOuterAdapter().askedQuoteCost);
                            try {

                                // The dialog stays open while the request runs and closes only
                                // when the reply has status "1".
                                new SubmitQuoteTask().execute();

                            } catch (Exception e) {


                            }
                        }



                    }
                });

            }


            public Context dialogcontext;


            /**
             * Posts the quote and, on success, reloads the inquiry list and closes the dialog. A
             * progress overlay blocks input while it runs.
             */
            private class SubmitQuoteTask extends AsyncTask<Void, Void, String> {

                KProgressHUD progressHud;
                /**
                 * This field shadows the activity's apiHelper, so both the request and the result
                 * messages inside this task use a client built on the host activity.
                 */
                ApiClient apiHelper = new ApiClient(hostActivity);
                ProgressDialog progressDialog = new ProgressDialog(hostActivity);
                String deviceId = Settings.Secure.getString(hostActivity.getContentResolver(),
                        Settings.Secure.ANDROID_ID);



                /**
                 * Builds the quote object from the adapter's stored inquiry number, quote and
                 * remarks, and posts it.
                 */
                @Override protected String doInBackground(Void... params) {
                    JSONObject jsonObj_feedback = new JSONObject();
                    JSONObject jsonObj = new JSONObject();
                    JSONArray jsonArray = new JSONArray();
                    try {



                        // The vendor id is forced to a string by concatenation with an empty
                        // string before it is put into the JSON.
                        jsonObj.put("owner_id", ""+sessionHelper.getVendorId());
                        jsonObj.put("asked_quot_cost", askedQuoteCost);
                        jsonObj.put("modified_device_id", "");
                        jsonObj.put("modified_host", "");
                        jsonObj.put("load_inquiry_no",quoteInquiryNo);
                        jsonObj.put("modified_by", "");
                        jsonObj.put("modified_device_type", "Android");
                        jsonObj.put("remarks", remarks);

                        jsonArray.put(jsonObj);
                        // The body sent is {"quote": {...}}, a single object under "quote".
                        jsonObj_feedback.put("quote", jsonObj);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    Log.e("feedback json >>>>>", "" + jsonObj_feedback);

                    // The reply is stored in the shared bidHistoryResponse field and returned;
                    // onPostExecute reads it from the field.
                    bidHistoryResponse = apiHelper.postRequest("postorder/save_quote_accepted_by_Transporter_new", jsonObj_feedback);


                    return bidHistoryResponse;


                }


                /**
                 * Dismisses the overlay, then handles "lost" and "0" like the other tasks or
                 * parses the status and message object.
                 */
                @Override protected void onPostExecute(String result) {
                    super.onPostExecute(result);
                    // progressHud was created in onPreExecute, which runs before this method, so
                    // it is set by the time it is read here.
                    if(progressHud.isShowing())
                        progressHud.dismiss();

                    if (bidHistoryResponse.equals("lost")){

                        apiHelper.showMessage("Connection Problem.");
                    }else if(bidHistoryResponse.equalsIgnoreCase("0")){

                        apiHelper.showMessage("Invalid");
                    }else{

                        try {
                            JSONObject objdashboarOrdersresult = new JSONObject(bidHistoryResponse);

                            Log.e("feedback  data get ", objdashboarOrdersresult.toString());

                            String dashboardOrdersStatus = objdashboarOrdersresult.getString("status");

                            String dashboardOrdersMessage = objdashboarOrdersresult
                                    .getString("message").toString();


                            // Status "1": the server message is shown, a new LoadOrdersTask
                            // refreshes the list, and the dialog closes.
                            if (dashboardOrdersStatus.equalsIgnoreCase("1")) {


                                apiHelper.showMessage("" + dashboardOrdersMessage);
                                // Starts a full reload, so the list and the counter reflect the
                                // saved quote from the server.
                                new LoadOrdersTask().execute();
                                dismiss();

                            } else {
                                // Any other status shows the server's message and leaves the
                                // dialog open, so the user can correct the quote and submit again.
                                apiHelper.showMessage("" + dashboardOrdersMessage);

                            }

                        } catch (JSONException e) {
                            progressHud.dismiss();
                            e.printStackTrace();
                        }
                    }
                }

                /**
                 * Shows a non-cancellable spinning overlay on the activity with a dimmed
                 * background until onPostExecute dismisses it.
                 */
                @Override protected void onPreExecute() {
                    super.onPreExecute();
                    progressHud = KProgressHUD.create(Activity_inquery.this)
                            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                            .setLabel("Please wait")
                            .setWindowColor(getResources().getColor(R.color.app_orange_tra))
                            .setCancellable(false)
                            .setAnimationSpeed(2)
                            .setDimAmount(0.5f)
                            .show();
                }
            }

            /**
             * Gives listeners inside the dialog a plain handle to the enclosing adapter instance.
             */
            final OrderAdapter getOuterAdapter() {
                return OrderAdapter.this;
            }
        }

        /**
         * Gives nested classes the enclosing activity, to reach its resources and its orders list.
         */
        final Activity_inquery getOuterActivity() {
            return Activity_inquery.this;
        }
    }

    /**
     * Parses a month-first 12-hour timestamp and reformats it day-first with a 24-hour clock. pos
     * 0 keeps the time, with a trailing space, and any other value keeps only the date.
     */
    public String formatDateTime(String  val, int pos){

        // Returned unchanged when parsing fails, so bad or empty input shows as "-".
        String mdatetime = "-";
        String format;
        // For the time 02:30:00 PM, pos 0 gives "14:30:00 " after the day-first date, and pos 1
        // drops the time completely.
        if(pos==0)
            format="dd/MM/yyyy HH:mm:ss ";
        else
            format="dd/MM/yyyy";
        SimpleDateFormat date;
        date = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a",Locale.US);

        Date dtt = null;
        try {
            // Both patterns use Locale.US so the AM/PM marker parses and digits format the same on
            // every device locale.
            dtt = date.parse(val);

            date = new SimpleDateFormat(format,Locale.US);
            mdatetime = date.format(dtt);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return mdatetime;
    }

    /**
     * Reads a month-first 12-hour timestamp as UTC and returns it day-first with a 24-hour clock
     * in the device's time zone, or "-" when it cannot be parsed.
     */
    public String formatUtcToLocal(String utcTime){
        String localTime="-";

        try {
            SimpleDateFormat utcFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a",Locale.US);
            // The input is always taken as UTC, so on a device at UTC+4, 10:00:00 AM comes out as
            // 14:00:00.
            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            Date date = null;
            try {
                date = utcFormat.parse(utcTime);
                SimpleDateFormat pstFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss",Locale.US);
                // The output zone is the device default at call time, so the same server value
                // shows different times on devices in different zones.
                pstFormat.setTimeZone(TimeZone.getDefault());

                localTime = pstFormat.format(date);
                Log.e("time..",localTime.toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Concatenation with an empty string returns the local-time text, or "-" when parsing
        // failed.
        return ""+localTime;
    }
}
