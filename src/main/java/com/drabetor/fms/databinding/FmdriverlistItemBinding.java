/*
 * Declares the typed view holder for the fmdriverlist_item layout: a MaterialCardView root and
 * five text views, each kept in a final public field. The generated subclass builds it from the
 * mapped views. The static inflate and bind overloads create instances or attach to an existing
 * view tree, filling in DataBindingUtil's default component when none is given.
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
 * No bindable variables are declared, so callers fill the text views directly through these
 * fields.
 */
public abstract class FmdriverlistItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardDriver;

  @NonNull
  public final AppCompatTextView driverName;

  @NonNull
  public final AppCompatTextView dstatus1;

  @NonNull
  public final AppCompatTextView mNoValue;

  @NonNull
  public final AppCompatTextView tTypeValue;

  @NonNull
  public final AppCompatTextView trailerValue;

  /**
   * Views arrive by position in field-name order; five of them share the AppCompatTextView type,
   * so a wrong order would still compile and bind the wrong views.
   */
  protected FmdriverlistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardDriver, AppCompatTextView driverName, AppCompatTextView dstatus1,
      AppCompatTextView mNoValue, AppCompatTextView tTypeValue, AppCompatTextView trailerValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDriver = cardDriver;
    this.driverName = driverName;
    this.dstatus1 = dstatus1;
    this.mNoValue = mNoValue;
    this.tTypeValue = tTypeValue;
    this.trailerValue = trailerValue;
  }

  @NonNull
  public static FmdriverlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent view and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmdriverlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast is valid because fmdriverlist_item is the layout being inflated.
    return (FmdriverlistItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fmdriverlist_item, null, false, component);
  }

  @NonNull
  public static FmdriverlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent through for layout params; the view is added to it only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmdriverlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FmdriverlistItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fmdriverlist_item, root, attachToRoot, component);
  }

  @NonNull
  public static FmdriverlistItemBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmdriverlistItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from fmdriverlist_item for this cast to hold.
    return (FmdriverlistItemBinding)bind(component, view, R.layout.fmdriverlist_item);
  }
}
