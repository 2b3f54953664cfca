/*
 * This is the first registration page. When the view is created, six text inputs are filled from
 * the shared model and tied to it. validate then writes their trimmed text back and checks four of
 * them in order (name, company, email, password), stopping at the first empty one with a toast.
 * Nationality and WhatsApp are saved but not required.
 */
package com.welnovik.drabetor_vender.fragments;

import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.Utils.BaseActivity;
import com.welnovik.drabetor_vender.model.RegistrationModelToSend;

/** Registration page 1: name, company, email, password, nationality, WhatsApp number. */
public class BasicInfoFragment extends StepFragment {
    public BasicInfoFragment(BaseActivity activity) {
        super(activity, R.layout.fragment_basic_info);
    }

    @Override
    protected void bind() {
        RegistrationModelToSend m = model();
        field(R.id.bi_etName, m::getFullName, m::setFullName);
        field(R.id.bi_etCompany, m::getBusinessName, m::setBusinessName);
        field(R.id.bi_etEmail, m::getEmail, m::setEmail);
        field(R.id.bi_etPassword, m::getPassword, m::setPassword);
        field(R.id.bi_etNationality, m::getNationality, m::setNationality);
        field(R.id.bi_etWhatsapp, m::getWhatsAppNo, m::setWhatsAppNo);
    }

    public boolean validate() {
        // save() has to run first: until then the model still holds the values shown when the view
        // was bound, not what the user has since typed.
        save();
        RegistrationModelToSend m = model();
        return require(R.string.Pleaseenteryourfullname, m.getFullName())
                && require(R.string.Pleaseenterthecompanyname, m.getBusinessName())
                && require(R.string.Pleaseenteryouremail, m.getEmail())
                && require(R.string.Pleaseenterapassword, m.getPassword());
    }
}
