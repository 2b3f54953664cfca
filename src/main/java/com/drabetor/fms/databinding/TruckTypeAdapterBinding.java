/*
 * Binds the views of the truck_type_adapter layout and holds two bindable values, a
 * FilterItemModel named data and a click listener named click. The subclass in this package turns
 * data into the text of tvCityName and tvTrailerNo and into a radio-on or radio-off image on
 * rbCityName. It routes taps on llFilterCard to whatever click listener is current. Instances come
 * from the inflate overloads, which build R.layout.truck_type_adapter, or from bind on an existing
 * root. Overloads without a component use DataBindingUtil's default.
 */
package com.drabetor.fms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabetor.fms.R;
import com.drabetor.fms.ui.bids.FilterItemModel;

public abstract class TruckTypeAdapterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFilterCard;

  @NonNull
  public final AppCompatImageView rbCityName;

  @NonNull
  public final AppCompatTextView tvCityName;

  @NonNull
  public final AppCompatTextView tvTrailerNo;

  /**
   * Null until setData is called; a pass with null data shows null texts and the unselected image.
   */
  @Bindable
  protected FilterItemModel mData;

  /**
   * Read when a tap happens rather than copied into the view, so a replacement takes effect on the
   * next tap without a rebind.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected TruckTypeAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFilterCard, AppCompatImageView rbCityName, AppCompatTextView tvCityName,
      AppCompatTextView tvTrailerNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFilterCard = llFilterCard;
    this.rbCityName = rbCityName;
    this.tvCityName = tvCityName;
    this.tvTrailerNo = tvTrailerNo;
  }

  public abstract void setData(@Nullable FilterItemModel data);

  @Nullable
  public FilterItemModel getData() {
    return mData;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static TruckTypeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TruckTypeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TruckTypeAdapterBinding>inflateInternal(inflater, R.layout.truck_type_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static TruckTypeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TruckTypeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TruckTypeAdapterBinding>inflateInternal(inflater, R.layout.truck_type_adapter, null, false, component);
  }

  /**
   * The view must be the root of a truck_type_adapter tree; the result is cast to this type.
   */
  public static TruckTypeAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TruckTypeAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (TruckTypeAdapterBinding)bind(component, view, R.layout.truck_type_adapter);
  }
}
