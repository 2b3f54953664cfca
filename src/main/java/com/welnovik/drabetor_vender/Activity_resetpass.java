/*
 * Lets a signed-in user change their password: three fields are read, checked in a fixed order and
 * sent to the server from a background task, and the screen closes on success. A tap on the reset
 * button logs an analytics event and calls login, which runs validateInputs and then
 * onLoginSuccess. That method hides the keyboard, then either starts ChangePasswordTask or shows a
 * red offline Snackbar. The task's background and UI-thread halves share the responseText field,
 * and the session supplies the user id sent with the request. Analytics events are also logged
 * when the old-password field is clicked or loses focus, and on every resume.
 */
package com.welnovik.drabetor_vender;

import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnovik.drabetor_vender.Helper.ApiClient;
import com.welnovik.drabetor_vender.Helper.NetworkChecker;
import com.welnovik.drabetor_vender.Utils.AppConstants;
import com.welnovik.drabetor_vender.Utils.BaseActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_resetpass extends BaseActivity {

    ImageView backButton;
    EditText newPasswordField,confirmPasswordField,oldPasswordField;
    TextView resetButton;
    com.welnovik.drabetor_vender.Helper.SessionManager session;
    NetworkChecker networkChecker;
    ApiClient apiClient;
    /**
     * Written by ChangePasswordTask.doInBackground and read back in onPostExecute. If building the
     * JSON throws, no post is made and the value left from any earlier attempt (null at first) is
     * what gets handled.
     */
    String responseText;
    FirebaseAnalytics analytics;
    Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resetpass);
        getSupportActionBar().hide();

        analytics = FirebaseAnalytics.getInstance(Activity_resetpass.this);
        context=Activity_resetpass.this;
        apiClient = new ApiClient(Activity_resetpass.this);
        networkChecker = new NetworkChecker(Activity_resetpass.this);

        session = new com.welnovik.drabetor_vender.Helper.SessionManager(Activity_resetpass.this);

        confirmPasswordField = findViewById(R.id.txt_conpass);
        newPasswordField = findViewById(R.id.txt_newpass);
        oldPasswordField = findViewById(R.id.txt_oldpass);

        resetButton = findViewById(R.id.btn_reset);

        backButton = findViewById(R.id.back_click);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap is logged as a "login" event with method reset_pass_btn before
                // validation runs, so rejected attempts are counted too.
                Bundle bundle = new Bundle();
                bundle.putString("method", "reset_pass_btn");
                analytics.logEvent("login", bundle);
                analytics.setAnalyticsCollectionEnabled(true);

                login(v);
            }


        });
        oldPasswordField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs only when focus leaves the old-password field; it turns the reset button
                // green and logs an event.
                if (!hasFocus){
                    resetButton.setBackgroundColor(getResources().getColor(R.color.green_bg));
                    analytics = FirebaseAnalytics.getInstance(context);
                    Bundle bundle = new Bundle();
                    // String.valueOf on the EditText gives the view object's toString, not the
                    // text typed into it, so neither the event nor the log line carries the typed
                    // password.
                    bundle.putString("text_pass",String.valueOf(oldPasswordField));
                    analytics.logEvent("login", bundle);
                    analytics.setAnalyticsCollectionEnabled(true);
                    Log.v("txtpass_event",String.valueOf(oldPasswordField));


                }

            }
        });
        // A click repeats the same recolour and event as losing focus, so a click followed by
        // moving to another field logs twice.
        oldPasswordField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                resetButton.setBackgroundColor(getResources().getColor(R.color.green_bg));
                analytics = FirebaseAnalytics.getInstance(context);
                Bundle bundle = new Bundle();
                bundle.putString("text_pass",String.valueOf(oldPasswordField));
                analytics.logEvent("login", bundle);
                analytics.setAnalyticsCollectionEnabled(true);


                Log.v("txtpass_event",String.valueOf(oldPasswordField));



            }
        });


    }

    /**
     * Validation failure re-enables the button and stops. Otherwise the button is disabled and
     * onLoginSuccess runs at once, which enables it again before the request starts.
     */
    public void login(View view) {
        Log.d("mess", "Login");

        if (!validateInputs()) {
            onLoginFailed();
            return;
        }

        resetButton.setEnabled(false);

        onLoginSuccess(view);
    }

    public void onLoginSuccess(View view) {
        resetButton.setEnabled(true);
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(resetButton.getWindowToken(), 0);
        // A new ChangePasswordTask starts only when NetworkChecker reports a connection; otherwise
        // nothing is sent and the fields keep their contents.
        if (networkChecker.isConnected()) {
            new ChangePasswordTask().execute();
        } else {
            Snackbar snackbar = Snackbar.make(view, "Check your internet connection.", Snackbar.LENGTH_LONG).setAction("Action", null);

            snackbar.getView().setBackgroundColor(Color.RED);
            snackbar.show();

        }

    }

    /**
     * validateInputs has already shown its own Snackbar by the time this runs, so this method only
     * restores the button.
     */
    public void onLoginFailed() {

        resetButton.setEnabled(true);
    }


    /**
     * Posts the change request off the UI thread and handles the reply on it. A cancellable
     * progress overlay covers the wait and is dismissed at the end of onPostExecute on every path,
     * including a reply that fails to parse.
     */
    private class ChangePasswordTask extends AsyncTask<Void, Void, String> {
        KProgressHUD progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog = KProgressHUD.create(Activity_resetpass.this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("Please wait")
                    .setWindowColor(getResources().getColor(R.color.app_orange_tra))
                    .setCancellable(true)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();

        }

        @Override
        protected String doInBackground(Void... params) {
            try {
                JSONArray jsonArray = new JSONArray();

                JSONObject parentObj = new JSONObject();
                JSONObject jsonObject = new JSONObject();

                // The body has the shape {"User":[{"old_password","password","user_id"}]}, a
                // one-element array under the User key. The confirm field is not sent, because
                // validateInputs has already required it to equal the new password.
                jsonObject.put("old_password", oldPasswordField.getText().toString());
                jsonObject.put("password", newPasswordField.getText().toString());
                jsonObject.put("user_id", session.getUserId());


                jsonArray.put(jsonObject);

                parentObj.put("User", jsonArray);
                Log.e("--------------------", "----------------------------------");
                Log.e("Login url------", "login/CheckIn");
                // apiClient.post returns the reply body as text. onPostExecute checks it against
                // "lost" and "0" before treating it as JSON.
                responseText = apiClient.post("login/ChangePassword", parentObj);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return responseText;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                // Reads the responseText field rather than the parameter s; both hold the same
                // value because doInBackground returns the field.
                Log.e("Login Get---", "" + responseText);
                Log.e("--------------------", "----------------------------------");

                // Replies are sorted in this order: null gives a generic error, exactly "lost" a
                // connection message, and "0" in any case an invalid-credentials Snackbar.
                // Anything else is parsed as a JSON object whose status picks the outcome.
                if (responseText != null) {

                    if (responseText.equals("lost")) {

                        apiClient.showMessage("Connection Problem.");
                    } else {
                        if (responseText.equalsIgnoreCase("0")) {
                            Snackbar.make(resetButton, "Invalid Username or password", Snackbar.LENGTH_LONG).show();

                        } else {

                            JSONObject jsonObject = new JSONObject(responseText);
                            // status and message are both required. If either key is missing,
                            // getString throws, the catch below prints it, and only the overlay is
                            // dismissed, with no message shown.
                            String getStatus = jsonObject.getString("status");

                            // Status "0" shows the server's message and leaves the screen open for
                            // another try. "1" shows the message and closes the screen. Any other
                            // status shows the message in a Snackbar.
                            if (getStatus.equalsIgnoreCase("0")) {

                                String getMessage = jsonObject.getString("message");
                                apiClient.showMessage(getMessage.toString());
                            } else if (getStatus.equalsIgnoreCase("1")) {
                                progressDialog.dismiss();
                                String getMessage = jsonObject.getString("message");
                                apiClient.showMessage(getMessage.toString());
                                finish();

                            } else {
                                String getMessage = jsonObject.getString("message");
                                Snackbar.make(resetButton, getMessage, Snackbar.LENGTH_LONG).show();
                            }

                        }
                    }

                } else {
                    apiClient.showMessage("Something went wrong");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Runs after every branch, including the catch; on status "1" the overlay was already
            // dismissed above, so it is dismissed a second time here.
            progressDialog.dismiss();

        }
    }

    /**
     * Logs a screen_view event with this screen's name and class each time the activity comes to
     * the foreground, so returning from another screen counts again.
     */
    @Override
    protected void onResume() {
        super.onResume();

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, AppConstants.SCREEN_NAME_RESET_PASS);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS,
                Activity_resetpass.class.getSimpleName());
        this.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so at most one Snackbar shows:
     * old empty, new empty, confirm empty, then new must equal confirm exactly. For example, old
     * "a", new "b1", confirm "B1" fails the last check because equals is case-sensitive.
     * Whitespace-only entries count as filled.
     */
    public boolean validateInputs() {
        boolean valid = false;

        String pass1 = oldPasswordField.getText().toString();
        String pass2 = newPasswordField.getText().toString();
        String pass3 = confirmPasswordField.getText().toString();

        if (pass1.isEmpty()) {

            Snackbar.make(resetButton, "Please enter valid Old Password", Snackbar.LENGTH_LONG).show();

        }else if(pass2.isEmpty()){

            Snackbar.make(resetButton, "Please enter valid new password", Snackbar.LENGTH_LONG).show();
        }else if(pass3.isEmpty()){
            Snackbar.make(resetButton, "Please enter valid confirm password", Snackbar.LENGTH_LONG).show();


        }else if (pass3.equals(pass2)){
            valid = true;

        }else {
            Snackbar.make(resetButton, "Please enter valid new & confirm password", Snackbar.LENGTH_LONG).show();


        }

        return valid;
    }
}
