/*
 * Shows an eight-field truck form that creates a truck or, in Edit mode, loads and changes an
 * existing one. In Edit mode onCreate starts a GET, and the first row of the answer's Table fills
 * the fields. Save checks the registration number, then posts every field with the truck and mover
 * ids. On success it flags the truck list for reload and closes. One AsyncTask runs both requests
 * and picks GET or POST by whether it has a body.
 */
package com.welnovik.drabetor_vender.bottombar;

import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.EditText;

import com.welnovik.drabetor_vender.Helper.ApiClient;
import com.welnovik.drabetor_vender.Helper.AppState;
import com.welnovik.drabetor_vender.Helper.SessionManager;
import com.welnovik.drabetor_vender.Helper.TaskRunner;
import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.Utils.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

/** Adds a truck (extra mode "Add") or edits the truck of the "id" extra (mode "Edit"), with the fields the truck list and details show. */
public class Activity_Addtruck extends BaseActivity {
    /**
     * FIELDS and FIELD_IDS are parallel: index i gives both the JSON key and the EditText for one
     * value, so both arrays must keep the same order and length. Index 0, the registration number,
     * is the only required field.
     */
    private static final String[] FIELDS = {"vehicle_reg_no", "truck_body_desc", "load_capacity", "make_name", "model_desc",
            "year_of_mfg", "reg_place", "permit_no"};
    private static final int[] FIELD_IDS = {R.id.et_vehicle_reg_no, R.id.et_truck_body_desc, R.id.et_load_capacity,
            R.id.et_make_name, R.id.et_model_desc, R.id.et_year_of_mfg, R.id.et_reg_place, R.id.et_permit_no};

    private ApiClient apiClient;
    /**
     * Stays empty in Add mode, so a save then sends an empty truck_id.
     */
    private String truckId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addtruck);
        apiClient = new ApiClient(this);
        if ("Edit".equals(getIntent().getStringExtra("mode"))) {
            truckId = getIntent().getStringExtra("id");
            setTitle(R.string.edit_truck);
            TaskRunner.execute(new RequestTask("truck/GetTruckById?TrukId=" + truckId, null));
        } else {
            setTitle(R.string.add_truck);
        }
        findViewById(R.id.btn_save).setOnClickListener(v -> save());
    }

    private EditText field(int i) {
        return findViewById(FIELD_IDS[i]);
    }

    private void save() {
        // Example: a registration number of only spaces trims to empty, so the error appears on
        // that field and nothing is sent.
        if (field(0).getText().toString().trim().isEmpty()) {
            field(0).setError(getString(R.string.enter_truck_regi_num));
            return;
        }
        JSONObject truck = new JSONObject();
        try {
            truck.put("truck_id", truckId);
            truck.put("mover_id", new SessionManager(this).getMoverId());
            for (int i = 0; i < FIELDS.length; i++) {
                truck.put(FIELDS[i], field(i).getText().toString().trim());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TaskRunner.execute(new RequestTask("Truck/SaveTruck", truck));
    }

    /** Loads the truck (body null) or saves it. */
    private class RequestTask extends AsyncTask<Void, Void, String> {
        private final String path;
        private final JSONObject body;

        RequestTask(String path, JSONObject body) {
            this.path = path;
            this.body = body;
        }

        @Override
        protected String doInBackground(Void... voids) {
            return body == null ? apiClient.get(path) : apiClient.post(path, body);
        }

        @Override
        protected void onPostExecute(String response) {
            // These two strings count as a failed request and get the generic error before any
            // parsing.
            if (response.equals("lost") || response.equals("0")) {
                apiClient.showMessage(getString(R.string.alert_something_went_wrong));
                return;
            }
            try {
                JSONObject answer = new JSONObject(response);
                if (body == null) {
                    JSONObject truck = answer.getJSONArray("Table").getJSONObject(0);
                    for (int i = 0; i < FIELDS.length; i++) {
                        // optString gives an empty string for a key the row lacks, so a missing
                        // value clears its field instead of throwing.
                        field(i).setText(truck.optString(FIELDS[i]));
                    }
                } else {
                    apiClient.showMessage(answer.getString("message"));
                    // Only status "1" sets the refresh flag and closes the form; any other status
                    // leaves it open with the server's message shown.
                    if (answer.getString("status").equals("1")) {
                        AppState.refreshTrucks = 1;
                        finish();
                    }
                }
            } catch (JSONException e) {
                apiClient.showMessage(getString(R.string.alert_something_went_wrong));
            }
        }
    }
}
