/*
 * Seeds the test backend with twelve extra completed orders copied from LI1003, then opens the
 * completed-orders screen. It waits for the first page of 10 rows, scrolls to the end of the list
 * and waits for the list to grow to 15 rows.
 */
package com.welnovik.drabetor_vender;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The vendor's completed orders, ten a page, more loaded at the end of the list. */
@RunWith(RobolectricTestRunner.class)
public class CompletedOrdersTest {
    @Test
    public void loadsTheNextPageAtTheEndOfTheList() throws Exception {
        BackendServer backend = TestBackend.start();
        TestBackend.signIn("101", "Vendor");
        JsonObject completed = backend.find("orders", "load_inquiry_no", "LI1003");
        for (int i = 0; i < 12; i++) {
            // deepCopy keeps the changes to each copy from altering the original row in the table.
            JsonObject copy = completed.deepCopy();
            // Gives each copy its own inquiry number, "LI30" to "LI311", so the rows are distinct
            // orders.
            copy.addProperty("load_inquiry_no", "LI3" + i);
            backend.table("orders").add(copy);
        }
        CompletedOrdersActivity screen = Robolectric.buildActivity(CompletedOrdersActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        TestBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        assertEquals(10, list.getAdapter().getItemCount());
        // Giving the list a real 1000×800 size lets it lay out rows and scroll; without a size it
        // has nothing to scroll past.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 800);
        // A distance far beyond any content clamps the scroll at the last row, which is what
        // triggers the next page load.
        list.scrollBy(0, 1_000_000);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 15);
        assertEquals(15, list.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.relative_no_data_available).getVisibility());
    }
}
