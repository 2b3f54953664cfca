/*
 * Loads the orders of one status from the dashboard endpoint and shows them in a list that can be
 * pulled to refresh. Both onResume and the swipe gesture call loadOrders. loadOrders builds the
 * request from the session and the shared AppState filter values, then runs LoadOrdersTask on the
 * thread pool. The task posts the request as JSON in the background. Back on the main thread, it
 * parses the answer, switches the no-data text and sets a new OrdersAdapter3. Subclasses change
 * only orderStatus().
 */
package com.welnovik.drabetor_vender.Driver;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welnovik.drabetor_vender.Helper.ApiClient;
import com.welnovik.drabetor_vender.Helper.AppState;
import com.welnovik.drabetor_vender.Helper.SessionManager;
import com.welnovik.drabetor_vender.Helper.TaskRunner;
import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.Utils.ApiUrls;
import com.welnovik.drabetor_vender.Utils.AppUtils;
import com.welnovik.drabetor_vender.adapters.OrdersAdapter3;
import com.welnovik.drabetor_vender.model.RequestPOJO.DashBoardReqParams;
import com.welnovik.drabetor_vender.model.ResponcePOJO.Datum;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The signed-in vendor's or driver's orders of one status (ongoing: "22"), from the dashboard list. */
public class OngoingFragment extends Fragment {
    /**
     * These three views are set in onCreateView and read later by LoadOrdersTask when the answer
     * arrives.
     */
    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView recyclerView;
    private TextView noDataText;

    public static OngoingFragment newInstance() {
        return new OngoingFragment();
    }

    /** The status code of the orders this tab lists. */
    protected String orderStatus() {
        return "22";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_orders, container, false);
        swipeRefresh = view.findViewById(R.id.swipe_refresh_orders);
        recyclerView = view.findViewById(R.id.recycler_orders);
        noDataText = view.findViewById(R.id.text_orders_no_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A pull starts a new request; the spinner stops only in onPostExecute.
        swipeRefresh.setOnRefreshListener(this::loadOrders);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The request is rebuilt each time the tab comes back, so it always carries the current
        // AppState filter values.
        loadOrders();
    }

    private void loadOrders() {
        // Without a view there are no list widgets to fill, so no request is sent.
        if (getView() == null) {
            return;
        }
        SessionManager session = new SessionManager(requireContext());
        // The user type decides which slot gets the user code: a driver with code "D7" sends ""
        // then "D7", and anyone else sends "D7" then "". Both filter dates go through formatDate,
        // so an unset date is sent as "".
        boolean driver = session.getUserType().equalsIgnoreCase("Driver");
        // the orders tab's filter (Activity_two) narrows the list
        DashBoardReqParams params = new DashBoardReqParams(AppUtils.formatDate(AppState.fromDate), AppUtils.formatDate(AppState.toDate),
                driver ? "" : session.getUserCode(), driver ? session.getUserCode() : "", "", "100", 1, orderStatus(), AppState.deviceId,
                session.getToken(), AppState.moveType, AppState.truckTypeCode, AppState.orderId);
        // The ApiClient is built here on the main thread, with the fragment's context, before the
        // task leaves for the pool.
        TaskRunner.execute(new LoadOrdersTask(new ApiClient(requireContext()), params));
    }

    class LoadOrdersTask extends AsyncTask<Void, Void, String> {
        final ApiClient api;
        final DashBoardReqParams params;

        LoadOrdersTask(ApiClient api, DashBoardReqParams params) {
            this.api = api;
            this.params = params;
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                // Gson turns the params object into JSON text, which is then wrapped as a
                // JSONObject for the POST.
                return api.post(ApiUrls.DASHBOARD_URL, new JSONObject(new Gson().toJson(params)));
            } catch (Exception e) {
                // "0" is not a JSON object, so onPostExecute fails to parse it and lands in its
                // catch. The list then shows empty, with the no-data text.
                return "0";
            }
        }

        @Override
        protected void onPostExecute(String result) {
            // The fragment may have lost its view while the request ran; in that case nothing is
            // touched.
            if (getView() == null) {
                return;
            }
            // The spinner is stopped on every answer, whether or not a pull started the load.
            swipeRefresh.setRefreshing(false);
            List<Datum> orders = new ArrayList<>();
            try {
                JSONObject answer = new JSONObject(result);
                // Only status "1" fills the list; any other status leaves it empty.
                if (answer.getString("status").equals("1")) {
                    orders = new Gson().fromJson(answer.getJSONArray("data").toString(), new TypeToken<List<Datum>>() {
                    }.getType());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            noDataText.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
            // Each load replaces the old rows with a fresh adapter rather than updating the
            // previous one.
            recyclerView.setAdapter(new OrdersAdapter3(getContext(), orders));
        }
    }
}
