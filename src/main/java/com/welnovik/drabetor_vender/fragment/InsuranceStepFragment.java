/*
 * Fourth page of the owner-driver wizard, with cargo insurance fields, one NOC document slot and a
 * truck-type spinner. Each onResume asks the activity to load truck types. startLoading shows the
 * progress bar, and showTruckTypes hides it and fills the spinner from the activity's truckTypes
 * list. validate copies the chosen type into the model before checking.
 */
package com.welnovik.drabetor_vender.fragment;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.RegistrationProcessSingleDriver;
import com.welnovik.drabetor_vender.Utils.AppConstants;
import com.welnovik.drabetor_vender.fragments.StepFragment;
import com.welnovik.drabetor_vender.model.RegistrationModelToSend;
import com.welnovik.drabetor_vender.model.TruckTypePOJO;

import java.util.List;

/** Owner-driver page 4: cargo insurance, the NOC document and the truck type (loaded when the page shows). */
public class InsuranceStepFragment extends StepFragment {
    public InsuranceStepFragment(RegistrationProcessSingleDriver activity) {
        super(activity, R.layout.fragment_insurance_step);
    }

    @Override
    protected void bind() {
        RegistrationModelToSend m = model();
        field(R.id.doc_etCargoNo, m::getCargoNo, m::setCargoNo);
        field(R.id.doc_etCoverage, m::getCoverageDetails, m::setCoverageDetails);
        field(R.id.doc_etCargoExpiry, m::getCargoExpiry, m::setCargoExpiry);
        // Unlike the other document slots, this one passes true as its last argument.
        document(R.id.in_tvNoc, AppConstants.NOC, 1, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((RegistrationProcessSingleDriver) activity).loadTruckTypes();
    }

    public void startLoading() {
        root.findViewById(R.id.td_pbLoading).setVisibility(View.VISIBLE);
    }

    public void showTruckTypes() {
        root.findViewById(R.id.td_pbLoading).setVisibility(View.GONE);
        List<TruckTypePOJO> types = ((RegistrationProcessSingleDriver) activity).truckTypes;
        Spinner spinner = root.findViewById(R.id.in_spTruckType);
        // ArrayAdapter shows each TruckTypePOJO by its toString.
        spinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, types));
        // Preselects the model's current truck type. The loop doesn't stop at a match, so the last
        // matching entry wins, and a null model type matches nothing.
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).getSizetypecode().equals(model().getTruckType())) {
                spinner.setSelection(i);
            }
        }
    }

    public void showNocImage() {
        show(R.id.in_tvNoc, model().getNocURI());
    }

    public void showNocFile() {
        // A NOC file is shown the same way as a NOC image.
        showNocImage();
    }

    public boolean validate() {
        save();
        RegistrationModelToSend m = model();
        TruckTypePOJO type = (TruckTypePOJO) ((Spinner) root.findViewById(R.id.in_spTruckType)).getSelectedItem();
        // With no selection, such as before the types load, the model keeps its earlier truck
        // type, and the last check judges that value.
        if (type != null) {
            m.setTruckType(type.getSizetypecode());
            m.setSubTruckType(type.getSrNo());
        }
        return require(R.string.Pleaseenterthecargoinsurancedetails, m.getCargoNo(), m.getCargoExpiry())
                && require(R.string.PleaseattachtheNOC, m.getNocURI())
                && require(R.string.Pleasechooseatrucktype, m.getTruckType());
    }
}
