/*
 * Shows the current mover's completed orders as a paged list, fetched with Volley POST requests at
 * ten rows per page. loadOrders checks connectivity and, on the first load, shows four shimmer
 * placeholders before requestOrders sends the page held in pageNumber. Each response either starts
 * the list and its adapter or appends to it. The flags firstLoad, refreshing and loadingMore are
 * shared by the swipe-refresh listener, the load-more listener and hideShimmer, which every
 * response path calls and which also removes the null loading row. Going offline clears the list
 * and shows a retry view, whose onRetry restarts from page one.
 */
package com.welnovik.drabetor_vender;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.welnovik.drabetor_vender.Utils.ApiUrls;
import com.welnovik.drabetor_vender.Utils.AppConstants;
import com.welnovik.drabetor_vender.Utils.AppUtils;
import com.welnovik.drabetor_vender.Utils.BaseActivity;
import com.welnovik.drabetor_vender.Utils.ConnectionChecker;
import com.welnovik.drabetor_vender.Utils.NetworkRetryListener;
import com.welnovik.drabetor_vender.Utils.VolleySingleton;
import com.welnovik.drabetor_vender.model.CompletedOrdersModel;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class CompletedOrdersActivity extends BaseActivity implements NetworkRetryListener.RetryListener {

    private com.welnovik.drabetor_vender.Helper.SessionManager session;
    private com.welnovik.drabetor_vender.adapter.OrdersAdapter ordersAdapter;
    /**
     * Page that requestOrders asks for next. Refresh and retry reset it to 1, and load-more
     * recomputes it from the list size.
     */
    private int pageNumber = 1;
    /**
     * Set to orders.size() after each successful page.
     */
    private int loadedCount = 0;
    /**
     * Total rows reported by the server, read from the first item of a fresh first page; load-more
     * stops asking once the list reaches it.
     */
    private int totalRowCount = 0;
    /**
     * While true, loadOrders shows the shimmer placeholders. It is cleared as soon as a request
     * starts and set again by pull-to-refresh.
     */
    private boolean firstLoad = true;
    /**
     * refreshing blocks load-more while a pull-to-refresh runs, and loadingMore makes
     * pull-to-refresh stop its spinner and do nothing while a next page is loading. hideShimmer
     * clears both whenever a response or error arrives.
     */
    private boolean refreshing = false;
    private boolean loadingMore = false;

    private RelativeLayout backLayout, phoneLayout;
    private RecyclerView recyclerView;
    private RelativeLayout noDataLayout;
    private SwipeRefreshLayout swipeRefresh;
    private ShimmerFrameLayout shimmerView1, shimmerView2, shimmerView3, shimmerView4;
    private LinearLayout mainView, shimmerContainer1, shimmerContainer2, shimmerContainer3, shimmerContainer4;
    /**
     * Handed to the adapter when it is built; while a next page is in flight its last entry is a
     * null acting as the loading row.
     */
    private ArrayList<CompletedOrdersModel> orders;
    private ConnectionChecker connectivityView;
    FirebaseAnalytics analytics;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_completed_orders);

        this.session = new com.welnovik.drabetor_vender.Helper.SessionManager(this);
        this.connectivityView = new ConnectionChecker(this);
        this.orders = new ArrayList<>();
        analytics = FirebaseAnalytics.getInstance(CompletedOrdersActivity.this);


        bindViews();
        setupListeners();
        loadOrders();

    }

    /**
     * Attached to both the back and phone layouts, but only the back layout's id closes the
     * screen; clicks on the phone layout match no branch and do nothing.
     */
    private View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                if (v.getId() == R.id.relative_completed_orders_back) {
                    closeScreen();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        // firstLoad is set first so that loadOrders shows the shimmer again. Offline, the list is
        // emptied and a retry view shown. Online, the refresh is dropped if a next page is
        // loading; otherwise the list is cleared and the adapter told before page 1 is requested,
        // so the reply takes the new-list branch.
        @Override
        public void onRefresh() {
            firstLoad = true;
            if (!connectivityView.isConnected()) {
                connectivityView.showRetry(mainView,
                        new NetworkRetryListener(CompletedOrdersActivity.this));
                swipeRefresh.setRefreshing(false);
                orders.clear();
                updateEmptyState();
                hideShimmer();
            } else {

                if (!loadingMore) {

                    refreshing = true;

                    if (orders != null) {
                        orders.clear();
                    }
                    if (ordersAdapter != null) {
                        ordersAdapter.notifyDataSetChanged();
                    }

                    pageNumber = 1;
                    loadOrders();
                } else {
                    swipeRefresh.setRefreshing(false);
                }
            }
        }
    };

    /**
     * Builds and queues one POST for the page in pageNumber. The body is built only when Volley
     * calls getBody, so it uses pageNumber as it stands at send time. Every outcome ends in
     * hideShimmer.
     */
    private void requestOrders() {
        try {
            String url = ApiUrls.COMPLETED_ORDERS;
            AppUtils.log("URL:::>>> " + url);
            Response.Listener<String> listener = new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    AppUtils.log("Response:::>>> " + response);
                    try {
                        // A reply that is not a JSON object throws here and lands in the catch
                        // below, which shows the empty state.
                        Object object = new JSONTokener(response).nextValue();
                        JSONObject obj = new JSONObject(object.toString());

                        final String mStatus = obj.getString("status");

                        AppUtils.log("mStatus:::> " + mStatus);
                        // hideShimmer runs before the list is touched, so the null loading row
                        // added by load-more is removed before the new page is appended.
                        hideShimmer();
                        if (mStatus.equalsIgnoreCase("1")) {

                            // message holds the orders as a JSON array; Gson fills in only the
                            // fields marked with its Expose annotation.
                            JsonElement jsonElement = new JsonParser().parse(obj.getString("message"));
                            ArrayList<CompletedOrdersModel> m_orders = new ArrayList<>(
                                    Arrays.asList((new GsonBuilder()).
                                            excludeFieldsWithoutExposeAnnotation().create().fromJson(jsonElement.getAsJsonArray(),
                                            CompletedOrdersModel[].class)));


                            // A non-empty list with an adapter means this is a later page, so rows
                            // are appended in place to the list the adapter was given. Otherwise
                            // this is a first page: the list is replaced, a new adapter is built
                            // on it, and the total row count is read from the first row. An empty
                            // array makes get(0) throw, and the catch then shows the empty state.
                            if (orders != null && orders.size() > 0 && ordersAdapter != null) {
                                orders.addAll(m_orders);
                                ordersAdapter.notifyDataSetChanged();
                                loadedCount = orders.size();
                            } else {

                                orders = m_orders;
                                setupRecyclerView();

                                loadedCount = orders.size();
                                totalRowCount = orders.get(0).getTotalRowCount();
                                AppUtils.log("Total Row Count:::> " + totalRowCount);
                                setupPagination();
                                if (recyclerView.getVisibility() == View.GONE) {
                                    hideShimmer();
                                }

                            }
                        } else {
                            // Any status other than "1" counts as no data: rows already loaded
                            // stay, and only the empty state is refreshed.
                            hideShimmer();
                            updateEmptyState();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        hideShimmer();
                        updateEmptyState();
                    }
                }
            };
            Response.ErrorListener errorListener = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On a network or server error, the loading state is reset and an alert is
                    // shown; rows already loaded stay in the list.
                    error.printStackTrace();
                    hideShimmer();
                    updateEmptyState();
                    AppUtils.showAlert(CompletedOrdersActivity.this,
                            getResources().getString(R.string.alert_something_went_wrong));
                }
            };
            // Method 1 is Volley's POST.
            StringRequest request = new StringRequest(
                    1, url, listener, errorListener) {
                @Override
                public byte[] getBody() throws com.android.volley.AuthFailureError {
                    try {

                        // Date, driver and truck filters are sent empty, the mover id comes from
                        // the session, and the page size is fixed at 10, which matches the page
                        // arithmetic in setupPagination.
                        JSONObject data = new JSONObject();
                        data.put("fromdate", "");
                        data.put("todate", "");
                        data.put("status", 45);
                        data.put("mover_id", session.getMoverId());
                        data.put("driver_id", "");
                        data.put("truck_id", "");
                        data.put("RowsPerPage", 10);
                        data.put("PageNo", pageNumber);

                        AppUtils.log("Request:::>>> " + data.toString());

                        return data.toString().getBytes();
                    } catch (JSONException e) {
                        hideShimmer();
                        updateEmptyState();
                        e.printStackTrace();
                    }
                    // Reached only if building the JSON throws; the request then goes out with
                    // Volley's default body.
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
     * Offline, the list is cleared and the retry view shown, with no request made. Online, the
     * shimmer shows only while firstLoad is true, and firstLoad is cleared before the request so
     * later pages load without it.
     */
    private void loadOrders() {
        if (!connectivityView.isConnected()) {
            connectivityView.showRetry(mainView,
                    new NetworkRetryListener(CompletedOrdersActivity.this));
            orders.clear();
            updateEmptyState();
            hideShimmer();
        } else {
            if (firstLoad) {
                showShimmer();
                firstLoad = false;
                requestOrders();
            } else {
                requestOrders();
            }
        }
    }

    private void bindViews() {
        try {
            backLayout = (RelativeLayout) findViewById(R.id.relative_completed_orders_back);
            phoneLayout = (RelativeLayout) findViewById(R.id.relative_completed_orders_phone);
            swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_view);
            recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
            noDataLayout = (RelativeLayout) findViewById(R.id.relative_no_data_available);

            shimmerView1 = (ShimmerFrameLayout) findViewById(R.id.col_shimmer_view_container);
            shimmerView2 = (ShimmerFrameLayout) findViewById(R.id.col_shimmer_view_container1);
            shimmerView3 = (ShimmerFrameLayout) findViewById(R.id.col_shimmer_view_container2);
            shimmerView4 = (ShimmerFrameLayout) findViewById(R.id.col_shimmer_view_container3);

            mainView = (LinearLayout) findViewById(R.id.linear_completed_orders_main_view);
            shimmerContainer1 = (LinearLayout) findViewById(R.id.col_llShimmer);
            shimmerContainer2 = (LinearLayout) findViewById(R.id.col_llShimmer1);
            shimmerContainer3 = (LinearLayout) findViewById(R.id.col_llShimmer2);
            shimmerContainer4 = (LinearLayout) findViewById(R.id.col_llShimmer3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the trailing null loading row, if there is one, and tells the adapter the load
     * finished through setLoaded; it does nothing when the last item is a real order. hideShimmer
     * calls it from a finally block, so it runs even if stopping the shimmer throws.
     */
    private void removeLoadingItem() {
        try {
            if (orders != null &&
                    orders.size() > 0 && orders.get(orders.size() - 1) == null) {
                orders.remove(orders.size() - 1);
                ordersAdapter.notifyItemRemoved(orders.size());
                ordersAdapter.notifyDataSetChanged();
                ordersAdapter.setLoaded();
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
     * Runs only when the list is replaced: on a first page, or after refresh or retry. It sets a
     * vertical linear layout, builds a new adapter around the current orders list, then updates
     * the empty state.
     */
    private void setupRecyclerView() {
        try {
            recyclerView.setHasFixedSize(true);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            ordersAdapter = new com.welnovik.drabetor_vender.adapter.OrdersAdapter(this, recyclerView, orders);
            recyclerView.setAdapter(ordersAdapter);
            updateEmptyState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Installed on each new adapter right after its first page arrives.
     */
    private void setupPagination() {
        ordersAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Asks for more only while some rows are loaded and fewer than totalRowCount.
                if (orders != null && orders.size() > 0
                        && orders.size() < totalRowCount) {
                    // Losing the connection at this point empties the whole list, not just the
                    // pending page.
                    if (!connectivityView.isConnected()) {
                        connectivityView.showRetry(mainView,
                                new NetworkRetryListener(CompletedOrdersActivity.this));
                        orders.clear();
                        ordersAdapter.notifyDataSetChanged();
                        updateEmptyState();
                        hideShimmer();
                    } else {
                        // Ignored during a pull-to-refresh, so a refresh and a next-page request
                        // never start together.
                        if (!refreshing) {
                            // Marks a page in flight so that pull-to-refresh backs off until
                            // hideShimmer clears the flag. The page number below is computed after
                            // the null row is added: with 20 orders loaded the size is 21, and 21
                            // / 10 + 1 gives page 3; with 10 loaded, 11 / 10 + 1 gives page 2.
                            loadingMore = true;
                            // null entry acts as the loading row at the end of the list
                            orders.add(null);
                            ordersAdapter.notifyItemInserted(orders.size() - 1);

                            // 10 rows per page
                            pageNumber = ((orders.size() / 10) + 1);
                            requestOrders();
                        }
                    }
                }
            }
        });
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
     * Decided only by the list size, so a list holding just the null loading row counts as
     * non-empty.
     */
    private void updateEmptyState() {
        if (orders.size() == 0) {
            noDataLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            noDataLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts all four placeholder shimmers and shows their containers; only hideShimmer undoes
     * this.
     */
    private void showShimmer() {
        shimmerView1.startShimmer();
        shimmerContainer1.setVisibility(View.VISIBLE);
        shimmerView2.startShimmer();
        shimmerContainer2.setVisibility(View.VISIBLE);
        shimmerView3.startShimmer();
        shimmerContainer3.setVisibility(View.VISIBLE);
        shimmerView4.startShimmer();
        shimmerContainer4.setVisibility(View.VISIBLE);
    }

    /**
     * Every request path ends here: the refresh spinner stops, refreshing and loadingMore are
     * cleared, the placeholders are hidden, and the finally block removes the loading row.
     */
    private void hideShimmer() {
        try {
            swipeRefresh.setRefreshing(false);
            refreshing = false;
            loadingMore = false;
            shimmerView1.stopShimmer();
            shimmerContainer1.setVisibility(View.GONE);
            shimmerView2.stopShimmer();
            shimmerContainer2.setVisibility(View.GONE);
            shimmerView3.stopShimmer();
            shimmerContainer3.setVisibility(View.GONE);
            shimmerView4.stopShimmer();
            shimmerContainer4.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            removeLoadingItem();
        }
    }

    /**
     * which is not used. Any retry reloads from page one, and the list was already cleared when
     * the retry view was shown, so the reply starts a new list. The shimmer appears only if
     * firstLoad is still true.
     */
    @Override
    public void onRetry(int which) {
        pageNumber = 1;
        loadOrders();
    }

    /**
     * Back finishes the screen, the same as tapping the back layout.
     */
    @Override
    public void onBackPressed() {
        closeScreen();
    }

    /**
     * Logs a screen_view event with this screen's name and class on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, AppConstants.SCREEN_NAME_COMPLETED_ORDERS);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS,
                CompletedOrdersActivity.class.getSimpleName());
        this.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}
