/*
 * Opens MyProfileActivity for a signed-in vendor or driver and checks the profile fields and
 * document lists it fills from the backend. open signs in, builds the screen, and waits until
 * either the name and the chosen document container are filled, or an error toast and the no-data
 * layout both show. One test first runs DownloadWorker through WorkManager on a document queued in
 * the Room database, then checks that the backend stored its bytes and that the profile lists it.
 * The last test opens an account id that has no profile.
 */
package com.welnovik.drabetor_vender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.startup.InitializationProvider;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.google.gson.JsonObject;
import com.welnovik.drabetor_vender.Helper.RoomDB;
import com.welnovik.drabetor_vender.jobshedular.DownloadWorker;
import com.welnovik.drabetor_vender.model.RequestPOJO.UriData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Base64;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MyProfileTest {
    private BackendServer backend;
    private MyProfileActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
    }

    /**
     * containerId picks which document list must have rows before the wait ends, because vendor
     * and driver profiles fill different ones.
     */
    private void open(String userId, String userType, int containerId) throws Exception {
        TestBackend.signIn(userId, userType);
        activity = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        LinearLayout documents = activity.findViewById(containerId);
        // Success needs both the name and at least one document row; failure needs both the toast
        // and the no-data layout.
        TestBackend.waitFor(() -> text(R.id.text_my_profile_name).length() > 0 && documents.getChildCount() > 0
                || ShadowToast.getTextOfLatestToast() != null && visibility(R.id.relative_my_profile_no_data) == View.VISIBLE);
    }

    /**
     * Blocks on the future for the work's info and rethrows any checked exception unchecked, so
     * the method can be called inside a wait lambda.
     */
    private static WorkInfo.State state(Context context, WorkRequest work) {
        try {
            return WorkManager.getInstance(context).getWorkInfoById(work.getId()).get().getState();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void vendorSeesCompanyDetailsAndTradeLicence() throws Exception {
        open("101", "Vendor", R.id.linear_my_profile_trade_licence_details_container);

        assertEquals("Omar Haddad", text(R.id.text_my_profile_name));
        assertEquals("+971-501234567", text(R.id.text_my_profile_phone));
        assertEquals("Haddad Transport LLC", text(R.id.text_my_profile_business_name));
        assertEquals("International, Local", text(R.id.text_my_profile_services));
        // This date is shown as dd-MMM-yyyy, while the driver's licence row uses a full month
        // name.
        assertEquals("01-May-2028", text(R.id.text_my_profile_emirates_expiry_date));
        assertEquals("KSA, OMN", text(R.id.tvDestination));
        // Vendors are not shown driving licence details.
        assertEquals(View.GONE, visibility(R.id.linear_my_profile_driving_licence_details));
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.linear_my_profile_trade_licence_details_container)).getChildCount());
        // The no-images text is hidden once the container has a row.
        assertEquals(View.GONE, visibility(R.id.text_my_profile_trade_licence_details_no_images));
    }

    @Test
    public void driverSeesLicenceDetailsAndLicence() throws Exception {
        open("201", "Driver", R.id.linear_my_profile_driving_licence_details_container);

        assertEquals("Sami Nasser", text(R.id.text_my_profile_name));
        assertEquals("DL-88123", text(R.id.text_my_profile_driving_licence_number));
        assertEquals("Jordanian", text(R.id.text_my_profile_nationality));
        // The business name is hidden for drivers.
        assertEquals(View.GONE, visibility(R.id.text_my_profile_business_name));
        assertEquals("05 November 2026", ((TextView) ((LinearLayout) activity.findViewById(
                R.id.linear_my_profile_driving_licence_details_container)).getChildAt(0).findViewById(R.id.text_row_image_date)).getText().toString());
    }

    @Test
    public void queuedDocumentIsUploadedAndListed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // WorkManager.getInstance throws IllegalStateException if WorkManager was never
        // initialised, and the catch below handles exactly that case.
        try {
            WorkManager.getInstance(context);
        } catch (IllegalStateException notStarted) {
            // Android starts the manifest's providers (WorkManager's initializer) with the app; Robolectric only on request
            Robolectric.setupContentProvider(InitializationProvider.class, "com.welnovik.drabetor_vender.androidx-startup");
        }
        // An 8x8 JPEG in the cache dir serves as the document to upload.
        File file = new File(context.getCacheDir(), "vat_certificate.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The final false leaves the row among those getUnuploded returns, so the worker picks it
        // up; the end of the test checks that this list is empty.
        RoomDB.getInstance(context).mainDao().insert(new UriData(7L, "vat_reg", Uri.fromFile(file).toString(), "TR101", "TR101", false));
        WorkRequest upload = new OneTimeWorkRequest.Builder(DownloadWorker.class).build();
        WorkManager.getInstance(context).enqueue(upload);
        // Polls until the work ends in any state, then asserts that the state is SUCCEEDED.
        TestBackend.waitFor(() -> state(context, upload).isFinished());
        assertEquals(WorkInfo.State.SUCCEEDED, state(context, upload));

        // The profile is opened after the upload, so the vat container has to list the new
        // document.
        open("101", "Vendor", R.id.linear_my_profile_vat_registration_certificate_details_container);

        LinearLayout vat = activity.findViewById(R.id.linear_my_profile_vat_registration_certificate_details_container);
        assertEquals(1, vat.getChildCount());
        ImageView picture = vat.getChildAt(0).findViewById(R.id.image_row_pic);
        // The picture loads asynchronously; a BitmapDrawable shows it was decoded.
        TestBackend.waitFor(() -> picture.getDrawable() instanceof BitmapDrawable);
        assertTrue(picture.getDrawable() instanceof BitmapDrawable);
        JsonObject stored = backend.find("profile_documents", "filename", "vat_certificate.jpg");
        // The stored filedata must be the file's exact bytes, Base64-encoded.
        assertEquals(Base64.getEncoder().encodeToString(Files.readAllBytes(file.toPath())), stored.get("filedata").getAsString());
        // After the worker runs, no queued row is left waiting for upload.
        assertEquals(0, RoomDB.getInstance(context).mainDao().getUnuploded().size());
    }

    @Test
    public void unknownAccountShowsNoData() throws Exception {
        // Account 999 does not exist, so loading fails and the no-data state is expected.
        open("999", "Vendor", R.id.linear_my_profile_trade_licence_details_container);

        assertEquals(View.VISIBLE, visibility(R.id.relative_my_profile_no_data));
        assertEquals(View.GONE, visibility(R.id.scroll_view_my_profile));
        assertEquals("Something went wrong, please try again", ShadowToast.getTextOfLatestToast());
    }
}
