/*
 * This page collects truck counts. onResume asks the activity to load truck types every time the
 * page shows. showLoading reveals the progress bar, and showTruckTypes hides it and builds a name
 * label plus a numeric input for each type in the activity's truckTypes. validate reads the inputs
 * back, turns each positive count into a truck entry in the model, shows the total and requires it
 * to be above zero.
 */
package com.welnovik.drabetor_vender.fragments;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.RegistrationProcessUAE;
import com.welnovik.drabetor_vender.model.TruckAddedModel;
import com.welnovik.drabetor_vender.model.TruckSubTypeItems;
import com.welnovik.drabetor_vender.model.TruckTypePOJO;

import java.util.ArrayList;

/** Transporter page 5: the truck types of the chosen service (loaded when the page shows), with a count each. */
public class TruckDetailsFragment extends StepFragment {
    public TextView tvTotalTrucks;

    public TruckDetailsFragment(RegistrationProcessUAE activity) {
        super(activity, R.layout.fragment_truck_details);
    }

    @Override
    protected void bind() {
        tvTotalTrucks = root.findViewById(R.id.td_tvTotalTrucks);
    }

    /**
     * The load is requested on every resume, not once in bind. Any later showTruckTypes call
     * rebuilds the list and discards counts already typed.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((RegistrationProcessUAE) activity).loadTruckTypes();
    }

    public void showLoading() {
        root.findViewById(R.id.td_pbLoading).setVisibility(View.VISIBLE);
    }

    public void showTruckTypes() {
        root.findViewById(R.id.td_pbLoading).setVisibility(View.GONE);
        LinearLayout list = root.findViewById(R.id.td_llTypes);
        // Each type adds two children, label then input, so the inputs sit at odd indexes;
        // validate's loop depends on exactly this order.
        list.removeAllViews();
        for (TruckTypePOJO type : ((RegistrationProcessUAE) activity).truckTypes) {
            TextView name = new TextView(getContext());
            name.setText(type.getTruckBodyDesc());
            EditText count = new EditText(getContext());
            count.setInputType(InputType.TYPE_CLASS_NUMBER);
            count.setTag(type);
            list.addView(name);
            list.addView(count);
        }
    }

    public boolean validate() {
        ArrayList<TruckAddedModel> trucks = new ArrayList<>();
        int total = 0;
        LinearLayout list = root.findViewById(R.id.td_llTypes);
        // The loop starts at 1 and steps by 2 to visit only the count inputs. For example, with
        // three types the children are 0 to 5 and the inputs are 1, 3 and 5.
        for (int i = 1; i < list.getChildCount(); i += 2) {
            String count = ((EditText) list.getChildAt(i)).getText().toString().trim();
            if (!count.isEmpty() && Integer.parseInt(count) > 0) {
                TruckTypePOJO type = (TruckTypePOJO) list.getChildAt(i).getTag();
                TruckSubTypeItems subType = new TruckSubTypeItems();
                subType.setDescId(type.getSrNo());
                TruckAddedModel truck = new TruckAddedModel();
                truck.setTruckTypeItems(type);
                truck.setTruckSubTypeItems(subType);
                // The quantity is stored as the trimmed text, while the total adds its parsed
                // value. For example, counts "2", "" and "3" give two trucks and a total of 5.
                truck.setQTY(count);
                trucks.add(truck);
                total += Integer.parseInt(count);
            }
        }
        model().setArrTruckAdded(trucks);
        tvTotalTrucks.setText("Total Trucks : " + total);
        return check(R.string.Pleaseaddatleastonetruck, total > 0);
    }
}
