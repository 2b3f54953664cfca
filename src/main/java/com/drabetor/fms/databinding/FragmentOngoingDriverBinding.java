/*
 * Holds the three views of the ongoing driver layout: a swipe-to-refresh container, an orders list
 * and an empty-state text view. The constructor stores views a subclass has found. The static
 * inflate and bind overloads obtain instances through ViewDataBinding using
 * R.layout.fragment_ongoing_driver and, unless one is passed, DataBindingUtil's default component.
 */
package com.drabetor.fms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drabetor.fms.R;

public abstract class FragmentOngoingDriverBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvOrders;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshView;

    @NonNull
    public final AppCompatTextView tvNoData;

    /**
     * Parameter order is list, refresh layout, then text; FragmentOngoingDriverBindingImpl feeds
     * slots 2, 1 and 3 in that order.
     */
    protected FragmentOngoingDriverBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView rvOrders, SwipeRefreshLayout swipeRefreshView,
            AppCompatTextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvOrders = rvOrders;
        this.swipeRefreshView = swipeRefreshView;
        this.tvNoData = tvNoData;
    }

    /**
     * attachToRoot decides whether the view is added to root; a non-null root also supplies layout
     * parameters either way.
     */
    @NonNull
    public static FragmentOngoingDriverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOngoingDriverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOngoingDriverBinding>inflateInternal(inflater, R.layout.fragment_ongoing_driver, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOngoingDriverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and returns the view detached.
     */
    @NonNull
    @Deprecated
    public static FragmentOngoingDriverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentOngoingDriverBinding>inflateInternal(inflater, R.layout.fragment_ongoing_driver, null, false, component);
    }

    public static FragmentOngoingDriverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the superclass result; the layout id ties the view to fragment_ongoing_driver.
     */
    @Deprecated
    public static FragmentOngoingDriverBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentOngoingDriverBinding)bind(component, view, R.layout.fragment_ongoing_driver);
    }
}
