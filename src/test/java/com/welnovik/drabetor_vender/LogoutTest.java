package com.welnovik.drabetor_vender;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.welnovik.drabetor_vender.Driver.Driver_Dashboard;
import com.welnovik.drabetor_vender.Helper.SessionManager;
import com.welnovik.drabetor_vender.bottombar.Activity_one;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The server signs a user out: the vendor dashboard's force-logout rules, the driver dashboard's app-info answer. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    private BackendServer backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
    }

    private void assertSignedOutToLogin(SessionManager session) throws Exception {
        TestBackend.waitFor(() -> !session.isLoggedIn());
        assertEquals(false, session.isLoggedIn());
        assertEquals(Activity_Login.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void vendorAppVersionBelowTheLastForcedOneIsSignedOut() throws Exception {
        backend.find("app_info", "appname", "DrabeTorLoad").addProperty("lastForceLoggedoutAppVersion", "13");
        SessionManager session = TestBackend.signIn("101", "Vendor");
        Activity home = Robolectric.buildActivity(Activity_one.class).setup().get();

        assertSignedOutToLogin(session);
        assertEquals(home.getString(R.string.Forcefullylogout), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void driverWhoseAccountIsGoneIsSignedOut() throws Exception {
        SessionManager session = TestBackend.signIn("201", "Driver");
        backend.table("users").remove(backend.find("users", "user_id", "201"));
        Robolectric.buildActivity(Driver_Dashboard.class).setup();

        assertSignedOutToLogin(session);
    }
}
