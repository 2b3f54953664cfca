/*
 * Tests the ListView-based orders and history screens against the test backend. list() waits until
 * the adapter holds exactly the expected count and asserts it; rows are built with getView rather
 * than taken from the ListView's children, so no layout pass is needed. On the orders screen,
 * submitting the filter starts a new Activity_Order instead of refreshing in place, so the test
 * builds that reopened screen to see the narrowed list. The history screen narrows its list
 * through its SearchView.
 */
package com.welnovik.drabetor_vender;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.welnovik.drabetor_vender.Helper.AppState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The vendor's orders list (detail, documents, filter) and the history list (search, detail). */
@RunWith(RobolectricTestRunner.class)
public class OrdersListTest {
    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.signIn("101", "Vendor");
        // The static filter fields are reset so an order id or date choice from a previous test is
        // not applied.
        AppState.filterOrderId = "";
        AppState.filterDateOption = "Select Date";
    }

    private static ListView list(android.app.Activity screen, int rows) throws Exception {
        ListView list = screen.findViewById(R.id.listView_order);
        TestBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
        assertEquals(rows, list.getAdapter().getCount());
        return list;
    }

    @Test
    public void ordersOpenTheirDetailAndDocumentsAndTheFilterNarrowsThem() throws Exception {
        Activity_Order orders = Robolectric.buildActivity(Activity_Order.class).setup().get();
        ListView list = list(orders, 6);
        // getView with a null convertView builds a fresh row for position 0, carrying that row's
        // click handlers.
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.txt_details).performClick();
        Intent detail = shadowOf(orders).getNextStartedActivity();
        // The detail intent carries page O, and the detail screen then shows LI1001, the first
        // row's order.
        assertEquals("O", detail.getStringExtra("page"));
        Activity_List_Detail shown = Robolectric.buildActivity(Activity_List_Detail.class, detail).setup().get();
        assertEquals("LI1001", ((TextView) shown.findViewById(R.id.txt_id)).getText().toString());
        row.findViewById(R.id.txt_document).performClick();
        assertEquals(Activity_Documents.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());

        orders.findViewById(R.id.filter_click).performClick();
        Activity_filter filter = Robolectric.buildActivity(Activity_filter.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        ((EditText) filter.findViewById(R.id.txt_orderid)).setText("LI1003");
        filter.findViewById(R.id.submit_btn).performClick();
        // The reopened orders screen is started by the filter screen, so its intent is read from
        // the filter and not from the orders screen.
        Intent reopened = shadowOf(filter).getNextStartedActivity();
        assertEquals(Activity_Order.class.getName(), reopened.getComponent().getClassName());
        ListView narrowed = list(Robolectric.buildActivity(Activity_Order.class, reopened).setup().get(), 1);
        assertEquals("LI1003", ((TextView) narrowed.getAdapter().getView(0, null, narrowed).findViewById(R.id.txt_pid)).getText().toString());
    }

    @Test
    public void historySearchFindsAnOrderAndOpensItsDetail() throws Exception {
        Activity_History history = Robolectric.buildActivity(Activity_History.class).setup().get();
        ListView list = list(history, 3);
        SearchView search = history.findViewById(R.id.mSearch);
        // The lowercase query li1003 still finds LI1003, so the search ignores case; passing true
        // submits the query.
        search.setQuery("li1003", true);
        // The same ListView is reused; only its adapter count drops to 1.
        list(history, 1);
        list.getAdapter().getView(0, null, list).findViewById(R.id.txt_details).performClick();
        Intent detail = shadowOf(history).getNextStartedActivity();
        Activity_List_Detail shown = Robolectric.buildActivity(Activity_List_Detail.class, detail).setup().get();
        assertEquals("LI1003", ((TextView) shown.findViewById(R.id.txt_id)).getText().toString());

        search.setQuery("LI9999", true);
        // A number that no order has leaves zero rows.
        list(history, 0);
    }
}
