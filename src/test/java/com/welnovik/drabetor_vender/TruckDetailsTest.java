/*
 * Robolectric tests of the truck details screen, opened as a truck row opens it, with a signed-in
 * vendor session for user 101 and a freshly reset backend. The helper open() builds the screen
 * with its extras. The first test waits until the registration number appears, then checks plain
 * fields, the order of the insurance and maintenance rows, and the image row's view and download
 * actions. The second test checks the toast shown for an id the server doesn't know.
 */
package com.welnovik.drabetor_vender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnovik.drabetor_vender.bottombar.Activity_Truckdetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Activity_Truckdetails with the extras a truck row hands it (mode, id). */
@RunWith(RobolectricTestRunner.class)
public class TruckDetailsTest {
    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        // The session is saved before any screen is built, as a real login would have done.
        TestBackend.signIn("101", "Vendor");
    }

    private Activity_Truckdetails open(String truckId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Truckdetails.class)
                .putExtra("mode", "Edit").putExtra("id", truckId);
        return Robolectric.buildActivity(Activity_Truckdetails.class, intent).setup().get();
    }

    /**
     * The view under that id must be a TextView, or the cast fails.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void showsEveryRecordOfTheTruckAndItsFiles() throws Exception {
        Activity_Truckdetails activity = open("1");
        // A filled registration number is the signal that the details response has been applied;
        // the other fields are checked after it.
        TestBackend.waitFor(() -> text(activity.getWindow().getDecorView(), R.id.txt_vegiregno).length() > 0);
        View screen = activity.getWindow().getDecorView();
        assertEquals("DXB 12345", text(screen, R.id.txt_vegiregno));
        assertEquals("Flatbed (40 ft)", text(screen, R.id.txt_bodytype));
        assertEquals("01/01/2027", text(screen, R.id.txt_pdob_to));
        LinearLayout insurances = activity.findViewById(R.id.layout_ins_detail);
        assertEquals("INS-100", text(insurances.getChildAt(0), R.id.txt_policyno));
        // Rows are added in the server's order, so child 1 has to be the second policy.
        assertEquals("INS-099", text(insurances.getChildAt(1), R.id.txt_policyno));
        LinearLayout maintenances = activity.findViewById(R.id.layout_mai_detail);
        assertEquals("Brakes", text(maintenances.getChildAt(0), R.id.txt_maintype));
        assertEquals("Engine oil", text(maintenances.getChildAt(1), R.id.txt_maintype));
        assertEquals("TBC", text(screen, R.id.tv_truck_side_support_acceptable));
        // A no answer is shown as text here, not as a hidden row.
        assertEquals("NO", text(screen, R.id.tv_truck_backlights));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_safety_hat_img).getVisibility());

        // The first child of the image strip is the truck_side picture.
        View truckImage = ((LinearLayout) activity.findViewById(R.id.rto_img)).getChildAt(0);
        assertEquals("truck_side", text(truckImage, R.id.img_name));
        truckImage.findViewById(R.id.image_view).performClick();
        Intent full = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullViewImageActivity.class.getName(), full.getComponent().getClassName());
        // The full view receives the stored path as its url extra.
        assertEquals("trucks/1/truck_side.jpg", full.getStringExtra("url"));
        assertTrue(!Robolectric.buildActivity(FullViewImageActivity.class, full).setup().get().isFinishing());

        truckImage.findViewById(R.id.btn_download).performClick();
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.file_saved_gallery), ShadowToast.getTextOfLatestToast());
        // The download is saved under download/ in external storage with the image's name, and
        // must not be empty.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "download/truck_side.jpg").length() > 0);
    }

    @Test
    public void unknownTruckSaysNoData() throws Exception {
        // No truck with id 999 exists in the seeded records.
        Activity_Truckdetails activity = open("999");
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.no_data), ShadowToast.getTextOfLatestToast());
    }
}
