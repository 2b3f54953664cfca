package com.welnovik.drabetor_vender.fragment;

import com.welnovik.drabetor_vender.R;

/** The load board's submissions tab: the inquiries the vendor has bid on. */
public class TabTwoFragment extends TabOneFragment {
    public static TabTwoFragment newInstance() {
        return new TabTwoFragment();
    }

    /**
     * Only the request type and the title differ; loading, rows and clicks come from
     * TabOneFragment.
     */
    @Override
    protected String listType() {
        return "S";
    }

    @Override
    protected int tabTitle() {
        return R.string.tab_submissions;
    }
}
