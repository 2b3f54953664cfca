/*
 * Shows the details of one load inquiry or order, filled entirely from the launching Intent's
 * extras with no server call when the screen opens. The "page" extra picks which sections are
 * shown; the "I" page also sets up the quotation and bid-history controls. QuotationDialog posts a
 * quote and BidHistoryDialog fetches past bids, each through an inner AsyncTask. The dialogs,
 * their tasks and onCreate share the activity fields loadInquiryNo, quotationCost, remarks and
 * response. Server date strings pass through formatDate, then convertToLocalTime or
 * formatTimestamp, before display.
 */
package com.welnovik.drabetor_vender;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welnovik.drabetor_vender.Helper.ApiClient;
import com.welnovik.drabetor_vender.Helper.NetworkChecker;
import com.welnovik.drabetor_vender.Helper.SessionManager;
import com.welnovik.drabetor_vender.Utils.AppConstants;
import com.welnovik.drabetor_vender.Utils.BaseActivity;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_List_Detail extends BaseActivity {

    /**
     * Created in onCreate and used by the background tasks for the vendor id.
     */
    SessionManager sessionHelper;
    /**
     * Used by BidHistoryTask for the GET call and its messages; QuotationSubmitTask builds its own
     * ApiClient.
     */
    ApiClient networkHelper;
    NetworkChecker dialogHelper;
    TextView inquiryIdText, amountText, issueDateText, pickupDateText, fromText, toText, truckSizeText, goodsDescriptionText,
            sourceRemarksText, vendorRemarksText, cargoTypeText, goodsWeightText, loadingTimeText, unloadingTimeText,
            lastModifiedText, bidClosingDateText, expireDateText, statusText, destinationAddressText, sourceAddressText, minAmountText,
            maxAmountText, truckCountText, quotationButton, historyButton;
    TextView documentsButton, driverDetailButton;

    /**
     * loadInquiryNo is set in onCreate and read later by click handlers and both tasks.
     * quotationCost and remarks are first filled from extras on the "I" page and then overwritten
     * on each submit, so the dialog reopens with the last values. response holds the raw reply of
     * whichever task ran last. currency keeps a space on each side so that text like "Max Bid " +
     * currency + amount reads "Max Bid  AED 1,500".
     */
    String loadInquiryNo, quotationCost = "", remarks, response, currency = " AED ";
    ImageView backButton;
    LinearLayout orderLayout, inquiryLayout, amountInquiryLayout, dateTimeInquiryLayout, bidLayout;

    FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_details);

        // Adding FLAG_TRANSLUCENT_STATUS and then clearing it leaves only
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set. That flag is what lets setStatusBarColor below
        // take effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Status bar colouring needs API 21 or higher. The light-status-bar flag asks for dark
        // icons on the white bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            getWindow().setStatusBarColor(Color.WHITE);
        }

        sessionHelper = new SessionManager(this);
        networkHelper = new ApiClient(this);
        dialogHelper = new NetworkChecker(this);

        minAmountText = (TextView) findViewById(R.id.txt_minamount);
        maxAmountText = (TextView) findViewById(R.id.txt_maxamount);
        truckCountText = (TextView) findViewById(R.id.txt_nooftruck);
        bidLayout = (LinearLayout) findViewById(R.id.layout_bid_display);

        bidClosingDateText = (TextView) findViewById(R.id.txt_bitclosingdate);
        lastModifiedText = (TextView) findViewById(R.id.txt_lastmdate);
        backButton = (ImageView) findViewById(R.id.back_btn);
        inquiryIdText = (TextView) findViewById(R.id.txt_id);
        amountText = (TextView) findViewById(R.id.txt_amount);

        issueDateText = (TextView) findViewById(R.id.txt_idate);
        pickupDateText = (TextView) findViewById(R.id.txt_pdate);
        fromText = (TextView) findViewById(R.id.txt_from);
        toText = (TextView) findViewById(R.id.txt_to);
        truckSizeText = (TextView) findViewById(R.id.txt_trucksize);
        goodsDescriptionText = (TextView) findViewById(R.id.txt_gooddes);
        sourceRemarksText = (TextView) findViewById(R.id.txt_sremarks);
        vendorRemarksText = (TextView) findViewById(R.id.txt_yremarks);
        cargoTypeText = (TextView) findViewById(R.id.txt_ctype);
        goodsWeightText = (TextView) findViewById(R.id.txt_goodw);
        loadingTimeText = (TextView) findViewById(R.id.txt_ltime);
        unloadingTimeText = (TextView) findViewById(R.id.txt_utime);
        documentsButton = (TextView) findViewById(R.id.txt_documents);
        driverDetailButton = (TextView) findViewById(R.id.txt_driverdetail);
        expireDateText = (TextView) findViewById(R.id.txt_expiredate);
        statusText = (TextView) findViewById(R.id.txt_status);
        quotationButton = (TextView) findViewById(R.id.txt_quatation);
        historyButton = (TextView) findViewById(R.id.txt_history);
        orderLayout = (LinearLayout) findViewById(R.id.order_layout);
        inquiryLayout = (LinearLayout) findViewById(R.id.inquiry_layout);

        amountInquiryLayout = (LinearLayout) findViewById(R.id.amount_inqury);
        dateTimeInquiryLayout = (LinearLayout) findViewById(R.id.datetime_inqury);

        // Both inquiry-only blocks start hidden; only the "I" branch below makes them visible
        // again.
        amountInquiryLayout.setVisibility(View.GONE);
        dateTimeInquiryLayout.setVisibility(View.GONE);
        LinearLayout moreLayout = (LinearLayout) findViewById(R.id.moreinfo);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The code below calls String methods straight on most extras outside any try block. Each
        // of those keys must be present in the bundle, and the bundle itself must be non-null.
        final Bundle bundle = getIntent().getExtras();


        // Any booked_from value other than the one literal checked here, including an empty one,
        // gives AED.
        if (bundle.getString("booked_from").equalsIgnoreCase("KSATRUKKER")) {
            currency = " SAR ";
        } else {
            currency = " AED ";
        }

        // If quotation_total_cost is missing or not numeric, parseDouble throws and amountText
        // keeps its layout text. On the "I" page this value is replaced further down anyway.
        try {
            String quote_total_cost = bundle.getString("quotation_total_cost");
            amountText.setText(currency + "" + formatAmount(Double.parseDouble(quote_total_cost)));
        } catch (Exception e) {

        }

        String expDate = bundle.getString("inquiry_expiry_date");
        String lastDate = bundle.getString("modified_date");

        // formatDate with 0 yields "dd MMM, yyyy hh:mm a", which is the only pattern
        // convertToLocalTime parses. For example, "03/15/2021 02:30:00 PM" becomes "15 Mar, 2021
        // 02:30 PM", and on a UTC+4 device that shows as "15 Mar, 2021 06:30 PM". An unparseable
        // input gives "-" at both steps.
        lastModifiedText.setText(convertToLocalTime(formatDate(lastDate, 0)));
        bidClosingDateText.setText(convertToLocalTime(formatDate(expDate, 0)));

        destinationAddressText = (TextView) findViewById(R.id.txt_desadd);
        sourceAddressText = (TextView) findViewById(R.id.txt_soadd);

        // The inquiry_destination_addr extra fills destinationAddressText. Both an empty value and
        // the literal text "null" show as "-".
        String sourceAddress = bundle.getString("inquiry_destination_addr");
        if (!sourceAddress.equalsIgnoreCase("") && !sourceAddress.equalsIgnoreCase("null")) {
            destinationAddressText.setText(sourceAddress);
        } else {
            destinationAddressText.setText("-");
        }

        String destinationAddress = bundle.getString("inquiry_source_addr");
        if (!destinationAddress.equalsIgnoreCase("") && !destinationAddress.equalsIgnoreCase("null")) {
            sourceAddressText.setText(destinationAddress);
        } else {
            sourceAddressText.setText("-");
        }

        try {
            String noOfTruck = bundle.getString("NoOfTruck");

            // A single space also counts as empty. Any exception in this block leaves the truck
            // count at its layout text.
            if (!noOfTruck.equalsIgnoreCase("") && !noOfTruck.equalsIgnoreCase(" ") && !noOfTruck.equalsIgnoreCase(null)) {
                truckCountText.setText(noOfTruck);
            } else {
                truckCountText.setText("-");
            }

        } catch (Exception e) {

        }

        // "O" hides the more-info, order and inquiry sections and shows only the status. "H" and
        // "HI" hide order and inquiry and add the expiry date, and "HI" also removes the id view.
        // "I" is the full bidding view. Any other value runs none of these branches.
        String page = bundle.getString("page");
        if (page.equalsIgnoreCase("O")) {

            moreLayout.setVisibility(View.GONE);
            orderLayout.setVisibility(View.GONE);
            inquiryLayout.setVisibility(View.GONE);
            String status = bundle.getString("status1");
            statusText.setText(status);

        } else if (page.equalsIgnoreCase("H")) {

            orderLayout.setVisibility(View.GONE);
            inquiryLayout.setVisibility(View.GONE);

            String eDate = bundle.getString("expirydate");
            expireDateText.setText(formatDate(eDate, 0));


            String status = bundle.getString("status1");
            statusText.setText(status);

        } else if (page.equalsIgnoreCase("HI")) {

            orderLayout.setVisibility(View.GONE);
            inquiryLayout.setVisibility(View.GONE);

            inquiryIdText.setVisibility(View.GONE);
            String eDate = bundle.getString("expirydate");
            expireDateText.setText(formatDate(eDate, 0));

            String status = bundle.getString("status1");
            statusText.setText(status);

        } else if (page.equalsIgnoreCase("I")) {

            // INVISIBLE keeps the id's space in the layout, while the "HI" branch uses GONE and
            // collapses it.
            inquiryIdText.setVisibility(View.INVISIBLE);
            amountInquiryLayout.setVisibility(View.VISIBLE);
            dateTimeInquiryLayout.setVisibility(View.VISIBLE);

            orderLayout.setVisibility(View.GONE);
            inquiryLayout.setVisibility(View.GONE);

            String eDate = bundle.getString("expirydate");
            expireDateText.setText(formatDate(eDate, 0));

            String status = bundle.getString("status1");
            statusText.setText(status);

            String maxAmont = bundle.getString("inquiry_max_amount");
            String minAmount = bundle.getString("inquiry_min_rate");

            // When the minimum rate is "0" or empty, the maximum amount is shown as the lowest bid
            // instead. If both are "0" or empty, " - " is shown.
            if (minAmount.equalsIgnoreCase("0") || minAmount.equalsIgnoreCase("")) {

                if (!maxAmont.equalsIgnoreCase("0") && !maxAmont.equalsIgnoreCase("")) {
                    try {
                        minAmountText.setText("Lowest Bid" + currency + formatAmount(Double.parseDouble(maxAmont)));
                    } catch (Exception e8) {

                    }
                } else {
                    minAmountText.setText(" - ");

                }
            } else {
                try {
                    minAmountText.setText("Lowest Bid" + currency + formatAmount(Double.parseDouble(minAmount)));

                } catch (Exception e) {

                }
            }

            // maxAmountText is set before the minimum is parsed. For example, with max "1500" and
            // min "", the max line shows "Max Bid  AED 1,500", then parseDouble("") throws and
            // amountText is left as it was.
            try {
                maxAmountText.setText("Max Bid " + currency + formatAmount(Double.parseDouble(maxAmont)));
                amountText.setText("Lowest Bid " + currency + formatAmount(Double.parseDouble(minAmount)));

            } catch (Exception e) {

            }


            quotationCost = bundle.getString("quotation_total_cost");
            remarks = bundle.getString("remarks");

            try {
                // This runs last, so on the "I" page amountText always ends as either the previous
                // submission or "My Previous Submission  -  ". The literals "", "0" and "NULL" in
                // any letter case count as no submission.
                if (!quotationCost.equalsIgnoreCase("") && !quotationCost.equalsIgnoreCase("0") && !quotationCost.equalsIgnoreCase("NULL")) {
                    amountText.setText("My Previous Submission " + currency + "" + formatAmount(Double.parseDouble(quotationCost)));
                } else {
                    amountText.setText("My Previous Submission  -  ");
                }
            } catch (Exception e) {

            }

            String orderStatus = bundle.getString("order_status");
            String status_code = bundle.getString("status");

            // order_status "73" takes priority over status. The button then reads "Expired" and is
            // disabled, and the bid and history views are hidden.
            if (orderStatus.equalsIgnoreCase("73")) {
                quotationButton.setText("Expired");
                bidLayout.setVisibility(View.GONE);
                historyButton.setVisibility(View.GONE);
                quotationButton.setClickable(false);
                quotationButton.setEnabled(false);
            } else if (status_code.equalsIgnoreCase("01")) {
                quotationButton.setText("Revise Quotation");
                bidLayout.setVisibility(View.VISIBLE);
                historyButton.setVisibility(View.VISIBLE);
                quotationButton.setClickable(true);
                quotationButton.setEnabled(true);
            } else if (status_code.equalsIgnoreCase("-01")) {
                quotationButton.setText("New Quotation");
                bidLayout.setVisibility(View.GONE);
                historyButton.setVisibility(View.GONE);
                quotationButton.setClickable(true);
                quotationButton.setEnabled(true);
            } else {
                quotationButton.setVisibility(View.GONE);
                historyButton.setVisibility(View.GONE);
            }

        }

        // The id is set on every page, even where the view was hidden above. The click handlers
        // and tasks read this field later.
        loadInquiryNo = bundle.getString("load_inquiry_no");
        inquiryIdText.setText(loadInquiryNo);

        // A new dialog instance is made on every tap, so each open re-inflates its views and
        // re-reads the shared fields.
        quotationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new QuotationDialog(Activity_List_Detail.this).show();
            }
        });

        historyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new BidHistoryDialog(Activity_List_Detail.this).show();
            }
        });

        String easyDate = bundle.getString("load_inquiry_shipping_date1");
        String easyTime = bundle.getString("load_inquiry_shipping_time1");

        String created_date = bundle.getString("created_date");
        issueDateText.setText(convertToLocalTime(formatDate(created_date, 0)));

        // The date-only output of formatDate is joined with the raw time extra to build
        // formatTimestamp's "dd MMM, yyyy hh:mm:ss" input. For example, "03/15/2021 12:00:00 AM"
        // plus "09:30:00" gives "15 Mar, 2021 09:30:00", which is shown as "15 Mar, 2021 09:30
        // AM". If the date fails to parse, the string starts with "-" and the result is "-".
        pickupDateText.setText(formatTimestamp(formatDate(easyDate, 1) + " " + easyTime, 0));

        String fromCity = bundle.getString("source_city");
        String fromCountry = bundle.getString("source_country");

        // City and country are joined with " , " when the city is present. The country alone is
        // used when only it is present, and "-" when neither is. Empty, "null" and a single space
        // all count as absent.
        if (!fromCity.equalsIgnoreCase("") && !fromCity.equalsIgnoreCase("null") && !fromCity.equalsIgnoreCase(" ")) {
            fromText.setText(fromCity + " , " + fromCountry);
        } else if (!fromCountry.equalsIgnoreCase("") && !fromCountry.equalsIgnoreCase("null") && !fromCountry.equalsIgnoreCase(" ")) {
            fromText.setText(fromCountry);
        } else {
            fromText.setText("-");
        }

        String toCity = bundle.getString("destination_city");
        String toCountry = bundle.getString("destination_country");

        if (!toCity.equalsIgnoreCase("") && !toCity.equalsIgnoreCase("null") && !toCity.equalsIgnoreCase(" ")) {
            toText.setText(toCity + " , " + toCountry);
        } else if (!toCountry.equalsIgnoreCase("") && !toCountry.equalsIgnoreCase("null") && !toCountry.equalsIgnoreCase(" ")) {
            toText.setText(toCountry);
        } else {
            toText.setText("-");
        }

        String truckSize = bundle.getString("truck_body_desc");
        truckSizeText.setText(truckSize);

        String goodsDescription = bundle.getString("goods_details");
        // Only the exact empty string is replaced with "-" here and in both remark fields below.
        if (goodsDescription.equalsIgnoreCase("")) {
            goodsDescriptionText.setText("-");
        } else {
            goodsDescriptionText.setText(goodsDescription);
        }

        String sRemark = bundle.getString("Remarks1");
        if (sRemark.equalsIgnoreCase("")) {
            sourceRemarksText.setText("-");
        } else {
            sourceRemarksText.setText(sRemark);
        }

        String yRemark = bundle.getString("remarks_by_Vendor");
        if (yRemark.equalsIgnoreCase("")) {
            vendorRemarksText.setText("-");
        } else {
            vendorRemarksText.setText(yRemark);
        }

        String commType = bundle.getString("Typeofcommodity");
        // Only "H" in either case maps to Hazardous; any other value, including empty, shows
        // Non-Hazardous.
        if (commType.equalsIgnoreCase("H")) {
            cargoTypeText.setText("Hazardous");
        } else {
            cargoTypeText.setText("Non-Hazardous");
        }

        String weight = bundle.getString("goods_weight");
        // The weight is shown as received with a unit appended, for example "12" becomes "12
        // TONS".
        goodsWeightText.setText(weight + " TONS");

        String ltime = bundle.getString("loading_time");
        // A missing loading time shows as "0 hrs" rather than "-"; the unloading time below does
        // the same.
        if (!ltime.equalsIgnoreCase("") && !ltime.equalsIgnoreCase("null")) {
            loadingTimeText.setText(ltime + " hrs");
        } else {
            loadingTimeText.setText("0 hrs");
        }

        String utime = bundle.getString("unloading_time");
        if (!utime.equalsIgnoreCase("") && !utime.equalsIgnoreCase("null")) {
            unloadingTimeText.setText(utime + " hrs");
        } else {
            unloadingTimeText.setText("0 hrs");
        }

        // Both the driver and documents screens receive only load_inquiry_no and must load
        // everything else themselves.
        driverDetailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent driverDetails = new Intent(getApplicationContext(), Activity_DriverDetails.class);
                driverDetails.putExtra("load_inquiry_no", loadInquiryNo);
                startActivity(driverDetails);
            }
        });

        documentsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent driverDetails = new Intent(getApplicationContext(), Activity_Documents.class);
                driverDetails.putExtra("load_inquiry_no", loadInquiryNo);
                startActivity(driverDetails);

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A screen_view analytics event is logged on every resume, not only on first creation.
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, AppConstants.SCREEN_LIST_DETAIL);
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, Activity_List_Detail.class.getSimpleName());
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

    /**
     * Dialog for entering a quote amount and a remark. It is pre-filled from the activity's
     * quotationCost and remarks when a remark exists. It checks that both fields are non-empty,
     * copies them back into those activity fields, and then starts QuotationSubmitTask. A
     * successful reply closes the dialog; a failed reply leaves it open for another try.
     */
    class QuotationDialog extends Dialog {

        public Context context;
        TextView submitButton, closeButton;
        EditText remarkEdit, quoteEdit;

        public QuotationDialog(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dialog_quotation);
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            this.context = getContext();

            submitButton = (TextView) findViewById(R.id.submit_btn);
            closeButton = (TextView) findViewById(R.id.close_btn);
            remarkEdit = (EditText) findViewById(R.id.remark_edittext);
            quoteEdit = (EditText) findViewById(R.id.quote_edittext);

            // The pre-fill depends on remarks alone. A stored cost with an empty remark leaves
            // both fields blank.
            if (remarks != null && !remarks.equalsIgnoreCase("")) {
                quoteEdit.setText(quotationCost);
                remarkEdit.setText(remarks);
            }

            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The checks run in order, so only the first empty field gets an error per
                    // tap. Whitespace-only text passes both checks.
                    if (quoteEdit.getText().toString().equalsIgnoreCase("")) {
                        quoteEdit.setError(getString(R.string.enter_valid_quote));
                    } else if (remarkEdit.getText().toString().equalsIgnoreCase("")) {
                        remarkEdit.setError(getString(R.string.enter_valid_remark));
                    } else {
                        // The activity fields must be updated before execute(), because
                        // doInBackground reads the quote and remark from them rather than from the
                        // EditTexts.
                        remarks = remarkEdit.getText().toString();
                        quotationCost = quoteEdit.getText().toString();
                        try {
                            new QuotationSubmitTask().execute();
                        } catch (Exception e) {

                        }

                    }

                }
            });

        }

        /**
         * Sends the quote through ApiClient.postData and shows the server's message. onPreExecute
         * creates the progress HUD that onPostExecute later dismisses, so the two must run in that
         * order.
         */
        private class QuotationSubmitTask extends AsyncTask<Void, Void, String> {
            ApiClient helper = new ApiClient(Activity_List_Detail.this);
            ProgressDialog pDialog = new ProgressDialog(Activity_List_Detail.this);
            com.kaopiz.kprogresshud.KProgressHUD pDialog1;
            String uniqueID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

            @Override
            protected String doInBackground(Void... param) {
                JSONObject details = new JSONObject();
                JSONObject object = new JSONObject();
                JSONArray Arr = new JSONArray();
                try {

                    // The quote and remark come from the shared activity fields and the owner from
                    // the session's vendor id. The modified_* fields are sent empty, apart from
                    // the device type.
                    object.put("owner_id", "" + sessionHelper.getVendorId());
                    object.put("asked_quot_cost", quotationCost);
                    object.put("modified_device_id", "");
                    object.put("modified_host", "");
                    object.put("load_inquiry_no", loadInquiryNo);
                    object.put("modified_by", "");
                    object.put("modified_device_type", "Android");
                    object.put("remarks", remarks);

                    Arr.put(object);
                    // The request body is {"quote": {...}}, with the fields nested under that one
                    // key.
                    details.put("quote", object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.e("feedback json >>>>>", "" + details);
                // The reply is also stored in the activity's response field, and onPostExecute
                // reads that field rather than its result parameter.
                response = helper.postData("postorder/save_quote_accepted_by_Transporter_new", details);
                return response;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                if (pDialog1.isShowing()) {
                    pDialog1.dismiss();
                }
                // The reply "lost" is treated as a connection failure and "0" as invalid. Anything
                // else is parsed as a JSON object with "status" and "message".
                if (response.equals("lost")) {
                    helper.showMessage("Connection Problem.");
                } else if (response.equalsIgnoreCase("0")) {
                    helper.showMessage("Invalid");
                } else {
                    try {
                        JSONObject object = new JSONObject(response);
                        Log.e("feedback  data get ", object.toString());

                        String resCode = object.getString("status");
                        String message = object.getString("message").toString();

                        // Only status "1" dismisses the dialog. Any other status shows the server
                        // message and keeps the dialog open for edits.
                        if (resCode.equalsIgnoreCase("1")) {
                            helper.showMessage("" + message);
                            dismiss();
                        } else helper.showMessage("" + message);

                    } catch (JSONException e) {

                        pDialog1.dismiss();
                        e.printStackTrace();
                    }
                }
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // setCancellable(true) lets the user close the HUD, but the network call carries
                // on and onPostExecute still runs.
                pDialog1 = com.kaopiz.kprogresshud.KProgressHUD.create(Activity_List_Detail.this)
                        .setStyle(com.kaopiz.kprogresshud.KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel("Please wait")
                        .setWindowColor(getResources().getColor(R.color.app_orange_tra))
                        .setCancellable(true)
                        .setAnimationSpeed(2)
                        .setDimAmount(0.5f)
                        .show();
            }
        }

    }


    /**
     * Formats with US grouping and the default of at most three fraction digits. For example,
     * 1234567.891 gives "1,234,567.891" and 1500.0 gives "1,500". Any exception during formatting
     * returns "".
     */
    private String formatAmount(Double number) {
        String amount = "";
        try {
            amount = NumberFormat.getNumberInstance(Locale.US).format(number);
        } catch (Exception e) {

        }

        return amount;
    }

    /**
     * Dialog that fetches this vendor's bid history for the current inquiry as soon as it is
     * created. It adds one inflated row per bid to itemsLayout, and the progress bar is hidden
     * whatever the outcome.
     */
    class BidHistoryDialog extends Dialog {

        public Context context;
        ProgressBar progressBar;
        LinearLayout itemsLayout;

        public BidHistoryDialog(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dialog_bidhistory);
            progressBar = (ProgressBar) findViewById(R.id.progress);

            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            this.context = getContext();

            itemsLayout = (LinearLayout) findViewById(R.id.parent_linear_layout);
            // The fetch starts from onCreate, so each show of a new instance triggers one request.
            new BidHistoryTask().execute();

        }

        private class BidHistoryTask extends AsyncTask<Void, Void, String> {

            @Override
            protected String doInBackground(Void... param) {
                try {
                    // The inquiry number and vendor id are joined into the query string exactly as
                    // they are.
                    String apiURL = "postorder/Get_bid_history_details?load_inquiry_no=" + loadInquiryNo + "&vendor_id=" + sessionHelper.getVendorId();
                    response = networkHelper.getData(apiURL);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If getData throws, the stale value of the shared response field is returned
                // instead.
                return response;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                progressBar.setVisibility(View.GONE);
                // The same "lost" and "0" replies as in the quotation task are checked before the
                // body is parsed as a JSON array of bids.
                if (response.equals("lost")) {
                    networkHelper.showMessage("Connection Problem.");
                } else if (response.equalsIgnoreCase("0")) {
                    networkHelper.showMessage("Invalid");
                } else {
                    try {
                        JSONArray Arrarytry = new JSONArray(response);
                        Log.e("Goods Get--", response.toString());
                        for (int i = 0; i < Arrarytry.length(); i++) {
                            JSONObject object = Arrarytry.getJSONObject(i);
                            LayoutInflater mInflater = (LayoutInflater) getBaseContext()
                                    .getSystemService(Activity_List_Detail.LAYOUT_INFLATER_SERVICE);
                            View customView = mInflater.inflate(R.layout.list_bidhistory, null);

                            TextView dateTime, remark, amountTxt;

                            dateTime = (TextView) customView.findViewById(R.id.txt_datetime);
                            remark = (TextView) customView.findViewById(R.id.txt_remark);
                            amountTxt = (TextView) customView.findViewById(R.id.txt_amount);

                            // Replacing "T" turns an ISO-style "2021-03-15T09:30:00" into the
                            // parser's pattern, and the row then shows "03-15-2021 09:30".
                            // DateFormat.parse(String) ignores trailing text such as fractional
                            // seconds.
                            String crated_date = object.getString("created_date").replace("T", " ");

                            SimpleDateFormat mm = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.US);
                            Date date = mm.parse(crated_date);
                            SimpleDateFormat output = new SimpleDateFormat("MM-dd-yyyy hh:mm", Locale.US);

                            dateTime.setText(output.format(date));
                            remark.setText(object.getString("remarks"));
                            amountTxt.setText(object.getString("asked_quot_cost"));
                            // Rows are appended in array order. A JSON or date error ends the
                            // loop, but rows already added stay visible.
                            itemsLayout.addView(customView);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                }
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }
        }

    }

    // Reformats a "MM/dd/yyyy hh:mm:ss a" timestamp; a non-zero dateOnly drops the time part.
    public String formatDate(String d, int dateOnly) {

        // "-" is returned whenever parsing fails, for example for an empty, null or "null" input.
        String result = "-";

        try {
            String requiredFormat = "dd MMM, yyyy hh:mm a";
            if (dateOnly != 0) {
                requiredFormat = "dd MMM, yyyy";
            }

            // For example, "03/15/2021 02:30:00 PM" gives "15 Mar, 2021 02:30 PM", or "15 Mar,
            // 2021" when dateOnly is non-zero.
            SimpleDateFormat date = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
            SimpleDateFormat output = new SimpleDateFormat(requiredFormat, Locale.US);


            Date dateTimes = null;

            try {
                dateTimes = date.parse(d);
                result = output.format(dateTimes);
            } catch (ParseException e) {
                e.printStackTrace();
            }


        } catch (Exception e) {

        }
        return result;
    }

    /**
     * Parses a "dd MMM, yyyy hh:mm:ss" string, as built in onCreate from the date-only formatDate
     * output plus a time. It returns the date with or without the time, following the same
     * dateOnly switch as formatDate, and "-" when parsing fails. Only ParseException is caught
     * here.
     */
    public String formatTimestamp(String d, int dateOnly) {

        String result = "-";

        String requiredFormat = "dd MMM, yyyy hh:mm a";
        if (dateOnly != 0) {
            requiredFormat = "dd MMM, yyyy";
        }

        SimpleDateFormat date = new SimpleDateFormat("dd MMM, yyyy hh:mm:ss", Locale.US);
        SimpleDateFormat output = new SimpleDateFormat(requiredFormat, Locale.US);

        Date dateTimes = null;

        try {
            dateTimes = date.parse(d);
            result = output.format(dateTimes);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    // Interprets the input as UTC and formats it in the device's time zone.
    public String convertToLocalTime(String input) {

        String result = "-";

        try {

            // Only the "dd MMM, yyyy hh:mm a" output of formatDate parses. A "-" from a failed
            // formatDate fails again here, so "-" is returned.
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, yyyy hh:mm a", Locale.US);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

            try {
                Date date = sdf.parse(input);
                SimpleDateFormat newsdf = new SimpleDateFormat("dd MMM, yyyy hh:mm a", Locale.US);
                newsdf.setTimeZone(TimeZone.getDefault());

                result = newsdf.format(date);
                Log.e("time..", result.toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return "" + result;
    }

}
