/*
 * Binds the my-fleet screen layout to Java. Each public final field is a non-null view found in
 * R.layout.layout_myfleet. Three bindable variables, a click listener, an Inquiry and a
 * DriverListViewModel, hold values the layout can read. The static inflate overloads build the
 * view tree and return the binding, and bind wraps a tree already inflated from that layout. Every
 * setter is abstract, so a concrete subclass decides whether a new value marks bindings dirty and
 * rebinds, while the getters only return the stored field. The overloads without a component pass
 * DataBindingUtil's default component to the ones that take it.
 */
package com.drabetor.fms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetor.fms.R;
import com.drabetor.fms.repository.model.driverListing.DriverListViewModel;
import com.drabetor.fms.repository.model.loadsModel.Inquiry;

public abstract class LayoutMyfleetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddFleet;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final RelativeLayout rlSearchView;

  @NonNull
  public final RecyclerView rvAssignDrivers;

  @NonNull
  public final AppCompatTextView tvAssignment;

  @NonNull
  public final AppCompatTextView tvMyFleet;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvToolbar;

  @NonNull
  public final AppCompatTextView tvTruckNumber;

  /**
   * Stored by the subclass's setListener and returned as is by getListener; null until set.
   */
  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected Inquiry mData;

  @Bindable
  protected DriverListViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observable tracking. The twelve views are
   * assigned in parameter order, so a caller must pass them in exactly this order.
   */
  protected LayoutMyfleetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddFleet, AppCompatButton btnContinue, AppCompatEditText etSearch,
      AppCompatImageView ivBack, LinearLayout llMainView, RelativeLayout rlSearchView,
      RecyclerView rvAssignDrivers, AppCompatTextView tvAssignment, AppCompatTextView tvMyFleet,
      AppCompatTextView tvNoData, AppCompatTextView tvToolbar, AppCompatTextView tvTruckNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFleet = btnAddFleet;
    this.btnContinue = btnContinue;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llMainView = llMainView;
    this.rlSearchView = rlSearchView;
    this.rvAssignDrivers = rvAssignDrivers;
    this.tvAssignment = tvAssignment;
    this.tvMyFleet = tvMyFleet;
    this.tvNoData = tvNoData;
    this.tvToolbar = tvToolbar;
    this.tvTruckNumber = tvTruckNumber;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setData(@Nullable Inquiry data);

  @Nullable
  public Inquiry getData() {
    return mData;
  }

  public abstract void setViewModel(@Nullable DriverListViewModel viewModel);

  @Nullable
  public DriverListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the returned binding's root view
   * is left unattached.
   */
  @NonNull
  public static LayoutMyfleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMyfleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMyfleetBinding>inflateInternal(inflater, R.layout.layout_myfleet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMyfleetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMyfleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the new root with no parent and no layout params
    // taken from one.
    return ViewDataBinding.<LayoutMyfleetBinding>inflateInternal(inflater, R.layout.layout_myfleet, null, false, component);
  }

  @NonNull
  public static LayoutMyfleetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMyfleetBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up under R.layout.layout_myfleet; the cast holds only when the view was
    // inflated from that layout.
    return (LayoutMyfleetBinding)bind(component, view, R.layout.layout_myfleet);
  }
}
