/*
 * Exercises the inquiry list of Activity_inquery for vendor 101; setUp waits until the adapter
 * holds 4 inquiries. Rows are built on demand through the adapter's getView, so each check reads a
 * fresh row that reflects the current data. quote opens the quote dialog from row 0, fills in the
 * amount and a remark, and submits. One test walks through an empty quote, a first quote, a
 * revision and the two-entry bid history; the other follows the detail button into
 * Activity_List_Detail.
 */
package com.welnovik.drabetor_vender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The vendor's inquiries: list, quote and revised quote, bid history, and the inquiry's detail. */
@RunWith(RobolectricTestRunner.class)
public class InquiriesTest {
    private BackendServer backend;
    private Activity_inquery inquiries;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        TestBackend.signIn("101", "Vendor");
        inquiries = Robolectric.buildActivity(Activity_inquery.class).setup().get();
        list = inquiries.findViewById(R.id.listView_order);
        // Both conditions are needed, since the adapter is set only once the list loads.
        TestBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
    }

    /**
     * Builds a new view from the adapter instead of reading a child of the ListView, so it works
     * without layout and shows the latest data.
     */
    private View row(int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Returns the dialog so the caller can read its error or dismiss it.
     */
    private Dialog quote(int button, String amount) throws Exception {
        row(0).findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.quote_edittext)).setText(amount);
        ((EditText) dialog.findViewById(R.id.remark_edittext)).setText("Two trucks ready");
        dialog.findViewById(R.id.submit_btn).performClick();
        return dialog;
    }

    @Test
    public void quotesRevisesAndShowsTheBidHistory() throws Exception {
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.layout_new).getVisibility());
        Dialog empty = quote(R.id.txt_quatation, "");
        // String.valueOf turns a null error into "null", which gives a clear mismatch instead of a
        // NullPointerException.
        assertEquals(inquiries.getString(R.string.enter_valid_quote), String.valueOf(((EditText) empty.findViewById(R.id.quote_edittext)).getError()));
        assertEquals(0, backend.table("quotes").size());
        // Dismissed by hand so that the next getLatestDialog returns the new quote dialog.
        empty.dismiss();

        quote(R.id.txt_quatation, "4500");
        TestBackend.waitFor(() -> "Quotation submitted successfully".equals(ShadowToast.getTextOfLatestToast()));
        // After a quote is accepted, the row switches from the new-quote layout to the revise
        // layout.
        TestBackend.waitFor(() -> row(0).findViewById(R.id.layout_revise).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.layout_revise).getVisibility());

        row(0).findViewById(R.id.txt_rquatation).performClick();
        // The revise dialog opens already filled with the last quoted amount, 4500.
        assertEquals("4500", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.quote_edittext)).getText().toString());
        // This dialog is closed only so that quote can open a fresh one.
        ShadowDialog.getLatestDialog().dismiss();
        quote(R.id.txt_rquatation, "4300");
        TestBackend.waitFor(() -> backend.table("quotes").size() == 2);
        // Index 1 is the second stored quote, which is the revision.
        assertEquals("4300", backend.table("quotes").get(1).getAsJsonObject().get("asked_quot_cost").getAsString());

        row(0).findViewById(R.id.txt_rhistory).performClick();
        LinearLayout history = ShadowDialog.getLatestDialog().findViewById(R.id.parent_linear_layout);
        // The history fills the dialog asynchronously with one entry per quote, in the order they
        // were submitted, so index 1 is the revision.
        TestBackend.waitFor(() -> history.getChildCount() == 2);
        assertEquals("4300", ((TextView) history.getChildAt(1).findViewById(R.id.txt_amount)).getText().toString());
    }

    @Test
    public void opensTheInquirysDetail() throws Exception {
        row(0).findViewById(R.id.txt_details).performClick();
        Intent next = shadowOf(inquiries).getNextStartedActivity();
        assertEquals(Activity_List_Detail.class.getName(), next.getComponent().getClassName());
        Activity_List_Detail detail = Robolectric.buildActivity(Activity_List_Detail.class, next).setup().get();
        // The id appears as the inquiry number followed by a dash with nothing after it.
        assertEquals("INQ1001-", ((TextView) detail.findViewById(R.id.txt_id)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.txt_from)).getText().toString().contains("Dubai"));
    }
}
