/*
 * Drives the sign-in flow end to end under Robolectric against a test backend started before each
 * test. login opens the landing screen and follows its login button. submit fills in the mobile
 * and password fields and presses login. Each test then waits for a started activity, a dialog or
 * a toast before it asserts. next is the shared step: it waits for an activity start, checks the
 * target class and builds that screen from the same intent, so the flow can go on from there. The
 * tests check session and backend data after sign-in, the errors for bad input, the
 * rejected-account dialog, and a password reset by OTP.
 */
package com.welnovik.drabetor_vender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.developer.kalert.KAlertDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.welnovik.drabetor_vender.Driver.Driver_Dashboard;
import com.welnovik.drabetor_vender.Helper.SessionManager;
import com.welnovik.drabetor_vender.bottombar.Activity_one;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Kept from setUp so tests can read backend tables and compare what was stored with what the
     * app shows or saved.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // Started before every test, so each test talks to a running backend; the returned server
        // is used for table lookups.
        backend = TestBackend.start();
    }

    /** The screen the activity starts next (waiting for its requests), built from that intent. */
    private static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        // peek leaves the intent queued, so the getNextStartedActivity on the next line still
        // returns and consumes it.
        TestBackend.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails on a class mismatch instead of going on to build the wrong screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume, so the returned screen is ready for typing and
        // clicks.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the login as a signed-out user reaches it: the landing screen's login button. */
    public static Activity_Login login() throws Exception {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        landing.findViewById(R.id.btn_login).performClick();
        // The login screen is built from the exact intent the landing screen sent, so any extras
        // it carries are kept.
        return next(landing, Activity_Login.class);
    }

    private static void type(Activity activity, int id, String text) {
        // An id may point at a TextInputLayout wrapper or straight at an EditText; the wrapper's
        // inner field is used in the first case, and any other view type fails the cast.
        View view = activity.findViewById(id);
        (view instanceof TextInputLayout ? ((TextInputLayout) view).getEditText() : (EditText) view).setText(text);
    }

    /**
     * Does not wait: each caller waits on whatever the click leads to, whether a next activity, a
     * dialog or a toast.
     */
    public static Activity_Login submit(String mobile, String password) throws Exception {
        Activity_Login login = login();
        type(login, R.id.txt_mnos, mobile);
        type(login, R.id.txt_passs, password);
        login.findViewById(R.id.btnlogin).performClick();
        return login;
    }

    @Test
    public void vendorSignsInRegistersTheDeviceAndOpensTheVendorDashboard() throws Exception {
        Activity_Login login = submit("501234567", "vendor123");
        // Sign-in goes through the backend, so the dashboard start comes later; peek keeps the
        // intent for the assert below.
        TestBackend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        assertEquals(Activity_one.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        SessionManager session = new SessionManager(login);
        assertEquals("Vendor", session.getUserType());
        assertEquals("TR101", session.getUniqueId());
        // The device row found by the session's unique id must hold the same token the session
        // keeps, which shows the login registered this device.
        assertEquals(session.getToken(), backend.find("devices", "uniqueid", "TR101").get("tokenid").getAsString());
    }

    @Test
    public void driverSignsInStartsTrackingAndOpensTheDriverDashboard() throws Exception {
        Activity_Login login = submit("507654321", "driver123");
        TestBackend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        Intent dashboard = shadowOf(login).getNextStartedActivity();
        assertEquals(Driver_Dashboard.class.getName(), dashboard.getComponent().getClassName());
        assertEquals("Driver", new SessionManager(login).getUserType());
        // The toast confirms that a driver sign-in also switched tracking on.
        assertEquals(login.getString(R.string.YourTrackingissuccessfullyactivated), ShadowToast.getTextOfLatestToast());
        // the dashboard shows the number the driver signed in with
        TestBackend.grantPermissions();
        TextView mobile = Robolectric.buildActivity(Driver_Dashboard.class, dashboard).setup().get().findViewById(R.id.txt_mobile);
        assertEquals("507654321", mobile.getText().toString());
    }

    @Test
    public void wrongPasswordAndBadMobileAreRefused() throws Exception {
        Activity_Login login = submit("501234567", "wrong");
        // A refused login is reported in a dialog, not a toast, so the wait is for the dialog.
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Invalid mobile number or password", ((KAlertDialog) ShadowDialog.getLatestDialog()).getContentText());

        // Only the mobile field changes and the wrong password stays. The leading zero is refused
        // by the click itself: the toast is asserted with no wait, and no screen is started.
        type(login, R.id.txt_mnos, "0501234567");
        login.findViewById(R.id.btnlogin).performClick();
        assertEquals(login.getString(R.string.zero_cant), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        // The button is still enabled after the local check fails, so the user can correct the
        // number and retry.
        assertTrue(login.findViewById(R.id.btnlogin).isEnabled());
    }

    @Test
    public void rejectedAccountShowsTheRejectDialogWithContacts() throws Exception {
        Activity_Login login = submit("501333444", "rejected123");
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("support@drabetor.example", ((TextView) dialog.findViewById(R.id.tvEmail)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tvContact).getVisibility());
        dialog.findViewById(R.id.tvLogout).performClick();
        // Logging out from the reject dialog closes it and starts no other screen.
        assertTrue(!dialog.isShowing() && shadowOf(login).getNextStartedActivity() == null);
    }

    @Test
    public void forgottenPasswordIsResetWithTheOtpAndThenSignsIn() throws Exception {
        Activity_Login login = login();
        login.findViewById(R.id.tvForgotPwd).performClick();
        ForgotPWD_Mobile forgot = next(login, ForgotPWD_Mobile.class);
        type(forgot, R.id.cmr_edMobile, "509999999");
        forgot.findViewById(R.id.cmr_btnNext).performClick();
        // An unregistered number is answered by the backend with a toast, so the test waits for
        // it.
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("This mobile number is not registered", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog()); // nothing covers the screen: the number can be corrected

        type(forgot, R.id.cmr_edMobile, "501234567");
        forgot.findViewById(R.id.cmr_btnNext).performClick();
        ForgotPWD_OTP otp = next(forgot, ForgotPWD_OTP.class);
        type(otp, R.id.otp_edPassword, "fresh456");
        type(otp, R.id.otp_edConfirm, "fresh456");
        type(otp, R.id.otp_edOtp, "0000");
        otp.findViewById(R.id.otp_btnSubmit).performClick();
        // Waits for this exact text because the unregistered-number toast is still the latest one,
        // so a plain non-null check would pass at once.
        TestBackend.waitFor(() -> "The OTP is not valid".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("The OTP is not valid", ShadowToast.getTextOfLatestToast());
        // The valid code is read from user 101's row in the backend, so the test never needs to
        // know it in advance.
        type(otp, R.id.otp_edOtp, backend.find("users", "user_id", "101").get("otp").getAsString());
        otp.findViewById(R.id.otp_btnSubmit).performClick();
        // A successful reset returns to the login screen; next waits for that start and checks its
        // class.
        next(otp, Activity_Login.class);
        assertEquals("fresh456", backend.find("users", "user_id", "101").get("password").getAsString());

        // A new login flow with the new password shows that the stored password really changed.
        Activity_Login again = submit("501234567", "fresh456");
        TestBackend.waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(Activity_one.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
