/*
 * Exposes each view of the country-selection layout as a final, non-null field on one binding
 * object, so activity code reaches them without view lookups. The static inflate methods create
 * the tree from R.layout.activity_country_selection, and bind attaches to a tree already on
 * screen. This binding has no bindable variables, so it serves only as a typed view holder. Each
 * overload without a component obtains DataBindingUtil.getDefaultComponent() and forwards to the
 * deprecated variant that takes it as an Object.
 */
package com.drabetor.fms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.drabetor.fms.R;

public abstract class ActivityCountrySelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btContinue;

  /**
   * Material checkbox; its checked state comes through the usual CompoundButton isChecked and
   * listener calls.
   */
  @NonNull
  public final MaterialCheckBox cbPrivacyPolicy;

  /**
   * Text entry field; getText() can return empty text, so any check on its contents has to handle
   * that case.
   */
  @NonNull
  public final AppCompatEditText etEnterMobNum;

  @NonNull
  public final AppCompatImageView ivBackPress;

  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final AppCompatImageView ivGreenTick;

  @NonNull
  public final AppCompatImageView ivSelectLanguage;

  @NonNull
  public final AppCompatTextView lblWelcome;

  @NonNull
  public final LinearLayout llFlagCountry;

  @NonNull
  public final LinearLayout llLoginWithPin;

  /**
   * Framework ProgressBar; visibility is the usual way to show or hide it.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView smalldown;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  @NonNull
  public final AppCompatTextView tvLoginWithPin;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  /**
   * Typed as plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View viewDivider;

  protected ActivityCountrySelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btContinue, MaterialCheckBox cbPrivacyPolicy,
      AppCompatEditText etEnterMobNum, AppCompatImageView ivBackPress, AppCompatImageView ivFlag,
      AppCompatImageView ivGreenTick, AppCompatImageView ivSelectLanguage,
      AppCompatTextView lblWelcome, LinearLayout llFlagCountry, LinearLayout llLoginWithPin,
      ProgressBar progressBar, AppCompatImageView smalldown, AppCompatTextView tvCountryCode,
      AppCompatTextView tvLoginWithPin, AppCompatTextView tvPrivacyPolicy, View viewDivider) {
    // Passes the component, root and observable count to the base class before the sixteen view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btContinue = btContinue;
    this.cbPrivacyPolicy = cbPrivacyPolicy;
    this.etEnterMobNum = etEnterMobNum;
    this.ivBackPress = ivBackPress;
    this.ivFlag = ivFlag;
    this.ivGreenTick = ivGreenTick;
    this.ivSelectLanguage = ivSelectLanguage;
    this.lblWelcome = lblWelcome;
    this.llFlagCountry = llFlagCountry;
    this.llLoginWithPin = llLoginWithPin;
    this.progressBar = progressBar;
    this.smalldown = smalldown;
    this.tvCountryCode = tvCountryCode;
    this.tvLoginWithPin = tvLoginWithPin;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ActivityCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need no DataBindingComponent of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path meets here, and the concrete subclass for activity_country_selection is
    // produced by inflateInternal.
    return ViewDataBinding.<ActivityCountrySelectionBinding>inflateInternal(inflater, R.layout.activity_country_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCountrySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload supplies no parent view and no attachment, so the result must be added to a
    // container or set as content by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag are fixed, matching the single-argument inflate above.
    return ViewDataBinding.<ActivityCountrySelectionBinding>inflateInternal(inflater, R.layout.activity_country_selection, null, false, component);
  }

  @NonNull
  public static ActivityCountrySelectionBinding bind(@NonNull View view) {
    // Use this when the layout is already inflated, for example by setContentView, to wrap the
    // existing views instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCountrySelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; the layout id selects
    // which binding class applies to the view.
    return (ActivityCountrySelectionBinding)bind(component, view, R.layout.activity_country_selection);
  }
}
