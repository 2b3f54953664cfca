/*
 * Takes a mobile number and a country dialing code picked from a three-country spinner, and starts
 * the password reset on the server. Tapping Next logs an analytics event, checks the number and
 * calls requestOtp, which POSTs the number and code as JSON. A status of "0" shows the server's
 * message in a toast. Any other status opens ForgotPWD_OTP with the code, the number and the
 * response's data field, and clears the number field.
 */
package com.welnovik.drabetor_vender;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.welnovik.drabetor_vender.Utils.ApiUrls;
import com.welnovik.drabetor_vender.Utils.AppConstants;
import com.welnovik.drabetor_vender.Utils.AppUpdateDialog;
import com.welnovik.drabetor_vender.Utils.BaseActivity;
import com.welnovik.drabetor_vender.Utils.VolleySingleton;
import com.welnovik.drabetor_vender.adapter.CountrySpinnerAdapter;
import com.welnovik.drabetor_vender.model.CountryFlagItems;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/*Screen : Forgot Password Screen*/

public class ForgotPWD_Mobile extends BaseActivity {

    EditText mobileField;
    Spinner countrySpinner;
    TextView codeText, titleText;
    LinearLayout nextButton;
    ProgressBar progressBar;

    FirebaseAnalytics analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_p_w_d__mobile);

        /*TOOL BAR*/
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        analytics = FirebaseAnalytics.getInstance(this);
        // The up arrow enabled here is handled in onOptionsItemSelected, which finishes the
        // screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mobileField = (EditText) findViewById(R.id.cmr_edMobile);
        countrySpinner = (Spinner)findViewById(R.id.cmr_spCountry);
        codeText = (TextView)findViewById(R.id.cmr_tvCode);
        nextButton = (LinearLayout)findViewById(R.id.cmr_btnNext);
        progressBar = (ProgressBar)findViewById(R.id.cmr_progress);
        titleText = (TextView)findViewById(R.id.cmr_tvTitle);

        /*Title text*/
        titleText.setText(getString(R.string.Forgotyourpassword));

        /*CountryCode Spinner*/
        ArrayList<CountryFlagItems> arrFlagItems = new ArrayList<>();

        // Item order here must match the position checks in onItemSelected: 0 is UAE, 1 is KSA, 2
        // is EGY.
        CountryFlagItems flagItems1= new CountryFlagItems();
        flagItems1.setCountry("UAE");
        flagItems1.setImg(ContextCompat.getDrawable(this,R.drawable.flag_uae_new));
        arrFlagItems.add(flagItems1);

        CountryFlagItems flagItems2= new CountryFlagItems();
        flagItems2.setCountry("KSA");
        flagItems2.setImg(ContextCompat.getDrawable(this,R.drawable.flag_ksa_new));
        arrFlagItems.add(flagItems2);

        CountryFlagItems flagItems3= new CountryFlagItems();
        flagItems3.setCountry("EGY");
        flagItems3.setImg(ContextCompat.getDrawable(this,R.drawable.flag_egypt_new));
        arrFlagItems.add(flagItems3);

        CountrySpinnerAdapter countrySpinnerAdapter = new CountrySpinnerAdapter(this,R.layout.cust_mobile_spinner,arrFlagItems);
        countrySpinner.setAdapter(countrySpinnerAdapter);
        countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Maps the spinner position to a dialing code; a fourth country would also need a
                // branch here, or codeText keeps the previous code.
                if(i==0)
                {
                    codeText.setText("+971");
                }
                else if(i==1)
                {
                    codeText.setText("+966");
                }
                else if(i==2)
                {
                    codeText.setText("+20");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("LEN",mobileField.getText().length()+"");

                // The event is logged on every tap, before validation, so rejected numbers are
                // counted too.
                Bundle bundle = new Bundle();
                bundle.putString("method", "forgot_password_btn");
                analytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle);
                analytics.setAnalyticsCollectionEnabled(true);

                // Length is checked on the untrimmed text, so "12345" is rejected while "123456"
                // passes and reaches requestOtp.
                if(mobileField.getText().toString().trim().equals("") || mobileField.getText().length()<6)
                {
                    Toast.makeText(ForgotPWD_Mobile.this,getString(R.string.pleaseentervalidmobileno),Toast.LENGTH_SHORT).show();
                }
                else {
                    requestOtp();
                }
            }
        });

    }

    void requestOtp()
    {
        String url = ApiUrls.forgotPasswordUrl;
        Log.e("URL",url);
        // The progress bar is hidden in both the response and error listeners, so it never stays
        // visible after a reply.
        progressBar.setVisibility(View.VISIBLE);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("RES",response);
                        progressBar.setVisibility(View.INVISIBLE);

                        try {
                            // nextValue gives a JSONObject for a plain object response, or the
                            // unquoted String when the whole response is a quoted JSON string;
                            // toString on either yields text that JSONObject can parse.
                            JSONTokener xmlTokener = new JSONTokener(response);
                            String xmlResponse = xmlTokener.nextValue().toString();
                            JSONObject jsonObject = new JSONObject(xmlResponse);

                            // Only the exact string "0" counts as failure; a missing status throws
                            // and ends in the catch with no message shown.
                            if(jsonObject.getString("status").equals("0"))
                            {
                                // Both capitalizations of the key are checked, so a response
                                // carrying both shows two toasts.
                                if(jsonObject.has("Message"))
                                {
                                    Toast.makeText(ForgotPWD_Mobile.this,jsonObject.getString("Message"),Toast.LENGTH_SHORT).show();
                                }
                                if(jsonObject.has("message"))
                                {
                                    Toast.makeText(ForgotPWD_Mobile.this,jsonObject.getString("message"),Toast.LENGTH_SHORT).show();
                                }
                            }
                            else
                            {
                                // Any non-"0" status is treated as success and moves to the OTP
                                // screen, carrying the raw data string from the response.
                                Intent intent = new Intent(ForgotPWD_Mobile.this,ForgotPWD_OTP.class);
                                intent.putExtra(AppConstants.COUNTRY_CODE,codeText.getText());
                                intent.putExtra(AppConstants.MOBILE_NUMBER,mobileField.getText().toString());
                                intent.putExtra(AppConstants.RESPONSE_DATA,jsonObject.getString("data"));
                                Log.v("rowan", jsonObject.getString("data"));
                                // The extras were already copied into the intent, so clearing the
                                // field here does not change what the next screen gets.
                                mobileField.setText("");
                                startActivity(intent);
                            }
                        }
                        catch (JSONException e1)
                        {
                            // A parse failure leaves the screen as it was with the progress bar
                            // already hidden and no message shown.
                            e1.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.setVisibility(View.INVISIBLE);
                Toast.makeText(ForgotPWD_Mobile.this,getString(R.string.somethingwentwrong),Toast.LENGTH_SHORT).show();
            }
        })
        {
            @Override
            public byte[] getBody() throws AuthFailureError {
                // Builds {"User":[{"user_id":...,"country_code":...}]}; Volley calls this when it
                // sends the request, so the field values are read then.
                try {
                    JSONObject jsonObject = new JSONObject();
                    JSONArray jsonArray = new JSONArray();
                    JSONObject jsonObject1 = new JSONObject();

                    jsonObject1.put("user_id", mobileField.getText().toString().trim());
                    // The plus sign is stripped, so "+971" is sent as "971".
                    jsonObject1.put("country_code", codeText.getText().toString().replace("+",""));
                    jsonArray.put(jsonObject1);
                    jsonObject.put("User", jsonArray);
                    Log.e("ReqParam",jsonObject.toString());
                    return jsonObject.toString().getBytes();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached only when building the JSON fails; the request then goes out with the
                // base request's default body.
                return super.getBody();
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        VolleySingleton.getInstance(ForgotPWD_Mobile.this).addToRequestQueue(stringRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the toolbar up arrow; finishing returns to the previous screen.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Logs a screen_view analytics event every time the screen comes to the foreground, not
        // just on creation.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, AppConstants.SCREEN_FORGOT_PASSWORD_MOBILE);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, ForgotPWD_Mobile.class.getSimpleName());
        analytics.logEvent("screen_view", bundle);
    }
}
