/*
 * Drives the driver's order screens against the test backend, signed in as driver 201. Each test
 * starts from the dashboard that setUp opens, takes the intent a button click queued and builds
 * that activity from it, so the screens are reached the way the app links them. The list helper
 * switches the pager to a tab, finds that tab's fragment and lays its RecyclerView out before any
 * row is read. The tests then check row counts, order numbers and what tapping a completed trip
 * opens.
 */
package com.welnovik.drabetor_vender.Driver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welnovik.drabetor_vender.Activity_History;
import com.welnovik.drabetor_vender.Helper.AppState;
import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {
    private Driver_Dashboard dashboard;
    private MyOrderList orders;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.signIn("201", "Driver");
        dashboard = DriverDashboardTest.open();
        dashboard.findViewById(R.id.btn_order).performClick();
        // The order list is built from the intent the order button queued on the dashboard, so
        // setUp fails here if that click starts nothing.
        orders = Robolectric.buildActivity(MyOrderList.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
    }

    private RecyclerView list(int tab) throws Exception {
        ((ViewPager) orders.findViewById(R.id.pager)).setCurrentItem(tab);
        // The condition never holds, so this only pauses and lets the pager attach the newly
        // selected tab's fragment before it is looked up.
        TestBackend.waitFor(() -> false);
        // Taking the fragment at index tab assumes the fragment manager lists the pager's
        // fragments in tab order, 0 for ongoing and 1 for completed.
        RecyclerView list = orders.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.recycler_orders);
        TestBackend.waitFor(() -> list.getAdapter() != null);
        // Without a measure and layout the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition in orderNo would return null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        return list;
    }

    private String orderNo(RecyclerView list, int row) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.txt_order_no)).getText().toString();
    }

    @Test
    public void listsOngoingAndCompletedTripsAndOpensOne() throws Exception {
        RecyclerView ongoing = list(0);
        assertEquals(1, ongoing.getAdapter().getItemCount());
        assertEquals("LI1001", orderNo(ongoing, 0));

        RecyclerView completed = list(1);
        assertEquals(3, completed.getAdapter().getItemCount());
        assertEquals("LI0990", orderNo(completed, 0));

        completed.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent trip = shadowOf(orders).getNextStartedActivity();
        assertEquals(Order_Details.class.getName(), trip.getComponent().getClassName());
        // The tap stores the trip number in the shared AppState as well as starting Order_Details.
        assertEquals("LI0990", AppState.loadInquiryNo);

        // a delivered trip has no next status step
        Order_Details delivered = Robolectric.buildActivity(Order_Details.class, trip).setup().get();
        // The price text is empty until the trip's details have loaded, so it marks the point
        // where the status button's visibility is settled.
        TestBackend.waitFor(() -> !TripDetailTest.text(delivered, R.id.txt_price).isEmpty());
        assertEquals(View.GONE, delivered.findViewById(R.id.btn_status).getVisibility());
    }

    @Test
    public void theHistoryButtonListsTheDeliveredTrips() throws Exception {
        dashboard.findViewById(R.id.btn_history).performClick();
        Activity_History history = Robolectric.buildActivity(Activity_History.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        ListView list = history.findViewById(R.id.listView_order);
        // Waits for at least one row so the count is not read from the adapter before its data
        // arrives.
        TestBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        assertEquals(3, list.getAdapter().getCount());
    }
}
