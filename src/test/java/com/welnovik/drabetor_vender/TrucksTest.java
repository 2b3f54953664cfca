/*
 * Exercises a signed-in vendor's trucks tab against the test backend: the list rows, the screens
 * each row opens, pull-to-refresh and paging, both filter dialogs, and adding and editing a truck.
 * setUp resets the static AppState filter and refresh fields before it opens the tab. Those
 * statics outlive any one activity and would otherwise carry one test's filter into the next
 * test's request. open builds a new tab and waits until its list adapter is set. The filter tests
 * call open again after submitting, because the tab finishes and restarts itself and the filter is
 * only seen on the new instance. rows and row read the adapter directly, and clickAndGetStarted
 * reads the intent a click started.
 */
package com.welnovik.drabetor_vender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.welnovik.drabetor_vender.Helper.AppState;
import com.welnovik.drabetor_vender.Utils.IntentKeys;
import com.welnovik.drabetor_vender.bottombar.Activity_Addtruck;
import com.welnovik.drabetor_vender.bottombar.Activity_Truckdetails;
import com.welnovik.drabetor_vender.bottombar.Activity_five;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Calendar;

import backend.BackendServer;

/** The trucks tab (Activity_five) of a signed-in vendor, as the tab bar opens it, and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class TrucksTest {
    private BackendServer backend;
    /**
     * Kept so addAndEditATruck can pause and resume this same tab.
     */
    private ActivityController<Activity_five> controller;
    private Activity_five activity;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        TestBackend.signIn("101", "Vendor");
        // addAndEditATruck expects refreshTrucks to be 0 after an add and resume, so it must start
        // at 0.
        AppState.refreshTrucks = 0;
        // Chained assignment: every listed field becomes the empty string, meaning no filter is
        // set.
        AppState.statusLabel = AppState.filterName = AppState.filterVehicleNo = AppState.truckTypeCode = AppState.fromDate = AppState.toDate = "";
        AppState.filterFromDate = AppState.filterToDate = "";
        // Granted before the tab is opened.
        TestBackend.grantPermissions();
        open();
    }

    private void open() throws Exception {
        controller = Robolectric.buildActivity(Activity_five.class).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.listView_orderd);
        // The adapter is only set once the first truck request has answered.
        TestBackend.waitFor(() -> list.getAdapter() != null);
    }

    private int rows() {
        // Returns 0 before the adapter exists, so waitFor conditions on rows can be polled before
        // the list has loaded.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    private View row(int position) {
        // Builds a new row view from the adapter with no recycled view, so any position can be
        // read whether it is laid out or not.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private Intent clickAndGetStarted(View parent, int id) {
        parent.findViewById(id).performClick();
        // getNextStartedActivity consumes the intent, so each click is checked against its own
        // start.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void listsTheVendorsTrucksAndOpensTheirScreens() throws Exception {
        // The vendor has three trucks. Row 0 is approved and shows an edit button; row 1 is sent
        // for approval and hides it.
        assertEquals(3, rows());
        View first = row(0);
        assertEquals("DXB 12345", text(first, R.id.tv_truck_name));
        assertEquals("Approved", text(first, R.id.txt_status));
        assertEquals("Free", text(first, R.id.tv_mainstatus));
        assertEquals(View.VISIBLE, first.findViewById(R.id.layout_btn_edit).getVisibility());
        assertEquals("Sent for approval", text(row(1), R.id.txt_status));
        assertEquals("Allocated", text(row(1), R.id.tv_mainstatus));
        assertEquals(View.GONE, row(1).findViewById(R.id.layout_btn_edit).getVisibility());
        assertEquals("Rejected", text(row(2), R.id.txt_status));

        // The details screen gets the truck id as a plain "id" extra, while the orders screen
        // below uses IntentKeys.TRUCK_ID.
        Intent details = clickAndGetStarted(first, R.id.cd_llMain);
        assertEquals(Activity_Truckdetails.class.getName(), details.getComponent().getClassName());
        assertEquals("1", details.getStringExtra("id"));
        Intent track = clickAndGetStarted(first, R.id.text_row_driver_track_now);
        assertEquals(TrackNowActivity.class.getName(), track.getComponent().getClassName());
        // A tolerance of 1e-9 compares the doubles without needing exact bit equality.
        assertEquals(25.2048, track.getDoubleExtra(IntentKeys.EXTRA_LATITUDE, 0), 1e-9);
        assertEquals(55.2708, track.getDoubleExtra(IntentKeys.EXTRA_LONGITUDE, 0), 1e-9);
        TrackNowActivity map = Robolectric.buildActivity(TrackNowActivity.class, track).setup().get();
        // The condition is always false, so nothing is checked here; the call is used for its wait
        // before the map is read.
        TestBackend.waitFor(() -> false);
        // The first marker placed on the map must sit at the coordinates the row passed in the
        // intent.
        LatLng marker = ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.map))
                .getRecordedMap().getMarkers().get(0).getPosition();
        assertEquals(25.2048, marker.latitude, 1e-9);
        assertEquals(55.2708, marker.longitude, 1e-9);
        Intent orders = clickAndGetStarted(first, R.id.text_row_driver_view_orders);
        assertEquals(TruckViewOrdersActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals("1", orders.getStringExtra(IntentKeys.TRUCK_ID));
        assertEquals("DXB 12345", orders.getStringExtra(IntentKeys.TITLE));
    }

    @Test
    public void refreshAndLoadMoreFetchNewRows() throws Exception {
        // Row 2 is copied 99 times with new ids. The list then holds 3 + 99 = 102 trucks: 100
        // after the refresh and the last 2 after load-more, so a page holds 100 rows.
        JsonObject copy = backend.table("trucks").get(2).getAsJsonObject();
        for (int i = 0; i < 99; i++) {
            JsonObject truck = copy.deepCopy();
            truck.addProperty("truck_id", "t" + i);
            backend.table("trucks").add(truck);
        }
        // The refresh listener is a private field of SwipeRefreshLayout, so it is read by
        // reflection and called directly, the same call a swipe ends in.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.simpleSwipeRefreshLayout))).onRefresh();
        // Moves the main looper clock on by a second so refresh work posted with a delay can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestBackend.waitFor(() -> rows() == 100);
        assertEquals(100, rows());

        // Moves the list to its last row so the idle scroll state below is reported with the list
        // at its end, as when a user stops scrolling there.
        list.setSelection(99);
        shadowOf(Looper.getMainLooper()).idle();
        // The scroll listener is private in AbsListView, so it is read by reflection to deliver
        // the idle state without a real fling.
        Field scroll = AbsListView.class.getDeclaredField("mOnScrollListener");
        scroll.setAccessible(true);
        ((AbsListView.OnScrollListener) scroll.get(list)).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        TestBackend.waitFor(() -> rows() == 102);
        assertEquals(102, rows());
    }

    @Test
    public void filterByStatusAndNameThenCloseClearsIt() throws Exception {
        // There are two filters. ll_filter opens an alert dialog, checked here; img_filter opens
        // the full filter dialog used below.
        activity.findViewById(R.id.ll_filter).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        activity.findViewById(R.id.img_filter).performClick();
        TestBackend.waitFor(() -> false);
        android.app.Dialog filter = ShadowDialog.getLatestDialog();
        ((Spinner) filter.findViewById(R.id.txt_driver)).setSelection(1);
        ((TextView) filter.findViewById(R.id.txt_name)).setText("karim");
        Spinner truckType = filter.findViewById(R.id.txt_trucktype);
        // The truck-type spinner is filled by a request, so the selection waits until its four
        // entries exist.
        TestBackend.waitFor(() -> truckType.getCount() == 4);
        truckType.setSelection(2);
        ((Spinner) filter.findViewById(R.id.txt_dateselection)).setSelection(7);
        ((EditText) filter.findViewById(R.id.txt_startdate)).setText("01122026");
        ((EditText) filter.findViewById(R.id.txt_enddate)).setText("31122026");
        filter.findViewById(R.id.submit_btn).performClick();
        // Submitting stores the filter in AppState, finishes this tab and starts a new
        // Activity_five, so the filtered list is only seen after open builds a new tab.
        assertTrue(activity.isFinishing());
        assertEquals("CUR|01-12-2026|31-12-2026", AppState.truckTypeCode + "|" + AppState.fromDate + "|" + AppState.toDate);
        assertEquals(Activity_five.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        open();
        // Of the vendor's three trucks, only one matches every field of the filter.
        assertEquals(1, rows());
        assertEquals("AUH 555", text(row(0), R.id.tv_truck_name));

        activity.findViewById(R.id.img_filter).performClick();
        TestBackend.waitFor(() -> false);
        // Closing the filter clears it, so the next new tab lists all three trucks again.
        ShadowDialog.getLatestDialog().findViewById(R.id.close_btn).performClick();
        open();
        assertEquals(3, rows());
    }

    /** Picks a date in the date picker that a click on the view opens. */
    private static void pickDate(View view, int year, int month, int day) {
        // The click must leave a DatePickerDialog as the latest dialog; any other dialog fails the
        // cast.
        view.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based as in Calendar, which is why callers pass Calendar month
        // constants.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs pending main-looper work so the picked date is handled before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theFilterAlertsDatesListTheTrucksAddedBetweenThem() throws Exception {
        activity.findViewById(R.id.ll_filter).performClick();
        android.app.AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // The window runs from 2 to 31 December 2026, and only one truck is listed for it.
        pickDate(alert.findViewById(R.id.tv_from_date), 2026, Calendar.DECEMBER, 2);
        pickDate(alert.findViewById(R.id.tv_to_date), 2026, Calendar.DECEMBER, 31);
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.waitFor(() -> rows() == 1);
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_badger)).getText().toString());
        assertEquals(1, rows());
        assertEquals("SHJ 909", text(row(0), R.id.tv_truck_name));
    }

    @Test
    public void filterMatchingNothingShowsNoData() throws Exception {
        activity.findViewById(R.id.img_filter).performClick();
        TestBackend.waitFor(() -> false);
        android.app.Dialog filter = ShadowDialog.getLatestDialog();
        ((TextView) filter.findViewById(R.id.txt_vno)).setText("ZZZ 0");
        filter.findViewById(R.id.submit_btn).performClick();
        open();
        assertEquals(0, rows());
        // An empty result shows the no-data panel and keeps the add button visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relative_no_data_available).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_add).getVisibility());
        activity.findViewById(R.id.img_filter).performClick();
        TestBackend.waitFor(() -> false);
        ShadowDialog.getLatestDialog().findViewById(R.id.close_btn).performClick();
    }

    private Activity_Addtruck addTruckScreen(Intent intent) {
        assertEquals(Activity_Addtruck.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Activity_Addtruck.class, intent).setup().get();
    }

    @Test
    public void addAndEditATruck() throws Exception {
        // btn_add is found through the decor view so the same click helper serves the window and
        // row views.
        Activity_Addtruck add = addTruckScreen(clickAndGetStarted(activity.getWindow().getDecorView(), R.id.btn_add));
        EditText reg = add.findViewById(R.id.et_vehicle_reg_no);
        // Saving with an empty registration number sets an error on that field instead of sending
        // anything.
        add.findViewById(R.id.btn_save).performClick();
        assertEquals(add.getString(R.string.enter_truck_regi_num), reg.getError().toString());
        reg.setText("AJM 4242");
        ((EditText) add.findViewById(R.id.et_truck_body_desc)).setText("Tipper");
        add.findViewById(R.id.btn_save).performClick();
        // The add screen only finishes once the save request has answered.
        TestBackend.waitFor(add::isFinishing);
        assertEquals("Tipper", backend.find("trucks", "vehicle_reg_no", "AJM 4242").get("truck_body_desc").getAsString());
        // Pausing and resuming the tab makes it reload, so the new truck appears as row 3, and
        // refreshTrucks is back at 0 afterwards.
        controller.pause().resume();
        TestBackend.waitFor(() -> rows() == 4);
        assertEquals("AJM 4242", text(row(3), R.id.tv_truck_name));
        assertEquals(0, AppState.refreshTrucks);

        // Row 0 is the approved truck with truck_id 1, whose edit button is visible, unlike row
        // 1's.
        Activity_Addtruck edit = addTruckScreen(clickAndGetStarted(row(0), R.id.btn_edit));
        EditText capacity = edit.findViewById(R.id.et_load_capacity);
        // The edit screen loads the truck's current values by request, so the test waits until the
        // capacity field is filled.
        TestBackend.waitFor(() -> capacity.length() > 0);
        assertEquals("25 tons", capacity.getText().toString());
        capacity.setText("30 tons");
        edit.findViewById(R.id.btn_save).performClick();
        TestBackend.waitFor(edit::isFinishing);
        assertEquals("30 tons", backend.find("trucks", "truck_id", "1").get("load_capacity").getAsString());
    }
}
