/*
 * Holds typed references to the fourteen views of the driver layout, among them a search field, a
 * search view, a progress bar, a recycler list inside a swipe refresh container, and several
 * labels and icons. It also carries one bindable variable, a click listener. The concrete subclass
 * implements the abstract setListener; getListener reads the stored listener. Static factories
 * inflate R.layout.fragment_driver or bind a view already inflated from it, supplying
 * DataBindingUtil.getDefaultComponent() when no component is given, and all end in
 * ViewDataBinding.inflateInternal or bind.
 */
package com.drabetor.fms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drabetor.fms.R;

public abstract class FragmentDriverBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView assignedValue;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivAssignedDriver;

  @NonNull
  public final AppCompatImageView ivGreenTick;

  @NonNull
  public final AppCompatTextView lblAssignedDriver;

  @NonNull
  public final AppCompatTextView lblTotalDrivers;

  @NonNull
  public final ProgressBar pBarDriver;

  @NonNull
  public final RelativeLayout rlOnTripSorting;

  @NonNull
  public final RelativeLayout rlTotalDrivers;

  @NonNull
  public final RecyclerView rvDriver;

  @NonNull
  public final SearchView searchViewDriverFrag;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final AppCompatTextView tdValue;

  @NonNull
  public final AppCompatTextView tvNoDataFound;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The fourteen view parameters are assigned in the order given; swapping two of the same type,
   * such as two AppCompatTextView arguments, would compile but mislabel the fields.
   */
  protected FragmentDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView assignedValue, AppCompatEditText etSearch,
      AppCompatImageView ivAssignedDriver, AppCompatImageView ivGreenTick,
      AppCompatTextView lblAssignedDriver, AppCompatTextView lblTotalDrivers,
      ProgressBar pBarDriver, RelativeLayout rlOnTripSorting, RelativeLayout rlTotalDrivers,
      RecyclerView rvDriver, SearchView searchViewDriverFrag,
      SwipeRefreshLayout swipeRefreshView, AppCompatTextView tdValue,
      AppCompatTextView tvNoDataFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assignedValue = assignedValue;
    this.etSearch = etSearch;
    this.ivAssignedDriver = ivAssignedDriver;
    this.ivGreenTick = ivGreenTick;
    this.lblAssignedDriver = lblAssignedDriver;
    this.lblTotalDrivers = lblTotalDrivers;
    this.pBarDriver = pBarDriver;
    this.rlOnTripSorting = rlOnTripSorting;
    this.rlTotalDrivers = rlTotalDrivers;
    this.rvDriver = rvDriver;
    this.searchViewDriverFrag = searchViewDriverFrag;
    this.swipeRefreshView = swipeRefreshView;
    this.tdValue = tdValue;
    this.tvNoDataFound = tvNoDataFound;
  }

  /**
   * Has no body here, so each concrete subclass decides how the listener is stored and applied;
   * null is allowed by the annotation.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the field as stored, so callers get null before any listener is set.
    return mListener;
  }

  @NonNull
  public static FragmentDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type.
    return ViewDataBinding.<FragmentDriverBinding>inflateInternal(inflater, R.layout.fragment_driver, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root itself.
    return ViewDataBinding.<FragmentDriverBinding>inflateInternal(inflater, R.layout.fragment_driver, null, false, component);
  }

  public static FragmentDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriverBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (FragmentDriverBinding)bind(component, view, R.layout.fragment_driver);
  }
}
