/*
 * Binds the three views of one truck_row_items tree, two text views and an image view. It has no
 * bindable variables, so callers write text and images straight into the exposed fields. Instances
 * come from inflate, which builds R.layout.truck_row_items, or from bind, which wraps an existing
 * root. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.drabetor.fms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabetor.fms.R;

public abstract class TruckRowItemsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView truckImg;

  protected TruckRowItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView desc, AppCompatTextView name, AppCompatImageView truckImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.name = name;
    this.truckImg = truckImg;
  }

  /**
   * Passing a parent with attachToRoot false gives the root layout parameters suited to that
   * parent without adding it; true adds it to the parent immediately.
   */
  @NonNull
  public static TruckRowItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TruckRowItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TruckRowItemsBinding>inflateInternal(inflater, R.layout.truck_row_items, root, attachToRoot, component);
  }

  @NonNull
  public static TruckRowItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TruckRowItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TruckRowItemsBinding>inflateInternal(inflater, R.layout.truck_row_items, null, false, component);
  }

  public static TruckRowItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a truck_row_items tree, such as one returned earlier by inflate;
   * the result is cast to this type.
   */
  @Deprecated
  public static TruckRowItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (TruckRowItemsBinding)bind(component, view, R.layout.truck_row_items);
  }
}
