/*
 * Exposes the nine views of the internal vendor search layout, among them the bottom button row
 * and the vendor list, plus one bindable LoadsViewModel variable. A subclass must implement
 * setLiveLoadsVM. getLiveLoadsVM returns whatever that subclass has stored in mLiveLoadsVM, which
 * stays null until it is set. Instances come only from the static inflate or bind factories. These
 * route through ViewDataBinding with R.layout.fragment_internal_vendor_search and use
 * DataBindingUtil's default component unless one is given.
 */
package com.drabetor.fms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetor.fms.R;
import com.drabetor.fms.repository.viewModel.loads.LoadsViewModel;

/**
 * Abstract because what setLiveLoadsVM does with the variable is left to the concrete binding.
 */
public abstract class FragmentInternalVendorSearchBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btCancel;

    @NonNull
    public final AppCompatButton btSubmit;

    @NonNull
    public final AppCompatEditText etSearch;

    @NonNull
    public final AppCompatImageButton ivClose;

    @NonNull
    public final AppCompatImageButton ivSearch;

    @NonNull
    public final LinearLayout llBottomBtn;

    @NonNull
    public final RecyclerView rvVendors;

    @NonNull
    public final AppCompatTextView tvNoData;

    @NonNull
    public final AppCompatTextView tvTitle;

    @Bindable
    protected LoadsViewModel mLiveLoadsVM;

    /**
     * Views arrive already found; the view model is not a parameter and starts as null.
     */
    protected FragmentInternalVendorSearchBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton btCancel, AppCompatButton btSubmit,
            AppCompatEditText etSearch, AppCompatImageButton ivClose, AppCompatImageButton ivSearch,
            LinearLayout llBottomBtn, RecyclerView rvVendors, AppCompatTextView tvNoData,
            AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCancel = btCancel;
        this.btSubmit = btSubmit;
        this.etSearch = etSearch;
        this.ivClose = ivClose;
        this.ivSearch = ivSearch;
        this.llBottomBtn = llBottomBtn;
        this.rvVendors = rvVendors;
        this.tvNoData = tvNoData;
        this.tvTitle = tvTitle;
    }

    /**
     * Null is allowed, and what the binding does with the value is up to the implementing
     * subclass.
     */
    public abstract void setLiveLoadsVM(@Nullable LoadsViewModel liveLoadsVM);

    /**
     * Reads the field directly, so it returns null until setLiveLoadsVM has stored a model.
     */
    @Nullable
    public LoadsViewModel getLiveLoadsVM() {
        return mLiveLoadsVM;
    }

    /**
     * With attachToRoot true the layout is added to root; with false it stays detached while root
     * still supplies layout parameters.
     */
    @NonNull
    public static FragmentInternalVendorSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInternalVendorSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentInternalVendorSearchBinding>inflateInternal(inflater, R.layout.fragment_internal_vendor_search, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInternalVendorSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent at all, so the root view comes back detached.
     */
    @NonNull
    @Deprecated
    public static FragmentInternalVendorSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentInternalVendorSearchBinding>inflateInternal(inflater, R.layout.fragment_internal_vendor_search, null, false, component);
    }

    public static FragmentInternalVendorSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInternalVendorSearchBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentInternalVendorSearchBinding)bind(component, view, R.layout.fragment_internal_vendor_search);
    }
}
