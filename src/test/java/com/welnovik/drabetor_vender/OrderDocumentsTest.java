/*
 * Drives one document of order LI1002 through its whole life on the documents screen against the
 * test backend. The add button goes through Dexter's permission activity into a source dialog, and
 * its second item starts a picker whose result is answered with a freshly written PDF. The test
 * then checks the backend row and the list row, saves a remark, opens the viewer, deletes the row
 * and presses back. Each step after a click waits through TestBackend.waitFor, because the
 * screen's requests finish asynchronously and the assertions only hold once the awaited condition
 * is met.
 */
package com.welnovik.drabetor_vender;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.karumi.dexter.DexterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import backend.BackendServer;

/** An order's documents: add a file, edit its remark, view it, delete it. */
@RunWith(RobolectricTestRunner.class)
public class OrderDocumentsTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // Each test gets a freshly started backend, kept in the field so the test can read the
        // order_uploads table directly.
        backend = TestBackend.start();
        TestBackend.signIn("101", "Vendor");
        TestBackend.grantPermissions();
    }

    @Test
    public void addsEditsViewsAndDeletesADocument() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), Activity_Documents.class).putExtra("load_inquiry_no", "LI1002");
        Activity_Documents documents = Robolectric.buildActivity(Activity_Documents.class, open).setup().get();
        LinearLayout rows = documents.findViewById(R.id.layout_imageslider);

        documents.findViewById(R.id.add_image).performClick();
        // The add click only records Dexter's permission activity; building it from that recorded
        // intent lets the permission flow finish, and the source dialog then appears, which is why
        // the next line waits for it.
        Robolectric.buildActivity(DexterActivity.class, shadowOf(documents).getNextStartedActivity()).setup();
        TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog source = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 of the source dialog is the choice that starts a result-returning picker, which
        // the following lines answer.
        shadowOf(source).clickOnItem(1);
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "delivery-note.pdf");
        // The file is written before the result is delivered, so the Uri handed back points at
        // real bytes.
        Files.write(picked.toPath(), "%PDF-1.4 note".getBytes());
        // receiveResult takes the very intent the screen started for result, so the reply is
        // matched to the screen's pending request.
        shadowOf(documents).receiveResult(shadowOf(documents).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
        // The row only appears after the upload round trip, so the backend lookup below happens
        // after this wait.
        TestBackend.waitFor(() -> rows.getChildCount() == 1);
        JsonObject stored = backend.find("order_uploads", "load_inquiry_no", "LI1002");
        assertEquals("delivery-note.pdf", stored.get("filename").getAsString());
        assertEquals("delivery-note.pdf", ((TextView) rows.getChildAt(0).findViewById(R.id.path)).getText().toString());

        ((EditText) rows.getChildAt(0).findViewById(R.id.path1)).setText("Signed by the receiver");
        // Clearing the toasts first makes the wait below end on the remark request's toast rather
        // than an earlier one.
        ShadowToast.reset();
        rows.getChildAt(0).findViewById(R.id.edit_remark).performClick();
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // This reads the object found before the remark was saved, so it passes only if the
        // backend updates that same row in place.
        assertEquals("Signed by the receiver", stored.get("remarks").getAsString());
        assertEquals("Remarks updated successfully", ShadowToast.getTextOfLatestToast());

        TestBackend.waitFor(() -> rows.getChildCount() == 1);
        // Drains every intent recorded so far, so the next started activity read below is the
        // viewer.
        while (shadowOf(documents).getNextStartedActivity() != null) { // the picker's intents
        }
        rows.getChildAt(0).findViewById(R.id.images_oned).performClick();
        TestBackend.waitFor(() -> shadowOf(documents).peekNextStartedActivity() != null);
        Intent viewer = shadowOf(documents).getNextStartedActivity();
        // The viewer arrives as a chooser whose EXTRA_INTENT wraps the ACTION_VIEW intent.
        assertEquals(Intent.ACTION_CHOOSER, viewer.getAction());
        assertEquals(Intent.ACTION_VIEW, ((Intent) viewer.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        rows.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        // Deletion is awaited on the backend; once the row is gone, the list must also be empty.
        TestBackend.waitFor(() -> backend.find("order_uploads", "load_inquiry_no", "LI1002") == null);
        assertEquals(0, rows.getChildCount());
        assertEquals(null, backend.find("order_uploads", "load_inquiry_no", "LI1002"));

        // The back key goes straight to onKeyDown; the screen must stay open and show a dialog
        // asking to confirm going back.
        documents.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        org.junit.Assert.assertFalse(documents.isFinishing());
        assertEquals(documents.getString(R.string.doyouwanttogobak), ((TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }
}
