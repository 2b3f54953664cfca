/*
 * Drives the change-password screen against the test backend as signed-in user "101" and checks
 * both the screen and the stored password. A correct change closes the screen and stores the new
 * value. A wrong old password shows the server's message once and keeps the old value. A
 * confirmation that differs sends no request at all.
 */
package com.welnovik.drabetor_vender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    private BackendServer backend;
    private ActivityController<Activity_resetpass> controller;
    private Activity_resetpass activity;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        TestBackend.signIn("101", "Vendor");
        // setup() runs the activity through create, start and resume, so its views exist before
        // the tests fill them.
        controller = Robolectric.buildActivity(Activity_resetpass.class).setup();
        activity = controller.get();
    }

    /**
     * Fills the old, new and confirmation fields, then clicks the reset button as a user would.
     */
    private void submit(String oldPassword, String newPassword, String confirm) {
        ((EditText) activity.findViewById(R.id.txt_oldpass)).setText(oldPassword);
        ((EditText) activity.findViewById(R.id.txt_newpass)).setText(newPassword);
        ((EditText) activity.findViewById(R.id.txt_conpass)).setText(confirm);
        activity.findViewById(R.id.btn_reset).performClick();
    }

    /**
     * Reads the password straight from the backend's users table, so the assertions check what was
     * stored rather than what the screen shows.
     */
    private String password() {
        JsonObject user = backend.find("users", "user_id", "101");
        return user.get("password").getAsString();
    }

    @Test
    public void changesThePasswordAndCloses() throws Exception {
        submit("vendor123", "newSecret1", "newSecret1");
        TestBackend.waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("newSecret1", password());
    }

    @Test
    public void wrongOldPasswordShowsTheServerMessageOnce() throws Exception {
        submit("wrong", "newSecret1", "newSecret1");
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Old password is incorrect", ShadowToast.getTextOfLatestToast());
        // A count of one shows the error is not toasted twice, for example once by the screen and
        // once by a generic failure path.
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
        assertEquals("vendor123", password());
    }

    @Test
    public void confirmThatDiffersSendsNothing() throws Exception {
        submit("vendor123", "newSecret1", "other");
        // The condition never holds, so this only lets queued work run before checking that no
        // toast appeared and the password is unchanged.
        TestBackend.waitFor(() -> false);

        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("vendor123", password());
    }
}
