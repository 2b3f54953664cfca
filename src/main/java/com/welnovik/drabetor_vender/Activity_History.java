/*
 * Shows a transporter's order history in a pull-to-refresh list with search by inquiry number. On
 * start, and on each swipe, a background task fetches the history from the server when the device
 * is online; otherwise a red snackbar is shown. The task's result turns JSON records into
 * Order_method rows in one shared list. An adapter renders that list and opens the detail screen
 * for a row. A filter swaps the adapter's list for matching rows, and date strings are reformatted
 * for display by a helper at the end.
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
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.welnovik.drabetor_vender.Helper.ApiClient;
import com.welnovik.drabetor_vender.Utils.AppConstants;
import com.welnovik.drabetor_vender.Utils.BaseActivity;
import com.welnovik.drabetor_vender.model.Order_method;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the swipe listener itself, so onRefresh is called for pull-to-refresh gestures and
 * repeats the start-up load path from onCreate.
 */
public class Activity_History extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    ListView listView;
    TextView titleView, counterView;
    ImageView backButton;
    /**
     * This single list object is refilled in place on each load, so the adapter and the filter
     * that received it keep seeing current rows.
     */
    ArrayList<Order_method> orders;
    com.welnovik.drabetor_vender.Helper.SessionManager session;
    /**
     * Written by the task on its background thread and read again in onPostExecute; it keeps its
     * previous value when a fetch throws.
     */
    String response;
    ApiClient api;
    com.welnovik.drabetor_vender.Helper.NetworkChecker connectivity;
    /**
     * Stays null until the first successful load builds it; later loads only point it back at the
     * full list and notify.
     */
    OrderAdapter adapter;
    FirebaseAnalytics analytics;
    private SwipeRefreshLayout swipeRefresh;
    SearchView searchView;
    String androidId;
    /**
     * Each refresh creates and starts a new task and overwrites this reference; earlier tasks are
     * not cancelled here.
     */
    LoadOrdersTask loadTask;
    LinearLayout noRecordLayout;

    @Override
    public void onRefresh() {

        // Any exception while starting the load is caught and ignored, so the spinner keeps
        // whatever state was set before it.
        try {
            if (connectivity.isConnected()) {
                loadTask = new LoadOrdersTask();
                loadTask.execute();
            } else {
                // The spinner must be stopped by hand here, because no task will run to stop it.
                swipeRefresh.setRefreshing(false);
                Snackbar snackbar = Snackbar
                        .make(this.getWindow().getDecorView().getRootView(), "Check your internet connection.", Snackbar.LENGTH_LONG)
                        .setAction("Action", null);

                View snackbarView = snackbar.getView();
                snackbarView.setBackgroundColor(Color.RED);
                snackbar.show();

            }
        }catch (Exception e){

        }
    }
    /**
     * Must run after setContentView, since every findViewById here depends on the inflated layout.
     */
    public void init() {

        androidId = Settings.Secure.getString(this.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        session = new com.welnovik.drabetor_vender.Helper.SessionManager(this);
        api = new ApiClient(this);
        connectivity = new com.welnovik.drabetor_vender.Helper.NetworkChecker(this);
        counterView = (TextView) findViewById(R.id.msg_counter_tv);
        titleView = (TextView) findViewById(R.id.activtiy_title);
        backButton = (ImageView) findViewById(R.id.back_click);
        listView = (ListView) findViewById(R.id.listView_order);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);

        noRecordLayout= (LinearLayout) findViewById(R.id.norecord);
        // Hidden until a load reports zero records or a non-success status.
        noRecordLayout.setVisibility(View.GONE);

        orders = new ArrayList<>();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        init();
           searchView = (SearchView) findViewById(R.id.mSearch);

        titleView.setText("History");
        analytics = FirebaseAnalytics.getInstance(this);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        
        });
      
        swipeRefresh.setOnRefreshListener(this);
        // Posting defers the work until the layout is attached, so setting the spinner on is shown
        // before the first load starts.
        swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                swipeRefresh.setRefreshing(true);

                try {
                    if (connectivity.isConnected()) {
                        loadTask = new LoadOrdersTask();
                        loadTask.execute();
                    } else {
                        swipeRefresh.setRefreshing(false);
                        Snackbar snackbar = Snackbar
                                .make(Activity_History.this.getWindow().getDecorView().getRootView(), "Check your internet connection.", Snackbar.LENGTH_LONG)
                                .setAction("Action", null);

                        View snackbarView = snackbar.getView();
                        snackbarView.setBackgroundColor(Color.RED);
                        snackbar.show();

                    }
                }catch (Exception e){
                }


            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

            }

        });

    }

    /**
     * Logs a screen-view event on every resume, including returns from the detail screen, not only
     * on first creation.
     */
    @Override
    protected void onResume() {
        super.onResume();

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, AppConstants.SCREEN_HISTORY);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, Activity_History.class.getSimpleName());
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /**
     * Keeps its own orders reference separate from ArrayAdapter's internal list; getView and
     * getCount read only this field, which the filter and the load task reassign.
     */
    public class OrderAdapter extends ArrayAdapter<Order_method> {
        String defaultTotal = "0.0";
        ArrayList<Order_method> orders;
        LayoutInflater inflater;
        Context context;
        OrderFilter filter;

        private Activity activity;

        public OrderAdapter(Context context, ArrayList<Order_method> orders, Activity activity) {
            super(context, R.layout.li_history, orders);
            this.context = context;
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.orders = orders;
            this.activity = activity;
        }

        /**
         * Looks up each row's views once per inflated row and stores them as the row's tag, so
         * recycled rows skip findViewById.
         */
        private void bindHolder(View view) {
            ViewHolder holder = new ViewHolder();
            holder.pidView = (TextView) view.findViewById(R.id.txt_pid);
            holder.inquiryDateView = (TextView) view.findViewById(R.id.txt_idate);
            holder.pickupDateView = (TextView) view.findViewById(R.id.txt_pdate);
            holder.truckTypeView = (TextView) view.findViewById(R.id.txt_trucktype);
            holder.fromView = (TextView) view.findViewById(R.id.txt_from);
            holder.toView = (TextView) view.findViewById(R.id.txt_to);
            holder.amountView = (TextView) view.findViewById(R.id.txt_amount);
            holder.detailsView = (TextView) view.findViewById(R.id.txt_details);
            holder.expiryDateView = (TextView) view.findViewById(R.id.txt_edate);
            holder.statusView = (TextView) view.findViewById(R.id.txt_status);
            view.setTag(holder);
        }

        @Override
        public Filter getFilter() {
            // Created lazily once and bound to the list this adapter held at that moment, normally
            // the activity's full list.
            if(filter == null){
                filter =  new OrderFilter(orders,this);
            }
            return filter;
        }

        // The filter replaces the displayed list, so the row count follows it
        @Override
        public int getCount() {
            return orders.size();
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            // A null view means no recycled row is available; only freshly inflated rows get a
            // holder, and recycled rows reuse the tag already set.
            if (view == null) {
                view = this.inflater.inflate(R.layout.li_history, null);
                bindHolder(view);
            }

            ViewHolder holder = (ViewHolder) view.getTag();
            // Server strings pass through Html.fromHtml, so HTML tags and entities in them are
            // rendered rather than shown raw.
            holder.truckTypeView.setText(Html.fromHtml(orders.get(position).gettxt1()));

            // Flag 0 keeps the time of day and any other value drops it; the pickup time is shown
            // separately from its own field on the next line.
            String inqdate=formatDate(orders.get(position).gettxt2(),0);
            String pdate=formatDate(orders.get(position).gettxt3(),1);
            holder.inquiryDateView.setText(inqdate);
            holder.pickupDateView.setText(pdate+" "+orders.get(position).gettxt25());
            // The country is decoded first and its plain text is joined, so city X and country Y
            // show as "X , Y".
            holder.fromView.setText(Html.fromHtml(orders.get(position).gettxt4() + " , " + Html.fromHtml(orders.get(position).gettxt7())));
            holder.toView.setText(Html.fromHtml(orders.get(position).gettxt5() +" , "+Html.fromHtml(orders.get(position).gettxt8())));
            holder.amountView.setText(Html.fromHtml("AED " + orders.get(position).gettxt6()));
            holder.expiryDateView.setText(formatDate(orders.get(position).gettxt16(),0));
            holder.statusView.setText(Html.fromHtml(orders.get(position).gettxt17()));
            holder.pidView.setText(Html.fromHtml(orders.get(position).gettxt18()));

            // The listener is reset on every bind so that it captures this call's position; a
            // recycled row would otherwise open the row it showed earlier.
            holder.detailsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each extra is named after the JSON key its value came from, so the detail
                    // screen reads the same fields the server sent; "page" carries the fixed value
                    // "H".
                    Intent goIntent = new Intent(getApplicationContext(), Activity_List_Detail.class);
                    goIntent.putExtra("load_inquiry_no", orders.get(position).gettxt18());
                    goIntent.putExtra("quotation_total_cost", orders.get(position).gettxt6());
                    goIntent.putExtra("created_date", orders.get(position).gettxt2());
                    goIntent.putExtra("load_inquiry_shipping_date1", orders.get(position).gettxt3());
                    goIntent.putExtra("load_inquiry_shipping_time1", orders.get(position).gettxt25());
                    goIntent.putExtra("source_city", orders.get(position).gettxt4());
                    goIntent.putExtra("source_country", orders.get(position).gettxt7());
                    goIntent.putExtra("destination_city", orders.get(position).gettxt5());
                    goIntent.putExtra("destination_country", orders.get(position).gettxt8());
                    goIntent.putExtra("truck_body_desc", orders.get(position).gettxt1());
                    goIntent.putExtra("goods_details", orders.get(position).gettxt9());
                    goIntent.putExtra("Remarks1", orders.get(position).gettxt10());
                    goIntent.putExtra("remarks_by_Vendor", orders.get(position).gettxt11());
                    goIntent.putExtra("Typeofcommodity", orders.get(position).gettxt12());
                    goIntent.putExtra("goods_weight", orders.get(position).gettxt13());
                    goIntent.putExtra("loading_time", orders.get(position).gettxt14());
                    goIntent.putExtra("unloading_time", orders.get(position).gettxt15());
                    goIntent.putExtra("expirydate", orders.get(position).gettxt16());
                    goIntent.putExtra("status1", orders.get(position).gettxt17());
                    goIntent.putExtra("inquiry_source_addr", orders.get(position).gettxt29());
                    goIntent.putExtra("inquiry_destination_addr", orders.get(position).gettxt30());
                    goIntent.putExtra("page", "H");
                    goIntent.putExtra("booked_from", orders.get(position).gettxt31());
                    startActivity(goIntent);
                }
            });
            return view;
        }

        class ViewHolder {
            TextView truckTypeView;
            TextView fromView;
            TextView toView;
            TextView pidView;
            TextView inquiryDateView;
            TextView pickupDateView;
            TextView amountView;
            TextView expiryDateView;
            TextView statusView;
            TextView detailsView;
        }
    }

    //    Async task that loads the order history of the transporter from the server
    private class LoadOrdersTask extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... params) {
            try {
               // The history is requested for the owner id kept in the session.
               response = api.fetch("PostOrder/GetAllHistoryForTransporter?ownerid="+session.getOwnerId());


            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }



        @Override
        protected void onPostExecute(String result) {

            super.onPostExecute(result);
            swipeRefresh.setRefreshing(false);
            JSONObject json;
            // The literal "lost" is treated as a connection failure and "0" as an invalid reply;
            // anything else is parsed as a JSON object with "status" and "message".
            if (response.equals("lost")) {
                api.showMessage("Connection Problem.");

            } else if (response.equalsIgnoreCase("0")) {
                api.showMessage("Invalid");

            } else {


                try {
                    json = new JSONObject(response);
                    Log.e("Goods Get--",response.toString());
                    String status = json.getString("status");
                    json.getString("message").toString();
                    Log.e("MyorderGoods status...>",status.toString());
                    Log.e("--------------------","----------------------------------");


                    // Only status "1" carries a record array under "message"; any other status is
                    // handled as an empty history.
                    if(status.equalsIgnoreCase("1")){
                        JSONArray jarray = new JSONArray();
                        jarray = json.getJSONArray("message");
                        // Clearing in place, rather than making a new list, keeps the adapter's
                        // and the filter's references valid.
                        if (orders.size() > 0) {
                            orders.clear();
                        }
                        noRecordLayout.setVisibility(View.GONE);
                        // The counter shows how many records the server returned, not how many
                        // rows a later search leaves.
                        counterView.setText(jarray.length()+"");
                        for (int i = 0; i < jarray.length(); i++) {
                            // Each getString throws JSONException if its key is missing, which
                            // jumps to the catch below and skips the adapter update. Arguments are
                            // positional, and several keys are passed more than once.
                            orders.add(new Order_method(jarray.getJSONObject(i).getString("truck_body_desc"),
                                    jarray.getJSONObject(i).getString("created_date"),
                                    jarray.getJSONObject(i).getString("load_inquiry_shipping_date1"),
                                    jarray.getJSONObject(i).getString("source_city_desc"),
                                    jarray.getJSONObject(i).getString("destination_city"),
                                    jarray.getJSONObject(i).getString("quotation_total_cost"),
                                    jarray.getJSONObject(i).getString("source_country"),
                                    jarray.getJSONObject(i).getString("destination_country"),
                                    jarray.getJSONObject(i).getString("goods_details"),
                                    jarray.getJSONObject(i).getString("Remarks1"),
                                    jarray.getJSONObject(i).getString("remarks_by_Vendor"),
                                    jarray.getJSONObject(i).getString("Typeofcommodity"),
                                    jarray.getJSONObject(i).getString("goods_weight"),
                                    jarray.getJSONObject(i).getString("loading_time"),
                                    jarray.getJSONObject(i).getString("unloading_time"),
                                    jarray.getJSONObject(i).getString("expirydate"),
                                    jarray.getJSONObject(i).getString("status"),
                                    jarray.getJSONObject(i).getString("load_inquiry_no"),
                                    jarray.getJSONObject(i).getString("destination_country"),
                                    jarray.getJSONObject(i).getString("destination_country"),
                                    jarray.getJSONObject(i).getString("destination_country"),
                                    jarray.getJSONObject(i).getString("destination_country"),
                                    jarray.getJSONObject(i).getString("destination_country"),
                                    jarray.getJSONObject(i).getString("destination_country"),
                                    jarray.getJSONObject(i).getString("load_inquiry_shipping_time1"),
                                    jarray.getJSONObject(i).getString("load_inquiry_shipping_time1"),
                                    jarray.getJSONObject(i).getString("load_inquiry_shipping_time1"),
                                    jarray.getJSONObject(i).getString("load_inquiry_shipping_time1"),
                                    jarray.getJSONObject(i).getString("inquiry_source_addr"),
                                    jarray.getJSONObject(i).getString("inquiry_destination_addr"),
                                    jarray.getJSONObject(i).getString("booked_from"),
                                    jarray.getJSONObject(i).getString("booked_from")


                            ));


                        }


                    }else{
                        // Resetting the adapter to the emptied full list also clears any search
                        // result still on screen.
                        orders.clear();
                        if (adapter != null) {
                            adapter.orders = orders;
                            adapter.notifyDataSetChanged();
                        }
                        noRecordLayout.setVisibility(View.VISIBLE);
                        swipeRefresh.setRefreshing(false);
                        return;
                    }



                } catch (JSONException e1) {
                    e1.printStackTrace();
                    swipeRefresh.setRefreshing(false);

                    return;
                }



                try {
                    // The adapter and search listener are set up only on the first successful
                    // load, so the listener is added once.
                    if (getApplicationContext() != null) {
                        if (adapter == null) {
                            adapter = new OrderAdapter(getBaseContext(), orders, Activity_History.this);
                            listView.setAdapter(adapter);
                            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                                @Override
                                public boolean onQueryTextSubmit(String query) {
                                    // Filtering runs only when a query is submitted; typing alone
                                    // changes nothing because onQueryTextChange does no work.
                                    adapter.getFilter().filter(query);
                                    return false;
                                }

                                @Override
                                public boolean onQueryTextChange(String newText) {
                                    return false;
                                }
                            });

                        } else {
                            // Points the adapter back at the full list, which discards any earlier
                            // search result after a refresh.
                            adapter.orders = orders;
                            adapter.notifyDataSetChanged();
                        }
                    }
                    // Covers a success status whose array is empty, since the no-record layout was
                    // hidden at the start of the success branch.
                    if (orders.size() == 0) {
                        noRecordLayout.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {
                }

            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }



    /**
     * Filter runs performFiltering on a worker thread and publishResults on the main thread.
     */
    public class OrderFilter extends Filter {
        ArrayList<Order_method> orders;
        OrderAdapter adapter;
        public  OrderFilter(ArrayList<Order_method> orders,OrderAdapter adapter){
            this.orders=orders;
            this.adapter=adapter;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results=new FilterResults();
            //if query is empty send the whole list
            if (constraint != null && constraint.length() > 0) {
                //if query is not empty change the case
                constraint=constraint.toString().toUpperCase();

                // Builds a new list, so the full list held by this filter stays intact for later
                // searches.
                ArrayList<Order_method> filteredOders=new ArrayList<Order_method>();
                for(int i=0;i < orders.size();i++){
                    if((orders.get(i).gettxt18()).contains(constraint)){
                        filteredOders.add(orders.get(i));
                    }
                }

                results.count=filteredOders.size();
                results.values=filteredOders;

            }else{
                // An empty or null query returns the full list object itself, which restores every
                // row.
                results.count=orders.size();
                results.values=orders;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // FilterResults.values is typed as Object, so it is cast back before it replaces the
            // adapter's list.
            adapter.orders=(ArrayList<Order_method>) results.values;
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * Both modes parse a month-first 12-hour time with an AM/PM marker and return null if parsing
     * fails. Mode 0 outputs day-first with a 24-hour time and a trailing space, so "02:05:09 PM"
     * becomes "14:05:09 ". Any other mode outputs only the day-first date.
     */
    public String formatDate(String inq,int cntrl){

        String in="",out="";

        if(cntrl==0){
            in="MM/dd/yyyy hh:mm:ss a";
            out="dd/MM/yyyy HH:mm:ss ";

        }else {
              in = "MM/dd/yyyy hh:mm:ss a";
              out="dd/MM/yyyy";
        }

        // Locale.US lets the AM/PM marker and digits parse the same way whatever the device locale
        // is.
        SimpleDateFormat originalFormat = new SimpleDateFormat(in, Locale.US);
        SimpleDateFormat targetFormat = new SimpleDateFormat(out, Locale.US);
        String inquiry = inq;
        String date = null;

        try {
            date = targetFormat.format(originalFormat.parse(inquiry));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;

    }
}
