/*
 * Exposes the views of the assign-drivers layout as final fields and holds two bindable inputs, a
 * LoadsViewModel and an Inquiry, for a screen to set and read back. Callers get an instance
 * through one of the static inflate or bind methods, all of which end in ViewDataBinding's
 * inflateInternal or bind with R.layout.layout_turkey_internal_assign_drivers. The concrete
 * subclass supplies the two setters and decides what a change redraws. The view fields are fixed
 * at construction, while the two inputs may be replaced at any time.
 */
package com.drabetor.fms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetor.fms.R;
import com.drabetor.fms.repository.model.loadsModel.Inquiry;
import com.drabetor.fms.repository.viewModel.loads.LoadsViewModel;

@SuppressWarnings("unchecked")
public abstract class LayoutTurkeyInternalAssignDriversBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView assignDriverTxt;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnAssignDriver;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;

    @NonNull
    public final RelativeLayout rlToolBar;

    @NonNull
    public final RecyclerView rvAssignDrivers;

    /**
     * Read back through getViewModel; the subclass setter decides whether replacing it schedules a
     * rebind.
     */
    @Bindable
    protected LoadsViewModel mViewModel;

    @Bindable
    protected Inquiry mData;

    /**
     * The five views arrive already looked up and cast by the subclass; _localFieldCount is the
     * number of observable fields tracked, and the subclass passes 0 because it watches none.
     */
    protected LayoutTurkeyInternalAssignDriversBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.appcompat.widget.AppCompatTextView assignDriverTxt,
        androidx.appcompat.widget.AppCompatButton btnAssignDriver,
        androidx.appcompat.widget.AppCompatImageView ivBack, RelativeLayout rlToolBar,
        RecyclerView rvAssignDrivers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assignDriverTxt = assignDriverTxt;
        this.btnAssignDriver = btnAssignDriver;
        this.ivBack = ivBack;
        this.rlToolBar = rlToolBar;
        this.rvAssignDrivers = rvAssignDrivers;
    }

    @Nullable
    public LoadsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass stores the model, sets its dirty bit and schedules a rebind so the header text
     * is refreshed.
     */
    public abstract void setViewModel(@Nullable LoadsViewModel viewModel);

    @Nullable
    public Inquiry getData() {
        return mData;
    }

    /**
     * The subclass only stores this value, and its binding pass does not read it.
     */
    public abstract void setData(@Nullable Inquiry data);

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * parameters and the caller adds the view itself.
     */
    @NonNull
    public static LayoutTurkeyInternalAssignDriversBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The inflate overloads end here or in the root-less form, which hand component unchanged to
     * inflateInternal together with this layout's resource id.
     */
    @NonNull
    @Deprecated
    public static LayoutTurkeyInternalAssignDriversBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutTurkeyInternalAssignDriversBinding>inflateInternal(inflater, R.layout.layout_turkey_internal_assign_drivers, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must add the returned root to a container.
     */
    @NonNull
    public static LayoutTurkeyInternalAssignDriversBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTurkeyInternalAssignDriversBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutTurkeyInternalAssignDriversBinding>inflateInternal(inflater, R.layout.layout_turkey_internal_assign_drivers, null, false, component);
    }

    /**
     * Wraps a view already inflated from layout_turkey_internal_assign_drivers instead of
     * inflating a new tree; the cast assumes the view came from this layout.
     */
    @NonNull
    public static LayoutTurkeyInternalAssignDriversBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTurkeyInternalAssignDriversBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (LayoutTurkeyInternalAssignDriversBinding)bind(component, view, R.layout.layout_turkey_internal_assign_drivers);
    }
}
