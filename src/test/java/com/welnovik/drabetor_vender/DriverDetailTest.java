/*
 * Opens the vendor's driver detail screen directly with the driver_id and Remarks extras, signed
 * in as vendor 101, and checks it once loading finishes. The first test covers the profile fields,
 * the remark line, the attribute rows and downloading a licence image to external storage. The
 * second shows that empty remarks hide the remark line.
 */
package com.welnovik.drabetor_vender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnovik.drabetor_vender.bottombar.ActivityDriverDetail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** ActivityDriverDetail with the extras its code reads (driver_id, Remarks); nothing in the program starts it. */
@RunWith(RobolectricTestRunner.class)
public class DriverDetailTest {
    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.signIn("101", "Vendor");
    }

    private ActivityDriverDetail open(String driverId, String remarks) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityDriverDetail.class)
                .putExtra("driver_id", driverId).putExtra("Remarks", remarks);
        ActivityDriverDetail activity = Robolectric.buildActivity(ActivityDriverDetail.class, intent).setup().get();
        // The progress bar is hidden when loading is done, and every assertion relies on that
        // wait.
        TestBackend.waitFor(() -> activity.findViewById(R.id.progressBar_main).getVisibility() == View.GONE);
        return activity;
    }

    /**
     * Searches under the given parent, so it reads fields of one attribute row as well as of the
     * whole window.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheDriverWithRemarksDocumentsAndAttributes() throws Exception {
        ActivityDriverDetail activity = open("202", "Licence photo unreadable");
        View screen = activity.getWindow().getDecorView();
        assertEquals("Karim Saleh", text(screen, R.id.tv_driver_name));
        // The screen puts "Rejected Remarks : " in front of the remarks text it was given.
        assertEquals("Rejected Remarks : Licence photo unreadable", text(screen, R.id.tv_rejectcomment));
        assertEquals("12 April 1985", text(screen, R.id.tv_dob));
        assertEquals("YES", text(screen, R.id.tv_gps_fixed));
        LinearLayout attributes = activity.findViewById(R.id.ll_attribute);
        assertEquals(2, attributes.getChildCount());
        assertEquals("Hazardous goods", text(attributes.getChildAt(0), R.id.tv_attribute_1));

        LinearLayout licences = activity.findViewById(R.id.ll_license_img);
        // With at least one licence image present, the "no image" label stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_no_image_lic).getVisibility());
        licences.getChildAt(0).findViewById(R.id.btn_download).performClick();
        // The download finishes in the background, and its toast marks the end.
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.file_saved_gallery), ShadowToast.getTextOfLatestToast());
        // The saved copy lands at download/licence.jpg under the external storage root.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "download/licence.jpg").exists());
    }

    @Test
    public void noRemarksNoRejectionLine() throws Exception {
        // An empty Remarks extra hides the rejection line instead of showing the prefix with
        // nothing after it.
        ActivityDriverDetail activity = open("202", "");
        assertEquals(View.GONE, activity.findViewById(R.id.tv_rejectcomment).getVisibility());
    }
}
