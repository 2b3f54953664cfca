/*
 * This page binds no text fields. bind fills the destination checkboxes from the activity's list.
 * validate reads the radio group and the checked boxes straight into the model, then requires a
 * service and, unless it is local only, at least one destination.
 */
package com.welnovik.drabetor_vender.fragments;

import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.RegistrationProcessUAE;
import com.welnovik.drabetor_vender.model.RegistrationModelToSend;

/** Transporter page 4: local (GL), cross border (CB) or both, and the destination countries. */
public class ServiceTypeFragment extends StepFragment {
    public String serviceGl = "GL";
    public String serviceCb = "CB";

    public ServiceTypeFragment(RegistrationProcessUAE activity) {
        super(activity, R.layout.fragment_service_type);
    }

    @Override
    protected void bind() {
        showDestinationCountries();
    }

    public void showDestinationCountries() {
        choices(R.id.st_llCountries, ((RegistrationProcessUAE) activity).destinationCountries);
    }

    public boolean validate() {
        RegistrationModelToSend m = model();
        // service() returns "CB,GL" for both, so only a pure "GL" choice skips the destination
        // check. With nothing checked it returns "", which fails the first require.
        m.setService(service(serviceGl, serviceCb));
        m.setArrDestination(chosen(R.id.st_llCountries));
        return require(R.string.Pleasechooseaservicetype, m.getService())
                && check(R.string.Pleasechoosethedestinationcountries, m.getService().equals(serviceGl) || !m.getArrDestination().isEmpty());
    }
}
