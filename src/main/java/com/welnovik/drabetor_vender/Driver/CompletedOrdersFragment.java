package com.welnovik.drabetor_vender.Driver;

import androidx.fragment.app.Fragment;

/** Smallest version until issue 6 writes this tab of the driver's orders. */
public class CompletedOrdersFragment extends Fragment {
    public static CompletedOrdersFragment newInstance() {
        return new CompletedOrdersFragment();
    }
}
