/*
 * One layout holds every documents section, and three flags choose which of the cargo, KSA and tax
 * sections show and which are checked. Subclasses set the flags in their constructors, before the
 * view is created, so bind and validate both see the final values. bind ties every text input and
 * every document slot regardless of the flags. validate saves them, then checks VAT and ID and
 * each enabled section in turn, toasting the first missing value.
 */
package com.welnovik.drabetor_vender.fragments;

import android.view.View;

import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.RegistrationProcessUAE;
import com.welnovik.drabetor_vender.Utils.AppConstants;
import com.welnovik.drabetor_vender.model.RegistrationModelToSend;

/** Transporter page 3 (UAE): VAT, ID (both sides), cargo insurance. KSA and Egypt pages change the sections. */
public class UaeDocumentsFragment extends StepFragment {
    /**
     * The defaults are the UAE case: cargo insurance on, and the KSA licences and tax card off.
     */
    protected boolean cargo = true, ksa = false, tax = false;

    public UaeDocumentsFragment(RegistrationProcessUAE activity) {
        super(activity, R.layout.fragment_documents);
    }

    @Override
    protected void bind() {
        RegistrationModelToSend m = model();
        // Hiding a section only changes its visibility; its inputs below are still bound and saved
        // into the model.
        root.findViewById(R.id.doc_llCargo).setVisibility(cargo ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.doc_llKsa).setVisibility(ksa ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.doc_llTax).setVisibility(tax ? View.VISIBLE : View.GONE);
        field(R.id.doc_etVatNo, m::getVatNo, m::setVatNo);
        field(R.id.doc_etCargoNo, m::getCargoNo, m::setCargoNo);
        field(R.id.doc_etCoverage, m::getCoverageDetails, m::setCoverageDetails);
        field(R.id.doc_etCargoExpiry, m::getCargoExpiry, m::setCargoExpiry);
        field(R.id.doc_etMotNo, m::getMotNo, m::setMotNo);
        field(R.id.doc_etMotExpiry, m::getMotExpiry, m::setMotExpiry);
        field(R.id.doc_etCocNo, m::getCocNo, m::setCocNo);
        field(R.id.doc_etCocExpiry, m::getCocExpiry, m::setCocExpiry);
        field(R.id.doc_etTaxNo, m::getTaxNo, m::setTaxNo);
        document(R.id.doc_tvVat, AppConstants.DOC_VAT, 1, true);
        // Front and back share one document type, and the front slot passes 2 as the image count
        // while the back slot passes 1.
        document(R.id.doc_tvEmiratesFront, AppConstants.DOC_EMIRATES_ID, 2, false);
        document(R.id.doc_tvEmiratesBack, AppConstants.DOC_EMIRATES_ID, 1, false);
        document(R.id.doc_tvCargo, AppConstants.DOC_CARGO_INSURANCE, 1, true);
        document(R.id.doc_tvMot, AppConstants.DOC_MOT, 1, true);
        document(R.id.doc_tvCoc, AppConstants.DOC_COC, 1, true);
        document(R.id.doc_tvTax, AppConstants.DOC_TAX, 1, true);
    }

    public void showVatImage() {
        show(R.id.doc_tvVat, model().getVatURI());
    }

    public void showVatFile() {
        showVatImage();
    }

    public void showEmiratesFrontImage() {
        show(R.id.doc_tvEmiratesFront, model().getEmiratesFrontURI());
    }

    public void showEmiratesBackImage() {
        show(R.id.doc_tvEmiratesBack, model().getEmiratesBackURI());
    }

    public void showCargoImage() {
        show(R.id.doc_tvCargo, model().getCargoURI());
    }

    public void showCargoFile() {
        showCargoImage();
    }

    public boolean validate() {
        save();
        RegistrationModelToSend m = model();
        // Each optional section is wrapped as (!flag || ...), so a disabled section is skipped
        // entirely. On a KSA page with an empty MOT number, the MOT details message shows and none
        // of the later checks run.
        return require(R.string.PleaseentertheVATregistrationnumber, m.getVatNo())
                && require(R.string.PleaseattachtheVATcertificate, m.getVatURI())
                && require(R.string.PleaseattachbothsidesoftheID, m.getEmiratesFrontURI(), m.getEmiratesBackURI())
                && (!cargo || require(R.string.Pleaseenterthecargoinsurancedetails, m.getCargoNo(), m.getCargoExpiry())
                && require(R.string.Pleaseattachthecargoinsurance, m.getCargoURI()))
                && (!ksa || require(R.string.PleaseentertheMOTlicencedetails, m.getMotNo(), m.getMotExpiry())
                && require(R.string.PleaseattachtheMOTlicence, m.getMotURI())
                && require(R.string.Pleaseenterthechamberofcommercedetails, m.getCocNo(), m.getCocExpiry())
                && require(R.string.Pleaseattachthechamberofcommerceregistration, m.getCocURI()))
                && (!tax || require(R.string.Pleaseenterthetaxcardnumber, m.getTaxNo())
                && require(R.string.Pleaseattachthetaxcard, m.getTaxURI()));
    }
}
