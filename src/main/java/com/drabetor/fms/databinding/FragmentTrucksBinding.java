/*
 * Typed handle on the fragment_trucks layout. It covers a RecyclerView of trucks inside a
 * SwipeRefreshLayout, a progress bar, a no-data text, an edit text and a SearchView, and two
 * RelativeLayout blocks with label and value texts. Besides the final view references it carries
 * one bindable property, a click listener, whose setter is left to the concrete subclass. The
 * inflate and bind factories hand the layout resource to ViewDataBinding, which builds that
 * subclass; the subclass finds the views and passes them to the protected constructor.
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

public abstract class FragmentTrucksBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatTextView intripValue;

  @NonNull
  public final AppCompatImageView ivGreenTick;

  @NonNull
  public final AppCompatTextView lblOnTrip;

  @NonNull
  public final AppCompatTextView lblTotalTruck;

  @NonNull
  public final ProgressBar pBarTruks;

  @NonNull
  public final RelativeLayout rlOnTripSorting;

  @NonNull
  public final RelativeLayout rlTotalTrucks;

  @NonNull
  public final RecyclerView rvTrucks;

  @NonNull
  public final SearchView searchViewTruckFrag;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final AppCompatTextView ttValue;

  @NonNull
  public final AppCompatTextView tvNoDataFound;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Stores the views the subclass found. _localFieldCount is forwarded to ViewDataBinding as the
   * number of observable fields it tracks.
   */
  protected FragmentTrucksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearch, AppCompatTextView intripValue, AppCompatImageView ivGreenTick,
      AppCompatTextView lblOnTrip, AppCompatTextView lblTotalTruck, ProgressBar pBarTruks,
      RelativeLayout rlOnTripSorting, RelativeLayout rlTotalTrucks, RecyclerView rvTrucks,
      SearchView searchViewTruckFrag, SwipeRefreshLayout swipeRefreshView,
      AppCompatTextView ttValue, AppCompatTextView tvNoDataFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.intripValue = intripValue;
    this.ivGreenTick = ivGreenTick;
    this.lblOnTrip = lblOnTrip;
    this.lblTotalTruck = lblTotalTruck;
    this.pBarTruks = pBarTruks;
    this.rlOnTripSorting = rlOnTripSorting;
    this.rlTotalTrucks = rlTotalTrucks;
    this.rvTrucks = rvTrucks;
    this.searchViewTruckFrag = searchViewTruckFrag;
    this.swipeRefreshView = swipeRefreshView;
    this.ttValue = ttValue;
    this.tvNoDataFound = tvNoDataFound;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the stored listener unchanged, which may be null.
    return mListener;
  }

  @NonNull
  public static FragmentTrucksBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_trucks, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTrucksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false keeps it detached and uses root only
    // for layout params.
    return ViewDataBinding.<FragmentTrucksBinding>inflateInternal(inflater, R.layout.fragment_trucks, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrucksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_trucks, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTrucksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller gets a detached root view and must add it to a
    // container.
    return ViewDataBinding.<FragmentTrucksBinding>inflateInternal(inflater, R.layout.fragment_trucks, null, false, component);
  }

  public static FragmentTrucksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentTrucksBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_trucks rather than inflating a new one; the cast
    // relies on that layout id resolving to this binding type.
    return (FragmentTrucksBinding)bind(component, view, R.layout.fragment_trucks);
  }
}
