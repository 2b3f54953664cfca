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
    private FirebaseJobDispatcher jobDispatcher;
    private FirebaseJobDispatcher secondaryJobDispatcher;

    @Override
    public void t(String s) {
        super.t(s);
        Log.e("FCM", "New TOken : "+s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        jobDispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(MyFirebaseMessagingService.this));
        secondaryJobDispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(MyFirebaseMessagingService.this));

        try {

            if (remoteMessage.d().size() > 0) {

                Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.d());

                String body = remoteMessage.d().get("body");
                String title = remoteMessage.d().get("subject");
                String message = remoteMessage.d().get("message");
                String status = remoteMessage.d().get("status");
                if (body.contains("USERLOGOUT")) {
                    LogoutHelper.logout(getApplicationContext());
                    showNotification(message, getApplication().getString(R.string.app_name), status, getApplicationContext());
                    Log.e("MessagingService..", "USERLOGOUT");

                    Log.e("MessagingService..", "STOPTRACK");
                    jobDispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(MyFirebaseMessagingService.this));
                    AppState.trackingStopped = 1;
                    jobDispatcher.cancel("LocationGet");
                    jobDispatcher.b();
                } else if (body.contains("DRIVERAVAILIBLITY")) {
                    showNotification(message, getApplication().getString(R.string.app_name), status, getApplicationContext());
                    scheduleLocationJob();
                    Log.e("MessagingService..", "DRIVERAVAILIBLITY");
                } else {
                    showNotification(message, title, status, getApplicationContext());
                    if (status.equalsIgnoreCase("3")) {
                        LogoutHelper.logout(getApplicationContext());
                        Log.e("MessagingService..", "USERLOGOUT");

                        Log.e("MessagingService..", "STOPTRACK");
                        jobDispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(MyFirebaseMessagingService.this));
                        AppState.trackingStopped = 1;
                        jobDispatcher.cancel("LocationGet");
                        jobDispatcher.b();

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
        Job.Builder myJob = jobDispatcher.d()
                .setTag("LocationGet")
                .v(true)
                .u(2)
                .setService(DemoJobService.class)
                // Start within 0 to 90 seconds of scheduling
                .setTrigger(Trigger.executionWindow(0, 90))
                .w(true)
                .setRetryStrategy(jobDispatcher.newRetryStrategy(1, 30, 3600));
                myJob.r(2);

        Log.i("FJD.JobForm", "scheduling new job");
        jobDispatcher.c(myJob.s());
    }

    public void showNotification(String message, String title, String status, Context context) {
        int mNotificationId = (int) Calendar.getInstance().getTimeInMillis();
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Intent notificationIntent;

        notificationIntent = new Intent(MyFirebaseMessagingService.this, SplashScreen.class);
        notificationIntent.putExtra("from", "splash");
        notificationIntent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK);
        int flags = PendingIntent.FLAG_ONE_SHOT;
        PendingIntent intent = PendingIntent.getActivity(MyFirebaseMessagingService.this, 0,
                notificationIntent, flags);
        String CHANNEL_ID = context.getString(R.string.app_name);// The id of the channel.
        NotificationCompat.Builder builder;
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = mNotificationManager.getNotificationChannel(CHANNEL_ID);
            if (mChannel == null) {
                mChannel = new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_HIGH);
                mChannel.enableVibration(true);
                mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                mNotificationManager.createNotificationChannel(mChannel);
            }
            builder = new NotificationCompat.Builder(context, CHANNEL_ID);
            builder.l(title)

                    .y(R.drawable.ic_notification)
                    .k(message)
                    .m(Color.WHITE)
                    .g(true)
                    .setStyle(new NotificationCompat.BigTextStyle().h(message))
                    .j(intent)
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        } else {
            builder = new NotificationCompat.Builder(context, CHANNEL_ID);
            builder.l(title)
                    .y(R.drawable.ic_notification)
                    .m(Color.TRANSPARENT)
                    .g(true)
                    .k(message)
                    .setStyle(new NotificationCompat.BigTextStyle().h(message))
                    .j(intent)
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400})
                    .v(1);
        }

        Notification notification = builder.c();
        mNotificationManager.notify(mNotificationId, notification);
    }


}
