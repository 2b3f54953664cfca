package com.welnovik.drabetor_vender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nguyenhoanglam.imagepicker.model.Image;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.welnovik.drabetor_vender.Helper.ApiClient;
import com.welnovik.drabetor_vender.Utils.Constants;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
    }

    /** Role selection as the register path opens it for a new mobile number. */
    private RoleSelectionActivity roleSelection(String mobile, String dialCode) throws Exception {
        JSONObject answer = new JSONObject(new ApiClient(RuntimeEnvironment.getApplication())
                .post("api/register/mobile", new JSONObject().put("mobile", mobile).put("country_code", dialCode)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoleSelectionActivity.class)
                .putExtra(Constants.EXTRA_ONE, mobile).putExtra(Constants.EXTRA_TWO, dialCode)
                .putExtra(Constants.EXTRA_THREE, answer.getJSONObject("data").toString());
        return Robolectric.buildActivity(RoleSelectionActivity.class, intent).setup().get();
    }

    private <T extends Activity> T wizard(Class<T> type, RoleSelectionActivity roles, int radio) throws Exception {
        roles.findViewById(radio).performClick();
        roles.findViewById(R.id.crp_btnNext).performClick();
        Intent next = shadowOf(roles).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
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
        shadowOf(Looper.getMainLooper()).idle();
    }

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
        Files.write(file.toPath(), ("content of " + name).getBytes());
        return file;
    }

    /** A PDF/Word document from the system picker. */
    private static void attachFile(Activity a, int slot, String name) throws Exception {
        a.findViewById(slot).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file(name))));
    }

    /** A gallery picture (a media store item) through the image picker and the cropper. */
    private static void attachImage(Activity a, int slot, long id) throws Exception {
        File image = file("IMG_" + id + ".jpg");
        shadowOf(a.getContentResolver()).registerInputStreamSupplier(
                Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id)), () -> {
                    try {
                        return new FileInputStream(image);
                    } catch (FileNotFoundException e) {
                        throw new UncheckedIOException(e);
                    }
                });
        a.findViewById(slot).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity shadow = shadowOf(a);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        ArrayList<Image> images = new ArrayList<>(List.of(new Image(id, image.getName(), image.getPath())));
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ImagePickerImages", images));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        shadow.receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    private JsonArray documents(String uniqueId) {
        JsonArray found = new JsonArray();
        for (JsonElement document : backend.table("documents")) {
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
        assertEquals("\u2713 trade.pdf", ((TextView) a.findViewById(R.id.tl_tvTradeDoc)).getText().toString());
        check(a, R.id.tl_llActivities, "Land transport of goods");
        check(a, R.id.tl_llCountries, "United Arab Emirates");
        next(a);
        assertEquals(2, page(a));

        type(a, R.id.doc_etVatNo, "VAT-100");
        attachImage(a, R.id.doc_tvVat, 41);
        attachImage(a, R.id.doc_tvEmiratesFront, 42);
        attachImage(a, R.id.doc_tvEmiratesBack, 43);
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
        next(a);
        TestBackend.waitFor(() -> page(a) == 5);
        assertEquals(5, page(a));

        account = backend.find("users", "unique_id", uniqueId);
        assertEquals("registered", account.get("status").getAsString());
        JsonObject registration = account.getAsJsonObject("registration");
        JsonObject details = registration.getAsJsonArray("userDetails").get(0).getAsJsonObject();
        assertEquals("Saeed Freight LLC", details.get("company_name").getAsString());
        assertEquals("CB", details.get("transporter_movetype_details").getAsString());
        assertEquals("3", details.get("total_noof_trucks").getAsString());
        assertEquals("FLT12", registration.getAsJsonArray("transporter_truck_details").get(0).getAsJsonObject().get("truck_type_id").getAsString());
        assertEquals("UAE", registration.getAsJsonArray("transporter_origin_countries").get(0).getAsJsonObject().get("country_code").getAsString());

        TestBackend.waitFor(() -> documents(uniqueId).size() == 5);
        assertEquals(5, documents(uniqueId).size());
    }
}
