/*
 * Third page of the owner-driver wizard, built on the shared step fragment. bind links the
 * passport and visa fields to the registration model, sets up three document slots and lists the
 * activity's destination countries. The activity calls the show methods to put an attached file's
 * URI in its slot. validate copies the page into the model and checks it group by group.
 */
package com.welnovik.drabetor_vender.fragment;

import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.RegistrationProcessSingleDriver;
import com.welnovik.drabetor_vender.Utils.AppConstants;
import com.welnovik.drabetor_vender.fragments.StepFragment;
import com.welnovik.drabetor_vender.model.RegistrationModelToSend;

/** Owner-driver page 3: passport (both sides), visa, the service type and the destination countries. */
public class DocumentsStepFragment extends StepFragment {
    /**
     * These two service codes are passed to service() and compared in validate; a GL service needs
     * no destination countries.
     */
    public String serviceGL = "GL";
    public String serviceCB = "CB";

    public DocumentsStepFragment(RegistrationProcessSingleDriver activity) {
        super(activity, R.layout.fragment_documents_step);
    }

    @Override
    protected void bind() {
        RegistrationModelToSend m = model();
        field(R.id.dc_etPassportNo, m::getPassportNO, m::setPassportNO);
        field(R.id.dc_etPassportExpiry, m::getPassportExpiry, m::setPassportExpiry);
        field(R.id.dc_etVisaNo, m::getVisaNo, m::setVisaNo);
        field(R.id.dc_etVisaExpiry, m::getVisaExpiry, m::setVisaExpiry);
        field(R.id.dc_etVisaIssuer, m::getVisaIssuerName, m::setVisaIssuerName);
        // The two passport slots share one document type and differ only in the number passed, 2
        // for the front and 1 for the back.
        document(R.id.dc_tvPassportFront, AppConstants.PASSPORT, 2, false);
        document(R.id.dc_tvPassportBack, AppConstants.PASSPORT, 1, false);
        document(R.id.dc_tvVisa, AppConstants.VISA, 1, false);
        showDestinations();
    }

    public void showPassportFront() {
        show(R.id.dc_tvPassportFront, model().getPassportFrontURI());
    }

    public void showPassportBack() {
        show(R.id.dc_tvPassportBack, model().getPassportBackURI());
    }

    public void showVisa() {
        show(R.id.dc_tvVisa, model().getVisaURI());
    }

    public void showDestinations() {
        choices(R.id.st_llCountries, ((RegistrationProcessSingleDriver) activity).destinationCountries);
    }

    public boolean validate() {
        save();
        RegistrationModelToSend m = model();
        m.setService(service(serviceGL, serviceCB));
        m.setArrDestination(chosen(R.id.st_llCountries));
        // The && chain stops at the first check that returns false, so the service-code comparison
        // runs only after the service check has passed. Example: GL with no countries passes,
        // while CB with an empty list fails the last check.
        return require(R.string.Pleaseenterthepassportdetails, m.getPassportNO(), m.getPassportExpiry())
                && require(R.string.Pleaseattachbothsidesofthepassport, m.getPassportFrontURI(), m.getPassportBackURI())
                && require(R.string.Pleaseenterthevisadetails, m.getVisaNo(), m.getVisaExpiry(), m.getVisaIssuerName())
                && require(R.string.Pleaseattachthevisa, m.getVisaURI())
                && require(R.string.Pleasechooseaservicetype, m.getService())
                && check(R.string.Pleasechoosethedestinationcountries, m.getService().equals(serviceGL) || !m.getArrDestination().isEmpty());
    }
}
