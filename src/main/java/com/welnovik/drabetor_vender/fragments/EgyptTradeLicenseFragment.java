/*
 * This Egypt variant reuses the trade licence page. It hides the activities section after the
 * parent has bound everything, and returns false from needsActivities so the parent's validate
 * skips the activities check.
 */
package com.welnovik.drabetor_vender.fragments;

import android.view.View;

import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.RegistrationProcessUAE;

/** Transporter page 2 (Egypt): the trade licence page without its activities. */
public class EgyptTradeLicenseFragment extends TradeLicenseFragment {
    public EgyptTradeLicenseFragment(RegistrationProcessUAE activity) {
        super(activity);
    }

    @Override
    protected void bind() {
        super.bind();
        root.findViewById(R.id.tl_llActivitySection).setVisibility(View.GONE);
    }

    @Override
    protected boolean needsActivities() {
        return false;
    }
}
