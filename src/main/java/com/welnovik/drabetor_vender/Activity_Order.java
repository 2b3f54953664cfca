/*
 * Shows a vendor's orders from a web API in a list with pull-to-refresh. onCreate binds the views
 * through init and then starts the first load. Each load runs an OrderFetchTask: it posts a JSON
 * request built from the static AppState filter values and the session's mover id, then refills
 * the shared orders list on the UI thread. OrderAdapter reads that same list to fill each row and
 * opens the driver, document or detail screen for the tapped order. A failed network check, a
 * sentinel response or a non-success status shows a message or the empty-state panel instead of
 * rows.
 */
package com.welnovik.drabetor_vender;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.welnovik.drabetor_vender.Helper.ApiClient;
import com.welnovik.drabetor_vender.Helper.AppState;
import com.welnovik.drabetor_vender.Utils.AppConstants;
import com.welnovik.drabetor_vender.Utils.AppLog;
import com.welnovik.drabetor_vender.Utils.BaseActivity;
import com.welnovik.drabetor_vender.model.Order_method;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Order extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in doInBackground and read in onPostExecute instead of the result parameter; both hold
     * the same string because doInBackground returns this field.
     */
    String response;

    com.welnovik.drabetor_vender.Helper.NetworkChecker connectionDetector;
    com.welnovik.drabetor_vender.Helper.SessionManager session;
    private SwipeRefreshLayout swipeRefresh;
    LinearLayout noRecordLayout;
    ListView orderList;


    //ApiCall
    ApiClient webService;
    /**
     * A new task is created for every load because an AsyncTask instance can be executed only
     * once; a second execute throws IllegalStateException.
     */
    OrderFetchTask orderTask;

    /**
     * The adapter holds this same list instance, so loads clear and refill it in place and then
     * notify the adapter; assigning a new list here would leave the adapter showing the old one.
     */
    ArrayList<Order_method> orders;
    /**
     * Stays null until the first successful response, which creates it and attaches it to the
     * ListView.
     */
    OrderAdapter orderAdapter;
    TextView titleText, msgCounter;
    ImageView filterButton,backButton;
    String deviceId;

    //firebase
    FirebaseAnalytics analytics;

    /**
     * Runs when the user swipes down. Without a connection it stops the spinner and shows a red
     * snackbar instead of starting a task; any exception is swallowed.
     */
    @Override
    public void onRefresh() {
        try {
            if (connectionDetector.isConnected()) {
                orderTask = new OrderFetchTask();
                orderTask.execute();
            } else {
                swipeRefresh.setRefreshing(false);
                Snackbar snackbar = Snackbar.make(this.getWindow().getDecorView().getRootView(), "Check your internet connection.", Snackbar.LENGTH_LONG).setAction("Action", null);

                View Sview = snackbar.getView();
                Sview.setBackgroundColor(Color.RED);
                snackbar.show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Must run after setContentView, because every findViewById here depends on the inflated
     * layout. It also creates the orders list before any task can fill it.
     */
    public void init() {
        deviceId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        session = new com.welnovik.drabetor_vender.Helper.SessionManager(this);
        webService = new ApiClient(this);

        connectionDetector = new com.welnovik.drabetor_vender.Helper.NetworkChecker(this);

        msgCounter = (TextView)findViewById(R.id.msg_counter_tv);
        titleText = (TextView)findViewById(R.id.activtiy_title);

        backButton = (ImageView)findViewById(R.id.back_click);
        filterButton = (ImageView)findViewById(R.id.filter_click);

        orderList = (ListView) findViewById(R.id.listView_order);

        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);

        noRecordLayout = (LinearLayout)findViewById(R.id.norecord);
        // Hidden until a response yields no orders.
        noRecordLayout.setVisibility(View.GONE);

        orders = new ArrayList<Order_method>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout before init looks up its views.
        setContentView(R.layout.activity_order);

        analytics = FirebaseAnalytics.getInstance(this);
        init();
        AppLog.log(4, "Activity_Order", "Activity_Order_list_open");
        titleText.setText("Orders");

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Closes this screen before opening the filter screen with mpage set to "O".
        filterButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                     finish();
                Intent i = new Intent(getApplicationContext(), Activity_filter.class);
                i.putExtra("mpage", "O");
                startActivity(i);

            }

        });

        // Only user swipes reach onRefresh; the initial load below starts separately.
        swipeRefresh.setOnRefreshListener(this);

        // Posted so it runs after the view is attached. Calling setRefreshing(true) from code does
        // not call onRefresh, so this repeats the connection check and task start itself.
        swipeRefresh.post(new Runnable() {
                                @Override
                                public void run()
                                {

                                    swipeRefresh.setRefreshing(true);
                                    try {
                                        if (connectionDetector.isConnected()) {
                                            orderTask = new OrderFetchTask();
                                            orderTask.execute();
                                        } else {

                                            swipeRefresh.setRefreshing(false);
                                            Snackbar snackbar = Snackbar.make(Activity_Order.this.getWindow().getDecorView().getRootView(), "Check your internet connection.", Snackbar.LENGTH_LONG).setAction("Action", null);

                                            View Sview = snackbar.getView();
                                            Sview.setBackgroundColor(Color.RED);
                                            snackbar.show();
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            }
                );


        // Row taps do nothing; navigation happens only through the clickable text views inside
        // each row.
        orderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id){


            }

        });


    }//oncreate end

    /**
     * Logs a screen_view analytics event each time the screen becomes visible, including on return
     * from the detail screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, AppConstants.ORDER_SCREEN_NAME);
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, Activity_Order.class.getSimpleName());
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }


    /**
     * Binds Order_method rows to the li_order layout. Its items field is the activity's orders
     * list, so notifyDataSetChanged after a refill is enough to redraw.
     */
    public class OrderAdapter extends ArrayAdapter<Order_method>  {


        Context context;
        LayoutInflater inflater;
        ArrayList<Order_method> items;
        String defaultAmount = "0.0";
        private Activity activity;

        public OrderAdapter(Context context, ArrayList<Order_method> items,Activity act) {
            super(context, R.layout.li_order, items);

            this.context = context;
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.items = items;

            this.activity = act;


        }

        /**
         * Looks up the row's views once per inflated row and stores them in the tag, so recycled
         * rows skip findViewById.
         */
        private void createViewHolder(View v) {
            ViewHolder holder = new ViewHolder();

            holder.pid = (TextView) v.findViewById(R.id.txt_pid);
            holder.idate = (TextView) v.findViewById(R.id.txt_idate);
            holder.pdate = (TextView) v.findViewById(R.id.txt_pdate);
            holder.truckType = (TextView) v.findViewById(R.id.txt_trucktype);
            holder.from = (TextView) v.findViewById(R.id.txt_from);
            holder.to = (TextView) v.findViewById(R.id.txt_to);
            holder.amount = (TextView) v.findViewById(R.id.txt_amount);
            holder.status = (TextView) v.findViewById(R.id.txt_status);

            holder.details = (TextView) v.findViewById(R.id.txt_details);
            holder.driverDetails = (TextView) v.findViewById(R.id.txt_driverdetails);
            holder.document = (TextView) v.findViewById(R.id.txt_document);

            v.setTag(holder);
        }

        /**
         * Reuses the recycled view when one is given and rebinds every field and listener, because
         * a recycled row still holds the values of the order it showed before.
         */
        @Override
        public View getView(final int position, View v, ViewGroup parent) {

            View itemView = v;
            if (itemView == null) {
                itemView = inflater.inflate(R.layout.li_order, null);
                createViewHolder(itemView); // This will create the View Holder
            }
            String truckType, shippingDate, idate, shippingTime, documentCount;
            ViewHolder viewHolder = (ViewHolder) itemView
                    .getTag();

            truckType = this.items.get(position).gettxt1();
            viewHolder.truckType.setText(Html.fromHtml(truckType));
            viewHolder.status.setText(Html.fromHtml(this.items.get(position).gettxt20()));

            idate = this.items.get(position).gettxt2();
            shippingDate = this.items.get(position).gettxt3();
            shippingTime = this.items.get(position).gettxt25();

            // Type 0 gives a date with a time and type 1 a date only; both return null when the
            // text doesn't match the parser pattern.
            idate = formatDate(idate, 0);
            shippingDate = formatDate(shippingDate, 1);

            viewHolder.idate.setText(idate);
            viewHolder.pdate.setText(shippingDate+" "+shippingTime);

            //FROM - TO
            String A = this.items.get(position).gettxt4() + " , " + Html.fromHtml(this.items.get(position).gettxt7());
            String B = this.items.get(position).gettxt5() + " , " + Html.fromHtml(this.items.get(position).gettxt8());
            viewHolder.from.setText( Html.fromHtml(A));
            viewHolder.to.setText( Html.fromHtml(B));


            //amount
            String amount = this.items.get(position).gettxt6();
            // The amount is always shown with a fixed AED prefix and is not reformatted.
            String Aed = "AED";
            viewHolder.amount.setText(Html.fromHtml(Aed+" "+amount));

            //document count

            documentCount=this.items.get(position).gettxt30();

            // An empty count from the server is shown as zero.
            if(documentCount.equalsIgnoreCase(""))
            {
                viewHolder.document.setText("Documents ( 0 )");
            }
            else
                viewHolder.document.setText("Documents ( "+documentCount+" )");



            //load inquiry no
           String Lno = this.items.get(position).gettxt17();

            viewHolder.pid.setText(Html.fromHtml(Lno));



            // The listeners capture the final position of this bind, so a recycled row opens the
            // order it currently shows.
            viewHolder.driverDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(getApplicationContext(), com.welnovik.drabetor_vender.Activity_DriverDetails.class);
                    intent.putExtra("load_inquiry_no",items.get(position).gettxt17());
                    startActivity(intent);

                }
            });
            // Passes only the order number; the documents screen receives nothing else.
            viewHolder.document.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(getApplicationContext(), Activity_Documents.class);
                    intent.putExtra("load_inquiry_no",items.get(position).gettxt17());
                    startActivity(intent);

                }
            });
            viewHolder.details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Hands the detail screen the raw, unformatted date and time strings, not the
                    // reformatted ones shown in the row.
                    Intent intent = new Intent(getApplicationContext(), Activity_List_Detail.class);
                    intent.putExtra("load_inquiry_no",items.get(position).gettxt17());
                    intent.putExtra("quotation_total_cost",items.get(position).gettxt6());
                    intent.putExtra("created_date",items.get(position).gettxt2());
                    intent.putExtra("load_inquiry_shipping_date1",items.get(position).gettxt3());
                    intent.putExtra("load_inquiry_shipping_time1",items.get(position).gettxt25());
                    intent.putExtra("source_city",items.get(position).gettxt4());
                    intent.putExtra("source_country",items.get(position).gettxt7());
                    intent.putExtra("destination_city",items.get(position).gettxt5());
                    intent.putExtra("destination_country",items.get(position).gettxt8());
                    intent.putExtra("truck_body_desc",items.get(position).gettxt1());
                    intent.putExtra("goods_details",items.get(position).gettxt9());
                    intent.putExtra("Remarks1", items.get(position).gettxt10());
                    intent.putExtra("remarks_by_Vendor",items.get(position).gettxt11());
                    intent.putExtra("Typeofcommodity",items.get(position).gettxt12());
                    intent.putExtra("goods_weight",items.get(position).gettxt13());
                    intent.putExtra("loading_time",items.get(position).gettxt14());
                    intent.putExtra("unloading_time",items.get(position).gettxt15());
                    // The expiry date is always sent empty, and page "O" is sent alongside it.
                    intent.putExtra("expirydate","");
                    intent.putExtra("status1", items.get(position).gettxt20());
                    intent.putExtra("inquiry_source_addr",items.get(position).gettxt28());
                    intent.putExtra("inquiry_destination_addr",items.get(position).gettxt29());
                    intent.putExtra("page", "O");
                    intent.putExtra("booked_from", items.get(position).gettxt31());

                    startActivity(intent);

                }
            });


            return itemView;

        }

        class ViewHolder {

            TextView pid, idate, pdate, truckType, from, to, amount, status,details,driverDetails,document;

        }
    }


    /**
     * Runs the network call off the UI thread and applies the result on it. Every UI change
     * happens in onPostExecute.
     */
    private class OrderFetchTask extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... params) {

            // The request body has the form {"orders":[{...}]}, with exactly one filter object in
            // the array.
            JSONObject parent = new JSONObject();
            JSONArray jMainArray = new JSONArray();
            JSONObject jChild = new JSONObject();

            try {
                jChild.put("status", "");
                // The date range, sort field, order id and truck type are read from static
                // AppState fields at request time, so whatever values they hold when the task runs
                // take effect.
                jChild.put("fromdate", AppState.filterStartDate);
                jChild.put("todate", AppState.filterEndDate);
                jChild.put("inquiry_source_city", "");
                jChild.put("inquiry_destination_city", "");
                jChild.put("mover_id", session.getMoverId()
                );
                jChild.put("username", "");
                jChild.put("OrderBy", AppState.filterSortType);
                jChild.put("SortBy", "ASC");
                jChild.put("load_inquiry_no", AppState.filterOrderId);
                jChild.put("truckType", AppState.filterTruckTypeCode);
                // Only the first page of 50 rows is requested; no later pages are requested here.
                jChild.put("RowsPerPage", "50");
                jChild.put("PageNo", "1");

                jMainArray.put(jChild);
                parent.put("orders", jMainArray);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            Log.e("feedback json >>>>>", "" + parent);

            // A blocking call, allowed because doInBackground runs on a worker thread.
            response = webService.post("postorder/GetOrdersForVendor",parent);
            return response;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // The spinner is stopped first, whatever the outcome.
            swipeRefresh.setRefreshing(false);

            // The sentinel strings "lost" and "0" are checked before any JSON parsing and show a
            // message without touching the list.
            if (response.equals("lost")) {
                webService.showMessage("Connection Problem.");
            }
            else if (response.equalsIgnoreCase("0")) {

                webService.showMessage("Invalid");

            }

            else {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response);

                    Log.e("Goods Get--", response.toString());

                    String stg_status = jsonObject.getString("status");
                    // The value is discarded, and a missing "message" key throws into the catch
                    // below.
                    jsonObject.getString("message").toString();

                    Log.e("MyorderGoods status...>", stg_status.toString());



                    Log.e("--------------------", "----------------------------------");

                    // Only status "1" is treated as success, with "message" read as the order
                    // array; any other status clears the list.
                    if (stg_status.equalsIgnoreCase("1")) {
                        JSONArray jsonArray = new JSONArray();

                        jsonArray = jsonObject.getJSONArray("message");

                        // Clears the list so that a refresh replaces the old rows rather than
                        // adding to them.
                        if (orders.size() > 0) {
                            orders.clear();
                        }
                        noRecordLayout.setVisibility(View.GONE);

                        // The counter shows the number of rows in this response.
                        msgCounter.setText(""+jsonArray.length());
                        for (int i = 0; i < jsonArray.length(); i++) {

                            // Arguments are positional, so their order must match what
                            // Order_method stores. The adapter sends gettxt17 as load_inquiry_no
                            // and shows gettxt30 as the document count. A missing key in any row
                            // throws JSONException, which ends the loop early.
                            orders.add(new Order_method(jsonArray.getJSONObject(i).getString("truck_body_desc"),
                                    jsonArray.getJSONObject(i).getString("created_date"),
                                    jsonArray.getJSONObject(i).getString("load_inquiry_shipping_date"),

                                    jsonArray.getJSONObject(i).getString("source_city_desc"),
                                    jsonArray.getJSONObject(i).getString("destination_city_desc"),
                                    jsonArray.getJSONObject(i).getString("quotation_amount"),

                                    jsonArray.getJSONObject(i).getString("source_country_desc"),
                                    jsonArray.getJSONObject(i).getString("destination_country_desc"),

                                    jsonArray.getJSONObject(i).getString("goods_details"),
                                    jsonArray.getJSONObject(i).getString("remarks_by_shipper"),
                                    jsonArray.getJSONObject(i).getString("remarks_by_Vendor"),
                                    jsonArray.getJSONObject(i).getString("Typeofcommodity"),
                                    jsonArray.getJSONObject(i).getString("goods_weight"),

                                    jsonArray.getJSONObject(i).getString("loading_time"),
                                    jsonArray.getJSONObject(i).getString("unloading_time"),
                                    jsonArray.getJSONObject(i).getString("destination_country"),
                                    jsonArray.getJSONObject(i).getString("load_inquiry_no"),
                                    jsonArray.getJSONObject(i).getString("destination_country_desc"),
                                    jsonArray.getJSONObject(i).getString("destination_country_desc"),
                                    jsonArray.getJSONObject(i).getString("statusDesc"),
                                    jsonArray.getJSONObject(i).getString("destination_country_desc"),
                                    jsonArray.getJSONObject(i).getString("destination_country_desc"),
                                    jsonArray.getJSONObject(i).getString("destination_country_desc"),
                                    jsonArray.getJSONObject(i).getString("destination_country_desc"),

                                    jsonArray.getJSONObject(i).getString("load_inquiry_shipping_time"),
                                    jsonArray.getJSONObject(i).getString("load_inquiry_shipping_time"),
                                    jsonArray.getJSONObject(i).getString("load_inquiry_shipping_time"),
                                    jsonArray.getJSONObject(i).getString("inquiry_source_addr"),
                                    jsonArray.getJSONObject(i).getString("inquiry_destination_addr"),
                                    jsonArray.getJSONObject(i).getString("images_count"),
                                    jsonArray.getJSONObject(i).getString("booked_from"),
                                    jsonArray.getJSONObject(i).getString("booked_from"))
                            );
                        }

                    } else {
                        // The old rows are removed from the list view before the empty panel is
                        // shown. The early return skips the adapter block below.
                        orders.clear();
                        if (orderAdapter != null) {
                            orderAdapter.notifyDataSetChanged();
                        }
                        noRecordLayout.setVisibility(View.VISIBLE);

                        swipeRefresh.setRefreshing(false);
                        return;
                    }


                } catch (JSONException e) {
                    // On a parse error the adapter is not notified, so the list view is not
                    // redrawn for this response, though the list may already have been cleared or
                    // partly refilled.
                    e.printStackTrace();
                    swipeRefresh.setRefreshing(false);
                    return;
                }

                try{
                    // The first successful load builds the adapter over the orders list; later
                    // loads only notify it, because the list instance is unchanged.
                    if (getApplicationContext() != null) {
                        if (orderAdapter == null) {
                            orderAdapter = new OrderAdapter(getBaseContext(), orders, Activity_Order.this);
                            orderList.setAdapter(orderAdapter);
                        } else {
                            orderAdapter.notifyDataSetChanged();
                        }
                    }

                    // A success status with an empty array still shows the no-record panel.
                    if (orders.size() == 0) {
                        noRecordLayout.setVisibility(View.VISIBLE);
                    }

                }
                catch (Exception e)
                {

                }

            }
        }

    }

    /**
     * Reparses a server date in the form MM/dd/yyyy hh:mm:ss a. Type 0 keeps a 24-hour time with a
     * trailing space, so 02:30:00 PM becomes 14:30:00; any other type keeps only the day. The
     * result is null when parsing fails.
     */
    public String formatDate(String date, int type) {
        String formattedDate = null;
        String pattern = "";

        if (type == 0)
            pattern = "dd/MM/yyyy HH:mm:ss ";
        else
            pattern = "dd/MM/yyyy";


        // Locale.US is set so the AM/PM marker parses whatever the device language is.
        SimpleDateFormat parser = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.US);

        try {
            formattedDate = formatter.format(parser.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

}
