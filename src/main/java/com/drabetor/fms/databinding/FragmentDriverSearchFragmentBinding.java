/*
 * Gives typed access to the eight views of the driver search layout: cancel and submit buttons,
 * the search field, the close and search icon buttons, the result list, the empty-state text and
 * the title. Static factories either inflate that layout or bind a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_driver_search_fragment, and every bind overload ends in the superclass bind
 * with the same layout id. The concrete subclass that comes back is therefore supplied by the data
 * binding library, not by this class. Each view field is assigned once in the constructor.
 */
package com.drabetor.fms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetor.fms.R;

/**
 * Abstract, so callers get instances only from inflate or bind, and a subclass supplies the
 * binding logic.
 */
public abstract class FragmentDriverSearchFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnCancelDriver;

    @NonNull
    public final AppCompatButton btnSubmitDriver;

    @NonNull
    public final AppCompatEditText etSearchDriver;

    @NonNull
    public final AppCompatImageButton ivBtnCloseDriver;

    @NonNull
    public final RecyclerView rvSearchDriver;

    @NonNull
    public final AppCompatImageButton searchDriverIcon;

    @NonNull
    public final AppCompatTextView tvNoData;

    @NonNull
    public final AppCompatTextView tvSelectDriverTitle;

    /**
     * Takes views a subclass has already found and stores each in its final field;
     * _localFieldCount is passed unchanged to ViewDataBinding.
     */
    protected FragmentDriverSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnCancelDriver, AppCompatButton btnSubmitDriver, AppCompatEditText etSearchDriver,
            AppCompatImageButton ivBtnCloseDriver, RecyclerView rvSearchDriver,
            AppCompatImageButton searchDriverIcon, AppCompatTextView tvNoData,
            AppCompatTextView tvSelectDriverTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancelDriver = btnCancelDriver;
        this.btnSubmitDriver = btnSubmitDriver;
        this.etSearchDriver = etSearchDriver;
        this.ivBtnCloseDriver = ivBtnCloseDriver;
        this.rvSearchDriver = rvSearchDriver;
        this.searchDriverIcon = searchDriverIcon;
        this.tvNoData = tvNoData;
        this.tvSelectDriverTitle = tvSelectDriverTitle;
    }

    /**
     * Uses DataBindingUtil's default component. With attachToRoot true the inflated layout is
     * added to root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentDriverSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDriverSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDriverSearchFragmentBinding>inflateInternal(inflater, R.layout.fragment_driver_search_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the layout's root parameters are not resolved against any
     * container and the view comes back detached for the caller to add.
     */
    @NonNull
    public static FragmentDriverSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDriverSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentDriverSearchFragmentBinding>inflateInternal(inflater, R.layout.fragment_driver_search_fragment, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_driver_search_fragment, using the default
     * component.
     */
    public static FragmentDriverSearchFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDriverSearchFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentDriverSearchFragmentBinding)bind(component, view, R.layout.fragment_driver_search_fragment);
    }
}
