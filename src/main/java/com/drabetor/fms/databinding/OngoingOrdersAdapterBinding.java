/*
 * Exposes the single name TextView of the ongoing-orders layout and declares no bindable
 * variables. Callers create it with a static inflate or bind method, each passing
 * R.layout.ongoing_orders_adapter to ViewDataBinding, and then use name directly.
 */
package com.drabetor.fms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabetor.fms.R;

@SuppressWarnings("unchecked")
public abstract class OngoingOrdersAdapterBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;

    /**
     * name is assigned here and never reassigned.
     */
    protected OngoingOrdersAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
    }

    /**
     * With attachToRoot false, root provides layout parameters only and the caller adds the view.
     */
    @NonNull
    public static OngoingOrdersAdapterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OngoingOrdersAdapterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OngoingOrdersAdapterBinding>inflateInternal(inflater, R.layout.ongoing_orders_adapter, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent; the caller must add the root view to a container.
     */
    @NonNull
    public static OngoingOrdersAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OngoingOrdersAdapterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<OngoingOrdersAdapterBinding>inflateInternal(inflater, R.layout.ongoing_orders_adapter, null, false, component);
    }

    /**
     * Wraps a view already inflated from R.layout.ongoing_orders_adapter instead of inflating a
     * new one.
     */
    @NonNull
    public static OngoingOrdersAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OngoingOrdersAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        return (OngoingOrdersAdapterBinding)bind(component, view, R.layout.ongoing_orders_adapter);
    }
}
