/*
 * Checks the vendor's orders screen, a ViewPager of tabs for orders to assign, ongoing orders and
 * completed orders, against the test backend. setUp clears the static AppState order id and date
 * range so no filter carries over between tests. orderNumbers is shared by the tests: it waits for
 * a tab's RecyclerView adapter, then measures and lays out the list at a fixed size so its rows
 * exist as children that can be read. The tests cover what each tab lists, the screens its rows
 * open, the assign tab after recreation, the restart after filtering, and a client type that
 * removes the assign tab.
 */
package com.welnovik.drabetor_vender;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welnovik.drabetor_vender.Helper.AppState;
import com.welnovik.drabetor_vender.bottombar.Activity_DriverAssign;
import com.welnovik.drabetor_vender.bottombar.Activity_two;
import com.welnovik.drabetor_vender.fragment.AssignFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The vendor's orders tab: orders to assign, ongoing and completed ("upcoming") orders. */
@RunWith(RobolectricTestRunner.class)
public class VendorOrdersTabsTest {
    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.grantPermissions();
        AppState.orderId = "";
        AppState.fromDate = "";
        AppState.toDate = "";
    }

    /** The first text of each row of a tab's order list, once it has come. */
    static List<String> orderNumbers(Fragment tab) throws Exception {
        // The list must sit inside the fragment's view, so the tab's view has to be created before
        // this is called.
        RecyclerView list = tab.getView().findViewById(R.id.recycler_orders);
        TestBackend.waitFor(() -> list.getAdapter() != null);
        // An exact 1000 by 4000 pixel measure is tall enough for every row used here to become a
        // child; rows beyond that height would be missed.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Takes the first child of each row as its order number, so the row layout must keep
            // that TextView first.
            rows.add(((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        return rows;
    }

    @Test
    public void listsTheVendorsOrdersPerTabAndOpensTheAssignment() throws Exception {
        TestBackend.signIn("101", "Vendor");
        Activity_two orders = Robolectric.buildActivity(Activity_two.class).setup().get();
        ViewPager pager = orders.findViewById(R.id.pager);
        // Three tabs for a vendor without the dedicated client type; the last test shows two with
        // it.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Assign", pager.getAdapter().getPageTitle(0));

        Fragment assign = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        // The assign tab adds its orders as children of a LinearLayout, not a RecyclerView, so
        // they are counted directly.
        LinearLayout toAssign = assign.getView().findViewById(R.id.linear_assign_orders);
        TestBackend.waitFor(() -> toAssign.getChildCount() > 0);
        assertEquals(1, toAssign.getChildCount());
        assertEquals("LI1005", ((TextView) toAssign.getChildAt(0).findViewById(R.id.txt_assign_order_no)).getText().toString());
        assertEquals(List.of("LI1001", "LI1002"), orderNumbers(((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1)));
        // Completed orders are listed in this exact order, with LI0990 ahead of LI1003 and LI1004.
        assertEquals(List.of("LI0990", "LI1003", "LI1004"), orderNumbers(((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(2)));
        RecyclerView ongoing = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.recycler_orders);
        // Clicking the second ongoing row opens the order details and stores that row's inquiry
        // number in AppState.
        ongoing.getChildAt(1).performClick();
        assertEquals(com.welnovik.drabetor_vender.Driver.Order_Details.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());
        assertEquals("LI1002", AppState.loadInquiryNo);

        toAssign.getChildAt(0).findViewById(R.id.txt_assign_action).performClick();
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(Activity_DriverAssign.class.getName(), next.getComponent().getClassName());
        // The assignment screen gets the order's truck count and a status code as string extras.
        assertEquals("2", next.getStringExtra("NoOfTruck"));
        assertEquals("02", next.getStringExtra("status1"));
    }

    @Test
    public void theAssignTabWorksAgainAfterARestart() throws Exception {
        TestBackend.signIn("101", "Vendor");
        ActivityController<Activity_two> controller = Robolectric.buildActivity(Activity_two.class).setup();
        controller.recreate(); // as a rotation does
        Activity_two orders = controller.get();
        // After recreation the fragment manager restores the fragments, so the assign tab is
        // looked up there instead of through the adapter.
        Fragment assign = orders.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AssignFragment).findFirst().get();
        LinearLayout toAssign = assign.getView().findViewById(R.id.linear_assign_orders);
        TestBackend.waitFor(() -> toAssign.getChildCount() > 0);
        toAssign.getChildAt(0).findViewById(R.id.txt_assign_action).performClick();
        assertEquals(Activity_DriverAssign.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theTabsFilterNarrowsTheOrders() throws Exception {
        TestBackend.signIn("101", "Vendor");
        Activity_two orders = Robolectric.buildActivity(Activity_two.class).setup().get();
        orders.findViewById(R.id.img_filter).performClick();
        android.app.Dialog filter = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) filter.findViewById(R.id.txt_orderid)).setText("LI1002");
        filter.findViewById(R.id.submit_btn).performClick();
        // Submitting the filter restarts the orders screen. The new instance is built from that
        // intent, and only the matching ongoing order remains.
        Intent restarted = shadowOf(orders).getNextStartedActivity();
        ViewPager pager = Robolectric.buildActivity(Activity_two.class, restarted).setup().get().findViewById(R.id.pager);
        assertEquals(List.of("LI1002"), orderNumbers(((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1)));
    }

    @Test
    public void aDedicatedTransporterHasNoAssignTab() throws Exception {
        TestBackend.signIn("101", "Vendor");
        // client_type is written into the session preferences after signIn and before the screen
        // is created, so the screen reads the changed value when it builds its tabs.
        RuntimeEnvironment.getApplication().getSharedPreferences("drabetor_session", 0).edit().putString("client_type", "Y").commit();
        Activity_two orders = Robolectric.buildActivity(Activity_two.class).setup().get();
        ViewPager pager = orders.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        // With client_type Y the assign tab is dropped, so ongoing becomes the first tab.
        assertEquals(orders.getString(R.string.ongoing), pager.getAdapter().getPageTitle(0));
    }
}
