/*
 * Checks the driver's notification screen against the test backend: the list it loads, the read
 * flags it writes back, and the copy it keeps in a local NotificationDatabase. setUp only taps the
 * dashboard's bell and keeps the intent that tap started. Each call to open builds a fresh screen
 * from that same intent, which lets a test open the screen twice or open it again after going
 * offline.
 */
package com.welnovik.drabetor_vender.Driver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private BackendServer backend;
    private Intent opened;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        TestBackend.signIn("201", "Driver");
        Driver_Dashboard dashboard = DriverDashboardTest.open();
        dashboard.findViewById(R.id.img_notification).performClick();
        // Kept for the whole test rather than consumed, because both tests build the screen from
        // it more than once.
        opened = shadowOf(dashboard).getNextStartedActivity();
    }

    private RecyclerView open() throws Exception {
        Activity_notifications screen = Robolectric.buildActivity(Activity_notifications.class, opened).setup().get();
        RecyclerView list = screen.findViewById(R.id.my_recycler_view);
        // Waits until rows exist, so callers get a filled list and can count or read rows at once.
        TestBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void listsMarksReadAndKeepsOneCopyInTheCache() throws Exception {
        RecyclerView list = open();
        assertEquals(2, list.getAdapter().getItemCount());
        // The read mark reaches the backend asynchronously, so the test waits for N1's Status to
        // turn "1"; N3 staying "0" shows that only some messages are marked read.
        TestBackend.waitFor(() -> "1".equals(backend.find("notifications", "MessageId", "N1").get("Status").getAsString()));
        assertEquals("1", backend.find("notifications", "MessageId", "N1").get("Status").getAsString());
        assertEquals("0", backend.find("notifications", "MessageId", "N3").get("Status").getAsString());
        open();
        // The second open fetched the same two messages again; the cache still holding two shows
        // they were stored once rather than appended.
        assertEquals(2, new NotificationDatabase(RuntimeEnvironment.getApplication()).getAllNotifications().size());
    }

    @Test
    public void offlineShowsTheCachedList() throws Exception {
        // This first, online open fills the local cache that the offline screen reads below.
        open();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the screen shows the cached list at once, so there is no wait;
        // the layout only makes the first row's view holder exist.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity_notifications screen = Robolectric.buildActivity(Activity_notifications.class, opened).setup().get();
        RecyclerView list = screen.findViewById(R.id.my_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_internet).getVisibility());
        assertEquals("New trip assigned", ((android.widget.TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_subject)).getText().toString());
    }
}
