/*
 * Shows a paged list of orders for one driver, whose id, header title and phone number arrive as
 * intent extras. onCreate binds the views and listeners, then loadOrders checks connectivity and
 * calls fetchOrders, which POSTs the mover id, driver id and page number and turns the response's
 * message array into DriverViewOrdersModel rows. The first page replaces the list and builds a
 * fresh adapter with a load-more listener. Later pages are appended after a null placeholder row
 * is removed. Swipe refresh, network retry and load more share pageNo, the orders list and the
 * isRefreshing/isLoadingMore flags, and hideShimmer, run on every response and error path, clears
 * both flags and the placeholder.
 */
package com.welnovik.drabetor_vender;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.welnovik.drabetor_vender.Helper.SessionManager;
import com.welnovik.drabetor_vender.Utils.ApiUrls;
import com.welnovik.drabetor_vender.Utils.AppConstants;
import com.welnovik.drabetor_vender.Utils.AppUtils;
import com.welnovik.drabetor_vender.Utils.BaseActivity;
import com.welnovik.drabetor_vender.Utils.IntentKeys;
import com.welnovik.drabetor_vender.Utils.NetworkChecker;
import com.welnovik.drabetor_vender.Utils.NetworkRetryListener;
import com.welnovik.drabetor_vender.Utils.VolleySingleton;
import com.welnovik.drabetor_vender.adapters.OrdersAdapter2;
import com.welnovik.drabetor_vender.model.DriverViewOrdersModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Implements RetryListener so the no-connection message shown through NetworkChecker can call back
 * into onRetry, which restarts loading from page one.
 */
public class DriverViewOrdersActivity extends BaseActivity
        implements NetworkRetryListener.RetryListener {

    /*Define Layouts and components*/
    private RelativeLayout backButton, phoneButton;
    private LinearLayout mainView;
    private TextView headerText;
    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView recyclerView;
    private RelativeLayout noDataLayout;
    private LinearLayout shimmerContainer, shimmerContainer1, shimmerContainer2, shimmerContainer3;
    private ShimmerFrameLayout shimmerView, shimmerView1, shimmerView2, shimmerView3;

    /*Others*/
    private OrdersAdapter2 ordersAdapter;
    private ArrayList<DriverViewOrdersModel> orders;
    /**
     * 1-based page number sent as PageNo; reset to 1 by refresh and retry, and recomputed from the
     * list size by load more.
     */
    private int pageNo = 1;
    private int loadedCount = 0;
    /**
     * Server-reported total taken from the first row of a fresh load; load more only fires while
     * fewer rows than this are held.
     */
    private int totalRowCount = 0;
    /**
     * True until a connected load starts, so only the first load and each swipe refresh show the
     * shimmer placeholders.
     */
    private boolean firstLoad = true;
    /**
     * These two flags keep a swipe refresh and a load-more page from running at once; hideShimmer
     * clears both whatever way a request ends.
     */
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    private SessionManager sessionManager;
    private String driverId;
    private String title;
    private String phoneNumber;
    FirebaseAnalytics analytics;

    private NetworkChecker connectionHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_view_orders);

        /*Session helper*/
        sessionManager = new SessionManager(this);

        /*Connection checker*/
        connectionHelper = new NetworkChecker(this);

        /*Firebase analytics*/
        analytics = FirebaseAnalytics.getInstance(this);

        // Created before any load so that updateEmptyState, which reads orders.size(), never sees
        // null, even when the first load finds no connection.
        orders = new ArrayList<>();

        /*Read Data from Intent*/
        readIntentExtras();

        // Views must be bound before setListeners, setHeaderTitle and loadOrders, since all of
        // them touch these fields.
        bindViews();
        setListeners();
        setHeaderTitle();

        /*Load Orders*/
        loadOrders();
    }


    /*OnClick Listener for Click events*/
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                // Routes both header buttons through one listener by view id; any other id falls
                // through and does nothing.
                switch (view.getId()) {
                    case R.id.relative_driver_view_orders_back:
                        closeScreen();
                        break;
                    case R.id.relative_driver_view_orders_phone:
                        dialPhone();
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void dialPhone() {
        try {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call,
            // so no call permission is needed.
            Intent dialIntent = new Intent(Intent.ACTION_DIAL);
            dialIntent.setData(Uri.parse("tel:" + phoneNumber));
            dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(dialIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*Swipe Refresh Listener*/
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Setting firstLoad back to true makes loadOrders show the shimmer again for the
            // refreshed first page.
            firstLoad = true;
            // Offline: the list is emptied and the empty layout shown instead of keeping stale
            // rows, and the spinner is stopped because no request will clear it.
            if (!connectionHelper.isConnected()) {
                connectionHelper.showNoConnection(mainView, new NetworkRetryListener(DriverViewOrdersActivity.this));
                swipeRefresh.setRefreshing(false);
                orders.clear();
                updateEmptyState();
                hideShimmer();
            } else {
                // A refresh during a load-more request is dropped and its spinner stopped, so the
                // two responses cannot both rewrite the list.
                if (!isLoadingMore) {
                    /*Set is Refreshing when swipe refresh called*/
                    isRefreshing = true;
                    if (orders != null) {
                        orders.clear();
                    }
                    if (ordersAdapter != null) {
                        ordersAdapter.notifyDataSetChanged();
                    }
                    // The list was cleared above, so the response takes the fresh-load branch and
                    // rebuilds the adapter from page one.
                    pageNo = 1;
                    loadOrders();
                } else {
                    swipeRefresh.setRefreshing(false);
                }
            }
        }
    };

    /*Read Data from Intent*/
    private void readIntentExtras() {
        try {
            // getStringExtra returns null for a missing key, so an absent extra leaves the field
            // null rather than throwing.
            driverId = getIntent().getStringExtra(IntentKeys.DRIVER_ID);
            title = getIntent().getStringExtra(IntentKeys.HEADER_TITLE);
            phoneNumber = getIntent().getStringExtra(IntentKeys.PHONE_NUMBER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*Set the Header Title*/
    private void setHeaderTitle() {
        try {
            headerText.setText(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadOrders() {
        // Without a connection no request is sent; the retry listener passed here later calls
        // onRetry to try again.
        if (!connectionHelper.isConnected()) {
            connectionHelper.showNoConnection(mainView, new NetworkRetryListener(DriverViewOrdersActivity.this));
            orders.clear();
            updateEmptyState();
            hideShimmer();
        } else {
            // Only the first call shows the shimmer; load more and retry calls after it go
            // straight to fetchOrders.
            if (firstLoad) {
                showShimmer();
                firstLoad = false;
                fetchOrders();
            } else {
                fetchOrders();
            }
        }
    }

    /*Fetch orders from backend*/
    private void fetchOrders() {
        try {
            String url = ApiUrls.driverOrdersUrl;
            AppUtils.log("URL:::>>> " + url);
            // Volley calls both listeners on the main thread, so they can update views and the
            // orders list directly.
            StringRequest request = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            AppUtils.log("Response:::>>> " + response);
                            try {
                                // nextValue gives a JSONObject for a plain object response, or the
                                // unquoted String when the whole response is a quoted JSON string;
                                // toString on either yields text that JSONObject can parse.
                                JSONTokener xmlTokener = new JSONTokener(response);
                                String xmlResponse = xmlTokener.nextValue().toString();
                                JSONObject responseObject = new JSONObject(xmlResponse);
                                String mStatus = responseObject.getString("status");
                                AppUtils.log("mStatus:::> " + mStatus);

                                /*Hide the shimmer*/
                                hideShimmer();
                                // hideShimmer has already run by this point, which also removes
                                // the null load-more placeholder, so the append below never lands
                                // after that placeholder.
                                if (mStatus.equalsIgnoreCase("1")) {
                                    String body = responseObject.getString("message");
                                    // The message field holds the rows as a JSON array encoded in
                                    // a string, so it is parsed a second time; lenient mode lets
                                    // Gson accept slightly malformed JSON.
                                    DriverViewOrdersModel[] ordersArr = new GsonBuilder()
                                            .setLenient()
                                            .create()
                                            .fromJson(new JsonParser().parse(body).getAsJsonArray(),
                                                    DriverViewOrdersModel[].class);

                                    /*Convert Array to ArrayList*/
                                    List<DriverViewOrdersModel> dataList =
                                            Arrays.asList(ordersArr);
                                    ArrayList<DriverViewOrdersModel> tempListData = new ArrayList<>(dataList);

                                    /*Load More*/
                                    if (orders != null && orders.size() > 0 && ordersAdapter != null) {
                                        orders.addAll(tempListData);
                                        ordersAdapter.notifyDataSetChanged();
                                        loadedCount = orders.size();
                                    } else {
                                        /*Set the OrdersList to orders*/
                                        orders = tempListData;

                                        /*Update Recycler view*/
                                        setupRecyclerView();
                                        loadedCount = orders.size();
                                        // An empty array makes get(0) throw here, which reaches
                                        // the catch below and shows the empty layout.
                                        totalRowCount =
                                                orders.get(0).getTotalRowCount();
                                        AppUtils.log("Total Row Count:::> " + totalRowCount);

                                        /*Setup Load More*/
                                        setupLoadMore();
                                        if (recyclerView.getVisibility() == View.GONE) {
                                            hideShimmer();
                                        }
                                    }
                                } else {

                                    /*Hide the shimmer*/
                                    hideShimmer();

                                    /*Update empty state*/
                                    updateEmptyState();
                                }
                            } catch (Exception exp) {
                                // Any parse failure, including a missing status or message field,
                                // ends with the shimmer hidden and the empty layout shown if no
                                // rows are held.
                                exp.printStackTrace();
                                hideShimmer();
                                updateEmptyState();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Network or HTTP failures reset the loading flags and placeholder
                            // through hideShimmer before the error dialog, so refresh and load
                            // more work again afterwards.
                            error.printStackTrace();

                            /*Hide the shimmer*/
                            hideShimmer();

                            /*Update empty state*/
                            updateEmptyState();

                            /*Show Something Went Wrong error*/
                            AppUtils.errorDialog(DriverViewOrdersActivity.this,
                                    getResources().getString(R.string.alert_something_went_wrong));
                        }
                    }) {
                @Override
                public byte[] getBody() throws AuthFailureError {
                    // Volley calls getBody when it sends the request, so pageNo and driverId are
                    // read at that moment, not when fetchOrders queued it.
                    try {
                        JSONObject jsonBody = new JSONObject();
                        jsonBody.put("fromdate", "");
                        jsonBody.put("todate", "");
                        jsonBody.put("mover_id", sessionManager.getMoverId());
                        // org.json drops a key whose value is null, so a missing driver id extra
                        // leaves driver_id out of the body.
                        jsonBody.put("driver_id", driverId);
                        jsonBody.put("truck_id", "");
                        // Page size of 10 must match the divisor used to compute pageNo in
                        // setupLoadMore.
                        jsonBody.put("RowsPerPage", 10);
                        jsonBody.put("PageNo", pageNo);

                        AppUtils.log("Request:::>>> " + jsonBody.toString());
                        return jsonBody.toString().getBytes();
                    } catch (JSONException e) {
                        /*Hide the shimmer*/
                        hideShimmer();

                        /*Update empty state*/
                        updateEmptyState();
                        e.printStackTrace();
                    }
                    // Reached only when building the JSON fails; the request then goes out with
                    // the base request's default body.
                    return super.getBody();
                }

                @Override
                public String getBodyContentType() {
                    // Marks the body as JSON, which the server needs in order to read the fields
                    // set above.
                    return "application/json; charset=utf-8";
                }
            };
            VolleySingleton.getInstance(this).addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*Bind layout views*/
    private void bindViews() {
        try {
            backButton = findViewById(R.id.relative_driver_view_orders_back);
            phoneButton = findViewById(R.id.relative_driver_view_orders_phone);
            headerText = findViewById(R.id.text_driver_view_orders_header);
            swipeRefresh = findViewById(R.id.swipe_refresh_view);
            recyclerView = findViewById(R.id.recycler_view);
            noDataLayout = findViewById(R.id.relative_no_data_available);
            shimmerView = findViewById(R.id.col_shimmer_view_container);
            shimmerView1 = findViewById(R.id.col_shimmer_view_container1);
            shimmerView2 = findViewById(R.id.col_shimmer_view_container2);
            shimmerView3 = findViewById(R.id.col_shimmer_view_container3);
            mainView = findViewById(R.id.linear_driver_view_orders_main_view);
            shimmerContainer = findViewById(R.id.col_llShimmer);
            shimmerContainer1 = findViewById(R.id.col_llShimmer1);
            shimmerContainer2 = findViewById(R.id.col_llShimmer2);
            shimmerContainer3 = findViewById(R.id.col_llShimmer3);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /*Remove the loading item from list*/
    private void removeLoadingItem() {
        try {
            if (orders != null && orders.size() > 0) {
                // Only a trailing null counts as the load-more placeholder, so real rows are never
                // removed here.
                if (orders.get(orders.size() - 1) == null) {
                    orders.remove(orders.size() - 1);
                    // After removal the size equals the index the placeholder had, e.g. 11 rows
                    // shrink to 10 and item 10 is reported removed.
                    ordersAdapter.notifyItemRemoved(orders.size());
                    ordersAdapter.notifyDataSetChanged();
                    ordersAdapter.setLoaded();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void closeScreen() {
        try {
            finish();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /*Setup the Recycler view*/
    private void setupRecyclerView() {
        try {
            // Row changes do not resize the RecyclerView itself, so it can skip relayout of its
            // own bounds.
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(linearLayoutManager);
            // A new adapter is built on every fresh load and bound to the current orders list,
            // which setupLoadMore then hooks into.
            ordersAdapter = new OrdersAdapter2(this, recyclerView, orders);
            recyclerView.setAdapter(ordersAdapter);

            /*Update the empty status*/
            updateEmptyState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*Setup Load More*/
    private void setupLoadMore() {
        ordersAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load more runs only while rows remain on the server, e.g. 10 held of a total of
                // 25 loads another page, but 25 of 25 does not.
                if (orders != null && orders.size() > 0 && orders.size() < totalRowCount) {
                    if (!connectionHelper.isConnected()) {
                        connectionHelper.showNoConnection(mainView,
                                new NetworkRetryListener(DriverViewOrdersActivity.this));
                        // Losing the connection while paging drops every loaded row, not just the
                        // pending page, and shows the empty layout.
                        orders.clear();
                        updateEmptyState();
                        hideShimmer();
                    } else {
                        // Skipped during a swipe refresh, which is already rebuilding the list
                        // from page one.
                        if (!isRefreshing) {
                            isLoadingMore = true;
                            // The null row is the loading placeholder the adapter shows at the
                            // bottom; hideShimmer removes it when the request finishes.
                            orders.add(null);
                            ordersAdapter.notifyItemInserted(orders.size() - 1);
                            // Computed after the null is added: 10 rows plus the placeholder give
                            // 11 / 10 + 1 = 2, and 20 rows give 21 / 10 + 1 = 3.
                            pageNo = (orders.size() / 10)
                                    + 1;
                            fetchOrders();

                        }
                    }
                }
            }
        });
    }

    /*Set Listeners*/
    private void setListeners() {
        try {
            backButton.setOnClickListener(clickListener);
            phoneButton.setOnClickListener(clickListener);
            swipeRefresh.setOnRefreshListener(refreshListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*Update the empty status*/
    private void updateEmptyState() {

        /*Update empty state when there are no more list*/
        if (orders.size() == 0) {

            /*show no data available layout*/
            noDataLayout.setVisibility(View.VISIBLE);
            // The RecyclerView is hidden when empty, which leaves the no-data layout as the only
            // content shown.
            recyclerView.setVisibility(View.GONE);
        } else {
            noDataLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /*Show Shimmer*/
    private void showShimmer() {
        // Four fixed placeholder blocks animate while the first page loads; hideShimmer stops and
        // hides all four.
        shimmerView.startShimmer();
        shimmerContainer.setVisibility(View.VISIBLE);
        shimmerView1.startShimmer();
        shimmerContainer1.setVisibility(View.VISIBLE);
        shimmerView2.startShimmer();
        shimmerContainer2.setVisibility(View.VISIBLE);
        shimmerView3.startShimmer();
        shimmerContainer3.setVisibility(View.VISIBLE);
    }

    /*Hide Shimmer*/
    private void hideShimmer() {
        try {
            // Clearing both flags here is what lets the next refresh or load more start, since
            // every request outcome passes through this method.
            swipeRefresh.setRefreshing(false);
            isRefreshing = false;
            isLoadingMore = false;
            shimmerView.stopShimmer();
            shimmerContainer.setVisibility(View.GONE);
            shimmerView1.stopShimmer();
            shimmerContainer1.setVisibility(View.GONE);
            shimmerView2.stopShimmer();
            shimmerContainer2.setVisibility(View.GONE);
            shimmerView3.stopShimmer();
            shimmerContainer3.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            /*Remove the loading item from the adapter list*/
            removeLoadingItem();

        }
    }

    @Override
    public void onRetry(int reqCode) {
        // Retry restarts from page one but leaves firstLoad as it is, so the shimmer appears only
        // if no connected load has run yet.
        pageNo = 1;
        loadOrders();
    }

    @Override
    public void onBackPressed() {
        closeScreen();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs a screen_view analytics event every time the screen comes to the foreground, not
        // just on creation.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, AppConstants.SCREEN_DRIVER_VIEW_ORDERS);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS,
                DriverViewOrdersActivity.class.getSimpleName());
        analytics.logEvent("screen_view", bundle);
    }
}
