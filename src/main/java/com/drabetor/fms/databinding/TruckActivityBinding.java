/*
 * Binds the views of the truck_activity layout: a confirm button, a progress bar, a relative
 * layout, a RecyclerView, a SearchView and an included top bar. It declares no bindable variables
 * and no setters, so nothing in it pushes data into the views. Callers act on the exposed
 * references directly. Instances come from the inflate overloads, which build
 * R.layout.truck_activity, or from bind on an existing root.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetor.fms.R;

public abstract class TruckActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirmDetails;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlLoader;

  @NonNull
  public final SearchView searchView;

  /**
   * The included top bar is exposed as its own TopBarBinding, so its title and listener are set
   * through that binding's setters rather than on this one.
   */
  @NonNull
  public final TopBarBinding topBarTruck;

  protected TruckActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmDetails, ProgressBar pBar, RecyclerView recyclerView,
      RelativeLayout rlLoader, SearchView searchView, TopBarBinding topBarTruck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmDetails = confirmDetails;
    this.pBar = pBar;
    this.recyclerView = recyclerView;
    this.rlLoader = rlLoader;
    this.searchView = searchView;
    this.topBarTruck = topBarTruck;
  }

  /**
   * attachToRoot true adds the new tree to root at once; false uses root only to build layout
   * parameters for the returned root view.
   */
  @NonNull
  public static TruckActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TruckActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TruckActivityBinding>inflateInternal(inflater, R.layout.truck_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TruckActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TruckActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TruckActivityBinding>inflateInternal(inflater, R.layout.truck_activity, null, false, component);
  }

  public static TruckActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TruckActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a truck_activity tree; the result of the lookup by layout id is
    // cast to this type.
    return (TruckActivityBinding)bind(component, view, R.layout.truck_activity);
  }
}
