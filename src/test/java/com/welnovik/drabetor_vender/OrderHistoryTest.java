/*
 * Tests the vendor history tab, Activity_three, against the test backend. setUp clears the filter
 * fields kept in static AppState, so one test's filter never leaks into the next. Each test builds
 * the tab and waits through list() for an exact adapter count before reading rows. Filters are
 * chosen on a separately built Activity_filter whose submit only writes AppState; the tab applies
 * them only when refresh() fires its pull-to-refresh listener, so each filter test submits first
 * and refreshes second. With no filter the seeded orders give three rows.
 */
package com.welnovik.drabetor_vender;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.welnovik.drabetor_vender.Helper.AppState;
import com.welnovik.drabetor_vender.bottombar.Activity_three;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The vendor's order history tab: paged list, pull to refresh, load more, and the full filter screen. */
@RunWith(RobolectricTestRunner.class)
public class OrderHistoryTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        TestBackend.grantPermissions();
        // The AppState fields are static and outlive a single test in the same JVM, so each one is
        // reset before the screen reads it.
        AppState.filterTruckTypeCode = "";
        AppState.filterTruckTypeName = "";
        AppState.filterOrderId = "";
        AppState.filterStartDate = AppState.filterEndDate = "";
        // Robolectric's spinner reports setSelection(-1) (no saved date option) as a selection; a device doesn't
        AppState.filterDateOption = "Select Date";
        TestBackend.signIn("101", "Vendor");
    }

    /**
     * Waits until the adapter exists and holds exactly the given count, then measures and lays the
     * list out at 1000 by 1000 pixels so RecyclerView binds row views that getChildAt can return.
     */
    private static RecyclerView list(Activity_three history, int rows) throws Exception {
        RecyclerView list = history.findViewById(R.id.col_recycler_view);
        TestBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    /** The pull to refresh that the list asks for after the filter. */
    private static void refresh(Activity_three history) throws Exception {
        SwipeRefreshLayout refresh = history.findViewById(R.id.col_swipeRefresh);
        // SwipeRefreshLayout keeps its listener in the private field mListener and offers no
        // getter, so reflection reads it and calls onRefresh directly, as a pull gesture would.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }

    @Test
    public void loadsMoreWhenScrolledToTheEnd() throws Exception {
        // Copies of LI1003 numbered LI20 to LI299 bring the table to 103 orders; the first load
        // shows 100, so the remaining 3 must come from a further page.
        JsonObject completed = backend.find("orders", "load_inquiry_no", "LI1003");
        for (int i = 0; i < 100; i++) {
            JsonObject copy = completed.deepCopy();
            copy.addProperty("load_inquiry_no", "LI2" + i);
            backend.table("orders").add(copy);
        }
        Activity_three history = Robolectric.buildActivity(Activity_three.class).setup().get();
        RecyclerView list = list(history, 100);
        // A scroll far past the end reaches the last row, which makes the list fetch more;
        // list(history, 103) then waits for the appended rows.
        list.scrollBy(0, 1_000_000);
        assertEquals(103, list(history, 103).getAdapter().getItemCount());
    }

    @Test
    public void theFilterScreenNarrowsTheListOnRefresh() throws Exception {
        Activity_three history = Robolectric.buildActivity(Activity_three.class).setup().get();
        RecyclerView list = list(history, 3);
        TextView first = list.getChildAt(0).findViewById(R.id.txt_order_no);
        // With no filter the first row is LI0990.
        assertEquals("LI0990", first.getText().toString());

        history.findViewById(R.id.filter_click).performClick();
        Intent next = shadowOf(history).getNextStartedActivity();
        // The filter screen is started with mpage H, the value the history tab passes.
        assertEquals("H", next.getStringExtra("mpage"));
        Activity_filter filter = Robolectric.buildActivity(Activity_filter.class, next).setup().get();
        Spinner truckTypes = filter.findViewById(R.id.txt_trucktype);
        // The truck type spinner is filled by a backend request, so the wait comes before its
        // items are scanned.
        TestBackend.waitFor(() -> truckTypes.getAdapter() != null);
        // The item is found by its shown name, not by position, because the order comes from the
        // backend; getView renders each item so its text can be read.
        for (int i = 0; i < truckTypes.getAdapter().getCount(); i++) {
            TextView name = (TextView) truckTypes.getAdapter().getView(i, null, truckTypes);
            if ("Curtain side".equals(name.getText().toString())) {
                truckTypes.setSelection(i);
            }
        }
        // Idling the main looper delivers the spinner's selection callback before submit reads the
        // chosen type.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        filter.findViewById(R.id.submit_btn).performClick();
        // Submit only stores the chosen type's code, CUR for Curtain side; the list is unchanged
        // until the refresh below.
        assertEquals("CUR", AppState.filterTruckTypeCode);

        refresh(history);
        // After the refresh only LI1004 has that truck type, so exactly one row is left.
        list = list(history, 1);
        assertEquals("LI1004", ((TextView) list.getChildAt(0).findViewById(R.id.txt_order_no)).getText().toString());
    }

    @Test
    public void todayAndYesterdayInTheFilterListThatDayOnly() throws Exception {
        // Every seeded order gets an old move date; then one copy dated today (LI3000) and one
        // dated yesterday (LI3001) are added, giving five rows unfiltered.
        for (com.google.gson.JsonElement order : backend.table("orders")) {
            order.getAsJsonObject().addProperty("movedate", "2020-01-01T10:00:00");
        }
        JsonObject completed = backend.find("orders", "load_inquiry_no", "LI1003");
        java.time.LocalDate today = java.time.LocalDate.now();
        for (int day = 0; day < 2; day++) {
            JsonObject copy = completed.deepCopy();
            copy.addProperty("load_inquiry_no", "LI300" + day);
            copy.addProperty("movedate", today.minusDays(day) + "T10:00:00");
            backend.table("orders").add(copy);
        }
        Activity_three history = Robolectric.buildActivity(Activity_three.class).setup().get();
        list(history, 5);
        for (int day = 0; day < 2; day++) {
            history.findViewById(R.id.filter_click).performClick();
            Activity_filter filter = Robolectric.buildActivity(Activity_filter.class, shadowOf(history).getNextStartedActivity()).setup().get();
            ((Spinner) filter.findViewById(R.id.txt_spinner)).setSelection(1 + day); // Today, Yesterday
            // Lets the spinner's selection callback run before submit.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            filter.findViewById(R.id.submit_btn).performClick();

            refresh(history);
            RecyclerView list = list(history, 1);
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals("LI300" + day, ((TextView) list.getChildAt(0).findViewById(R.id.txt_order_no)).getText().toString());
        }
    }

    @Test
    public void anOrderNumberInTheFilterListsThatOrderOnly() throws Exception {
        // The order number typed in the filter is stored for the tab; after the refresh only
        // LI1003 of the three seeded rows is left.
        Activity_three history = Robolectric.buildActivity(Activity_three.class).setup().get();
        list(history, 3);
        history.findViewById(R.id.filter_click).performClick();
        Activity_filter filter = Robolectric.buildActivity(Activity_filter.class, shadowOf(history).getNextStartedActivity()).setup().get();
        ((EditText) filter.findViewById(R.id.txt_orderid)).setText("LI1003");
        filter.findViewById(R.id.submit_btn).performClick();

        refresh(history);
        RecyclerView list = list(history, 1);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("LI1003", ((TextView) list.getChildAt(0).findViewById(R.id.txt_order_no)).getText().toString());
    }
}
