/*
 * Opens the truck and driver order lists under Robolectric with the extras a list row would pass,
 * then checks their headers, paging, empty state and dial action. setUp starts the backend and
 * signs in vendor 101 before each test. Both lists share pagesThrough, which expects a first page
 * of 10 rows and the full count once the list is scrolled to its last row. Truck 1 and driver 201
 * each have 11 orders, and truck 3 has none.
 */
package com.welnovik.drabetor_vender;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnovik.drabetor_vender.Utils.IntentKeys;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The orders of a truck (TruckViewOrdersActivity, as a truck row opens it) and of a driver (DriverViewOrdersActivity). */
@RunWith(RobolectricTestRunner.class)
public class FleetOrdersTest {
    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.signIn("101", "Vendor");
    }

    /**
     * Counts rows through the adapter instead of child views, so rows off screen count too; a list
     * with no adapter yet gives 0, which lets waits poll before loading ends.
     */
    private static int rows(Activity activity) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Shows the first page of 10, then the rest when the list is scrolled to its end. */
    private static void pagesThrough(Activity activity, int total) throws Exception {
        // Waits for the first page to arrive before asserting that it holds 10 rows.
        TestBackend.waitFor(() -> rows(activity) > 0);
        assertEquals(10, rows(activity));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Scrolling to position 9, the last row of the first page, asks for the next page; with 11
        // orders that adds a single row.
        list.scrollToPosition(9);
        TestBackend.waitFor(() -> rows(activity) == total);
        assertEquals(total, rows(activity));
    }

    @Test
    public void truckOrdersPageAndHeaderShowsTheTruck() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TruckViewOrdersActivity.class)
                .putExtra(IntentKeys.TRUCK_ID, "1").putExtra(IntentKeys.TRUCK_NAME, "DXB 12345");
        Activity activity = Robolectric.buildActivity(TruckViewOrdersActivity.class, intent).setup().get();
        assertEquals("DXB 12345", ((TextView) activity.findViewById(R.id.text_truck_view_orders_header)).getText().toString());
        pagesThrough(activity, 11);
    }

    @Test
    public void truckWithoutOrdersShowsNoData() throws Exception {
        // No TRUCK_NAME extra is passed here, because only the empty state is checked.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TruckViewOrdersActivity.class).putExtra(IntentKeys.TRUCK_ID, "3");
        Activity activity = Robolectric.buildActivity(TruckViewOrdersActivity.class, intent).setup().get();
        // Truck 3 has no orders, so the list stays empty and the no-data layout is shown.
        TestBackend.waitFor(() -> activity.findViewById(R.id.relative_no_data_available).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relative_no_data_available).getVisibility());
    }

    @Test
    public void driverOrdersPageAndPhoneDialsTheDriver() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DriverViewOrdersActivity.class)
                .putExtra(IntentKeys.DRIVER_ID, "201").putExtra(IntentKeys.HEADER_TITLE, "Sami Nasser")
                .putExtra(IntentKeys.PHONE_NUMBER, "+971507654321");
        Activity activity = Robolectric.buildActivity(DriverViewOrdersActivity.class, intent).setup().get();
        assertEquals("Sami Nasser", ((TextView) activity.findViewById(R.id.text_driver_view_orders_header)).getText().toString());
        pagesThrough(activity, 11);
        // The tel: URI checked below is the PHONE_NUMBER extra unchanged.
        activity.findViewById(R.id.relative_driver_view_orders_phone).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+971507654321", dial.getDataString());
    }
}
