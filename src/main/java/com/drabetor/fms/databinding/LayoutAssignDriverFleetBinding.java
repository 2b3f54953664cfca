/*
 * Typed handle on layout_assign_driver_fleet, which holds a back image, a TabLayout, a toolbar
 * text view and a ViewPager. A single bindable click listener goes through the abstract
 * setListener. LayoutAssignDriverFleetBindingImpl implements that setter and attaches the listener
 * to the back image during its binding pass. The inflate overloads build the view tree and bind
 * wraps an existing one, and each passes the layout id to ViewDataBinding so that the concrete
 * class comes back.
 */
package com.drabetor.fms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.drabetor.fms.R;

public abstract class LayoutAssignDriverFleetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvToolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written by LayoutAssignDriverFleetBindingImpl.setListener and read in its executeBindings to
   * set the click handler on the back image.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * LayoutAssignDriverFleetBindingImpl supplies these views from its bindings array in this order:
   * back image at slot 1, tabs at slot 3, toolbar text at slot 2 and pager at slot 4.
   */
  protected LayoutAssignDriverFleetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, TabLayout tabLayout,
      AppCompatTextView tvToolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tvToolbar = tvToolbar;
    this.viewPager = viewPager;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static LayoutAssignDriverFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAssignDriverFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAssignDriverFleetBinding>inflateInternal(inflater, R.layout.layout_assign_driver_fleet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAssignDriverFleetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAssignDriverFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree because root is null and attachToRoot is false.
    return ViewDataBinding.<LayoutAssignDriverFleetBinding>inflateInternal(inflater, R.layout.layout_assign_driver_fleet, null, false, component);
  }

  public static LayoutAssignDriverFleetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAssignDriverFleetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_assign_driver_fleet.
    return (LayoutAssignDriverFleetBinding)bind(component, view, R.layout.layout_assign_driver_fleet);
  }
}
