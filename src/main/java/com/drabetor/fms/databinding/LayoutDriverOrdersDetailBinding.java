/*
 * Gives typed access to the layout_driver_orders_detail view tree. The factories inflate or bind
 * that layout and return an object whose fields reference its back image, tab strip, toolbar text
 * and view pager. A title string and a click listener are bindable variables with concrete getters
 * and abstract setters, so the subclass that implements the setters controls how changes reach the
 * views.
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

public abstract class LayoutDriverOrdersDetailBinding extends ViewDataBinding {
  /**
   * All four view fields are set once in the constructor and marked non-null, so callers can use
   * them without checks once inflate or bind returns.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvToolbar;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected String mTitle;

  @Bindable
  protected View.OnClickListener mListener;

  protected LayoutDriverOrdersDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, TabLayout tabLayout,
      AppCompatTextView tvToolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tvToolbar = tvToolbar;
    this.viewPager = viewPager;
  }

  /**
   * getTitle only reads mTitle, so it reflects a new title only if the implementing setter stores
   * the value there.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static LayoutDriverOrdersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet the three-argument inflate still delegates here; it passes this layout's
   * resource id to inflateInternal and forwards root and attachToRoot unchanged.
   */
  @Deprecated
  @NonNull
  public static LayoutDriverOrdersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDriverOrdersDetailBinding>inflateInternal(inflater, R.layout.layout_driver_orders_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDriverOrdersDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDriverOrdersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDriverOrdersDetailBinding>inflateInternal(inflater, R.layout.layout_driver_orders_detail, null, false, component);
  }

  /**
   * Uses the same default component as the inflate overloads.
   */
  public static LayoutDriverOrdersDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDriverOrdersDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDriverOrdersDetailBinding)bind(component, view, R.layout.layout_driver_orders_detail);
  }
}
