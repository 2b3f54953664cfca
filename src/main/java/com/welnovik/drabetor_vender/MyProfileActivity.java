/*
 * Shows the signed-in vendor's profile and uploaded document images on one screen, filled by two
 * independent network calls that onCreate starts one after the other. fetchProfile GETs the
 * profile, keeps the vendor detail rows and the whole parsed response, then populateProfile fills
 * the texts and decides which sections are visible. That choice depends on the session's user
 * type, driver flag and country, and on the vendor's move types. fetchDocuments POSTs for the
 * document table, turns each row into a map, then loadDocumentImages inflates one thumbnail row
 * per document into the strip for its type. The responses may arrive in either order: the profile
 * side toggles whole sections, while the document side only fills the inner image strips and their
 * empty-state labels. bindViews must run before either callback, since both write through the view
 * fields it assigns.
 */
package com.welnovik.drabetor_vender;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.welnovik.drabetor_vender.Helper.SessionManager;
import com.welnovik.drabetor_vender.Utils.AppConstants;
import com.welnovik.drabetor_vender.Utils.AppUtils;
import com.welnovik.drabetor_vender.Utils.ApiUrls;
import com.welnovik.drabetor_vender.Utils.BaseActivity;
import com.welnovik.drabetor_vender.Utils.IntentKeys;
import com.welnovik.drabetor_vender.Utils.NetworkChecker;
import com.welnovik.drabetor_vender.Utils.VolleySingleton;
import com.welnovik.drabetor_vender.model.MyProfileModel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Screen showing the vendor's profile details and uploaded documents.
 */

public class MyProfileActivity extends BaseActivity {

    /**
     * Whole profile response, parsed with a plain Gson in fetchProfile. populateProfile reads only
     * its destination, origin and trade-licence activity lists from it, and is only called after
     * this field has been assigned.
     */
    MyProfileModel profileModel;
    /**
     * Assigned at the end of onCreate and read in onResume, which the activity lifecycle runs
     * after onCreate, so the screen-view event finds it set.
     */
    FirebaseAnalytics analytics;
    /**
     * Supplies the ids sent to the server and the user type, driver flag and country that pick the
     * visible sections. It is created in onCreate before bindViews, which already reads the login
     * id from it.
     */
    private SessionManager sessionHelper;
    /**
     * Checked before each request. When it reports no network, the request is skipped and only a
     * message is shown, so nothing is loaded on this screen until it is opened again.
     */
    private NetworkChecker networkChecker;
    /**
     * Header texts filled for every profile. businessNameText is shown only for non-driver
     * transporters whose country matches one of the three keys, and is hidden on the driver path.
     */
    private TextView nameInitialText, nameText, phoneText, emailText, passwordText, businessNameText;
    /**
     * Main content. On status 1 fetchProfile shows it and hides noDataLayout, on any other status
     * it does the reverse, and a network failure changes neither.
     */
    private ScrollView scrollView;
    /**
     * Whole sections and rows whose visibility populateProfile decides. Several are set more than
     * once along a single path and the last assignment wins, so reordering statements in
     * populateProfile changes what the user sees.
     */
    private LinearLayout whatsappContainer, nationalityContainer, languagesContainer, servicesContainer,
            drivingLicenceLayout, passportLayout, vehicleRegLayout, truckHeadLayout, truckTailLayout, visaLayout,
            nocTransporterLayout, originCountriesLayout, tradeLicenceSection,
            emirateDetailsLayout, tradeLicenceDetails, vatDetails, cargoInsuranceDetails, motLicenceDetails,
            chamberOfCommerceDetails, taxCardDetails, countriesContainer, baseLocationContainer,
            preferredLanesContainer, destinationContainer;
    /**
     * noDataLayout is the empty state shown when the profile status is not 1. backButtonLayout is
     * the tap target that setBackListener wires to backClickListener.
     */
    private RelativeLayout noDataLayout, backButtonLayout;
    /**
     * Horizontal strips, one per document type, that hold thumbnails. loadDocumentImages makes a
     * strip visible and hides its matching no-images label as soon as one document of that type
     * arrives; strips with no documents keep their layout defaults.
     */
    private HorizontalScrollView emirateScrollView, drivingLicenceScrollView, passportScrollView, vehicleRegScrollView,
            truckHeadScrollView, truckTailScrollView, visaScrollView, nocScrollView, tradeLicenceScrollView,
            vatScrollView, cargoInsuranceScrollView, motLicenceScrollView, chamberScrollView, taxCardScrollView;

    /**
     * Value texts for each section, plus one no-images label per document strip. The emirate and
     * trade-licence header and number texts get different headers depending on the country, so
     * their names do not fix what they show.
     */
    private TextView whatsappText, nationalityText, languagesText,
            servicesText, countriesText, baseLocationText, preferredLanesText, destinationText,
            originCountriesText,
            emirateNoImagesText, emirateHeaderText, emirateNumberText, emirateExpiryText,
            drivingLicenceNoImagesText, drivingLicenceNumberText, drivingLicenceExpiryText,
            passportNoImagesText, passportNumberText, passportExpiryText,
            vehicleRegNoImagesText, vehicleRegNumberText, vehicleRegExpiryText,
            truckHeadNoImagesText, truckHeadNumberText, truckHeadExpiryText,
            truckTailNoImagesText, truckTailNumberText, truckTailExpiryText,
            visaNoImagesText, visaNumberText, visaOriginText, visaExpiryText,
            nocNoImagesText,
            tradeLicenceNoImagesText, tradeLicenceHeaderText, tradeLicenceNumberText, activityOfTradeLicenceText,
            vatNoImagesText, vatHeaderText, vatNumberText,
            cargoInsuranceNoImagesText, cargoInsuranceNumberText, cargoInsuranceExpiryText, cargoInsuranceCoverageText,
            motLicenceNoImagesText, motLicenceNumberText, motLicenceExpiryText,
            chamberNoImagesText, chamberNumberText,
            taxCardNoImagesText, taxCardNumberText;

    /**
     * Inner rows of each image strip, where loadDocumentImages appends the inflated thumbnail
     * rows. vehicleRegPhotosContainer is separate: bindViews only makes it invisible, keeping its
     * space, for login ids that begin with D.
     */
    private LinearLayout emirateDetailsContainer, drivingLicenceContainer, passportContainer, visaContainer, nocTransporterContainer,
            tradeLicenceContainer, vatContainer, cargoInsuranceContainer, motLicenceContainer, chamberOfCommerceContainer,
            taxCardContainer, truckHeadContainer, truckTailContainer, vehicleRegContainer, vehicleRegPhotosContainer;


    /**
     * Vendor rows decoded from message.VendorDetails, of which populateProfile uses only index 0.
     * The list is appended to rather than replaced, so a second profile response would leave the
     * first row in front.
     */
    private ArrayList<MyProfileModel.VendorDetail> vendorDetailsList;
    /**
     * One map per document row, holding the nine keys that fetchDocuments copies with getString,
     * such as type, filename, filepath and uploaded_date. fetchDocuments fills it and
     * loadDocumentImages walks it in order.
     */
    private ArrayList<HashMap<String, String>> documentList;

    /**
     * Shared click handler. The id check means it does nothing if it is attached to any view other
     * than the back button.
     */
    private View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.relative_my_profile_back) {
                goBack();
            }
        }
    };

    /**
     * Sends the system back action through goBack, so both back paths only finish the activity;
     * super is not called.
     */
    @Override
    public void onBackPressed() {
        goBack();
    }

    /**
     * Ends the activity. Any exception thrown by finish is logged rather than propagated to the
     * caller.
     */
    private void goBack() {
        try {
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The lint suppression covers the phone text, which is built by string concatenation instead
     * of a formatted resource.
     */
    @SuppressLint("SetTextI18n")
    private void populateProfile() {
        // Fills every profile field from vendor row 0 and the parsed response. Because of the
        // outer try, any exception stops the rest of the method, including the destination, origin
        // and activity blocks at the end. An empty vendor list already fails at get(0). Only the
        // few wrapped date conversions and those three final blocks can fail without stopping what
        // follows.
        try {
            MyProfileModel.VendorDetail vendorData = vendorDetailsList.get(0);
            // The phone prefix stays empty unless a country code exists. String.valueOf turns a
            // null code into the text null, hence the second check. A code of 12 gives +12- in
            // front of the number.
            String mobileCountryCode = "";
            if (!String.valueOf(vendorData.getCountryCode()).equals("") &&
                    !String.valueOf(vendorData.getCountryCode()).equals("null")) {
                mobileCountryCode = "+" + vendorData.getCountryCode() + "-";
            }

            // Takes the first character as the avatar initial. An empty name makes substring
            // throw, and the outer catch then skips everything below.
            nameInitialText.setText(vendorData.getName().substring(0, 1));
            nameText.setText(AppUtils.getDisplayValue(vendorData.getName()));
            phoneText.setText(mobileCountryCode + AppUtils.getDisplayValue(vendorData.getMobileNo()));
            emailText.setText(AppUtils.getDisplayValue(vendorData.getEmailId()));
            passwordText.setText(AppUtils.getDisplayValue(vendorData.getPassword()));

            // Non-driver transporters (user type transporter with driver flag N, both compared
            // ignoring case) get the company sections. Every other combination, drivers included,
            // falls to the else branch with personal and vehicle documents.
            if (sessionHelper.getUserType().equalsIgnoreCase(IntentKeys.USER_TYPE_TRANSPORTER) && sessionHelper.getDriverFlag().equalsIgnoreCase("N")) {
                // Personal and vehicle sections never apply to a non-driver transporter, so they
                // are hidden before any country branch switches its own sections on.
                nationalityContainer.setVisibility(View.GONE);
                languagesContainer.setVisibility(View.GONE);
                whatsappContainer.setVisibility(View.GONE);
                preferredLanesContainer.setVisibility(View.GONE);
                drivingLicenceLayout.setVisibility(View.GONE);
                passportLayout.setVisibility(View.GONE);
                vehicleRegLayout.setVisibility(View.GONE);
                visaLayout.setVisibility(View.GONE);
                nocTransporterLayout.setVisibility(View.GONE);
                truckHeadLayout.setVisibility(View.GONE);
                truckTailLayout.setVisibility(View.GONE);
                // Showing the origin countries and activity sections here is only provisional. The
                // origin and activity blocks at the end of the method set both again from the
                // response lists whenever those can be read.
                originCountriesLayout.setVisibility(View.VISIBLE);

                tradeLicenceSection.setVisibility(View.VISIBLE);

                // Country keys are compared ignoring case on this path. The driver path below uses
                // contains, which is case-sensitive and also matches a key inside a longer value.
                // If no key matches here, only the hides above take effect.
                if (sessionHelper.getCountry().equalsIgnoreCase(IntentKeys.COUNTRY_UAE)) {
                    businessNameText.setVisibility(View.VISIBLE);
                    businessNameText.setText(AppUtils.getDisplayValue(vendorData.getCompanyName()));
                    servicesContainer.setVisibility(View.VISIBLE);
                    // The move-type text gets a space after each comma for display, so a value A,B
                    // shows as A, B. Both this and the countries line throw if the getter returns
                    // null, stopping the method.
                    servicesText.setText(AppUtils.getDisplayValue(vendorData.getTransporterMovetypeDetails().replace(",", ", ")));
                    countriesContainer.setVisibility(View.VISIBLE);
                    countriesText.setText(AppUtils.getDisplayValue(vendorData.getTransporterCountryDetails().replace(",", ", ")));
                    emirateDetailsLayout.setVisibility(View.VISIBLE);
                    emirateHeaderText.setText(getResources().getString(R.string.text_emirate_details));
                    emirateNumberText.setText(AppUtils.getDisplayValue(vendorData.getEmiratesId()));
                    // In this branch the expiry conversion is wrapped, so a conversion that throws
                    // leaves only this text unset. The T is removed first so the text takes the
                    // shape of the first pattern passed, which has no T; the second pattern is the
                    // displayed form.
                    try {
                        emirateExpiryText.setText(AppUtils.convertDateFormat(AppUtils.getDisplayValue(String.valueOf(vendorData.getEmiratesIdExpDate())).replace("T", ""), "yyyy-MM-ddhh:mm:ss", "dd-MMM-yyyy"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // UAE transporters see trade licence, VAT registration and cargo insurance
                    // sections, each with a header from resources. MOT, chamber of commerce and
                    // tax card are hidden below.
                    tradeLicenceDetails.setVisibility(View.VISIBLE);
                    tradeLicenceHeaderText.setText(getResources().getString(R.string.text_trade_licence_details));
                    tradeLicenceNumberText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getTradeLicenseNo())));
                    vatDetails.setVisibility(View.VISIBLE);
                    vatHeaderText.setText(getResources().getString(R.string.text_vat_registration_certificate_details));
                    vatNumberText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getVatRegNo())));
                    cargoInsuranceDetails.setVisibility(View.VISIBLE);
                    cargoInsuranceNumberText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getCargoInsurancePolicyNo())));
                    // Also wrapped, so a cargo insurance expiry that fails to convert does not
                    // stop the coverage text and move-type logic that follow.
                    try {
                        cargoInsuranceExpiryText.setText(AppUtils.convertDateFormat(AppUtils.getDisplayValue(
                                String.valueOf(vendorData.getCargoInsuranceExpiryDate())).replace("T", ""), "yyyy-MM-ddhh:mm:ss", "dd-MMM-yyyy"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    cargoInsuranceCoverageText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getCargoInsuranceDetails())));
                    motLicenceDetails.setVisibility(View.GONE);
                    chamberOfCommerceDetails.setVisibility(View.GONE);
                    taxCardDetails.setVisibility(View.GONE);

                    // Move types are matched as substrings. Traced outcomes: both international
                    // and local show base location and destination; international only shows
                    // destination; local only shows base location; neither shows destination
                    // alone. The destination block at the end overrides the destination row
                    // whenever its list can be read.
                    if (vendorData.getTransporterMovetypeDetails().contains(IntentKeys.MOVE_TYPE_INTERNATIONAL) && vendorData.getTransporterMovetypeDetails().contains(IntentKeys.MOVE_TYPE_LOCAL)) {
                        baseLocationContainer.setVisibility(View.VISIBLE);
                        baseLocationText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getBaseLocation())));
                        destinationContainer.setVisibility(View.VISIBLE);
                    } else {
                        destinationContainer.setVisibility(View.GONE);
                        baseLocationContainer.setVisibility(View.GONE);
                        if (vendorData.getTransporterMovetypeDetails().contains(IntentKeys.MOVE_TYPE_INTERNATIONAL)) {
                            destinationContainer.setVisibility(View.VISIBLE);
                        } else {
                            destinationContainer.setVisibility(View.GONE);
                        }
                        if (vendorData.getTransporterMovetypeDetails().contains(IntentKeys.MOVE_TYPE_LOCAL)) {
                            baseLocationContainer.setVisibility(View.VISIBLE);
                            baseLocationText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getBaseLocation())));
                            destinationContainer.setVisibility(View.GONE);
                        } else {
                            baseLocationContainer.setVisibility(View.GONE);
                            destinationContainer.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (sessionHelper.getCountry().equalsIgnoreCase(IntentKeys.COUNTRY_KSA)) {
                    businessNameText.setVisibility(View.VISIBLE);
                    businessNameText.setText(AppUtils.getDisplayValue(vendorData.getCompanyName()));
                    servicesContainer.setVisibility(View.VISIBLE);
                    servicesText.setText(AppUtils.getDisplayValue(vendorData.getTransporterMovetypeDetails().replace(",", ", ")));
                    countriesContainer.setVisibility(View.VISIBLE);
                    countriesText.setText(AppUtils.getDisplayValue(vendorData.getTransporterCountryDetails().replace(",", ", ")));

                    emirateDetailsLayout.setVisibility(View.VISIBLE);
                    emirateHeaderText.setText(getResources().getString(R.string.text_iqama_details));
                    emirateNumberText.setText(AppUtils.getDisplayValue(vendorData.getEmiratesId()));
                    emirateExpiryText.setText(AppUtils.convertDateFormat(AppUtils.getDisplayValue(String.valueOf(vendorData.getEmiratesIdExpDate())).replace("T", ""), "yyyy-MM-ddhh:mm:ss", "dd-MMM-yyyy"));

                    tradeLicenceDetails.setVisibility(View.VISIBLE);
                    tradeLicenceHeaderText.setText(getResources().getString(R.string.text_company_cr_details));
                    tradeLicenceNumberText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getTradeLicenseNo())));
                    vatDetails.setVisibility(View.VISIBLE);
                    vatHeaderText.setText(getResources().getString(R.string.text_vat_registration_certificate_details));
                    vatNumberText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getVatRegNo())));
                    cargoInsuranceDetails.setVisibility(View.VISIBLE);
                    cargoInsuranceNumberText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getCargoInsurancePolicyNo())));
                    cargoInsuranceExpiryText.setText(AppUtils.convertDateFormat(AppUtils.getDisplayValue(
                            String.valueOf(vendorData.getCargoInsuranceExpiryDate())).replace("T", ""), "yyyy-MM-ddhh:mm:ss", "dd-MMM-yyyy"));
                    cargoInsuranceCoverageText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getCargoInsuranceDetails())));
                    motLicenceDetails.setVisibility(View.VISIBLE);
                    motLicenceNumberText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getMotLicenseNo())));
                    motLicenceExpiryText.setText(AppUtils.convertDateFormat(AppUtils.getDisplayValue(String.valueOf(vendorData.getMotExpDate())).replace("T", ""), "yyyy-MM-ddhh:mm:ss", "dd-MMM-yyyy"));
                    chamberOfCommerceDetails.setVisibility(View.VISIBLE);
                    chamberNumberText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getChamComRegNo())));
                    taxCardDetails.setVisibility(View.GONE);

                    // Here the destination row is hidden on every path. Base location is shown
                    // whenever local is among the move types, with or without international. Only
                    // the final destination block can still reveal the destination row.
                    if (vendorData.getTransporterMovetypeDetails().contains(IntentKeys.MOVE_TYPE_INTERNATIONAL) && vendorData.getTransporterMovetypeDetails().contains(IntentKeys.MOVE_TYPE_LOCAL)) {
                        baseLocationContainer.setVisibility(View.VISIBLE);
                        baseLocationText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getBaseLocation())));
                        destinationContainer.setVisibility(View.GONE);
                    } else {
                        destinationContainer.setVisibility(View.GONE);
                        baseLocationContainer.setVisibility(View.GONE);
                        if (vendorData.getTransporterMovetypeDetails().contains(IntentKeys.MOVE_TYPE_INTERNATIONAL)) {
                            destinationContainer.setVisibility(View.GONE);
                        } else {
                            destinationContainer.setVisibility(View.GONE);
                        }
                        if (vendorData.getTransporterMovetypeDetails().contains(IntentKeys.MOVE_TYPE_LOCAL)) {
                            baseLocationContainer.setVisibility(View.VISIBLE);
                            baseLocationText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getBaseLocation())));
                            destinationContainer.setVisibility(View.GONE);
                        } else {
                            baseLocationContainer.setVisibility(View.GONE);
                            destinationContainer.setVisibility(View.GONE);
                        }
                    }
                } else if (sessionHelper.getCountry().equalsIgnoreCase(IntentKeys.COUNTRY_NATIONAL_ID)) {
                    tradeLicenceSection.setVisibility(View.GONE);
                    businessNameText.setVisibility(View.VISIBLE);
                    businessNameText.setText(AppUtils.getDisplayValue(vendorData.getCompanyName()));
                    servicesContainer.setVisibility(View.VISIBLE);
                    servicesText.setText(AppUtils.getDisplayValue(vendorData.getTransporterMovetypeDetails().replace(",", ", ")));
                    countriesContainer.setVisibility(View.VISIBLE);
                    countriesText.setText(AppUtils.getDisplayValue(vendorData.getTransporterCountryDetails().replace(",", ", ")));

                    emirateDetailsLayout.setVisibility(View.VISIBLE);
                    emirateHeaderText.setText(getResources().getString(R.string.text_national_details));
                    emirateNumberText.setText(AppUtils.getDisplayValue(vendorData.getEmiratesId()));
                    emirateExpiryText.setText(AppUtils.convertDateFormat(AppUtils.getDisplayValue(
                            String.valueOf(vendorData.getEmiratesIdExpDate())).replace("T", ""), "yyyy-MM-ddhh:mm:ss", "dd-MMM-yyyy"));

                    tradeLicenceDetails.setVisibility(View.VISIBLE);
                    tradeLicenceHeaderText.setText(getResources().getString(R.string.text_commercial_registration_details));
                    tradeLicenceNumberText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getTradeLicenseNo())));
                    vatDetails.setVisibility(View.VISIBLE);
                    vatHeaderText.setText(getResources().getString(R.string.text_vat_licence_details));
                    vatNumberText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getVatRegNo())));
                    cargoInsuranceDetails.setVisibility(View.GONE);
                    motLicenceDetails.setVisibility(View.GONE);
                    chamberOfCommerceDetails.setVisibility(View.GONE);
                    taxCardDetails.setVisibility(View.VISIBLE);
                    taxCardNumberText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getTaxCardNo())));

                    // Same outcome as the KSA transporter case: the destination row is hidden on
                    // all paths, and base location appears only when local is among the move
                    // types.
                    if (vendorData.getTransporterMovetypeDetails().contains(IntentKeys.MOVE_TYPE_INTERNATIONAL) && vendorData.getTransporterMovetypeDetails().contains(IntentKeys.MOVE_TYPE_LOCAL)) {
                        baseLocationContainer.setVisibility(View.VISIBLE);
                        baseLocationText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getBaseLocation())));
                        destinationContainer.setVisibility(View.GONE);
                    } else {
                        destinationContainer.setVisibility(View.GONE);
                        baseLocationContainer.setVisibility(View.GONE);
                        if (vendorData.getTransporterMovetypeDetails().contains(IntentKeys.MOVE_TYPE_INTERNATIONAL)) {
                            destinationContainer.setVisibility(View.GONE);
                        } else {
                            destinationContainer.setVisibility(View.GONE);
                        }
                        if (vendorData.getTransporterMovetypeDetails().contains(IntentKeys.MOVE_TYPE_LOCAL)) {
                            baseLocationContainer.setVisibility(View.VISIBLE);
                            baseLocationText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getBaseLocation())));
                            destinationContainer.setVisibility(View.GONE);
                        } else {
                            baseLocationContainer.setVisibility(View.GONE);
                            destinationContainer.setVisibility(View.GONE);
                        }
                    }
                }
            } else {

                // Every user who is not a non-driver transporter. Company-only sections are hidden
                // first and each country branch then shows the personal and vehicle sections.
                // vehicleRegLayout is hidden here and shown again by each of the three country
                // branches.
                businessNameText.setVisibility(View.GONE);
                preferredLanesContainer.setVisibility(View.GONE);
                originCountriesLayout.setVisibility(View.GONE);
                countriesContainer.setVisibility(View.GONE);
                tradeLicenceSection.setVisibility(View.GONE);
                tradeLicenceDetails.setVisibility(View.GONE);
                vehicleRegLayout.setVisibility(View.GONE);
                cargoInsuranceDetails.setVisibility(View.GONE);
                motLicenceDetails.setVisibility(View.GONE);
                chamberOfCommerceDetails.setVisibility(View.GONE);
                taxCardDetails.setVisibility(View.GONE);

                // contains is case-sensitive and matches the key anywhere in the stored country.
                // If none of the three keys is found, only the hides above apply and the other
                // sections keep their layout visibility.
                if (sessionHelper.getCountry().contains(IntentKeys.COUNTRY_UAE)) {
                    truckHeadLayout.setVisibility(View.GONE);
                    truckTailLayout.setVisibility(View.GONE);
                    nationalityContainer.setVisibility(View.VISIBLE);
                    nationalityText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getNationality())));
                    languagesContainer.setVisibility(View.VISIBLE);
                    languagesText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getLanguageDetails())));
                    servicesContainer.setVisibility(View.VISIBLE);
                    servicesText.setText(AppUtils.getDisplayValue(vendorData.getTransporterMovetypeDetails().replace(",", ", ")));
                    whatsappContainer.setVisibility(View.VISIBLE);
                    whatsappText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getWhatsappNo())));
                    emirateDetailsLayout.setVisibility(View.VISIBLE);
                    emirateHeaderText.setText(getResources().getString(R.string.text_emirate_details));
                    emirateNumberText.setText(AppUtils.getDisplayValue(vendorData.getEmiratesId()));
                    emirateExpiryText.setText(AppUtils.convertDateFormat(AppUtils.getDisplayValue(String.valueOf(vendorData.getEmiratesIdExpDate())).replace("T", ""), "yyyy-MM-ddhh:mm:ss", "dd-MMM-yyyy"));
                    drivingLicenceLayout.setVisibility(View.VISIBLE);
                    drivingLicenceNumberText.setText(AppUtils.getDisplayValue(vendorData.getLicenseNo()));
                    // Only this driver-licence expiry is wrapped. Elsewhere on the driver path, a
                    // conversion that throws ends the method through the outer catch.
                    try {
                        drivingLicenceExpiryText.setText(AppUtils.convertDateFormat(AppUtils.getDisplayValue(String.valueOf(vendorData.getLicenseExpDate())).replace("T", ""), "yyyy-MM-ddhh:mm:ss", "dd-MMM-yyyy"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    vehicleRegLayout.setVisibility(View.VISIBLE);
                    vehicleRegNumberText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getVehicleRegNo())));
                    vehicleRegExpiryText.setText(AppUtils.convertDateFormat(AppUtils.getDisplayValue(String.valueOf(vendorData.getVehicleRegExpDate())).replace("T", ""), "yyyy-MM-ddhh:mm:ss", "dd-MMM-yyyy"));

                    // Both move types show passport, visa with the issuer name, base location and
                    // the NOC section. Otherwise all four are hidden and rebuilt. International
                    // adds passport and a visa with a dash for origin; its absence shows base
                    // location, which the local check then keeps or hides. Traced: local only ends
                    // with base location and NOC, and neither ends with all four hidden.
                    if (vendorData.getTransporterMovetypeDetails().contains(IntentKeys.MOVE_TYPE_INTERNATIONAL) && vendorData.getTransporterMovetypeDetails().contains(IntentKeys.MOVE_TYPE_LOCAL)) {
                        passportLayout.setVisibility(View.VISIBLE);
                        passportNumberText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getPassportId())));
                        passportExpiryText.setText(AppUtils.convertDateFormat(AppUtils.getDisplayValue(String.valueOf(vendorData.getPassportExpDate())).replace("T", ""), "yyyy-MM-ddhh:mm:ss", "dd-MMM-yyyy"));
                        visaLayout.setVisibility(View.VISIBLE);
                        visaNumberText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getVisaId())));
                        visaOriginText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getVisaIssuersName())));
                        visaExpiryText.setText(AppUtils.convertDateFormat(AppUtils.getDisplayValue(String.valueOf(vendorData.getVisaExpDate())).replace("T", ""), "yyyy-MM-ddhh:mm:ss", "dd-MMM-yyyy"));
                        baseLocationContainer.setVisibility(View.VISIBLE);
                        baseLocationText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getBaseLocation())));
                        destinationContainer.setVisibility(View.GONE);
                        nocTransporterLayout.setVisibility(View.VISIBLE);
                    } else {
                        destinationContainer.setVisibility(View.GONE);
                        passportLayout.setVisibility(View.GONE);
                        visaLayout.setVisibility(View.GONE);
                        baseLocationContainer.setVisibility(View.GONE);
                        nocTransporterLayout.setVisibility(View.GONE);
                        if (vendorData.getTransporterMovetypeDetails().contains(IntentKeys.MOVE_TYPE_INTERNATIONAL)) {
                            passportLayout.setVisibility(View.VISIBLE);
                            passportNumberText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getPassportId())));
                            passportExpiryText.setText(AppUtils.convertDateFormat(AppUtils.getDisplayValue(String.valueOf(vendorData.getPassportExpDate())).replace("T", ""), "yyyy-MM-ddhh:mm:ss", "dd-MMM-yyyy"));
                            visaLayout.setVisibility(View.VISIBLE);
                            visaNumberText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getVisaId())));
                            // On this path the visa origin is a fixed dash instead of the issuer
                            // name used when both move types are present.
                            visaOriginText.setText("-");
                            visaExpiryText.setText(AppUtils.convertDateFormat(AppUtils.getDisplayValue(String.valueOf(vendorData.getVisaExpDate())).replace("T", ""), "yyyy-MM-ddhh:mm:ss", "dd-MMM-yyyy"));
                        } else {
                            destinationContainer.setVisibility(View.GONE);
                            passportLayout.setVisibility(View.GONE);
                            visaLayout.setVisibility(View.GONE);
                            baseLocationContainer.setVisibility(View.VISIBLE);
                            baseLocationText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getBaseLocation())));
                        }
                        if (vendorData.getTransporterMovetypeDetails().contains(IntentKeys.MOVE_TYPE_LOCAL)) {
                            baseLocationContainer.setVisibility(View.VISIBLE);
                            baseLocationText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getBaseLocation())));
                            destinationContainer.setVisibility(View.GONE);
                            nocTransporterLayout.setVisibility(View.VISIBLE);
                        } else {
                            baseLocationContainer.setVisibility(View.GONE);
                            destinationContainer.setVisibility(View.GONE);
                            nocTransporterLayout.setVisibility(View.GONE);
                        }
                    }
                } else if (sessionHelper.getCountry().contains(IntentKeys.COUNTRY_KSA)) {
                    truckHeadLayout.setVisibility(View.GONE);
                    truckTailLayout.setVisibility(View.GONE);
                    nationalityContainer.setVisibility(View.VISIBLE);
                    nationalityText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getNationality())));
                    languagesContainer.setVisibility(View.VISIBLE);
                    languagesText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getLanguageDetails())));
                    servicesContainer.setVisibility(View.VISIBLE);
                    servicesText.setText(AppUtils.getDisplayValue(vendorData.getTransporterMovetypeDetails().replace(",", ", ")));
                    whatsappContainer.setVisibility(View.VISIBLE);
                    whatsappText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getWhatsappNo())));
                    emirateDetailsLayout.setVisibility(View.VISIBLE);
                    emirateHeaderText.setText(getResources().getString(R.string.text_iqama_details));
                    emirateNumberText.setText(AppUtils.getDisplayValue(vendorData.getEmiratesId()));
                    emirateExpiryText.setText(AppUtils.convertDateFormat(AppUtils.getDisplayValue(
                            String.valueOf(vendorData.getEmiratesIdExpDate())).replace("T", ""), "yyyy-MM-ddhh:mm:ss", "dd-MMM-yyyy"));
                    drivingLicenceLayout.setVisibility(View.VISIBLE);
                    drivingLicenceNumberText.setText(AppUtils.getDisplayValue(vendorData.getLicenseNo()));
                    drivingLicenceExpiryText.setText(AppUtils.convertDateFormat(AppUtils.getDisplayValue(String.valueOf(vendorData.getLicenseExpDate())).replace("T", ""), "yyyy-MM-ddhh:mm:ss", "dd-MMM-yyyy"));

                    vehicleRegLayout.setVisibility(View.VISIBLE);
                    vehicleRegNumberText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getVehicleRegNo())));
                    vehicleRegExpiryText.setText(AppUtils.convertDateFormat(AppUtils.getDisplayValue(String.valueOf(vendorData.getVehicleRegExpDate())).replace("T", ""), "yyyy-MM-ddhh:mm:ss", "dd-MMM-yyyy"));

                    if (vendorData.getTransporterMovetypeDetails().contains(IntentKeys.MOVE_TYPE_INTERNATIONAL) && vendorData.getTransporterMovetypeDetails().contains(IntentKeys.MOVE_TYPE_LOCAL)) {
                        passportLayout.setVisibility(View.VISIBLE);
                        passportNumberText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getPassportId())));
                        passportExpiryText.setText(AppUtils.convertDateFormat(AppUtils.getDisplayValue(String.valueOf(vendorData.getPassportExpDate())).replace("T", ""), "yyyy-MM-ddhh:mm:ss", "dd-MMM-yyyy"));
                        visaLayout.setVisibility(View.VISIBLE);
                        visaNumberText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getVisaId())));
                        visaOriginText.setText("-");
                        visaExpiryText.setText(AppUtils.convertDateFormat(AppUtils.getDisplayValue(String.valueOf(vendorData.getVisaExpDate())).replace("T", ""), "yyyy-MM-ddhh:mm:ss", "dd-MMM-yyyy"));
                        baseLocationContainer.setVisibility(View.VISIBLE);
                        baseLocationText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getBaseLocation())));
                        destinationContainer.setVisibility(View.GONE);
                        nocTransporterLayout.setVisibility(View.VISIBLE);
                    } else {
                        destinationContainer.setVisibility(View.GONE);
                        passportLayout.setVisibility(View.GONE);
                        visaLayout.setVisibility(View.GONE);
                        baseLocationContainer.setVisibility(View.GONE);
                        nocTransporterLayout.setVisibility(View.GONE);
                        if (vendorData.getTransporterMovetypeDetails().contains(IntentKeys.MOVE_TYPE_INTERNATIONAL)) {
                            passportLayout.setVisibility(View.VISIBLE);
                            passportNumberText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getPassportId())));
                            passportExpiryText.setText(AppUtils.convertDateFormat(AppUtils.getDisplayValue(String.valueOf(vendorData.getPassportExpDate())).replace("T", ""), "yyyy-MM-ddhh:mm:ss", "dd-MMM-yyyy"));
                            visaLayout.setVisibility(View.VISIBLE);
                            visaNumberText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getVisaId())));
                            visaOriginText.setText("-");
                            visaExpiryText.setText(AppUtils.convertDateFormat(AppUtils.getDisplayValue(String.valueOf(vendorData.getVisaExpDate())).replace("T", ""), "yyyy-MM-ddhh:mm:ss", "dd-MMM-yyyy"));
                        } else {
                            destinationContainer.setVisibility(View.GONE);
                            passportLayout.setVisibility(View.GONE);
                            visaLayout.setVisibility(View.GONE);
                        }
                        if (vendorData.getTransporterMovetypeDetails().contains(IntentKeys.MOVE_TYPE_LOCAL)) {
                            baseLocationContainer.setVisibility(View.VISIBLE);
                            baseLocationText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getBaseLocation())));
                            destinationContainer.setVisibility(View.GONE);
                            nocTransporterLayout.setVisibility(View.VISIBLE);
                        } else {
                            baseLocationContainer.setVisibility(View.GONE);
                            destinationContainer.setVisibility(View.GONE);
                            nocTransporterLayout.setVisibility(View.GONE);
                        }
                    }
                } else if (sessionHelper.getCountry().contains(IntentKeys.COUNTRY_NATIONAL_ID)) {
                    nationalityContainer.setVisibility(View.VISIBLE);
                    nationalityText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getNationality())));
                    languagesContainer.setVisibility(View.VISIBLE);
                    languagesText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getLanguageDetails())));
                    servicesContainer.setVisibility(View.VISIBLE);
                    servicesText.setText(AppUtils.getDisplayValue(vendorData.getTransporterMovetypeDetails().replace(",", ", ")));
                    whatsappContainer.setVisibility(View.VISIBLE);
                    whatsappText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getWhatsappNo())));

                    emirateDetailsLayout.setVisibility(View.VISIBLE);
                    emirateHeaderText.setText(getResources().getString(R.string.text_national_details));
                    emirateNumberText.setText(AppUtils.getDisplayValue(vendorData.getEmiratesId()));
                    emirateExpiryText.setText(AppUtils.convertDateFormat(AppUtils.getDisplayValue(
                            String.valueOf(vendorData.getEmiratesIdExpDate())).replace("T",
                            ""), "yyyy-MM-ddhh:mm:ss", "dd-MMM-yyyy"));

                    drivingLicenceLayout.setVisibility(View.VISIBLE);
                    drivingLicenceNumberText.setText(AppUtils.getDisplayValue(vendorData.getLicenseNo()));
                    drivingLicenceExpiryText.setText(AppUtils.convertDateFormat(AppUtils.getDisplayValue(String.valueOf(vendorData.getLicenseExpDate())).replace("T", ""), "yyyy-MM-ddhh:mm:ss", "dd-MMM-yyyy"));
                    vehicleRegLayout.setVisibility(View.VISIBLE);
                    vehicleRegNumberText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getVehicleRegNo())));
                    vehicleRegExpiryText.setText(AppUtils.convertDateFormat(AppUtils.getDisplayValue(String.valueOf(vendorData.getVehicleRegExpDate())).replace("T", ""), "yyyy-MM-ddhh:mm:ss", "dd-MMM-yyyy"));
                    // Truck head and tail appear only for this country. The UAE and KSA driver
                    // branches hide them, and the transporter branch hides them for all countries.
                    truckHeadLayout.setVisibility(View.VISIBLE);
                    truckHeadNumberText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getVehicleHeadNo())));
                    truckHeadExpiryText.setText(AppUtils.convertDateFormat(AppUtils.getDisplayValue(String.valueOf(vendorData.getVehicleHeadExpDate())).replace("T", ""), "yyyy-MM-ddhh:mm:ss", "dd-MMM-yyyy"));
                    truckTailLayout.setVisibility(View.VISIBLE);
                    truckTailNumberText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getVehicleTailNo())));
                    truckTailExpiryText.setText(AppUtils.convertDateFormat(AppUtils.getDisplayValue(String.valueOf(vendorData.getVehicleTailExpDate())).replace("T", ""), "yyyy-MM-ddhh:mm:ss", "dd-MMM-yyyy"));

                    if (vendorData.getTransporterMovetypeDetails().contains(IntentKeys.MOVE_TYPE_INTERNATIONAL) && vendorData.getTransporterMovetypeDetails().contains(IntentKeys.MOVE_TYPE_LOCAL)) {
                        passportLayout.setVisibility(View.VISIBLE);
                        passportNumberText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getPassportId())));
                        passportExpiryText.setText(AppUtils.convertDateFormat(AppUtils.getDisplayValue(String.valueOf(vendorData.getPassportExpDate())).replace("T", ""), "yyyy-MM-ddhh:mm:ss", "dd-MMM-yyyy"));
                        visaLayout.setVisibility(View.VISIBLE);
                        visaNumberText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getVisaId())));
                        visaOriginText.setText("-");
                        visaExpiryText.setText(AppUtils.convertDateFormat(AppUtils.getDisplayValue(String.valueOf(vendorData.getVisaExpDate())).replace("T", ""), "yyyy-MM-ddhh:mm:ss", "dd-MMM-yyyy"));
                        baseLocationContainer.setVisibility(View.VISIBLE);
                        baseLocationText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getBaseLocation())));
                        destinationContainer.setVisibility(View.GONE);
                    } else {
                        destinationContainer.setVisibility(View.GONE);
                        passportLayout.setVisibility(View.GONE);
                        visaLayout.setVisibility(View.GONE);
                        baseLocationContainer.setVisibility(View.GONE);
                        nocTransporterLayout.setVisibility(View.GONE);
                        if (vendorData.getTransporterMovetypeDetails().contains(IntentKeys.MOVE_TYPE_INTERNATIONAL)) {
                            passportLayout.setVisibility(View.VISIBLE);
                            passportNumberText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getPassportId())));
                            passportExpiryText.setText(AppUtils.convertDateFormat(AppUtils.getDisplayValue(String.valueOf(vendorData.getPassportExpDate())).replace("T", ""), "yyyy-MM-ddhh:mm:ss", "dd-MMM-yyyy"));
                            visaLayout.setVisibility(View.VISIBLE);
                            visaNumberText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getVisaId())));
                            visaOriginText.setText("-");
                            visaExpiryText.setText(AppUtils.convertDateFormat(AppUtils.getDisplayValue(String.valueOf(vendorData.getVisaExpDate())).replace("T", ""), "yyyy-MM-ddhh:mm:ss", "dd-MMM-yyyy"));
                        } else {
                            destinationContainer.setVisibility(View.GONE);
                            passportLayout.setVisibility(View.GONE);
                            visaLayout.setVisibility(View.GONE);
                        }
                        if (vendorData.getTransporterMovetypeDetails().contains(IntentKeys.MOVE_TYPE_LOCAL)) {
                            baseLocationContainer.setVisibility(View.VISIBLE);
                            baseLocationText.setText(AppUtils.getDisplayValue(String.valueOf(vendorData.getBaseLocation())));
                            destinationContainer.setVisibility(View.GONE);
                        } else {
                            baseLocationContainer.setVisibility(View.GONE);
                            destinationContainer.setVisibility(View.GONE);
                        }
                    }
                }
            }

            // Destination
            try {
                if (profileModel.getMessage().getDestination().size() > 0) {
                    String destination = "";
                    for (int i = 0; i < profileModel.getMessage().getDestination().size(); i++) {
                        // The empty-text test marks the first element. If a leading code is empty,
                        // the next code starts the text with no separator in front of it.
                        if (destination.equals("")) {
                            destination = profileModel.getMessage().getDestination().get(i).getSys_code();
                        } else {
                            destination = destination + ", " + profileModel.getMessage().getDestination().get(i).getSys_code();
                        }
                    }
                    destinationText.setText(destination);
                    destinationContainer.setVisibility(View.VISIBLE);
                } else {
                    destinationContainer.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Origin
            try {
                // Same join for the origin codes. The visibility set here overrides the branches
                // above, including the hide on the driver path, so a driver with origin data still
                // sees this row.
                if (profileModel.getMessage().getOrigin().size() > 0) {
                    String destination = "";
                    for (int i = 0; i < profileModel.getMessage().getOrigin().size(); i++) {
                        if (destination.equals("")) {
                            destination = profileModel.getMessage().getOrigin().get(i).getSys_code();
                        } else {
                            destination = destination + ", " + profileModel.getMessage().getOrigin().get(i).getSys_code();
                        }
                    }
                    originCountriesText.setText(destination);
                    originCountriesLayout.setVisibility(View.VISIBLE);
                } else {
                    originCountriesLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Activity Of Trade Licence
            try {
                // Same join for trade-licence activities. A non-empty list shows the activity
                // section even where a branch above hid it, such as for national ID transporters
                // or drivers.
                if (profileModel.getMessage().getActivityOftradeLicence().size() > 0) {
                    String destination = "";
                    for (int i = 0; i < profileModel.getMessage().getActivityOftradeLicence().size(); i++) {
                        if (destination.equals("")) {
                            destination = profileModel.getMessage().getActivityOftradeLicence().get(i).getSys_code();
                        } else {
                            destination = destination + ", "
                                    + profileModel.getMessage().getActivityOftradeLicence().get(i).getSys_code();
                        }
                    }
                    activityOfTradeLicenceText.setText(destination);
                    tradeLicenceSection.setVisibility(View.VISIBLE);
                } else {
                    tradeLicenceSection.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one thumbnail row per document and appends it to the strip for its type. Rows are
     * appended, never replaced, so a second call would duplicate them. A type that matches none of
     * the keys gets a row that is never attached. An exception anywhere stops the loop, leaving
     * later documents unshown.
     */
    private void loadDocumentImages() {
        try {
            for (int i = 0; i < documentList.size(); i++) {
                // Inflating with a null parent means the row's root layout parameters are not
                // applied; the strip gives the row its default parameters when it is added.
                final LayoutInflater inflater =
                        (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View addView = inflater.inflate(R.layout.row_profile_images_list, null);

                LinearLayout imageLayout = (LinearLayout) addView.findViewById(R.id.linear_row_image);
                ImageView previewImage = (ImageView) addView.findViewById(R.id.image_row_pic);
                TextView mDateText = (TextView) addView.findViewById(R.id.text_row_image_date);
                TextView mTimeText = (TextView) addView.findViewById(R.id.text_row_image_time);

                // The date text is expected as yyyy-MM-dd with a literal T before HH:mm:ss. parse
                // reads from the start and ignores any trailing text. The output is a full-month
                // date plus an HH:mm a time; HH is the 24-hour field, so hour 14 and minute 05
                // print 14:05 PM.
                String mDate = documentList.get(i).get("uploaded_date");
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.US);
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMMM yyyy", java.util.Locale.US);
                SimpleDateFormat outputTimeFormat = new SimpleDateFormat("HH:mm a", java.util.Locale.US);

                try {
                    // Empty text, or the literal null that a JSON null yields through getString,
                    // shows dashes instead. A parse failure is caught and leaves both texts at
                    // their layout defaults without affecting the rest of the row.
                    if (!mDate.equalsIgnoreCase("") && !mDate.equals("null")) {
                        Date date = inputFormat.parse(mDate);
                        String outputDateStr = outputFormat.format(date);
                        String outputTimeStr = outputTimeFormat.format(date);
                        mDateText.setText(outputDateStr);
                        mTimeText.setText(outputTimeStr);
                    } else {
                        mTimeText.setText("-");
                        mDateText.setText("-");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The preview depends on the file name, matched by substring. Image extensions
                // load the file at filepath into the thumbnail, a PDF gets a fixed icon, and
                // anything else keeps the row layout's own image.
                String extension = documentList.get(i).get("filename");
                String name = documentList.get(i).get("transaction_id");

                String imagePath = documentList.get(i).get("filepath");
                if (extension.contains(IntentKeys.IMAGE_EXTENSION)
                        || extension.contains(".png")) {
                    String imgname = documentList.get(i).get("filepath");
                    AppUtils.loadImage(documentList.get(i).get("filepath"), previewImage, getApplicationContext());
                } else if (extension.contains(IntentKeys.PDF_EXTENSION)) {
                    previewImage.setImageResource(R.drawable.pdf_new_icon);
                }

                // Each document type, some with an alternate key, maps to exactly one strip.
                // Matching ignores case and the first matching branch wins. Each match hides that
                // strip's no-images label and reveals its scroll view before the row is added.
                if (documentList.get(i).get("type").equalsIgnoreCase(IntentKeys.DOC_TYPE_EMIRATE)
                        || documentList.get(i).get("type").equalsIgnoreCase(IntentKeys.DOC_TYPE_EMIRATE_ALT)) {
                    emirateNoImagesText.setVisibility(View.GONE);
                    emirateScrollView.setVisibility(View.VISIBLE);
                    emirateDetailsContainer.addView(addView);
                } else if (documentList.get(i).get("type").equalsIgnoreCase(IntentKeys.DOC_TYPE_DRIVING_LICENCE)
                        || documentList.get(i).get("type").equalsIgnoreCase(IntentKeys.DOC_TYPE_DRIVING_LICENCE_ALT)) {
                    drivingLicenceNoImagesText.setVisibility(View.GONE);
                    drivingLicenceScrollView.setVisibility(View.VISIBLE);
                    drivingLicenceContainer.addView(addView);
                } else if (documentList.get(i).get("type").equalsIgnoreCase(IntentKeys.DOC_TYPE_PASSPORT)
                        || documentList.get(i).get("type").equalsIgnoreCase(IntentKeys.DOC_TYPE_PASSPORT_ALT)) {
                    passportNoImagesText.setVisibility(View.GONE);
                    passportScrollView.setVisibility(View.VISIBLE);
                    passportContainer.addView(addView);
                } else if (documentList.get(i).get("type").equalsIgnoreCase(IntentKeys.DOC_TYPE_VEHICLE_REGISTRATION)) {
                    vehicleRegNoImagesText.setVisibility(View.GONE);
                    vehicleRegScrollView.setVisibility(View.VISIBLE);
                    vehicleRegContainer.addView(addView);
                } else if (documentList.get(i).get("type").equalsIgnoreCase(IntentKeys.DOC_TYPE_TRUCK_HEAD)) {
                    truckHeadNoImagesText.setVisibility(View.GONE);
                    truckHeadScrollView.setVisibility(View.VISIBLE);
                    truckHeadContainer.addView(addView);
                } else if (documentList.get(i).get("type").equalsIgnoreCase(IntentKeys.DOC_TYPE_TRUCK_TAIL)) {
                    truckTailNoImagesText.setVisibility(View.GONE);
                    truckTailScrollView.setVisibility(View.VISIBLE);
                    truckTailContainer.addView(addView);
                } else if (documentList.get(i).get("type").equalsIgnoreCase(IntentKeys.DOC_TYPE_VISA)
                        || documentList.get(i).get("type").equalsIgnoreCase(IntentKeys.DOC_TYPE_VISA_ALT)) {
                    visaNoImagesText.setVisibility(View.GONE);
                    visaScrollView.setVisibility(View.VISIBLE);
                    visaContainer.addView(addView);
                } else if (documentList.get(i).get("type").equalsIgnoreCase(IntentKeys.DOC_TYPE_NOC_TRANSPORTER)) {
                    nocNoImagesText.setVisibility(View.GONE);
                    nocScrollView.setVisibility(View.VISIBLE);
                    nocTransporterContainer.addView(addView);
                } else if (documentList.get(i).get("type").equalsIgnoreCase(IntentKeys.DOC_TYPE_TRADE_LICENCE)) {
                    tradeLicenceNoImagesText.setVisibility(View.GONE);
                    tradeLicenceScrollView.setVisibility(View.VISIBLE);
                    tradeLicenceContainer.addView(addView);
                } else if (documentList.get(i).get("type").equalsIgnoreCase(IntentKeys.DOC_TYPE_VAT_CERTIFICATE)) {
                    vatNoImagesText.setVisibility(View.GONE);
                    vatScrollView.setVisibility(View.VISIBLE);
                    vatContainer.addView(addView);
                } else if (documentList.get(i).get("type").equalsIgnoreCase(IntentKeys.DOC_TYPE_CARGO_INSURANCE)) {
                    cargoInsuranceNoImagesText.setVisibility(View.GONE);
                    cargoInsuranceScrollView.setVisibility(View.VISIBLE);
                    cargoInsuranceContainer.addView(addView);
                } else if (documentList.get(i).get("type").equalsIgnoreCase(IntentKeys.DOC_TYPE_MOT_LICENCE)) {
                    motLicenceNoImagesText.setVisibility(View.GONE);
                    motLicenceScrollView.setVisibility(View.VISIBLE);
                    motLicenceContainer.addView(addView);
                } else if (documentList.get(i).get("type").equalsIgnoreCase(IntentKeys.DOC_TYPE_CHAMBER_OF_COMMERCE)) {
                    chamberNoImagesText.setVisibility(View.GONE);
                    chamberScrollView.setVisibility(View.VISIBLE);
                    chamberOfCommerceContainer.addView(addView);
                } else if (documentList.get(i).get("type").equalsIgnoreCase(IntentKeys.DOC_TYPE_TAX_CARD)) {
                    taxCardNoImagesText.setVisibility(View.GONE);
                    taxCardScrollView.setVisibility(View.VISIBLE);
                    taxCardContainer.addView(addView);
                }

                // Tapping the row opens the full-screen viewer. imagePath is captured separately
                // on each iteration, so every row opens its own file. An empty path starts the
                // viewer without a url extra.
                imageLayout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), FullViewImageActivity.class);
                        if (!imagePath.equals("")) {
                            intent.putExtra("url", imagePath);
                        }
                        startActivity(intent);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Attaches the back handler. It must run after bindViews, which assigns backButtonLayout;
     * before that the call would hit a null field and only log.
     */
    private void setBackListener() {
        try {
            backButtonLayout.setOnClickListener(backClickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the profile by appending the session's unique id to the profile URL. The call runs
     * through the shared Volley queue, and its listeners run on the main thread, where they update
     * views and call populateProfile.
     */
    private void fetchProfile() {
        try {
            if (!networkChecker.isNetworkAvailable()) {
                //If Network is not available, display Error Message.
                AppUtils.showMessage(this, getResources().getString
                        (R.string.no_internet_connection));
            } else {
                String account_url = ApiUrls.GET_VENDOR_PROFILE
                        + sessionHelper.getUniqueId();

                AppUtils.log("URL:::>>> " + account_url);
                // This dialog cannot be cancelled, so only the response or error listener closes
                // it. fetchDocuments shows a second dialog at the same time, and each request
                // dismisses its own.
                final ProgressDialog progressDialog = new ProgressDialog(this);
                // Showing progress dialog before making http request
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                progressDialog.setIndeterminate(true);
                progressDialog.setCancelable(false);
                progressDialog.show();
                // The layout is set after show because a ProgressDialog builds its own content
                // when first shown, which would replace a layout set earlier. The transparent
                // window background leaves only this custom layout visible.
                progressDialog.setContentView(R.layout.my_progress);

                StringRequest stringRequest =
                        new StringRequest(Request.Method.GET, account_url,
                                new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        //Hide Progress Dialog if Showing
                                        if (progressDialog.isShowing()) {
                                            progressDialog.dismiss();
                                        }
                                        AppUtils.log("Response:::>>> " + response);
                                        try {
                                            // nextValue reads the first JSON value, and toString
                                            // yields JSON text whether the body is an object or a
                                            // string that holds JSON. Both shapes therefore reach
                                            // the JSONObject built next.
                                            String jsonResponse = new JSONTokener(response).nextValue().toString();
                                            AppUtils.log("Response:::>>> " + jsonResponse);
                                            JSONObject jsonObject = new JSONObject(jsonResponse);
                                            // getString also accepts a numeric status, turning 1
                                            // into the text 1. A missing status throws and is only
                                            // logged, leaving both the scroll view and the empty
                                            // state untouched.
                                            String mStatus = jsonObject.getString("status");
                                            AppUtils.log("mStatus:::> " + mStatus);
                                            if (mStatus.equalsIgnoreCase("1")) {

                                                scrollView.setVisibility(View.VISIBLE);
                                                noDataLayout.setVisibility(View.GONE);

                                                JSONObject mObject = jsonObject.getJSONObject("message");

                                                // VendorDetails is read as text and parsed as an
                                                // array, which works whether the server sends an
                                                // array or a string holding one. This Gson fills
                                                // only fields marked with Expose, unlike the plain
                                                // Gson below that reads the whole response into
                                                // profileModel.
                                                MyProfileModel.VendorDetail[] vendorDetailsArray = new GsonBuilder
                                                        ().excludeFieldsWithoutExposeAnnotation().create().fromJson(new JsonParser().
                                                        parse(mObject.getString("VendorDetails")).getAsJsonArray(), MyProfileModel.VendorDetail[].class);

                                                ArrayList<MyProfileModel.VendorDetail>
                                                        vendorDetailsArrayList = new ArrayList<>
                                                        (Arrays.asList(vendorDetailsArray));
                                                // The rows are appended, and populateProfile reads
                                                // index 0. An empty array makes populateProfile stop
                                                // at its very first step.
                                                vendorDetailsList.addAll(vendorDetailsArrayList);

                                                Gson typeGson = new Gson();
                                                profileModel = typeGson.fromJson(jsonResponse, MyProfileModel.class);

                                                // Called only after both vendorDetailsList and
                                                // profileModel are set, because populateProfile
                                                // reads both.
                                                populateProfile();
                                            } else {
                                                // Any status other than 1 swaps the content for the
                                                // empty state, and populateProfile is not called.
                                                scrollView.setVisibility(View.GONE);
                                                noDataLayout.setVisibility(View.VISIBLE);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // A network or HTTP failure only clears the dialog and shows a
                                // message. The views keep their layout defaults, and nothing
                                // retries the request.
                                error.printStackTrace();
                                //Hide Progress Dialog if Showing
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }

                                AppUtils.showMessage(MyProfileActivity.this,
                                        getResources().getString
                                                (R.string.alert_something_went_wrong));
                            }
                        }) {
                    // Content type reported for this request. Volley sends no body with a GET, so
                    // this only labels the request.
                    @Override
                    public String getBodyContentType() {
                        return "application/json; charset=utf-8";
                    }
                };
                // Queued on the shared queue; the call returns at once and the listeners above
                // fire later.
                VolleySingleton.getInstance(this).addToRequestQueue(stringRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the user id in a JSON body, fills documentList from message.Table, then renders the
     * rows through loadDocumentImages. It reads no profile data, so it does not depend on
     * fetchProfile finishing first.
     */
    private void fetchDocuments() {
        try {
            if (!networkChecker.isNetworkAvailable()) {
                //If Network is not available, display Error Message.
                AppUtils.showMessage(this, getResources().getString
                        (R.string.no_internet_connection));
            } else {
                String account_url = ApiUrls.GET_PROFILE_DOCUMENTS;

                AppUtils.log("URL:::>>> " + account_url);
                final ProgressDialog progressDialog = new ProgressDialog(this);
                // Showing progress dialog before making http request
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                progressDialog.setIndeterminate(true);
                progressDialog.setCancelable(false);
                progressDialog.show();
                progressDialog.setContentView(R.layout.my_progress);

                StringRequest stringRequest =
                        new StringRequest(Request.Method.POST, account_url,
                                new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        // The dialog is closed before parsing, for the same reason
                                        // as in fetchProfile: a parse failure must not leave the
                                        // screen blocked.
                                        if (progressDialog.isShowing()) {
                                            progressDialog.dismiss();
                                        }
                                        try {
                                            // Same normalisation as in fetchProfile, so an object
                                            // body and a string-encoded body are both accepted.
                                            String jsonResponse = new JSONTokener(response).nextValue().toString();
                                            JSONObject jsonObject = new JSONObject(jsonResponse);
                                            AppUtils.log("Response:::>>> " + jsonResponse);
                                            String mStatus = jsonObject.getString("status");
                                            AppUtils.log("mStatus:::> " + mStatus);
                                            if (mStatus.equalsIgnoreCase("1")) {

                                                JSONObject mObject = jsonObject.getJSONObject("message");
                                                // Every row must carry all nine keys. getString
                                                // throws on a missing one, which ends the loop,
                                                // skips loadDocumentImages and leaves the rows
                                                // already added unrendered.
                                                JSONArray jsonArray = mObject.getJSONArray("Table");

                                                for (int i = 0; i < jsonArray.length(); i++) {
                                                    HashMap<String, String> map = new HashMap<String, String>();
                                                    map.put("transaction_id", jsonArray.getJSONObject(i).getString("transaction_id"));
                                                    map.put("load_inquiry_no", jsonArray.getJSONObject(i).getString("load_inquiry_no"));
                                                    map.put("filename", jsonArray.getJSONObject(i).getString("filename"));
                                                    map.put("created_by", jsonArray.getJSONObject(i).getString("created_by"));
                                                    map.put("uploaded_date", jsonArray.getJSONObject(i).getString("uploaded_date"));
                                                    map.put("unique_id", jsonArray.getJSONObject(i).getString("unique_id"));
                                                    map.put("type", jsonArray.getJSONObject(i).getString("type"));
                                                    map.put("Name", jsonArray.getJSONObject(i).getString("Name"));
                                                    map.put("filepath", jsonArray.getJSONObject(i).getString("filepath"));
                                                    documentList.add(map);

                                                }

                                                // Rendered once, after the whole table has been
                                                // read, so no thumbnail appears until every row has
                                                // parsed.
                                                loadDocumentImages();
                                            } else {
                                                // On a non-1 status a fixed English message is shown
                                                // instead of a string resource, and no rows are
                                                // rendered.
                                                AppUtils.showMessage(MyProfileActivity.this,
                                                        "Something went wrong, please try again");
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // As with the profile request, a failure only clears the dialog
                                // and shows the generic message.
                                error.printStackTrace();
                                /*
                                If ProgressDialog is Showing, hide it.
                                 */
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }

                                AppUtils.showMessage(MyProfileActivity.this,
                                        getResources().getString
                                                (R.string.alert_something_went_wrong));
                            }
                        }) {
                    @Override
                    public String getBodyContentType() {
                        return "application/json; charset=utf-8";
                    }

                    @Override
                    public byte[] getBody() throws AuthFailureError {
                        try {

                            JSONObject jsonObject = new JSONObject();
                            // Login ids that start with D are sent as they are; all others send
                            // the session's unique id, the same id fetchProfile puts in its URL.
                            if (sessionHelper.getLoginId().startsWith("D")) {
                                jsonObject.put("uniqueid", sessionHelper.getLoginId());
                            } else {
                                jsonObject.put("uniqueid", sessionHelper.getUniqueId());
                            }

                            AppUtils.log("Request:::>>> " + jsonObject.toString());
                            // getBytes uses the platform charset, which is UTF-8 on Android and
                            // matches the declared content type.
                            return jsonObject.toString().getBytes();
                        } catch (JSONException uee) {
                            uee.printStackTrace();
                        }
                        // Reached only if building the JSON fails. It then falls back to Volley's
                        // default body, which is built from getParams.
                        return super.getBody();
                    }
                };

                VolleySingleton.getInstance(this).addToRequestQueue(stringRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up every view field in the inflated activity layout, so it must run after
     * setContentView and after sessionHelper exists. A wrong cast throws and leaves the later
     * fields null, and later calls then fail inside their own catches.
     */
    private void bindViews() {
        try {
            backButtonLayout = (RelativeLayout) findViewById(R.id.relative_my_profile_back);
            noDataLayout = (RelativeLayout) findViewById(R.id.relative_my_profile_no_data);
            scrollView = (ScrollView) findViewById(R.id.scroll_view_my_profile);
            emirateScrollView = (HorizontalScrollView) findViewById
                    (R.id.horizontal_view_my_profile_emirate_details);
            drivingLicenceScrollView = (HorizontalScrollView) findViewById
                    (R.id.horizontal_view_my_profile_driving_licence_details);
            passportScrollView = (HorizontalScrollView) findViewById
                    (R.id.horizontal_view_my_profile_passport_details);
            vehicleRegScrollView = (HorizontalScrollView) findViewById
                    (R.id.horizontal_view_my_profile_vehicle_registration_card_details);
            truckHeadScrollView = (HorizontalScrollView) findViewById
                    (R.id.horizontal_view_my_profile_truck_head_details);
            truckTailScrollView = (HorizontalScrollView) findViewById
                    (R.id.horizontal_view_my_profile_truck_tail_details);
            visaScrollView = (HorizontalScrollView) findViewById
                    (R.id.horizontal_view_my_profile_visa_details);
            nocScrollView = (HorizontalScrollView) findViewById
                    (R.id.horizontal_view_my_profile_noc_transporter_details);
            tradeLicenceScrollView = (HorizontalScrollView) findViewById
                    (R.id.horizontal_view_my_profile_trade_licence_details);
            vatScrollView = (HorizontalScrollView) findViewById
                    (R.id.horizontal_view_my_profile_vat_registration_certificate_details);
            cargoInsuranceScrollView = (HorizontalScrollView) findViewById
                    (R.id.horizontal_view_my_profile_cargo_insurance_details);
            motLicenceScrollView = (HorizontalScrollView) findViewById
                    (R.id.horizontal_view_my_profile_mot_licence_details);
            chamberScrollView = (HorizontalScrollView) findViewById
                    (R.id.horizontal_view_my_profile_chamber_of_commerce_registration_details);
            taxCardScrollView = (HorizontalScrollView) findViewById
                    (R.id.horizontal_view_my_profile_tax_card_details);
            whatsappContainer = (LinearLayout) findViewById(R.id.linear_my_profile_whatsapp_mobile_no);
            nationalityContainer = (LinearLayout) findViewById(R.id.linear_my_profile_nationality);
            languagesContainer = (LinearLayout) findViewById(R.id.linear_my_profile_languages);
            servicesContainer = (LinearLayout) findViewById(R.id.linear_my_profile_services);
            countriesContainer = (LinearLayout) findViewById(R.id.linear_my_profile_countries);
            baseLocationContainer = (LinearLayout) findViewById(R.id.linear_my_profile_base_location);
            preferredLanesContainer = (LinearLayout) findViewById(R.id.linear_my_profile_preferred_lanes);
            destinationContainer = (LinearLayout) findViewById(R.id.llDestination);
            emirateDetailsLayout = (LinearLayout) findViewById(R.id.linear_my_profile_emirates_details);
            drivingLicenceLayout = (LinearLayout) findViewById(R.id.linear_my_profile_driving_licence_details);
            passportLayout = (LinearLayout) findViewById(R.id.linear_my_profile_passport_details);
            vehicleRegLayout = (LinearLayout) findViewById(R.id.linear_my_profile_vehicle_registration_card_details);
            truckHeadLayout = (LinearLayout) findViewById(R.id.linear_my_profile_truck_head_details);
            truckTailLayout = (LinearLayout) findViewById(R.id.linear_my_profile_truck_tail_details);
            visaLayout = (LinearLayout) findViewById(R.id.linear_my_profile_visa_details);
            nocTransporterLayout = (LinearLayout) findViewById(R.id.linear_my_profile_noc_transporter_details);
            originCountriesLayout = (LinearLayout) findViewById(R.id.linear_my_profile_origin_countries_of_companies);
            tradeLicenceSection = (LinearLayout) findViewById(R.id.llActivityOfTradeLicence);
            tradeLicenceDetails = (LinearLayout) findViewById(R.id.linear_my_profile_trade_licence_details);
            vatDetails = (LinearLayout) findViewById(R.id.linear_my_profile_vat_registration_certificate_details);
            cargoInsuranceDetails = (LinearLayout) findViewById(R.id.linear_my_profile_cargo_insurance_details);
            motLicenceDetails = (LinearLayout) findViewById(R.id.linear_my_profile_mot_licence_details);
            chamberOfCommerceDetails = (LinearLayout) findViewById
                    (R.id.linear_my_profile_chamber_of_commerce_registration_details);
            taxCardDetails = (LinearLayout) findViewById(R.id.linear_my_profile_tax_card_details);
            emirateDetailsContainer = (LinearLayout) findViewById(R.id.linear_my_profile_emirate_details_container);
            drivingLicenceContainer = (LinearLayout) findViewById(R.id.linear_my_profile_driving_licence_details_container);
            passportContainer = (LinearLayout) findViewById(R.id.linear_my_profile_passport_details_container);
            vehicleRegContainer = (LinearLayout) findViewById(R.id.linear_my_profile_vehicle_registration_card_details_container);
            truckHeadContainer = (LinearLayout) findViewById(R.id.linear_my_profile_truck_head_details_container);
            truckTailContainer = (LinearLayout) findViewById(R.id.linear_my_profile_truck_tail_details_container);
            visaContainer = (LinearLayout) findViewById(R.id.linear_my_profile_visa_details_container);
            nocTransporterContainer = (LinearLayout) findViewById(R.id.linear_my_profile_noc_transporter_details_container);
            tradeLicenceContainer = (LinearLayout) findViewById(R.id.linear_my_profile_trade_licence_details_container);
            vatContainer = (LinearLayout) findViewById
                    (R.id.linear_my_profile_vat_registration_certificate_details_container);
            cargoInsuranceContainer = (LinearLayout) findViewById
                    (R.id.linear_my_profile_cargo_insurance_details_container);
            motLicenceContainer = (LinearLayout) findViewById(R.id.linear_my_profile_mot_licence_details_container);
            chamberOfCommerceContainer = (LinearLayout) findViewById
                    (R.id.linear_my_profile_chamber_of_commerce_registration_details_container);
            taxCardContainer = (LinearLayout) findViewById(R.id.linear_my_profile_tax_card_details_container);

            vehicleRegPhotosContainer = (LinearLayout) findViewById(R.id.linear_my_profile_vehicle_registration_card_photos);

            nameInitialText = (TextView) findViewById(R.id.text_my_profile_name_initial);
            nameText = (TextView) findViewById(R.id.text_my_profile_name);
            businessNameText = (TextView) findViewById(R.id.text_my_profile_business_name);
            phoneText = (TextView) findViewById(R.id.text_my_profile_phone);
            emailText = (TextView) findViewById(R.id.text_my_profile_email);
            passwordText = (TextView) findViewById(R.id.text_my_profile_password);
            whatsappText = (TextView) findViewById(R.id.text_my_profile_whatsapp_mobile_no);
            nationalityText = (TextView) findViewById(R.id.text_my_profile_nationality);
            languagesText = (TextView) findViewById(R.id.text_my_profile_languages);
            servicesText = (TextView) findViewById(R.id.text_my_profile_services);
            countriesText = (TextView) findViewById(R.id.text_my_profile_countries);
            baseLocationText = (TextView) findViewById(R.id.text_my_profile_base_location);
            preferredLanesText = (TextView) findViewById(R.id.text_my_profile_preferred_lanes);
            originCountriesText = (TextView) findViewById(R.id.text_my_profile_origin_countries_of_companies);
            emirateHeaderText = (TextView) findViewById(R.id.text_my_profile_emirate_details_header);
            emirateNumberText = (TextView) findViewById(R.id.text_my_profile_emirates_number);
            emirateExpiryText = (TextView) findViewById(R.id.text_my_profile_emirates_expiry_date);
            drivingLicenceNumberText = (TextView) findViewById
                    (R.id.text_my_profile_driving_licence_number);
            drivingLicenceExpiryText =
                    (TextView) findViewById(R.id.text_my_profile_driving_licence_expiry_date);
            passportNumberText = (TextView) findViewById(R.id.text_my_profile_passport_number);
            passportExpiryText = (TextView) findViewById(R.id.text_my_profile_passport_expiry_date);
            vehicleRegNumberText = (TextView) findViewById
                    (R.id.text_my_profile_vehicle_registration_card_number);
            vehicleRegExpiryText = (TextView) findViewById
                    (R.id.text_my_profile_vehicle_registration_card_expiry_date);
            truckHeadNumberText = (TextView) findViewById(R.id.text_my_profile_truck_head_number);
            truckHeadExpiryText = (TextView) findViewById
                    (R.id.text_my_profile_truck_head_expiry_date);
            truckTailNumberText = (TextView) findViewById(R.id.text_my_profile_truck_tail_number);
            truckTailExpiryText = (TextView) findViewById
                    (R.id.text_my_profile_truck_tail_expiry_date);
            visaNumberText = (TextView) findViewById(R.id.text_my_profile_visa_number);
            visaOriginText = (TextView) findViewById(R.id.text_my_profile_visa_origin);
            visaExpiryText = (TextView) findViewById(R.id.text_my_profile_visa_expiry_date);
            tradeLicenceHeaderText = (TextView) findViewById
                    (R.id.text_my_profile_trade_licence_details_header);
            tradeLicenceNumberText = (TextView) findViewById(R.id.text_my_profile_trade_licence_number);
            vatHeaderText = (TextView) findViewById
                    (R.id.text_my_profile_vat_registration_certificate_details_header);
            vatNumberText = (TextView) findViewById
                    (R.id.text_my_profile_vat_registration_certificate_number);
            cargoInsuranceNumberText = (TextView) findViewById
                    (R.id.text_my_profile_cargo_insurance_number);
            cargoInsuranceExpiryText = (TextView) findViewById
                    (R.id.text_my_profile_cargo_insurance_expiry_date);
            cargoInsuranceCoverageText = (TextView) findViewById
                    (R.id.text_my_profile_cargo_insurance_coverage_details);
            motLicenceNumberText = (TextView) findViewById(R.id.text_my_profile_mot_licence_number);
            motLicenceExpiryText = (TextView) findViewById
                    (R.id.text_my_profile_mot_licence_expiry_date);
            chamberNumberText = (TextView) findViewById
                    (R.id.text_my_profile_chamber_of_commerce_registration_number);
            taxCardNumberText = (TextView) findViewById(R.id.text_my_profile_tax_card_number);

            emirateNoImagesText = (TextView) findViewById
                    (R.id.text_my_profile_emirate_details_no_images);
            drivingLicenceNoImagesText = (TextView) findViewById
                    (R.id.text_my_profile_driving_licence_details_no_images);
            passportNoImagesText = (TextView) findViewById
                    (R.id.text_my_profile_passport_details_no_images);
            vehicleRegNoImagesText = (TextView) findViewById
                    (R.id.text_my_profile_vehicle_registration_card_details_no_images);
            truckHeadNoImagesText = (TextView) findViewById
                    (R.id.text_my_profile_truck_head_details_no_images);
            truckTailNoImagesText = (TextView) findViewById
                    (R.id.text_my_profile_truck_tail_details_no_images);
            visaNoImagesText = (TextView) findViewById(R.id.text_my_profile_visa_details_no_images);
            nocNoImagesText = (TextView) findViewById
                    (R.id.text_my_profile_noc_transporter_details_no_images);
            tradeLicenceNoImagesText = (TextView) findViewById
                    (R.id.text_my_profile_trade_licence_details_no_images);
            vatNoImagesText = (TextView) findViewById
                    (R.id.text_my_profile_vat_registration_certificate_details_no_images);
            cargoInsuranceNoImagesText = (TextView) findViewById
                    (R.id.text_my_profile_cargo_insurance_details_no_images);
            motLicenceNoImagesText = (TextView) findViewById
                    (R.id.text_my_profile_mot_licence_details_no_images);
            chamberNoImagesText = (TextView) findViewById
                    (R.id.text_my_profile_chamber_of_commerce_registration_details_no_images);
            taxCardNoImagesText = (TextView) findViewById
                    (R.id.text_my_profile_tax_card_details_no_images);

            destinationText = (TextView) findViewById(R.id.tvDestination);
            activityOfTradeLicenceText = (TextView) findViewById(R.id.tvActivityOfTradeLicence);

            // Login ids starting with D hide the vehicle registration photos row but keep its
            // space. The same prefix decides which id fetchDocuments sends.
            if (sessionHelper.getLoginId().startsWith("D")) {
                vehicleRegPhotosContainer.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The order here matters. The layout comes before bindViews, the session helper before
     * bindViews reads it, the lists before the requests whose callbacks append to them, and the
     * back listener and views before either response can arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile);

        networkChecker = new NetworkChecker(MyProfileActivity.this);
        sessionHelper = new SessionManager(MyProfileActivity.this);

        vendorDetailsList = new ArrayList<>();
        documentList = new ArrayList<>();

        // Must precede both fetches, since their callbacks write through the fields this assigns.
        bindViews();
        setBackListener();
        fetchProfile();
        fetchDocuments();
        // Set after the requests are queued. Their callbacks never read it, and onResume, which
        // does read it, runs after onCreate returns.
        analytics = FirebaseAnalytics.getInstance(this);
    }

    /**
     * Logs a screen_view event each time the screen comes to the front, including on return from
     * the full-screen viewer. The event carries the screen-name constant and this class's simple
     * name.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", AppConstants.SCREEN_MY_PROFILE);
        bundle.putString("screen_class", MyProfileActivity.class.getSimpleName());
        analytics.logEvent("screen_view", bundle);
    }
}
