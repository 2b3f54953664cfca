package com.welnovik.drabetor_vender.fragment;

import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.RegistrationProcessSingleDriver;

/** Owner-driver page 2 (Egypt): the driver page with a truck head and tail instead of a one-piece truck. */
public class EgpStepFragment extends DriverStepFragment {
    public EgpStepFragment(RegistrationProcessSingleDriver activity) {
        super(activity);
        onePiece = false;
    }

    public void showTruckHeadFront() {
        show(R.id.ds_tvHeadFront, model().getTruckHeadFrontURI());
    }

    public void showTruckHeadBack() {
        show(R.id.ds_tvHeadBack, model().getTruckHeadBackURI());
    }

    public void showTruckTailFront() {
        show(R.id.ds_tvTailFront, model().getTruckTailFrontURI());
    }

    public void showTruckTailBack() {
        show(R.id.ds_tvTailBack, model().getTruckTailBackURI());
    }
}
