/*
 * Gives typed access to layout_existing_truck_list: two buttons, the linear layout holding them, a
 * RecyclerView and the binding of an included top bar. It declares no bindable variables, so it
 * has no setters, and the factories only inflate or bind the layout and return these references.
 */
package com.drabetor.fms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetor.fms.R;

public abstract class LayoutExistingTruckListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final RecyclerView rvTruckList;

  /**
   * A binding object for an included layout rather than a plain view; the views inside the top bar
   * are reached through its own fields.
   */
  @NonNull
  public final TopBar4Binding toolbarTop;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the five references are fixed here and
   * never reassigned.
   */
  protected LayoutExistingTruckListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnSubmit,
      LinearLayout llBottomButton, RecyclerView rvTruckList, TopBar4Binding toolbarTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.llBottomButton = llBottomButton;
    this.rvTruckList = rvTruckList;
    this.toolbarTop = toolbarTop;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view.
   */
  @NonNull
  public static LayoutExistingTruckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExistingTruckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutExistingTruckListBinding>inflateInternal(inflater, R.layout.layout_existing_truck_list, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the returned root view is not yet in any container.
   */
  @NonNull
  public static LayoutExistingTruckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExistingTruckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutExistingTruckListBinding>inflateInternal(inflater, R.layout.layout_existing_truck_list, null, false, component);
  }

  public static LayoutExistingTruckListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that the single-argument bind still calls; it casts the result to this
   * type for R.layout.layout_existing_truck_list.
   */
  @Deprecated
  public static LayoutExistingTruckListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutExistingTruckListBinding)bind(component, view, R.layout.layout_existing_truck_list);
  }
}
