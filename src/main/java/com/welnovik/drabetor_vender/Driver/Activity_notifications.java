/*
 * Shows the driver's notifications: when the device is connected it fetches the list from the
 * server, writes each item into a local SQLite "Notification" table, and sends a mark-as-read
 * request; when offline it rebuilds the list from that table. onCreate wires the views and loads
 * the list once; onResume registers two broadcast receivers, which onPause unregisters, and when
 * online it starts a one-second poll of the database's pending counts that holds a non-cancelable
 * progress dialog until the counts reach zero or 30 polls pass. mReceiver reloads the list on an
 * order-status broadcast and logs out on a logout broadcast, while mInternetReceiver toggles the
 * no-internet banner and restarts the poll. Both polls share mHandler, mRunnable, syncAttempts and
 * dialog, so starting one resets the counter and replaces the stored runnable.
 */
package com.welnovik.drabetor_vender.Driver;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.Helper.AppState;
import com.welnovik.drabetor_vender.Helper.HelperSession;
import com.welnovik.drabetor_vender.Helper.NetworkChecker;
import com.welnovik.drabetor_vender.Helper.SessionManager;
import com.welnovik.drabetor_vender.Utils.ApiUrls;
import com.welnovik.drabetor_vender.Utils.AppConstants;
import com.welnovik.drabetor_vender.Utils.BaseActivity;
import com.welnovik.drabetor_vender.model.RequestPOJO.MarkAsReadReqPOJO;
import com.welnovik.drabetor_vender.model.RequestPOJO.NotificationListReqPOJO;
import com.welnovik.drabetor_vender.model.ResponcePOJO.NotificationListResPOJO;
import com.welnovik.drabetor_vender.network.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

public class Activity_notifications extends BaseActivity {
    /**
     * Each load assigns a fresh list rather than clearing this one, and a new adapter is built on
     * that list.
     */
    private ArrayList<NotificationItem> itemList;
    private TextView emptyView;
    private RecyclerView mRecyclerView;
    View individual_status_view;
    SessionManager session;
    HelperSession helperSession;
    private IntentFilter intentFilter;
    RelativeLayout internetLayout;
    /**
     * Holds a NetworkChecker; every use in this class calls isConnected() to choose between the
     * server and the local cache.
     */
    NetworkChecker dataBaseHelper;
    ImageView iv_back;
    String deviceId;
    TextView txt;
    TextView txt_individual_title;
    /**
     * The one progress dialog used by both polling runnables; it is shown on the first poll that
     * finds pending work and dismissed when the counts reach zero, when logging out, or after the
     * 30th poll.
     */
    ProgressDialog dialog;
    private ShimmerFrameLayout mShimmerViewContainer;
    FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Created while the activity is constructed on the main thread, so the runnables posted here
     * run on the UI thread and may touch the dialog directly.
     */
    Handler mHandler = new Handler();
    /**
     * Delay between polls in milliseconds; with the 30-attempt cap, a poll whose count never drops
     * runs at 1 s, 2 s, and so on up to 30 s, then gives up.
     */
    int TIME_OUT = 1 * 1000;
    /**
     * Holds the poll currently running; each new poll reassigns it before posting, and
     * removeCallbacks targets whichever runnable is stored at that moment.
     */
    Runnable mRunnable = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.swiprecyclerview);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Actions that mReceiver is registered for in onResume.
        intentFilter = new IntentFilter();
        intentFilter.addAction("OrderListForStatus");
        intentFilter.addAction("NewNearOrder");
        intentFilter.addAction("ACTION_LOGOUT");

        session = new SessionManager(this);
        dataBaseHelper = new NetworkChecker(this);
        helperSession = new HelperSession(this);
        dialog = new ProgressDialog(this);
        internetLayout = (RelativeLayout) findViewById(R.id.no_internet);
        mShimmerViewContainer = (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container);
        emptyView = (TextView) findViewById(R.id.empty_view);
        mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        individual_status_view = findViewById(R.id.toolbar_header);
        txt_individual_title = (TextView) individual_status_view.findViewById(R.id.activtiy_title);
        txt_individual_title.setText(R.string.mynotifications);
        iv_back = (ImageView) individual_status_view.findViewById(R.id.back_click);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        txt = (TextView) findViewById(R.id.noRecord);
        deviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        itemList = new ArrayList<NotificationItem>();
        // When offline, onResume calls refreshNotifications again after this, rebuilding the list
        // from the cache a second time.
        refreshNotifications();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // If the first unregisterReceiver throws, for example because registration never happened,
        // the second unregister and the flag reset are skipped, and the catch keeps the pause from
        // crashing.
        try {
            unregisterReceiver(mReceiver);
            unregisterReceiver(mInternetReceiver);
            // Global flag, cleared here and set again at the end of a successful onResume.
            AppState.isActivityActive = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs a screen-view analytics event on every resume, using the shared screen-name
        // constant and this class's simple name.
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, AppConstants.SCREEN_NAME);
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, Activity_notifications.class.getSimpleName());
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
        try {
            // The flag overload exists from API 33 and marks the receiver as not exported, so
            // broadcasts from other apps are not delivered to it; older versions use the plain
            // overload.
            if (android.os.Build.VERSION.SDK_INT >= 33) registerReceiver(mReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED); else registerReceiver(mReceiver, intentFilter);
            if (android.os.Build.VERSION.SDK_INT >= 33) registerReceiver(mInternetReceiver, new IntentFilter("INTERNET_LOST"), Context.RECEIVER_NOT_EXPORTED); else registerReceiver(mInternetReceiver, new IntentFilter("INTERNET_LOST"));
            if (dataBaseHelper.isConnected()) {
                AppState.isInternetConnected = true;
                internetLayout.setVisibility(View.GONE);
                // One-shot flag: when set, this resume skips the sync poll and clears the flag, so
                // the next online resume polls again.
                if (AppState.skipSyncOnResume) {
                    AppState.skipSyncOnResume = false;
                } else {
                    final NotificationDatabase databaseHelper = new NotificationDatabase(this);
                    // Restarts the 30-poll budget for this poll.
                    syncAttempts = 0;
                    // Poll the pending sync count every TIME_OUT ms, giving up after 30 tries
                    mRunnable = new Runnable() {
                        @Override
                        public void run() {

                            // Only the online pending count is checked here; the poll started by
                            // mInternetReceiver also waits on the unsynced count.
                            int onlinePendingCount = databaseHelper.getPendingCount();
                            if (onlinePendingCount == 0) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                mHandler.removeCallbacks(mRunnable);
                                // Passing null clears every callback and message on mHandler, not
                                // only this runnable.
                                mHandler.removeCallbacksAndMessages(null);
                            } else {
                                // The dialog is shown only when the first poll finds pending work;
                                // if that first poll sees zero, no dialog appears at all.
                                if (syncAttempts == 0) {
                                    dialog.setMessage("Please Wait Data Sync...");
                                    dialog.setCancelable(false);
                                    dialog.show();
                                }
                                syncAttempts++;
                                // Example: if the count stays above zero, the 30th run, about 30
                                // seconds in, dismisses the dialog and stops polling even though
                                // the data has not synced.
                                if (syncAttempts == 30) {
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    mHandler.removeCallbacks(mRunnable);
                                    mHandler.removeCallbacksAndMessages(null);
                                } else {
                                    // Reposting this runnable keeps the chain alive for one more
                                    // second.
                                    mHandler.postDelayed(this, TIME_OUT);
                                }
                            }


                        }
                    };
                    // The first check runs after one second, not immediately.
                    mHandler.postDelayed(mRunnable, TIME_OUT);
                }
            } else {
                AppState.isInternetConnected = false;
                internetLayout.setVisibility(View.VISIBLE);
                // Offline, the list is rebuilt from the cache, and the skip flag is cleared so it
                // cannot carry over to a later online resume.
                refreshNotifications();
                AppState.skipSyncOnResume = false;
            }
            // This line is reached only if nothing above threw; the empty catch swallows any
            // exception and leaves the flag unchanged.
            AppState.isActivityActive = true;
        } catch (Exception e) {
        }
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("OrderListForStatus")) {
                // A missing extra defaults to 0 and is ignored; a non-zero status reloads the
                // list, but only when online.
                int OrderStatus = intent.getIntExtra("OrderStatus", 0);
                if (OrderStatus != 0) {
                    if (dataBaseHelper.isConnected()) {
                        refreshNotifications();
                    }
                }
            }
            if (action.equals("ACTION_LOGOUT")) {
                // Logout runs when the LOGOUT extra is absent or 0; any non-zero value is ignored.
                int LogoutStatus = intent.getIntExtra("LOGOUT", 0);
                if (LogoutStatus == 0) {
                    logout();
                }
            }
        }
    };

    private void logout() {
        // Passes the application context, not the activity, to the shared logout routine.
        LogoutHelper.logout(getApplicationContext());
    }

    BroadcastReceiver mInternetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // The branch follows the global AppState.isInternetConnected flag, not anything
                // carried in the intent, so the banner reflects whatever state was set before the
                // broadcast.
                if (AppState.isInternetConnected) {
                    internetLayout.setVisibility(View.GONE);
                    final NotificationDatabase databaseHelper = new NotificationDatabase(Activity_notifications.this);
                    try {
                        syncAttempts = 0;
                        // Resets syncAttempts and replaces mRunnable; both fields are shared with
                        // the poll started in onResume.
                        mRunnable = new Runnable() {
                            @Override
                            public void run() {

                                int onlinePendingCount = databaseHelper.getPendingCount();
                                int offlinePendingCount = databaseHelper.getUnsyncedCount();
                                // A pending logout takes precedence over the sync counts: polling
                                // stops, the dialog closes, and the user is logged out.
                                if (AppState.logoutStatus == 1) {
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    mHandler.removeCallbacks(mRunnable);
                                    mHandler.removeCallbacksAndMessages(null);
                                    logout();
                                } else if (onlinePendingCount == 0 && offlinePendingCount == 0) {
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    mHandler.removeCallbacks(mRunnable);
                                    mHandler.removeCallbacksAndMessages(null);
                                } else {
                                    if (syncAttempts == 0) {
                                        dialog.setMessage("Please Wait Data Sync...");
                                        dialog.setCancelable(false);
                                        dialog.show();
                                    }
                                    syncAttempts++;
                                    if (syncAttempts == 30) {
                                        if (dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                        mHandler.removeCallbacks(mRunnable);
                                        mHandler.removeCallbacksAndMessages(null);
                                    } else {
                                        // Reposts for the next one-second check; the 30-attempt
                                        // cap works the same way as in onResume.
                                        mHandler.postDelayed(this, TIME_OUT);
                                    }
                                }


                            }
                        };
                        mHandler.postDelayed(mRunnable, TIME_OUT);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    internetLayout.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {

            }
        }
    };
    /**
     * Poll counter shared by both runnables and reset whenever a poll starts.
     */
    int syncAttempts = 0;

    String statusText = "", messageText = "";


    void loadNotifications() {
        // The list stays hidden behind the shimmer placeholder until the response or failure
        // callback runs.
        mRecyclerView.setVisibility(View.GONE);
        mShimmerViewContainer.setVisibility(View.VISIBLE);
        mShimmerViewContainer.startShimmer();
        NotificationListReqPOJO notificationListReqPOJO = new NotificationListReqPOJO();
        notificationListReqPOJO.setAppName("DrabeTorLoad");
        notificationListReqPOJO.setUniqueId(session.getUniqueId());
        notificationListReqPOJO.setLastMessageDateTime("");
        Call<NotificationListResPOJO> call = ApiClient.getInstance().getService().fetchNotifications(ApiUrls.NOTIFICATION_LIST_URL, notificationListReqPOJO);
        call.enqueue(new Callback<NotificationListResPOJO>() {
            @Override
            public void onResponse(Call<NotificationListResPOJO> call, Response<NotificationListResPOJO> response) {
                // Retrofit returns a null body for unsuccessful HTTP responses; in that case the
                // shimmer stops and the list is shown unchanged, with no message.
                NotificationListResPOJO resPOJO = response.body();
                mShimmerViewContainer.stopShimmer();
                mShimmerViewContainer.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                ArrayList<HashMap<String, String>> mapArrayList = new ArrayList<>();
                // The column names of the Notification table; each item is serialized through Gson
                // to JSON so its fields can be looked up by these names.
                String[] cName = AppState.notificationColumns;
                if (resPOJO != null) {
                    try {
                        // A null status makes equalsIgnoreCase throw, and the catch below shows
                        // the generic error toast.
                        String status = resPOJO.getStatus();
                        // Status codes: "0" means no notifications, "1" carries data, "3" forces
                        // logout, and any other value shows the empty-state text.
                        if (status.equalsIgnoreCase("0")) {
                            txt.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                            Toast.makeText(Activity_notifications.this, R.string.no_notifications_avialable, Toast.LENGTH_SHORT).show();

                        } else if (status.equalsIgnoreCase("1")) {

                            itemList = new ArrayList<NotificationItem>();
                            final NotificationDatabase databaseHelper = new NotificationDatabase((Activity_notifications.this));
                            // Makes sure the table exists before the writable database is opened.
                            databaseHelper.createTable("Notification");
                            SQLiteDatabase db = databaseHelper.getWritableDatabase();
                            // One ContentValues object is reused for every row; it is safe because
                            // every column in cName is put again on each pass.
                            ContentValues contentValues = new ContentValues();
                            // All inserts run in one transaction, which setTransactionSuccessful
                            // followed by endTransaction commits.
                            db.beginTransaction();
                            for (int i = 0; i < resPOJO.getData().size(); i++) {
                                itemList.add(new NotificationItem(resPOJO.getData().get(i).getSubject(), resPOJO.getData().get(i).getMessage(), resPOJO.getData().get(i).getDate(), resPOJO.getData().get(i).getMessageId()));
                                String jsonString = new com.google.gson.Gson().toJson(resPOJO.getData().get(i));
                                JSONObject jsonObject = new JSONObject(jsonString);
                                for (int j = 0; j < cName.length; j++) {
                                    if (jsonObject.has(cName[j])) {
                                        contentValues.put(cName[j], jsonObject.getString(cName[j]));
                                    } else {
                                        // A field missing from the item is stored as the literal
                                        // string "null", not as SQL NULL.
                                        contentValues.put(cName[j], "null");
                                    }
                                }
                                // CONFLICT_REPLACE means a row that hits a unique constraint of
                                // the table replaces the existing row instead of failing.
                                db.insertWithOnConflict("Notification", "", contentValues, SQLiteDatabase.CONFLICT_REPLACE);
                            }
                            db.setTransactionSuccessful();
                            db.endTransaction();
                            db.close();
                            NotificationAdapter notificationAdapter = new NotificationAdapter(getApplicationContext(), itemList);
                            // Single mode of the swipe library keeps at most one swiped row open
                            // at a time.
                            notificationAdapter.setMode(com.daimajia.swipe.util.Attributes.Mode.Single);
                            mRecyclerView.setAdapter(notificationAdapter);

                        } else if (status.equalsIgnoreCase("3")) {
                            logout();
                        } else {
                            txt.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(Activity_notifications.this, R.string.somethingwentwrong, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<NotificationListResPOJO> call, Throwable t) {
                t.printStackTrace();
                // On a network failure the shimmer stops and the list becomes visible again, still
                // showing the previous adapter if there was one.
                mShimmerViewContainer.stopShimmer();
                mShimmerViewContainer.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                Toast.makeText(Activity_notifications.this, R.string.somethingwentwrong, Toast.LENGTH_SHORT).show();
            }
        });
    }


    public void refreshNotifications() {
        if (dataBaseHelper.isConnected()) {
            loadNotifications();
            // Both calls are asynchronous, so the mark-as-read request may reach the server before
            // or after the list fetch.
            markAsRead();
        } else {
            // Offline: show the notifications cached in the local database
            AppState.notificationList.clear();
            NotificationDatabase databaseHelper = new NotificationDatabase(this);
            ArrayList<HashMap<String, String>> fetchArray = new ArrayList<>();
            AppState.notificationList.addAll(databaseHelper.getAllNotifications());
            fetchArray.addAll(AppState.notificationList);
            itemList = new ArrayList<NotificationItem>();
            if (fetchArray.size() > 0) {
                for (int i = 0; i < fetchArray.size(); i++) {
                    // The map keys Subject, Message, Date and MessageId must match the column
                    // names that getAllNotifications returns.
                    itemList.add(new NotificationItem(fetchArray.get(i).get("Subject"), fetchArray.get(i).get("Message"), fetchArray.get(i).get("Date"), fetchArray.get(i).get("MessageId")));
                }

                NotificationAdapter notificationAdapter = new NotificationAdapter(getApplicationContext(), itemList);
                notificationAdapter.setMode(com.daimajia.swipe.util.Attributes.Mode.Single);
                mRecyclerView.setAdapter(notificationAdapter);

            } else {
                // An empty cache shows the no-record text in place of the list.
                txt.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);

            }

        }
    }

    /**
     * Sends the app name and the session unique id; the response is ignored and a failure is only
     * printed.
     */
    void markAsRead() {
        MarkAsReadReqPOJO markAsReadReqPOJO = new MarkAsReadReqPOJO();
        markAsReadReqPOJO.setAppName("DrabeTorLoad");
        markAsReadReqPOJO.setUniqueId(session.getUniqueId());
        Call<JSONObject> call = ApiClient.getInstance().getService().markNotificationsAsRead(ApiUrls.MARK_AS_READ_URL, markAsReadReqPOJO);
        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {

            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }
}
