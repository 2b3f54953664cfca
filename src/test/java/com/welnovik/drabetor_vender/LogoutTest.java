/*
 * Checks how the dashboards and the push service react to the app info and account state held by
 * the server. Each test edits the backend first, then signs in, and then builds the screen or
 * service, because the checks run as those start. assertSignedOutToLogin is the shared end check:
 * the session is logged out and the next activity started on the application is Activity_Login. In
 * the newer-version case the session stays signed in while an update dialog is shown.
 */
package com.welnovik.drabetor_vender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.welnovik.drabetor_vender.Driver.Driver_Dashboard;
import com.welnovik.drabetor_vender.Helper.SessionManager;
import com.welnovik.drabetor_vender.bottombar.Activity_one;
import com.welnovik.drabetor_vender.firebaseService.MyFirebaseMessagingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The server's app info on the dashboards: a newer version gates the app; force-logout rules, a gone account and a logout push sign out. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    private BackendServer backend;
    /**
     * Started activities are read from the application, so the check works whether a screen or the
     * messaging service starts the login.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        TestBackend.grantPermissions();
    }

    private void assertSignedOutToLogin(SessionManager session) throws Exception {
        // Polled, because the session may be cleared only after a reply arrives.
        TestBackend.waitFor(() -> !session.isLoggedIn());
        assertEquals(false, session.isLoggedIn());
        assertEquals(Activity_Login.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void vendorAppVersionBelowTheLastForcedOneIsSignedOut() throws Exception {
        // Sets lastForceLoggedoutAppVersion to 13 on the vendor app's app_info row; the test
        // expects the running version to count as below it.
        backend.find("app_info", "appname", "DrabeTorLoad").addProperty("lastForceLoggedoutAppVersion", "13");
        SessionManager session = TestBackend.signIn("101", "Vendor");
        Activity home = Robolectric.buildActivity(Activity_one.class).setup().get();

        assertSignedOutToLogin(session);
        // The toast gives the user the reason for the sign-out.
        assertEquals(home.getString(R.string.Forcefullylogout), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newerVersionOnTheServerGatesTheVendorDashboard() throws Exception {
        backend.find("app_info", "appname", "DrabeTorLoad").addProperty("appversion", "13");
        SessionManager session = TestBackend.signIn("101", "Vendor");
        Activity home = Robolectric.buildActivity(Activity_one.class).setup().get();
        // Waits for an AlertDialog in particular, so another kind of dialog shown first does not
        // end the wait.
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.update), update.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // Unlike forced logout, a newer version only gates the app, and the session stays signed
        // in.
        assertTrue(session.isLoggedIn());
    }

    @Test
    public void logoutPushSignsOut() throws Exception {
        SessionManager session = TestBackend.signIn("201", "Driver");
        // Delivered as the MESSAGING_EVENT intent that Firebase messaging services receive, with
        // USERLOGOUT as its body.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("body", "USERLOGOUT").putExtra("message", "Signed out");
        // startCommand passes the intent through the service's normal start path.
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);

        assertSignedOutToLogin(session);
    }

    @Test
    public void driverWhoseAccountIsGoneIsSignedOut() throws Exception {
        SessionManager session = TestBackend.signIn("201", "Driver");
        // The user row is removed before the dashboard is built, so the account is already gone
        // when the dashboard starts.
        backend.table("users").remove(backend.find("users", "user_id", "201"));
        Robolectric.buildActivity(Driver_Dashboard.class).setup();

        assertSignedOutToLogin(session);
    }
}
