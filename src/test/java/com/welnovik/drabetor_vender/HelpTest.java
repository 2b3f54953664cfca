/*
 * Checks the contact list of HelpActivity when it is opened in two ways: with no extra, where it
 * loads contacts from the backend, and with a HelpResPOJO handed in under the HelpPOJO key. open
 * signs in itself, so a test can edit the help_contacts table before the screen is built. open
 * then waits until the list has rows or the no-data text shows, and each test asserts which of the
 * two it got.
 */
package com.welnovik.drabetor_vender;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnovik.drabetor_vender.Utils.ApiUrls;
import com.welnovik.drabetor_vender.api.ApiClient;
import com.welnovik.drabetor_vender.model.ResponcePOJO.HelpResPOJO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    private BackendServer backend;
    private HelpActivity activity;
    private LinearLayout contacts;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
    }

    private void open(String userId, String userType, HelpResPOJO helpData) throws Exception {
        TestBackend.signIn(userId, userType);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class);
        // A null helpData sends no extra, so the activity has to obtain the contacts on its own.
        if (helpData != null) {
            intent.putExtra("HelpPOJO", helpData);
        }
        activity = Robolectric.buildActivity(HelpActivity.class, intent).setup().get();
        contacts = activity.findViewById(R.id.linear_help_contacts);
        View noData = activity.findViewById(R.id.text_help_no_data);
        // Either end state stops the wait, so a load that fails and a load that succeeds both
        // return here.
        TestBackend.waitFor(() -> contacts.getChildCount() > 0 || noData.getVisibility() == View.VISIBLE);
    }

    /**
     * Finds a view inside the row'th contact row of the list.
     */
    private TextView field(int row, int id) {
        return (TextView) contacts.getChildAt(row).findViewById(id);
    }

    @Test
    public void vendorMenuLoadsTheCountrysContactsAndCallsAndMails() throws Exception {
        open("101", "Vendor", null);

        assertEquals(2, contacts.getChildCount());
        assertEquals("Drabetor Support UAE", field(0, R.id.text_help_name).getText().toString());
        field(0, R.id.text_help_phone).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The phone number goes to the dialer exactly as shown, spaces included.
        assertEquals("tel:+971 4 555 0100", dial.getData().toString());
        field(1, R.id.text_help_email).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:special.ae@drabetor.example", mail.getData().toString());
    }

    @Test
    public void dashboardHandsTheContactsIn() throws Exception {
        // Fetches the data for country sa through the app's own API client before the table is
        // edited, so the object holds the unedited list.
        HelpResPOJO ksa = ApiClient.getInstance().getService().getHelpDetails(ApiUrls.HELP_URL, "sa").execute().body();
        // The table is changed only after the fetch, so the row count asserted below reflects the
        // state at the time the screen opens.
        backend.table("help_contacts").remove(2);

        open("201", "Driver", ksa);

        assertEquals(1, contacts.getChildCount());
        assertEquals("+966 11 555 0100", field(0, R.id.text_help_phone).getText().toString());
    }

    @Test
    public void noContactsShowsNoData() throws Exception {
        // Rows are removed from the end first, so index 0 still points at the first row when it is
        // removed.
        backend.table("help_contacts").remove(1);
        backend.table("help_contacts").remove(0);

        // Both sources are empty here: the handed-in HelpResPOJO has no contacts and the table has
        // no rows.
        open("101", "Vendor", new HelpResPOJO());

        assertEquals(0, contacts.getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.text_help_no_data).getVisibility());
    }
}
