/*
 * Shows one truck's orders as a paged list, fetched by a POST whose JSON body carries the truck
 * id, the session's mover id, a page number and a fixed page size of 10. onCreate reads the intent
 * extras, binds the views, sets the title and calls loadOrders, which checks connectivity and
 * calls requestOrders. The first page in an empty list builds the adapter, reads the total row
 * count and registers load-more, and later pages are appended to the same list. Swipe refresh and
 * retry restart at page 1. The isRefreshing and isLoadingMore flags keep a refresh and a load-more
 * from overlapping, and hideShimmer clears both on every response path.
 */
package com.welnovik.drabetor_vender;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.welnovik.drabetor_vender.Helper.SessionManager;
import com.welnovik.drabetor_vender.Utils.ApiUrls;
import com.welnovik.drabetor_vender.Utils.AppConstants;
import com.welnovik.drabetor_vender.Utils.AppUtils;
import com.welnovik.drabetor_vender.Utils.BaseActivity;
import com.welnovik.drabetor_vender.Utils.IntentKeys;
import com.welnovik.drabetor_vender.Utils.NetworkChecker;
import com.welnovik.drabetor_vender.Utils.NetworkRetryListener;
import com.welnovik.drabetor_vender.Utils.VolleySingleton;
import com.welnovik.drabetor_vender.adapter.TruckOrdersAdapter;
import com.welnovik.drabetor_vender.model.TruckViewOrdersModel;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class TruckViewOrdersActivity extends BaseActivity implements NetworkRetryListener.RetryListener {

    private RelativeLayout backLayout, phoneLayout;
    private TextView headerText;

    private SwipeRefreshLayout swipeRefresh;
    private SessionManager session;
    private NetworkChecker connectionChecker;
    private String truckId, title, truckNumber;
    private ArrayList<TruckViewOrdersModel> orders;
    private RecyclerView recyclerView;
    private TruckOrdersAdapter adapter;
    private RelativeLayout noDataLayout;
    private LinearLayout mainView;
    FirebaseAnalytics analytics;
    /**
     * pageNo is the 1-based page sent as PageNo. loadedCount is set to the list size after each
     * page arrives. totalRowCount comes from the first row of the first page, and load-more stops
     * once the list size reaches it.
     */
    private int pageNo = 1, loadedCount = 0, totalRowCount = 0;
    /**
     * needsInitialLoad makes loadOrders show the shimmer placeholders, and each swipe refresh sets
     * it again. The two busy flags are set before a request and reset only in hideShimmer.
     */
    private boolean needsInitialLoad = true, isRefreshing = false, isLoadingMore = false;

    private LinearLayout llShimmer, llShimmerOne, llShimmerTwo, llShimmerThree;

    private ShimmerFrameLayout shimmerOne, shimmerTwo, shimmerThree, shimmerFour;

    /**
     * This listener is also set on the phone layout, but it only closes the screen when the
     * clicked view is the back layout.
     */
    private View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                if (v.getId() == R.id.relative_truck_view_orders_back) {
                    closeScreen();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            needsInitialLoad = true;
            // When offline, the list is emptied and the no-data view is shown, with a retry hook
            // that reloads page 1.
            if (!connectionChecker.isConnected()) {
                connectionChecker.showNoConnection(mainView, new NetworkRetryListener(TruckViewOrdersActivity.this));
                swipeRefresh.setRefreshing(false);
                orders.clear();
                updateEmptyState();
                hideShimmer();
            } else {
                // A refresh during a load-more is dropped and only the spinner is stopped, so the
                // two requests never race on pageNo or the list.
                if (!isLoadingMore) {
                    isRefreshing = true;
                    if (orders != null) {
                        // Emptying the list sends the next response down the first-page branch,
                        // which rebuilds the adapter and reads totalRowCount again.
                        orders.clear();
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    pageNo = 1;
                    loadOrders();
                } else {
                    swipeRefresh.setRefreshing(false);
                }
            }
        }
    };

    @Override
    public void onRetry(int attemps) {
        pageNo = 1;
        loadOrders();
    }

    @Override
    public void onBackPressed() {
        closeScreen();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_truck_view_orders);

        session = new SessionManager(this);
        connectionChecker = new NetworkChecker(this);
        orders = new ArrayList<>();
        analytics = FirebaseAnalytics.getInstance(this);

        // Extras are read before setHeaderTitle uses title. Views are bound before listeners are
        // attached. The list is created earlier because loadOrders may clear it while offline.
        readIntentExtras();
        bindViews();
        setupListeners();
        setHeaderTitle();
        loadOrders();
    }

    private void readIntentExtras() {
        try {
            truckId = getIntent().getStringExtra(IntentKeys.TRUCK_ID);
            title = getIntent().getStringExtra(IntentKeys.TITLE);
            truckNumber = getIntent().getStringExtra(IntentKeys.TRUCK_NUMBER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindViews() {
        try {
            backLayout = findViewById(R.id.relative_truck_view_orders_back);
            phoneLayout = findViewById(R.id.relative_truck_view_orders_phone);
            headerText = findViewById(R.id.text_truck_view_orders_header);

            swipeRefresh = findViewById(R.id.swipe_refresh_view);

            recyclerView = findViewById(R.id.recycler_view);
            noDataLayout = findViewById(R.id.relative_no_data_available);
            shimmerOne = findViewById(R.id.col_shimmer_view_container);
            shimmerTwo = findViewById(R.id.col_shimmer_view_container1);
            shimmerThree = findViewById(R.id.col_shimmer_view_container2);
            shimmerFour = findViewById(R.id.col_shimmer_view_container3);

            mainView = findViewById(R.id.linear_truck_view_orders_main_view);

            llShimmer = findViewById(R.id.col_llShimmer);
            llShimmerOne = findViewById(R.id.col_llShimmer1);
            llShimmerTwo = findViewById(R.id.col_llShimmer2);
            llShimmerThree = findViewById(R.id.col_llShimmer3);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // A null entry at the end of the list is the "loading more" footer row.
    private void removeLoadingFooter() {
        try {
            if (orders != null && orders.size() > 0) {
                if (orders.get(orders.size() - 1) == null) {
                    orders.remove(orders.size() - 1);
                    adapter.notifyItemRemoved(orders.size());
                    adapter.notifyDataSetChanged();
                    adapter.setLoaded();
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

    /**
     * A new adapter is built around the current orders reference each time. It must be built after
     * orders is reassigned to the new page, or it would show the old list.
     */
    private void setupRecyclerView() {
        try {
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(TruckViewOrdersActivity.this);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new TruckOrdersAdapter(TruckViewOrdersActivity.this, recyclerView, orders);
            recyclerView.setAdapter(adapter);
            updateEmptyState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setHeaderTitle() {
        try {
            headerText.setText(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupLoadMore() {
        // The listener is registered on the adapter, so it has to be re-registered each time
        // setupRecyclerView replaces the adapter.
        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more only runs when rows are already shown and fewer than the server's
                // total have arrived. An empty list or an unknown total stops it.
                if (orders != null && orders.size() > 0 && orders.size() < totalRowCount) {
                    if (!connectionChecker.isConnected()) {
                        connectionChecker.showNoConnection(mainView, new NetworkRetryListener(TruckViewOrdersActivity.this));
                        orders.clear();
                        updateEmptyState();
                        hideShimmer();
                    } else {
                        // While a refresh is in flight, scroll-triggered loads are ignored.
                        if (!isRefreshing) {
                            isLoadingMore = true;
                            // The null row is the loading footer. hideShimmer removes it when the
                            // response arrives, before new rows are appended.
                            orders.add(null);
                            adapter.notifyItemInserted(orders.size() - 1);
                            // 10 rows per page
                            pageNo = ((orders.size() / 10) + 1);
                            requestOrders();
                        }
                    }
                }
            }
        });
    }

    private void loadOrders() {
        if (!connectionChecker.isConnected()) {
            connectionChecker.showNoConnection(mainView, new NetworkRetryListener(TruckViewOrdersActivity.this));
            orders.clear();
            updateEmptyState();
            hideShimmer();
        } else {
            // Only the first load after creation or a refresh shows the shimmer. Clearing the flag
            // means a retry or load-more requests without placeholders.
            if (needsInitialLoad) {
                showShimmer();
                needsInitialLoad = false;
                requestOrders();
            } else {
                requestOrders();
            }
        }
    }

    private void setupListeners() {
        try {
            backLayout.setOnClickListener(backClickListener);
            phoneLayout.setOnClickListener(backClickListener);
            swipeRefresh.setOnRefreshListener(refreshListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * orders must be non-null here. An empty list shows the no-data layout in place of the
     * recycler.
     */
    private void updateEmptyState() {
        if (orders.size() != 0) {
            noDataLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            noDataLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void showShimmer() {
        shimmerOne.startShimmer();
        llShimmer.setVisibility(View.VISIBLE);

        shimmerTwo.startShimmer();
        llShimmerOne.setVisibility(View.VISIBLE);

        shimmerThree.startShimmer();
        llShimmerTwo.setVisibility(View.VISIBLE);

        shimmerFour.startShimmer();
        llShimmerThree.setVisibility(View.VISIBLE);
    }

    /**
     * Every response path calls this, so it also stops the refresh spinner and clears both busy
     * flags. The finally block removes the footer even if a shimmer call throws.
     */
    private void hideShimmer() {
        try {
            swipeRefresh.setRefreshing(false);
            isRefreshing = false;
            isLoadingMore = false;

            shimmerOne.stopShimmer();
            llShimmer.setVisibility(View.GONE);

            shimmerTwo.stopShimmer();
            llShimmerOne.setVisibility(View.GONE);

            shimmerThree.stopShimmer();
            llShimmerTwo.setVisibility(View.GONE);

            shimmerFour.stopShimmer();
            llShimmerThree.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            removeLoadingFooter();
        }
    }

    private void requestOrders() {
        try {
            String url = ApiUrls.TRUCK_VIEW_ORDERS;
            AppUtils.printLog("URL:::>>> " + url);
            // Method 1 is Volley's POST. The body is built in getBody, so pageNo is read when
            // Volley sends the request, not when it is queued.
            StringRequest request = new StringRequest(1, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    AppUtils.printLog("Response:::>>> " + response);
                    try {
                        // The parsed value is re-serialised and read as an object. A response that
                        // is not a JSON object, or that lacks status, throws into the catch, which
                        // hides the placeholders and shows the empty state.
                        Object json = new JSONTokener(response).nextValue();
                        String resResponse = json.toString();
                        JSONObject jsonObject = new JSONObject(resResponse);
                        String mStatus = jsonObject.getString("status");
                        AppUtils.printLog("mStatus:::> " + mStatus);

                        // This runs before any rows are added, so the loading footer is removed
                        // first and no null ends up between two pages.
                        hideShimmer();
                        if (mStatus.equalsIgnoreCase("1")) {
                            // The text of message is parsed as a JSON array and mapped onto the
                            // model array by a lenient Gson.
                            TruckViewOrdersModel[] mTruckOrders = new GsonBuilder().setLenient().create().fromJson(new JsonParser().parse(jsonObject.getString("message")).getAsJsonArray(), TruckViewOrdersModel[].class);
                            ArrayList<TruckViewOrdersModel> mReceivedList = new ArrayList<>(Arrays.asList(mTruckOrders));
                            // A non-empty list with an adapter means this is a later page, so the
                            // rows are appended. Otherwise this is the first page or the first
                            // page after a refresh.
                            if (orders != null && orders.size() > 0 && adapter != null) {
                                orders.addAll(mReceivedList);
                                adapter.notifyDataSetChanged();
                                loadedCount = orders.size();
                            } else {
                                orders = mReceivedList;
                                setupRecyclerView();
                                loadedCount = orders.size();
                                // The total is read from the first row. An empty first page throws
                                // here and ends in the catch's empty state.
                                totalRowCount = orders.get(0).getTotalRowCount();
                                AppUtils.printLog("Total Row Count:::> " + totalRowCount);
                                // Load-more can only be registered once the adapter exists, which
                                // is why it happens after setupRecyclerView.
                                setupLoadMore();
                                if (recyclerView.getVisibility() == View.GONE) {
                                    hideShimmer();
                                }
                            }
                        } else {
                            // A status other than 1 keeps any rows already shown and only
                            // refreshes the empty state.
                            hideShimmer();
                            updateEmptyState();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        hideShimmer();
                        updateEmptyState();
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                    hideShimmer();
                    updateEmptyState();
                    // Network and server errors also show a generic alert.
                    AppUtils.showMessage(TruckViewOrdersActivity.this, getResources().getString(R.string.alert_something_went_wrong));
                }
            }) {

                @Override
                public byte[] getBody() throws com.android.volley.AuthFailureError {
                    try {
                        JSONObject body = new JSONObject();
                        body.put("fromdate", "");
                        body.put("todate", "");
                        body.put("mover_id", session.getMoverId());
                        body.put("driver_id", "");
                        body.put("truck_id", truckId);
                        body.put("RowsPerPage", 10);
                        body.put("PageNo", pageNo);
                        AppUtils.printLog("Request:::>>> " + body.toString());
                        return body.toString().getBytes();
                    } catch (JSONException e) {
                        hideShimmer();
                        updateEmptyState();
                        e.printStackTrace();
                    }
                    return super.getBody();
                }

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }
            };
            VolleySingleton.getInstance(this).addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A screen-view event is logged on every resume, not only on creation.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, AppConstants.SCREEN_TRUCK_VIEW_ORDERS);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, TruckViewOrdersActivity.class.getSimpleName());
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}
