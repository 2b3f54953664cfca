/*
 * Feeds data messages straight into MyFirebaseMessagingService and checks what each kind does. The
 * "body" extra selects the action: NEWTRIP shows a notification that opens the app,
 * DRIVERAVAILIBLITY schedules the "LocationGet" job, and USERLOGOUT ends the session, stops
 * tracking and cancels that job. One test follows a position through that job to the backend's
 * truck row and on to the marker a vendor sees on the track-now map, so the driver and vendor
 * sides are checked against the same backend state.
 */
package com.welnovik.drabetor_vender.Driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.ListView;

import com.firebase.jobdispatcher.GooglePlayDriver;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.welnovik.drabetor_vender.Helper.AppState;
import com.welnovik.drabetor_vender.Helper.SessionManager;
import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.SplashScreen;
import com.welnovik.drabetor_vender.TestBackend;
import com.welnovik.drabetor_vender.TrackNowActivity;
import com.welnovik.drabetor_vender.bottombar.Activity_five;
import com.welnovik.drabetor_vender.firebaseService.MyFirebaseMessagingService;
import com.welnovik.drabetor_vender.jobshedular.DemoJobService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PushMessagesTest {
    private BackendServer backend;
    private MyFirebaseMessagingService service;
    private SessionManager session;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        session = TestBackend.signIn("201", "Driver");
        // Created once per test and reused for every message, as a running service would be.
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    }

    /**
     * Builds the intent the messaging service handles, with the four values as string extras, and
     * delivers it with flags 0 and start id 1.
     */
    private void receive(String body, String subject, String message, String status) {
        service.onStartCommand(new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("body", body)
                .putExtra("subject", subject).putExtra("message", message).putExtra("status", status), 0, 1);
    }

    /** The notification shown with this text, or null. */
    private Notification shown(String text) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            // String.valueOf turns a missing content text into "null" instead of throwing, so
            // notifications with no text are simply skipped.
            if (text.equals(String.valueOf(shadowOf(notification).getContentText()))) {
                return notification;
            }
        }
        return null;
    }

    @Test
    public void aDataMessageShowsANotificationThatOpensTheApp() {
        receive("NEWTRIP", "New trip", "Trip LI1001 is assigned to you", "1");
        Notification notification = shown("Trip LI1001 is assigned to you");
        assertEquals("New trip", shadowOf(notification).getContentTitle().toString());
        assertEquals("Trip LI1001 is assigned to you", shadowOf(notification).getContentText().toString());
        // getSavedIntent returns the intent wrapped in the PendingIntent, which is what a tap on
        // the notification would start.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashScreen.class.getName(), opens.getComponent().getClassName());
        assertEquals("splash", opens.getStringExtra("from"));
    }

    @Test
    public void theLocationJobSendsTheFixThatMovesTheTrucksTrackNowMarker() throws Exception {
        receive("DRIVERAVAILIBLITY", "", "Please share your location", "1");
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(25.0657);
        fix.setLongitude(55.1713);
        // The simulated position 25.0657, 55.1713 is what the location job sends to the backend
        // when it runs below.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // Runs the job that the availability message scheduled directly, instead of waiting for
        // the dispatcher to start it.
        Robolectric.buildService(DemoJobService.class).create().get().onStartJob(GooglePlayDriver.scheduledJob("LocationGet"));
        // Truck "1" is the row this driver's position lands in; the write is asynchronous, so the
        // test waits for its latitude string to read "25.0657".
        TestBackend.waitFor(() -> backend.find("trucks", "truck_id", "1").get("truck_lat").getAsString().equals("25.0657"));

        // Signing in as vendor 101 on the same backend checks that the other side reads the stored
        // position.
        TestBackend.signIn("101", "Vendor");
        TestBackend.grantPermissions();
        ListView trucks = Robolectric.buildActivity(Activity_five.class).setup().get().findViewById(R.id.listView_orderd);
        TestBackend.waitFor(() -> trucks.getAdapter() != null);
        // The row view is made through the adapter because the ListView is never laid out; row 0
        // is the truck just updated.
        trucks.getAdapter().getView(0, null, trucks).findViewById(R.id.text_row_driver_track_now).performClick();
        // The track-now intent is read from the application's shadow, not from an activity's,
        // since that is where this click's start is recorded.
        Intent track = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TrackNowActivity map = Robolectric.buildActivity(TrackNowActivity.class, track).setup().get();
        SupportMapFragment fragment = (SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.map);
        TestBackend.waitFor(() -> fragment.getRecordedMap() != null && !fragment.getRecordedMap().getMarkers().isEmpty());
        LatLng marker = fragment.getRecordedMap().getMarkers().get(0).getPosition();
        // The 1e-9 tolerance shows the coordinates pass through the backend's string storage
        // unchanged.
        assertEquals(25.0657, marker.latitude, 1e-9);
        assertEquals(55.1713, marker.longitude, 1e-9);
    }

    @Test
    public void availabilitySchedulesTheLocationJobAndLogoutStopsIt() {
        receive("DRIVERAVAILIBLITY", "", "Please share your location", "1");
        assertNotNull(GooglePlayDriver.scheduledJob("LocationGet"));

        receive("USERLOGOUT", "", "You have been logged out", "1");
        // One logout message clears the session, sets AppState.trackingStopped to 1, cancels the
        // job, shows a notification and starts the login screen.
        assertFalse(session.isLoggedIn());
        assertEquals(1, AppState.trackingStopped);
        assertNull(GooglePlayDriver.scheduledJob("LocationGet"));
        assertNotNull(shown("You have been logged out"));
        assertEquals("com.welnovik.drabetor_vender.Activity_Login",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
