/*
 * Typed handle on the fragment_truck_filter layout: a header with a title and close button, a
 * RecyclerView named rvDestTruck, and a footer with cancel and submit buttons. The static inflate
 * and bind factories give the layout resource to ViewDataBinding. ViewDataBinding then constructs
 * the concrete subclass, which finds the views and passes them to the protected constructor. With
 * no declared variables, the binding is just a set of final view references.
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

public abstract class FragmentTruckFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancelTruckTypeFilter;

  @NonNull
  public final AppCompatButton btnSubmitTruckTypeFilter;

  @NonNull
  public final AppCompatImageButton ivBtnCloseTruckType;

  @NonNull
  public final LinearLayout llBtnTruckTypeFooter;

  @NonNull
  public final LinearLayout llTruckTypeHeader;

  @NonNull
  public final RecyclerView rvDestTruck;

  @NonNull
  public final AppCompatTextView tvSelectTruckTypeTitle;

  /**
   * Saves the views the subclass looked up. _localFieldCount tells ViewDataBinding how many
   * observable fields to track, and zero means none are.
   */
  protected FragmentTruckFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancelTruckTypeFilter, AppCompatButton btnSubmitTruckTypeFilter,
      AppCompatImageButton ivBtnCloseTruckType, LinearLayout llBtnTruckTypeFooter,
      LinearLayout llTruckTypeHeader, RecyclerView rvDestTruck,
      AppCompatTextView tvSelectTruckTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelTruckTypeFilter = btnCancelTruckTypeFilter;
    this.btnSubmitTruckTypeFilter = btnSubmitTruckTypeFilter;
    this.ivBtnCloseTruckType = ivBtnCloseTruckType;
    this.llBtnTruckTypeFooter = llBtnTruckTypeFooter;
    this.llTruckTypeHeader = llTruckTypeHeader;
    this.rvDestTruck = rvDestTruck;
    this.tvSelectTruckTypeTitle = tvSelectTruckTypeTitle;
  }

  @NonNull
  public static FragmentTruckFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_truck_filter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTruckFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // If attachToRoot is true the view is added to root; otherwise root only provides layout
    // params and the view is returned detached.
    return ViewDataBinding.<FragmentTruckFilterBinding>inflateInternal(inflater, R.layout.fragment_truck_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTruckFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_truck_filter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTruckFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view is returned detached and must be added to a container
    // by the caller.
    return ViewDataBinding.<FragmentTruckFilterBinding>inflateInternal(inflater, R.layout.fragment_truck_filter, null, false, component);
  }

  public static FragmentTruckFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentTruckFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view previously inflated from fragment_truck_filter rather than creating a new
    // one; the cast assumes that layout id yields this binding type.
    return (FragmentTruckFilterBinding)bind(component, view, R.layout.fragment_truck_filter);
  }
}
