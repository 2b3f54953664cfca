/*
 * Runs a multi-step transporter registration wizard in a ViewPager2 that the user cannot swipe.
 * The pages are basic info, a trade-licence page and a documents page chosen from the dial code in
 * the launching intent, then service type, truck details and a closing review page. Each Next tap
 * validates the current page before moving on, and the truck-details page submits instead of
 * advancing. Pages and the activity share one RegistrationModelToSend, and document results are
 * routed into it through currentDocumentType. After a successful submit, the document URIs are
 * stored in Room and a WorkManager job is queued for them.
 */
package com.welnovik.drabetor_vender;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.welnovik.drabetor_vender.Helper.RoomDB;
import com.welnovik.drabetor_vender.Utils.AppConstants;
import com.welnovik.drabetor_vender.Utils.ApiUrls;
import com.welnovik.drabetor_vender.Utils.AppUpdateDialog;
import com.welnovik.drabetor_vender.Utils.BaseActivity;
import com.welnovik.drabetor_vender.Utils.FileUtils;
import com.welnovik.drabetor_vender.Utils.UploadImagesService;
import com.welnovik.drabetor_vender.Utils.VolleySingleton;
import com.welnovik.drabetor_vender.adapters.FragmentPagerAdapter;
import com.welnovik.drabetor_vender.fragments.BasicInfoFragment;
import com.welnovik.drabetor_vender.fragments.EgyptDocumentsFragment;
import com.welnovik.drabetor_vender.fragments.EgyptTradeLicenseFragment;
import com.welnovik.drabetor_vender.fragments.KsaDocumentsFragment;
import com.welnovik.drabetor_vender.fragments.ReviewFragment;
import com.welnovik.drabetor_vender.fragments.ServiceTypeFragment;
import com.welnovik.drabetor_vender.fragments.StepFragment;
import com.welnovik.drabetor_vender.fragments.TradeLicenseFragment;
import com.welnovik.drabetor_vender.fragments.TruckDetailsFragment;
import com.welnovik.drabetor_vender.fragments.UaeDocumentsFragment;
import com.welnovik.drabetor_vender.jobshedular.DownloadWorker;
import com.welnovik.drabetor_vender.model.ActivitiesOfTradeLicenseItems;
import com.welnovik.drabetor_vender.model.ActivitiesOfTradeLicensePOJO;
import com.welnovik.drabetor_vender.model.CountryItems;
import com.welnovik.drabetor_vender.model.CountryPOJO;
import com.welnovik.drabetor_vender.model.RegistrationModelToSend;
import com.welnovik.drabetor_vender.model.RequestPOJO.UriData;
import com.welnovik.drabetor_vender.model.TruckTypePOJO;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class RegistrationProcessUAE extends BaseActivity {


    /**
     * The current page index drives the Next dispatch, the button labels, the up arrow and the
     * step counter, so the page order built in onCreate must match the index checks in the Next
     * handler.
     */
    ViewPager2 viewPager;

    /**
     * Shows "position of total", where total leaves out the review page, so the review page is
     * never counted as a step.
     */
    TextView countText;
    TextView backButton;
    TextView nextButton;

    /**
     * Created in onCreate; onResume and the Next handler both use it, and the activity lifecycle
     * runs onCreate before either of them.
     */
    FirebaseAnalytics analytics;

    /**
     * The only ways out are the toolbar up arrow, which is enabled only on the first page, and the
     * on-screen back button, which steps the pager back one page.
     */
    @Override
    public void onBackPressed() {
        // Back is disabled during registration
    }

    /**
     * All nine page fragments are built once per activity instance, but onCreate puts only six of
     * them in the pager (four when the dial code matches no known country). The rest stay unused,
     * and many branches test fragments.contains() to tell which country variant is active.
     */
    BasicInfoFragment basicInfoFragment=new BasicInfoFragment(this);
    TradeLicenseFragment tradeLicenseFragment=new TradeLicenseFragment(this);
    EgyptTradeLicenseFragment egyptTradeLicenseFragment=new EgyptTradeLicenseFragment(this);
    UaeDocumentsFragment uaeDocumentsFragment=new UaeDocumentsFragment(this);
    KsaDocumentsFragment ksaDocumentsFragment=new KsaDocumentsFragment(this);
    EgyptDocumentsFragment egyptDocumentsFragment=new EgyptDocumentsFragment(this);
    /**
     * Public because request bodies compare the chosen service against this fragment's serviceGl
     * and serviceCb values.
     */
    public ServiceTypeFragment serviceTypeFragment=new ServiceTypeFragment(this);
    TruckDetailsFragment truckDetailsFragment=new TruckDetailsFragment(this);
    ReviewFragment reviewFragment =new ReviewFragment(this);

    /**
     * Pages in display order. Its membership, not countryCode, is what the result routing and the
     * loaders check to pick the right country page.
     */
    ArrayList<Fragment> fragments=new ArrayList<>();
    /**
     * Replaced with the picker's result list on each request 101 result; the crop steps read it.
     */
    ArrayList<com.nguyenhoanglam.imagepicker.model.Image> selectedImages=new ArrayList<>();

    /**
     * Filled by the load methods when their responses arrive and empty until then; the show calls
     * on the fragments are made only after a list is replaced.
     */
    public List<CountryItems> countries=new ArrayList<>();
    public List<CountryItems> destinationCountries=new ArrayList<>();
    public List<ActivitiesOfTradeLicenseItems> activities=new ArrayList<>();
    public List<TruckTypePOJO> truckTypes=new ArrayList<>();

    /**
     * Single shared form state. Pages write field values into it, onActivityResult writes document
     * URIs, and submitRegistration reads all of it to build the request body.
     */
    public RegistrationModelToSend registrationModel=new RegistrationModelToSend();

    /**
     * Set by openImagePicker and openFilePicker just before launching, then read in
     * onActivityResult to decide which model field and which fragment receive the result. A later
     * launch overwrites it.
     */
    String currentDocumentType ="";
    /**
     * One of "UAE", "KSA" or "EGP", derived from dialCode in onCreate; it stays empty for any
     * other dial code. It is sent as the country in truck-type and registration requests.
     */
    public String countryCode="";
    /**
     * The registration body sends this value as user_id, as the driver's mobile_no and as the
     * contact phone_no.
     */
    public String userId="";
    public String dialCode="";
    /**
     * Held in a field so the success and error callbacks of the submit request can dismiss it.
     */
    Dialog loadingDialog;

    /**
     * Logs a screen-view analytics event on every resume, not only on the first one.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Bundle bundle=new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, AppConstants.SCREEN_REGISTRATION);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, RegistrationProcessUAE.class.getSimpleName());
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fragment factory has to be installed before super.onCreate, because that call
        // restores any saved fragments through the manager's factory, and without it they would be
        // recreated without their activity argument.
        getSupportFragmentManager().setFragmentFactory(StepFragment.pages(basicInfoFragment, tradeLicenseFragment,
                egyptTradeLicenseFragment, uaeDocumentsFragment, ksaDocumentsFragment, egyptDocumentsFragment, serviceTypeFragment, truckDetailsFragment, reviewFragment));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_process_u_a_e);

        Toolbar toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        analytics=FirebaseAnalytics.getInstance(this);

        // Assumes the intent carries extras and a dial code; dialCode.equals is called on the
        // value right away.
        userId=getIntent().getExtras().getString(AppConstants.EXTRA_USER_ID);
        dialCode=getIntent().getExtras().getString(AppConstants.EXTRA_DIAL_CODE);
        // Maps the dial code to a country key, so "+966" gives "KSA". Any other code leaves
        // countryCode empty, and then no trade-licence or documents page is added.
        if(dialCode.equals("+971")){
            countryCode="UAE";
        }else if(dialCode.equals("+966")){
            countryCode="KSA";
        }else if(dialCode.equals("+20")){
            countryCode="EGP";
        }
        // The user-data extra is parsed as JSON twice, once for each field. If it is malformed,
        // the exception is only printed and the model keeps its previous unique number and name.
        try {
            registrationModel.setStrUniqueNo(new JSONObject(getIntent().getExtras().getString(AppConstants.EXTRA_USER_DATA)).getString("unique_id"));
            registrationModel.setFullName(new JSONObject(getIntent().getExtras().getString(AppConstants.EXTRA_USER_DATA)).getString("first_name"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Both country requests start before the fragments list is filled. Their callbacks check
        // fragments.contains(), so they depend on the list being complete by the time a response
        // is handled.
        loadCountries(AppConstants.COUNTRY_TYPE_ORIGIN);
        loadCountries(AppConstants.COUNTRY_TYPE_DESTINATION);
        // Builds the page list. UAE and KSA share the generic trade-licence page and differ in
        // their documents page, and only those two fetch trade activities. Egypt uses its own
        // trade-licence and documents pages.
        fragments.add(basicInfoFragment);
        if(countryCode.equals("UAE")){
            fragments.add(tradeLicenseFragment);
            fragments.add(uaeDocumentsFragment);
            loadTradeActivities();
        }else if(countryCode.equals("KSA")){
            fragments.add(tradeLicenseFragment);
            fragments.add(ksaDocumentsFragment);
            loadTradeActivities();
        }else if(countryCode.equals("EGP")){
            fragments.add(egyptTradeLicenseFragment);
            fragments.add(egyptDocumentsFragment);
        }


        // These three pages come last for every country, so for a recognised country truck details
        // is always at index 4 and review at index 5, which the Next handler and the
        // onPageSelected checks rely on.
        fragments.add(serviceTypeFragment);
        fragments.add(truckDetailsFragment);
        fragments.add(reviewFragment);


        viewPager=findViewById(R.id.crp_vp);
        countText=findViewById(R.id.crp_tvCount);
        backButton=findViewById(R.id.crp_btnBack);
        nextButton=findViewById(R.id.crp_btnNext);

        // The adapter gets the same list instance that the rest of the activity checks with
        // contains().
        viewPager.setAdapter(new FragmentPagerAdapter(this,fragments));
        // A limit of 6 on each side keeps every page alive, since there are at most six. Pages the
        // user has moved away from are therefore not destroyed, and results routed to any fragment
        // reach a live page.
        viewPager.setOffscreenPageLimit(6);
        // Swiping is turned off so the user can only move with the buttons, which means forward
        // moves always pass through a validate() call.
        viewPager.setUserInputEnabled(false);
        // With a recognised country there are six pages, so the first counter reads "1 of 5". With
        // an unknown dial code there are four pages and it reads "1 of 3".
        countText.setText((viewPager.getCurrentItem()+1)+" of "+ (fragments.size() -1));
        backButton.setVisibility(View.GONE);
        nextButton.setText("Let's Start");

        // Keeps the button labels, the back button and the toolbar up arrow in step with the
        // visible page.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if(position==0) {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    nextButton.setText(getString(R.string.next));
                    backButton.setVisibility(View.GONE);
                } else if (position==fragments.size()-2) {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                    nextButton.setText(getString(R.string.save));
                    backButton.setVisibility(View.VISIBLE);
                }
                else{
                    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                    nextButton.setText(getString(R.string.next));
                    backButton.setVisibility(View.VISIBLE);
                }
                // Position 5 of 6 would read "6 of 5". The review page is only reached after a
                // successful submit, and the success path hides the counter.
                countText.setText((position+1)+" of "+(fragments.size()-1));
            }
        });


        // The button is hidden on page 0, so tapping it can never move the pager below the first
        // page.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);


            }
        });

        // Each tap logs an analytics "login" event with method reg_uae_btn, re-enables analytics
        // collection and hides the soft keyboard before validating.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putString("method","reg_uae_btn");
                analytics.logEvent("login",bundle);
                analytics.setAnalyticsCollectionEnabled(true);
                new AppUpdateDialog().hideKeyboard(RegistrationProcessUAE.this);

                // Dispatches on the page index and advances by one only if that page's validate()
                // returns true; on failure it does nothing more here.
                if(viewPager.getCurrentItem()==0){
                    if(basicInfoFragment.validate()){
                        viewPager.setCurrentItem(viewPager.getCurrentItem()+1);
                    }
                }else if(viewPager.getCurrentItem()==1){
                    // Index 1 is either the Egypt trade-licence page or the shared UAE/KSA one,
                    // depending on which of the two was added.
                    if(fragments.contains(egyptTradeLicenseFragment)){
                        if(egyptTradeLicenseFragment.validate()){
                            viewPager.setCurrentItem(viewPager.getCurrentItem()+1);
                        }
                    }else {
                        if (tradeLicenseFragment.validate()) {
                            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                        }
                    }
                }else if(viewPager.getCurrentItem()==2){
                    // Index 2 holds exactly one of the three documents pages for a recognised
                    // country, and this chain validates whichever one is present.
                    if(fragments.contains(uaeDocumentsFragment)) {
                        if (uaeDocumentsFragment.validate()) {
                            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                        }
                    }else if(fragments.contains(ksaDocumentsFragment)) {
                        if (ksaDocumentsFragment.validate()) {
                            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                        }
                    }else if(fragments.contains(egyptDocumentsFragment)) {
                        if (egyptDocumentsFragment.validate()) {
                            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                        }
                    }

                }else if(viewPager.getCurrentItem()==3){
                    if(serviceTypeFragment.validate()){
                        viewPager.setCurrentItem(viewPager.getCurrentItem()+1);
                    }
                }else if(viewPager.getCurrentItem()==4){
                    // The truck-details page does not advance here. submitRegistration moves the
                    // pager to the review page only when the server reports success.
                    if(truckDetailsFragment.validate()){
                        //Submit API
                        submitRegistration();
                    }
                }


            }
        });


    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id=item.getItemId();
        // The up arrow is enabled only on page 0, so on later pages this branch is reached only if
        // the action bar still shows it.
        if(id==android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles three flows. Request 101 is the image picker started by openImagePicker. Request 203
     * is the crop result, the code the cropper library uses for activities started with
     * start(this). Request 3 is the document picker started by openFilePicker.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each picked image is sent on to the cropper, so a gallery pick reaches the model only
        // through the 203 branch.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            selectedImages=data.getParcelableArrayListExtra("ImagePickerImages");
            // Reversing means the crops are launched in the opposite order to the picker's
            // returned list.
            Collections.reverse(selectedImages);
            // From Android 10, with scoped storage, the image is addressed by its MediaStore id
            // under the external images collection; before that, a file URI is built from its
            // path.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                for(int i=0;i<selectedImages.size();i++) {
                    Log.e("URI", String.valueOf(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(selectedImages.get(i).getId()))));
                    // One crop activity is started per selected image, so picking two images
                    // produces two separate 203 results, each handled on its own.
                    com.theartofdev.edmodo.cropper.CropImage.activity(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(selectedImages.get(i).getId()))).start(this);
                }
            }else {
                for (int i = 0; i < selectedImages.size(); i++) {
                    Log.e("URI", Uri.fromFile(new File(selectedImages.get(i).getPath())) + "\n" + selectedImages.get(i).getId());
                    com.theartofdev.edmodo.cropper.CropImage.activity(Uri.fromFile(new File(selectedImages.get(i).getPath()))).start(this);
                }
            }
        }else if (requestCode == 203) {
            // getActivityResult reads the crop outcome out of the returned intent; its URI is what
            // gets stored in the model.
            CropImageView.CropResult result = com.theartofdev.edmodo.cropper.CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Log.e("URI_CROP",result.getUri()+"");
                Log.e("FILE_PATH_CROP",FileUtils.getPath(this,result.getUri())+"");
                AppUpdateDialog.processFile(result.getUri().getPath());
                // Routes the cropped URI by the document type that was set when the picker opened,
                // and by which country page is in the flow, then asks that page to show it.
                if(currentDocumentType.equals(AppConstants.DOC_TRADE_LICENSE)){
                    if(fragments.contains(egyptTradeLicenseFragment)){
                        registrationModel.setTradeURI(String.valueOf(result.getUri()));
                        egyptTradeLicenseFragment.showTradeImage();
                    }else {
                        registrationModel.setTradeURI(String.valueOf(result.getUri()));
                        tradeLicenseFragment.showTradeImage();
                    }
                } else if (currentDocumentType.equals(AppConstants.DOC_VAT)) {
                    if(fragments.contains(uaeDocumentsFragment)) {
                        registrationModel.setVatURI(String.valueOf(result.getUri()));
                        uaeDocumentsFragment.showVatImage();
                    }else if(fragments.contains(ksaDocumentsFragment)) {
                        registrationModel.setVatURI(String.valueOf(result.getUri()));
                        ksaDocumentsFragment.showVatImage();
                    }else if(fragments.contains(egyptDocumentsFragment)) {
                        registrationModel.setVatURI(String.valueOf(result.getUri()));
                        egyptDocumentsFragment.showVatImage();
                    }
                } else if (currentDocumentType.equals(AppConstants.DOC_EMIRATES_ID)) {
                    if(fragments.contains(uaeDocumentsFragment)) {
                        // The first Emirates ID crop fills the front slot while the front URI is
                        // empty. Every later crop then goes to the back slot and replaces whatever
                        // was there.
                        if(registrationModel.getEmiratesFrontURI().equals("")) {
                            registrationModel.setEmiratesFrontURI(String.valueOf(result.getUri()));
                            uaeDocumentsFragment.showEmiratesFrontImage();
                        }else {
                            registrationModel.setEmiratesBackURI(String.valueOf(result.getUri()));
                            uaeDocumentsFragment.showEmiratesBackImage();
                        }
                    }else if(fragments.contains(ksaDocumentsFragment)) {
                        if(registrationModel.getEmiratesFrontURI().equals("")) {
                            registrationModel.setEmiratesFrontURI(String.valueOf(result.getUri()));
                            ksaDocumentsFragment.showEmiratesFrontImage();
                        }else {
                            registrationModel.setEmiratesBackURI(String.valueOf(result.getUri()));
                            ksaDocumentsFragment.showEmiratesBackImage();
                        }
                    }else if(fragments.contains(egyptDocumentsFragment)) {
                        if(registrationModel.getEmiratesFrontURI().equals("")) {
                            registrationModel.setEmiratesFrontURI(String.valueOf(result.getUri()));
                            egyptDocumentsFragment.showEmiratesFrontImage();
                        }else {
                            registrationModel.setEmiratesBackURI(String.valueOf(result.getUri()));
                            egyptDocumentsFragment.showEmiratesBackImage();
                        }
                    }
                } else if (currentDocumentType.equals(AppConstants.DOC_CARGO_INSURANCE)) {
                    // A cargo crop with neither the UAE nor the KSA documents page in the flow is
                    // dropped, since the Egypt page is not checked here.
                    if(fragments.contains(uaeDocumentsFragment)) {
                        registrationModel.setCargoURI(String.valueOf(result.getUri()));
                        uaeDocumentsFragment.showCargoImage();
                    }else if(fragments.contains(ksaDocumentsFragment)) {
                        registrationModel.setCargoURI(String.valueOf(result.getUri()));
                        ksaDocumentsFragment.showCargoImage();
                    }
                } else if (currentDocumentType.equals(AppConstants.DOC_MOT)) {
                    // MOT and COC crops always go to the KSA documents page, and tax crops always
                    // go to the Egypt documents page, whatever pages the flow contains.
                    registrationModel.setMotURI(String.valueOf(result.getUri()));
                    ksaDocumentsFragment.showMotImage();
                } else if (currentDocumentType.equals(AppConstants.DOC_COC)) {
                    registrationModel.setCocURI(String.valueOf(result.getUri()));
                    ksaDocumentsFragment.showCocImage();
                }else if (currentDocumentType.equals(AppConstants.DOC_TAX)) {
                    registrationModel.setTaxURI(String.valueOf(result.getUri()));
                    egyptDocumentsFragment.showTaxImage();
                }
            } else if (resultCode == 204) {
                // 204 is the cropper's error result code; the error is only printed and the model
                // is left unchanged.
                result.getError().printStackTrace();
            }
        }else if (requestCode == 3 && resultCode == RESULT_OK) {

            // Collects every returned URI, one per line for multiple picks, but the string is only
            // logged; the model stores data.getData() below.
            String uriString="";

            ClipData clipData = data.getClipData();

            // With no ClipData, the single result URI is taken from getData(); otherwise every
            // clip item URI is appended.
            if (clipData == null) {

                uriString += data.getData().toString();

            }

            else {


                for (int i = 0; i < clipData.getItemCount(); i++) {

                    ClipData.Item item = clipData.getItemAt(i);
                    uriString += item.getUri().toString() + "\n";


                }

            }
            Log.e("CLIP_PAth", " : " + uriString);

            // Uses the same routing as the crop branch but calls the fragments' show…File methods.
            // The stored value is data.getData(), so only the single primary URI is kept.
            if (currentDocumentType.equals(AppConstants.DOC_TRADE_LICENSE)) {
                if(fragments.contains(egyptTradeLicenseFragment)){
                    registrationModel.setTradeURI(String.valueOf(data.getData()));
                    egyptTradeLicenseFragment.showTradeFile();
                }else {
                    registrationModel.setTradeURI(String.valueOf(data.getData()));
                    tradeLicenseFragment.showTradeFile();
                }
            } else if (currentDocumentType.equals(AppConstants.DOC_VAT)) {
                if(fragments.contains(uaeDocumentsFragment)) {
                    registrationModel.setVatURI(String.valueOf(data.getData()));
                    uaeDocumentsFragment.showVatFile();
                }else if(fragments.contains(ksaDocumentsFragment)) {
                    registrationModel.setVatURI(String.valueOf(data.getData()));
                    ksaDocumentsFragment.showVatFile();
                }else if(fragments.contains(egyptDocumentsFragment)) {
                    registrationModel.setVatURI(String.valueOf(data.getData()));
                    egyptDocumentsFragment.showVatFile();
                }
            } else if (currentDocumentType.equals(AppConstants.DOC_EMIRATES_ID)) {
                // no file handling for Emirates ID
            } else if (currentDocumentType.equals(AppConstants.DOC_CARGO_INSURANCE)) {
                // Any cargo document picked without the UAE documents page goes to the KSA page.
                if(fragments.contains(uaeDocumentsFragment)) {
                    registrationModel.setCargoURI(String.valueOf(data.getData()));
                    uaeDocumentsFragment.showCargoFile();
                }else {
                    registrationModel.setCargoURI(String.valueOf(data.getData()));
                    ksaDocumentsFragment.showCargoFile();
                }
            } else if (currentDocumentType.equals(AppConstants.DOC_MOT)) {
                // As with crops, MOT and COC files go to the KSA page and tax files go to the
                // Egypt page.
                registrationModel.setMotURI(String.valueOf(data.getData()));
                ksaDocumentsFragment.showMotFile();
            } else if (currentDocumentType.equals(AppConstants.DOC_COC)) {
                registrationModel.setCocURI(String.valueOf(data.getData()));
                ksaDocumentsFragment.showCocFile();
            }else if (currentDocumentType.equals(AppConstants.DOC_TAX)) {
                registrationModel.setTaxURI(String.valueOf(data.getData()));
                egyptDocumentsFragment.showTaxFile();
            }

            Log.e("URIII", uriString);
        }
    }

    /**
     * Records which document the result belongs to before launching, because onActivityResult only
     * gets the request code and reads currentDocumentType to route the images.
     */
    public void openImagePicker(String documentType, int totalImages, boolean isCameraOnly){
        currentDocumentType = documentType;
        // Multiple selection is on only when more than one image is allowed, with totalImages as
        // the selection cap. Request code 101 ties the result to the picker branch in
        // onActivityResult.
        com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePicker.with(this)
                .setToolbarColor("#212121")
                .setStatusBarColor("#000000")
                .setToolbarTextColor("#FFFFFF")
                .setToolbarIconColor("#FFFFFF")
                .setProgressBarColor("#4CAF50")
                .setBackgroundColor("#212121")
                .setCameraOnly(isCameraOnly)
                .setMultipleMode(totalImages==1 ? false : true)
                .setShowCamera(false)
                .setFolderMode(true)
                .setFolderTitle("Albums")
                .setImageTitle("Galleries")
                .setDoneTitle("Done")
                .setLimitMessage("You have reached selection limit")
                .setMaxSize(totalImages)
                .setDirectoryName("CargoApp")
                .setAlwaysShowDoneButton(true)
                .setRequestCode(101)
                .start();
    }

    /**
     * Offers camera and gallery, plus a file option only when isPdf is true. The type string is
     * passed through to the chosen picker so the result is routed correctly.
     */
    public void showDocumentSourceDialog(String type, int totalImages, boolean isPdf){
        final CharSequence[] items;
        if(isPdf){
            items=new CharSequence[]{
                    getString(R.string.camera),
                    getString(R.string.gallery),
                    getString(R.string.file)
            };
        }else {
            items=new CharSequence[]{
                    getString(R.string.camera),
                    getString(R.string.gallery),
            };
        }

        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.Selectdocumenttype));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The tapped entry is identified by comparing its label with the same string
                // resources used to build the list, not by its position.
                if(items[item].equals(getString(R.string.camera))){
                    dialog.dismiss();
                    // The camera always asks for exactly one image, while the gallery honours
                    // totalImages.
                    openImagePicker(type, 1,true);
                }
                else if(items[item].equals(getString(R.string.gallery))){
                    dialog.dismiss();
                    openImagePicker(type, totalImages,false);
                }
                else if(items[item].equals(getString(R.string.file))){
                    dialog.dismiss();
                    openFilePicker(type);
                }
            }
        });
        builder.show();
    }

    /**
     * Like openImagePicker, it sets the routing key before launching; the document comes back
     * under request code 3.
     */
    void openFilePicker(String documentType){
        currentDocumentType = documentType;
        Intent intent=new Intent();
        intent.setAction(intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES,new String[]{"application/pdf","application/doc","application/vnd.openxmlformats-officedocument.wordprocessingml.document","application/msword"});
        // ACTION_OPEN_DOCUMENT returns a document URI, and its string form is what gets stored in
        // the model.
        startActivityForResult(intent,3);
    }

    /**
     * Posts a JSON body and replaces truckTypes with the parsed list. On success, parse failure or
     * network error alike, truckDetailsFragment.showTruckTypes is called, and on failure the
     * previous list is kept.
     */
    public void loadTruckTypes(){
        Log.e("URL",ApiUrls.TRUCK_DETAILS);
        // The loading state is started before the request is queued; every outcome path then calls
        // showTruckTypes.
        truckDetailsFragment.showLoading();
        StringRequest request=new StringRequest(Request.Method.POST, ApiUrls.TRUCK_DETAILS, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // JSONTokener.nextValue unwraps a response that is a JSON-encoded string
                    // holding JSON and re-serialises an object or array, so Gson always gets JSON
                    // text.
                    String json=new JSONTokener(response).nextValue().toString();
                    Log.e("RES",json);
                    // A TypeToken subclass keeps the generic List<TruckTypePOJO> type, which Gson
                    // needs to build elements of the right class.
                    com.google.gson.reflect.TypeToken<List< TruckTypePOJO>> truckTypeList=new com.google.gson.reflect.TypeToken<List<TruckTypePOJO>>() {};
                    truckTypes =new com.google.gson.Gson().fromJson(json,truckTypeList.getType());

                    truckDetailsFragment.showTruckTypes();

                } catch (Exception e){
                    e.printStackTrace();
                    truckDetailsFragment.showTruckTypes();
                    Toast.makeText(RegistrationProcessUAE.this, getString(R.string.somethingwentwrong), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                truckDetailsFragment.showTruckTypes();
                Toast.makeText(RegistrationProcessUAE.this, getString(R.string.somethingwentwrong), Toast.LENGTH_SHORT).show();
            }
        }){
            // Volley calls this when sending. It reads the current service choice and countryCode,
            // so the request must be queued after the service page has set the model's service.
            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    JSONObject object=new JSONObject();
                    // The GL value gives "GL" and the CB value gives "CB"; any other service
                    // value, including a combined choice, gives "CB,GL".
                    object.put("OrderTypeIn",registrationModel.getService().equals(serviceTypeFragment.serviceGl) ? "GL" : registrationModel.getService().equals(serviceTypeFragment.serviceCb) ? "CB" : "CB,GL");
                    object.put("CountryIn",countryCode);
                    object.put("AddedFor","A");

                    Log.e("ReqParam",object.toString());
                    return object.toString().getBytes();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached only when a JSON put fails; it then sends Volley's default body, which
                // is built from getParams.
                return super.getBody();
            }

            @Override
            public String getBodyContentType() {
                // Declares JSON so the server parses the raw bytes from getBody as a JSON object.
                return "application/json; charset=utf-8";
            }
        };
        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }

    /**
     * Fetches one country list per call. The origin type queries with type=S and any other type
     * with type=D, and each result goes to a different list and page.
     */
    void loadCountries(String type){
        String url=null;
        if(type.equals(AppConstants.COUNTRY_TYPE_ORIGIN)){
            url=ApiUrls.COUNTRIES+"?type=S";
        }else {
            url=ApiUrls.COUNTRIES+"?type=D";
        }

        Log.e("URL",url);
        StringRequest request=new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    String json=new JSONTokener(response).nextValue().toString();
                    Log.e("RES",json);

                    // The server's status must be "1"; any other value shows a generic toast and
                    // leaves the lists as they were.
                    if(new JSONObject(json).get("status").toString().equals("1")) {
                        CountryPOJO countryPOJO = new com.google.gson.Gson().fromJson(json, CountryPOJO.class);
                        if (type.equals(AppConstants.COUNTRY_TYPE_ORIGIN)) {
                            countries = countryPOJO.getMessage();
                            // Origin countries go to whichever trade-licence page is in the flow.
                            // With an unknown dial code that is still the shared trade-licence
                            // fragment, even though it is not shown.
                            if(fragments.contains(egyptTradeLicenseFragment)){
                                egyptTradeLicenseFragment.showCountries();
                            }else {
                                tradeLicenseFragment.showCountries();
                            }
                        }else {
                            // Destination countries always go to the service-type page, since
                            // every flow contains it.
                            destinationCountries = countryPOJO.getMessage();
                            serviceTypeFragment.showDestinationCountries();
                        }
                    }else {
                        Toast.makeText(RegistrationProcessUAE.this, getString(R.string.somethingwentwrong), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e){
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                Toast.makeText(RegistrationProcessUAE.this, getString(R.string.somethingwentwrong), Toast.LENGTH_SHORT).show();
            }
        });
        VolleySingleton.getInstance(this).addToRequestQueue(request);

    }

    /**
     * Called only for UAE and KSA. The country key goes in the query string, and the result is
     * pushed to the shared trade-licence page only.
     */
    void loadTradeActivities(){
        String url= ApiUrls.TRADE_ACTIVITIES+"?countryin="+countryCode;
        Log.e("URL",url);
        StringRequest request=new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    String json=new JSONTokener(response).nextValue().toString();
                    Log.e("RES",json);
                    // Same status check as loadCountries: only "1" replaces the activities list.
                    if(new JSONObject(json).getString("status").equals("1")) {
                        ActivitiesOfTradeLicensePOJO activitiesOfTradeLicensePOJO = new com.google.gson.Gson().fromJson(json, ActivitiesOfTradeLicensePOJO.class);
                        activities = activitiesOfTradeLicensePOJO.getMessage();
                        tradeLicenseFragment.showActivities();
                    }else {
                        Toast.makeText(RegistrationProcessUAE.this, getString(R.string.somethingwentwrong), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e){
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                Toast.makeText(RegistrationProcessUAE.this, getString(R.string.somethingwentwrong), Toast.LENGTH_SHORT).show();
            }
        });
        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }

    /**
     * Shows a blocking progress dialog, then posts the whole registration as one JSON document. On
     * success it records the new unique number, moves to the review page, saves the document URIs
     * and queues their upload.
     */
    public void submitRegistration(){
        String url=ApiUrls.REGISTER_TRANSPORTER;

        Log.e("URL",url);

        // The dialog is created non-cancelable, going by its false argument, and both response
        // paths dismiss it.
        loadingDialog=new AppUpdateDialog().createProgressDialog(this,"Loading...",false);
        loadingDialog.show();

        StringRequest request=new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Dismissed before parsing, so the dialog closes even if the JSON handling below
                // throws.
                if(loadingDialog!=null && loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                try {
                    String json=new JSONTokener(response).nextValue().toString();
                    Log.e("RES",json);
                    // Status "1" is success. Anything else falls to the else branch, which shows
                    // the server's message if there is one.
                    if(new JSONObject(json).get("status").toString().equals("1")){

                        // The server's "data" value replaces the unique number, and it is the key
                        // that the stored document rows are saved under.
                        registrationModel.setStrUniqueNo(new JSONObject(json).get("data").toString());

                        // Moves from truck details (index 4) to the review page (index 5). This is
                        // the only way the review page is reached.
                        viewPager.setCurrentItem(viewPager.getCurrentItem()+1);

                        final String tempUniquiId = registrationModel.getStrUniqueNo();
                        final String temp = registrationModel.getStrUniqueNo();

                        Map<String,String> transporterURIs = new HashMap<>();

                        // Only non-empty URIs are included, keyed by the field name each document
                        // is uploaded under. A KSA flow, for example, may add mot_license_photo
                        // and coc_reg, which UAE flows never fill.
                        if(!registrationModel.getTradeURI().equals("")){
                            transporterURIs.put("trade_license_photo", registrationModel.getTradeURI());
                        }
                        if(!registrationModel.getVatURI().equals("")){
                            transporterURIs.put("vat_reg",registrationModel.getVatURI());
                        }
                        if(!registrationModel.getEmiratesFrontURI().equals("")){
                            transporterURIs.put("emirate_photo1",registrationModel.getEmiratesFrontURI());
                        }
                        if(!registrationModel.getEmiratesBackURI().equals("")){
                            transporterURIs.put("emirate_photo2",registrationModel.getEmiratesBackURI());
                        }

                        if(!registrationModel.getCargoURI().equals("")){
                            transporterURIs.put("cargo_insurance",registrationModel.getCargoURI());
                        }
                        if(!registrationModel.getMotURI().equals("")){
                            transporterURIs.put("mot_license_photo",registrationModel.getMotURI());
                        }
                        if(!registrationModel.getCocURI().equals("")){
                            transporterURIs.put("coc_reg",registrationModel.getCocURI());
                        }
                        if(!registrationModel.getTaxURI().equals("")){
                            transporterURIs.put("tax_photo",registrationModel.getTaxURI());
                        }


                        Intent it= new Intent(RegistrationProcessUAE.this,UploadImagesService.class);
                        it.putExtra("uniqueid",tempUniquiId);
                        it.putExtra("createdby",temp);
                        it.putExtra("transporteruris", (Serializable) transporterURIs);

                        // Each URI is written as its own row with the unique number and a false
                        // flag, so the worker can find pending documents after this activity is
                        // gone.
                        RoomDB database = RoomDB.getInstance(RegistrationProcessUAE.this);

                        // Store each document URI so the worker can upload it later
                        for (String key : transporterURIs.keySet()) {

                            // The id of 0 is passed for every row; the same unique number is used
                            // in both the unique-id and created-by slots.
                            UriData uriData= new UriData(0,key,transporterURIs.get(key),tempUniquiId,temp,false);
                            database.getLoadBoardDao().insert(uriData);

                        }

                        // The upload job waits until the device has a network connection.
                        Constraints constraints = new Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build();

                        // If the job asks for a retry, WorkManager waits ten seconds and grows the
                        // delay linearly on each further attempt. The upload_doc tag lets other
                        // code find or cancel the job.
                        final WorkRequest downloadWorkRequest =
                                new OneTimeWorkRequest.Builder(DownloadWorker.class)
                                        .addTag("upload_doc")
                                        .setConstraints(constraints)
                                        .setBackoffCriteria(BackoffPolicy.LINEAR,10000L, TimeUnit.MILLISECONDS)
                                        .build();

                        WorkManager.getInstance(RegistrationProcessUAE.this)
                                .enqueue(downloadWorkRequest);


                        // Once submitted, the counter, both buttons and the up arrow are hidden,
                        // leaving the user on the review page with only the system back, which
                        // this activity ignores.
                        countText.setVisibility(View.GONE);
                        nextButton.setVisibility(View.GONE);
                        backButton.setVisibility(View.GONE);
                        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

                    }else{
                        // The server may spell the message key with either case, so both are
                        // checked, and if both are present two toasts are shown.
                        if(new JSONObject(json).has("Message")){
                            Toast.makeText(RegistrationProcessUAE.this, new JSONObject(json).getString("Message"), Toast.LENGTH_SHORT).show();
                        }
                        if(new JSONObject(json).has("message")){
                            Toast.makeText(RegistrationProcessUAE.this, new JSONObject(json).getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException e){
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or HTTP error the dialog is closed and the user stays on truck
                // details, free to tap Save again.
                if(loadingDialog!=null && loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                Toast.makeText(RegistrationProcessUAE.this, getString(R.string.somethingwentwrong), Toast.LENGTH_SHORT).show();
                error.printStackTrace();
            }
        }){
            // Builds one JSON object whose keys each hold an array. Most arrays hold a single
            // object built from the model; destinations, activities, trucks and origin countries
            // hold one entry per selected item.
            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    JSONObject object=new JSONObject();
                    JSONArray objUserDetailsArray=new JSONArray();
                    JSONObject objUserDetailsObj=new JSONObject();
                    objUserDetailsObj.put("unique_id",registrationModel.getStrUniqueNo());
                    // The server gets the dial code without its plus sign, so "+971" is sent as
                    // "971".
                    objUserDetailsObj.put("country_code", dialCode.replace("+", ""));
                    objUserDetailsObj.put("user_id",userId);
                    objUserDetailsObj.put("email_id",registrationModel.getEmail());
                    objUserDetailsObj.put("password",registrationModel.getPassword());
                    objUserDetailsObj.put("company_name",registrationModel.getBusinessName());
                    objUserDetailsObj.put("first_name",registrationModel.getFullName());
                    // The same ANDROID_ID value is sent as both created_host and device_id.
                    objUserDetailsObj.put("created_host", Settings.Secure.getString(RegistrationProcessUAE.this.getContentResolver(), Settings.Secure.ANDROID_ID));
                    objUserDetailsObj.put("created_by","");
                    objUserDetailsObj.put("device_id",Settings.Secure.getString(RegistrationProcessUAE.this.getContentResolver(), Settings.Secure.ANDROID_ID));
                    objUserDetailsObj.put("device_type","M");
                    objUserDetailsObj.put("transporter_country_details",countryCode);
                    // Uses the same service mapping as loadTruckTypes: the GL value gives "GL",
                    // the CB value gives "CB" and any other value gives "CB,GL".
                    objUserDetailsObj.put("transporter_movetype_details",registrationModel.getService().equals(serviceTypeFragment.serviceGl) ? "GL" : registrationModel.getService().equals(serviceTypeFragment.serviceCb) ? "CB" : "CB,GL");
                    objUserDetailsObj.put("trade_license_no",registrationModel.getTradLicenseNo());
                    objUserDetailsObj.put("cham_com_reg_no",registrationModel.getCocNo());
                    objUserDetailsObj.put("tax_card_no",registrationModel.getTaxNo());
                    objUserDetailsObj.put("mot_license_no",registrationModel.getMotNo());
                    objUserDetailsObj.put("mot_exp_date",registrationModel.getMotExpiry());
                    // An unset base location is sent as an empty string. If the address already
                    // begins with the place name, only the address is sent; otherwise it sends
                    // "name, address", so a place named "Depot A" at "Main St" becomes "Depot A,
                    // Main St".
                    objUserDetailsObj.put("base_location",registrationModel.getPlaceBaseLocation() == null ? "" :
                            registrationModel.getPlaceBaseLocation().getAddress().startsWith(registrationModel.getPlaceBaseLocation().getName()) ?
                            registrationModel.getPlaceBaseLocation().getAddress() : registrationModel.getPlaceBaseLocation().getName()+", "+registrationModel.getPlaceBaseLocation().getAddress()
                    );
                    // The truck total is read from the fragment's label text by removing its
                    // "Total Trucks : " prefix, so "Total Trucks : 7" is sent as "7". A label in
                    // any other format is sent as it is.
                    objUserDetailsObj.put("total_noof_trucks",truckDetailsFragment.tvTotalTrucks.getText().toString().replace("Total Trucks : ",""));
                    objUserDetailsObj.put("vat_reg_no",registrationModel.getVatNo());
                    objUserDetailsObj.put("coc_expiry",registrationModel.getCocExpiry());


                    objUserDetailsArray.put(objUserDetailsObj);

                    JSONArray objDriverMstArray=new JSONArray();
                    JSONObject objDriverMstObj=new JSONObject();
                    objDriverMstObj.put("unique_id",registrationModel.getStrUniqueNo());
                    objDriverMstObj.put("Name",registrationModel.getFullName());
                    objDriverMstObj.put("mobile_no",userId);
                    objDriverMstObj.put("country_code", dialCode.replace("+", ""));
                    objDriverMstObj.put("is_owner_driver","N");
                    // The languages are joined with "#" and no leading separator, so ["English",
                    // "Arabic"] becomes "English#Arabic". A null or empty list gives an empty
                    // string.
                    String strLanguages="";
                    if(registrationModel.getArrLanguages() != null) {
                        for (int i = 0; i < registrationModel.getArrLanguages().size(); i++) {
                            if (strLanguages.equals("")) {
                                strLanguages = registrationModel.getArrLanguages().get(i);
                            } else {
                                strLanguages+="#"+registrationModel.getArrLanguages().get(i);
                            }
                        }
                    }
                    objDriverMstObj.put("language_details",strLanguages);
                    objDriverMstArray.put(objDriverMstObj);

                    JSONArray objDriverContactDetailArray=new JSONArray();
                    JSONObject objDriverContactDetailObj=new JSONObject();

                    // The contact record sends the Emirates ID, passport and visa fields whatever
                    // the country.
                    objDriverContactDetailObj.put("phone_no",userId);
                    objDriverContactDetailObj.put("nationality",registrationModel.getNationality());
                    objDriverContactDetailObj.put("emirates_id",registrationModel.getEmiratesID());
                    objDriverContactDetailObj.put("emirates_id_exp_date",registrationModel.getEmiratesExpiry());
                    objDriverContactDetailObj.put("passport_id",registrationModel.getPassportNO());
                    objDriverContactDetailObj.put("passport_exp_date",registrationModel.getPassportExpiry());
                    objDriverContactDetailObj.put("visa_id",registrationModel.getVisaNo());
                    objDriverContactDetailObj.put("visa_exp_date",registrationModel.getVisaExpiry());
                    objDriverContactDetailObj.put("visa_issuers_name",registrationModel.getVisaIssuerName());
                    objDriverContactDetailObj.put("active_flag","Y");
                    objDriverContactDetailObj.put("whatsapp_no",registrationModel.getWhatsAppNo());

                    objDriverContactDetailArray.put(objDriverContactDetailObj);

                    JSONArray objCargoInsuranceDetailArray=new JSONArray();
                    JSONObject objCargoInsuranceDetailObj=new JSONObject();
                    objCargoInsuranceDetailObj.put("insurance_policy_no",registrationModel.getCargoNo());
                    objCargoInsuranceDetailObj.put("insurance_details",registrationModel.getCoverageDetails());
                    objCargoInsuranceDetailObj.put("insurance_expiry_date",registrationModel.getCargoExpiry());
                    objCargoInsuranceDetailArray.put(objCargoInsuranceDetailObj);

                    JSONArray objDriverLicenseDetailArray=new JSONArray();
                    JSONObject objDriverLicenseDetailObj=new JSONObject();

                    objDriverLicenseDetailObj.put("license_no",registrationModel.getDrivingNo());
                    objDriverLicenseDetailObj.put("Valid_upto",registrationModel.getDrivingExpiry());
                    objDriverLicenseDetailArray.put(objDriverLicenseDetailObj);

                    // Each chosen destination adds an entry with its country code; a null list
                    // leaves the array empty.
                    JSONArray objDestinationArray=new JSONArray();
                    if(registrationModel.getArrDestination() != null){
                        for(int i=0;i<registrationModel.getArrDestination().size();i++){
                            JSONObject objDestinationObj=new JSONObject();
                            objDestinationObj.put("destination_id",registrationModel.getArrDestination().get(i).getCountryCode());
                            objDestinationArray.put(objDestinationObj);
                        }
                    }


                    JSONArray objActivitiesOfTradeLicenseArray=new JSONArray();
                    // Each selected activity is sent by code. Only the activity with code ACT006
                    // also carries the free-text other-activity value from the model.
                    if(registrationModel.getActivitiesOfTradeLicense() != null){
                        for(int i=0;i<registrationModel.getActivitiesOfTradeLicense().size();i++){
                            JSONObject objAcitivityObj=new JSONObject();
                            objAcitivityObj.put("code",registrationModel.getActivitiesOfTradeLicense().get(i).getCode());

                            if(registrationModel.getActivitiesOfTradeLicense().get(i).getCode().equals("ACT006")){
                                objAcitivityObj.put("othertypedetails",registrationModel.getOtherActivity());
                            }

                            objActivitiesOfTradeLicenseArray.put(objAcitivityObj);
                        }
                    }


                    JSONArray objTransporterTruckDetailsArray=new JSONArray();

                    // Each added truck becomes one entry with its type code, sub-type id and
                    // quantity. Unlike the lists above, the truck list is read without a null
                    // check.
                    for(int i=0;i<registrationModel.getArrTruckAdded().size();i++){
                        JSONObject objTransporterTruckDetailsObj=new JSONObject();
                        objTransporterTruckDetailsObj.put("truck_type_id",registrationModel.getArrTruckAdded().get(i).getTruckTypeItems().getSizetypecode());
                        objTransporterTruckDetailsObj.put("sub_truck_type",registrationModel.getArrTruckAdded().get(i).getTruckSubTypeItems().getDescId());
                        objTransporterTruckDetailsObj.put("noofTrucks",registrationModel.getArrTruckAdded().get(i).getQTY());
                        objTransporterTruckDetailsArray.put(objTransporterTruckDetailsObj);
                    }

                    // The truck and truck_rto_registration_detail arrays are always sent empty.
                    JSONArray objTransporterTruckReqArray=new JSONArray();

                    JSONArray objTruckRtoRegistrationDetailArray=new JSONArray();

                    // Origin countries are sent by their system code, and a null list gives an
                    // empty array.
                    JSONArray objTransporterOriginCountriesArray=new JSONArray();
                    if(registrationModel.getOrigin() != null) {
                        for (int i = 0; i < registrationModel.getOrigin().size(); i++) {
                            JSONObject objOriginObj = new JSONObject();
                            objOriginObj.put("country_code", registrationModel.getOrigin().get(i).getSysCode());
                            objTransporterOriginCountriesArray.put(objOriginObj);
                        }
                    }

                    // The top-level keys are sent with their spelling as it is used here,
                    // transporter_activites included, because that is the name the body uses for
                    // them.
                    object.put("userDetails",objUserDetailsArray);
                    object.put("driver_mst",objDriverMstArray);
                    object.put("driver_contact_detail",objDriverContactDetailArray);
                    object.put("cargo_insurance_detail",objCargoInsuranceDetailArray);
                    object.put("driver_license_detail",objDriverLicenseDetailArray);
                    object.put("driver_prefered_destination",objDestinationArray);
                    object.put("transporter_activites",objActivitiesOfTradeLicenseArray);
                    object.put("transporter_truck_details",objTransporterTruckDetailsArray);
                    object.put("truck",objTransporterTruckReqArray);
                    object.put("truck_rto_registration_detail",objTruckRtoRegistrationDetailArray);
                    object.put("transporter_origin_countries",objTransporterOriginCountriesArray);

                    return object.toString().getBytes();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return super.getBody();
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }


}
