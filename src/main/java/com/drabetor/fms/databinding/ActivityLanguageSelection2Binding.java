/*
 * Provides typed references to the views of the second language-selection layout: a select button,
 * a header row, a progress bar and a list. The static inflate methods build
 * R.layout.activity_language_selection2 through inflateInternal, and bind wraps an already
 * inflated tree. The protected constructor assigns each final field once. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated versions.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetor.fms.R;

public abstract class ActivityLanguageSelection2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSelectlanguage;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * RecyclerView that shows nothing until the caller sets an adapter and a layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerview;

  protected ActivityLanguageSelection2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSelectlanguage, LinearLayout llHeader,
      ProgressBar progressBar, RecyclerView recyclerview) {
    // Passes the observable count to the base class before the four view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectlanguage = btnSelectlanguage;
    this.llHeader = llHeader;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static ActivityLanguageSelection2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLanguageSelection2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the concrete binding for activity_language_selection2; every inflate path ends here.
    return ViewDataBinding.<ActivityLanguageSelection2Binding>inflateInternal(inflater, R.layout.activity_language_selection2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLanguageSelection2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent view, the caller has to attach the root, for example by setting it as
    // content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLanguageSelection2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag are fixed for this path.
    return ViewDataBinding.<ActivityLanguageSelection2Binding>inflateInternal(inflater, R.layout.activity_language_selection2, null, false, component);
  }

  @NonNull
  public static ActivityLanguageSelection2Binding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLanguageSelection2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding that the base bind returns to this layout's binding type.
    return (ActivityLanguageSelection2Binding)bind(component, view, R.layout.activity_language_selection2);
  }
}
