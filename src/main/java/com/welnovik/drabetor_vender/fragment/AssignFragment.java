/*
 * Shows the vendor's orders that have status "02", one row per order with its inquiry number,
 * route and truck count, and reloads them on every resume. onResume starts LoadOrdersTask through
 * TaskRunner. The task posts a JSON request in the background, then on the main thread rebuilds
 * the rows and switches the empty-state text. Each row's action opens Activity_DriverAssign with
 * that order's fields as extras. The host activity, taken in onAttach, serves as the context for
 * the API client, the session and the started intent.
 */
package com.welnovik.drabetor_vender.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.welnovik.drabetor_vender.Helper.ApiClient;
import com.welnovik.drabetor_vender.Helper.SessionManager;
import com.welnovik.drabetor_vender.Helper.TaskRunner;
import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.bottombar.Activity_DriverAssign;
import com.welnovik.drabetor_vender.bottombar.Activity_two;

import org.json.JSONArray;
import org.json.JSONObject;

/** The vendor's confirmed orders ("02") whose trucks still need drivers; a row's Assign opens the assignment. */
public class AssignFragment extends Fragment {
    private Activity_two activity;
    private LinearLayout ordersLayout;
    private TextView noDataText;

    /** As the fragment manager makes it again after a restart. */
    public AssignFragment() {
    }

    /**
     * onAttach sets the same field again from the real host, so both constructors end up with the
     * attached activity.
     */
    public AssignFragment(Activity_two activity) {
        this.activity = activity;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast means only an Activity_two can host this fragment; any other host throws
        // ClassCastException.
        activity = (Activity_two) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assign, container, false);
        ordersLayout = view.findViewById(R.id.linear_assign_orders);
        noDataText = view.findViewById(R.id.text_assign_no_data);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The mover id is the session's user id. Coming back from the assignment screen resumes
        // the fragment and reloads the list.
        TaskRunner.execute(new LoadOrdersTask(new ApiClient(activity), new SessionManager(activity).getMoverId()));
    }

    class LoadOrdersTask extends AsyncTask<Void, Void, String> {
        final ApiClient api;
        final String moverId;

        LoadOrdersTask(ApiClient api, String moverId) {
            this.api = api;
            this.moverId = moverId;
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                // A single filter with only the status and the mover id filled in. It is wrapped
                // in an "orders" array under the request's root object.
                JSONObject order = new JSONObject().put("status", "02").put("mover_id", moverId).put("load_inquiry_no", "")
                        .put("fromdate", "").put("todate", "").put("truckType", "");
                return api.post("postorder/GetOrdersForVendor", new JSONObject().put("orders", new JSONArray().put(order)));
            } catch (Exception e) {
                // Any failure, whether building the JSON or the network call, yields "0". That
                // string is not a JSON object, so onPostExecute falls into its catch and shows the
                // empty-state text.
                return "0";
            }
        }

        @Override
        protected void onPostExecute(String result) {
            // The answer can arrive after the view is destroyed; this check stops the old layout
            // fields from being touched then.
            if (getView() == null) {
                return;
            }
            // Runs before parsing, so a failed or malformed answer still clears the old rows.
            ordersLayout.removeAllViews();
            try {
                JSONObject answer = new JSONObject(result);
                // A status other than "1" is treated as no orders. The order list itself sits
                // under the "message" key, and a missing "status" key throws into the catch.
                JSONArray orders = answer.getString("status").equals("1") ? answer.getJSONArray("message") : new JSONArray();
                for (int i = 0; i < orders.length(); i++) {
                    final JSONObject order = orders.getJSONObject(i);
                    View row = getLayoutInflater().inflate(R.layout.row_assign, ordersLayout, false);
                    ((TextView) row.findViewById(R.id.txt_assign_order_no)).setText(order.getString("load_inquiry_no"));
                    ((TextView) row.findViewById(R.id.txt_assign_route)).setText(order.getString("source_city_desc") + " - " + order.getString("destination_city_desc"));
                    ((TextView) row.findViewById(R.id.txt_assign_trucks)).setText(order.getString("NoOfTruck"));
                    // The captured final order gives each row its own data. optString returns an
                    // empty string for a missing key rather than throwing.
                    row.findViewById(R.id.txt_assign_action).setOnClickListener(v -> {
                        Intent intent = new Intent(activity, Activity_DriverAssign.class);
                        intent.putExtra("load_inquiry_no", order.optString("load_inquiry_no"));
                        intent.putExtra("NoOfTruck", order.optString("NoOfTruck"));
                        // The order's status and its driver_assigned value are passed as status1
                        // and status2.
                        intent.putExtra("status1", order.optString("status"));
                        intent.putExtra("status2", order.optString("driver_assigned"));
                        startActivity(intent);
                    });
                    ordersLayout.addView(row);
                }
                // For example, three orders hide the empty-state text, and zero orders show it.
                noDataText.setVisibility(orders.length() == 0 ? View.VISIBLE : View.GONE);
            } catch (Exception e) {
                // Reached on a malformed answer, or when a row lacks one of the getString keys.
                // Rows added before the failing one stay on screen, and the empty-state text shows
                // beside them.
                noDataText.setVisibility(View.VISIBLE);
            }
        }
    }
}
