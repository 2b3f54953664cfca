/*
 * Receives push messages and acts on their data payload, posting a notification that opens
 * SplashScreen for each handled message. A logout command signs the user out and cancels the
 * location tracking job, and an availability command schedules that recurring job. Any other
 * message only notifies, unless its status is "3", which also forces logout. Scheduling and
 * cancelling share the job tag "LocationGet".
 */
package com.welnovik.drabetor_vender.firebaseService;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.Trigger;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.welnovik.drabetor_vender.Driver.LogoutHelper;
import com.welnovik.drabetor_vender.Helper.AppState;
import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.SplashScreen;
import com.welnovik.drabetor_vender.jobshedular.DemoJobService;

import java.util.Calendar;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * This field is reassigned on each incoming message and again in scheduleLocationJob, so every
     * use creates a new dispatcher.
     */
    private FirebaseJobDispatcher jobDispatcher;
    private FirebaseJobDispatcher secondaryJobDispatcher;

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // The token is only logged; this method does not send it anywhere.
        Log.e("FCM", "New TOken : "+s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        jobDispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(MyFirebaseMessagingService.this));
        secondaryJobDispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(MyFirebaseMessagingService.this));

        try {

            // Messages that carry no data entries are ignored.
            if (remoteMessage.getData().size() > 0) {

                Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.getData());

                // Each of these is null when its key is missing; a missing body throws at
                // contains, and the catch below logs it.
                String body = remoteMessage.getData().get("body");
                String title = remoteMessage.getData().get("subject");
                String message = remoteMessage.getData().get("message");
                String status = remoteMessage.getData().get("status");
                // Order matters here: a body that contains both commands is treated as a logout.
                if (body.contains("USERLOGOUT")) {
                    LogoutHelper.logout(getApplicationContext());
                    // This notification uses the app name as its title, not the subject value.
                    showNotification(message, getApplication().getString(R.string.app_name), status, getApplicationContext());
                    Log.e("MessagingService..", "USERLOGOUT");

                    Log.e("MessagingService..", "STOPTRACK");
                    jobDispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(MyFirebaseMessagingService.this));
                    // trackingStopped is set to 1 before cancelling, and cancelAll also removes
                    // jobs under other tags.
                    AppState.trackingStopped = 1;
                    jobDispatcher.cancel("LocationGet");
                    jobDispatcher.cancelAll();
                } else if (body.contains("DRIVERAVAILIBLITY")) {
                    showNotification(message, getApplication().getString(R.string.app_name), status, getApplicationContext());
                    scheduleLocationJob();
                    Log.e("MessagingService..", "DRIVERAVAILIBLITY");
                } else {
                    showNotification(message, title, status, getApplicationContext());
                    // A null status throws here and is logged by the catch. Status "3" gets the
                    // same logout and job cancelling as USERLOGOUT, after the notification is
                    // posted.
                    if (status.equalsIgnoreCase("3")) {
                        LogoutHelper.logout(getApplicationContext());
                        Log.e("MessagingService..", "USERLOGOUT");

                        Log.e("MessagingService..", "STOPTRACK");
                        jobDispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(MyFirebaseMessagingService.this));
                        AppState.trackingStopped = 1;
                        jobDispatcher.cancel("LocationGet");
                        jobDispatcher.cancelAll();

                    } else {
                        Log.e("MessagingService..", "Other");
                    }
                }
            }
        }catch (Exception e){
            Log.e("error_is",e.toString());
        }
    }

    public void scheduleLocationJob() {
        jobDispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(MyFirebaseMessagingService.this));
        // The tag matches the one cancelled on logout. Because of replaceCurrent, rescheduling
        // replaces the existing LocationGet job instead of adding a second one. Retry backoff
        // starts at 30 seconds and is capped at 3600 seconds.
        Job.Builder myJob = jobDispatcher.newJobBuilder()
                .setTag("LocationGet")
                .setRecurring(true)
                .setLifetime(2)
                .setService(DemoJobService.class)
                // Start within 0 to 90 seconds of scheduling
                .setTrigger(Trigger.executionWindow(0, 90))
                .setReplaceCurrent(true)
                .setRetryStrategy(jobDispatcher.newRetryStrategy(1, 30, 3600));
                myJob.setConstraints(2);

        Log.i("FJD.JobForm", "scheduling new job");
        // mustSchedule throws if scheduling fails; when called from onMessageReceived, that
        // exception lands in its catch and is logged.
        jobDispatcher.mustSchedule(myJob.build());
    }

    public void showNotification(String message, String title, String status, Context context) {
        // The time-based id gives each notification its own id, so notifications stack instead of
        // replacing each other. The cast keeps only the low 32 bits, so the id can be negative.
        int mNotificationId = (int) Calendar.getInstance().getTimeInMillis();
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Intent notificationIntent;

        notificationIntent = new Intent(MyFirebaseMessagingService.this, SplashScreen.class);
        notificationIntent.putExtra("from", "splash");
        notificationIntent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_IMMUTABLE is required for PendingIntents on newer Android releases, and
        // FLAG_ONE_SHOT lets this intent be used once.
        int flags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent intent = PendingIntent.getActivity(MyFirebaseMessagingService.this, 0,
                notificationIntent, flags);
        // The channel id is the app name string, so all notifications share one channel.
        String CHANNEL_ID = context.getString(R.string.app_name);// The id of the channel.
        NotificationCompat.Builder builder;
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = mNotificationManager.getNotificationChannel(CHANNEL_ID);
            // The channel is created only once, named with the title of the notification that
            // creates it; later titles do not rename it.
            if (mChannel == null) {
                mChannel = new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_HIGH);
                mChannel.enableVibration(true);
                // The pattern is in milliseconds and alternates between waiting and vibrating,
                // starting with a wait.
                mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                mNotificationManager.createNotificationChannel(mChannel);
            }
            builder = new NotificationCompat.Builder(context, CHANNEL_ID);
            builder.setContentTitle(title)

                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentText(message)
                    .setColor(Color.WHITE)
                    .setAutoCancel(true)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setContentIntent(intent)
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        } else {
            // Below Android O, importance comes from setPriority and the channel id is ignored.
            builder = new NotificationCompat.Builder(context, CHANNEL_ID);
            builder.setContentTitle(title)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setColor(Color.TRANSPARENT)
                    .setAutoCancel(true)
                    .setContentText(message)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setContentIntent(intent)
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400})
                    .setPriority(1);
        }

        Notification notification = builder.build();
        mNotificationManager.notify(mNotificationId, notification);
    }


}
