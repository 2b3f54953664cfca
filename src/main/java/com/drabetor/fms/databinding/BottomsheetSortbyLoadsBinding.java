/*
 * Binds the bottomsheet_sortby_loads layout and gives typed access to its views: apply and reset
 * buttons, a close button, a label, a RadioGroup and seven sort radio buttons. It adds two
 * bindable variables, a click listener and a title. Callers get an instance from inflate or bind,
 * then call setListener and setTitle, which subclasses implement. The getters only return what is
 * held in the protected fields, so the views change only through those setters. All the inflate
 * and bind overloads resolve to R.layout.bottomsheet_sortby_loads with either the default or a
 * given component.
 */
package com.drabetor.fms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.drabetor.fms.R;

public abstract class BottomsheetSortbyLoadsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSortLoadApply;

  @NonNull
  public final AppCompatButton btnSortLoadReset;

  @NonNull
  public final AppCompatImageButton closeSortLoads;

  @NonNull
  public final AppCompatTextView lblSortBy;

  @NonNull
  public final MaterialRadioButton rbBidClosingDateTimeAsc;

  @NonNull
  public final MaterialRadioButton rbBidClosingDateTimeDesc;

  @NonNull
  public final MaterialRadioButton rbLoadsByRecent;

  @NonNull
  public final MaterialRadioButton rbMovingDateTimeAsc;

  @NonNull
  public final MaterialRadioButton rbMovingDateTimeDesc;

  @NonNull
  public final MaterialRadioButton rbPriceHighToLow;

  @NonNull
  public final MaterialRadioButton rbPriceLowToHigh;

  @NonNull
  public final RadioGroup rgSortLoads;

  /**
   * getListener returns this field as it stands. Nothing in this class writes it, so it stays null
   * until a subclass assigns it.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Backs getTitle the same way, so it is null until a subclass stores a value.
   */
  @Bindable
  protected String mTitle;

  protected BottomsheetSortbyLoadsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSortLoadApply, AppCompatButton btnSortLoadReset,
      AppCompatImageButton closeSortLoads, AppCompatTextView lblSortBy,
      MaterialRadioButton rbBidClosingDateTimeAsc, MaterialRadioButton rbBidClosingDateTimeDesc,
      MaterialRadioButton rbLoadsByRecent, MaterialRadioButton rbMovingDateTimeAsc,
      MaterialRadioButton rbMovingDateTimeDesc, MaterialRadioButton rbPriceHighToLow,
      MaterialRadioButton rbPriceLowToHigh, RadioGroup rgSortLoads) {
    // The twelve view fields are final, so they are assigned here once and keep pointing at the
    // same views for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSortLoadApply = btnSortLoadApply;
    this.btnSortLoadReset = btnSortLoadReset;
    this.closeSortLoads = closeSortLoads;
    this.lblSortBy = lblSortBy;
    this.rbBidClosingDateTimeAsc = rbBidClosingDateTimeAsc;
    this.rbBidClosingDateTimeDesc = rbBidClosingDateTimeDesc;
    this.rbLoadsByRecent = rbLoadsByRecent;
    this.rbMovingDateTimeAsc = rbMovingDateTimeAsc;
    this.rbMovingDateTimeDesc = rbMovingDateTimeDesc;
    this.rbPriceHighToLow = rbPriceHighToLow;
    this.rbPriceLowToHigh = rbPriceLowToHigh;
    this.rgSortLoads = rgSortLoads;
  }

  /**
   * Abstract so the subclass can both keep the listener and pass it on to whichever views the
   * layout wires it to; callers should not write mListener directly.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Like setListener, the subclass implementation decides how the title reaches lblSortBy or any
   * other view that uses it.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static BottomsheetSortbyLoadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers need not pass one; the deprecated overload below
    // does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetSortbyLoadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only lends
    // layout params. The binding object is returned either way.
    return ViewDataBinding.<BottomsheetSortbyLoadsBinding>inflateInternal(inflater, R.layout.bottomsheet_sortby_loads, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetSortbyLoadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetSortbyLoadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params are generated for the root view until it is placed in a
    // container.
    return ViewDataBinding.<BottomsheetSortbyLoadsBinding>inflateInternal(inflater, R.layout.bottomsheet_sortby_loads, null, false, component);
  }

  public static BottomsheetSortbyLoadsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetSortbyLoadsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated bottomsheet_sortby_loads layout for the cast to
    // this type to hold.
    return (BottomsheetSortbyLoadsBinding)bind(component, view, R.layout.bottomsheet_sortby_loads);
  }
}
