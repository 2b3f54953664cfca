/*
 * Robolectric tests of how the splash screen routes at startup, against a backend server reset
 * before each test. The helper start() moves the main looper's clock past the splash delay, then
 * waits until the splash either starts a screen or shows an alert dialog. It returns the started
 * intent, or null when only a dialog appeared. The helper routeOf() saves a session of a given
 * user type before running the splash, which is how the tests check each type's dashboard. Other
 * tests change the server's app_info record, or drop the network, to reach the update, error and
 * no-connection paths.
 */
package com.welnovik.drabetor_vender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.welnovik.drabetor_vender.Driver.Driver_Dashboard;
import com.welnovik.drabetor_vender.Helper.SessionManager;
import com.welnovik.drabetor_vender.bottombar.Activity_one;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
    }

    /** Runs the splash screen through its timer and its requests; the screen it opens, or null. */
    private Intent start(SplashScreen splash) throws Exception {
        // Virtual time is advanced by three seconds, so the splash's delayed task runs without a
        // real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Either outcome ends the wait; in the update case no screen starts, and the get below
        // returns null.
        TestBackend.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null || ShadowAlertDialog.getLatestAlertDialog() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    private String routeOf(String userType) throws Exception {
        TestBackend.signIn("101", userType);
        // A user type that opens no screen would fail here with a null intent.
        return start(Robolectric.buildActivity(SplashScreen.class).setup().get()).getComponent().getClassName();
    }

    @Test
    public void signedOutUserLandsAfterTheVersionAndCountry() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The version label is filled during setup, before the timer runs.
        assertEquals("Version V1.12", ((TextView) splash.findViewById(R.id.txt_version)).getText().toString());

        assertEquals(LandingActivity.class.getName(), start(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Country is saved from the server's answer even for a signed-out user.
        assertEquals("DRABETOR", new SessionManager(splash).getCountry());
    }

    @Test
    public void signedInUsersGoToTheirDashboardsAndUnknownTypesAreSignedOut() throws Exception {
        assertEquals(Driver_Dashboard.class.getName(), routeOf("Driver"));
        assertEquals(Activity_one.class.getName(), routeOf("Vendor"));
        // Any type other than Driver or Vendor goes to the landing screen, and the check below
        // shows the session was also cleared.
        assertEquals(LandingActivity.class.getName(), routeOf("Admin"));
        assertFalse(new SessionManager(RuntimeEnvironment.getApplication()).isLoggedIn());
    }

    @Test
    public void newerVersionOnTheServerShowsTheUpdateDialogInstead() throws Exception {
        // The seeded record is changed in place, so the server reports a higher version than the
        // app's own.
        backend.find("app_info", "appname", "DrabeTorLoad").addProperty("appversion", "13");
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        assertNull(start(splash));
        assertEquals(splash.getString(R.string.updatetrukker), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void anAppUnknownToTheServerIsToldAndClosed() throws Exception {
        // Renaming the record means the server no longer has an entry for the app's name.
        backend.find("app_info", "appname", "DrabeTorLoad").addProperty("appname", "Other");
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Only a toast appears on this path, so the wait is on finishing; start() would wait for a
        // screen or dialog that never comes.
        TestBackend.waitFor(splash::isFinishing);

        assertTrue(splash.isFinishing());
        assertEquals(splash.getString(R.string.Somethingwentwrongfromserverside_Please), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noNetworkShowsTheAlertAndOkClosesTheApp() {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network the splash never calls the server, so nothing here waits on
        // requests.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        // The no-connection alert is already showing once setup returns.
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.activeconnectionrequiredtoaccesstrukkerapp),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's effects are queued on the main looper, so it is idled before checking that
        // the splash is finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }
}
