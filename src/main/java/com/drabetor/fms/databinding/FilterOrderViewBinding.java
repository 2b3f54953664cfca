/*
 * Declares the typed view holder for the filter_order_view layout: one final field per view with
 * an id, plus a bindable click listener. A generated subclass fills the fields through the
 * protected constructor and implements setListener. The static inflate and bind methods are the
 * entry points. Each short overload supplies DataBindingUtil's default component and forwards to a
 * deprecated overload, which does the inflating or binding and casts the result to this type.
 */
package com.drabetor.fms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabetor.fms.R;

/**
 * Every view field is final and set once in the constructor, so a reference stays fixed for the
 * life of this binding.
 */
public abstract class FilterOrderViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final AppCompatTextView classType;

  @NonNull
  public final AppCompatTextView destCountry;

  @NonNull
  public final AppCompatTextView destination;

  /**
   * The only AppCompatEditText among the fields; no bindable variable in this class carries its
   * text.
   */
  @NonNull
  public final AppCompatEditText etInquiryOrOrderId;

  @NonNull
  public final AppCompatImageButton ivBtnCloseFilter;

  /**
   * The iv...DrpDwn fields are plain AppCompatImageView references; this class attaches nothing to
   * them.
   */
  @NonNull
  public final AppCompatImageView ivCityDrpDwn;

  @NonNull
  public final AppCompatImageView ivClassTypeDrpDwn;

  @NonNull
  public final AppCompatImageView ivCountryTypeDrpDwn;

  @NonNull
  public final AppCompatImageView ivMoveTypeDrpDwn;

  @NonNull
  public final AppCompatImageView ivSrcCityDrpDwn;

  @NonNull
  public final AppCompatImageView ivSrcCountryTypeDrpDwn;

  @NonNull
  public final AppCompatImageView ivStatusDrpDwn;

  @NonNull
  public final AppCompatImageView ivSubTruckTypeDrpDwn;

  @NonNull
  public final AppCompatImageView ivTruckTypeDrpDwn;

  @NonNull
  public final AppCompatTextView lblFilter;

  @NonNull
  public final AppCompatTextView lblInquiryOrOrderId;

  @NonNull
  public final AppCompatTextView lblLoadType;

  @NonNull
  public final AppCompatTextView lblSelectShipper;

  /**
   * Container view, exposed like the rest so callers can change its visibility or children
   * directly.
   */
  @NonNull
  public final LinearLayout llBottomButtonView;

  /**
   * loadTypeSpinner, shipperCompanyName and spStatus are the three AppCompatSpinner fields; this
   * class sets neither their adapters nor their selections.
   */
  @NonNull
  public final AppCompatSpinner loadTypeSpinner;

  @NonNull
  public final AppCompatTextView movetype;

  @NonNull
  public final RelativeLayout rlClassType;

  @NonNull
  public final RelativeLayout rlInquiryStatus;

  @NonNull
  public final AppCompatSpinner shipperCompanyName;

  @NonNull
  public final AppCompatSpinner spStatus;

  @NonNull
  public final AppCompatTextView subtrucktype;

  @NonNull
  public final RelativeLayout subtrucktypeLayout;

  /**
   * The only ConstraintLayout field; typed as such so callers can use constraint-specific APIs
   * without a cast.
   */
  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final AppCompatTextView trucktype;

  @NonNull
  public final AppCompatTextView tvByStatus;

  @NonNull
  public final AppCompatTextView tvClassType;

  @NonNull
  public final AppCompatTextView tvDestCity;

  @NonNull
  public final AppCompatTextView tvDestCountry;

  @NonNull
  public final AppCompatTextView tvFromDate;

  @NonNull
  public final AppCompatTextView tvLblSourceCity;

  @NonNull
  public final AppCompatTextView tvLblSourceCountry;

  @NonNull
  public final AppCompatTextView tvMoveType;

  @NonNull
  public final AppCompatTextView tvSourceCity;

  @NonNull
  public final AppCompatTextView tvSourceCountry;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvSubTruckType;

  @NonNull
  public final AppCompatTextView tvToDate;

  @NonNull
  public final AppCompatTextView tvTruckType;

  /**
   * Null until the subclass's setListener stores a listener; getListener only reads it.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Parameters follow the fields in alphabetical order of name, and a subclass must pass views in
   * exactly this order. Many neighbours share a type, so a swap would still compile: tvSourceCity
   * and tvSourceCountry are both AppCompatTextView and would simply trade views.
   */
  protected FilterOrderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnApply, AppCompatButton btnReset, AppCompatTextView classType,
      AppCompatTextView destCountry, AppCompatTextView destination,
      AppCompatEditText etInquiryOrOrderId, AppCompatImageButton ivBtnCloseFilter,
      AppCompatImageView ivCityDrpDwn, AppCompatImageView ivClassTypeDrpDwn,
      AppCompatImageView ivCountryTypeDrpDwn, AppCompatImageView ivMoveTypeDrpDwn,
      AppCompatImageView ivSrcCityDrpDwn, AppCompatImageView ivSrcCountryTypeDrpDwn,
      AppCompatImageView ivStatusDrpDwn, AppCompatImageView ivSubTruckTypeDrpDwn,
      AppCompatImageView ivTruckTypeDrpDwn, AppCompatTextView lblFilter,
      AppCompatTextView lblInquiryOrOrderId, AppCompatTextView lblLoadType,
      AppCompatTextView lblSelectShipper, LinearLayout llBottomButtonView,
      AppCompatSpinner loadTypeSpinner, AppCompatTextView movetype, RelativeLayout rlClassType,
      RelativeLayout rlInquiryStatus, AppCompatSpinner shipperCompanyName, AppCompatSpinner spStatus,
      AppCompatTextView subtrucktype, RelativeLayout subtrucktypeLayout,
      ConstraintLayout toolBar, AppCompatTextView trucktype, AppCompatTextView tvByStatus,
      AppCompatTextView tvClassType, AppCompatTextView tvDestCity,
      AppCompatTextView tvDestCountry, AppCompatTextView tvFromDate,
      AppCompatTextView tvLblSourceCity, AppCompatTextView tvLblSourceCountry,
      AppCompatTextView tvMoveType, AppCompatTextView tvSourceCity,
      AppCompatTextView tvSourceCountry, AppCompatTextView tvStatus,
      AppCompatTextView tvSubTruckType, AppCompatTextView tvToDate,
      AppCompatTextView tvTruckType) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.classType = classType;
    this.destCountry = destCountry;
    this.destination = destination;
    this.etInquiryOrOrderId = etInquiryOrOrderId;
    this.ivBtnCloseFilter = ivBtnCloseFilter;
    this.ivCityDrpDwn = ivCityDrpDwn;
    this.ivClassTypeDrpDwn = ivClassTypeDrpDwn;
    this.ivCountryTypeDrpDwn = ivCountryTypeDrpDwn;
    this.ivMoveTypeDrpDwn = ivMoveTypeDrpDwn;
    this.ivSrcCityDrpDwn = ivSrcCityDrpDwn;
    this.ivSrcCountryTypeDrpDwn = ivSrcCountryTypeDrpDwn;
    this.ivStatusDrpDwn = ivStatusDrpDwn;
    this.ivSubTruckTypeDrpDwn = ivSubTruckTypeDrpDwn;
    this.ivTruckTypeDrpDwn = ivTruckTypeDrpDwn;
    this.lblFilter = lblFilter;
    this.lblInquiryOrOrderId = lblInquiryOrOrderId;
    this.lblLoadType = lblLoadType;
    this.lblSelectShipper = lblSelectShipper;
    this.llBottomButtonView = llBottomButtonView;
    this.loadTypeSpinner = loadTypeSpinner;
    this.movetype = movetype;
    this.rlClassType = rlClassType;
    this.rlInquiryStatus = rlInquiryStatus;
    this.shipperCompanyName = shipperCompanyName;
    this.spStatus = spStatus;
    this.subtrucktype = subtrucktype;
    this.subtrucktypeLayout = subtrucktypeLayout;
    this.toolBar = toolBar;
    this.trucktype = trucktype;
    this.tvByStatus = tvByStatus;
    this.tvClassType = tvClassType;
    this.tvDestCity = tvDestCity;
    this.tvDestCountry = tvDestCountry;
    this.tvFromDate = tvFromDate;
    this.tvLblSourceCity = tvLblSourceCity;
    this.tvLblSourceCountry = tvLblSourceCountry;
    this.tvMoveType = tvMoveType;
    this.tvSourceCity = tvSourceCity;
    this.tvSourceCountry = tvSourceCountry;
    this.tvStatus = tvStatus;
    this.tvSubTruckType = tvSubTruckType;
    this.tvToDate = tvToDate;
    this.tvTruckType = tvTruckType;
  }

  /**
   * Abstract, so the generated subclass decides how a new listener is stored and rebound.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns null if no listener has been set yet.
    return mListener;
  }

  @NonNull
  public static FilterOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-based layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned root view is detached, and the
    // caller must add it to a parent.
    return (FilterOrderViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.filter_order_view, null, false, component);
  }

  @NonNull
  public static FilterOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot on unchanged; with attachToRoot false, the parent only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because filter_order_view is the layout id being inflated.
    return (FilterOrderViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.filter_order_view, root, attachToRoot, component);
  }

  @NonNull
  public static FilterOrderViewBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterOrderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from filter_order_view, so the binding made for that
    // layout id is this type.
    return (FilterOrderViewBinding)bind(component, view, R.layout.filter_order_view);
  }
}
