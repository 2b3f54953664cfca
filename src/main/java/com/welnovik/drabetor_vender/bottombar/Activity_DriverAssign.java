/*
 * Lets a mover assign one driver to each truck of a load inquiry and submit those assignments.
 * onCreate reads the inquiry number, truck count and two status flags from the intent, then starts
 * DriverMappingTask. That task loads the mover's drivers into five index-aligned lists and a
 * shared adapter, then starts DriverDetailsTask. DriverDetailsTask inflates one row per truck,
 * pre-fills rows that already have a driver, and decides which rows and the submit button stay
 * enabled. On submit, each row is checked and turned into a JSON object, and DriverInsertTask
 * posts the whole array, closing the screen on success. All three tasks store their reply in the
 * shared response field, and their onPostExecute methods read that field rather than their
 * argument.
 */
package com.welnovik.drabetor_vender.bottombar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.welnovik.drabetor_vender.Helper.ApiClient;
import com.welnovik.drabetor_vender.Helper.AppState;
import com.welnovik.drabetor_vender.Helper.SessionManager;
import com.welnovik.drabetor_vender.Helper.TaskRunner;
import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.Utils.AppConstants;
import com.welnovik.drabetor_vender.Utils.BaseActivity;

import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_DriverAssign extends BaseActivity {
    LinearLayout containerLayout;
    TextView submitButton;
    ImageView backButton;
    /**
     * These come from the intent in onCreate and replace the empty defaults. truckCount is passed
     * to Integer.parseInt by both row building and submit, so it must be a decimal integer.
     * orderStatus is compared with "02" and assignedFlag with "Y" to decide which rows are locked.
     */
    String loadInquiryNo = "", truckCount = "", orderStatus = "", assignedFlag = "";
    ProgressBar progressBar;
    FirebaseAnalytics analytics;
    SessionManager sessionManager;
    /**
     * Rebuilt on each submit: it is cleared, then one object per accepted row is appended in row
     * order. DriverInsertTask sends it as a JSON array, and the duplicate check searches its
     * serialized form.
     */
    Collection<JSONObject> assignments = new ArrayList<JSONObject>();
    /**
     * These five parallel lists are filled in the same loop iteration from the mapping reply, so
     * index n in each list describes the same entry. driverNames also backs driverAdapter, and
     * lookups into the lists go through indexOf on a name or an id.
     */
    final ArrayList<String> driverNames = new ArrayList<>();
    final ArrayList<String> driverIds = new ArrayList<>();
    final ArrayList<String> truckIds = new ArrayList<>();
    final ArrayList<String> mobileNumbers = new ArrayList<>();
    final ArrayList<String> countryCodes = new ArrayList<>();
    /**
     * Created once the mapping reply is parsed and set on every row's field, so all rows offer the
     * same driver list.
     */
    ArrayAdapter<String> driverAdapter;

    private ShimmerFrameLayout shimmerContainer;

    ApiClient apiClient;
    /**
     * Holds the last reply from whichever task wrote it. DriverDetailsTask is only started from
     * DriverMappingTask.onPostExecute, after the mapping reply has been read.
     */
    String response = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assigndriver);
        shimmerContainer = findViewById(R.id.shimmer_view_container);
        containerLayout = findViewById(R.id.container);
        submitButton = findViewById(R.id.submit_btn);
        backButton = findViewById(R.id.btn_back);
        progressBar = findViewById(R.id.progressBar2);
        // The shimmer shows the initial loading state. The bar is made visible only in
        // DriverInsertTask.onPreExecute.
        progressBar.setVisibility(View.GONE);
        apiClient = new ApiClient(this);
        sessionManager = new SessionManager(this);
        analytics = FirebaseAnalytics.getInstance(this);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.METHOD, "driverassign_btnback");
                analytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle);
                analytics.setAnalyticsCollectionEnabled(true);
                finish();
            }
        });

        Intent intent = getIntent();
        loadInquiryNo = intent.getStringExtra("load_inquiry_no");
        truckCount = intent.getStringExtra("NoOfTruck");
        orderStatus = intent.getStringExtra("status1");
        assignedFlag = intent.getStringExtra("status2");

        // Starts the load chain with the mapping task. The details task is started from its
        // onPostExecute, because rows need driverAdapter and the id lists to exist before they are
        // built.
        TaskRunner.execute(new DriverMappingTask());

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.METHOD, "driverassign_submitbtn");
                analytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle);
                analytics.setAnalyticsCollectionEnabled(true);

                // Set when a row fails a check. The loop stops at the first bad row, so only that
                // row's field shows an error and nothing is sent.
                boolean blank_data = false;
                try {
                    // Cleared so that a repeated tap does not keep objects from an earlier
                    // attempt. Otherwise the duplicate check would match a row against its own
                    // earlier entry.
                    assignments.clear();
                    for (int i = 0; i < Integer.parseInt(truckCount); i++) {

                        // Child i is the row inflated for truck i+1 by DriverDetailsTask, so
                        // submit only works once the rows exist. If there are fewer children,
                        // getChildAt returns null and the outer catch ends the click with no
                        // message.
                        View rowView = containerLayout.getChildAt(i);
                        TextView indexCount = rowView.findViewById(R.id.count);
                        AutoCompleteTextView spinner = rowView.findViewById(R.id.tv_driver);
                        TextView deviceid = rowView.findViewById(R.id.count_devideid);
                        TextView truckid = rowView.findViewById(R.id.count_selected);
                        TextView drivername = rowView.findViewById(R.id.drivername);

                        String data = indexCount.getText().toString();
                        String data1 = spinner.getText().toString();
                        String data2 = deviceid.getText().toString();
                        String data3 = truckid.getText().toString();
                        String data4 = drivername.getText().toString();

                        // An empty text field or an empty hidden driver id means no driver was
                        // picked or pre-filled for this row.
                        if ((data1.equalsIgnoreCase("")) || (data2.equalsIgnoreCase(""))) {

                            spinner.setError(getString(R.string.selectvaliddriver));
                            blank_data = true;
                            break;
                        }else if(!(("Driver Name : "+data1).equalsIgnoreCase(data4))){
                            spinner.setError(getString(R.string.selected_driver_name_is_not_valid));
                            blank_data = true;
                            break;
                        }
                        else if ((new JSONArray(assignments)).toString().contains("\"driver_id\":\"" + data2 + "\"")) {
                            spinner.setError(getString(R.string.similardrivernotallowed));
                            blank_data = true;
                            break;
                        }
                        Log.e("data", data);
                        Log.e("data1", data1);
                        Log.e("count_devideid1", data2);
                        Log.e("count_selected1", data3);

                        // One record per truck row. The mover id fills both mover_id and
                        // created_by, and truck_id comes from the row's hidden field, which is set
                        // on selection or prefill.
                        JSONObject object = new JSONObject();
                        object.put("load_inquiry_no", loadInquiryNo);
                        object.put("driver_id", data2);
                        object.put("truck_id", data3);
                        object.put("mover_id",sessionManager.getMoverId());
                        object.put("created_by", sessionManager.getMoverId());
                        object.put("created_host", "");
                        object.put("device_id", "");
                        object.put("device_type", "Mobile");
                        assignments.add(object);

                    }
                    if (!blank_data) {
                        Log.e("driver_attribute", "" + new JSONArray(assignments));
                        // Set before the insert task starts, so it is 1 even if the server then
                        // rejects the request.
                        AppState.driverAssignState =1 ;
                        TaskRunner.execute(new DriverInsertTask());
                    }

                } catch (Exception e) {
                }
            }
        });
    }


    /**
     * Fetches the saved driver and truck details for this load inquiry and builds one row per
     * truck from them. It relies on driverAdapter and the five lists already filled by
     * DriverMappingTask.
     */
    private class DriverDetailsTask extends AsyncTask<Void, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... voids) {

            try {
                JSONObject object = new JSONObject();
                object.put("load_inquiry_no", loadInquiryNo);
                object.put("mover_id", sessionManager.getMoverId());
                Log.e("Login url------", "" + object);
                // Posts the inquiry number and mover id. If building the body throws a
                // JSONException, response keeps its previous value, the mapping reply.
                response = apiClient.post("driver/OrderDriverTruckDetailsgetybid", object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(String resultString) {
            super.onPostExecute(resultString);
            try {
                Log.e("Login Get---", response);
                Log.e("--------------------", "----------------------------------");

                // The reply is compared with the literal strings "lost" and "0" before it is
                // parsed as a JSON object with status and message fields.
                if (response != null) {
                    if (response.equals("lost")) {
                        apiClient.showMessage("Connection Problem.");
                    } else if (response.equalsIgnoreCase("0")) {
                        Snackbar.make(submitButton, "Invalid ", Snackbar.LENGTH_LONG).show();
                    } else {

                        JSONObject object = new JSONObject(response);
                        String status = object.getString("status");
                        if (status.equalsIgnoreCase("0")) {
                            apiClient.showMessage(object.getString("message").toString());
                        }
                        // With status 1, message is an array read by row index, so entry i fills
                        // row i. A missing entry throws inside the per-row try blocks, which fall
                        // back to defaults.
                        if (status.equalsIgnoreCase("1")) {

                            JSONArray result = object.getJSONArray("message");

                            // Builds truckCount rows numbered from 1. Each row keeps its chosen
                            // driver and truck ids in its own hidden text views, which the submit
                            // handler reads back by child index.
                            for (int i = 0; i < Integer.parseInt(truckCount); i++) {
                                LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View rowView = inflater.inflate(R.layout.list_driverassign, null);
                                AutoCompleteTextView spinner = rowView.findViewById(R.id.tv_driver);
                                TextView indexCount = rowView.findViewById(R.id.count);
                                TextView deviceid = rowView.findViewById(R.id.count_devideid);
                                TextView truckid = rowView.findViewById(R.id.count_selected);
                                TextView textViewSelectDriver = rowView.findViewById(R.id.txt_driverno);
                                final TextView drivername = rowView.findViewById(R.id.drivername);
                                final TextView mobileno = rowView.findViewById(R.id.mobileno);
                                final TextView title = rowView.findViewById(R.id.title);
                                indexCount.setText("" + (i + 1));
                                textViewSelectDriver.setText("Select " + (i + 1) + " Driver");

                                // Rows stay editable only for status "02" orders that are not yet assigned
                                if (orderStatus.equalsIgnoreCase("02")) {
                                    // An order already flagged "Y" locks every row and the submit
                                    // button.
                                    if(assignedFlag.equalsIgnoreCase("Y")) {
                                        spinner.setEnabled(false);
                                        submitButton.setEnabled(false);
                                        spinner.setTextColor(getResources().getColor(R.color.chip_background_selected));
                                    }else{
                                        // Otherwise each row follows its own saved status. "02"
                                        // keeps it editable; any other value locks it and greys
                                        // the text. An unreadable entry, for example when there
                                        // are fewer entries than trucks, leaves the row editable.
                                        try {
                                            String s = "" + result.getJSONObject(i).getString("status").toString();
                                            if (s.equalsIgnoreCase("02")) {
                                                spinner.setEnabled(true);
                                            }
                                            else {
                                                spinner.setEnabled(false);
                                                spinner.setTextColor(getResources().getColor(R.color.grey_light_background));}
                                        }
                                        catch (Exception e){
                                            spinner.setEnabled(true);
                                        }
                                    }
                                } else {
                                    // Any order status other than "02" locks all rows and the
                                    // submit button, whatever the per-row data says.
                                    spinner.setEnabled(false);
                                    submitButton.setEnabled(false);
                                    spinner.setTextColor(getResources().getColor(R.color.grey_light_background));
                                }

                                // AutoCompleteTextView treats a threshold of 0 as 1, so
                                // suggestions appear after one typed character.
                                spinner.setThreshold(0);
                                spinner.setAdapter(driverAdapter);

                                try {
                                    // A saved DriverName of "null" or "" leaves the row blank.
                                    // Otherwise the row is pre-filled with the saved ids and name,
                                    // which then pass the submit checks unchanged.
                                    String data = result.getJSONObject(i).getString("DriverName").toString();
                                    if (data.equalsIgnoreCase("null")) {
                                        spinner.setText("");

                                    }
                                    else if (data.equalsIgnoreCase("")) {
                                        spinner.setText("");

                                    }
                                    else {

                                        deviceid.setText(result.getJSONObject(i).getString("driver_id").toString());
                                        truckid.setText(result.getJSONObject(i).getString("truck_id").toString());
                                        drivername.setText("Driver Name : " + result.getJSONObject(i).getString("DriverName").toString());
                                        mobileno.setText("Driver Mobile No: ");

                                        spinner.setText(data);

                                        // The phone number is found through the driver's index in
                                        // the mapping lists. If the id is not there, indexOf
                                        // returns -1 and get throws; the catch below then blanks
                                        // the name label, mobile label and text, while the id
                                        // fields keep the values set above.
                                        int n = driverIds.indexOf(result.getJSONObject(i).getString("driver_id").toString());
                                        mobileno.setText("Driver Mobile No: +"+countryCodes.get(n)+" "+mobileNumbers.get(n));

                                    }

                                }
                                catch (Exception e) {
                                    mobileno.setText("Driver Mobile No: ");
                                    drivername.setText("Driver Name : ");
                                    spinner.setText("");

                                }

                                // On a pick, the chosen text is looked up in driverNames, and the
                                // same index in the other lists gives the ids and phone. If two
                                // drivers share a name, indexOf returns the first one.
                                spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        truckid.setText("1");
                                        Object selectedOption = parent.getItemAtPosition(position);
                                        int n = driverNames.indexOf(selectedOption);
                                        String driver_id = driverIds.get(n);String truck_id;
                                        driver_id = driverIds.get(n);
                                        truck_id = truckIds.get(n);
                                        String mobileno_t = mobileNumbers.get(n);String countrycode_t = countryCodes.get(n);

                                        // The submit checks compare against these hidden values
                                        // and the label written below.
                                        deviceid.setText(driver_id);
                                        truckid.setText(truck_id);
                                        drivername.setText("Driver Name : " + spinner.getText().toString());
                                        mobileno.setText("Driver Mobile No : +" + countrycode_t + " " + mobileno_t);

                                    }
                                });
                                containerLayout.addView(rowView);
                            }

                        } else {
                            String msg = object.getString("message");
                            Snackbar.make(submitButton, msg, Snackbar.LENGTH_LONG).show();
                        }
                    }
                } else {
                    apiClient.showMessage("Something went wrong");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Reached after any reply or caught JSONException, so the shimmer started in onResume
            // ends once the details load finishes.
            shimmerContainer.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Logs a screen view every time the screen resumes, using the shared screen name constant
        // and this class's simple name.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, AppConstants.SCREEN_NAME);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, Activity_DriverAssign.class.getSimpleName());
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

        shimmerContainer.startShimmer();
    }

    /**
     * Loads the mover's drivers, each with truck, phone and country code, into the parallel lists.
     * It then builds the shared adapter and starts DriverDetailsTask; rows are built only if this
     * reply has status 1.
     */
    private class DriverMappingTask extends AsyncTask<Void, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... voids) {

            try {
                JSONObject object = new JSONObject();
                // Without a mover id nothing is posted, and response keeps its old value,
                // initially "". That value fails JSON parsing below and is caught, so no rows are
                // built.
                if (sessionManager.getMoverId() != null) {
                    object.put("Mover_Id", sessionManager.getMoverId());
                    response = apiClient.post("driver/OrderDriverMappingByMoverID", object);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(String resultString) {
            super.onPostExecute(resultString);
            try {
                Log.e("Login Get---", response);
                Log.e("--------------------", "----------------------------------");

                if (response != null) {
                    if (response.equals("lost")) {
                        apiClient.showMessage("Connection Problem.");
                        shimmerContainer.setVisibility(View.GONE);
                    } else if (response.equalsIgnoreCase("0")) {
                        Snackbar.make(submitButton, "Invalid ", Snackbar.LENGTH_LONG).show();
                    } else {

                        JSONObject object = new JSONObject(response);
                        String status = object.getString("status");
                        if (status.equalsIgnoreCase("0")) {
                            apiClient.showMessage(object.getString("message").toString());
                        }
                        if (status.equalsIgnoreCase("1")) {

                            progressBar.setVisibility(View.GONE);

                            JSONArray result = object.getJSONArray("message");
                            // Each entry must carry all five keys. getString throws on a missing
                            // key, and the JSONException catch then skips both the adapter and the
                            // details task.
                            for (int i = 0; i < result.length(); i++) {

                                driverIds.add(result.getJSONObject(i).getString("driver_id").toString());
                                truckIds.add(result.getJSONObject(i).getString("truck_id").toString());
                                mobileNumbers.add(result.getJSONObject(i).getString("mobile_no").toString());
                                countryCodes.add(result.getJSONObject(i).getString("country_code").toString());
                                driverNames.add(result.getJSONObject(i).getString("Name").toString());

                                String driver_id = result.getJSONObject(i).getString("driver_id").toString();
                                String truck_id = result.getJSONObject(i).getString("truck_id").toString();

                            }
                            // Built over driverNames itself after every name has been added, so
                            // its filter and positions refer to that list.
                            driverAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_dropdown_item_1line, driverNames);

                            TaskRunner.execute(new DriverDetailsTask());
                        } else {
                            String msg = object.getString("message");
                            Snackbar.make(submitButton, msg, Snackbar.LENGTH_LONG).show();
                        }
                    }
                } else {
                    apiClient.showMessage("Something went wrong");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the collected assignments as one JSON array and closes the screen when the server
     * answers with status 1.
     */
    private class DriverInsertTask extends AsyncTask<Void, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The only place the progress bar becomes visible. It is hidden again at the end of
            // onPostExecute.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(Void... voids) {

            try {
                Log.e("Login url------", "" + new JSONArray(assignments));
                String path = "driver/OrderDriverTruckDetailsInsert";
                // The array is serialized fresh from assignments, which the submit handler filled
                // just before starting this task.
                response = apiClient.postArray(path, new JSONArray(assignments));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(String resultString) {
            super.onPostExecute(resultString);
            try {
                Log.e("Login Get---", response);
                Log.e("--------------------", "----------------------------------");

                if (response != null) {
                    if (response.equals("lost")) {
                        apiClient.showMessage("Connection Problem.");
                    } else if (response.equalsIgnoreCase("0")) {
                        Snackbar.make(submitButton, "Invalid ", Snackbar.LENGTH_LONG).show();
                    } else {

                        JSONObject object = new JSONObject(response);
                        String status = object.getString("status");
                        // Status 1 shows the server message and closes the screen. Any other
                        // status shows a fixed red snackbar about duplicate driver names.
                        if (status.equalsIgnoreCase("1")) {

                            apiClient.showMessage(object.getString("message").toString());
                            finish();
                        } else {
                            String msg = object.getString("message");
                            showSnackbar("Similar driver name not allow");
                        }
                    }
                } else {
                    apiClient.showMessage("Something went wrong");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a long snackbar with a red background, anchored to the submit button. The insert task
     * uses it when the server answers with any status other than 1.
     */
    public void showSnackbar(String msg) {
        com.google.android.material.snackbar.Snackbar snackbar = com.google.android.material.snackbar.Snackbar.make(submitButton, msg, com.google.android.material.snackbar.Snackbar.LENGTH_LONG);
        View snackBarView = snackbar.getView();
        int snackbarBackgroundColor = (Color.RED);
        snackBarView.setBackgroundColor(snackbarBackgroundColor);
        snackbar.show();
    }
}
