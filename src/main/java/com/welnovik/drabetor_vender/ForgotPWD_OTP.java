/*
 * Second step of the password reset. It reads the country code, mobile number and an earlier JSON
 * response from the intent, then checks the OTP and the new password. ResetPasswordTask shows the
 * progress bar and posts the reset through ApiClient in the background. It then toasts the
 * server's message and returns to login on status "1".
 */
package com.welnovik.drabetor_vender;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.welnovik.drabetor_vender.Helper.ApiClient;
import com.welnovik.drabetor_vender.Helper.TaskRunner;
import com.welnovik.drabetor_vender.Utils.ApiUrls;
import com.welnovik.drabetor_vender.Utils.AppConstants;
import com.welnovik.drabetor_vender.Utils.BaseActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/*Screen : Forgot Password, step 2: the OTP sent to the mobile and the new password*/

public class ForgotPWD_OTP extends BaseActivity {

    EditText otpField, passwordField, confirmField;
    ProgressBar progressBar;
    String countryCode, mobile, userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_p_w_d__otp);
        // String.valueOf turns a missing extra into the text "null" instead of null, so the later
        // replace call can't throw.
        countryCode = String.valueOf(getIntent().getCharSequenceExtra(AppConstants.COUNTRY_CODE));
        mobile = getIntent().getStringExtra(AppConstants.MOBILE_NUMBER);
        // The mobile number stands in as user id until the response data supplies user_id. A
        // missing or malformed response keeps it, because the parse error is only logged.
        userId = mobile;
        try {
            userId = new JSONObject(getIntent().getStringExtra(AppConstants.RESPONSE_DATA)).optString("user_id", mobile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.otp_tvMobile)).setText(countryCode + " " + mobile);
        otpField = findViewById(R.id.otp_edOtp);
        passwordField = findViewById(R.id.otp_edPassword);
        confirmField = findViewById(R.id.otp_edConfirm);
        progressBar = findViewById(R.id.otp_progress);
        findViewById(R.id.otp_btnSubmit).setOnClickListener(v -> {
            String password = passwordField.getText().toString().trim();
            if (otpField.getText().toString().trim().equals("")) {
                Toast.makeText(this, getString(R.string.enter_otp), Toast.LENGTH_SHORT).show();
            } else if (password.equals("") || !password.equals(confirmField.getText().toString().trim())) {
                Toast.makeText(this, getString(R.string.passwords_dont_match), Toast.LENGTH_SHORT).show();
            } else {
                TaskRunner.execute(new ResetPasswordTask(), otpField.getText().toString().trim(), password);
            }
        });
    }

    class ResetPasswordTask extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // The body holds one user object inside a "User" array. The plus sign is stripped
                // from the country code, so "+44" is sent as "44".
                JSONObject user = new JSONObject().put("user_id", userId).put("country_code", countryCode.replace("+", ""))
                        .put("otp", params[0]).put("password", params[1]);
                return new ApiClient(ForgotPWD_OTP.this).post(ApiUrls.resetPasswordUrl, new JSONObject().put("User", new JSONArray().put(user)));
            } catch (Exception e) {
                // A failure while building the body becomes "0", which onPostExecute can't parse
                // and reports as the generic error.
                return "0";
            }
        }

        @Override
        protected void onPostExecute(String result) {
            progressBar.setVisibility(View.INVISIBLE);
            try {
                // ApiClient's "0" and "lost" results are not JSON objects, so they end in the
                // catch with the generic error toast.
                JSONObject jsonObject = new JSONObject(result);
                Toast.makeText(ForgotPWD_OTP.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                // The server's message is shown whatever the status. Only status "1" leaves this
                // screen.
                if (jsonObject.getString("status").equals("1")) {
                    // If a login screen is already in the task, CLEAR_TOP closes the screens above
                    // it rather than stacking a new login on top.
                    startActivity(new Intent(ForgotPWD_OTP.this, Activity_Login.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    finish();
                }
            } catch (Exception e) {
                Toast.makeText(ForgotPWD_OTP.this, getString(R.string.somethingwentwrong), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
