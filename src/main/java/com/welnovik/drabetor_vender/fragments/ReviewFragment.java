package com.welnovik.drabetor_vender.fragments;

import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.RegistrationProcessUAE;

/** Transporter last page: the registration is submitted for review. */
public class ReviewFragment extends StepFragment {
    public ReviewFragment(RegistrationProcessUAE activity) {
        super(activity, R.layout.fragment_review);
    }

    /**
     * Left empty: this page has no fields to bind.
     */
    @Override
    protected void bind() {
    }
}
