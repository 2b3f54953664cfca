/*
 * Exposes the three views of the live-loads layout: a RecyclerView, a SwipeRefreshLayout and a
 * no-data text view. It declares no bindable variables, so code reaches the views only through
 * these fields after creating the binding with a static inflate or bind method. Each of those
 * methods passes R.layout.liveloads to ViewDataBinding, either inflating a new tree or wrapping an
 * existing one.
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

@SuppressWarnings("unchecked")
public abstract class LiveloadsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvLiveLoads;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshView;

    @NonNull
    public final AppCompatTextView tvNoData;

    /**
     * The views are assigned once here and stay fixed for the binding's lifetime.
     */
    protected LiveloadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvLiveLoads, SwipeRefreshLayout swipeRefreshView,
        AppCompatTextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLiveLoads = rvLiveLoads;
        this.swipeRefreshView = swipeRefreshView;
        this.tvNoData = tvNoData;
    }

    /**
     * Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
     * parameters and the caller adds the view.
     */
    @NonNull
    public static LiveloadsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveloadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LiveloadsBinding>inflateInternal(inflater, R.layout.liveloads, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent; the caller must add the root view to a container.
     */
    @NonNull
    public static LiveloadsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveloadsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LiveloadsBinding>inflateInternal(inflater, R.layout.liveloads, null, false, component);
    }

    /**
     * Returns a binding over a view already inflated from R.layout.liveloads rather than creating
     * a new tree.
     */
    @NonNull
    public static LiveloadsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveloadsBinding bind(@NonNull View view, @Nullable Object component) {
        return (LiveloadsBinding)bind(component, view, R.layout.liveloads);
    }
}
