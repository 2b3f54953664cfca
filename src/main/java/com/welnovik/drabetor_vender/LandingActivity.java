/*
 * Gives a signed-out user two ways on: open the login screen, or register a mobile number.
 * Registration reads a dial code and a number from a dialog. It posts them to
 * "api/register/mobile" on the pool through TaskRunner, and on a status of "1" opens role
 * selection with the number, dial code and the server's data object as extras. Any other answer
 * shows the server's message, and a malformed one shows a generic error.
 */
package com.welnovik.drabetor_vender;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.welnovik.drabetor_vender.Helper.ApiClient;
import com.welnovik.drabetor_vender.Helper.TaskRunner;
import com.welnovik.drabetor_vender.Utils.BaseActivity;
import com.welnovik.drabetor_vender.Utils.Constants;

import org.json.JSONException;
import org.json.JSONObject;

/** Where a signed-out user lands: sign in, or register a new account. */
public class LandingActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing);
        // The login button only opens Activity_Login; the register button opens the dialog below.
        findViewById(R.id.btn_login).setOnClickListener(v -> startActivity(new Intent(this, Activity_Login.class)));
        findViewById(R.id.btn_register).setOnClickListener(v -> showRegisterDialog());
    }

    /** Register: the mobile number and its country; the server opens a pending account, then the role is chosen. */
    private void showRegisterDialog() {
        // Inflated with a null root because the AlertDialog supplies the parent when it is shown.
        View form = getLayoutInflater().inflate(R.layout.dialog_register, null);
        // The spinner and text are read when Next is pressed, so the values are the ones shown at
        // that moment; the mobile number is trimmed.
        new AlertDialog.Builder(this).setTitle(R.string.register).setView(form)
                .setPositiveButton(R.string.next, (dialog, which) -> register(
                        ((Spinner) form.findViewById(R.id.reg_spDialCode)).getSelectedItem().toString(),
                        ((EditText) form.findViewById(R.id.reg_etMobile)).getText().toString().trim()))
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    private void register(String dialCode, String mobile) {
        // An empty number stops here with a toast, and no request is sent.
        if (mobile.isEmpty()) {
            Toast.makeText(this, R.string.Pleaseenteryourmobilenumber, Toast.LENGTH_SHORT).show();
            return;
        }
        // Runs on AsyncTask's thread pool, so the request does not block the UI thread;
        // onPostExecute then runs on the UI thread.
        TaskRunner.execute(new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                try {
                    return new ApiClient(LandingActivity.this).post("api/register/mobile",
                            new JSONObject().put("mobile", mobile).put("country_code", dialCode));
                } catch (JSONException e) {
                    // When the request JSON can't be built, "0" is returned; in onPostExecute new
                    // JSONObject("0") throws, so the user sees the generic error toast.
                    return "0";
                }
            }

            @Override
            protected void onPostExecute(String response) {
                try {
                    JSONObject answer = new JSONObject(response);
                    // Only a status of exactly "1" counts as success; a missing "status" or "data"
                    // key throws JSONException and falls to the generic toast.
                    if (answer.getString("status").equals("1")) {
                        startActivity(new Intent(LandingActivity.this, RoleSelectionActivity.class)
                                .putExtra(Constants.EXTRA_ONE, mobile).putExtra(Constants.EXTRA_TWO, dialCode)
                                .putExtra(Constants.EXTRA_THREE, answer.getJSONObject("data").toString()));
                    } else {
                        // On any other status the server's "message" is shown as is.
                        Toast.makeText(LandingActivity.this, answer.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    Toast.makeText(LandingActivity.this, R.string.somethingwentwrong, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
