/*
 * Binds the settings screen layout. The fields give direct, non-null access to its back image, the
 * included bottom bar, and the text views for version, change PIN, logout, mobile number, privacy
 * policy, title and user name. It declares no bindable variables, so callers fill the views
 * themselves after inflate or bind. The inflate overloads create the tree from
 * R.layout.layout_setttings, and bind wraps a tree already inflated from it. The overloads without
 * a component pass the default component.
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

public abstract class LayoutSetttingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backbtn;

  /**
   * This is the included bottom bar's own binding rather than a View, so its views are reached
   * through its fields.
   */
  @NonNull
  public final BottomBar1Binding bottobar;

  @NonNull
  public final AppCompatTextView lblVersion;

  @NonNull
  public final AppCompatTextView tvChangePin;

  @NonNull
  public final AppCompatTextView tvLogout;

  @NonNull
  public final AppCompatTextView tvMobileNumber;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvVersionName;

  /**
   * Views are assigned in parameter order; bottobar must be the binding of the included layout,
   * not its root view.
   */
  protected LayoutSetttingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backbtn, BottomBar1Binding bottobar, AppCompatTextView lblVersion,
      AppCompatTextView tvChangePin, AppCompatTextView tvLogout, AppCompatTextView tvMobileNumber,
      AppCompatTextView tvPrivacyPolicy, AppCompatTextView tvTitle, AppCompatTextView tvUserName,
      AppCompatTextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backbtn = backbtn;
    this.bottobar = bottobar;
    this.lblVersion = lblVersion;
    this.tvChangePin = tvChangePin;
    this.tvLogout = tvLogout;
    this.tvMobileNumber = tvMobileNumber;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvVersionName = tvVersionName;
  }

  @NonNull
  public static LayoutSetttingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSetttingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSetttingsBinding>inflateInternal(inflater, R.layout.layout_setttings, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSetttingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSetttingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds binding.getRoot() where
    // needed.
    return ViewDataBinding.<LayoutSetttingsBinding>inflateInternal(inflater, R.layout.layout_setttings, null, false, component);
  }

  @NonNull
  public static LayoutSetttingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSetttingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from R.layout.layout_setttings.
    return (LayoutSetttingsBinding)bind(component, view, R.layout.layout_setttings);
  }
}
