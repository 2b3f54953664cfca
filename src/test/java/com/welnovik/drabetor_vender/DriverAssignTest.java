/*
 * Tests the vendor's driver assignment screen for order LI1005 with two trucks, signed in as
 * vendor 101. The screen builds one row per truck from the "NoOfTruck" extra, each with a driver
 * drop-down, and pick fills a row and fires its item-click listener as a tap on a suggestion
 * would. Submitting checks every row, writes one order_trucks entry per truck and marks the order
 * assigned. Reopened with status2 "Y", the rows show the stored drivers and are locked.
 */
package com.welnovik.drabetor_vender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.welnovik.drabetor_vender.bottombar.Activity_DriverAssign;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class DriverAssignTest {
    private BackendServer backend;
    private Activity_DriverAssign activity;
    private LinearLayout rows;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        TestBackend.signIn("101", "Vendor");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_DriverAssign.class)
                .putExtra("load_inquiry_no", "LI1005").putExtra("NoOfTruck", "2").putExtra("status1", "02").putExtra("status2", "N");
        activity = Robolectric.buildActivity(Activity_DriverAssign.class, intent).setup().get();
        rows = activity.findViewById(R.id.container);
        // Rows are added only once the driver list has loaded, hence the wait for two of them.
        TestBackend.waitFor(() -> rows.getChildCount() == 2);
    }

    /** Picks a driver from the row's drop-down, as a tap on the suggestion does. */
    private AutoCompleteTextView pick(int row, String name) {
        AutoCompleteTextView field = rows.getChildAt(row).findViewById(R.id.tv_driver);
        field.setText(name);
        // The listener needs an AdapterView parent; a fresh ListView over the field's own adapter
        // serves as that parent.
        ListView list = new ListView(activity);
        list.setAdapter(field.getAdapter());
        for (int i = 0; i < field.getAdapter().getCount(); i++) {
            // Fires once for each adapter entry equal to name, so a name that is not offered
            // leaves only the typed text.
            if (name.equals(field.getAdapter().getItem(i))) {
                field.getOnItemClickListener().onItemClick(list, null, i, i);
            }
        }
        return field;
    }

    @Test
    public void assignsOneDriverPerTruck() throws Exception {
        pick(0, "Sami Nasser");
        pick(1, "Karim Aziz");
        activity.findViewById(R.id.submit_btn).performClick();
        TestBackend.waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        // Two entries, one per truck; entry 1 comes from the second row and holds truck T12.
        assertEquals(2, backend.table("order_trucks").size());
        assertEquals("T12", backend.table("order_trucks").get(1).getAsJsonObject().get("truck_id").getAsString());
        assertEquals("Y", backend.find("orders", "load_inquiry_no", "LI1005").get("driver_assigned").getAsString());

        Intent again = new Intent(RuntimeEnvironment.getApplication(), Activity_DriverAssign.class)
                .putExtra("load_inquiry_no", "LI1005").putExtra("NoOfTruck", "2").putExtra("status1", "02").putExtra("status2", "Y");
        // status2 "Y" makes the screen show the saved assignment read back from the backend.
        LinearLayout shown = Robolectric.buildActivity(Activity_DriverAssign.class, again).setup().get().findViewById(R.id.container);
        TestBackend.waitFor(() -> shown.getChildCount() == 2);
        AutoCompleteTextView second = shown.getChildAt(1).findViewById(R.id.tv_driver);
        assertEquals("Karim Aziz", second.getText().toString());
        // Rows with a stored driver are disabled, so an assignment can't be changed here.
        assertFalse(second.isEnabled());
    }

    @Test
    public void refusesAnEmptyRowAndTheSameDriverTwice() throws Exception {
        AutoCompleteTextView first = pick(0, "Sami Nasser");
        activity.findViewById(R.id.submit_btn).performClick();
        AutoCompleteTextView second = rows.getChildAt(1).findViewById(R.id.tv_driver);
        // The empty second row is rejected before anything is written, with the error shown on
        // that row's field.
        assertEquals(activity.getString(R.string.selectvaliddriver), String.valueOf(second.getError()));

        pick(1, "Sami Nasser");
        activity.findViewById(R.id.submit_btn).performClick();
        // A pause so any asynchronous submission would have had time to reach the backend, which
        // makes the zero-entry check below meaningful.
        TestBackend.waitFor(() -> false);
        assertEquals(activity.getString(R.string.similardrivernotallowed), String.valueOf(second.getError()));
        assertFalse(activity.isFinishing());
        assertEquals(0, backend.table("order_trucks").size());
        // The duplicate error goes on the second occurrence only; the first field stays clear.
        assertEquals(null, first.getError());
    }
}
