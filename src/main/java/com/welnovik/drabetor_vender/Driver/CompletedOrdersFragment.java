package com.welnovik.drabetor_vender.Driver;

/** The signed-in vendor's or driver's completed orders ("45"). */
public class CompletedOrdersFragment extends OngoingFragment {
    public static CompletedOrdersFragment newInstance() {
        return new CompletedOrdersFragment();
    }

    /**
     * Only the status code differs; loading, layout and rows come from OngoingFragment.
     */
    @Override
    protected String orderStatus() {
        return "45";
    }
}
