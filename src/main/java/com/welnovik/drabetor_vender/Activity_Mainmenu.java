/*
 * Dashboard screen for the session's vendor: it shows the user name, the app version and three
 * counters, and opens the order, inquiry, history and password-reset screens. On creation it
 * starts a background GET for the latest version number and hands the body to a main-thread
 * Handler. That Handler offers an update dialog when the server's number is higher than the
 * installed versionCode. The counters come from LoadCountsTask, which runs in onCreate, on every
 * onResume and every 60 seconds through the handler field. Results are cached in the "report"
 * SharedPreferences so the next launch shows the last values at once, and logout and onDestroy
 * clear the handler's queue to stop the polling.
 */
package com.welnovik.drabetor_vender;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnovik.drabetor_vender.Helper.ApiClient;
import com.welnovik.drabetor_vender.Helper.AppState;
import com.welnovik.drabetor_vender.Helper.SessionManager;
import com.welnovik.drabetor_vender.Utils.AppConstants;
import com.welnovik.drabetor_vender.Utils.BaseActivity;
import com.welnovik.drabetor_vender.network.HttpClientFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Mainmenu extends BaseActivity {

    TextView usernameText;
    LinearLayout logoutButton, orderButton, historyButton,inquiryButton;
    TextView resetText;
    /**
     * Reads the stream line by line and joins the lines with no separator, so a body "a\nb" comes
     * back as "ab"; the stream is closed after the last line.
     */
    public static String readStream(InputStream stream) throws IOException {
        BufferedReader in= new BufferedReader(new InputStreamReader(stream));
        StringBuilder responseBuffer = new StringBuilder();

        String line = null;
        while ((line = in.readLine()) != null)
            responseBuffer.append(line);
        stream.close();
        return responseBuffer.toString();
    }

    /**
     * Shown in onCreate and dismissed only inside the version handler once a non-empty response
     * arrives; it is cancellable, so the user can close it otherwise.
     */
    KProgressHUD progressHud;

    TextView versionText;
    /**
     * Runs fetchUrl on a new thread so the network call stays off the UI thread, then posts the
     * body to messageHandler, which parses it and compares versions on the thread that built the
     * handler.
     */
    public void checkAppVersion(final String url){
        Log.i("Url.............",url);

        Thread mThread = new Thread() {

            @Override
            public void run() {
                try {
                    String result=fetchUrl(url);
                    dispatch(result);
                } catch (Throwable t) {
                    Log.e("Animation", "Thread  exception " + t);
                }
            }

            // An empty result, which fetchUrl returns on any failure, ends the check without
            // posting a message, so the spinner stays up.
            private void dispatch(String result){
                if (result.equals(null) || result.equals("")) {
                    return;
                }

                Message msg = messageHandler.obtainMessage();
                Bundle bundle = new Bundle();
                bundle.putString("message", result);
                msg.setData(bundle);
                messageHandler.sendMessage(msg);

            }

            // As a field initializer of the anonymous Thread, this Handler is built while the
            // Thread object is constructed on the caller's thread, so it binds to that thread's
            // looper; called from onCreate that is the UI thread, which is why the dialog and
            // spinner can be touched here.
            private final Handler messageHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    try {
                        String messstr = msg.getData().getString("message");

                        Log.e("Exam", "screen>>" + messstr);

                        // Trims the body, drops its first and last characters and removes every
                        // backslash, so a quoted, escaped body such as "{\"Value\":\"12\"}"
                        // becomes plain JSON {"Value":"12"}.
                        String resps = messstr.trim();
                        String resp = resps.substring(1, resps.length() - 1);
                        String strnew = resp.replace("\\","");

                        progressHud.dismiss();
                        JSONObject jobj=new JSONObject(strnew);
                        JSONArray vervalue = new JSONArray();

                        try {
                            // Only the first entry of the message array is read; its Value must
                            // parse as an integer, otherwise the exception is caught below and no
                            // dialog appears.
                            vervalue=jobj.getJSONArray("message");
                            Log.e("mess", "screen>>" + vervalue.toString());
                            Log.e("mess", "screen>>" + vervalue.getJSONObject(0).getString("Value").toString());

                            AppState.latestVersionCode=vervalue.getJSONObject(0).getString("Value").toString();

                            AppState.currentVersionCode= ""+getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                            // Worked case: a server Value "12" against an installed versionCode 11
                            // gives 12 > 11, so the dialog shows; an equal or lower number shows
                            // nothing.
                            if (Integer.parseInt(AppState.latestVersionCode) > Integer.parseInt(AppState.currentVersionCode)) {
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                                        Activity_Mainmenu.this);
                                alertDialogBuilder.setTitle( getString(R.string.updatetrukker));
                                // The dialog cannot be closed by back or an outside tap, and both
                                // buttons finish this activity, so the user either goes to the
                                // update page or leaves the screen.
                                alertDialogBuilder
                                        .setMessage(getString(R.string.trukkerrecommendsrecentbuild))
                                        .setCancelable(false)
                                        .setPositiveButton(getString(R.string.update),
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        try {

                                                            // Opens AppState.updateUrl in whichever app handles
                                                            // VIEW for that URI, then closes the menu.
                                                            Intent browserIntent = new Intent(
                                                                    Intent.ACTION_VIEW, Uri.parse(AppState.updateUrl));
                                                            startActivity(browserIntent);
                                                            finish();
                                                        } catch (Exception e) {
                                                            Log.e("ssss", e.toString());
                                                        }

                                                    }
                                                });
                                alertDialogBuilder.setNegativeButton("NO THANKS",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.cancel();
                                                finish();
                                            }
                                        });
                                // show alert dialog
                                alertDialogBuilder.create().show();
                            }


                        } catch (Exception ex) {

                        }


                    } catch (Exception ex) {
                        Log.e("error", ex.toString());
                    }

                }
            };
        };

        mThread.start();

    }
/**
 * Set in onCreate and used in onResume; onCreate always runs first, so it is ready by then.
 */
FirebaseAnalytics analytics;
    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.dashboard);
        analytics = FirebaseAnalytics.getInstance(this);

        // api and session must be set before any LoadCountsTask runs, since its doInBackground
        // calls both.
        api = new ApiClient(this);


        session = new SessionManager(this);
        usernameText = (TextView) findViewById(R.id.txt_username);
        logoutButton = (LinearLayout) findViewById(R.id.txt_logout);
        historyButton = (LinearLayout) findViewById(R.id.txt_history);
        orderButton = (LinearLayout) findViewById(R.id.txt_order);
        inquiryButton= (LinearLayout) findViewById(R.id.txt_inquery);
        resetText=(TextView) findViewById(R.id.txt_reset);
        // custom dialog
        try {

            progressHud = KProgressHUD
                    .create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("Please wait")
                    .setWindowColor(getResources().getColor(R.color.app_orange_tra))
                    .setCancellable(true).setAnimationSpeed(2).setDimAmount(0.5f)
                    .show();

            // The spinner shown just above stays until this request's handler dismisses it.
            checkAppVersion(ApiClient.BASE_URL+"postorder/GetParameterDetails?paramvalue=VDRVERSION_AN");


        } catch (Exception ex) {

        }

        // Underlines the whole label by spanning from 0 to its length.
        SpannableString content = new SpannableString("Reset Password");
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        resetText.setText(content);


        historyCounter =(TextView)findViewById(R.id.txt_history_counter);
        inquiryCounter =(TextView)findViewById(R.id.txt_inquiries_counter);
        orderCounter=(TextView)findViewById(R.id.txt_order_counter);

        versionText =(TextView)findViewById(R.id.version);

        usernameText.setText(session.getUserName());

        // Fills the counters from the last cached values, which are empty strings on a first run,
        // so they show before the first count request returns.
        prefs = getSharedPreferences(prefsName,0);
        String historycount=prefs.getString("HistoryCount","");
        String inquirycount=prefs.getString("InquiryCount","");
        String ordercount=prefs.getString("OrdersCount","");

        historyCounter.setText(historycount);
        inquiryCounter.setText(inquirycount);
        orderCounter.setText(ordercount);

        // version code
        try {
            // The label uses versionName, while the update check compares the integer versionCode.
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(
                    getPackageName(), 0);
            String version = pInfo.versionName;
            versionText.setText("version " + version);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // First count load; onResume starts another right after, so two loads run when the screen
        // opens.
        new LoadCountsTask().execute();
        inquiryButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clears the shared filter and selection state before a list screen opens, so it
                // starts without earlier filters; the same reset comes before the order and
                // history screens.
                AppState.filterText="";
                AppState.filterFrom="";
                AppState.filterTo="";
                AppState.filterStatus="";
                AppState.filterType="";
                AppState.listMode="M";
                AppState.selectedId="";
                Intent in = new Intent(getApplicationContext(), Activity_inquery.class);
                startActivity(in);
            }
        });
        resetText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent in = new Intent(getApplicationContext(), Activity_resetpass.class);
                startActivity(in);
            }
        });

        orderButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AppState.filterText="";
                AppState.filterFrom="";
                AppState.filterTo="";
                AppState.filterStatus="";
                AppState.filterType="";
                AppState.listMode="M";
                AppState.selectedId="";

                Intent in = new Intent(getApplicationContext(), Activity_Order.class);
                startActivity(in);
            }
        });
        historyButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AppState.filterText="";
                AppState.filterFrom="";
                AppState.filterTo="";
                AppState.filterStatus="";
                AppState.filterType="";
                AppState.listMode="M";
                AppState.selectedId="";

                Intent in = new Intent(getApplicationContext(), Activity_History.class);
                startActivity(in);
            }
        });

        //logout
        logoutButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Clearing the handler's queue stops the 60-second polling, and the counts are
                // reset to "0" so the menu after the next login starts from "0" rather than this
                // session's numbers.
                session.logoutUser();


                handler.removeCallbacksAndMessages(null);

                prefs = getSharedPreferences(prefsName,0);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("OrdersCount","0");
                editor.putString("HistoryCount", "0");
                editor.putString("InquiryCount", "0");
                editor.commit();

                Intent in = new Intent(getApplicationContext(), Activity_Login.class);
                startActivity(in);
                finish();
            }
        });

        // The runnable reloads the counts and reposts itself every 60000 ms, so it keeps running
        // until the handler's queue is cleared on logout or in onDestroy.
        handler.postDelayed(new Runnable() {
            public void run() {

                new LoadCountsTask().execute();
                handler.postDelayed(this, 60000);
            }
        }, 60000);

    }
    /**
     * Name of the SharedPreferences file that caches the OrdersCount, HistoryCount and
     * InquiryCount strings.
     */
    private String prefsName = "report";
    TextView historyCounter,inquiryCounter,orderCounter;
    private SharedPreferences prefs;
    /**
     * Shared by every LoadCountsTask run: doInBackground writes it and onPostExecute reads it
     * rather than its parameter.
     */
    String response;
    ApiClient api;
    SessionManager session;
    /**
     * Created with the activity on the UI thread, so posted runnables run there.
     */
    final Handler handler = new Handler();

    /**
     * Fetches the vendor's three counts off the UI thread and, on status "1", caches them and
     * updates the counter views.
     */
    private class LoadCountsTask extends AsyncTask<Void, Void, String> {



        protected String doInBackground(Void... params) {
            try{

                // When the request throws, response keeps the value from an earlier run, so that
                // body is returned and parsed again.
                response = api.get("shipper/GetVendorsOrderCounts?id=" + session.getVendorId());
            }catch(Exception ex){

            }

            return response;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            try {


                // Null when no response has been stored yet.
                if (response == null) {
                    return;
                }
                JSONObject jsonObject=new JSONObject(response);
                String statusCode = jsonObject.getString("status");

                // Any status other than "1" leaves the cache and views unchanged; a missing key
                // throws JSONException, caught below.
                if(statusCode.equalsIgnoreCase("1")){

                    JSONArray jArray = jsonObject.getJSONArray("message");


                    // Only the first array element is read.
                    JSONObject json_data = jArray.getJSONObject(0);

                    String ordercount = json_data.getString("OrdersCount");
                    String inquirycount = json_data.getString("InquiryCount");
                    String historycount = json_data.getString("HistoryCount");



                    Log.e("jArray-------",""+jArray);


                    // Writes the counts back so onCreate can show them on the next launch.
                    prefs = getSharedPreferences(prefsName,0);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("OrdersCount",ordercount);
                    editor.putString("HistoryCount", historycount);
                    editor.putString("InquiryCount", inquirycount);
                    editor.commit();


                    historyCounter.setText(historycount);
                    inquiryCounter.setText(inquirycount);
                    orderCounter.setText(ordercount);

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event)  {
        // 4 is KeyEvent.KEYCODE_BACK; back asks for confirmation instead of closing at once, and
        // returning true consumes the key so the default back handling does not run.
        if(keyCode==4){
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                    Activity_Mainmenu.this);


                alertDialogBuilder
                    .setMessage(getString(R.string.doyouwanttoexittheapp))
                    .setPositiveButton(getString(R.string.yes),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    finish();

                                }
                            })
                    .setNegativeButton(getString(R.string.no),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            }).show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen_view event with the main menu name and class on every resume, then
        // refreshes the counts so they are current after coming back from another screen.
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", AppConstants.SCREEN_MAIN_MENU);
        bundle.putString("screen_class", Activity_Mainmenu.class.getSimpleName());
        analytics.logEvent("screen_view", bundle);

        new LoadCountsTask().execute();
    }

    @Override
    public void onDestroy() {
        // Stops the polling runnable so it does not keep running after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Blocking GET used from the version thread; it tells the client factory whether the URL
     * starts with "https" and returns "" when execution or reading fails, so callers test for the
     * empty string.
     */
    public String fetchUrl(String url) {
        HttpClient client = HttpClientFactory.createClient(url.startsWith("https"));
        final HttpUriRequest request = new HttpGet(URI.create(url));
        String result = "";
        try {
            final HttpResponse response = client.execute(request);
            final HttpEntity entity = response.getEntity();
            result = readStream(entity.getContent());

        }catch(Exception ex){

        }

        return result;
    }
}
