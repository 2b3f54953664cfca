/*
 * Exposes the seven views of the my-fleet layout together with two bindable variables. The views
 * are the add and continue buttons, the search field and its container, the driver list, the
 * empty-state text and the truck number. The variables are an Inquiry held in mData and a
 * DriverListViewModel held in mViewModel. The subclass implements both setters, and the getters
 * only read the fields back, so each returns null until its setter has stored a value. Static
 * inflate and bind overloads create instances through ViewDataBinding with
 * R.layout.fragment_myfleet, filling in DataBindingUtil's default component when none is given.
 */
package com.drabetor.fms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetor.fms.R;
import com.drabetor.fms.repository.model.driverListing.DriverListViewModel;
import com.drabetor.fms.repository.model.loadsModel.Inquiry;

/**
 * Abstract because the two setters have no body here, so a concrete binding is needed to hold and
 * apply the variables.
 */
public abstract class FragmentMyfleetBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnAddFleet;

    @NonNull
    public final AppCompatButton btnContinue;

    @NonNull
    public final AppCompatEditText etSearch;

    @NonNull
    public final RelativeLayout rlSearchView;

    @NonNull
    public final RecyclerView rvAssignDrivers;

    @NonNull
    public final AppCompatTextView tvNoData;

    @NonNull
    public final AppCompatTextView tvTruckNumber;

    @Bindable
    protected Inquiry mData;

    @Bindable
    protected DriverListViewModel mViewModel;

    /**
     * Neither variable is a constructor argument, so both start null.
     */
    protected FragmentMyfleetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnAddFleet, AppCompatButton btnContinue, AppCompatEditText etSearch,
            RelativeLayout rlSearchView, RecyclerView rvAssignDrivers, AppCompatTextView tvNoData,
            AppCompatTextView tvTruckNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddFleet = btnAddFleet;
        this.btnContinue = btnContinue;
        this.etSearch = etSearch;
        this.rlSearchView = rlSearchView;
        this.rvAssignDrivers = rvAssignDrivers;
        this.tvNoData = tvNoData;
        this.tvTruckNumber = tvTruckNumber;
    }

    /**
     * Accepts null; whether the layout refreshes after the value is set is decided by the
     * subclass.
     */
    public abstract void setData(@Nullable Inquiry data);

    @Nullable
    public Inquiry getData() {
        return mData;
    }

    public abstract void setViewModel(@Nullable DriverListViewModel viewModel);

    @Nullable
    public DriverListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is true, the view is already parented to root on return.
     */
    @NonNull
    public static FragmentMyfleetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyfleetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyfleetBinding>inflateInternal(inflater, R.layout.fragment_myfleet, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyfleetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyfleetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentMyfleetBinding>inflateInternal(inflater, R.layout.fragment_myfleet, null, false, component);
    }

    /**
     * The view must have been inflated from fragment_myfleet; the default component is used.
     */
    public static FragmentMyfleetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyfleetBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMyfleetBinding)bind(component, view, R.layout.fragment_myfleet);
    }
}
