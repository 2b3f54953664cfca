package com.welnovik.drabetor_vender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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
        TestBackend.waitFor(() -> name.getText().length() > 0);
    }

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
        TestBackend.waitFor(activity::isFinishing);

        assertEquals("Driver details saved successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("Karim Saleh", saved().get("driver_name").getAsString());
        assertEquals("DXB 777", saved().get("truck_reg_no").getAsString());
        assertEquals("+971 501234567", saved().get("driver_source_no").getAsString());
    }

    @Test
    public void emptyNameIsRefusedAndBackAsksFirst() throws Exception {
        name.setText("");
        activity.findViewById(R.id.txt_submit).performClick();
        TestBackend.waitFor(() -> false);
        assertEquals(activity.getString(R.string.enter_driver_name), name.getError().toString());
        assertEquals("Sami Nasser", saved().get("driver_name").getAsString());

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        assertFalse(activity.isFinishing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestBackend.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }
}
