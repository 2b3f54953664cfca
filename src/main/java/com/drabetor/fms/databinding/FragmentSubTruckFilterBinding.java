/*
 * Typed handle on the fragment_sub_truck_filter layout: a header with a title and close button, a
 * RecyclerView named rvDestSubTruck, and a footer with cancel and submit buttons. Instances come
 * only from the static inflate and bind factories. These route the layout resource through
 * ViewDataBinding, which creates the concrete subclass that locates the views and passes them to
 * the protected constructor. No variables are declared, so the binding holds only final view
 * references.
 */
package com.drabetor.fms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetor.fms.R;

public abstract class FragmentSubTruckFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancelSubTruckTypeFilter;

  @NonNull
  public final AppCompatButton btnSubmitSubTruckTypeFilter;

  @NonNull
  public final AppCompatImageButton ivBtnCloseSubTruckType;

  @NonNull
  public final LinearLayout llBtnSubTruckTypeFooter;

  @NonNull
  public final LinearLayout llSubTruckTypeHeader;

  @NonNull
  public final RecyclerView rvDestSubTruck;

  @NonNull
  public final AppCompatTextView tvSelectSubTruckTypeTitle;

  /**
   * Keeps the views supplied by the subclass. _localFieldCount is forwarded to ViewDataBinding as
   * the number of observable fields to track, and zero means none.
   */
  protected FragmentSubTruckFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancelSubTruckTypeFilter,
      AppCompatButton btnSubmitSubTruckTypeFilter, AppCompatImageButton ivBtnCloseSubTruckType,
      LinearLayout llBtnSubTruckTypeFooter, LinearLayout llSubTruckTypeHeader,
      RecyclerView rvDestSubTruck, AppCompatTextView tvSelectSubTruckTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelSubTruckTypeFilter = btnCancelSubTruckTypeFilter;
    this.btnSubmitSubTruckTypeFilter = btnSubmitSubTruckTypeFilter;
    this.ivBtnCloseSubTruckType = ivBtnCloseSubTruckType;
    this.llBtnSubTruckTypeFooter = llBtnSubTruckTypeFooter;
    this.llSubTruckTypeHeader = llSubTruckTypeHeader;
    this.rvDestSubTruck = rvDestSubTruck;
    this.tvSelectSubTruckTypeTitle = tvSelectSubTruckTypeTitle;
  }

  @NonNull
  public static FragmentSubTruckFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_sub_truck_filter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSubTruckFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the new view to root; false leaves it detached and uses root only for
    // layout params.
    return ViewDataBinding.<FragmentSubTruckFilterBinding>inflateInternal(inflater, R.layout.fragment_sub_truck_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubTruckFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_sub_truck_filter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSubTruckFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller receives a detached root view and must place it in
    // a container.
    return ViewDataBinding.<FragmentSubTruckFilterBinding>inflateInternal(inflater, R.layout.fragment_sub_truck_filter, null, false, component);
  }

  public static FragmentSubTruckFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSubTruckFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from fragment_sub_truck_filter rather than inflating again;
    // the cast depends on that layout id producing this binding type.
    return (FragmentSubTruckFilterBinding)bind(component, view, R.layout.fragment_sub_truck_filter);
  }
}
