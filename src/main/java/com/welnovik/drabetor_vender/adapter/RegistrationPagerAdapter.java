package com.welnovik.drabetor_vender.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

/** The owner-driver wizard's pages: the same pager adapter as the transporter's. */
public class RegistrationPagerAdapter extends com.welnovik.drabetor_vender.adapters.FragmentPagerAdapter {
    public RegistrationPagerAdapter(FragmentActivity activity, ArrayList<Fragment> fragments) {
        super(activity, fragments);
    }
}
