/*
 * bind fills two text inputs, the document slot and the country and activity checkboxes from the
 * model and the activity's lists. validate writes the inputs and the checked boxes back to the
 * model. It then checks the licence number, the attached document, the activities and the origin
 * countries in that order, toasting the first failure. The public show methods refresh the slot or
 * the lists from the current model and activity data.
 */
package com.welnovik.drabetor_vender.fragments;

import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.RegistrationProcessUAE;
import com.welnovik.drabetor_vender.Utils.AppConstants;
import com.welnovik.drabetor_vender.model.ActivitiesOfTradeLicenseItems;
import com.welnovik.drabetor_vender.model.RegistrationModelToSend;

/** Transporter page 2 (UAE, KSA): trade licence number and document, its activities, the origin countries. */
public class TradeLicenseFragment extends StepFragment {
    public TradeLicenseFragment(RegistrationProcessUAE activity) {
        super(activity, R.layout.fragment_trade_license);
    }

    @Override
    protected void bind() {
        RegistrationModelToSend m = model();
        field(R.id.tl_etLicenseNo, m::getTradLicenseNo, m::setTradLicenseNo);
        field(R.id.tl_etOtherActivity, m::getOtherActivity, m::setOtherActivity);
        document(R.id.tl_tvTradeDoc, AppConstants.DOC_TRADE_LICENSE, 1, true);
        // This shows an already attached document again when the view is recreated; show() leaves
        // the slot untouched while the URI is empty.
        showTradeImage();
        showCountries();
        showActivities();
    }

    public void showTradeImage() {
        show(R.id.tl_tvTradeDoc, model().getTradeURI());
    }

    public void showTradeFile() {
        showTradeImage();
    }

    public void showCountries() {
        choices(R.id.tl_llCountries, ((RegistrationProcessUAE) activity).countries);
    }

    public void showActivities() {
        choices(R.id.tl_llActivities, ((RegistrationProcessUAE) activity).activities);
    }

    public boolean validate() {
        save();
        RegistrationModelToSend m = model();
        m.setOrigin(chosen(R.id.tl_llCountries));
        m.setActivitiesOfTradeLicense(chosen(R.id.tl_llActivities));
        // This is set when any chosen activity has code ACT006, and then the other-activity text
        // must also be filled. For example, ticking ACT006 and leaving the text blank fails the
        // activities check even though a box is ticked.
        boolean other = false;
        for (ActivitiesOfTradeLicenseItems activity : m.getActivitiesOfTradeLicense()) {
            other |= activity.getCode().equals("ACT006");
        }
        return require(R.string.Pleaseenterthetradelicencenumber, m.getTradLicenseNo())
                && require(R.string.Pleaseattachthetradelicence, m.getTradeURI())
                && check(R.string.Pleasechoosetheactivitiesofthetradelicence, !needsActivities() ||
                        !m.getActivitiesOfTradeLicense().isEmpty() && (!other || !m.getOtherActivity().isEmpty()))
                && check(R.string.Pleasechoosetheorigincountries, !m.getOrigin().isEmpty());
    }

    protected boolean needsActivities() {
        return true;
    }
}
