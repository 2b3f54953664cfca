/*
 * Binds the contractsadapter_new layout and exposes its eight views, six text views and two image
 * views, as final fields. It adds two bindable variables: an Inquiry data object and a click
 * listener. Callers inflate or bind, then pass values through setData and setClick, which
 * subclasses implement. The getters simply return the protected fields. Every inflate and bind
 * overload resolves to R.layout.contractsadapter_new.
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

import com.drabetor.fms.R;
import com.drabetor.fms.repository.model.loadsModel.Inquiry;

public abstract class ContractsadapterNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView contractType;

  @NonNull
  public final AppCompatTextView contractedType;

  @NonNull
  public final AppCompatTextView contractorname;

  @NonNull
  public final AppCompatTextView fromdate;

  @NonNull
  public final AppCompatImageView ivBackArrow;

  @NonNull
  public final AppCompatImageView pendingVendor;

  @NonNull
  public final AppCompatTextView shipperName;

  @NonNull
  public final AppCompatTextView todate;

  /**
   * Read back by getClick. This class never assigns it, so it is null until a subclass stores a
   * listener.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Holds the Inquiry last stored by a subclass. getData returns it as is, including null before
   * any setData call.
   */
  @Bindable
  protected Inquiry mData;

  protected ContractsadapterNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView contractType, AppCompatTextView contractedType,
      AppCompatTextView contractorname, AppCompatTextView fromdate, AppCompatImageView ivBackArrow,
      AppCompatImageView pendingVendor, AppCompatTextView shipperName, AppCompatTextView todate) {
    // Assigns the eight final view fields once. When the binding is reused for a different item,
    // only the bindable variables change, not these references.
    super(_bindingComponent, _root, _localFieldCount);
    this.contractType = contractType;
    this.contractedType = contractedType;
    this.contractorname = contractorname;
    this.fromdate = fromdate;
    this.ivBackArrow = ivBackArrow;
    this.pendingVendor = pendingVendor;
    this.shipperName = shipperName;
    this.todate = todate;
  }

  /**
   * Implemented by a subclass, which keeps the listener in mClick and applies it to the views the
   * layout wires it to.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * A null Inquiry is allowed by the annotation; how the views show a missing item is left to the
   * subclass.
   */
  public abstract void setData(@Nullable Inquiry data);

  @Nullable
  public Inquiry getData() {
    return mData;
  }

  @NonNull
  public static ContractsadapterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil and forwards to the deprecated overload,
    // the single place that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContractsadapterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root. With false, root only provides
    // layout params.
    return ViewDataBinding.<ContractsadapterNewBinding>inflateInternal(inflater, R.layout.contractsadapter_new, root, attachToRoot, component);
  }

  @NonNull
  public static ContractsadapterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContractsadapterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent leaves the root without layout params until a container adopts it.
    return ViewDataBinding.<ContractsadapterNewBinding>inflateInternal(inflater, R.layout.contractsadapter_new, null, false, component);
  }

  public static ContractsadapterNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContractsadapterNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated contractsadapter_new layout, or the cast to this
    // type is not valid.
    return (ContractsadapterNewBinding)bind(component, view, R.layout.contractsadapter_new);
  }
}
