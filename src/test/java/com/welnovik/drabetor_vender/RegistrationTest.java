/*
 * Robolectric tests of registration, run against a local backend whose users and profile_documents
 * tables the tests inspect. The flow goes from the landing screen's register dialog, through role
 * selection, to the transporter wizard and the owner-driver wizard. Helpers fill the dialog, pick
 * a role, type into fields, press Next and idle the main looper, tick boxes by their label, write
 * small files, and attach them through the file picker or the image picker and cropper. The tests
 * check page validation, the stored registration JSON, and WorkManager uploads, including a retry
 * after a missing file. They also check a restart, a duplicate mobile number and the
 * country-specific pages.
 */
package com.welnovik.drabetor_vender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welnovik.drabetor_vender.Helper.SessionManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
    }

    /** The register path of the landing screen: mobile number and country. */
    private static LandingActivity register(String mobile, String dialCode) throws Exception {
        // The register button opens a dialog holding a dial-code spinner and a mobile field.
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        landing.findViewById(R.id.btn_register).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        Spinner codes = dialog.findViewById(R.id.reg_spDialCode);
        // Selects the spinner entry equal to the dial code; with no match, the spinner keeps its
        // default.
        for (int i = 0; i < codes.getCount(); i++) {
            if (codes.getItemAtPosition(i).equals(dialCode)) {
                codes.setSelection(i);
            }
        }
        ((EditText) dialog.findViewById(R.id.reg_etMobile)).setText(mobile);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The wait ends on either outcome: a started activity for a new number, or a toast for a
        // refused one. The caller checks which one it expected.
        TestBackend.waitFor(() -> shadowOf(landing).peekNextStartedActivity() != null || ShadowToast.getTextOfLatestToast() != null);
        return landing;
    }

    /** Role selection as the register path opens it for a new mobile number: the stand-in holds a pending account. */
    private RoleSelectionActivity roleSelection(String mobile, String dialCode) throws Exception {
        Intent intent = shadowOf(register(mobile, dialCode)).getNextStartedActivity();
        assertEquals("pending", backend.find("users", "mobile", mobile).get("status").getAsString());
        // Builds role selection from the intent that register started, so it carries the same
        // extras.
        return Robolectric.buildActivity(RoleSelectionActivity.class, intent).setup().get();
    }

    /** Picks the role and goes on to the wizard that it starts. */
    private static <T extends Activity> ActivityController<T> start(Class<T> type, RoleSelectionActivity roles, int radio) {
        roles.findViewById(radio).performClick();
        roles.findViewById(R.id.crp_btnNext).performClick();
        Intent next = shadowOf(roles).getNextStartedActivity();
        // The Next button on role selection must have started exactly the wizard class the caller
        // expects.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup();
    }

    private <T extends Activity> T wizard(Class<T> type, RoleSelectionActivity roles, int radio) throws Exception {
        T activity = start(type, roles, radio).get();
        // The wizard counts as ready once its service page's countries list has check boxes.
        TestBackend.waitFor(() -> ((LinearLayout) activity.findViewById(R.id.st_llCountries)).getChildCount() > 0);
        return activity;
    }

    private static int page(Activity a) {
        return ((ViewPager2) a.findViewById(R.id.crp_vp)).getCurrentItem();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void next(Activity a) {
        a.findViewById(R.id.crp_btnNext).performClick();
        // Idling the main looper runs posted work, such as the page change, before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Ticks every box whose label equals the text; with no match, nothing is ticked.
     */
    private static void check(Activity a, int list, String text) {
        LinearLayout boxes = a.findViewById(list);
        for (int i = 0; i < boxes.getChildCount(); i++) {
            if (((CheckBox) boxes.getChildAt(i)).getText().toString().equals(text)) {
                ((CheckBox) boxes.getChildAt(i)).setChecked(true);
            }
        }
    }

    private static File file(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        // Each file holds "content of " plus its name, which contents() later compares after
        // decoding.
        Files.write(file.toPath(), ("content of " + name).getBytes());
        return file;
    }

    /** A PDF/Word document from the system picker. */
    private static void attachFile(Activity a, int slot, String name) throws Exception {
        a.findViewById(slot).performClick();
        // Item 2 of the source dialog opens the system picker. Its result is answered with the
        // file's uri, as a picker would return it.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file(name))));
    }

    /** A picture from the camera or the gallery, through the image picker and the cropper that the screen starts: the cropped file. */
    private static File attachImage(Activity a, int slot, boolean camera, String name) throws Exception {
        a.findViewById(slot).performClick();
        // Item 0 takes the picture from the camera and item 1 from the gallery, after which the
        // picker and cropper run on the file.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(camera ? 0 : 1);
        return TestBackend.pickPicture(a, file(name), camera);
    }

    /** The states of the upload works (the login's and the registration's). */
    private static List<WorkInfo.State> uploads(WorkManager work) {
        // get() blocks on the future of the works tagged upload_doc. Any failure is rethrown
        // unchecked, so lambda conditions can call this.
        try {
            List<WorkInfo.State> states = new ArrayList<>();
            work.getWorkInfosByTag("upload_doc").get().forEach(info -> states.add(info.getState()));
            return states;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String contents(String uniqueId) {
        List<String> contents = new ArrayList<>();
        // Each stored filedata is Base64-decoded and the texts are sorted, so upload order does
        // not matter. The vat.jpg file, for example, decodes to "content of vat.jpg".
        documents(uniqueId).forEach(d -> contents.add(new String(Base64.getDecoder().decode(d.getAsJsonObject().get("filedata").getAsString()))));
        Collections.sort(contents);
        return contents.toString();
    }

    private JsonArray documents(String uniqueId) {
        // A new array is built on each call, so its size reflects the table at that moment.
        JsonArray found = new JsonArray();
        for (JsonElement document : backend.table("profile_documents")) {
            if (document.getAsJsonObject().get("unique_id").getAsString().equals(uniqueId)) {
                found.add(document);
            }
        }
        return found;
    }

    @Test
    public void transporterRegistersThroughEveryPageAndItsDocumentsAreUploaded() throws Exception {
        RegistrationProcessUAE a = wizard(RegistrationProcessUAE.class, roleSelection("551112233", "+971"), R.id.rsl_rbTransporter);
        JsonObject account = backend.find("users", "mobile", "551112233");
        String uniqueId = account.get("unique_id").getAsString();

        // Next on the empty first page keeps page 0 and shows the full-name toast.
        next(a);
        assertEquals("Please enter your full name", ShadowToast.getTextOfLatestToast());
        assertEquals(0, page(a));
        type(a, R.id.bi_etName, "Khalid Saeed");
        type(a, R.id.bi_etCompany, "Saeed Freight LLC");
        type(a, R.id.bi_etEmail, "khalid@saeed.example");
        type(a, R.id.bi_etPassword, "secret1");
        next(a);
        assertEquals(1, page(a));

        type(a, R.id.tl_etLicenseNo, "TL-7781");
        attachFile(a, R.id.tl_tvTradeDoc, "trade.pdf");
        // An attached file's slot shows a check mark and the file's last path segment.
        assertEquals("\u2713 trade.pdf", ((TextView) a.findViewById(R.id.tl_tvTradeDoc)).getText().toString());
        check(a, R.id.tl_llActivities, "Land transport of goods");
        check(a, R.id.tl_llCountries, "United Arab Emirates");
        next(a);
        assertEquals(2, page(a));

        type(a, R.id.doc_etVatNo, "VAT-100");
        File vat = attachImage(a, R.id.doc_tvVat, true, "vat.jpg");
        attachImage(a, R.id.doc_tvEmiratesFront, false, "id_front.jpg");
        attachImage(a, R.id.doc_tvEmiratesBack, false, "id_back.jpg");
        type(a, R.id.doc_etCargoNo, "CI-55");
        type(a, R.id.doc_etCargoExpiry, "31/12/2027");
        attachFile(a, R.id.doc_tvCargo, "cargo.pdf");
        next(a);
        assertEquals(3, page(a));

        a.findViewById(R.id.st_rbCb).performClick();
        check(a, R.id.st_llCountries, "Oman");
        next(a);
        assertEquals(4, page(a));

        LinearLayout types = a.findViewById(R.id.td_llTypes);
        TestBackend.waitFor(() -> types.getChildCount() > 0);
        ((EditText) types.findViewWithTag(a.truckTypes.get(0))).setText("3");
        // The bytes are kept so the file can be restored after the other uploads have run.
        byte[] vatBytes = Files.readAllBytes(vat.toPath());
        vat.delete(); // lost before its upload: the others go, the worker tries again
        next(a);
        // The final Next submits the registration. Page 5 appears only after the server answers,
        // hence the wait.
        TestBackend.waitFor(() -> page(a) == 5);
        assertEquals(5, page(a));

        account = backend.find("users", "unique_id", uniqueId);
        assertEquals("registered", account.get("status").getAsString());
        JsonObject registration = account.getAsJsonObject("registration");
        JsonObject details = registration.getAsJsonArray("userDetails").get(0).getAsJsonObject();
        assertEquals("Saeed Freight LLC", details.get("company_name").getAsString());
        // Only the CB radio was chosen, so the stored service is "CB"; choosing both would give
        // "CB,GL", following service().
        assertEquals("CB", details.get("transporter_movetype_details").getAsString());
        assertEquals("3", details.get("total_noof_trucks").getAsString());
        assertEquals("FLB", registration.getAsJsonArray("transporter_truck_details").get(0).getAsJsonObject().get("truck_type_id").getAsString());
        // The transporter's ticked origin country is stored under its country code.
        assertEquals("UAE", registration.getAsJsonArray("transporter_origin_countries").get(0).getAsJsonObject().get("country_code").getAsString());

        WorkManager work = WorkManager.getInstance(a);
        // Four documents arrive while vat.jpg is missing; the wait ends once no upload work is
        // running.
        TestBackend.waitFor(() -> documents(uniqueId).size() == 4 && !uploads(work).contains(WorkInfo.State.RUNNING));
        assertEquals(4, documents(uniqueId).size());
        // An upload work is still enqueued: the retry for the file that was missing.
        assertTrue(uploads(work).contains(WorkInfo.State.ENQUEUED));
        Files.write(vat.toPath(), vatBytes);
        for (int i = 0; i < 150 && documents(uniqueId).size() < 5; i++) { // the worker's back-off: 10 s
            // Each pass advances the looper clock by one second and sleeps briefly in real time so
            // the worker can run. There are at most 150 passes, stopping once the fifth document
            // is stored.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(100);
        }
        // All five files are present after the retry, including vat.jpg once it has been restored.
        assertEquals("[content of cargo.pdf, content of id_back.jpg, content of id_front.jpg, content of trade.pdf, content of vat.jpg]",
                contents(uniqueId));

        account.addProperty("is_approved", "Y"); // approved by the back office, it signs in with its own vendor id
        // Clears the started activities recorded so far, so the next one seen belongs to the
        // login.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Activity_Login login = SignInTest.submit("551112233", "secret1");
        TestBackend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // getVendorId returns the stored user id, so it must equal the account's user_id.
        assertEquals(account.get("user_id").getAsString(), new SessionManager(login).getVendorId());
    }

    @Test
    public void ownerDriverRegistersThroughItsPagesWithItsDocuments() throws Exception {
        RegistrationProcessSingleDriver a = wizard(RegistrationProcessSingleDriver.class, roleSelection("552223344", "+971"), R.id.rsl_rbTruckOwner);
        String uniqueId = backend.find("users", "mobile", "552223344").get("unique_id").getAsString();
        type(a, R.id.bi_etName, "Yousef Amin");
        type(a, R.id.bi_etCompany, "Yousef Transport");
        type(a, R.id.bi_etEmail, "yousef@amin.example");
        type(a, R.id.bi_etPassword, "secret2");
        next(a);

        int[] fields = {R.id.ds_etEmiratesId, R.id.ds_etEmiratesExpiry, R.id.ds_etLicenseNo, R.id.ds_etLicenseExpiry, R.id.ds_etVehicleNo, R.id.ds_etVehicleExpiry};
        for (int field : fields) {
            // The same date string goes into every number and expiry field of this page.
            type(a, field, "2028-01-15");
        }
        int[] slots = {R.id.ds_tvEmiratesFront, R.id.ds_tvEmiratesBack, R.id.ds_tvLicenseFront, R.id.ds_tvLicenseBack, R.id.ds_tvVehicleFront, R.id.ds_tvVehicleBack};
        for (int i = 0; i < slots.length; i++) {
            // Only the first slot uses the camera; the other five come from the gallery.
            attachImage(a, slots[i], i == 0, "slot" + i + ".jpg");
        }
        next(a);
        assertEquals(2, page(a));

        type(a, R.id.dc_etPassportNo, "P123");
        type(a, R.id.dc_etPassportExpiry, "2029-03-01");
        attachImage(a, R.id.dc_tvPassportFront, false, "passport_front.jpg");
        attachImage(a, R.id.dc_tvPassportBack, false, "passport_back.jpg");
        type(a, R.id.dc_etVisaNo, "V9");
        type(a, R.id.dc_etVisaExpiry, "2027-05-05");
        type(a, R.id.dc_etVisaIssuer, "Dubai");
        a.findViewById(R.id.st_rbGl).performClick();
        next(a);
        // Without the visa the page refuses to advance, even with every other field filled, and
        // stays at page 2.
        assertEquals("Please attach the visa", ShadowToast.getTextOfLatestToast());
        assertEquals(2, page(a));
        attachImage(a, R.id.dc_tvVisa, true, "visa.jpg");
        next(a);
        assertEquals(3, page(a));

        type(a, R.id.doc_etCargoNo, "CI-77");
        type(a, R.id.doc_etCargoExpiry, "2027-12-31");
        attachFile(a, R.id.in_tvNoc, "noc.pdf");
        Spinner truckType = a.findViewById(R.id.in_spTruckType);
        TestBackend.waitFor(() -> truckType.getCount() > 0);
        // Picks the second truck type once the spinner has been filled from the backend.
        truckType.setSelection(1);
        next(a);
        TestBackend.waitFor(() -> page(a) == 4);
        // The final page's message ends with the account's unique id.
        assertTrue(((TextView) a.findViewById(R.id.rv_tvMessage)).getText().toString().endsWith(uniqueId));

        JsonObject registration = backend.find("users", "unique_id", uniqueId).getAsJsonObject("registration");
        assertEquals("Y", registration.getAsJsonArray("driver_mst").get(0).getAsJsonObject().get("is_owner_driver").getAsString());
        // The typed date 2028-01-15 is stored as 20280115 for the license validity.
        assertEquals("20280115", registration.getAsJsonArray("driver_license_detail").get(0).getAsJsonObject().get("Valid_upto").getAsString());
        assertEquals("CUR", registration.getAsJsonArray("transporter_truck_details").get(0).getAsJsonObject().get("truck_type_id").getAsString());
        // Ten documents: six from the ID, license and vehicle slots, two passport sides, the visa,
        // and the NOC.
        TestBackend.waitFor(() -> documents(uniqueId).size() == 10);
        List<String> types = new ArrayList<>();
        documents(uniqueId).forEach(d -> types.add(d.getAsJsonObject().get("type").getAsString()));
        // The list doubles as the failure message, showing which types were stored.
        assertTrue(types.toString(), types.containsAll(List.of("license_photo1", "veh_reg2", "passport_photo1", "passport_photo2", "visa_photo", "noc_doc")));
    }

    @Test
    public void theWizardGoesOnAfterARestart() throws Exception {
        ActivityController<RegistrationProcessUAE> wizard = start(RegistrationProcessUAE.class, roleSelection("551112233", "+971"), R.id.rsl_rbTransporter);
        type(wizard.get(), R.id.bi_etName, "Khalid Saeed");
        type(wizard.get(), R.id.bi_etCompany, "Saeed Freight LLC");
        type(wizard.get(), R.id.bi_etEmail, "khalid@saeed.example");
        type(wizard.get(), R.id.bi_etPassword, "secret1");
        wizard.recreate(); // as a rotation does
        // After recreate, Next must still read the typed fields from the recreated pages.
        next(wizard.get());
        assertEquals(1, page(wizard.get()));
        // The model holds the name because Next validated the page and wrote its inputs back.
        assertEquals("Khalid Saeed", wizard.get().registrationModel.getFullName());
    }

    @Test
    public void aRegisteredMobileCannotRegisterAgain() throws Exception {
        LandingActivity landing = register("501234567", "+971");
        // A number already in the users table gets this toast and starts no screen.
        assertEquals("This mobile number is already registered", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(landing).getNextStartedActivity());
    }

    @Test
    public void ksaAndEgyptTakeTheirOwnLicenceAndDocumentPages() throws Exception {
        RegistrationProcessUAE ksa = wizard(RegistrationProcessUAE.class, roleSelection("563334455", "+966"), R.id.rsl_rbTransporter);
        // With +966, the wizard shows the KSA document block and three activity boxes.
        assertEquals(View.VISIBLE, ksa.findViewById(R.id.doc_llKsa).getVisibility());
        assertEquals(3, ((LinearLayout) ksa.findViewById(R.id.tl_llActivities)).getChildCount());

        RegistrationProcessUAE egypt = wizard(RegistrationProcessUAE.class, roleSelection("1004445566", "+20"), R.id.rsl_rbTransporter);
        // With +20, the activity section is hidden and the tax block replaces the cargo block.
        assertEquals(View.GONE, egypt.findViewById(R.id.tl_llActivitySection).getVisibility());
        assertEquals(View.VISIBLE, egypt.findViewById(R.id.doc_llTax).getVisibility());
        assertEquals(View.GONE, egypt.findViewById(R.id.doc_llCargo).getVisibility());

        RegistrationProcessSingleDriver egyptDriver = wizard(RegistrationProcessSingleDriver.class, roleSelection("1005556677", "+20"), R.id.rsl_rbTruckOwner);
        // For an Egyptian owner driver, the head/tail block replaces the vehicle block.
        assertEquals(View.VISIBLE, egyptDriver.findViewById(R.id.ds_llHeadTail).getVisibility());
        assertEquals(View.GONE, egyptDriver.findViewById(R.id.ds_llVehicle).getVisibility());
    }
}
