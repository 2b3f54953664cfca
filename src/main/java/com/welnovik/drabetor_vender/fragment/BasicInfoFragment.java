package com.welnovik.drabetor_vender.fragment;

import com.welnovik.drabetor_vender.RegistrationProcessSingleDriver;

/** Owner-driver page 1 (identity): the transporter wizard's basic info page. */
public class BasicInfoFragment extends com.welnovik.drabetor_vender.fragments.BasicInfoFragment {
    public BasicInfoFragment(RegistrationProcessSingleDriver activity) {
        super(activity);
    }
}
