/*
 * Opens LoadsInquiryDetailsActivity the way the home screen does: it clicks an inquiry row on the
 * load tab of Activity_one and builds the intent that click starts. Each test starts the backend,
 * grants permissions and opens vendor 101's home through VendorHomeTest. The tests check the
 * details and the drawn route (including when the route reply arrives before the map is ready),
 * bidding from the bid dialog and the result on the submissions tab, the dialog shown when no
 * truck is approved, and opening the pickup point in TrackNowActivity. Map state is read from the
 * options recorded by the SupportMapFragment's map.
 */
package com.welnovik.drabetor_vender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.JsonObject;
import com.welnovik.drabetor_vender.bottombar.Activity_one;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

/** An inquiry of the load board: its details and route, bidding on it, and tracking its pickup point. */
@RunWith(RobolectricTestRunner.class)
public class LoadsInquiryDetailsTest {
    private BackendServer backend;
    private Activity_one home;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        TestBackend.grantPermissions();
        home = VendorHomeTest.home("101");
    }

    /** Clicks the row of the inquiry on the load tab on show and answers the screen it starts, not yet created. */
    private ActivityController<LoadsInquiryDetailsActivity> open(String inquiryNo) throws Exception {
        // The row texts come back in list order, and their indexes are used as child indexes
        // below, so every row has to be laid out as a child.
        List<String> rows = VendorHomeTest.rows(home, 3);
        ViewPager pager = home.findViewById(R.id.pager);
        // The list belongs to the fragment of the pager's current page, which is reached through
        // the adapter's getExistingFragment.
        RecyclerView list = ((Activity_one.TabPagerAdapter) pager.getAdapter()).getExistingFragment(pager.getCurrentItem()).getView().findViewById(R.id.recycler_loads);
        for (int i = 0; i < rows.size(); i++) {
            // Matching is by prefix, because a row's text starts with the inquiry number and then
            // continues with other fields.
            if (rows.get(i).startsWith(inquiryNo)) {
                list.getChildAt(i).performClick();
            }
        }
        // The click only records the intent; the screen is built from it but not created, so each
        // test chooses how far its lifecycle runs.
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(LoadsInquiryDetailsActivity.class, intent);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * getRecordedMap gives the markers and polylines the screen added, so they can be read as
     * options.
     */
    private static GoogleMap map(LoadsInquiryDetailsActivity details) {
        return ((SupportMapFragment) details.getSupportFragmentManager().findFragmentById(R.id.map_loads_inquiry_details)).getRecordedMap();
    }

    @Test
    public void showsTheDetailsAndTheRouteEvenWhenTheMapIsReadyLast() throws Exception {
        // Only created at this point; start and resume come after the route reply, so the map is
        // not ready when that reply lands.
        ActivityController<LoadsInquiryDetailsActivity> controller = open("INQ1001-1").create();
        LoadsInquiryDetailsActivity details = controller.get();
        TestBackend.waitFor(() -> false); // the Directions answer comes while the map is not ready yet
        // Running the rest of the lifecycle readies the map, and the route then has to be drawn
        // from the reply that arrived earlier.
        controller.start().resume().visible();
        // Two polylines are expected; the loop below checks that each starts at latitude 25.2048
        // and ends at longitude 46.6753.
        TestBackend.waitFor(() -> map(details).getPolylines().size() == 2);

        assertEquals(details.getString(R.string.header_inquiry_details), text(details, R.id.text_loads_inquiry_details_header));
        assertEquals("Flatbed", text(details, R.id.text_loads_inquiry_details_truck_type));
        assertEquals("Steel pipes", text(details, R.id.text_loads_inquiry_goods_description));
        assertEquals("Dubai, UAE", text(details, R.id.text_loads_inquiry_details_source_city_and_country));
        assertEquals("2 Hours", text(details, R.id.text_loads_inquiry_details_loading_time));
        // Only the leading count is checked, which leaves the wording after it free.
        assertTrue(text(details, R.id.text_loads_inquiry_details_total_bids).startsWith("1 "));
        assertTrue(text(details, R.id.text_loads_inquiry_details_lowest_bid).startsWith("AED 4"));
        // The time left is a countdown such as 12:05:09, and the hours part may have any number of
        // digits.
        assertTrue(text(details, R.id.text_loads_inquiry_details_bid_closing_hours_left).matches("\\d+:\\d\\d:\\d\\d"));
        assertEquals(details.getString(R.string.submit_quote), text(details, R.id.button_loads_inquiry_details_bid_now));
        assertEquals("Drabetor Support UAE", text(details, R.id.text_loads_inquiry_details_drabetor_contact_details_name));

        GoogleMap map = map(details);
        assertEquals(2, map.getMarkers().size());
        for (com.google.android.gms.maps.model.PolylineOptions route : map.getPolylines()) {
            List<LatLng> points = route.getPoints();
            // A tolerance of 1e-4 means each point must match to about four decimal places.
            assertEquals(25.2048, points.get(0).latitude, 1e-4);
            assertEquals(46.6753, points.get(points.size() - 1).longitude, 1e-4);
        }
    }

    @Test
    public void bidsAndTheSubmissionShowsTheNewLastBid() throws Exception {
        // Going through setup runs the whole lifecycle at once.
        LoadsInquiryDetailsActivity details = open("INQ1002-2").setup().get();
        details.findViewById(R.id.button_loads_inquiry_details_bid_now).performClick();
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dbn_rcBids) != null);
        Dialog bid = ShadowDialog.getLatestDialog();
        RecyclerView amounts = bid.findViewById(R.id.dbn_rcBids);
        // Measured and laid out by hand at 1000x4000 so that every amount row exists as a child;
        // without this the list would have no children to count or click.
        amounts.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        amounts.layout(0, 0, 1000, 4000);
        // Five amounts are offered, starting at AED 1500; the second one, clicked below, is stored
        // as 1400.
        assertEquals(5, amounts.getChildCount());
        assertEquals("AED 1500", ((TextView) amounts.getChildAt(0)).getText().toString());

        bid.findViewById(R.id.button_dialog_bid_now_submit).performClick(); // no amount chosen yet: nothing is sent
        // Still only the two seeded bids.
        assertEquals(2, backend.table("bids").size());

        amounts.getChildAt(1).performClick();
        bid.findViewById(R.id.button_dialog_bid_now_submit).performClick();
        TestBackend.waitFor(details::isFinishing);
        assertEquals("Your quote has been submitted", ShadowToast.getTextOfLatestToast());
        // The new bid is appended at index 2, after the two seeded ones.
        JsonObject stored = backend.table("bids").get(2).getAsJsonObject();
        assertEquals(2, stored.get("InquiryTruckId").getAsInt());
        assertEquals(1400, stored.get("Amount").getAsInt());

        ((ViewPager) home.findViewById(R.id.pager)).setCurrentItem(1);
        // Tab 1 lists submissions; the seeded INQ1003-3 comes first and the new bid comes last,
        // with its amount at the end of the row text.
        List<String> submissions = VendorHomeTest.rows(home, 2);
        assertEquals(2, submissions.size());
        assertTrue(submissions.get(0).startsWith("INQ1003-3"));
        assertTrue(submissions.get(1).startsWith("INQ1002-2") && submissions.get(1).endsWith("AED 1400 | "));
    }

    @Test
    public void vendorWithoutAnApprovedTruckGetsTheApprovalDialog() throws Exception {
        backend.table("trucks").forEach(truck -> truck.getAsJsonObject().addProperty("truckstatus", "1")); // sent for approval
        // Home is rebuilt after the edit, because the one from setUp was built before the trucks
        // changed.
        home = VendorHomeTest.home("101");
        LoadsInquiryDetailsActivity details = open("INQ1002-2").setup().get();
        details.findViewById(R.id.button_loads_inquiry_details_bid_now).performClick();
        // The dialog is read right after the click with no wait, so it has to appear without a
        // backend round-trip.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(details.getString(R.string.alert_bid_driver_and_truck_not_approved),
                ((TextView) dialog.findViewById(R.id.text_dialog_bid_for_approved_truck_and_driver_message)).getText().toString());
    }

    @Test
    public void pickupRowTracksThePickupPoint() throws Exception {
        LoadsInquiryDetailsActivity details = open("INQ1001-1").setup().get();
        details.findViewById(R.id.relative_loads_inquiry_details_pickup_map).performClick();
        // The pickup row starts TrackNowActivity, and its intent is turned into a running screen
        // here.
        TrackNowActivity track = Robolectric.buildActivity(TrackNowActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        // The marker is added asynchronously, so this waits until the map has at least one.
        TestBackend.waitFor(() -> !((SupportMapFragment) track.getSupportFragmentManager().findFragmentById(R.id.map)).getRecordedMap().getMarkers().isEmpty());
        MarkerOptions marker = ((SupportMapFragment) track.getSupportFragmentManager().findFragmentById(R.id.map)).getRecordedMap().getMarkers().get(0);
        assertEquals("Current Location", marker.getTitle());
        // A tolerance of 1e-9 requires the marker to sit exactly on 25.2048, 55.2708, unlike the
        // looser check on the route points.
        assertEquals(25.2048, marker.getPosition().latitude, 1e-9);
        assertEquals(55.2708, marker.getPosition().longitude, 1e-9);
    }
}
