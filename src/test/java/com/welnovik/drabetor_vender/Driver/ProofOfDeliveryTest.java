/*
 * Robolectric tests of the driver's proof-of-delivery screen, run against a local backend server
 * whose tables the tests read and change. setUp starts the backend, signs in a driver, grants
 * permissions, sets order LI1001 to status "05" and opens Activity_ordercomplete. The helpers
 * count stored documents by type, drive the signature pad to a saved result, and feed a generated
 * JPEG through the image picker. The tests cover the signature and signer photo that submit
 * requires, a photo upload the server refuses, adding and deleting POD photos, and the trip's
 * documents tab listing the uploaded proofs.
 */
package com.welnovik.drabetor_vender.Driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.welnovik.drabetor_vender.Helper.AppState;
import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.TestBackend;
import com.welnovik.drabetor_vender.signaturepad.views.SignaturePad;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ProofOfDeliveryTest {
    private BackendServer backend;
    private Activity_ordercomplete proof;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        TestBackend.signIn("201", "Driver");
        TestBackend.grantPermissions();
        // The order's stored status is changed in the backend table before the screen loads it.
        backend.find("orders", "load_inquiry_no", "LI1001").addProperty("status", "05");
        // as Order_Details opens the loading proof
        AppState.loadInquiryNo = "LI1001";
        // The first test expects this same value, 11, back as the screen's result code.
        AppState.orderCompleteRequestCode = 11;
        proof = Robolectric.buildActivity(Activity_ordercomplete.class).setup().get();
        // The condition never becomes true, so the call only gives the screen's startup work time
        // to run.
        TestBackend.waitFor(() -> false);
    }

    /**
     * Counts order_documents rows whose type matches exactly. After one signature upload, "SIGN"
     * gives 1.
     */
    static int documents(BackendServer backend, String type) {
        int n = 0;
        for (JsonElement doc : backend.table("order_documents")) {
            n += doc.getAsJsonObject().get("type").getAsString().equals(type) ? 1 : 0;
        }
        return n;
    }

    /** Signs on the pad, saves, and hands the pad's result back to the proof screen. */
    static void sign(Activity_ordercomplete proof) throws Exception {
        proof.findViewById(R.id.btn_addsignature).performClick();
        // The add-signature click starts the pad for a result; its intent is taken from the shadow
        // so the pad can be built with it.
        Intent padIntent = shadowOf(proof).getNextStartedActivityForResult().intent;
        Activity_Signaturepade pad = Robolectric.buildActivity(Activity_Signaturepade.class, padIntent).setup().get();
        SignaturePad signaturePad = pad.findViewById(R.id.signature_pad);
        // Down, move and up at three points draw one stroke on the pad before saving.
        signaturePad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        signaturePad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        signaturePad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 90, 20, 0));
        pad.findViewById(R.id.save_button).performClick();
        // Saving may finish the pad only after background work, so the test waits before reading
        // the pad's result.
        TestBackend.waitFor(pad::isFinishing);
        assertTrue(pad.isFinishing());
        // Delivers the pad's result code and intent to the proof screen as if the pad had
        // returned.
        shadowOf(proof).receiveResult(padIntent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
    }

    /** Takes a photo with the camera through the image picker and the cropper the screen has started. */
    static void pickPhoto(Activity screen) throws Exception {
        File photo = new File(screen.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8x8 JPEG gives the picker and the cropper a real image file to work on.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        TestBackend.pickPicture(screen, photo, true);
    }

    @Test
    public void submitNeedsTheSignatureAndThePhotoThenCompletesTheStep() throws Exception {
        // With nothing attached, submit stops at the signature check first.
        proof.findViewById(R.id.submit_btn).performClick();
        assertEquals(proof.getString(R.string.signature_is_mandatory), ShadowToast.getTextOfLatestToast());

        sign(proof);
        // The signature is uploaded as soon as the pad returns, before submit, and is stored with
        // status "07".
        assertEquals(1, documents(backend, "SIGN"));
        assertEquals("07", backend.find("order_documents", "type", "SIGN").get("status").getAsString());
        proof.findViewById(R.id.submit_btn).performClick();
        assertEquals("Person Signing photo is mandatory", ShadowToast.getTextOfLatestToast());

        proof.findViewById(R.id.btn_addphoto).performClick();
        pickPhoto(proof);
        // The upload is asynchronous; the test waits for AppState.signingPhotoPath to fill before
        // counting PROOF07 rows.
        TestBackend.waitFor(() -> !AppState.signingPhotoPath.isEmpty());
        assertEquals(1, documents(backend, "PROOF07"));
        proof.findViewById(R.id.submit_btn).performClick();
        // With both proofs present, submit finishes the screen with result code 11 and the extra
        // MESSAGE set to "completed".
        assertTrue(proof.isFinishing());
        assertEquals(11, shadowOf(proof).getResultCode());
        assertEquals("completed", shadowOf(proof).getResultIntent().getStringExtra("MESSAGE"));

        // the trip's documents tab lists the proofs
        Activity_ViewDetail tabs = Robolectric.buildActivity(Activity_ViewDetail.class).setup().get();
        ((ViewPager) tabs.findViewById(R.id.pager)).setCurrentItem(1);
        TestBackend.waitFor(() -> false);
        // The documents tab is the second fragment of the pager's manager. Its rows load over the
        // network, hence the wait for exactly two rows below.
        LinearLayout documents = tabs.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.layout_documents);
        TestBackend.waitFor(() -> documents.getChildCount() == 2);
        assertTrue(((TextView) documents.getChildAt(0)).getText().toString().startsWith("SIGN"));
        assertTrue(((TextView) documents.getChildAt(1)).getText().toString().startsWith("PROOF07"));
    }

    @Test
    public void aPhotoTheServerRefusesIsStillMissing() throws Exception {
        sign(proof);
        // the trip is gone from the server, which answers "File not received"
        backend.table("orders").remove(backend.find("orders", "load_inquiry_no", "LI1001"));
        proof.findViewById(R.id.btn_addphoto).performClick();
        pickPhoto(proof);
        TestBackend.waitFor(() -> !AppState.signingPhotoPath.isEmpty());
        // The refused upload stores no PROOF07 row, so the photo requirement still blocks submit.
        assertEquals(0, documents(backend, "PROOF07"));
        proof.findViewById(R.id.submit_btn).performClick();
        assertEquals("Person Signing photo is mandatory", ShadowToast.getTextOfLatestToast());
        assertFalse(proof.isFinishing());
    }

    @Test
    public void podPhotosAreAddedAndDeleted() throws Exception {
        proof.findViewById(R.id.add_image).performClick();
        // Chooses item 0 of the add-image dialog before the picture is picked.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        pickPhoto(proof);
        LinearLayout rows = proof.findViewById(R.id.layout_imageslider);
        // Waits for both the stored POD row and the row's path text, which fill at different
        // times.
        TestBackend.waitFor(() -> documents(backend, "POD") == 1 && !((android.widget.TextView) rows.getChildAt(0).findViewById(R.id.path)).getText().toString().isEmpty());
        assertEquals(1, rows.getChildCount());
        assertNotNull(backend.find("order_documents", "type", "POD"));

        // Delete removes the server document and the row, then shows the "File deleted" toast.
        rows.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        TestBackend.waitFor(() -> documents(backend, "POD") == 0);
        assertEquals(0, rows.getChildCount());
        TestBackend.waitFor(() -> "File deleted".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("File deleted", ShadowToast.getTextOfLatestToast());
    }
}
