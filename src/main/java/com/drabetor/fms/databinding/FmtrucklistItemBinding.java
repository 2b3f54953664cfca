/*
 * Declares the typed view holder for the fmtrucklist_item layout: a MaterialCardView root and four
 * text views, each kept in a final public field. The generated subclass supplies the views through
 * the protected constructor. The static inflate and bind overloads either inflate the layout or
 * wrap an existing view tree, using DataBindingUtil's default component unless one is passed.
 */
package com.drabetor.fms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.drabetor.fms.R;

/**
 * No bindable variables are declared; text is set on these view fields directly.
 */
public abstract class FmtrucklistItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardTruck;

  @NonNull
  public final AppCompatTextView status1;

  @NonNull
  public final AppCompatTextView tNoValue;

  @NonNull
  public final AppCompatTextView trailerNoValue;

  @NonNull
  public final AppCompatTextView truckName;

  /**
   * Parameters follow the fields in alphabetical order of name, and four are AppCompatTextView, so
   * the caller must keep that exact order or views would be bound to the wrong fields.
   */
  protected FmtrucklistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardTruck, AppCompatTextView status1, AppCompatTextView tNoValue,
      AppCompatTextView trailerNoValue, AppCompatTextView truckName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTruck = cardTruck;
    this.status1 = status1;
    this.tNoValue = tNoValue;
    this.trailerNoValue = trailerNoValue;
    this.truckName = truckName;
  }

  @NonNull
  public static FmtrucklistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmtrucklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast is valid because the layout id passed is fmtrucklist_item.
    return (FmtrucklistItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fmtrucklist_item, null, false, component);
  }

  @NonNull
  public static FmtrucklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmtrucklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FmtrucklistItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fmtrucklist_item, root, attachToRoot, component);
  }

  @NonNull
  public static FmtrucklistItemBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmtrucklistItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Holds only for views inflated from fmtrucklist_item.
    return (FmtrucklistItemBinding)bind(component, view, R.layout.fmtrucklist_item);
  }
}
