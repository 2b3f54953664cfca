/*
 * Binds the layout_driver_dashboardhome resource to a typed object. The static inflate and bind
 * factories create or attach the view tree and return an instance whose final fields point at its
 * frame, image, tab row and text views. A title string and a click listener are bindable variables
 * stored in protected fields, which the getters read back. Their setters are abstract, so a
 * concrete subclass decides how a new value reaches the views.
 */
package com.drabetor.fms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabetor.fms.R;

public abstract class LayoutDriverDashboardhomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final AppCompatImageView imgLanguage;

  @NonNull
  public final LinearLayout llBottomTab;

  @NonNull
  public final AppCompatTextView tvBottomHome;

  @NonNull
  public final AppCompatTextView tvBottomSetting;

  @NonNull
  public final AppCompatTextView tvToolbar;

  /**
   * Written only by the subclass's setTitle, since this class has no code that assigns it;
   * getTitle returns it unchanged, so it may be null, as the annotations allow.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Keeps the views the subclass has already located in final fields, so each reference is fixed
   * for the life of the binding; _localFieldCount is passed to ViewDataBinding as its count of
   * observed fields.
   */
  protected LayoutDriverDashboardhomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragment, AppCompatImageView imgLanguage,
      LinearLayout llBottomTab, AppCompatTextView tvBottomHome, AppCompatTextView tvBottomSetting,
      AppCompatTextView tvToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.imgLanguage = imgLanguage;
    this.llBottomTab = llBottomTab;
    this.tvBottomHome = tvBottomHome;
    this.tvBottomSetting = tvBottomSetting;
    this.tvToolbar = tvToolbar;
  }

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

  /**
   * Uses the default binding component; with attachToRoot true the new tree is added to root at
   * once, with false root only supplies layout parameters.
   */
  @NonNull
  public static LayoutDriverDashboardhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDriverDashboardhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDriverDashboardhomeBinding>inflateInternal(inflater, R.layout.layout_driver_dashboardhome, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static LayoutDriverDashboardhomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDriverDashboardhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDriverDashboardhomeBinding>inflateInternal(inflater, R.layout.layout_driver_dashboardhome, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout; the cast in the overload below expects the
   * binding for this layout's id.
   */
  public static LayoutDriverDashboardhomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDriverDashboardhomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDriverDashboardhomeBinding)bind(component, view, R.layout.layout_driver_dashboardhome);
  }
}
