/*
 * Shows the user's order rows as a list that asks the dashboard endpoint, through Retrofit, for
 * 100 rows per page. More pages are added as the user scrolls to the end, and a pull-to-refresh
 * starts the list over. Three inner dialogs sit on top of the list: a filter dialog that fills two
 * of its spinners from web calls, a profile menu that opens other screens or logs out, and a sort
 * chooser. When the filter and sort dialogs apply a choice, they write it into static AppState
 * fields and restart this activity, so the new instance starts from that saved state. A fleet
 * summary dialog fetches driver and truck counts with Volley.
 */
package com.welnovik.drabetor_vender.bottombar;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.welnovik.drabetor_vender.Activity_filter;
import com.welnovik.drabetor_vender.Activity_resetpass;
import com.welnovik.drabetor_vender.BaseActivity;
import com.welnovik.drabetor_vender.Driver.LogoutHelper;
import com.welnovik.drabetor_vender.HelpActivity;
import com.welnovik.drabetor_vender.Helper.ApiClient;
import com.welnovik.drabetor_vender.Helper.AppState;
import com.welnovik.drabetor_vender.Helper.SessionManager;
import com.welnovik.drabetor_vender.Helper.TaskRunner;
import com.welnovik.drabetor_vender.MyProfileActivity;
import com.welnovik.drabetor_vender.PastOrdersAndStatsActivity;
import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.Utils.AppConstants;
import com.welnovik.drabetor_vender.Utils.AppUtils;
import com.welnovik.drabetor_vender.Utils.NetworkChecker;
import com.welnovik.drabetor_vender.Utils.VolleySingleton;
import com.welnovik.drabetor_vender.model.RequestPOJO.DashBoardReqParams;
import com.welnovik.drabetor_vender.model.ResponcePOJO.DashBoardResponce;
import com.welnovik.drabetor_vender.model.ResponcePOJO.Datum;
import com.welnovik.drabetor_vender.network.RetrofitClient;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Paging state lives in currentPage, pageCount, canLoadMore, lastItemCount and firstPage.
 * loadDashboard advances it, the scroll listener decides when to call it, and reloadList puts it
 * back to the first page. The views of the fleet summary are bound only when that dialog is built.
 */
public class Activity_three extends BaseActivity {

    /**
     * Collects date range, sort, country, truck type, move type and order id, and on submit copies
     * them into AppState. The dialog is itself the date spinner's listener, so onItemSelected
     * below handles only the date choice. The sort, country, truck and move spinners get their own
     * listeners in onCreate.
     */
    class FilterDialog extends Dialog implements AdapterView.OnItemSelectedListener {

        /**
         * Renders a list of strings for the truck and move spinners. BaseAdapter's getDropDownView
         * falls back to getView, so the closed spinner and its drop-down use the same row. The
         * list given to the constructor is kept as a reference, so positions in the spinner line
         * up with positions in that AppState list.
         */
        public class SpinnerItemAdapter extends BaseAdapter {
            private LayoutInflater inflater;
            ArrayList<String> items;
            Context context;

            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            /**
             * Returns the position itself, not the string. The listeners in this dialog look up
             * text and codes in the AppState lists by position instead.
             */
            @Override
            public Object getItem(int position) {
                return position;
            }

            public SpinnerItemAdapter(Context context, ArrayList<String> arrayList) {

                this.context = context;
                this.items = arrayList;
                this.inflater = ((LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            }

            /**
             * A new row is inflated on every call, and the recycled view argument is not reused.
             * Horizontal padding is 5dp converted to pixels for the screen density, e.g. 10px at
             * density 2.0, while the vertical 10 is raw pixels.
             */
            @Override
            public View getView(int position, View view,
                                ViewGroup parent) {
                View row = inflater.inflate(R.layout.spinner, parent, false);
                Resources resources = getResources();
                float widthInDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5,
                        resources.getDisplayMetrics());
                int paddingPixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5,
                        resources.getDisplayMetrics());
                TextView textView = (TextView) row.findViewById(R.id.text);
                textView.setPadding(paddingPixel, 10, paddingPixel, 10);
                textView.setText(items.get(position));
                return row;
            }
        }

        /**
         * Formats the start date field as dd-MM-yyyy while the user types digits, and shows the
         * letters of pattern in places not yet filled. It works in onTextChanged and writes the
         * field back itself. previousText remembers the last text it wrote, so its own setText
         * call, which re-enters this method, returns at once. The calendar is used only to find
         * how many days the typed month has.
         */
        private TextWatcher startDateWatcher = new TextWatcher() {
            private Calendar calendar = Calendar.getInstance();
            private String pattern = "DDMMYYYY";
            private String previousText = "";

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            // Worked trace: typing 1, 2, 0 and 5 gives the digits 1205. These are padded with YYYY
            // to 1205YYYY and shown as 12-05-YYYY, with the cursor at 4 + 2 = 6, just after the
            // second dash. Once eight digits exist, the parts are clamped and the cursor is placed
            // at the end.
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                String text = charSequence.toString();

                //prevent recursion
                if (text.equals(previousText)) {
                    return;
                }

                // Drops every character that is not a digit, dots included, so the dashes and any
                // leftover pattern letters fall out, e.g. 12-0M-YYYY becomes 120.
                String textWithoutDots = text.replaceAll("[^\\d.]|\\.", "");
                String previousTextWithoutDots = previousText.replaceAll("[^\\d.]|\\.", "");

                //the cursor position after formatting: the digits plus the separators before them
                int cursorStart = textWithoutDots.length();
                int unformattedTextLength = textWithoutDots.length();
                // Adds one place for each dash that comes before the typed digits, at most two.
                // Zero or one digit adds none, two or three digits add one, and four or more add
                // two, e.g. three digits put the cursor at 4.
                for (int i = 2; i <= unformattedTextLength && i < 6; i += 2) {
                    cursorStart++;
                }

                // unchanged digits mean a separator was deleted, so the cursor steps back by one
                if (textWithoutDots.equals(previousTextWithoutDots)) {
                    cursorStart--;
                }

                //pad incomplete input with the rest of the pattern
                if (textWithoutDots.length() < 8) {
                    // pattern has eight characters, so its tail fills the text to exactly eight
                    // places, e.g. the digits 120 get MYYYY appended and display as 12-0M-YYYY.
                    textWithoutDots = textWithoutDots + pattern.substring(textWithoutDots.length());
                } else {
                    // With more than eight digits only the first eight are read, and the text is
                    // rebuilt from them, so any extra digit typed is dropped.
                    int month = Integer.parseInt(textWithoutDots.substring(2, 4));
                    int day = Integer.parseInt(textWithoutDots.substring(0, 2));
                    int year = Integer.parseInt(textWithoutDots.substring(4, 8));

                    // 00 becomes 1 and 13 to 99 become 12, so calendar.set always gets a month
                    // index from 0 to 11.
                    if (month < 1) {
                        month = 1;
                    } else if (month > 12) {
                        month = 12;
                    }
                    calendar.set(Calendar.MONTH, month - 1);

                    // Clamping to 1900–2100 keeps the year at four digits, which %02d alone would
                    // not ensure for smaller values, e.g. 9999 becomes 2100.
                    if (year < 1900) {
                        year = 1900;
                    } else if (year > 2100) {
                        year = 2100;
                    }
                    calendar.set(Calendar.YEAR, year);
                    // ^ first set year for the line below to work correctly
                    //  with leap years - otherwise, date e.g. 29/02/2012 would be automatically corrected to 28/02/2012

                    day = (day > calendar.getActualMaximum(Calendar.DATE)) ? calendar.getActualMaximum(Calendar.DATE) : day;
                    // Rebuilds the eight digits with day and month padded to two places, e.g.
                    // 05139999 clamps to month 12 and year 2100 and becomes 05122100.
                    textWithoutDots = String.format("%02d%02d%02d", day, month, year);
                }

                // Splits the eight places into dd-MM-yyyy, which gives ten characters. That length
                // is the bound the cursor is clamped to below.
                textWithoutDots = String.format("%s-%s-%s", textWithoutDots.substring(0, 2), textWithoutDots.substring(2, 4),
                        textWithoutDots.substring(4, 8));

                // pressing delete next to a separator can move the cursor before the start
                if (cursorStart < 0) cursorStart = 0;

                // Has to be stored before setText: setText calls this method again with the same
                // string, and the check at the top returns only because previousText already
                // matches it.
                previousText = textWithoutDots;
                startDateInput.setText(textWithoutDots);
                // Keeps the cursor within the ten characters, which matters once more than eight
                // digits are typed, e.g. nine digits give 9 + 2 = 11, which is clamped to 10.
                startDateInput.setSelection(cursorStart >= previousText.length() ? previousText.length() : cursorStart);
            }
        };
        /**
         * Same formatter for the end date field, with its own calendar and previousText, so edits
         * to one field never trip the other field's recursion check.
         */
        private TextWatcher endDateWatcher = new TextWatcher() {
            private Calendar calendar = Calendar.getInstance();
            private String pattern = "DDMMYYYY";
            private String previousText = "";

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                String text = charSequence.toString();

                //prevent recursion
                if (text.equals(previousText)) {
                    return;
                }

                String textWithoutDots = text.replaceAll("[^\\d.]|\\.", "");
                String previousTextWithoutDots = previousText.replaceAll("[^\\d.]|\\.", "");

                //the cursor position after formatting: the digits plus the separators before them
                int cursorStart = textWithoutDots.length();
                int unformattedTextLength = textWithoutDots.length();
                for (int i = 2; i <= unformattedTextLength && i < 6; i += 2) {
                    cursorStart++;
                }

                // unchanged digits mean a separator was deleted, so the cursor steps back by one
                if (textWithoutDots.equals(previousTextWithoutDots)) {
                    cursorStart--;
                }

                //pad incomplete input with the rest of the pattern
                if (textWithoutDots.length() < 8) {
                    textWithoutDots = textWithoutDots + pattern.substring(textWithoutDots.length());
                } else {
                    int month = Integer.parseInt(textWithoutDots.substring(2, 4));
                    int day = Integer.parseInt(textWithoutDots.substring(0, 2));
                    int year = Integer.parseInt(textWithoutDots.substring(4, 8));

                    if (month < 1) {
                        month = 1;
                    } else if (month > 12) {
                        month = 12;
                    }
                    calendar.set(Calendar.MONTH, month - 1);

                    if (year < 1900) {
                        year = 1900;
                    } else if (year > 2100) {
                        year = 2100;
                    }
                    calendar.set(Calendar.YEAR, year);
                    // ^ first set year for the line below to work correctly
                    //  with leap years - otherwise, date e.g. 29/02/2012 would be automatically corrected to 28/02/2012

                    day = (day > calendar.getActualMaximum(Calendar.DATE)) ? calendar.getActualMaximum(Calendar.DATE) : day;
                    textWithoutDots = String.format("%02d%02d%02d", day, month, year);
                }

                textWithoutDots = String.format("%s-%s-%s", textWithoutDots.substring(0, 2), textWithoutDots.substring(2, 4),
                        textWithoutDots.substring(4, 8));

                // pressing delete next to a separator can move the cursor before the start
                if (cursorStart < 0) cursorStart = 0;

                previousText = textWithoutDots;
                endDateInput.setText(textWithoutDots);
                endDateInput.setSelection(cursorStart >= previousText.length() ? previousText.length() : cursorStart);
            }
        };

        public Context context;
        SessionManager session;
        LinearLayout rangeDateLayout, orderIdLayout, countryLayout;
        ApiClient webService;
        ArrayList<String> sizeList;
        SpinnerItemAdapter moveTypeAdapter;
        /**
         * For range presets, yesterdayDate holds the start and todayDate the end of the range,
         * both in dd-MM-yyyy. Both are empty for the placeholder entry and for Custom Range.
         */
        String todayDate = "", yesterdayDate = "";
        EditText orderIdInput, startDateInput, endDateInput;
        ImageView backButton;
        TextView closeButton, submitButton, selectedDateText;
        /**
         * 1 while a preset range is chosen and 0 for Custom Range. Submit reads the two typed
         * dates only when it is 0.
         */
        int dateSelect = 1;
        Spinner dateSpinner, sortSpinner, countrySpinner, truckTypeSpinner, moveTypeSpinner;
        /**
         * sortBy is M or I, set by the sort spinner, and selectedCountry is a code set by the
         * country spinner. Both are copied to AppState on submit.
         */
        String selectedDate = "", selectedCountry = "", selectedDateRange = "", sortBy = "";
        /**
         * Code and display name of the chosen truck and move types. Each pair is taken from the
         * same position of the parallel AppState lists.
         */
        String truckType = "", truckTypeDesc = "";
        String moveType = "", moveTypeDesc = "";

        /**
         * Sets the range start to the day before today. Locale.US keeps the digits ASCII whatever
         * the device language, which matters when the app runs in Arabic.
         */
        private void setYesterdayDate() {
            DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, -1);
            yesterdayDate = "" + dateFormat.format(calendar.getTime());
        }

        private void setLast30Days() {
            DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            Calendar calendar = Calendar.getInstance();
            // -29 rather than -30 because the range includes today: today and the 29 days before
            // it make 30 days.
            calendar.add(Calendar.DATE, -29);
            yesterdayDate = "" + dateFormat.format(calendar.getTime());
        }

        private void setLast7Days() {
            DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            Calendar calendar = Calendar.getInstance();
            // Likewise, -6 gives a seven-day range that ends today.
            calendar.add(Calendar.DATE, -6);
            yesterdayDate = "" + dateFormat.format(calendar.getTime());
        }

        /**
         * Sets the range end. Today, Yesterday, Last 7 Days and Last 30 Days call this first,
         * while This Month and Last Month set todayDate themselves.
         */
        public void setTodayDate() {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            todayDate = "" + sdf.format(calendar.getTime());
        }

        /**
         * Fetches truck types, sending the user code as UniqueId, and fills
         * AppState.truckTypeNames and truckTypeCodes, which onCreate empties before starting it.
         * If the call throws, result stays empty, new JSONObject fails on it, and the spinner
         * stays unbound.
         */
        private class TruckTypeLoader extends AsyncTask<Void, Void, String> {
            ProgressDialog progressDialog = new ProgressDialog(Activity_three.this);
            String result = "";

            @Override
            protected String doInBackground(Void... voids) {
                try {
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("UniqueId", session.getUserCode());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    result = webService.post("LoadBoard/GetTruckTypes", obj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }

            @Override
            protected void onPostExecute(String res) {
                super.onPostExecute(res);
                try {

                    // Parses the stored result field, which holds the same string that
                    // doInBackground returned as res.
                    JSONObject object = new JSONObject(result);
                    if (object.getString("status").equalsIgnoreCase("1")) {
                        JSONArray jsonArray = new JSONArray();
                        jsonArray = object.getJSONArray("message");

                        String[] movevalues = new String[jsonArray.length() + 1];
                        String[] movevalues1 = new String[jsonArray.length() + 1];
                        for (int i = 0; i < jsonArray.length(); i++) {
                            if (jsonArray.length() != 0) {
                                // The prompt entry with an empty code is added once, on the first
                                // pass, so index 0 of both lists is the prompt and server entry k
                                // sits at index k + 1. For example, three server entries give
                                // lists of four. An empty array adds no prompt at all.
                                if (i == 0) {
                                    movevalues[i] = getString(R.string.selecttrucktype);
                                    movevalues1[i] = "";

                                    AppState.truckTypeNames.add(getString(R.string.selecttrucktype));
                                    AppState.truckTypeCodes.add("");
                                }
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                movevalues[i + 1] = jsonObject.getString("SizeTypeCode");
                                movevalues1[i + 1] = jsonObject.getString("SizeTypeDesc");
                                // The code and the name are appended in the same iteration, which
                                // keeps the two lists parallel for the position lookups in the
                                // spinner listeners.
                                AppState.truckTypeCodes.add(jsonArray.getJSONObject(i).getString("SizeTypeCode"));
                                movevalues1[i + 1] = jsonArray.getJSONObject(i).getString("SizeTypeDescKSA");
                                Log.v("filtervalue", movevalues1[i + 1]);

                                // The name follows the saved language: SizeTypeDescKSA for ar, and
                                // SizeTypeDesc for anything else.
                                if (new SessionManager(Activity_three.this).getLanguage().equals("ar")){
                                    AppState.truckTypeNames.add(jsonArray.getJSONObject(i).getString("SizeTypeDescKSA"));
                                }else{
                                    AppState.truckTypeNames.add(jsonArray.getJSONObject(i).getString("SizeTypeDesc"));
                                }
                            }
                        }
                        moveTypeAdapter = new SpinnerItemAdapter(Activity_three.this, AppState.truckTypeNames);
                        truckTypeSpinner.setAdapter(moveTypeAdapter);
                        // When a truck type was submitted before, its saved display name is looked
                        // up in the freshly built list to restore the selection.
                        if (AppState.truckType.equalsIgnoreCase("")) {
                            Log.e("ddd", "Black");
                        } else {
                            truckTypeSpinner.setSelection(AppState.truckTypeNames.indexOf(AppState.truckTypeDesc));

                        }
                        // Also rebinds the move-type spinner to AppState.moveTypeNames as that
                        // list stands at this moment, since the move list is filled by the other
                        // loader.
                        moveTypeAdapter = new SpinnerItemAdapter(Activity_three.this, AppState.moveTypeNames);
                        moveTypeSpinner.setAdapter(moveTypeAdapter);
                        if (AppState.moveType.equalsIgnoreCase("")) {
                            Log.e("ddd", "Black");
                        } else {
                            moveTypeSpinner.setSelection(AppState.moveTypeNames.indexOf(AppState.moveTypeDesc));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }
        }

        /**
         * Same flow for move types through loadboard/GetMoveTypeList. It fills
         * AppState.moveTypeNames and moveTypeCodes with the prompt at index 0, and uses
         * MoveTypeDescArabic when the language is ar. Unlike the truck loader, a parse failure
         * here is caught without any logging.
         */
        private class MoveTypeLoader extends AsyncTask<Void, Void, String> {
            ProgressDialog progressDialog = new ProgressDialog(Activity_three.this);
            String result = "";

            @Override
            protected String doInBackground(Void... voids) {
                try {
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("UniqueId", session.getUserCode());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    result = webService.post("loadboard/GetMoveTypeList", obj);
                    Log.e("Image-response=====", "" + result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }

            @Override
            protected void onPostExecute(String res) {
                super.onPostExecute(res);
                try {

                    JSONObject object = new JSONObject(result);

                    if (object.getString("status").equalsIgnoreCase("1")) {
                        JSONArray jsonArray = new JSONArray();
                        jsonArray = object.getJSONArray("message");

                        String[] movevalues = new String[jsonArray.length() + 1];
                        String[] movevalues1 = new String[jsonArray.length() + 1];


                        for (int i = 0; i < jsonArray.length(); i++) {
                            if (jsonArray.length() != 0) {
                                if (i == 0) {
                                    movevalues[i] = getString(R.string.select_move_type);
                                    movevalues1[i] = "";

                                    AppState.moveTypeNames.add(getString(R.string.select_move_type));
                                    AppState.moveTypeCodes.add("");
                                }
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                movevalues[i + 1] = jsonObject.getString("MoveType");
                                movevalues1[i + 1] = jsonObject.getString("MoveTypeDesc");
                                if (new SessionManager(Activity_three.this).getLanguage().equals("ar")){
                                    AppState.moveTypeNames.add(jsonArray.getJSONObject(i).getString("MoveTypeDescArabic"));
                                }else{
                                    AppState.moveTypeNames.add(jsonArray.getJSONObject(i).getString("MoveTypeDesc"));
                                }

                                AppState.moveTypeCodes.add(jsonArray.getJSONObject(i).getString("MoveType"));

                            }
                        }

                        moveTypeAdapter = new SpinnerItemAdapter(Activity_three.this, AppState.moveTypeNames);
                        moveTypeSpinner.setAdapter(moveTypeAdapter);

                        if (AppState.moveType.equalsIgnoreCase("")) {
                            Log.e("ddd", "Black");
                        } else {
                            // Restores the saved move type by its display name, the same way the
                            // truck type is restored.
                            moveTypeSpinner.setSelection(AppState.moveTypeNames.indexOf(AppState.moveTypeDesc));
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }
        }


        /**
         * Only keeps the context. Views and state are set up in onCreate, which runs when the
         * dialog is first shown.
         */
        public FilterDialog(Context context) {
            super(context);
            this.context = context;
            sizeList = new ArrayList<>();
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // requestWindowFeature has to come before setContentView, because a window feature
            // cannot be requested once content has been added.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.new_filter);
            // Applied after the content is set: the transparent background lets the layout's own
            // shape show, and the window spans the full width with the height of its content.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            context = getContext();
            webService = new ApiClient(Activity_three.this);
            session = new SessionManager(Activity_three.this);
            countryLayout = (LinearLayout) findViewById(R.id.layout_country);
            orderIdLayout = (LinearLayout) findViewById(R.id.layout_orderid);
            rangeDateLayout = (LinearLayout) findViewById(R.id.layout_rangedate);
            closeButton = (TextView) findViewById(R.id.close_btn);
            submitButton = (TextView) findViewById(R.id.submit_btn);
            selectedDateText = (TextView) findViewById(R.id.txt_selecteddate);
            orderIdInput = (EditText) findViewById(R.id.txt_orderid);
            truckTypeSpinner = (Spinner) findViewById(R.id.txt_trucktype);
            backButton = (ImageView) findViewById(R.id.back_btn);
            countrySpinner = (Spinner) findViewById(R.id.txt_countrytype);
            moveTypeSpinner = (Spinner) findViewById(R.id.txt_movetype);
            startDateInput = (EditText) findViewById(R.id.txt_startdate);
            endDateInput = (EditText) findViewById(R.id.txt_enddate);


            // The order id and country sections are hidden, yet orderIdInput and selectedCountry
            // are still copied into AppState on submit.
            orderIdLayout.setVisibility(View.GONE);
            countryLayout.setVisibility(View.GONE);

            dateSpinner = (Spinner) findViewById(R.id.txt_dateselection);
            String[] dateList = getResources().getStringArray(R.array.SelectMoveDate);
            ArrayAdapter<String> dateAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner, dateList);
            dateAdapter.setDropDownViewResource(R.layout.spinner);
            dateSpinner.setAdapter(dateAdapter);
            dateSpinner.setOnItemSelectedListener(this);
            // The watchers are attached before the saved custom dates are put back at the end of
            // onCreate, so the restored text passes through the same formatter.
            startDateInput.addTextChangedListener(startDateWatcher);
            endDateInput.addTextChangedListener(endDateWatcher);

            sortSpinner = (Spinner) findViewById(R.id.txt_sortby);
            String[] sortByList = getResources().getStringArray(R.array.SelectSortBy);
            ArrayAdapter<String> sortAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner, sortByList);
            sortAdapter.setDropDownViewResource(R.layout.spinner);
            sortSpinner.setAdapter(sortAdapter);
            // Position 1 is the default, and it is set again from AppState.sortType near the end
            // of onCreate.
            sortSpinner.setSelection(1);
            sortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                    // Matches the displayed label: the Shipping Date entry maps to M, and every
                    // other entry maps to I.
                    String country = arg0.getItemAtPosition(position).toString();
                    if (country.equalsIgnoreCase("Shipping Date")) {
                        sortBy = "M";
                    } else {
                        sortBy = "I";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });

            // Three fixed entries that map to the codes below. The selection is restored from
            // AppState.country further down.
            String[] countryList = {"All", "Roadline One", "Roadline Two"};
            ArrayAdapter<String> countryAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner, countryList);
            countryAdapter.setDropDownViewResource(R.layout.spinner);
            countrySpinner.setAdapter(countryAdapter);
            countrySpinner.setSelection(0);
            countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                    String country = arg0.getItemAtPosition(position).toString();
                    if (country.equalsIgnoreCase("Roadline Two")) {
                        selectedCountry = "KSATRUKKER";
                    } else if (country.equalsIgnoreCase("Roadline One")) {
                        selectedCountry = "DRABETOR";
                    } else {
                        // All, and any label not matched above, give an empty code.
                        selectedCountry = "";
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });


            // Submit turns the range choice into from and to dates. Today and Yesterday use one
            // day for both ends. Every other choice uses the start held in yesterdayDate and the
            // end in todayDate, e.g. Last 7 Days gives from = today minus 6 and to = today. For
            // the placeholder entry both are empty.
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppState.filterApplied = true;

                    if (selectedDateRange.equalsIgnoreCase("Today")) {
                        AppState.toDate = AppState.fromDate = todayDate;
                    } else if (selectedDateRange.equalsIgnoreCase("Yesterday")) {
                        AppState.toDate = AppState.fromDate = yesterdayDate;
                    } else {
                        AppState.fromDate = yesterdayDate;
                        AppState.toDate = todayDate;
                    }
                    AppState.orderId = orderIdInput.getText().toString();

                    // For Custom Range, the typed fields replace the computed dates and are copied
                    // as shown, so an unfinished entry keeps its pattern letters, e.g. 12-05-YYYY.
                    if(dateSelect == 0){
                        AppState.toDate = endDateInput.getText().toString();
                        AppState.fromDate = startDateInput.getText().toString();
                    }

                    AppState.sortType = sortBy;
                    AppState.country = selectedCountry;
                    AppState.moveType = moveType;
                    AppState.moveTypeDesc = moveTypeDesc;

                    AppState.truckType = truckType;
                    AppState.truckTypeDesc = truckTypeDesc;

                    AppState.dateRange = selectedDateRange;
                    AppState.orderId = orderIdInput.getText().toString();
                    // After saving, the dialog closes and the activity restarts itself with no
                    // animation, so the new instance picks up the saved state. finish removes the
                    // old instance.
                    dismiss();
                    AppUtils.logMessage("Truck Type:::> " + truckType);
                    AppUtils.logMessage("Truck Type CON:::> " + AppState.truckType);
                    AppUtils.logMessage("Truck Type Name:::> " + truckTypeDesc);
                    AppUtils.logMessage("Truck Type Name CON:::> " + AppState.truckTypeDesc);
                    Intent intent = new Intent(getApplicationContext(), Activity_three.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    finish();
                }
            });
            // Close puts every filter field back to its default, including sortType to M and
            // filterApplied to false, then restarts the activity the same way submit does.
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppState.filterApplied = false;
                    AppState.orderId = "";
                    AppState.dateRange = "";
                    AppState.truckType = "";
                    AppState.toDate = "";
                    AppState.fromDate = "";
                    AppState.sortType = "M";
                    AppState.truckTypeDesc = "";
                    AppState.country = "";
                    AppState.moveType = "";
                    AppState.moveTypeDesc = "";
                    dismiss();
                    Intent intent = new Intent(getApplicationContext(), Activity_three.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    finish();
                }
            });

            // Puts back the saved country code by its fixed position in countryList.
            if (AppState.country.equalsIgnoreCase("DRABETOR")) {
                countrySpinner.setSelection(1);
            } else if (AppState.country.equalsIgnoreCase("KSATRUKKER")) {
                countrySpinner.setSelection(2);
            } else {
                countrySpinner.setSelection(0);
            }
            // The back arrow only dismisses, and leaves AppState and the current list untouched.
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            orderIdInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });


            orderIdInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                }
            });

            // The type lists are static and shared, so they are emptied before each load;
            // otherwise every opening of the dialog would append another copy of each entry.
            AppState.truckTypeNames.clear();
            AppState.truckTypeCodes.clear();

            // The two loaders are started one after the other and can finish in either order.
            TaskRunner.execute(
                    new Activity_three.FilterDialog.TruckTypeLoader());

            AppState.moveTypeNames.clear();
            AppState.moveTypeCodes.clear();
            TaskRunner.execute(
                    new Activity_three.FilterDialog.MoveTypeLoader());

            // position indexes the parallel AppState lists, so the prompt at 0 yields an empty
            // code. A Spinner also reports its selection once it is laid out, so this runs without
            // a tap as well.
            moveTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {

                    moveType = AppState.moveTypeCodes.get(position);
                    moveTypeDesc = AppState.moveTypeNames.get(position);
                    AppUtils.logMessage("SELECTED MOVE TYPE::::> "+moveType);
                    AppUtils.logMessage("SELECTED MOVE NAME::::> "+moveTypeDesc);
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });

            // Same lookup for truck types, in truckTypeCodes and truckTypeNames.
            truckTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {

                    truckType = AppState.truckTypeCodes.get(position);
                    truckTypeDesc = AppState.truckTypeNames.get(position);

                    AppUtils.logMessage("SELECTED TRUCK TYPE::::> "+truckType);
                    AppUtils.logMessage("SELECTED TRUCK NAME::::> "+truckTypeDesc);
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });

            if (AppState.orderId.equalsIgnoreCase("")) {
                Log.e("ddd", "Black");
            } else {
                orderIdInput.setText(AppState.orderId);
            }

            if (AppState.sortType.equalsIgnoreCase("M")) {
                sortSpinner.setSelection(1);
            }
            if (AppState.sortType.equalsIgnoreCase("I")) {
                sortSpinner.setSelection(2);
            } else {
                sortSpinner.setSelection(1);
            }

            // Restores the saved range label. The spinner then reports it to onItemSelected, which
            // recomputes preset dates from the current day.
            int dropPos = dateAdapter.getPosition(AppState.dateRange);
            dateSpinner.setSelection(dropPos);

            // Saved custom dates go back into the fields, passing through the watchers added
            // above.
            if (AppState.dateRange.equalsIgnoreCase("Custom Range")){
                startDateInput.setText(AppState.fromDate);
                endDateInput.setText(AppState.toDate);
            }
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Each choice resets dateSelect to 1 and records the label, then stores the range
            // start in yesterdayDate and the end in todayDate. Labels are compared against English
            // text.
            String dateSelection = parent.getItemAtPosition(position).toString();
            dateSelect = 1;
            selectedDateRange = "" + dateSelection;
            if (dateSelection.equalsIgnoreCase("Select Move Date")) {
                rangeDateLayout.setVisibility(View.GONE);
                selectedDateText.setVisibility(View.GONE);
                todayDate = "";
                yesterdayDate = "";
            } else if (dateSelection.equalsIgnoreCase("Today")) {
                setTodayDate();
                rangeDateLayout.setVisibility(View.GONE);
                selectedDateText.setVisibility(View.VISIBLE);
                selectedDateText.setText(todayDate + " - " + todayDate);
            } else if (dateSelection.equalsIgnoreCase("Yesterday")) {
                setTodayDate();
                rangeDateLayout.setVisibility(View.GONE);
                selectedDateText.setVisibility(View.VISIBLE);
                setYesterdayDate();
                selectedDateText.setText(yesterdayDate + " - " + yesterdayDate);
            } else if (dateSelection.equalsIgnoreCase("Last 7 Days")) {
                setTodayDate();
                rangeDateLayout.setVisibility(View.GONE);
                selectedDateText.setVisibility(View.VISIBLE);
                setLast7Days();
                selectedDateText.setText(yesterdayDate + " - " + todayDate);
            } else if (dateSelection.equalsIgnoreCase("Last 30 Days")) {
                setTodayDate();
                rangeDateLayout.setVisibility(View.GONE);
                selectedDateText.setVisibility(View.VISIBLE);
                setLast30Days();
                selectedDateText.setText(yesterdayDate + " - " + todayDate);
            } else if (dateSelection.equalsIgnoreCase("This Month")) {
                rangeDateLayout.setVisibility(View.GONE);
                // Starts from now and moves to day 1 of the current month for the start. It then
                // adds a month and steps back a day to reach the last day, e.g. the 30th in a
                // 30-day month.
                Calendar aCalendar = new GregorianCalendar();
                aCalendar.set(Calendar.MONTH, Calendar.getInstance().get(Calendar.MONTH));
                aCalendar.set(Calendar.DATE, 1);
                Date startDate = aCalendar.getTime();
                aCalendar.add(Calendar.MONTH, 1);
                aCalendar.add(Calendar.DAY_OF_MONTH, -1);
                Date endDate = aCalendar.getTime();
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                System.out.println("Calculated month start date : " + sdf.format(startDate));
                System.out.println("Calculated month end date : " + sdf.format(endDate));
                yesterdayDate = sdf.format(startDate);
                todayDate = sdf.format(endDate);
            } else if (dateSelection.equalsIgnoreCase("Last Month")) {
                rangeDateLayout.setVisibility(View.GONE);
                // Index 0 of the returned array is taken as the range start and index 1 as its
                // end.
                String[] lastMonth = AppUtils.lastMonth();
                yesterdayDate = lastMonth[0];
                todayDate = lastMonth[1];
            } else if (dateSelection.equalsIgnoreCase("Custom Range")) {

                // Custom Range shows the two date fields and clears the preset dates. dateSelect 0
                // makes submit read the fields instead.
                rangeDateLayout.setVisibility(View.VISIBLE);
                selectedDateText.setVisibility(View.GONE);
                todayDate = "";
                yesterdayDate = "";
                dateSelect = 0;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }


    /**
     * Menu showing the user's initial and full name. Its links close the menu and open the
     * profile, past orders, help or password screens, and the logout entry hands over to
     * showLogoutDialog. It reads the activity's session field, which the activity's onCreate sets
     * before any click can open this dialog.
     */
    class ProfileDialog extends Dialog {
        public Context context;
        TextView myProfileText, pastOrdersLink, helpLink, logoutLink, changePasswordLink, profileIconText, myProfileLink;
        ImageView profileImage;
        Spinner languageSpinner;

        public ProfileDialog(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.list_manageprofile);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            context = getContext();
            languageSpinner = (Spinner) findViewById(R.id.cmr_splanguage_profile);
            profileIconText = (TextView) findViewById(R.id.profile_icon);
            profileImage = (ImageView) findViewById(R.id.profile_img);
            myProfileLink = (TextView) findViewById(R.id.txt_name);
            myProfileText = (TextView) findViewById(R.id.text_my_profile);
            pastOrdersLink = (TextView) findViewById(R.id.txt_past_orders_and_stats);
            helpLink = (TextView) findViewById(R.id.txt_help);
            logoutLink = (TextView) findViewById(R.id.txt_logout);
            changePasswordLink = (TextView) findViewById(R.id.txt_changepass);

            // charAt(0) needs a non-empty display name. The first character picks the badge: A–G
            // round_layout_green, H–N round_layout_blue, O–U round_layout_yello, V–Z round_layout,
            // and anything else, lowercase letters and digits included, round_layout_blue. For
            // example, a name starting with P gets round_layout_yello.
            final char fc = session.getDisplayName().charAt(0);
            profileIconText.setText("" + fc);

            if (fc == 'A' || fc == 'B' || fc == 'C' || fc == 'D' || fc == 'E' || fc == 'F' || fc == 'G') {
                profileIconText.setBackgroundResource(R.drawable.round_layout_green);
            } else if (fc == 'H' || fc == 'I' || fc == 'J' || fc == 'K' || fc == 'L' || fc == 'M' || fc == 'N') {
                profileIconText.setBackgroundResource(R.drawable.round_layout_blue);
            } else if (fc == 'O' || fc == 'P' || fc == 'Q' || fc == 'R' || fc == 'S' || fc == 'T' || fc == 'U') {
                profileIconText.setBackgroundResource(R.drawable.round_layout_yello);
            } else if (fc == 'V' || fc == 'W' || fc == 'X' || fc == 'Y' || fc == 'Z') {
                profileIconText.setBackgroundResource(R.drawable.round_layout);
            } else {
                profileIconText.setBackgroundResource(R.drawable.round_layout_blue);
            }


            myProfileLink.setText(session.getFullName());
            // The language spinner of this layout is hidden; the activity's toolbar icon switches
            // the language.
            languageSpinner.setVisibility(View.GONE);
            myProfileText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each link dismisses the menu and starts the target screen without finishing
                    // this activity, so Back returns here.
                    dismiss();
                    Intent myProfileIntent = new Intent(getApplicationContext(), MyProfileActivity.class);
                    startActivity(myProfileIntent);
                }
            });
            profileIconText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    Intent profileIconIntent = new Intent(getApplicationContext(), MyProfileActivity.class);
                    startActivity(profileIconIntent);
                }
            });
            pastOrdersLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    Intent pastOrdersIntent = new Intent(getApplicationContext(), PastOrdersAndStatsActivity.class);
                    startActivity(pastOrdersIntent);
                }
            });
            helpLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    Intent helpIntent = new Intent(getApplicationContext(), HelpActivity.class);
                    startActivity(helpIntent);
                }
            });
            logoutLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    showLogoutDialog();
                }
            });
            changePasswordLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    Intent changePasswordActivity = new Intent(getApplicationContext(), Activity_resetpass.class);
                    startActivity(changePasswordActivity);
                }
            });
        }
    }

    /**
     * Chooses between the codes N and E for AppState.sortOrder. Picking a radio button stores the
     * code and restarts the activity at once, while close only dismisses.
     */
    class SortDialog extends Dialog {
        public Context context;
        TextView closeButton, applyButton;
        String selectedOrder = "";

        public SortDialog(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.list_sorting_order);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            context = getContext();
            closeButton = (TextView) findViewById(R.id.close_btn);
            applyButton = (TextView) findViewById(R.id.submit_btn);
            applyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Writes selectedOrder, which stays empty until a radio change sets it.
                    AppState.sortOrder = selectedOrder;
                    dismiss();
                    Intent intent = new Intent(getApplicationContext(), Activity_three.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    finish();
                }
            });
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            RadioGroup radioOrderBy = (RadioGroup) findViewById(R.id.radioGroup1);
            RadioButton checkNewOrders = (RadioButton) findViewById(R.id.radio0);
            RadioButton checkEarliestOrders = (RadioButton) findViewById(R.id.radio1);
            // The initial checks are set before the change listener is attached, so restoring the
            // saved order does not fire the listener and restart the activity. Only N checks
            // radio0; any other value, empty included, checks radio1.
            if (AppState.sortOrder.equalsIgnoreCase("N")) {
                checkNewOrders.setChecked(true);
                checkEarliestOrders.setChecked(false);
            } else {
                checkNewOrders.setChecked(false);
                checkEarliestOrders.setChecked(true);
            }
            radioOrderBy.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.radio0) {
                        selectedOrder = "N";
                        AppState.sortOrder = "N";
                        dismiss();
                        Intent intent = new Intent(getApplicationContext(), Activity_three.class);
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                        finish();
                    } else if (checkedId == R.id.radio1) {
                        selectedOrder = "E";
                        AppState.sortOrder = "E";
                        dismiss();
                        Intent intent = new Intent(getApplicationContext(), Activity_three.class);
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                        finish();
                    } else {
                        // Reached with -1 when the group is cleared. The choice then falls back to
                        // N without a restart.
                        selectedOrder = "N";
                    }
                }
            });
        }
    }

    ProfileDialog profileDialog;
    SortDialog sortDialog;
    FilterDialog filterDialog;

    ImageView sortButton, backButton, filterButton, filterBadge, profilePic, fleetImage;
    ImageView filterClick;
    Context appContext;
    NetworkChecker networkChecker;
    TextView profileIcon;
    SessionManager session;
    ApiClient webService;
    com.welnovik.drabetor_vender.adapters.OrdersAdapter3 adapter;
    private RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    LinearLayout shimmerLayout1, shimmerLayout2, shimmerLayout3;
    SwipeRefreshLayout swipeRefresh;
    ShimmerFrameLayout shimmerView1, shimmerView2, shimmerView3;
    TextView loadMoreText, noDataText;
    /**
     * currentPage is the next page to request and starts at 1. pageCount stays 0 until the first
     * reply gives the total row count. pageSize is sent with each request as text.
     */
    int currentPage = 1, pageCount = 0, pageSize = 100;
    /**
     * canLoadMore stops a second load-more request while one is pending, and is re-armed when the
     * item count changes.
     */
    boolean canLoadMore = true, rememberMe;
    /**
     * Item count at the last load-more trigger, compared on each scroll to tell whether the
     * requested page has arrived.
     */
    int lastItemCount = 0;
    /**
     * True until the first page arrives. That reply builds the layout manager and adapter, and
     * later replies only notify.
     */
    boolean firstPage = true;
    private String truckCode = "", driverCode = "";
    /**
     * Pages are appended here. The adapter receives this list with the first page and is only
     * notified after that.
     */
    List<Datum> orders = new ArrayList<>();
    FirebaseAnalytics analytics;
    BaseActivity baseInstance;
    List<String> unusedList = new ArrayList<>();


    /**
     * Count views of the fleet summary dialog. They are bound in showFleetSummaryDialog each time
     * the dialog is built and written by loadFleetSummary.
     */
    private TextView totalDriversCount;
    private TextView approvedDriversCount;
    private TextView pendingDriversCount;
    private TextView rejectedDriversCount;
    private TextView totalTrucksCount;
    private TextView approvedTrucksCount;
    private TextView pendingTrucksCount;
    private TextView rejectedTrucksCount;
    private HorizontalScrollView truckTypeScroll;
    private TextView noTruckTypeText;
    private LinearLayout truckTypeContainer;


    /**
     * Must run after showFleetSummaryDialog has bound the count views, since both branches write
     * to them. Offline it shows dashes; online it sends a GET to the base URL with the user code
     * appended and fills the counts from the reply.
     */
    private void loadFleetSummary(final ProgressDialog progressDialog) {
        try {
            if (!networkChecker.isConnected()) {
                AppUtils.showToast(appContext, getResources().getString(R.string.no_internet_connection));

                totalDriversCount.setText("-");
                approvedDriversCount.setText("-");
                pendingDriversCount.setText("-");
                rejectedDriversCount.setText("-");

                totalTrucksCount.setText("-");
                approvedTrucksCount.setText("-");
                pendingTrucksCount.setText("-");
                rejectedTrucksCount.setText("-");

            } else {
                String appendUrl = session.getUserCode();

                String mapUrl = com.welnovik.drabetor_vender.Utils.ApiUrls.baseUrl + appendUrl;

                AppUtils.logMessage("URL:::>>> " + mapUrl);

                StringRequest jsonRequest = new StringRequest(Request.Method.GET, mapUrl,
                        new com.android.volley.Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                // The progress dialog belongs to the caller and is closed here and
                                // in the error listener, whatever the reply holds.
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                AppUtils.logMessage("Response:::>>> " + response);
                                try {
                                    // JSONTokener reads the first JSON value of the body, and
                                    // toString writes it back out as text before it is parsed as
                                    // an object.
                                    String jsonResponse = new JSONTokener(response).nextValue().toString();
                                    JSONObject responseJsonObject = new JSONObject(jsonResponse);
                                    String mStatus = responseJsonObject.getString("status");
                                    AppUtils.logMessage("mStatus:::> " + mStatus);
                                    if (mStatus.equalsIgnoreCase("1")) {
                                        JSONObject mMainObj = responseJsonObject.getJSONObject("message");
                                        JSONArray mTableArray = mMainObj.getJSONArray("Table");
                                        JSONArray mTable1Array = mMainObj.getJSONArray("Table1");

                                        // Rows of Table are read by fixed position: 0 to 2 are
                                        // driver pending, approved and rejected, and 3 to 5 are
                                        // the same three for trucks. All six are parsed before any
                                        // view is written, so with fewer than six rows the
                                        // exception is caught below and every count keeps its old
                                        // text.
                                        int totalDriversApproved = Integer.parseInt(mTableArray.getJSONObject(1).getString("totalcount"));  // VALUE 1
                                        int totalDriversPending = Integer.parseInt(mTableArray.getJSONObject(0).getString("totalcount")); // VALUE 0
                                        int totalDriversRejected = Integer.parseInt(mTableArray.getJSONObject(2).getString("totalcount")); // VALUE 2

                                        int totalTrucksApproved = Integer.parseInt(mTableArray.getJSONObject(4).getString("totalcount"));  // VALUE 4
                                        int totalTrucksPending = Integer.parseInt(mTableArray.getJSONObject(3).getString("totalcount")); // VALUE 3
                                        int totalTrucksRejected = Integer.parseInt(mTableArray.getJSONObject(5).getString("totalcount")); // VALUE 5

                                        // Totals are the sums of the three states, e.g. 5
                                        // approved, 2 pending and 1 rejected give 8.
                                        int totalDrivers = totalDriversApproved + totalDriversPending + totalDriversRejected;
                                        totalDriversCount.setText(String.valueOf(totalDrivers));
                                        approvedDriversCount.setText(String.valueOf(totalDriversApproved));
                                        pendingDriversCount.setText(String.valueOf(totalDriversPending));
                                        rejectedDriversCount.setText(String.valueOf(totalDriversRejected));

                                        int totalTrucks = totalTrucksApproved + totalTrucksPending + totalTrucksRejected;
                                        totalTrucksCount.setText(String.valueOf(totalTrucks));
                                        approvedTrucksCount.setText(String.valueOf(totalTrucksApproved));
                                        pendingTrucksCount.setText(String.valueOf(totalTrucksPending));
                                        rejectedTrucksCount.setText(String.valueOf(totalTrucksRejected));

                                        // Table1 holds the per-truck-type rows drawn below the
                                        // counts.
                                        showTruckTypeSummary(mTable1Array);

                                    } else {
                                        AppUtils.showToast(Activity_three.this, getResources().getString(R.string.alert_something_went_wrong));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        AppUtils.showToast(Activity_three.this, getResources().getString(R.string.alert_something_went_wrong));
                    }
                }) {
                    @Override
                    public String getBodyContentType() {
                        return "application/json; charset=utf-8";
                    }
                };

                // The request runs on Volley's shared queue, and Volley delivers both listeners on
                // the main thread, so they can touch views directly.
                VolleySingleton.getInstance(Activity_three.this).addToRequestQueue(jsonRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void selectBottomTab() {
        super.selectTab(3);
    }

    /**
     * Sets up the toolbar, the language toggle, the profile initial and the dialog buttons, then
     * starts the first page load and attaches the scroll and refresh listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three);
        getSupportActionBar().hide();
        // The translucent status flag is added and then cleared again, leaving the bar opaque.
        // With system bar backgrounds drawn, the activity then paints the bar white and asks for
        // dark status icons on newer versions.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.WHITE);
        }

        analytics = FirebaseAnalytics.getInstance(this);
        baseInstance = new BaseActivity();
        appContext = this;

        networkChecker = new NetworkChecker(Activity_three.this);
        selectBottomTab();

        webService = new ApiClient(Activity_three.this);
        session = new SessionManager(Activity_three.this);
        sortButton = (ImageView) findViewById(R.id.img_sort);
        filterButton = (ImageView) findViewById(R.id.img_filter);
        filterBadge = (ImageView) findViewById(R.id.img_filter_badge);
        profilePic = (ImageView) findViewById(R.id.img_profilepic);
        fleetImage = (ImageView) findViewById(R.id.image_toolbar_fleet_summary);
        profileIcon = (TextView) findViewById(R.id.text_profilepic);
        ImageView imgLang = (ImageView) findViewById(R.id.img_lang);

        // The icon shows the current language, and a tap switches to the other one. The saved
        // language changes first, then the locale, then the activity finishes and restarts with no
        // transition, so every string is loaded again.
        if (session.getLanguage().equals("ar")) {
            Glide.with(this).load(R.drawable.language_ar).into(imgLang);

            imgLang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    new SessionManager(Activity_three.this).setLanguage("en");

                    setLocale(com.zeugmasolutions.localehelper.Locales.INSTANCE.getEnglish());

                    finish();
                    Intent refresh = new Intent(Activity_three.this, Activity_three.class);
                    refresh.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    overridePendingTransition(0, 0);
                    startActivity(refresh);
                    overridePendingTransition(0, 0);
                }
            });
        } else {
            Glide.with(this).load(R.drawable.language_en).into(imgLang);

            imgLang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    new SessionManager(Activity_three.this).setLanguage("ar");

                    setLocale(com.zeugmasolutions.localehelper.Locales.INSTANCE.getArabic());

                    finish();
                    Intent refresh = new Intent(Activity_three.this, Activity_three.class);
                    refresh.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    overridePendingTransition(0, 0);
                    startActivity(refresh);
                    overridePendingTransition(0, 0);
                }
            });
        }

        // Same rule as the profile dialog: the display name must not be empty, and its first
        // character picks the badge background by the same letter ranges.
        final char firstChar = session.getDisplayName().charAt(0);
        profileIcon.setText("" + firstChar);

        if (firstChar == 'A' || firstChar == 'B' || firstChar == 'C' || firstChar == 'D' || firstChar == 'E' || firstChar == 'F' || firstChar == 'G') {
            profileIcon.setBackgroundResource(R.drawable.round_layout_green);
        } else if (firstChar == 'H' || firstChar == 'I' || firstChar == 'J' || firstChar == 'K' || firstChar == 'L' || firstChar == 'M' || firstChar == 'N') {
            profileIcon.setBackgroundResource(R.drawable.round_layout_blue);
        } else if (firstChar == 'O' || firstChar == 'P' || firstChar == 'Q' || firstChar == 'R' || firstChar == 'S' || firstChar == 'T' || firstChar == 'U') {
            profileIcon.setBackgroundResource(R.drawable.round_layout_yello);
        } else if (firstChar == 'V' || firstChar == 'W' || firstChar == 'X' || firstChar == 'Y' || firstChar == 'Z') {
            profileIcon.setBackgroundResource(R.drawable.round_layout);
        } else {
            profileIcon.setBackgroundResource(R.drawable.round_layout_blue);
        }



        // filterApplied is static in AppState, so the badge reflects the last submit or close in
        // the filter dialog across the restart that follows it.
        if (AppState.filterApplied){
            filterBadge.setVisibility(View.VISIBLE);
        } else{
            filterBadge.setVisibility(View.GONE);
        }


        // The picture and the initial both open a new profile dialog, kept in profileDialog so
        // that onPause and onDestroy can dismiss it.
        profilePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    profileDialog = new ProfileDialog(Activity_three.this);
                    profileDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        profileIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    profileDialog = new ProfileDialog(Activity_three.this);
                    profileDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    filterDialog = new FilterDialog(Activity_three.this);
                    filterDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The filter button is hidden right after its listener is set; filter_click, further down,
        // opens Activity_filter.
        filterButton.setVisibility(View.GONE);

        sortButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    sortDialog = new SortDialog(Activity_three.this);
                    sortDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The fleet icon ends hidden in both branches. Only when the flag is not Y does it also
        // get a handler that opens the summary dialog.
        if (session.isFleetSummaryEnabled().equalsIgnoreCase("Y")) {
            fleetImage.setVisibility(View.GONE);
        } else {
            fleetImage.setVisibility(View.GONE);
            fleetImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFleetSummaryDialog();
                }
            });
        }

        backButton = (ImageView) findViewById(R.id.back_click);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        filterClick = (ImageView) findViewById(R.id.filter_click);
        filterClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Activity_filter.class);
                intent.putExtra("mpage", "H");
                startActivity(intent);
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.col_recycler_view);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.col_swipeRefresh);
        shimmerView1 = (ShimmerFrameLayout) findViewById(R.id.col_shimmer_view_container);
        shimmerView2 = (ShimmerFrameLayout) findViewById(R.id.col_shimmer_view_container1);
        shimmerView3 = (ShimmerFrameLayout) findViewById(R.id.col_shimmer_view_container2);
        shimmerLayout1 = (LinearLayout) findViewById(R.id.col_llShimmer);
        shimmerLayout2 = (LinearLayout) findViewById(R.id.col_llShimmer1);
        shimmerLayout3 = (LinearLayout) findViewById(R.id.col_llShimmer2);
        loadMoreText = (TextView) findViewById(R.id.col_tvLoadMore);
        noDataText = (TextView) findViewById(R.id.col_tvNoData);
        // The first page loads behind the shimmer placeholders before any scroll or refresh
        // listener exists.
        loadDashboard(false);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls count. A changed item count shows the last page arrived
                // and re-arms the trigger. It fires when the last visible position reaches the
                // final item, e.g. position 99 of 100, and asks for the next page while pageCount
                // is 0 (unknown) or currentPage has not passed it. With 250 rows pageCount is 3,
                // so requests stop once currentPage reaches 4.
                if (dy > 0) {
                    int visibleItemCount = layoutManager.findLastVisibleItemPosition();
                    int totalItemCount = recyclerView.getAdapter().getItemCount();
                    if (lastItemCount != totalItemCount) {
                        canLoadMore = true;
                    }
                    if (visibleItemCount >= (totalItemCount - 1) && canLoadMore) {
                        canLoadMore = false;
                        lastItemCount = totalItemCount;
                        if (pageCount == 0) {
                            loadDashboard(true);
                        } else if (currentPage <= pageCount) {
                            loadDashboard(true);
                        }
                    }
                }
            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner is hidden at once, because reloadList shows the shimmer as
                // its own loading sign.
                swipeRefresh.setRefreshing(false);
                reloadList();
            }
        });
    }

    private void clearPlaceholder() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each dialog is dismissed if one was ever created, so no dialog window outlives the
        // activity's window.
        if (profileDialog != null) {
            profileDialog.dismiss();
        }
        if (filterDialog != null) {
            filterDialog.dismiss();
        }
        if (sortDialog != null) {
            sortDialog.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dialogs are also closed on pause, so a dialog left open goes away when another screen,
        // such as the profile page, comes to the front.
        if (profileDialog != null) {
            profileDialog.dismiss();
        }
        if (filterDialog != null) {
            filterDialog.dismiss();
        }
        if (sortDialog != null) {
            sortDialog.dismiss();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs a screen view to Firebase Analytics on every resume, with AppConstants.screenName
        // and this class's simple name.
        Bundle params = new Bundle();
        params.putString("screen_name", AppConstants.screenName);
        params.putString("screen_class", Activity_three.class.getSimpleName());
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

    private void showLogoutDialog() {
        // The confirm button saves the current remember-me flag back, hands over to
        // LogoutHelper.logout with the application context, and finishes this activity. Cancel
        // only closes the alert.
        new com.developer.kalert.KAlertDialog(Activity_three.this, 3)
                .setTitleText(getString(R.string.confirmation))
                .setContentText(getString(R.string.Areyousureyouwanttologout))
                .setCancelText(getString(R.string.cancel))
                .confirmButtonColor(R.color.orange_button, Activity_three.this)
                .cancelButtonColor(R.color.red, Activity_three.this)
                .setConfirmText(getString(R.string.ok))
                .showCancelButton(true)
                .setCancelClickListener(new com.developer.kalert.KAlertDialog.KAlertClickListener() {
                    @Override
                    public void onClick(com.developer.kalert.KAlertDialog kAlertDialog) {
                        kAlertDialog.cancel();
                    }
                })
                .setConfirmClickListener(new com.developer.kalert.KAlertDialog.KAlertClickListener() {
                    @Override
                    public void onClick(com.developer.kalert.KAlertDialog kAlertDialog) {
                        kAlertDialog.cancel();
                        rememberMe = session.isRememberMe();
                        session.setRememberMe(rememberMe);
                        LogoutHelper.logout(getApplicationContext());
                        finish();
                    }
                }).show();
    }

    @SuppressLint("SetTextI18n")
    private void showTruckTypeSummary(JSONArray mTruckTypeSummaryArray) {
        try {
            if (mTruckTypeSummaryArray.length() != 0) {
                truckTypeScroll.setVisibility(View.VISIBLE);
                noTruckTypeText.setVisibility(View.GONE);


                for (int i = 0; i < mTruckTypeSummaryArray.length(); i++) {
                    JSONObject truckTypeObject = mTruckTypeSummaryArray.getJSONObject(i);

                    String truckType = truckTypeObject.getString("trucktype");
                    String subTruckType = " (" + truckTypeObject.getString("subtrucktype") + ")";
                    String truckCount = truckTypeObject.getString("noofcount");

                    LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // Inflated with no parent, so the layout_ attributes of the row's root are not
                    // applied and addView gives the row default layout params.
                    @SuppressLint("ResourceType") View view = inflater.inflate(R.layout.row_fleet_summary_count_item, null);

                    TextView truckTypeText = (TextView) view.findViewById(R.id.text_row_fleet_summary_truck_type);
                    TextView subTruckTypeText = (TextView) view.findViewById(R.id.text_row_fleet_summary_sub_truck_type);
                    TextView truckCountText = (TextView) view.findViewById(R.id.text_row_fleet_summary_sub_truck_type_count);

                    truckTypeText.setText(truckType);
                    subTruckTypeText.setText(subTruckType);
                    truckCountText.setText(truckCount);

                    truckTypeContainer.addView(view);
                }

            } else {
                truckTypeScroll.setVisibility(View.GONE);
                noTruckTypeText.setVisibility(View.VISIBLE);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new dialog on every call and rebinds the activity's count and truck-type fields to
     * its views before loadFleetSummary runs, which is the order that method depends on.
     */
    public void showFleetSummaryDialog() {
        try {
            final Dialog dialog = new Dialog(Activity_three.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_fleet_summary);

            totalDriversCount = (TextView) dialog.findViewById(R.id.text_fleet_summary_total_drivers_count);
            approvedDriversCount = (TextView) dialog.findViewById(R.id.text_fleet_summary_total_drivers_approved_count);
            pendingDriversCount = (TextView) dialog.findViewById(R.id.text_fleet_summary_total_drivers_approved_pending_count);
            rejectedDriversCount = (TextView) dialog.findViewById(R.id.text_fleet_summary_total_drivers_rejected_count);

            totalTrucksCount = (TextView) dialog.findViewById(R.id.text_fleet_summary_total_trucks_count);
            approvedTrucksCount = (TextView) dialog.findViewById(R.id.text_fleet_summary_total_trucks_approved_count);
            pendingTrucksCount = (TextView) dialog.findViewById(R.id.text_fleet_summary_total_trucks_approved_pending_count);
            rejectedTrucksCount = (TextView) dialog.findViewById(R.id.text_fleet_summary_total_trucks_rejected_count);

            noTruckTypeText = (TextView) dialog.findViewById(R.id.text_dialog_fleet_summary_truck_type_no_data);

            truckTypeContainer = (LinearLayout) dialog.findViewById(R.id.linear_dialog_fleet_summary_truck_type_container);
            truckTypeScroll = (HorizontalScrollView) dialog.findViewById(R.id.horizontal_view_dialog_fleet_summary_truck_type);

            FrameLayout cancelButton = (FrameLayout) dialog.findViewById(R.id.frame_dialog_fleet_summary_cancel);
            // The user cannot cancel the progress dialog; it closes when the request answers or
            // when the cancel button is pressed. Its custom layout is set after show(), because
            // ProgressDialog installs its own content when first shown and would replace a layout
            // set earlier.
            final ProgressDialog progressDialog = new ProgressDialog(Activity_three.this);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.show();
            progressDialog.setContentView(R.layout.my_progress);


            // The request starts before the summary dialog is shown, but its views are already
            // bound, so a reply that comes early is still drawn.
            loadFleetSummary(progressDialog);


            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            });

            // Background and full width are set after show(), once the dialog's window is in
            // place.
            dialog.show();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts paging back in its first-page state and clears the rows, detaching the adapter so
     * nothing draws from the emptied list. Setting firstPage to true makes the next reply build a
     * new layout manager and adapter.
     */
    public void reloadList() {
        currentPage = 1;
        pageCount = 0;
        canLoadMore = true;
        lastItemCount = 0;
        firstPage = true;
        orders.clear();
        recyclerView.setAdapter(null);
        loadDashboard(false);
    }

    /**
     * Three placeholder blocks animate while a first or reloaded page loads; hideShimmer undoes
     * both steps for each of them.
     */
    void showShimmer() {
        shimmerView1.startShimmer();
        shimmerLayout1.setVisibility(View.VISIBLE);
        shimmerView2.startShimmer();
        shimmerLayout2.setVisibility(View.VISIBLE);
        shimmerView3.startShimmer();
        shimmerLayout3.setVisibility(View.VISIBLE);
    }

    void hideShimmer() {
        shimmerView1.stopShimmer();
        shimmerLayout1.setVisibility(View.GONE);
        shimmerView2.stopShimmer();
        shimmerLayout2.setVisibility(View.GONE);
        shimmerView3.stopShimmer();
        shimmerLayout3.setVisibility(View.GONE);
    }

    /**
     * Requests page currentPage using the filters held in AppState. A load-more request shows the
     * footer text, while a first or reloaded page shows the shimmer; both callbacks hide whichever
     * was shown.
     */
    public void loadDashboard(final boolean loadMore) {
        if (loadMore) {
            loadMoreText.setVisibility(View.VISIBLE);
        } else {
            showShimmer();
        }
        noDataText.setVisibility(View.GONE);
        if (session.getUserType().equalsIgnoreCase(com.welnovik.drabetor_vender.Utils.IntentKeys.USER_TYPE_TRANSPORTER)) {
            // For transporters, a user code starting with D is sent as the driver code and any
            // other code as the truck code. Every other user type is sent as a driver.
            if (session.getUserCode().startsWith("D")) {
                truckCode = "";
                driverCode = session.getUserCode();
            } else {
                truckCode = session.getUserCode();
                driverCode = "";
            }
        } else {
            truckCode = "";
            driverCode = session.getUserCode();
        }

        // Dates come from AppState.filterStartDate and filterEndDate through AppUtils.formatDate.
        // pageSize goes as a string and currentPage as a number.
        DashBoardReqParams dashBoardReqParams = new DashBoardReqParams(AppUtils.formatDate(AppState.filterStartDate), AppUtils.formatDate(AppState.filterEndDate),
                truckCode, driverCode, "", pageSize + "", currentPage, "45",
                AppState.deviceId, session.getToken(), AppState.moveType, AppState.filterTruckTypeCode, AppState.filterOrderId);

        // On Android, Retrofit's enqueue runs the call off the main thread and calls back on it,
        // so the callbacks update views directly.
        RetrofitClient.getInstance().getApiService().getDashboard(com.welnovik.drabetor_vender.Utils.ApiUrls.dashboardUrl, dashBoardReqParams).enqueue(new Callback<DashBoardResponce>() {
            @Override
            public void onResponse(Call<DashBoardResponce> call, Response<DashBoardResponce> response) {
                if (loadMore) {
                    loadMoreText.setVisibility(View.GONE);
                } else {
                    hideShimmer();
                }
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        DashBoardResponce responce = response.body();
                        if (responce.getStatus().equals("1")) {
                            noDataText.setVisibility(View.GONE);
                            // A status 1 reply needs at least one row, since the page count is
                            // read from the first row's total, e.g. 250 rows over pageSize 100
                            // give ceil(2.5) = 3 pages. currentPage then moves on to the next page
                            // to request.
                            pageCount = (int) Math.ceil(Double.parseDouble("" + responce.getData().get(0).getTotalRowCount()) / pageSize);
                            currentPage++;
                            orders.addAll(responce.getData());
                            // The first page builds the layout manager and adapter over orders;
                            // later pages only append to orders and notify the adapter.
                            if (firstPage) {
                                firstPage = false;
                                layoutManager = new LinearLayoutManager(Activity_three.this);
                                recyclerView.setLayoutManager(layoutManager);
                                adapter = new com.welnovik.drabetor_vender.adapters.OrdersAdapter3(Activity_three.this, orders);
                                recyclerView.setAdapter(adapter);
                            } else {
                                adapter.notifyItemInserted(orders.size());
                                adapter.notifyDataSetChanged();
                            }
                        } else if (responce.getStatus().equals("3")) {
                            // Status 3 calls clearPlaceholder and leaves the no-data text hidden.
                            clearPlaceholder();
                        } else {
                            // Any other status marks the list as empty with the no-data text. A
                            // null body shows nothing at all.
                            noDataText.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // A non-2xx reply only shows a toast. currentPage does not advance, so the
                    // same page is asked for next time.
                    Toast.makeText(Activity_three.this, getString(R.string.somethingwentwrong), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<DashBoardResponce> call, Throwable t) {
                t.printStackTrace();
                // A failed call shows the no-data text and a toast, and currentPage stays
                // unchanged. After a failed load-more the item count equals the count at the
                // trigger, so scrolling does not re-arm it; a pull-to-refresh starts over through
                // reloadList.
                noDataText.setVisibility(View.VISIBLE);
                Toast.makeText(Activity_three.this, getString(R.string.somethingwentwrong), Toast.LENGTH_SHORT).show();
                if (loadMore) {
                    loadMoreText.setVisibility(View.GONE);
                } else {
                    hideShimmer();
                }
            }
        });
    }

}
