/*
 * Opens the driver dashboard as signed-in driver "201" with its current trip loaded, and checks
 * what it shows and what it writes to the test backend. Several tests edit a backend row and then
 * reopen the dashboard with open() so the change is fetched. Others toggle the duty switch and
 * wait for the stored on_duty value. The photo test uploads a picture, signs in again and waits
 * until the new dashboard displays the decoded bitmap.
 */
package com.welnovik.drabetor_vender.Driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.developer.kalert.KAlertDialog;
import com.welnovik.drabetor_vender.Activity_Login;
import com.welnovik.drabetor_vender.Helper.AppState;
import com.welnovik.drabetor_vender.Helper.SessionManager;
import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.SignInTest;
import com.welnovik.drabetor_vender.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class DriverDashboardTest {
    private BackendServer backend;
    private Driver_Dashboard dashboard;

    /** The driver's dashboard as the login opens it, with its trip loaded. */
    static Driver_Dashboard open() throws Exception {
        // Resets the static AppState counter so that state left by an earlier open does not carry
        // into this one.
        TestBackend.grantPermissions();
        AppState.autoOpenDone = 0;
        Driver_Dashboard dashboard = Robolectric.buildActivity(Driver_Dashboard.class).setup().get();
        // The trip panel becoming visible is the signal that the trip request has finished and
        // filled the views.
        TestBackend.waitFor(() -> dashboard.findViewById(R.id.layout_value).getVisibility() == View.VISIBLE);
        return dashboard;
    }

    private String text(int id) {
        return ((TextView) dashboard.findViewById(id)).getText().toString();
    }

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        TestBackend.signIn("201", "Driver");
        dashboard = open();
    }

    @Test
    public void showsTheDriverAndTheCurrentTrip() {
        assertEquals("Test User", text(R.id.txt_name));
        assertEquals("Dubai", text(R.id.custOL_tvSource));
        assertEquals("Abu Dhabi", text(R.id.custOL_tvDestination));
        assertEquals("AED 1250.05", text(R.id.custOL_tvcost));
        assertEquals("Driver Assigned", text(R.id.custOL_tvstatus));
        assertEquals("LI1001", AppState.loadInquiryNo);
        assertEquals(View.GONE, dashboard.findViewById(R.id.cardview_norecord).getVisibility());
    }

    @Test
    public void aTripAtNoonShowsInTheAfternoon() throws Exception {
        // Changing the backend row only takes effect on the next fetch, hence the reopen below.
        backend.find("orders", "load_inquiry_no", "LI1001").addProperty("movedate", "2026-12-11T12:30:00");
        dashboard = open();
        // A 12:30 move time must read "12:30 PM": hour 12 in a 12-hour clock is the afternoon, not
        // "12:30 AM" or "00:30".
        assertEquals("12:30 PM", text(R.id.custoL_time));
    }

    @Test
    public void goesOnAndOffDuty() throws Exception {
        SwitchCompat duty = dashboard.findViewById(R.id.switch_duty);
        // The driver starts off duty, so tapping the trip panel next shows the off-duty alert
        // instead of opening the trip.
        assertFalse(duty.isChecked());
        dashboard.findViewById(R.id.layout_value).performClick();
        assertEquals(dashboard.getString(R.string.CurrentlyyouareOFFDuty), ((KAlertDialog) ShadowDialog.getLatestDialog()).getContentText());

        duty.performClick();
        // The switch label is checked only after the backend has stored "Y", so the request has
        // completed first.
        TestBackend.waitFor(() -> "Y".equals(backend.find("users", "user_id", "201").get("on_duty").getAsString()));
        assertEquals("On duty", duty.getText().toString());
        duty.performClick();
        TestBackend.waitFor(() -> "N".equals(backend.find("users", "user_id", "201").get("on_duty").getAsString()));
        assertEquals("Off duty", duty.getText().toString());
    }

    @Test
    public void uploadsTheDriversPhoto() throws Exception {
        dashboard.findViewById(R.id.image_driver).performClick();
        // Picks the first entry of the photo-source chooser.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        ProofOfDeliveryTest.pickPhoto(dashboard);
        SessionManager session = new SessionManager(dashboard);
        TestBackend.waitFor(() -> session.getDriverImage().startsWith("localphoto---"));
        assertEquals("files/driver_201.jpg", backend.find("users", "user_id", "201").get("photo").getAsString());
        assertTrue(session.getDriverImage().startsWith("localphoto---"));

        // the next sign-in keeps the server's link to the photo, and the dashboard shows it
        shadowOf(dashboard).clearNextStartedActivities(); // the dashboard's own requests (battery, picker) are not the login's
        Activity_Login login = SignInTest.submit("507654321", "driver123");
        // Waits until the login has started its next screen, whose intent is then used to build a
        // fresh dashboard.
        TestBackend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        ImageView photo = Robolectric.buildActivity(Driver_Dashboard.class, shadowOf(login).getNextStartedActivity()).setup().get()
                .findViewById(R.id.image_driver);
        TestBackend.waitFor(() -> { // Picasso hands decoded pictures over in batches, 200 ms apart on the clock the test moves
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return photo.getDrawable() instanceof BitmapDrawable;
        });
        assertTrue(photo.getDrawable() instanceof BitmapDrawable);
        assertEquals(8, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void cannotGoOffDutyDuringATrip() throws Exception {
        SwitchCompat duty = dashboard.findViewById(R.id.switch_duty);
        duty.performClick();
        // Waits until a duty value is stored, so the on-duty request has finished before the trip
        // status is changed under it.
        TestBackend.waitFor(() -> backend.find("users", "user_id", "201").has("on_duty"));
        // Puts the trip into status "07" directly in the backend, so the next toggle is checked
        // against an ongoing trip.
        backend.find("orders", "load_inquiry_no", "LI1001").addProperty("status", "07");

        duty.performClick();
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof KAlertDialog);
        assertEquals("You cannot go off duty during a trip", ((KAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
        // The condition never holds; this only lets any pending request finish before checking
        // that the switch and the stored value stayed on duty.
        TestBackend.waitFor(() -> false);
        assertTrue(duty.isChecked());
        assertEquals("Y", backend.find("users", "user_id", "201").get("on_duty").getAsString());
    }
}
