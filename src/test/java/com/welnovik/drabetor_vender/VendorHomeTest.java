/*
 * Exercises the vendor home, Activity_one. Each test signs in a chosen user id, builds the screen,
 * then reads it or clicks through it. rows() lays out the RecyclerView of the tab on show at a
 * fixed size, so its children exist, and joins each row's text views into one string. Filter,
 * language and logout end with the screen restarting or finishing. restarted() takes the intent
 * started next, checks that it targets Activity_one and builds the new instance from it. The
 * static AppState filter fields are reset before each test because they outlive any activity.
 */
package com.welnovik.drabetor_vender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.welnovik.drabetor_vender.Helper.AppState;
import com.welnovik.drabetor_vender.Helper.SessionManager;
import com.welnovik.drabetor_vender.bottombar.Activity_one;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** The vendor's home: the load tabs, the filter, the language switch, the profile menu and the approval gate. */
@RunWith(RobolectricTestRunner.class)
public class VendorHomeTest {
    /**
     * Started for each test; tests add rows to its tables to check that a screen fetches again.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        TestBackend.grantPermissions();
        // The filter lives in static AppState and would carry over into the next test if it were
        // not cleared here.
        AppState.isFilterApplied = false;
        AppState.filterTruckTypeCode = "";
    }

    /**
     * Signs in before building, so the screen starts as that user. It is package-visible and
     * static so other tests can reuse it.
     */
    static Activity_one home(String userId) throws Exception {
        TestBackend.signIn(userId, "Vendor");
        return Robolectric.buildActivity(Activity_one.class).setup().get();
    }

    /** The texts of the rows of the load tab on show, once it lists that many. */
    static List<String> rows(Activity_one home, int count) throws Exception {
        ViewPager pager = home.findViewById(R.id.pager);
        // Takes the fragment the pager already holds for the current page, through the adapter's
        // getExistingFragment, instead of making a new one.
        RecyclerView list = ((Activity_one.TabPagerAdapter) pager.getAdapter()).getExistingFragment(pager.getCurrentItem()).getView().findViewById(R.id.recycler_loads);
        // Waits for exactly count items, so a caller passes the number of rows it expects.
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == count);
        // A RecyclerView creates child views only during layout, so the list is measured and laid
        // out at 1000 by 4000 pixels; rows beyond that height are not read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder text = new StringBuilder();
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                // Every direct child of a row is cast to TextView. Each text is followed by " | ",
                // so every string ends with that separator, which the endsWith check relies on.
                text.append(((TextView) row.getChildAt(j)).getText()).append(" | ");
            }
            rows.add(text.toString());
        }
        return rows;
    }

    static Activity_one restarted(Activity_one home) {
        // The screen restarts by starting a new Activity_one and finishing itself; building from
        // that intent keeps any extras it carries.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(Activity_one.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());
        return Robolectric.buildActivity(Activity_one.class, next).setup().get();
    }

    @Test
    public void listsInquiriesAndSubmissionsAndReloadsOnTabSwitch() throws Exception {
        Activity_one home = home("101");
        List<String> inquiries = rows(home, 3);
        assertEquals(3, inquiries.size());
        // Each row string begins with the inquiry number, then the route.
        assertTrue(inquiries.get(0).startsWith("INQ1002-2 | Abu Dhabi - Sharjah"));
        assertTrue(inquiries.get(1).startsWith("INQ1001-1 | Dubai - Riyadh"));

        // Adds a fourth inquiry after the first load by copying one and changing its truck id and
        // move date. Only a fresh fetch on the way back to tab 0 can show it.
        JsonObject added = backend.find("load_inquiries", "InquiryTruckId", "2").deepCopy();
        added.addProperty("InquiryTruckId", 5);
        added.addProperty("MoveDate", "2026-12-30T00:00:00");
        backend.table("load_inquiries").add(added);

        ViewPager pager = home.findViewById(R.id.pager);
        pager.setCurrentItem(1);
        List<String> submissions = rows(home, 1);
        assertEquals(1, submissions.size());
        assertTrue(submissions.get(0).startsWith("INQ1003-3 | Dubai - Al Ain"));
        // Tab 1 holds the submissions, and the last text of the row is the amount.
        assertTrue(submissions.get(0).endsWith("AED 2000 | "));

        pager.setCurrentItem(0);
        // Four rows show that the inquiries tab fetched again on its return instead of reusing the
        // first list.
        assertEquals(4, rows(home, 4).size());
    }

    @Test
    public void bottomBarOpensTheOtherTabScreens() throws Exception {
        Activity_one home = home("101");
        assertTrue(home.findViewById(R.id.tab_one).isSelected());
        // Each tab click must start the screen at the same index; the class names are built from
        // Activity_one's package.
        int[] tabs = {R.id.tab_two, R.id.tab_three, R.id.tab_five};
        String[] screens = {"Activity_two", "Activity_three", "Activity_five"};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            assertEquals(Activity_one.class.getPackage().getName() + "." + screens[i], shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void filterByTruckTypeThenClearIt() throws Exception {
        Activity_one home = home("101");
        home.findViewById(R.id.img_filter).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        Spinner truckType = filter.findViewById(R.id.txt_trucktype);
        // Truck types arrive after the dialog opens, so index 2 is picked only once all four are
        // in the adapter.
        TestBackend.waitFor(() -> truckType.getAdapter() != null && truckType.getAdapter().getCount() == 4);
        truckType.setSelection(2);
        ((Spinner) filter.findViewById(R.id.txt_dateselection)).setSelection(7); // Custom Range
        // Runs the callbacks the spinner posted for its new selection before the dates are typed.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((android.widget.EditText) filter.findViewById(R.id.txt_startdate)).setText("01122026");
        ((android.widget.EditText) filter.findViewById(R.id.txt_enddate)).setText("16122026");
        // The type code and the start date, with dashes added to the typed digits, are stored in
        // AppState.
        filter.findViewById(R.id.submit_btn).performClick();
        assertEquals("CUR", AppState.filterTruckTypeCode);
        assertEquals("01-12-2026", AppState.filterStartDate);

        // The restarted home lists only the single inquiry of the chosen type and shows the filter
        // badge.
        home = restarted(home);
        List<String> filtered = rows(home, 1);
        assertEquals(1, filtered.size());
        assertTrue(filtered.get(0).startsWith("INQ1002-2"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.img_filter_badge).getVisibility());

        home.findViewById(R.id.img_filter).performClick();
        // The reopened form shows the stored end date, so it is filled from the saved filter.
        assertEquals("16-12-2026", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_enddate)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.close_btn).performClick();
        // Close clears the filter and restarts the home, which lists all three inquiries again.
        assertEquals(3, rows(restarted(home), 3).size());
    }

    @Test
    public void filterIsRefusedWhileTheProfileIsNotApproved() throws Exception {
        Activity_one home = home("104"); // approval pending
        // For this user a tap on the filter only brings up the under-review alert.
        home.findViewById(R.id.img_filter).performClick();
        TextView alert = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(home.getString(R.string.alert_profile_under_review), alert.getText().toString());
    }

    @Test
    public void languageSwitchRestartsInArabicAndBack() throws Exception {
        Activity_one home = home("101");
        // The language button stores the other language in SessionManager and restarts. The new
        // screen's resources then use that locale, and a second tap goes back to English.
        home.findViewById(R.id.img_lang).performClick();
        Activity_one arabic = restarted(home);
        assertEquals("ar", new SessionManager(arabic).getLanguage());
        assertEquals("ar", arabic.getResources().getConfiguration().getLocales().get(0).getLanguage());

        arabic.findViewById(R.id.img_lang).performClick();
        Activity_one english = restarted(arabic);
        assertEquals("en", english.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void profileMenuOpensItsScreensAndLogsOut() throws Exception {
        Activity_one home = home("101");
        int[] items = {R.id.text_my_profile, R.id.txt_past_orders_and_stats, R.id.txt_help, R.id.txt_changepass};
        Class<?>[] screens = {MyProfileActivity.class, PastOrdersAndStatsActivity.class, HelpActivity.class, Activity_resetpass.class};
        for (int i = 0; i < items.length; i++) {
            // The menu is opened again each round, and the item at each index must start the
            // screen at the same index.
            home.findViewById(R.id.img_profilepic).performClick();
            ShadowDialog.getLatestDialog().findViewById(items[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // Logout goes through a confirm dialog. Confirming finishes the home and ends the session.
        home.findViewById(R.id.text_profilepic).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_logout).performClick();
        com.developer.kalert.KAlertDialog confirm = (com.developer.kalert.KAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.Areyousureyouwanttologout), confirm.getContentText());
        confirm.getConfirmButton().performClick();
        assertTrue(home.isFinishing());
        assertTrue(!new SessionManager(home).isLoggedIn());
    }

    @Test
    public void rejectedVendorSeesTheRejectDialog() throws Exception {
        Activity_one home = home("103");
        // User 103 is rejected. The reject dialog comes after setup returns, so the wait holds
        // until the latest dialog has the email field.
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvEmail) != null);
        Dialog reject = ShadowDialog.getLatestDialog();
        assertEquals("support@drabetor.example", ((TextView) reject.findViewById(R.id.tvEmail)).getText().toString());
        assertEquals("+97145550100", ((TextView) reject.findViewById(R.id.tvContact)).getText().toString());
        reject.findViewById(R.id.tvLogout).performClick();
        assertTrue(home.isFinishing());
        assertTrue(!new SessionManager(home).isLoggedIn());
    }
}
