/*
 * Runs a paged sign-up flow for a single owner-driver: step fragments sit inside a ViewPager2, and
 * the collected data is sent to the server. onCreate fills the shared registrationModel from the
 * user JSON in the launching intent and uses the phone code to choose the driver or EGP step. It
 * also wires the back and next buttons so that each step must validate before the pager moves on.
 * The picker helpers record pendingDocumentType before they open a camera, gallery or file
 * chooser, and onActivityResult reads that field to decide which model slot and which fragment
 * view get the returned URI. On the insurance step, submitRegistration posts one nested JSON body
 * and, after a success status, queues each stored document URI for upload under the unique number
 * the server returns.
 */
package com.welnovik.drabetor_vender;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.theartofdev.edmodo.cropper.CropImage;
import com.welnovik.drabetor_vender.Utils.ApiUrls;
import com.welnovik.drabetor_vender.Utils.AppConstants;
import com.welnovik.drabetor_vender.Utils.AppUpdateDialog;
import com.welnovik.drabetor_vender.Utils.BaseActivity;
import com.welnovik.drabetor_vender.Utils.FileUtils;
import com.welnovik.drabetor_vender.Utils.NetworkChecker;
import com.welnovik.drabetor_vender.Utils.VolleySingleton;
import com.welnovik.drabetor_vender.adapter.RegistrationPagerAdapter;
import com.welnovik.drabetor_vender.fragment.BasicInfoFragment;
import com.welnovik.drabetor_vender.fragment.DocumentsStepFragment;
import com.welnovik.drabetor_vender.fragment.DriverStepFragment;
import com.welnovik.drabetor_vender.fragment.EgpStepFragment;
import com.welnovik.drabetor_vender.fragment.InsuranceStepFragment;
import com.welnovik.drabetor_vender.fragment.SummaryStepFragment;
import com.welnovik.drabetor_vender.fragments.StepFragment;
import com.welnovik.drabetor_vender.jobshedular.DocumentUploader;
import com.welnovik.drabetor_vender.model.ActivitiesOfTradeLicenseItems;
import com.welnovik.drabetor_vender.model.CountryItems;
import com.welnovik.drabetor_vender.model.CountryPOJO;
import com.welnovik.drabetor_vender.model.RegistrationModelToSend;
import com.welnovik.drabetor_vender.model.TruckTypePOJO;

import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * The step fragments are built as fields, each with a reference to this activity, so they exist
 * before onCreate runs. The fragment factory, the pager and the result callbacks below all share
 * these same instances.
 */
public class RegistrationProcessSingleDriver extends BaseActivity {

    private static final String TAG = RegistrationProcessSingleDriver.class.getSimpleName();
    /**
     * Six step fragments are created once and reused. onCreate hands all six to the fragment
     * factory, but only five go into the pager because either egpFragment or driverFragment is
     * left out. Later code calls validate and the show methods directly on these fields, so they
     * must be the same instances the pager displays.
     */
    BasicInfoFragment identityFragment = new BasicInfoFragment(this);
    DriverStepFragment driverFragment = new DriverStepFragment(this);
    EgpStepFragment egpFragment = new EgpStepFragment(this);
    public DocumentsStepFragment documentsFragment = new DocumentsStepFragment(this);
    InsuranceStepFragment insuranceFragment = new InsuranceStepFragment(this);
    SummaryStepFragment summaryFragment = new SummaryStepFragment(this);

    /**
     * Views come from the layout in onCreate. countText shows the step counter, and backButton and
     * nextButton are the only way to move between pages because swiping is turned off.
     */
    ViewPager2 viewPager;
    TextView countText, backButton, nextButton;
    /**
     * Holds the pages actually shown, in order. Its contents decide which of driverFragment or
     * egpFragment gets document results, through fragments.contains(driverFragment). Its size
     * drives the step counter and the position that shows the Save label.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Holds the last batch returned by the image picker under request 101. Each result replaces
     * it, and it is reversed in place before the crop screens open.
     */
    ArrayList<com.nguyenhoanglam.imagepicker.model.Image> selectedImages = new ArrayList<>();
    /**
     * Filled asynchronously by loadCountries and replaced as a whole when a response with status 1
     * arrives, so any code that reads it earlier sees an empty list.
     */
    public List<CountryItems> sourceCountries = new ArrayList<>();
    public List<CountryItems> destinationCountries = new ArrayList<>();
    public List<ActivitiesOfTradeLicenseItems> tradeLicenseActivities = new ArrayList<>();
    /**
     * Created fresh in each submitRegistration call and dismissed by whichever Volley listener
     * fires; both listeners check for null and for isShowing first.
     */
    Dialog progressDialog;
    /**
     * The single model for everything collected. onCreate fills it from the intent JSON, crop and
     * file results fill its URI slots, and submitRegistration reads it to build both the request
     * body and the upload map.
     */
    public RegistrationModelToSend registrationModel = new RegistrationModelToSend();
    /**
     * The document kind the most recent picker was opened for. openFilePicker and openImagePicker
     * set it, and onActivityResult compares it with the AppConstants values. While it is still the
     * empty string, no document branch matches and a result is not stored.
     */
    String pendingDocumentType = "";
    /**
     * Set once in onCreate from phoneCode: +971 gives UAE, +966 gives KSA, +20 gives EGP, and
     * anything else gives an empty string. It is sent as CountryIn for truck types and as
     * transporter_country_details at registration.
     */
    public String countryCode = "";
    /**
     * Read from the launching intent. It is sent as user_id, mobile_no and phone_no in the
     * registration body.
     */
    public String userId = "";
    public String phoneCode = "";
    /**
     * Replaced by loadTruckTypes when a response parses. If parsing or the request fails, it keeps
     * its previous contents.
     */
    public List<TruckTypePOJO> truckTypes = new ArrayList<>();

    private boolean isBusy = false;
    private boolean isDone = false;
    private Bitmap firstBitmap = null;
    private Bitmap secondBitmap = null;
    FirebaseAnalytics firebaseAnalytics;

    /**
     * The empty body means the system back action never leaves or changes the step. Moving between
     * steps happens only through the on-screen back button, and the toolbar home button (enabled
     * on page 0 by onPageSelected) finishes the activity.
     */
    @Override
    public void onBackPressed() {
        // back navigation is disabled on this screen
    }

    /**
     * Fetches truck types for the chosen service and country into truckTypes. The insurance
     * fragment is put into its loading state first. showTruckTypes is then called on every outcome
     * (parsed list, unparseable response, network error), so that state always ends.
     */
    public void loadTruckTypes() {
        String url = ApiUrls.TRUCK_TYPE_URL;

        Log.e("URL", url);

        insuranceFragment.startLoading();
        StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            //JSON format checker
                            String strResponse = new JSONTokener(response).nextValue().toString();
                            Log.e("RES", "" + strResponse);

                            // The TypeToken keeps the generic List<TruckTypePOJO> type so Gson
                            // builds elements of that class instead of plain maps. The response
                            // must therefore be a top-level JSON array.
                            Type listType = new com.google.gson.reflect.TypeToken<List<TruckTypePOJO>>() {
                            }.getType();
                            truckTypes = (List<TruckTypePOJO>) new Gson().fromJson(strResponse, listType);
                            insuranceFragment.showTruckTypes();

                        } catch (Exception e) {
                            // Any failure lands here, including Gson rejecting a response that is
                            // not an array. showTruckTypes is still called so the fragment leaves
                            // its loading state, and then a generic toast appears.
                            e.printStackTrace();
                            insuranceFragment.showTruckTypes();
                            Toast.makeText(RegistrationProcessSingleDriver.this, getString(R.string.somethingwentwrong), Toast.LENGTH_SHORT).show();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        insuranceFragment.showTruckTypes();
                        Toast.makeText(RegistrationProcessSingleDriver.this, getString(R.string.somethingwentwrong), Toast.LENGTH_SHORT).show();
                    }
                }
        ) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    JSONObject jsonBody = new JSONObject();
                    jsonBody.put("OrderTypeIn", registrationModel.getService().equals(documentsFragment.serviceGL) ? "GL"
                            : registrationModel.getService().equals(documentsFragment.serviceCB) ? "CB" : "CB,GL");
                    jsonBody.put("CountryIn", countryCode);
                    jsonBody.put("AddedFor", "A");
                    Log.e("ReqParam", jsonBody.toString());
                    // getBytes uses the platform default charset, which is UTF-8 on Android and
                    // matches the content type declared below.
                    return jsonBody.toString().getBytes();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached only when a put throws. Volley's default body is then used, and it is
                // derived from getParams, which this request does not override.
                return super.getBody();
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // Uses the shared Volley queue. Volley delivers the listeners on the main thread, so they
        // can touch views and fragments directly.
        VolleySingleton.getInstance(this).addToRequestQueue(postRequest);
    }

    /**
     * Handles three kinds of result. Request 101 comes from the image picker and opens one crop
     * screen per picked image. Request 203 comes from a crop screen and stores the cropped URI in
     * the slot chosen by pendingDocumentType. Request 3 comes from the document chooser and stores
     * a file URI. Any other request code is passed only to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            selectedImages = data.getParcelableArrayListExtra("ImagePickerImages");
            // After the reversal, the last crop screen launched is for the first image picked.
            // Each launch stacks on top of the one before, so that crop is the first the user sees
            // and the first result to come back.
            Collections.reverse(selectedImages);
            // On Android 10 (Q) and later, the image is addressed by a media-store content URI
            // built from its id. Older versions use a file URI made from the image's path.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                for (int i = 0; i < selectedImages.size(); i++) {
                    Log.e("URI", "" + Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(selectedImages.get(i).getId())));
                    // Each picked image opens its own crop screen, so picking two images produces
                    // two separate 203 results, and the 203 branch handles them one at a time.
                    CropImage.activity(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(selectedImages.get(i).getId()))).start(RegistrationProcessSingleDriver.this);

                }
            }else {
                for (int i = 0; i < selectedImages.size(); i++) {
                    Log.e("URI", Uri.fromFile(new File(selectedImages.get(i).getPath())) + "\n" + selectedImages.get(i).getId());
                    CropImage.activity(Uri.fromFile(new File(selectedImages.get(i).getPath()))).start(RegistrationProcessSingleDriver.this);

                }
            }

        } else if (requestCode == 203) {
            // result of the image crop screen
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            // The CropResult is read from the returned intent. Only RESULT_OK stores anything, so
            // a cancelled crop leaves every slot unchanged.
            if (resultCode == RESULT_OK) {
                Log.e("URI_CROP", "" + result.getUri());
                Log.e("FILE_PATH_CROP", "" + FileUtils.getPath(this, result.getUri()));
                AppUpdateDialog.processImageFile(result.getUri().getPath());
                // Single-image documents simply overwrite their slot. Trade license and VAT
                // results are stored without refreshing any fragment.
                if (pendingDocumentType.equals(AppConstants.TRADE_LICENSE_CARGO_INSURANCE)) {
                    registrationModel.setTradeURI(String.valueOf(result.getUri()));
                } else if (pendingDocumentType.equals(AppConstants.TAX_CERTIFICATE)) {
                    registrationModel.setVatURI(String.valueOf(result.getUri()));
                } else if (pendingDocumentType.equals(AppConstants.EMIRATES_ID)) {
                    // Two-sided documents fill the front first: while the front URI is empty the
                    // result becomes the front, and otherwise it becomes the back. Example:
                    // picking two images at once gives two crop results; the first sets the front,
                    // the second sets the back, and a third would replace the back. Whether
                    // driverFragment or egpFragment shows the preview depends on which one the
                    // pager holds.
                    if (fragments.contains(driverFragment)) {
                        if (registrationModel.getEmiratesFrontURI().equals("")) {
                            registrationModel.setEmiratesFrontURI(String.valueOf(result.getUri()));
                            driverFragment.showEmiratesFront();
                        } else {
                            registrationModel.setEmiratesBackURI(String.valueOf(result.getUri()));
                            driverFragment.showEmiratesBack();
                        }
                    } else {
                        if (registrationModel.getEmiratesFrontURI().equals("")) {
                            registrationModel.setEmiratesFrontURI(String.valueOf(result.getUri()));
                            egpFragment.showEmiratesFront();
                        } else {
                            registrationModel.setEmiratesBackURI(String.valueOf(result.getUri()));
                            egpFragment.showEmiratesBack();
                        }
                    }
                } else if (pendingDocumentType.equals(AppConstants.UAE_LICENSE)) {
                    // The driving license follows the same front-then-back rule and the same
                    // choice of fragment as the ID above.
                    if (fragments.contains(driverFragment)) {
                        if (registrationModel.getDrivingFrontURI().equals("")) {
                            registrationModel.setDrivingFrontURI(String.valueOf(result.getUri()));
                            driverFragment.showDrivingFront();
                        } else {
                            registrationModel.setDrivingBackURI(String.valueOf(result.getUri()));
                            driverFragment.showDrivingBack();
                        }
                    } else {
                        if (registrationModel.getDrivingFrontURI().equals("")) {
                            registrationModel.setDrivingFrontURI(String.valueOf(result.getUri()));
                            egpFragment.showDrivingFront();
                        } else {
                            registrationModel.setDrivingBackURI(String.valueOf(result.getUri()));
                            egpFragment.showDrivingBack();
                        }
                    }
                } else if (pendingDocumentType.equals(AppConstants.REGISTER_CARD)) {
                    // The vehicle registration card follows the same front-then-back rule and the
                    // same choice of fragment.
                    if (fragments.contains(driverFragment)) {
                        if (registrationModel.getVehicleFrontURI().equals("")) {
                            registrationModel.setVehicleFrontURI(String.valueOf(result.getUri()));
                            driverFragment.showVehicleFront();
                        } else {
                            registrationModel.setVehicleBackURI(String.valueOf(result.getUri()));
                            driverFragment.showVehicleBack();
                        }
                    } else {
                        if (registrationModel.getVehicleFrontURI().equals("")) {
                            registrationModel.setVehicleFrontURI(String.valueOf(result.getUri()));
                            egpFragment.showVehicleFront();
                        } else {
                            registrationModel.setVehicleBackURI(String.valueOf(result.getUri()));
                            egpFragment.showVehicleBack();
                        }
                    }
                } else if (pendingDocumentType.equals(AppConstants.TRUCK_HEAD)) {
                    // Truck head and tail previews always go to egpFragment, whichever step
                    // fragment is in the pager.
                    if (registrationModel.getTruckHeadFrontURI().equals("")) {
                        registrationModel.setTruckHeadFrontURI(String.valueOf(result.getUri()));
                        egpFragment.showTruckHeadFront();
                    } else {
                        registrationModel.setTruckHeadBackURI(String.valueOf(result.getUri()));
                        egpFragment.showTruckHeadBack();
                    }
                } else if (pendingDocumentType.equals(AppConstants.TRUCK_TAIL)) {
                    if (registrationModel.getTruckTailFrontURI().equals("")) {
                        registrationModel.setTruckTailFrontURI(String.valueOf(result.getUri()));
                        egpFragment.showTruckTailFront();
                    } else {
                        registrationModel.setTruckTailBackURI(String.valueOf(result.getUri()));
                        egpFragment.showTruckTailBack();
                    }
                } else if (pendingDocumentType.equals(AppConstants.PASSPORT)) {
                    // The passport fills its front then its back and is previewed on
                    // documentsFragment.
                    if (registrationModel.getPassportFrontURI().equals("")) {
                        registrationModel.setPassportFrontURI(String.valueOf(result.getUri()));
                        documentsFragment.showPassportFront();
                    } else {
                        registrationModel.setPassportBackURI(String.valueOf(result.getUri()));
                        documentsFragment.showPassportBack();
                    }
                } else if (pendingDocumentType.equals(AppConstants.VISA)) {
                    // The visa has a single side, so each new crop replaces the previous URI.
                    registrationModel.setVisaURI(String.valueOf(result.getUri()));
                    documentsFragment.showVisa();
                } else if (pendingDocumentType.equals(AppConstants.NOC)) {
                    // A cropped NOC image uses the same nocURI slot as a NOC file chosen through
                    // request 3, so whichever arrives last is kept. Calling showNocImage here and
                    // showNocFile there tells the insurance fragment which kind it now holds.
                    registrationModel.setNocURI(String.valueOf(result.getUri()));
                    insuranceFragment.showNocImage();
                }

            } else if (resultCode == 204) {
                // Only this result code reaches the error printout. Any other non-OK code, such as
                // a cancel, passes silently.
                Exception error = result.getError();
                error.printStackTrace();
            }
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            //the selected document
            String uri = "";
            // When several files are chosen they arrive as ClipData; a single choice has no
            // ClipData and comes through getData. The joined string, one URI per line, is built
            // only for the log further down.
            ClipData clipData = data.getClipData();
            if (clipData == null) {
                uri = uri + data.getData().toString();
            } else {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    Uri valueUri = item.getUri();
                    uri = uri + valueUri.toString() + "\n";
                }
            }
            if (pendingDocumentType.equals(AppConstants.NOC)) {
                // The value stored in the model comes from getData, not from the joined string
                // built above.
                registrationModel.setNocURI(String.valueOf(data.getData()));
                insuranceFragment.showNocFile();
            } else if (pendingDocumentType.equals(AppConstants.TAX_CERTIFICATE)) {
                // VAT and cargo files are stored without refreshing any fragment.
                registrationModel.setVatURI(String.valueOf(data.getData()));
            } else if (pendingDocumentType.equals(AppConstants.EMIRATES_ID)) {
                // nothing is stored for an emirates ID file
            } else if (pendingDocumentType.equals(AppConstants.CARGO_INSURANCE)) {
                registrationModel.setCargoURI(String.valueOf(data.getData()));
            }
            Log.e("URIII", "" + uri);

        }
    }

    /**
     * Sets up the whole flow: it seeds the model from the intent, starts the country requests,
     * builds the five-page list, binds the pager and wires the navigation buttons.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The factory must be installed before super.onCreate, because that call can recreate
        // saved fragments and needs the factory to build them.
        getSupportFragmentManager().setFragmentFactory(StepFragment.pages(identityFragment, driverFragment,
                egpFragment, documentsFragment, insuranceFragment, summaryFragment));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_process_u_a_e);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // The launching intent must carry extras with PHONE_CODE set, because phoneCode.equals is
        // called directly on the next line.
        userId = getIntent().getExtras().getString(AppConstants.USER_ID);
        phoneCode = getIntent().getExtras().getString(AppConstants.PHONE_CODE);
        // Example: a phoneCode of +966 gives KSA, while +44 falls through every test and gives an
        // empty string.
        countryCode = phoneCode.equals("+971") ? "UAE" : phoneCode.equals("+966") ? "KSA" : phoneCode.equals("+20") ? "EGP" : "";

        // Each field parses the USER_DATA extra again. A missing key throws JSONException at that
        // point: fields set earlier in the block keep their values, every later setter is skipped,
        // and onCreate carries on.
        try {
            registrationModel.setStrUniqueNo(new JSONObject(getIntent().getExtras().getString(AppConstants.USER_DATA)).getString("unique_id"));
            registrationModel.setFullName(new JSONObject(getIntent().getExtras().getString(AppConstants.USER_DATA)).getString("first_name"));
            registrationModel.setEmiratesID(new JSONObject(getIntent().getExtras().getString(AppConstants.USER_DATA)).getString("emirates_id"));
            // Server dates are reshaped before conversion. Replacing T with a hyphen turns
            // yyyy-MM-ddThh:mm:ss into yyyy-MM-dd-hh:mm:ss, the input pattern given, and
            // convertDateFormat returns dd/MM/yyyy.
            registrationModel.setEmiratesExpiry(new AppUpdateDialog().convertDateFormat(new JSONObject(getIntent().getExtras().getString(AppConstants.USER_DATA)).getString("emirates_id_exp_date").replace("T", "-"), "yyyy-MM-dd-hh:mm:ss", "dd/MM/yyyy"));

            registrationModel.setPassportNO(new JSONObject(getIntent().getExtras().getString(AppConstants.USER_DATA)).getString("passport_id"));
            registrationModel.setPassportExpiry(new AppUpdateDialog().convertDateFormat(new JSONObject(getIntent().getExtras().getString(AppConstants.USER_DATA)).getString("passport_exp_date").replace("T", "-"), "yyyy-MM-dd-hh:mm:ss", "dd/MM/yyyy"));

            registrationModel.setVisaNo(new JSONObject(getIntent().getExtras().getString(AppConstants.USER_DATA)).getString("visa_id"));
            registrationModel.setVisaExpiry(new AppUpdateDialog().convertDateFormat(new JSONObject(getIntent().getExtras().getString(AppConstants.USER_DATA)).getString("visa_exp_date").replace("T", "-"), "yyyy-MM-dd-hh:mm:ss", "dd/MM/yyyy"));
            registrationModel.setVisaIssuerName(new JSONObject(getIntent().getExtras().getString(AppConstants.USER_DATA)).getString("visa_issuers_name"));

            registrationModel.setWhatsAppNo(new JSONObject(getIntent().getExtras().getString(AppConstants.USER_DATA)).getString("whatsapp_no"));
            registrationModel.setDrivingNo(new JSONObject(getIntent().getExtras().getString(AppConstants.USER_DATA)).getString("License_no"));
            registrationModel.setDrivingExpiry(new AppUpdateDialog().convertDateFormat(new JSONObject(getIntent().getExtras().getString(AppConstants.USER_DATA)).getString("Valid_upto").replace("T", "-"), "yyyy-MM-dd-hh:mm:ss", "dd/MM/yyyy"));

            registrationModel.setVehicleNO(new JSONObject(getIntent().getExtras().getString(AppConstants.USER_DATA)).getString("vehicle_reg_no"));
            registrationModel.setVehicleExpiry(new AppUpdateDialog().convertDateFormat(new JSONObject(getIntent().getExtras().getString(AppConstants.USER_DATA)).getString("vehicle_reg_exp_date").replace("T", "-"), "yyyy-MM-dd-hh:mm:ss", "dd/MM/yyyy"));

            registrationModel.setTruckTailExpiry(new AppUpdateDialog().convertDateFormat(new JSONObject(getIntent().getExtras().getString(AppConstants.USER_DATA)).getString("vehicle_tail_exp_date").replace("T", "-"), "yyyy-MM-dd-hh:mm:ss", "dd/MM/yyyy"));
            registrationModel.setTruckTailNo(new JSONObject(getIntent().getExtras().getString(AppConstants.USER_DATA)).getString("vehicle_tail_no"));

            registrationModel.setTruckType(new JSONObject(getIntent().getExtras().getString(AppConstants.USER_DATA)).getString("body_type"));
            registrationModel.setSubTruckType(new JSONObject(getIntent().getExtras().getString(AppConstants.USER_DATA)).getString("truck_subcategory"));
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // These are two independent requests that can finish in either order. Only the destination
        // response refreshes documentsFragment.
        loadCountries(AppConstants.SOURCE_COUNTRY);
        loadCountries(AppConstants.DESTINATION_COUNTRY);

        // There are five pages in a fixed order: identity, the country-specific step, documents,
        // insurance and summary. EGP users get egpFragment as page 1; everyone else, including
        // users with an unmatched phone code, gets driverFragment. The click handler and
        // onPageSelected depend on these indexes.
        fragments.add(identityFragment);
        if(countryCode.equals("EGP")){
            fragments.add(egpFragment);
        }else{
            fragments.add(driverFragment);
        }
        fragments.add(documentsFragment);
        fragments.add(insuranceFragment);
        fragments.add(summaryFragment);


        viewPager = findViewById(R.id.crp_vp);
        countText = findViewById(R.id.crp_tvCount);
        backButton = findViewById(R.id.crp_btnBack);
        nextButton = findViewById(R.id.crp_btnNext);
        viewPager.setAdapter(new RegistrationPagerAdapter(this,
                fragments));

        // A limit of 6 is more than the four pages that can lie on either side of any page, so
        // every step stays created while off screen. This matters because callbacks here call show
        // methods on fragments that may not be visible.
        viewPager.setOffscreenPageLimit(6);
        // Swiping is off, so the only way forward is the next button, which runs each step's
        // validate first.
        viewPager.setUserInputEnabled(false);
        // The counter leaves out the summary page. Example: on the first page, getCurrentItem() +
        // 1 is added as integers before the string is appended, and with five fragments the
        // divisor is 4, giving "1 of 4".
        countText.setText(viewPager.getCurrentItem() + 1 + " of " + (fragments.size() - 1));
        backButton.setVisibility(View.GONE);
        // This label applies only before any page change; onPageSelected sets the next label when
        // page 0 is selected again.
        nextButton.setText("Let's Start");

        /**
         * Updates the toolbar, buttons and page counter when a page is selected
         */
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The first page enables the toolbar up arrow, which finishes the activity, and
                // hides back because there is no earlier step.
                if (position == 0) {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    nextButton.setText(getString(R.string.next));
                    backButton.setVisibility(View.GONE);
                } else if (position == fragments.size() - 2) {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                    nextButton.setText(getString(R.string.save));
                    backButton.setVisibility(View.VISIBLE);
                } else {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                    nextButton.setText(getString(R.string.next));
                    backButton.setVisibility(View.VISIBLE);
                }
                // Example: index 3 shows 4 of 4. The summary at index 4 would read 5 of 4, but the
                // success handler hides the counter there.
                countText.setText(position + 1 + " of " + (fragments.size() - 1));
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page 0 hides this button, so the index never drops below zero through it.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every click logs a login event with method reg_single_driver_btn and turns
                // analytics collection on, before any validation runs.
                Bundle b = new Bundle();
                b.putString("method", "reg_single_driver_btn");
                firebaseAnalytics.logEvent("login", b);
                firebaseAnalytics.setAnalyticsCollectionEnabled(true);

                new AppUpdateDialog().hideKeyboard(RegistrationProcessSingleDriver.this);

                // Each page index is matched to its fragment's validate, and only a true result
                // moves on. Page 3 submits instead of advancing, and the move to the summary
                // happens in the success handler of submitRegistration. Page 4 has no branch, so a
                // click there only logs.
                if (viewPager.getCurrentItem() == 0) {
                    if (identityFragment.validate()) {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                        NetworkChecker.log(Log.INFO, "RegistrationProcessSingleDriver", "RegistrationProcessSingleDriver_step_1_end");
                    }
                } else if (viewPager.getCurrentItem() == 1) {
                    // Page 1 is whichever of driverFragment or egpFragment onCreate added; the log
                    // tag differs between the two.
                    if (fragments.contains(driverFragment)) {
                        if (driverFragment.validate()) {
                            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                            NetworkChecker.log(Log.INFO, "RegistrationProcessSingleDriver", "RegistrationProcessSingleDriver_step_2_end");
                        }
                    } else {
                        if (egpFragment.validate()) {
                            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                            NetworkChecker.log(Log.INFO, "RegistrationProcessSingleDriver", "step2RegSingleDriverEGPFragment_step_2_end");
                        }
                    }
                } else if (viewPager.getCurrentItem() == 2) {
                    if (documentsFragment.validate()) {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                        NetworkChecker.log(Log.INFO, "RegistrationProcessSingleDriver", "RegistrationProcessSingleDriver_step_3_end");
                    }
                } else if (viewPager.getCurrentItem() == 3) {
                    if (insuranceFragment.validate()) {
                        NetworkChecker.log(Log.INFO, "RegistrationProcessSingleDriver", "RegistrationProcessSingleDriver_step_4_end");
                        // A step-4 log is written before the request is sent, so it records a
                        // valid insurance step, not a successful registration.
                        submitRegistration();
                    }
                }
            }
        });

    }

    /**
     * The toolbar home arrow finishes the activity; other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Logs a screen_view event with this screen's name and class on every resume, including the
     * first one after onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Bundle b = new Bundle();
        b.putString("screen_name", AppConstants.SCREEN_SINGLE_DRIVER_REGISTRATION);
        b.putString("screen_class",
                RegistrationProcessSingleDriver.class.getSimpleName());
        firebaseAnalytics.logEvent("screen_view", b);
    }

    /**
     * Loads the source or destination country list.
     *
     * @param countryType source or destination country type
     */
    void loadCountries(String countryType) {
        // The parameter only chooses the query: SOURCE_COUNTRY sends type=S, and any other value
        // sends type=D and is stored as the destination list.
        String url = "";

        if (countryType.equals(AppConstants.SOURCE_COUNTRY)) {
            url = ApiUrls.COUNTRY_LIST_URL + "?type=S";
        } else {
            url = ApiUrls.COUNTRY_LIST_URL + "?type=D";
        }

        Log.e("URL", url);

        StringRequest postRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            //JSON format checker
                            String strResponse = new JSONTokener(response).nextValue().toString();
                            Log.e("RES", "" + strResponse);
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(strResponse);

                                // Only status 1 is accepted, compared as text, so a numeric 1 and
                                // the string "1" both match. Any other status shows a toast and
                                // leaves both lists unchanged.
                                if (jsonObject.get("status").toString().equals("1")) {

                                    Gson gson = new Gson();
                                    // getMessage on CountryPOJO returns the country list. A source
                                    // list is only stored, while a destination list also triggers
                                    // documentsFragment.showDestinations.
                                    CountryPOJO userPOJO = gson.fromJson(strResponse, CountryPOJO.class);
                                    if (countryType.equals(AppConstants.SOURCE_COUNTRY)) {
                                        sourceCountries = userPOJO.getMessage();
                                    } else {
                                        destinationCountries = userPOJO.getMessage();
                                        documentsFragment.showDestinations();
                                    }

                                } else {
                                    Toast.makeText(RegistrationProcessSingleDriver.this, getString(R.string.somethingwentwrong), Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                // This inner catch covers text that is valid JSON but not an
                                // object, or an object without status. The outer catch covers
                                // malformed text from the tokener.
                                e.printStackTrace();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        Toast.makeText(RegistrationProcessSingleDriver.this, getString(R.string.somethingwentwrong), Toast.LENGTH_SHORT).show();
                    }
                }
        );

        VolleySingleton.getInstance(this).addToRequestQueue(postRequest);
    }


    /**
     * Posts the full registration; on success it moves to the summary page and queues the document
     * uploads. A progress dialog, created with false as its last argument, stays up until one of
     * the listeners dismisses it.
     */
    public void submitRegistration() {
        String url = ApiUrls.REGISTER_SINGLE_DRIVER_URL;
        Log.e("URL", url);
        progressDialog = new AppUpdateDialog().createProgressDialog(this, "Loading...", false);
        progressDialog.show();
        StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        try {
                            //JSON format checker
                            String strResponse = new JSONTokener(response).nextValue().toString();
                            Log.e("RES", "" + strResponse);
                            // Success means status equals 1 as text; anything else goes to the
                            // message branch.
                            if (new JSONObject(strResponse).get("status").toString().equals("1")) {
                                NetworkChecker.log(Log.INFO, "RegistrationProcessSingleDriver", "RegistrationProcessSingleDriver_step_5_upload_data_done");
                                // The server returns the assigned unique number in data. It
                                // replaces the value read from the intent and is passed to
                                // DocumentUploader below, so it must be set before the queue call.
                                registrationModel.setStrUniqueNo(new JSONObject(strResponse).get("data").toString());
                                // The summary is reached only after success; from page 3 this
                                // selects index 4.
                                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                                summaryFragment.onRegistrationDone();
                                registrationModel.getStrUniqueNo();
                                registrationModel.getStrUniqueNo();
                                // The upload map holds only non-empty URI slots, under fixed
                                // parameter names. Example: a license with only a front photo
                                // gives license_photo1 and no license_photo2.
                                HashMap<String, String> params = new HashMap<>();

                                if (!registrationModel.getDrivingFrontURI().equals("")) {
                                    params.put("license_photo1", registrationModel.getDrivingFrontURI());
                                }
                                if (!registrationModel.getDrivingBackURI().equals("")) {
                                    params.put("license_photo2", registrationModel.getDrivingBackURI());
                                }

                                if (!registrationModel.getEmiratesFrontURI().equals("")) {
                                    params.put("emirate_photo1", registrationModel.getEmiratesFrontURI());
                                }
                                if (!registrationModel.getEmiratesBackURI().equals("")) {
                                    params.put("emirate_photo2", registrationModel.getEmiratesBackURI());
                                }

                                // veh_reg1 and veh_reg2 come from the vehicle card for a one-piece
                                // truck and from the truck head photos otherwise. The truck tail
                                // photos are added in both cases.
                                if (registrationModel.isOnePieceTruck()) {
                                    if (!registrationModel.getVehicleFrontURI().equals("")) {
                                        params.put("veh_reg1", registrationModel.getVehicleFrontURI());
                                    }
                                    if (!registrationModel.getVehicleBackURI().equals("")) {
                                        params.put("veh_reg2", registrationModel.getVehicleBackURI());
                                    }
                                } else {
                                    if (!registrationModel.getTruckHeadFrontURI().equals("")) {
                                        params.put("veh_reg1", registrationModel.getTruckHeadFrontURI());
                                    }
                                    if (!registrationModel.getTruckHeadBackURI().equals("")) {
                                        params.put("veh_reg2", registrationModel.getTruckHeadBackURI());
                                    }
                                }
                                if (!registrationModel.getTruckTailFrontURI().equals("")) {
                                    params.put("truck_tail1", registrationModel.getTruckTailFrontURI());
                                }
                                if (!registrationModel.getTruckTailBackURI().equals("")) {
                                    params.put("truck_tail2", registrationModel.getTruckTailBackURI());
                                }

                                if (!registrationModel.getPassportFrontURI().equals("")) {
                                    params.put("passport_photo1", registrationModel.getPassportFrontURI());
                                }
                                if (!registrationModel.getPassportBackURI().equals("")) {
                                    params.put("passport_photo2", registrationModel.getPassportBackURI());
                                }

                                if (!registrationModel.getVisaURI().equals("")) {
                                    params.put("visa_photo", registrationModel.getVisaURI());
                                }

                                if (!registrationModel.getNocURI().equals("")) {
                                    params.put("noc_doc", registrationModel.getNocURI());
                                }
                                // DocumentUploader gets this activity as context, the map of URIs
                                // and the unique number just stored.
                                DocumentUploader.queue(RegistrationProcessSingleDriver.this, params, registrationModel.getStrUniqueNo());

                                // After success all navigation controls are hidden, so the summary
                                // page is the last screen of the flow.
                                countText.setVisibility(View.GONE);
                                nextButton.setVisibility(View.GONE);
                                backButton.setVisibility(View.GONE);
                                getSupportActionBar().setDisplayHomeAsUpEnabled(false);

                            } else {
                                //Message

                                if (new JSONObject(strResponse).has("Message")) {
                                    Toast.makeText(RegistrationProcessSingleDriver.this, new JSONObject(strResponse).getString("Message"), Toast.LENGTH_SHORT).show();
                                }
                                // The lower-case key is checked on its own, so a response holding
                                // both keys shows two toasts and one holding neither shows none.
                                if (new JSONObject(strResponse).has("message")) {
                                    Toast.makeText(RegistrationProcessSingleDriver.this, new JSONObject(strResponse).getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (JSONException e) {
                            // The dialog is already dismissed, so a parse failure here leaves the
                            // user on page 3 with no message.
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The dialog is dismissed before the toast so the user can retry with the
                        // Save button.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        Toast.makeText(RegistrationProcessSingleDriver.this, getString(R.string.somethingwentwrong), Toast.LENGTH_SHORT).show();
                        error.printStackTrace();
                    }
                }
        ) {
            // The body is built when Volley sends the request. Its top level has ten keys, each
            // holding a JSON array. Every array holds exactly one object except
            // driver_prefered_destination and transporter_activites, which hold one object per
            // list item and can be empty.
            @Override
            public byte[] getBody() throws AuthFailureError {
                try {

                    JSONObject jsonObject = new JSONObject();
                    // At this point it is still the unique number read from USER_DATA in onCreate;
                    // the success handler replaces it afterwards.
                    jsonObject.put("unique_id", registrationModel.getStrUniqueNo());

                    // The phone code goes without its plus sign: +971 becomes 971.
                    jsonObject.put("country_code", phoneCode.replace("+", ""));
                    jsonObject.put("user_id", userId);
                    jsonObject.put("email_id", registrationModel.getEmail());
                    jsonObject.put("password", registrationModel.getPassword());

                    jsonObject.put("company_name", registrationModel.getBusinessName());
                    jsonObject.put("first_name", registrationModel.getFullName());
                    // The device's ANDROID_ID is sent both as created_host and as device_id.
                    jsonObject.put("created_host", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
                    jsonObject.put("created_by", "");
                    jsonObject.put("device_id", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
                    jsonObject.put("device_type", "M");
                    jsonObject.put("transporter_country_details", "" + countryCode);
                    // Uses the same service mapping as loadTruckTypes: GL, CB, or CB,GL for any
                    // other value.
                    jsonObject.put("transporter_movetype_details", registrationModel.getService().equals(documentsFragment.serviceGL) ? "GL"
                            : registrationModel.getService().equals(documentsFragment.serviceCB) ? "CB" : "CB,GL");

                    jsonObject.put("trade_license_no", registrationModel.getTradLicenseNo());
                    jsonObject.put("cham_com_reg_no", registrationModel.getCocNo());
                    jsonObject.put("tax_card_no", registrationModel.getTaxNo());
                    jsonObject.put("mot_license_no", registrationModel.getMotNo());
                    // Expiry strings have every hyphen removed: dd-MM-yyyy becomes ddMMyyyy, while
                    // a dd/MM/yyyy value like those set in onCreate passes through unchanged.
                    jsonObject.put("mot_exp_date", registrationModel.getMotExpiry().replace("-", ""));
                    // With name N and address A: if there is no place, an empty string is sent; if
                    // A starts with N, A alone is sent; otherwise "N, A" is sent. The conditional
                    // binds the concatenation only to its last branch.
                    jsonObject.put("base_location", registrationModel.getPlaceBaseLocation() == null ? "" :
                            registrationModel.getPlaceBaseLocation().getAddress().startsWith(registrationModel.getPlaceBaseLocation().getName())
                                    ? registrationModel.getPlaceBaseLocation().getAddress() : registrationModel.getPlaceBaseLocation().getName()
                                    + ", " + registrationModel.getPlaceBaseLocation().getAddress());
                    // A single driver registers exactly one truck, so the count is fixed at 1 here
                    // and again as noofTrucks.
                    jsonObject.put("total_noof_trucks", "1");
                    jsonObject.put("vat_reg_no", registrationModel.getVatNo());

                    jsonObject.put("coc_expiry", registrationModel.getCocExpiry().replace("-", ""));
                    JSONArray userDetails = new JSONArray();
                    userDetails.put(jsonObject);

                    jsonObject = new JSONObject();
                    jsonObject.put("unique_id", registrationModel.getStrUniqueNo());

                    jsonObject.put("Name", registrationModel.getFullName());
                    jsonObject.put("mobile_no", userId);
                    jsonObject.put("country_code", phoneCode.replace("+", ""));
                    jsonObject.put("is_owner_driver", "Y");
                    // Languages are joined with #: a list of English and Arabic gives
                    // English#Arabic, and a null or empty list gives an empty string.
                    String lang = "";
                    if (registrationModel.getArrLanguages() != null) {
                        for (int i = 0; i < registrationModel.getArrLanguages().size(); i++) {
                            if (lang.equals("")) {
                                lang = registrationModel.getArrLanguages().get(i);
                            } else {
                                lang += "#" + registrationModel.getArrLanguages().get(i);
                            }
                        }
                    }

                    jsonObject.put("language_details", lang);

                    JSONArray driverMst = new JSONArray();
                    driverMst.put(jsonObject);

                    jsonObject = new JSONObject();
                    jsonObject.put("phone_no", userId);
                    jsonObject.put("nationality", registrationModel.getNationality());

                    jsonObject.put("emirates_id", registrationModel.getEmiratesID());
                    jsonObject.put("emirates_id_exp_date", registrationModel.getEmiratesExpiry().replace("-", ""));
                    jsonObject.put("passport_id", registrationModel.getPassportNO());
                    jsonObject.put("passport_exp_date", registrationModel.getPassportExpiry().replace("-", ""));

                    jsonObject.put("visa_id", registrationModel.getVisaNo());
                    jsonObject.put("visa_exp_date", registrationModel.getVisaExpiry().replace("-", ""));
                    jsonObject.put("visa_issuers_name", registrationModel.getVisaIssuerName());

                    jsonObject.put("active_flag", "Y");
                    jsonObject.put("whatsapp_no", registrationModel.getWhatsAppNo());
                    JSONArray driver_contact_detail = new JSONArray();
                    driver_contact_detail.put(jsonObject);

                    jsonObject = new JSONObject();
                    jsonObject.put("insurance_policy_no", registrationModel.getCargoNo());
                    jsonObject.put("insurance_details", registrationModel.getCoverageDetails());
                    jsonObject.put("insurance_expiry_date", registrationModel.getCargoExpiry().replace("-", ""));

                    JSONArray cargo_insurance_detail = new JSONArray();
                    cargo_insurance_detail.put(jsonObject);

                    jsonObject = new JSONObject();
                    jsonObject.put("license_no", registrationModel.getDrivingNo());
                    jsonObject.put("Valid_upto", registrationModel.getDrivingExpiry().replace("-", ""));
                    JSONArray driver_license_detail = new JSONArray();
                    driver_license_detail.put(jsonObject);

                    // Each preferred destination becomes its own object, sent by country code as
                    // destination_id.
                    JSONArray driver_prefered_destination = new JSONArray();
                    if (registrationModel.getArrDestination() != null) {
                        for (int i = 0; i < registrationModel.getArrDestination().size(); i++) {

                            jsonObject = new JSONObject();
                            jsonObject.put("destination_id", registrationModel.getArrDestination().get(i).getCountryCode());
                            driver_prefered_destination.put(jsonObject);
                        }
                    }

                    // Trade license activities are sent by their code alone, one object each.
                    JSONArray transporter_activites = new JSONArray();
                    if (registrationModel.getActivitiesOfTradeLicense() != null) {
                        for (int i = 0; i < registrationModel.getActivitiesOfTradeLicense().size(); i++) {

                            jsonObject = new JSONObject();
                            jsonObject.put("code", registrationModel.getActivitiesOfTradeLicense().get(i).getCode());
                            transporter_activites.put(jsonObject);
                        }
                    }

                    jsonObject = new JSONObject();
                    // The truck type and subtype are sent twice: here with a count, and in truck
                    // under the body_type and truck_subcategory keys.
                    jsonObject.put("truck_type_id", registrationModel.getTruckType());
                    jsonObject.put("sub_truck_type", registrationModel.getSubTruckType());
                    jsonObject.put("noofTrucks", "1");
                    JSONArray transporter_truck_details = new JSONArray();
                    transporter_truck_details.put(jsonObject);

                    JSONArray truck = new JSONArray();
                    jsonObject = new JSONObject();
                    jsonObject.put("truck_subcategory", registrationModel.getSubTruckType());
                    jsonObject.put("body_type", registrationModel.getTruckType());
                    jsonObject.put("vehicle_reg_no", registrationModel.getVehicleNO());
                    jsonObject.put("vehicle_reg_exp_date", registrationModel.getVehicleExpiry().replace("-", ""));
                    truck.put(jsonObject);

                    jsonObject = new JSONObject();
                    // The Y/N flag chooses the source of the registration: a one-piece truck sends
                    // the vehicle card number and hyphen-stripped expiry, and any other truck
                    // sends the truck head number and its expiry as stored. Tail values are sent
                    // either way.
                    jsonObject.put("IsOnePieceTruck", registrationModel.isOnePieceTruck() ? "Y" : "N");

                    if (registrationModel.isOnePieceTruck()) {
                        jsonObject.put("vehicle_reg_no", registrationModel.getVehicleNO());
                        jsonObject.put("vehicle_reg_exp_date", registrationModel.getVehicleExpiry().replace("-", ""));
                    } else {
                        jsonObject.put("vehicle_reg_no", registrationModel.getTruckHeadNo());
                        jsonObject.put("vehicle_reg_exp_date", registrationModel.getTruckHeadExpiry());
                    }
                    jsonObject.put("vehicle_tail_no", registrationModel.getTruckTailNo());
                    jsonObject.put("vehicle_tail_exp_date", registrationModel.getTruckTailExpiry().replace("-", ""));

                    JSONArray truck_rto_registration_detail = new JSONArray();
                    truck_rto_registration_detail.put(jsonObject);

                    JSONObject mainObject = new JSONObject();

                    mainObject.put("userDetails", userDetails);
                    mainObject.put("driver_mst", driverMst);
                    mainObject.put("driver_contact_detail", driver_contact_detail);
                    mainObject.put("cargo_insurance_detail", cargo_insurance_detail);
                    mainObject.put("driver_license_detail", driver_license_detail);
                    mainObject.put("driver_prefered_destination", driver_prefered_destination);
                    mainObject.put("transporter_activites", transporter_activites);
                    mainObject.put("transporter_truck_details", transporter_truck_details);
                    mainObject.put("truck", truck);
                    mainObject.put("truck_rto_registration_detail", truck_rto_registration_detail);
                    return mainObject.toString().getBytes();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If any step above throws, the catch prints it and Volley's default body is used,
                // since getParams is not overridden.
                return super.getBody();
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // Sent on the shared queue; the UI stays blocked by the progress dialog until a response
        // or error arrives.
        VolleySingleton.getInstance(this).addToRequestQueue(postRequest);
    }

    /**
     * Lets the user choose camera, gallery or (optionally) a file for a document.
     */
    public void showImageSourceDialog(String documentType, int maxImageCount, boolean isCameraOnly) {
        // When isCameraOnly is true, a third File entry is offered; when it is false, only camera
        // and gallery appear. The flag is not passed on; each choice sets its own camera-only
        // value for openImagePicker.
        CharSequence[] items;
        if (isCameraOnly) {
            items = new CharSequence[]{getString(R.string.camera), getString(R.string.gallery), getString(R.string.file)};
        } else {
            items = new CharSequence[]{getString(R.string.camera), getString(R.string.gallery)};
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(getString(R.string.Selectdocumenttype));
        // items is assigned in two branches above, so this effectively final copy is what the
        // anonymous listener captures.
        CharSequence[] finalItems1 = items;
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The tapped entry is matched by comparing its label with the same string
                // resources used to build items, so the labels must stay distinct. Camera always
                // limits the pick to one image; gallery allows up to maxImageCount.
                if (finalItems1[which].equals(getString(R.string.camera))) {
                    //Camera
                    dialog.dismiss();
                    openImagePicker(documentType, 1, true);
                } else if (finalItems1[which].equals(getString(R.string.gallery))) {
                    //Gallery
                    dialog.dismiss();
                    openImagePicker(documentType, maxImageCount, false);
                } else if (finalItems1[which].equals(getString(R.string.file))) {
                    //file
                    dialog.dismiss();
                    openFilePicker(documentType);
                }
            }
        });
        builder.show();
    }

    /**
     * Opens the system document picker for PDF and Word files.
     */
    void openFilePicker(String documentType) {
        // Set before launching so the request 3 result is stored in the right slot.
        pendingDocumentType = documentType;
        //file
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The wildcard type together with EXTRA_MIME_TYPES limits the chooser to the listed PDF
        // and Word types.
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"application/pdf", "application/doc", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/msword"});
        // Request code 3 is the value onActivityResult checks for document files.
        startActivityForResult(intent, 3);
    }

    /**
     * Opens the image picker library for a document kind; results return to onActivityResult under
     * request code 101. Multiple mode is on for any count other than 1, and setMaxSize caps the
     * selection at imagesCountSelectable.
     */
    public void openImagePicker(String documentType, int imagesCountSelectable, boolean isCameraOnly) {
        // Recorded first so the crop results that follow are stored in the slot for this document
        // kind.
        pendingDocumentType = documentType;
        com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePicker.with(this).setToolbarColor("#212121")
                .setStatusBarColor("#000000")
                .setToolbarTextColor("#FFFFFF")
                .setToolbarIconColor("#FFFFFF")
                .setProgressBarColor("#4CAF50")
                .setBackgroundColor("#212121")
                .setCameraOnly(isCameraOnly)
                .setMultipleMode(imagesCountSelectable != 1)
                .setShowCamera(false)
                .setFolderMode(true)
                .setFolderTitle("Albums")
                .setImageTitle("Galleries")
                .setDoneTitle("Done")
                .setLimitMessage("You have reached selection limit")
                .setMaxSize(imagesCountSelectable)
                .setDirectoryName("Drabetor")
                .setAlwaysShowDoneButton(true)
                .setRequestCode(101)
                .start();


    }

}
