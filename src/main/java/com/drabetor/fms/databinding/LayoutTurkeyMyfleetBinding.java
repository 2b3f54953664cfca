/*
 * Exposes the views of the my-fleet layout (a back icon, a main LinearLayout and four text views)
 * and three bindable inputs: a click listener, a DriverListViewModel and an Inquiry. Instances
 * come from the static inflate and bind methods, which pass R.layout.layout_turkey_myfleet to
 * ViewDataBinding's inflateInternal or bind. Subclasses must implement the three setters, while
 * the getters just return the stored fields. The view fields are assigned once in the constructor
 * and never change.
 */
package com.drabetor.fms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabetor.fms.R;
import com.drabetor.fms.repository.model.driverListing.DriverListViewModel;
import com.drabetor.fms.repository.model.loadsModel.Inquiry;

@SuppressWarnings("unchecked")
public abstract class LayoutTurkeyMyfleetBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;

    @NonNull
    public final LinearLayout llMainView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAssignment;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvComingSoon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMyFleet;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvToolbar;

    /**
     * Returned by getListener; how it reaches the views is left to the implementing setter.
     */
    @Bindable
    protected View.OnClickListener mListener;

    @Bindable
    protected DriverListViewModel mViewModel;

    @Bindable
    protected Inquiry mData;

    /**
     * Takes the views in the order declared here; because four of them share one type, passing
     * them in another order would compile but wire the wrong text views.
     */
    protected LayoutTurkeyMyfleetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView ivBack, LinearLayout llMainView,
        androidx.appcompat.widget.AppCompatTextView tvAssignment,
        androidx.appcompat.widget.AppCompatTextView tvComingSoon,
        androidx.appcompat.widget.AppCompatTextView tvMyFleet,
        androidx.appcompat.widget.AppCompatTextView tvToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llMainView = llMainView;
        this.tvAssignment = tvAssignment;
        this.tvComingSoon = tvComingSoon;
        this.tvMyFleet = tvMyFleet;
        this.tvToolbar = tvToolbar;
    }

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * Abstract, so each implementation decides whether replacing the listener schedules a rebind.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public DriverListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract, like the other setters; the stored model is what getViewModel returns.
     */
    public abstract void setViewModel(@Nullable DriverListViewModel viewModel);

    @Nullable
    public Inquiry getData() {
        return mData;
    }

    public abstract void setData(@Nullable Inquiry data);

    /**
     * Binds with the default component; when attachToRoot is false the new view is returned
     * unattached and root only supplies layout parameters.
     */
    @NonNull
    public static LayoutTurkeyMyfleetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The other inflate overloads lead here or to the root-less form, adding only this layout's
     * resource id.
     */
    @NonNull
    @Deprecated
    public static LayoutTurkeyMyfleetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutTurkeyMyfleetBinding>inflateInternal(inflater, R.layout.layout_turkey_myfleet, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must add getRoot to a container itself.
     */
    @NonNull
    public static LayoutTurkeyMyfleetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTurkeyMyfleetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutTurkeyMyfleetBinding>inflateInternal(inflater, R.layout.layout_turkey_myfleet, null, false, component);
    }

    /**
     * For a view already inflated from this layout; the result is cast to this type, so the view
     * must come from layout_turkey_myfleet.
     */
    @NonNull
    public static LayoutTurkeyMyfleetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTurkeyMyfleetBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutTurkeyMyfleetBinding)bind(component, view, R.layout.layout_turkey_myfleet);
    }
}
