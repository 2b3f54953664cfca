/*
 * Walks driver 201's trip LI1001 through its statuses on the Order_Details screen. openTrip
 * reaches the screen as the app does, through the dashboard's trip card and the detail tabs, and
 * waits for the loaded price. nextStatus presses the status button and confirms; the first press
 * moves the backend order to "05", and the next one opens the proof screen instead, whose
 * submission moves the order to "07". An order already at "08" opens the unloading proof as soon
 * as the screen loads, and its submission stores a note and a rating and ends on the dashboard.
 */
package com.welnovik.drabetor_vender.Driver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.developer.kalert.KAlertDialog;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.welnovik.drabetor_vender.Activity_Documents;
import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class TripDetailTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        // The driver is put on duty ("Y") before any screen opens.
        TestBackend.signIn("201", "Driver").setDutyStatus("Y");
    }

    /** Dashboard, trip card, the trip tab's button: the trip detail as the program opens it. */
    static Order_Details openTrip() throws Exception {
        Driver_Dashboard dashboard = DriverDashboardTest.open();
        dashboard.findViewById(R.id.layout_value).performClick();
        Activity_ViewDetail tabs = Robolectric.buildActivity(Activity_ViewDetail.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        tabs.findViewById(R.id.btn_open_trip).performClick();
        Order_Details trip = Robolectric.buildActivity(Order_Details.class, shadowOf(tabs).getNextStartedActivity()).setup().get();
        // The price stays empty until the trip's details load, so its text marks the screen as
        // ready.
        TestBackend.waitFor(() -> !text(trip, R.id.txt_price).isEmpty());
        return trip;
    }

    /**
     * Works on any activity; it throws if the id is missing or is not a TextView.
     */
    static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Status button, "Yes" in the confirmation, and the stand-in's answer. */
    static void nextStatus(Order_Details trip) throws Exception {
        // Pops and drops every queued start-for-result intent, so afterwards the queue holds only
        // what this press starts.
        while (shadowOf(trip).getNextStartedActivityForResult() != null) { // only what this step starts counts
        }
        trip.findViewById(R.id.btn_status).performClick();
        // The status button asks for confirmation in a KAlertDialog; the cast fails if the latest
        // dialog is of another kind.
        KAlertDialog confirm = (KAlertDialog) ShadowDialog.getLatestDialog();
        confirm.getConfirmButton().performClick();
        // A step ends either with a new KAlertDialog, the success message, or with a started proof
        // screen; peek leaves that intent queued for the caller to take.
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof KAlertDialog && ShadowDialog.getLatestDialog() != confirm
                || shadowOf(trip).peekNextStartedActivityForResult() != null);
    }

    /**
     * Read from the backend rather than the screen, so it shows what the app actually stored.
     */
    private String status() {
        return backend.find("orders", "load_inquiry_no", "LI1001").get("status").getAsString();
    }

    @Test
    public void showsTheTripAndMovesItThroughItsSteps() throws Exception {
        Order_Details trip = openTrip();
        assertEquals("Dubai > Abu Dhabi", text(trip, R.id.txt_title));
        assertEquals("AED 1250.05", text(trip, R.id.txt_price));
        assertEquals("Al Quoz Industrial 3, Warehouse 12", text(trip, R.id.txt_sourceadd));
        assertEquals("100 Hours", text(trip, R.id.txt_unloadingtime));
        assertEquals("Gulf Movers LLC", text(trip, R.id.txt_shippername));
        assertEquals("Reached loading point", ((Button) trip.findViewById(R.id.btn_status)).getText().toString());
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) trip.getSupportFragmentManager().findFragmentById(R.id.driver_map)).getMapAsync(m -> map[0] = m);
        TestBackend.waitFor(() -> map[0] != null && !map[0].getPolylines().isEmpty());
        // Once the route is drawn the map holds exactly two markers and one polyline.
        assertEquals(2, map[0].getMarkers().size());
        assertEquals(1, map[0].getPolylines().size());

        nextStatus(trip);
        assertEquals("05", status());
        assertEquals("Sucessfully Change Status!", ((KAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
        assertEquals("Loading completed", ((Button) trip.findViewById(R.id.btn_status)).getText().toString());

        // loading can't be completed without its proof: the proof screen opens instead
        nextStatus(trip);
        // Still "05": this press opened the proof screen without changing the status.
        assertEquals("05", status());
        Intent proofIntent = shadowOf(trip).getNextStartedActivityForResult().intent;
        Activity_ordercomplete proof = Robolectric.buildActivity(Activity_ordercomplete.class, proofIntent).setup().get();
        ProofOfDeliveryTest.sign(proof);
        proof.findViewById(R.id.btn_addphoto).performClick();
        ProofOfDeliveryTest.pickPhoto(proof);
        TestBackend.waitFor(() -> ProofOfDeliveryTest.documents(backend, "PROOF07") == 1);
        // A pause after the upload so the proof screen's own follow-up work settles before submit
        // is pressed.
        TestBackend.waitFor(() -> false);
        proof.findViewById(R.id.submit_btn).performClick();
        // Handing the proof screen's result back to Order_Details is what moves the order on to
        // "07".
        shadowOf(trip).receiveResult(proofIntent, shadowOf(proof).getResultCode(), shadowOf(proof).getResultIntent());
        // The status update after the result is asynchronous, so the test waits on the button's
        // new label.
        TestBackend.waitFor(() -> text(trip, R.id.btn_status).equals("Reached destination"));
        assertEquals("07", status());
        assertEquals("Reached destination", ((Button) trip.findViewById(R.id.btn_status)).getText().toString());

        // in transit the trip's documents are asked for: the photo button opens them for this trip
        assertEquals(android.view.View.VISIBLE, trip.findViewById(R.id.img_photo).getVisibility());
        trip.findViewById(R.id.img_photo).performClick();
        Intent documents = shadowOf(trip).getNextStartedActivity();
        assertEquals(Activity_Documents.class.getName(), documents.getComponent().getClassName());
        assertEquals("LI1001", documents.getStringExtra("load_inquiry_no"));
    }

    @Test
    public void aPendingUnloadingProofOpensAtOnceAndDeliversTheTripWithNoteAndRating() throws Exception {
        // Set before the screen opens, so it starts with the unloading step pending.
        backend.find("orders", "load_inquiry_no", "LI1001").addProperty("status", "08");
        Order_Details trip = openTrip();
        // The proof screen was queued during openTrip itself; no status press is needed.
        Intent proofIntent = shadowOf(trip).getNextStartedActivityForResult().intent;
        assertEquals(Activity_ordercomplete.class.getName(), proofIntent.getComponent().getClassName());
        Activity_ordercomplete proof = Robolectric.buildActivity(Activity_ordercomplete.class, proofIntent).setup().get();
        ((EditText) proof.findViewById(R.id.text_addnote)).setText("Received in good order");
        ((ViewGroup) proof.findViewById(R.id.ratingView)).getChildAt(4).performClick();
        ProofOfDeliveryTest.sign(proof);
        proof.findViewById(R.id.btn_addphoto).performClick();
        ProofOfDeliveryTest.pickPhoto(proof);
        // The unloading proof uploads under PROOF45, where the loading proof in the other test
        // used PROOF07.
        TestBackend.waitFor(() -> ProofOfDeliveryTest.documents(backend, "PROOF45") == 1);
        TestBackend.waitFor(() -> false);
        proof.findViewById(R.id.submit_btn).performClick();
        shadowOf(trip).receiveResult(proofIntent, shadowOf(proof).getResultCode(), shadowOf(proof).getResultIntent());
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof KAlertDialog);

        com.google.gson.JsonObject order = backend.find("orders", "load_inquiry_no", "LI1001");
        assertEquals("Received in good order", order.get("notes").getAsString());
        assertEquals("5", order.get("rating").getAsString());
        ((KAlertDialog) ShadowDialog.getLatestDialog()).getConfirmButton().performClick();
        // Confirming the final dialog sends the driver back to the dashboard.
        assertEquals(Driver_Dashboard.class.getName(), shadowOf(trip).getNextStartedActivity().getComponent().getClassName());
    }
}
