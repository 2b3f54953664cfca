/*
 * Exposes the loads screen's views: an included view, a TabLayout and a ViewPager. It has no
 * bindable variables, so callers create it with a static inflate or bind method and then work with
 * the three fields directly. Every factory method passes R.layout.loads_fragment to
 * ViewDataBinding, either inflating a new tree or wrapping an existing root.
 */
package com.drabetor.fms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.drabetor.fms.R;

@SuppressWarnings("unchecked")
public abstract class LoadsFragmentBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so this field gives no binding object for the included layout.
     */
    @NonNull
    public final View include;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The three views are fixed here; the subclass supplies them already cast from its bindings
     * array.
     */
    protected LoadsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View include, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view.
     */
    @NonNull
    public static LoadsFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoadsFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoadsFragmentBinding>inflateInternal(inflater, R.layout.loads_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, leaving the caller to attach getRoot to a container.
     */
    @NonNull
    public static LoadsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoadsFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LoadsFragmentBinding>inflateInternal(inflater, R.layout.loads_fragment, null, false, component);
    }

    /**
     * Builds a binding over an existing view inflated from R.layout.loads_fragment.
     */
    @NonNull
    public static LoadsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoadsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoadsFragmentBinding)bind(component, view, R.layout.loads_fragment);
    }
}
