/*
 * Binds the bottomsheet_sortby_orders layout and exposes its views as final fields: apply and
 * reset buttons, a close button, a label, a RadioGroup and five sort radio buttons. It carries one
 * bindable variable, a click listener. Instances come only through the static inflate or bind
 * methods, which all resolve to R.layout.bottomsheet_sortby_orders. The caller then hands the
 * listener to setListener, which subclasses implement. getListener just returns the stored field,
 * so it reflects the last value a subclass kept there.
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

public abstract class BottomsheetSortbyOrdersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSortOrderApply;

  @NonNull
  public final AppCompatButton btnSortOrderReset;

  @NonNull
  public final AppCompatImageButton closeSortOrders;

  @NonNull
  public final AppCompatTextView lblSortBy;

  @NonNull
  public final MaterialRadioButton rbOrdersByRecent;

  @NonNull
  public final MaterialRadioButton rbOrdersMovingDateTimeAsc;

  @NonNull
  public final MaterialRadioButton rbOrdersMovingDateTimeDesc;

  @NonNull
  public final MaterialRadioButton rbOrdersPriceHighToLow;

  @NonNull
  public final MaterialRadioButton rbOrdersPriceLowToHigh;

  @NonNull
  public final RadioGroup rgSortOrders;

  /**
   * Nothing in this class assigns the field, so getListener gives null until a subclass stores the
   * listener, for instance from setListener.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected BottomsheetSortbyOrdersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSortOrderApply, AppCompatButton btnSortOrderReset,
      AppCompatImageButton closeSortOrders, AppCompatTextView lblSortBy,
      MaterialRadioButton rbOrdersByRecent, MaterialRadioButton rbOrdersMovingDateTimeAsc,
      MaterialRadioButton rbOrdersMovingDateTimeDesc, MaterialRadioButton rbOrdersPriceHighToLow,
      MaterialRadioButton rbOrdersPriceLowToHigh, RadioGroup rgSortOrders) {
    // _localFieldCount is forwarded so ViewDataBinding knows how many observable objects it may
    // track. The ten view references follow and are set exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSortOrderApply = btnSortOrderApply;
    this.btnSortOrderReset = btnSortOrderReset;
    this.closeSortOrders = closeSortOrders;
    this.lblSortBy = lblSortBy;
    this.rbOrdersByRecent = rbOrdersByRecent;
    this.rbOrdersMovingDateTimeAsc = rbOrdersMovingDateTimeAsc;
    this.rbOrdersMovingDateTimeDesc = rbOrdersMovingDateTimeDesc;
    this.rbOrdersPriceHighToLow = rbOrdersPriceHighToLow;
    this.rbOrdersPriceLowToHigh = rbOrdersPriceLowToHigh;
    this.rgSortOrders = rgSortOrders;
  }

  /**
   * The subclass implements this so it can store the listener and push it to the views in the
   * layout that use it.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static BottomsheetSortbyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component here so that the deprecated four-argument overload remains
    // the single place that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetSortbyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag follows LayoutInflater: true adds the inflated tree to root, false
    // uses root only for layout params.
    return ViewDataBinding.<BottomsheetSortbyOrdersBinding>inflateInternal(inflater, R.layout.bottomsheet_sortby_orders, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetSortbyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetSortbyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params until it is added somewhere.
    return ViewDataBinding.<BottomsheetSortbyOrdersBinding>inflateInternal(inflater, R.layout.bottomsheet_sortby_orders, null, false, component);
  }

  public static BottomsheetSortbyOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetSortbyOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of a bottomsheet_sortby_orders inflation, since the cast relies
    // on the layout id yielding this binding type.
    return (BottomsheetSortbyOrdersBinding)bind(component, view, R.layout.bottomsheet_sortby_orders);
  }
}
