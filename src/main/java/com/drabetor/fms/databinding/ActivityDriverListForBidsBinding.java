/*
 * Holds references to the views of the driver-list-for-bids layout: a search box, a list, confirm
 * and cancel buttons, a loader and an included top bar. Instances come from the static inflate
 * methods, which build R.layout.activity_driver_list_for_bids through inflateInternal, or from
 * bind, which wraps an existing tree. The protected constructor assigns each final field once. The
 * methods without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated counterparts.
 */
package com.drabetor.fms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetor.fms.R;

public abstract class ActivityDriverListForBidsBinding extends ViewDataBinding {
  /**
   * Framework android.widget.SearchView rather than the AppCompat one, so listeners and queries
   * use the framework API.
   */
  @NonNull
  public final SearchView AssignDrivertobidssearchView;

  @NonNull
  public final Button bidBtCancel;

  @NonNull
  public final Button bidDriverConfirm;

  @NonNull
  public final LinearLayout btnlayout;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlLoader;

  /**
   * Nested binding for an included top-bar layout; its views are accessed through this object.
   */
  @NonNull
  public final TopBarBinding topBarTruck;

  @NonNull
  public final TextView tvNobiddata;

  protected ActivityDriverListForBidsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SearchView AssignDrivertobidssearchView, Button bidBtCancel,
      Button bidDriverConfirm, LinearLayout btnlayout, ProgressBar pBar, RecyclerView recyclerView,
      RelativeLayout rlLoader, TopBarBinding topBarTruck, TextView tvNobiddata) {
    // The observable count goes to the base class first, then the nine view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.AssignDrivertobidssearchView = AssignDrivertobidssearchView;
    this.bidBtCancel = bidBtCancel;
    this.bidDriverConfirm = bidDriverConfirm;
    this.btnlayout = btnlayout;
    this.pBar = pBar;
    this.recyclerView = recyclerView;
    this.rlLoader = rlLoader;
    this.topBarTruck = topBarTruck;
    this.tvNobiddata = tvNobiddata;
  }

  @NonNull
  public static ActivityDriverListForBidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDriverListForBidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here and produce the concrete binding for
    // activity_driver_list_for_bids.
    return ViewDataBinding.<ActivityDriverListForBidsBinding>inflateInternal(inflater, R.layout.activity_driver_list_for_bids, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriverListForBidsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDriverListForBidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverListForBidsBinding>inflateInternal(inflater, R.layout.activity_driver_list_for_bids, null, false, component);
  }

  @NonNull
  public static ActivityDriverListForBidsBinding bind(@NonNull View view) {
    // Wraps views that are already inflated instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDriverListForBidsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it to this type.
    return (ActivityDriverListForBidsBinding)bind(component, view, R.layout.activity_driver_list_for_bids);
  }
}
