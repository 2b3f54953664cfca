/*
 * Binds layout_internal_assign_drivers to typed references for a text view, a button, a back
 * image, a toolbar row and a RecyclerView. It carries two bindable variables, an Inquiry and a
 * LoadsViewModel, with concrete getters and abstract setters; the subclass implementing the
 * setters decides what the layout reads from them. The static factories inflate or bind the layout
 * resource and return this abstract type.
 */
package com.drabetor.fms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetor.fms.R;
import com.drabetor.fms.repository.model.loadsModel.Inquiry;
import com.drabetor.fms.repository.viewModel.loads.LoadsViewModel;

public abstract class LayoutInternalAssignDriversBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView assignDriverTxt;

  @NonNull
  public final AppCompatButton btnAssignDriver;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final RecyclerView rvAssignDrivers;

  /**
   * Changed only through the subclass's setData; getData returns it as it is, so it may be null.
   */
  @Bindable
  protected Inquiry mData;

  /**
   * Changed only through setViewModel; getViewModel returns the stored reference directly, which
   * may be null.
   */
  @Bindable
  protected LoadsViewModel mViewModel;

  /**
   * The five views are stored in final fields in this order, and the subclass must pass them in
   * the same order.
   */
  protected LayoutInternalAssignDriversBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView assignDriverTxt, AppCompatButton btnAssignDriver,
      AppCompatImageView ivBack, RelativeLayout rlToolBar, RecyclerView rvAssignDrivers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assignDriverTxt = assignDriverTxt;
    this.btnAssignDriver = btnAssignDriver;
    this.ivBack = ivBack;
    this.rlToolBar = rlToolBar;
    this.rvAssignDrivers = rvAssignDrivers;
  }

  /**
   * Abstract, so how a new Inquiry reaches the views, and whether mData is updated, depends on the
   * implementation.
   */
  public abstract void setData(@Nullable Inquiry data);

  @Nullable
  public Inquiry getData() {
    return mData;
  }

  public abstract void setViewModel(@Nullable LoadsViewModel viewModel);

  @Nullable
  public LoadsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component; root and attachToRoot pass through to inflateInternal
   * unchanged.
   */
  @NonNull
  public static LayoutInternalAssignDriversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInternalAssignDriversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInternalAssignDriversBinding>inflateInternal(inflater, R.layout.layout_internal_assign_drivers, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInternalAssignDriversBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the layout's root view comes back detached.
   */
  @Deprecated
  @NonNull
  public static LayoutInternalAssignDriversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInternalAssignDriversBinding>inflateInternal(inflater, R.layout.layout_internal_assign_drivers, null, false, component);
  }

  public static LayoutInternalAssignDriversBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view belongs to R.layout.layout_internal_assign_drivers; the
   * single-argument bind routes here with the default component.
   */
  @Deprecated
  public static LayoutInternalAssignDriversBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutInternalAssignDriversBinding)bind(component, view, R.layout.layout_internal_assign_drivers);
  }
}
