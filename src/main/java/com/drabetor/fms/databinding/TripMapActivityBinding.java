/*
 * Binds the views of the trip_map_activity layout: a RecyclerView, an image view and four text
 * views. It also keeps two bindable values, a click listener and a TableVendor named data. A
 * caller inflates the layout or binds an existing root through the static methods, then passes the
 * listener and the TableVendor through the abstract setters. The concrete subclass decides how
 * those values reach the views. The RecyclerView is exposed only as a reference, and this class
 * gives it no adapter or items.
 */
package com.drabetor.fms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetor.fms.R;
import com.drabetor.fms.repository.model.orderModel.TableVendor;

public abstract class TripMapActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView activtiyTitle;

  @NonNull
  public final RecyclerView historystatus;

  @NonNull
  public final AppCompatTextView inquiryid;

  @NonNull
  public final AppCompatTextView inquirynumber;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView lblTripStatus;

  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected TableVendor mData;

  /**
   * Each view reference is final, so a binding stays tied to the tree it was created with; a
   * different tree needs a new instance from bind or inflate.
   */
  protected TripMapActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView activtiyTitle, RecyclerView historystatus, AppCompatTextView inquiryid,
      AppCompatTextView inquirynumber, AppCompatImageView ivBack,
      AppCompatTextView lblTripStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activtiyTitle = activtiyTitle;
    this.historystatus = historystatus;
    this.inquiryid = inquiryid;
    this.inquirynumber = inquirynumber;
    this.ivBack = ivBack;
    this.lblTripStatus = lblTripStatus;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setData(@Nullable TableVendor data);

  @Nullable
  public TableVendor getData() {
    // Returns the last TableVendor passed to setData, or null before any call or after
    // setData(null).
    return mData;
  }

  @NonNull
  public static TripMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TripMapActivityBinding>inflateInternal(inflater, R.layout.trip_map_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TripMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null root and attachToRoot false: the result is
    // detached, and its root gets no layout parameters from a parent.
    return ViewDataBinding.<TripMapActivityBinding>inflateInternal(inflater, R.layout.trip_map_activity, null, false, component);
  }

  public static TripMapActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripMapActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (TripMapActivityBinding)bind(component, view, R.layout.trip_map_activity);
  }
}
