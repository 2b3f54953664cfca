/*
 * Drives Activity_DriverDetails under Robolectric against a backend started before each test,
 * opening it for inquiry LI1001 as vendor 101. setUp waits until the name field is filled, so each
 * test starts from the driver record already loaded. The tests cover three paths: editing fields
 * and saving them to the order_driver_details table, uploading a picked photo to order_uploads and
 * deleting it, and refusing an empty name before a Back press asks for confirmation.
 */
package com.welnovik.drabetor_vender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;

/** Activity_DriverDetails as the order screens open it: the driver of an order, saved to the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DriverDetailsTest {
    private BackendServer backend;
    private Activity_DriverDetails activity;
    private EditText name;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        TestBackend.signIn("101", "Vendor");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_DriverDetails.class).putExtra("load_inquiry_no", "LI1001");
        activity = Robolectric.buildActivity(Activity_DriverDetails.class, intent).setup().get();
        name = activity.findViewById(R.id.txt_drivername);
        // The name field turns non-empty only once the driver record arrives, so the tests that
        // follow read loaded values rather than an empty form.
        TestBackend.waitFor(() -> name.getText().length() > 0);
    }

    /**
     * Looks the row up again on each call, so it reflects the latest save rather than a copy taken
     * earlier.
     */
    private JsonObject saved() {
        return backend.find("order_driver_details", "load_inquiry_no", "LI1001");
    }

    @Test
    public void loadsAndSavesTheOrdersDriver() throws Exception {
        assertEquals("Sami Nasser", name.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_delete).getVisibility());

        name.setText("Karim Saleh");
        ((EditText) activity.findViewById(R.id.txt_truckregno)).setText("DXB 777");
        activity.findViewById(R.id.txt_submit).performClick();
        // Saving finishes the activity, so waiting on isFinishing marks the save round-trip as
        // done before the table is read.
        TestBackend.waitFor(activity::isFinishing);

        assertEquals("Driver details saved successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("Karim Saleh", saved().get("driver_name").getAsString());
        assertEquals("DXB 777", saved().get("truck_reg_no").getAsString());
        // The phone was never edited, so this checks that saving keeps the fields the test did not
        // touch.
        assertEquals("+971 501234567", saved().get("driver_source_no").getAsString());
    }

    @Test
    public void uploadsAPickedPhotoAndDeletesIt() throws Exception {
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "back.png");
        // An 8x8 PNG in the cache dir is enough to serve as the picked image; its file URI comes
        // back as the result's data below.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(picked));
        activity.findViewById(R.id.img_truck2).performClick();
        // Clicks item 1 of the dialog that the image click opens; that starts the activity whose
        // result the next two lines answer.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Both conditions are needed because the stored row and the shown delete button can arrive
        // at different moments.
        TestBackend.waitFor(() -> backend.find("order_uploads", "order_type", "DR_MUL_BK") != null
                && activity.findViewById(R.id.btn_delete2).getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.files_uploaded_succesfully), ShadowToast.getTextOfLatestToast());
        assertEquals("LI1001", backend.find("order_uploads", "order_type", "DR_MUL_BK").get("load_inquiry_no").getAsString());

        activity.findViewById(R.id.btn_delete2).performClick();
        // Two separate waits, since the row's removal and the toast can land at different times.
        TestBackend.waitFor(() -> backend.find("order_uploads", "order_type", "DR_MUL_BK") == null);
        TestBackend.waitFor(() -> "File deleted successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.findViewById(R.id.btn_delete2).getVisibility());
    }

    @Test
    public void emptyNameIsRefusedAndBackAsksFirst() throws Exception {
        name.setText("");
        activity.findViewById(R.id.txt_submit).performClick();
        // The condition never holds, so this wait only lets time pass for any request the click
        // might send before the checks below.
        TestBackend.waitFor(() -> false);
        assertEquals(activity.getString(R.string.enter_driver_name), name.getError().toString());
        // The stored name is still the loaded one, so nothing was sent for the empty field.
        assertEquals("Sami Nasser", saved().get("driver_name").getAsString());

        // Both halves of the key press are dispatched so the Back press is complete.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        // The confirmation dialog keeps the activity open until it is answered.
        assertFalse(activity.isFinishing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Only the click on the negative button lets the activity finish here.
        TestBackend.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }
}
