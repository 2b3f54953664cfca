/*
 * Lets the user choose list filters (order id, a date preset or a typed date range, sort order and
 * truck type) and hands them back through static fields on AppState. onCreate wires the views,
 * restores the previous choices from AppState, and starts TruckTypeLoader, which fetches truck
 * types off the UI thread and fills the truck spinner through TruckTypeAdapter. The date spinner
 * drives onItemSelected, which fills startDate and endDate as dd-MM-yyyy strings. Two TextWatchers
 * mask typed custom dates into DD-MM-YYYY. Submit copies the choices into AppState and close
 * clears them. Submit, close, the back button and the back key all finish and, where the mpage
 * extra maps to a screen, reopen it.
 */
package com.welnovik.drabetor_vender;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnovik.drabetor_vender.Helper.ApiClient;
import com.welnovik.drabetor_vender.Helper.AppState;
import com.welnovik.drabetor_vender.Helper.SessionManager;
import com.welnovik.drabetor_vender.Utils.AppConstants;
import com.welnovik.drabetor_vender.Utils.AppUtils;
import com.welnovik.drabetor_vender.Utils.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity is itself the date spinner's selection listener; the sort and truck spinners get
 * anonymous listeners instead.
 */
public class Activity_filter extends BaseActivity implements AdapterView.OnItemSelectedListener {
	EditText orderIdInput;

    Spinner dateSpinner;
    /**
     * Holds the mpage extra: "O" and "I" name the order and inquiry screens to reopen on exit,
     * while "H" reopens nothing.
     */
    String pageType = "";
    Spinner sortSpinner;
    ApiClient apiClient;
    /**
     * Preset range bounds as dd-MM-yyyy strings, set by onItemSelected and the set*Range helpers;
     * empty means no date filter.
     */
    String endDate="";
    String startDate="";
    /**
     * 1 while a preset is chosen and 0 for Custom Range; in mode 0, submit takes the dates from
     * the two text inputs instead of startDate and endDate.
     */
    int rangeMode=1;
    TextView selectedDateText;
    LinearLayout orderIdLayout;
    LinearLayout rangeDateLayout;
    EditText startDateInput,endDateInput;
    /**
     * Parallel lists indexed by truck spinner position. Once any type is loaded, entry 0 is the
     * "Select Truck Type" placeholder with an empty code.
     */
    ArrayList<String> truckTypeNames=new ArrayList<String>();
    ArrayList<String> truckTypeCodes=new ArrayList<String>();
    /**
     * "M" when "Shipping Date" is picked, "I" for any other sort entry.
     */
    String sortType="";
    String truckTypeCode="";
    String truckTypeName="";
    String dateOption="";
    SessionManager prefManager;
    Spinner truckTypeSpinner;
    TextView closeButton,submitButton;
    TruckTypeAdapter truckTypeAdapter;
    ImageView backButton;
    /**
     * Masks the start-date input into DD-MM-YYYY while typing. Missing digits are padded with the
     * template letters, and a full date is clamped to a valid day, month and year.
     */
    private TextWatcher startDateWatcher = new TextWatcher() {
        // Last text this watcher wrote. The watcher's own setText fires onTextChanged again, and
        // comparing against this value makes that second call do nothing instead of looping.
        private String current = "";
        private String ddmmyyyy = "DDMMYYYY";
        // Kept between calls only to ask how many days the entered month has in the entered year.
        private Calendar cal = Calendar.getInstance();

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (!s.toString().equals(current)) {
                // The pattern drops every character that is not a digit (dots included), so
                // "12-0M-YYYY" becomes "120".
                String clean = s.toString().replaceAll("[^\\d.]|\\.", "");
                String cleanC = current.replaceAll("[^\\d.]|\\.", "");
                int cl = clean.length();
                int sel = cl;
                // Cursor position is one step per digit plus one per dash already passed. For
                // "1203", cl is 4, the loop runs for i=2 and i=4, so sel ends at 6, just after
                // "12-03-".
                for (int i = 2; i <= cl && i < 6; i += 2) {
                    sel++;
                }
                //Fix for pressing delete next to a dash
                if (clean.equals(cleanC)) sel--;

                if (clean.length() < 8){
                    // With fewer than eight digits the rest comes from the template, so "1203"
                    // becomes "1203YYYY" and then "12-03-YYYY".
                    clean = clean + ddmmyyyy.substring(clean.length());
                }else{
                    //This part makes sure that when we finish entering numbers
                    //the date is correct, fixing it otherwise
                    int day  = Integer.parseInt(clean.substring(0,2));
                    int mon  = Integer.parseInt(clean.substring(2,4));
                    int year = Integer.parseInt(clean.substring(4,8));

                    // Month is held to 1..12 and year to 1900..2100 before the calendar is asked
                    // for the month length.
                    if(mon < 1) mon = 1;
                    else if(mon > 12) mon = 12;
                    cal.set(Calendar.MONTH, mon-1);
                    if(year<1900) year = 1900;
                    else if(year>2100) year = 2100;
                    cal.set(Calendar.YEAR, year);
                    // Day is capped at the real month length. With day 31, month 2 and a non-leap
                    // year, getActualMaximum gives 28, so the day becomes 28.
                    if(day > cal.getActualMaximum(Calendar.DATE)) day = cal.getActualMaximum(Calendar.DATE);
                    // A four-digit year passes through %02d unchanged, so the result is still
                    // eight digits.
                    clean = String.format("%02d%02d%02d",day, mon, year);
                }
                // Splits the eight characters into DD-MM-YYYY, ten characters in all.
                clean = String.format("%s-%s-%s", clean.substring(0, 2),clean.substring(2, 4),clean.substring(4, 8));
                sel = sel < 0 ? 0 : sel;
                // Stored before setText so that the re-entrant onTextChanged sees equal text and
                // returns.
                current = clean;
                startDateInput.setText(current);
                // The cursor is capped at the text length of 10.
                startDateInput.setSelection(sel < current.length() ? sel : current.length());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    /**
     * Uses the same masking as startDateWatcher, with its own current and cal, but writes to
     * endDateInput.
     */
    private TextWatcher endDateWatcher = new TextWatcher() {
        private String current = "";
        private String ddmmyyyy = "DDMMYYYY";
        private Calendar cal = Calendar.getInstance();

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (!s.toString().equals(current)) {
                String clean = s.toString().replaceAll("[^\\d.]|\\.", "");
                String cleanC = current.replaceAll("[^\\d.]|\\.", "");
                int cl = clean.length();
                int sel = cl;
                for (int i = 2; i <= cl && i < 6; i += 2) {
                    sel++;
                }
                //Fix for pressing delete next to a dash
                if (clean.equals(cleanC)) sel--;

                // Applies the same padding and clamping rules as the start watcher, so a change to
                // either watcher must be repeated in the other.
                if (clean.length() < 8){
                    clean = clean + ddmmyyyy.substring(clean.length());
                }else{
                    //This part makes sure that when we finish entering numbers
                    //the date is correct, fixing it otherwise
                    int day  = Integer.parseInt(clean.substring(0,2));
                    int mon  = Integer.parseInt(clean.substring(2,4));
                    int year = Integer.parseInt(clean.substring(4,8));

                    if(mon < 1) mon = 1;
                    else if(mon > 12) mon = 12;
                    cal.set(Calendar.MONTH, mon-1);
                    if(year<1900) year = 1900;
                    else if(year>2100) year = 2100;
                    cal.set(Calendar.YEAR, year);
                    if(day > cal.getActualMaximum(Calendar.DATE)) day = cal.getActualMaximum(Calendar.DATE);
                    clean = String.format("%02d%02d%02d",day, mon, year);
                }
                clean = String.format("%s-%s-%s", clean.substring(0, 2),clean.substring(2, 4),clean.substring(4, 8));
                sel = sel < 0 ? 0 : sel;
                current = clean;
                endDateInput.setText(current);
                endDateInput.setSelection(sel < current.length() ? sel : current.length());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    FirebaseAnalytics analytics;
    /**
     * Sets only startDate, to the day before today; the caller copies it into endDate to get a
     * one-day range.
     */
    private void setYesterdayRange()
    {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        startDate=""+sdf.format(cal.getTime()).toString();
    }
    /**
     * Going back 29 days gives a 30-day span that counts today; for example, day 31 goes back to
     * day 2 of the same month.
     */
    private void setLast30DaysRange()
    {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -29);
        startDate=""+sdf.format(cal.getTime()).toString();
    }
    /**
     * Going back 6 days gives seven days including today; for example, day 10 goes back to day 4.
     */
    private void setLast7DaysRange()
    {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -6);
        startDate=""+sdf.format(cal.getTime()).toString();
    }
    /**
     * Sets only endDate, to today. Each relative preset calls it first, so endDate is set before
     * startDate is derived.
     */
    public void setTodayDate()
    {
        //getting current date and time
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        endDate=""+sdf.format(cal.getTime()).toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.list_filter);
        apiClient = new ApiClient(this);
        prefManager = new SessionManager(this);
        // Expects extras carrying "mpage", because pageType is dereferenced with equalsIgnoreCase
        // further down.
        Bundle extras = getIntent().getExtras();
         pageType = extras.getString("mpage");
        analytics = FirebaseAnalytics.getInstance(this);
        orderIdLayout=findViewById(R.id.layout_orderid);
        rangeDateLayout=findViewById(R.id.layout_rangedate);
        closeButton = findViewById(R.id.close_btn);

        submitButton = (TextView) findViewById(R.id.submit_btn);

        selectedDateText=findViewById(R.id.txt_selecteddate);
        orderIdInput = findViewById(R.id.txt_orderid);
        truckTypeSpinner = (Spinner) findViewById(R.id.txt_trucktype);
        backButton = (ImageView) findViewById(R.id.back_btn);

        startDateInput = (EditText) findViewById(R.id.txt_startdate);
        endDateInput=(EditText)findViewById(R.id.txt_enddate);
        // Inquiry filters ("I") show no order-id field.
        if (pageType.equalsIgnoreCase("I")) {
            orderIdLayout.setVisibility(View.GONE);
        }
        else
        {
            orderIdLayout.setVisibility(View.VISIBLE);
        }

        dateSpinner = (Spinner) findViewById(R.id.txt_spinner);
        String[] SelectMoveDate = getResources().getStringArray(R.array.SelectMoveDate);
        ArrayAdapter matDateAdapter = new ArrayAdapter<String>(this, R.layout.spinner, SelectMoveDate);
        matDateAdapter.setDropDownViewResource(R.layout.spinner);
        dateSpinner.setAdapter(matDateAdapter);
        dateSpinner.setOnItemSelectedListener(this);

        // From here on, every text change passes through the masking watchers, including the
        // setText calls below that restore a custom range.
        startDateInput.addTextChangedListener(startDateWatcher);
        endDateInput.addTextChangedListener(endDateWatcher);




        sortSpinner = (Spinner) findViewById(R.id.txt_sortby);
        String[] listSelectSortBy = getResources().getStringArray(R.array.SelectSortBy);
        ArrayAdapter sortByAdapter = new ArrayAdapter<String>(this, R.layout.spinner, listSelectSortBy);
            sortByAdapter.setDropDownViewResource(R.layout.spinner);
        sortSpinner.setAdapter(sortByAdapter);

        // Position 1 is the default; the restore block further down decides the final position.
        sortSpinner.setSelection(1);
        sortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

                String sortObject = parent.getItemAtPosition(pos).toString();

                // Matches the display text, so the SelectSortBy array must keep the "Shipping
                // Date" label or sortType will come out "I" for every entry.
                if (sortObject.equalsIgnoreCase("Shipping Date")) {

                    sortType = "M";
                } else {
                    sortType = "I";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Preset values are written first and replaced by the typed inputs only in custom
                // range mode, so both paths fill the same AppState fields.
                AppState.filterEndDate=endDate;
                AppState.filterStartDate=startDate;
                AppState.filterOrderId=orderIdInput.getText().toString();
                if(rangeMode==0){
                    AppState.filterEndDate=endDateInput.getText().toString();
                    AppState.filterStartDate=startDateInput.getText().toString();
                }
                AppState.filterSortType=sortType;
                AppState.filterTruckTypeCode=truckTypeCode;
                AppState.filterTruckTypeName=truckTypeName;
                AppState.filterDateOption=dateOption;

                // finish() only marks the activity to close; the code after it still runs and
                // starts the screen to return to.
                finish();
                // Any pageType other than "O" or "I" returns without opening a screen.
                if(pageType.equalsIgnoreCase("O")){
                    Intent intent = new Intent(getApplicationContext(), Activity_Order.class);
                    startActivity(intent);
                }
                else if(pageType.equalsIgnoreCase("H")){
                    // the home page is not reopened
                }
                else if(pageType.equalsIgnoreCase("I")){
                    Intent intent = new Intent(getApplicationContext(), Activity_inquery.class);
                    startActivity(intent);
                }
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing resets every filter to empty and the sort to "M", the same value the
                // Shipping Date entry yields.
                AppState.filterOrderId="";
                AppState.filterDateOption="";
                AppState.filterTruckTypeCode="";
                AppState.filterEndDate="";
                AppState.filterStartDate="";
                AppState.filterSortType="M";
                AppState.filterTruckTypeName="";
                finish();
                if(pageType.equalsIgnoreCase("O")){
                    Intent intent = new Intent(getApplicationContext(), Activity_Order.class);
                    startActivity(intent);
                }
                else if(pageType.equalsIgnoreCase("H")){
                    // the home page is not reopened
                }
                else if(pageType.equalsIgnoreCase("I")){
                    Intent intent = new Intent(getApplicationContext(), Activity_inquery.class);
                    startActivity(intent);
                }


            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {




                // Back leaves AppState untouched, so previously submitted filters stay in force.
                finish();
                if(pageType.equalsIgnoreCase("O")){
                    Intent intent = new Intent(getApplicationContext(), Activity_Order.class);
                    startActivity(intent);
                }
                else if(pageType.equalsIgnoreCase("H")){
                    // the home page is not reopened
                }
                else if(pageType.equalsIgnoreCase("I")){
                    Intent intent = new Intent(getApplicationContext(), Activity_inquery.class);
                    startActivity(intent);
                }
            }
        });
        orderIdInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        orderIdInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });
        // Loads truck types asynchronously. The truck listener below reads truckTypeCodes and
        // truckTypeNames, which stay empty until the task's onPostExecute fills them.
        new TruckTypeLoader().execute();
        truckTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos,  long id) {
                // One position indexes both lists because the loader appends to them in step.
                truckTypeCode=truckTypeCodes.get(pos);
                truckTypeName=truckTypeNames.get(pos);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Restores the previous order id only when one was saved.
        if(AppState.filterOrderId.equalsIgnoreCase("")){
            Log.e("ddd", "Black");
        }else{
            orderIdInput.setText(AppState.filterOrderId);

        }



        // "I" selects position 2. "M" or any other value ends at position 1, because the else of
        // the second check also sets 1.
        if (AppState.filterSortType.equalsIgnoreCase("M")) {
            sortSpinner.setSelection(1);
        }
       if (AppState.filterSortType.equalsIgnoreCase("I")) {
           sortSpinner.setSelection(2);
        }
       else
        {
            sortSpinner.setSelection(1);
        }

        // Finds the saved option by its display text among the SelectMoveDate entries.
        int index = matDateAdapter.getPosition(AppState.filterDateOption);
        dateSpinner.setSelection(index);

        // The typed range is restored only for Custom Range, and setText passes it through the
        // watchers, which reformat it.
        if(AppState.filterDateOption.equalsIgnoreCase("Custom Range")){

            startDateInput.setText(AppState.filterStartDate);
            endDateInput.setText(AppState.filterEndDate);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Cases are matched on the displayed text, so they rely on the SelectMoveDate entries
        // reading exactly these labels.
        String selected_data = parent.getItemAtPosition(position).toString();
        // Each choice starts in preset mode; only the Custom Range branch switches it to 0.
        rangeMode=1;
        dateOption=""+selected_data;
        if(selected_data.equalsIgnoreCase("Select Date"))
        {
            rangeDateLayout.setVisibility(View.GONE);
            selectedDateText.setVisibility(View.GONE);
            endDate="";
            startDate="";
        }
        else if(selected_data.equalsIgnoreCase("Today"))
        {
            setTodayDate();
            rangeDateLayout.setVisibility(View.GONE);
            selectedDateText.setVisibility(View.VISIBLE);
            // Gives a one-day range, with both ends equal to today.
            startDate=endDate;
            selectedDateText.setText(endDate+" - "+endDate);
        }
        else if(selected_data.equalsIgnoreCase("Yesterday"))
        {
            setTodayDate();
            rangeDateLayout.setVisibility(View.GONE);
            selectedDateText.setVisibility(View.VISIBLE);
            setYesterdayRange();
            // setTodayDate ran first, but Yesterday then overwrites endDate with startDate, giving
            // a one-day range.
            endDate=startDate;
            selectedDateText.setText(startDate+" - "+endDate);
        }
        else if(selected_data.equalsIgnoreCase("Last 7 Days"))
        {
            setTodayDate();
            rangeDateLayout.setVisibility(View.GONE);
            selectedDateText.setVisibility(View.VISIBLE);
            setLast7DaysRange();
            selectedDateText.setText(startDate+" - "+endDate);
        }
        else if(selected_data.equalsIgnoreCase("Last 30 Days"))
        {
            setTodayDate();
            rangeDateLayout.setVisibility(View.GONE);
            selectedDateText.setVisibility(View.VISIBLE);
            setLast30DaysRange();
            selectedDateText.setText(startDate+" - "+endDate);
        }
        else if(selected_data.equalsIgnoreCase("This Month"))
        {
            rangeDateLayout.setVisibility(View.GONE);
            // The local startDate and endDate here are Date objects that hide the String fields,
            // which is why the fields are set through Activity_filter.this.
            Calendar calendar = new GregorianCalendar();
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            java.util.Date startDate = calendar.getTime();
            // Day 1 moved one month ahead and then one day back lands on the month's last day; in
            // a 30-day month, for example, the end is day 30.
            calendar.add(Calendar.MONTH, 1);   //next month
            calendar.add(Calendar.DAY_OF_MONTH, -1);    //and a day back
            java.util.Date endDate = calendar.getTime();
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            System.out.println("Calculated month start date : " + sdf.format(startDate));
            System.out.println("Calculated month end date : " + sdf.format(endDate));
            Activity_filter.this.startDate = sdf.format(startDate);
            Activity_filter.this.endDate = sdf.format(endDate);



        }
        else if(selected_data.equalsIgnoreCase("Last Month"))
        {
            rangeDateLayout.setVisibility(View.GONE);
            // Element 0 is used as the start and element 1 as the end.
            String[] lastMonth = AppUtils.lastMonth();
            startDate = lastMonth[0];
            endDate = lastMonth[1];
        }
        else if(selected_data.equalsIgnoreCase("Custom Range"))
        {
            rangeDateLayout.setVisibility(View.VISIBLE);
            selectedDateText.setVisibility(View.GONE);
            // Custom Range clears the preset values; because rangeMode becomes 0, submit reads the
            // inputs instead.
            endDate="";
            startDate="";
            rangeMode=0;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    /**
     * onPreExecute shows a non-cancellable HUD, doInBackground calls the API, and onPostExecute
     * dismisses the HUD and fills the truck spinner from the JSON reply.
     */
    private class TruckTypeLoader extends AsyncTask<Void,Void,String> {
        /**
         * Stays "" if the call throws; onPostExecute then fails to parse it and only dismisses the
         * HUD.
         */
        String response = "";
        ProgressDialog progressDialog = new ProgressDialog(Activity_filter.this);
        KProgressHUD loadingHud;
        @Override
        protected String doInBackground(Void... voids) {
            try {
                response = apiClient.getData("PostOrder/crossborder_truckattribute");
                Log.e("Image-response=====",""+response);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }
        @Override
        protected  void onPostExecute(String results)
        {
            super.onPostExecute(results);

            // The HUD is dismissed before parsing, so it closes whatever the response holds.
            loadingHud.dismiss();

            try {
                JSONObject jsonObject = new JSONObject(response);
                Log.e("Goods Get--",response.toString());
                String statusId=jsonObject.getString("status");
                // Only status "1" fills the spinner; any other status leaves the lists and the
                // spinner empty.
                if(statusId.equalsIgnoreCase("1"))
                {
                    JSONArray jsonMsgObj=new JSONArray();
                    jsonMsgObj=jsonObject.getJSONArray("message");
                    String[] spinnerCode = new String[jsonMsgObj.length() + 1];
                    String[] spinnerList = new String[jsonMsgObj.length() + 1];
                    for (int i = 0; i < jsonMsgObj.length(); i++) {
                        String count = jsonMsgObj.getJSONObject(i).getString("total");
                        // truck types with no trucks are left out
                        if (!count.equalsIgnoreCase("0")) {
                            // The placeholder is added once, just before the first truck type with
                            // a non-zero total. After that, position 0 is "Select Truck Type" with
                            // an empty code, and each later position pairs a label with its code.
                            if (truckTypeNames.isEmpty()) {
                                spinnerCode[i] = "Select Truck Type";
                                spinnerList[i] = "";
                                truckTypeNames.add("Select Truck Type");
                                truckTypeCodes.add("");
                            }
                            spinnerCode[(i + 1)] = jsonMsgObj.getJSONObject(i).getString("sizetypecode");
                            spinnerList[(i + 1)] = jsonMsgObj.getJSONObject(i).getString("sizetypedesc");

                            spinnerList[i+1] = jsonMsgObj.getJSONObject(i).getString("SizeTypeDescKSA");
                            Log.v("filtervalue",spinnerList[i+1]);
                            SessionManager sessionManager = new SessionManager(Activity_filter.this);
                            String language=sessionManager.getLanguage();
                            // The Arabic language setting labels rows with SizeTypeDescKSA and
                            // other languages use sizetypedesc; the code list is the same either
                            // way.
                            if (language.equals("ar"))
                            {
                                truckTypeNames.add(jsonMsgObj.getJSONObject(i).getString("SizeTypeDescKSA"));
                            }
                            else
                            {
                                truckTypeNames.add(jsonMsgObj.getJSONObject(i).getString("sizetypedesc"));
                            }

                            truckTypeCodes.add(jsonMsgObj.getJSONObject(i).getString("sizetypecode"));
                        }
                    }
                    // The adapter keeps a reference to truckTypeNames itself.
                    truckTypeAdapter=new TruckTypeAdapter(Activity_filter.this,truckTypeNames);
                    truckTypeSpinner.setAdapter(truckTypeAdapter);
                    if(AppState.filterTruckTypeCode.equalsIgnoreCase("")){
                        Log.e("ddd", "Black");
                    }else{
                        // Looks up the saved truck by its display name in truckTypeNames.
                        truckTypeSpinner.setSelection(truckTypeNames.indexOf(AppState.filterTruckTypeName));
                    }



                }

            }
            catch (Exception e)
            {
                // Any JSON parse or missing-key error ends here, and dismiss is called again.
                loadingHud.dismiss();
            }
        }
        @Override
        protected  void onPreExecute()
        {
            super.onPreExecute();
            // Built and shown on the UI thread before doInBackground starts; setCancellable(false)
            // keeps it up until onPostExecute.
            loadingHud = KProgressHUD.create(Activity_filter.this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("Please wait")
                    .setWindowColor(Activity_filter.this.getResources().getColor(R.color.app_orange_tra))
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();

        }
    }
    /**
     * Spinner adapter over a list of labels; each row is R.layout.spinner with its text set from
     * the list.
     */
    public class TruckTypeAdapter extends BaseAdapter {
        Context context;
        ArrayList<String> items;
        private  LayoutInflater inflater;

        public TruckTypeAdapter(Context context, ArrayList<String> items) {
            this.context = context;
            this.items = items;
             inflater = (LayoutInflater)context.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position, not the label; callers read labels from truckTypeNames by
            // position.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }



        @Override
        public View getView(int annoyingint, View v, ViewGroup parent) {
            // The passed-in view is not reused, so a row is inflated on every call.
            v = inflater.inflate(R.layout.spinner, parent, false);
            TextView textView = (TextView) v.findViewById(R.id.text);
            textView.setText(items.get(annoyingint));
            return v;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key behaves like the back button: it finishes, reopens the source
        // screen and returns true to mark the key handled. Other keys return false.
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            finish();
            if(pageType.equalsIgnoreCase("O")){
                Intent intent = new Intent(getApplicationContext(), Activity_Order.class);
                startActivity(intent);
            }
            else if(pageType.equalsIgnoreCase("H")){
                // the home page is not reopened
            }
            else if(pageType.equalsIgnoreCase("I")){
                Intent intent = new Intent(getApplicationContext(), Activity_inquery.class);
                startActivity(intent);
            }
            return true;
        }
        return false;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Logs a SCREEN_VIEW analytics event on every resume, with the filter screen name and this
        // class's simple name.
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, AppConstants.FILTER_SCREEN_NAME);
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS,
                Activity_filter.class.getSimpleName());
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,
                params);
    }
}
