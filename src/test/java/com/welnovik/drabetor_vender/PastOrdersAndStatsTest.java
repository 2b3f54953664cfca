/*
 * Opens the stats screen the way a user does, from the profile picture's dialog on the home tab,
 * and waits for the counters that come from the backend. It then checks that each of its three
 * links starts its list screen. Finally it changes the backend's recorded Android app version,
 * starts the screen again and expects a dialog recommending a recent build.
 */
package com.welnovik.drabetor_vender;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.welnovik.drabetor_vender.bottombar.Activity_one;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** Past orders and stats (the main menu) from the profile menu: the counts and their links. */
@RunWith(RobolectricTestRunner.class)
public class PastOrdersAndStatsTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        TestBackend.grantPermissions();
        TestBackend.signIn("101", "Vendor");
    }

    @Test
    public void showsTheCountsAndOpensTheLists() throws Exception {
        Activity_one home = Robolectric.buildActivity(Activity_one.class).setup().get();
        home.findViewById(R.id.img_profilepic).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_past_orders_and_stats).performClick();
        PastOrdersAndStatsActivity stats = Robolectric.buildActivity(PastOrdersAndStatsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        TextView orders = stats.findViewById(R.id.txt_order_counter);
        // The counters are filled after a backend response, so the wait is for non-empty text.
        TestBackend.waitFor(() -> orders.getText().length() > 0);
        assertEquals("3", orders.getText().toString());
        assertEquals("3", ((TextView) stats.findViewById(R.id.txt_history_counter)).getText().toString());

        // The two arrays pair by index: the i-th link must start the i-th class.
        int[] links = {R.id.txt_inquery, R.id.txt_order, R.id.txt_history};
        Class<?>[] lists = {Activity_inquery.class, Activity_Order.class, Activity_History.class};
        for (int i = 0; i < links.length; i++) {
            stats.findViewById(links[i]).performClick();
            assertEquals(lists[i].getName(), shadowOf(stats).getNextStartedActivity().getComponent().getClassName());
        }

        // The app_info row for Android is changed in place, so the next screen started reads
        // appversion 13.
        backend.find("app_info", "os", "Android").addProperty("appversion", "13");
        PastOrdersAndStatsActivity outdated = Robolectric.buildActivity(PastOrdersAndStatsActivity.class).setup().get();
        // The wait is for an appcompat AlertDialog in particular, because the profile dialog
        // opened earlier can still be the latest dialog.
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        assertEquals(outdated.getString(R.string.trukkerrecommendsrecentbuild),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }
}
