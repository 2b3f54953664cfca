/*
 * Holds typed references to the views of the adapter_fms_my_loads layout, plus three bindable
 * variables: a click listener, an Inquiry record and a LoadsViewModel. Instances come only from
 * the static inflate and bind factories, which hand the layout id to ViewDataBinding. The
 * overloads without a component argument pass DataBindingUtil's default component. The setters are
 * abstract, so a concrete subclass decides how each value is stored and pushed to the views. The
 * getters simply read back the protected fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabetor.fms.R;
import com.drabetor.fms.repository.model.loadsModel.Inquiry;
import com.drabetor.fms.repository.viewModel.loads.LoadsViewModel;

public abstract class AdapterFmsMyLoadsBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a binding's view references
   * cannot be swapped after construction; callers can keep and reuse them freely.
   */
  @NonNull
  public final AppCompatTextView acceptclick;

  @NonNull
  public final AppCompatTextView acceptstatus;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView awardedDate;

  @NonNull
  public final AppCompatTextView commoditySubmission;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final AppCompatTextView expiredstatus;

  @NonNull
  public final AppCompatImageView ivCommodity;

  @NonNull
  public final AppCompatImageView ivDestLocation;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivSourceLocation;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout liveloadLayout;

  @NonNull
  public final LinearLayout liveloadsclick;

  @NonNull
  public final LinearLayout llBidClose;

  @NonNull
  public final LinearLayout llPricePerTruck;

  @NonNull
  public final LinearLayout llTotalPriceTruck;

  @NonNull
  public final LinearLayout llTruckAwarded;

  @NonNull
  public final AppCompatTextView rejectclick;

  @NonNull
  public final AppCompatTextView rejectstatus;

  @NonNull
  public final AppCompatTextView reviseclick;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView textView6;

  @NonNull
  public final AppCompatTextView textView7;

  @NonNull
  public final AppCompatTextView tvCategory2;

  @NonNull
  public final AppCompatTextView tvClassType;

  @NonNull
  public final AppCompatTextView tvClientName;

  @NonNull
  public final AppCompatTextView tvContractedId;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDestinationLocation;

  @NonNull
  public final AppCompatTextView tvEditAssignment;

  @NonNull
  public final AppCompatTextView tvLoadType;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOfferedTrucks;

  @NonNull
  public final AppCompatTextView tvOrderId;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceType;

  @NonNull
  public final AppCompatTextView tvSourceLocation;

  @NonNull
  public final AppCompatTextView tvSubTruckType;

  @NonNull
  public final AppCompatTextView tvToalCurrency;

  @NonNull
  public final AppCompatTextView tvTonType;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  @NonNull
  public final AppCompatTextView tvTotalPriceType;

  @NonNull
  public final AppCompatTextView tvTruckType;

  @NonNull
  public final AppCompatTextView tvTrucksAwarded;

  @NonNull
  public final View view5;

  @NonNull
  public final View view8;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Holds the Inquiry last assigned through a subclass's setData; it is null until then.
   */
  @Bindable
  protected Inquiry mData;

  @Bindable
  protected LoadsViewModel mLiveLoadsVM;

  /**
   * The view arguments arrive in the same order as the fields and are copied one to one, so adding
   * a view to the layout means extending both this list and the assignments below in step.
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * fields.
   */
  protected AdapterFmsMyLoadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView acceptclick, AppCompatTextView acceptstatus,
      AppCompatTextView appCompatTextView, AppCompatTextView awardedDate,
      AppCompatTextView commoditySubmission, ConstraintLayout constraintLayout4,
      AppCompatTextView expiredstatus, AppCompatImageView ivCommodity,
      AppCompatImageView ivDestLocation, AppCompatImageView ivInfo,
      AppCompatImageView ivSourceLocation, LinearLayout linearLayout2,
      LinearLayout liveloadLayout, LinearLayout liveloadsclick, LinearLayout llBidClose,
      LinearLayout llPricePerTruck, LinearLayout llTotalPriceTruck, LinearLayout llTruckAwarded,
      AppCompatTextView rejectclick, AppCompatTextView rejectstatus, AppCompatTextView reviseclick,
      AppCompatTextView textView, AppCompatTextView textView5, AppCompatTextView textView6,
      AppCompatTextView textView7, AppCompatTextView tvCategory2, AppCompatTextView tvClassType,
      AppCompatTextView tvClientName, AppCompatTextView tvContractedId,
      AppCompatTextView tvCurrency, AppCompatTextView tvDate,
      AppCompatTextView tvDestinationLocation, AppCompatTextView tvEditAssignment,
      AppCompatTextView tvLoadType, AppCompatTextView tvName, AppCompatTextView tvOfferedTrucks,
      AppCompatTextView tvOrderId, AppCompatTextView tvPrice, AppCompatTextView tvPriceType,
      AppCompatTextView tvSourceLocation, AppCompatTextView tvSubTruckType,
      AppCompatTextView tvToalCurrency, AppCompatTextView tvTonType,
      AppCompatTextView tvTotalPrice, AppCompatTextView tvTotalPriceType,
      AppCompatTextView tvTruckType, AppCompatTextView tvTrucksAwarded, View view5, View view8) {
    // The superclass must be set up first, because it takes the root view and binding component
    // that the rest of the binding depends on.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptclick = acceptclick;
    this.acceptstatus = acceptstatus;
    this.appCompatTextView = appCompatTextView;
    this.awardedDate = awardedDate;
    this.commoditySubmission = commoditySubmission;
    this.constraintLayout4 = constraintLayout4;
    this.expiredstatus = expiredstatus;
    this.ivCommodity = ivCommodity;
    this.ivDestLocation = ivDestLocation;
    this.ivInfo = ivInfo;
    this.ivSourceLocation = ivSourceLocation;
    this.linearLayout2 = linearLayout2;
    this.liveloadLayout = liveloadLayout;
    this.liveloadsclick = liveloadsclick;
    this.llBidClose = llBidClose;
    this.llPricePerTruck = llPricePerTruck;
    this.llTotalPriceTruck = llTotalPriceTruck;
    this.llTruckAwarded = llTruckAwarded;
    this.rejectclick = rejectclick;
    this.rejectstatus = rejectstatus;
    this.reviseclick = reviseclick;
    this.textView = textView;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvCategory2 = tvCategory2;
    this.tvClassType = tvClassType;
    this.tvClientName = tvClientName;
    this.tvContractedId = tvContractedId;
    this.tvCurrency = tvCurrency;
    this.tvDate = tvDate;
    this.tvDestinationLocation = tvDestinationLocation;
    this.tvEditAssignment = tvEditAssignment;
    this.tvLoadType = tvLoadType;
    this.tvName = tvName;
    this.tvOfferedTrucks = tvOfferedTrucks;
    this.tvOrderId = tvOrderId;
    this.tvPrice = tvPrice;
    this.tvPriceType = tvPriceType;
    this.tvSourceLocation = tvSourceLocation;
    this.tvSubTruckType = tvSubTruckType;
    this.tvToalCurrency = tvToalCurrency;
    this.tvTonType = tvTonType;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceType = tvTotalPriceType;
    this.tvTruckType = tvTruckType;
    this.tvTrucksAwarded = tvTrucksAwarded;
    this.view5 = view5;
    this.view8 = view8;
  }

  /**
   * Abstract here, so the field update and any view refresh depend on the subclass; nothing in
   * this class writes mClick.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Returns whatever mClick currently holds, so it stays null unless a subclass setter has stored
   * a listener.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Accepts null, so a caller can clear the record shown by this binding.
   */
  public abstract void setData(@Nullable Inquiry data);

  @Nullable
  public Inquiry getData() {
    return mData;
  }

  /**
   * Like the other two setters, this accepts null and leaves storage to the subclass.
   */
  public abstract void setLiveLoadsVM(@Nullable LoadsViewModel liveLoadsVM);

  @Nullable
  public LoadsViewModel getLiveLoadsVM() {
    return mLiveLoadsVM;
  }

  /**
   * Uses the default component. When attachToRoot is true, the inflated layout is added to root.
   * When root is null, the layout root gets no layout params from a parent.
   */
  @NonNull
  public static AdapterFmsMyLoadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and creates the binding in one call through inflateInternal, using the
   * given component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static AdapterFmsMyLoadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFmsMyLoadsBinding>inflateInternal(inflater, R.layout.adapter_fms_my_loads, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach, so the inflated view has no layout params from a parent
   * until the caller adds it to one.
   */
  @NonNull
  public static AdapterFmsMyLoadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFmsMyLoadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The fixed null root and false attach flag are what make this overload parentless; apart from
    // that it matches the four-argument form.
    return ViewDataBinding.<AdapterFmsMyLoadsBinding>inflateInternal(inflater, R.layout.adapter_fms_my_loads, null, false, component);
  }

  /**
   * Meant for a view that was already inflated from this layout; it adds the default component and
   * delegates.
   */
  public static AdapterFmsMyLoadsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFmsMyLoadsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding through ViewDataBinding's bind, using this layout's id, and
    // casts the result to this type.
    return (AdapterFmsMyLoadsBinding)bind(component, view, R.layout.adapter_fms_my_loads);
  }
}
