/*
 * Exposes the ten views of the contractsadapter layout as final fields: eight text views and two
 * image views. It declares no bindable variables, so callers fill the text views and handle clicks
 * themselves. An instance comes from inflate, which builds a fresh view tree, or from bind, which
 * wraps an existing root. Both paths go through ViewDataBinding with R.layout.contractsadapter.
 */
package com.drabetor.fms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabetor.fms.R;

public abstract class ContractsadapterBinding extends ViewDataBinding {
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
  public final AppCompatTextView lblDateCreated;

  @NonNull
  public final AppCompatTextView lblDateRange;

  @NonNull
  public final AppCompatImageView pendingVendor;

  @NonNull
  public final AppCompatTextView shipperName;

  @NonNull
  public final AppCompatTextView todate;

  protected ContractsadapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView contractType, AppCompatTextView contractedType,
      AppCompatTextView contractorname, AppCompatTextView fromdate, AppCompatImageView ivBackArrow,
      AppCompatTextView lblDateCreated, AppCompatTextView lblDateRange,
      AppCompatImageView pendingVendor, AppCompatTextView shipperName, AppCompatTextView todate) {
    // Protected constructor used only by subclasses. The ten views are stored once and cannot be
    // swapped later, so each inflated row needs its own binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.contractType = contractType;
    this.contractedType = contractedType;
    this.contractorname = contractorname;
    this.fromdate = fromdate;
    this.ivBackArrow = ivBackArrow;
    this.lblDateCreated = lblDateCreated;
    this.lblDateRange = lblDateRange;
    this.pendingVendor = pendingVendor;
    this.shipperName = shipperName;
    this.todate = todate;
  }

  @NonNull
  public static ContractsadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and hands off to the deprecated overload, which is the only
    // one that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContractsadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view joins root. With false, root only shapes layout
    // params, which suits views added to a parent later.
    return ViewDataBinding.<ContractsadapterBinding>inflateInternal(inflater, R.layout.contractsadapter, root, attachToRoot, component);
  }

  @NonNull
  public static ContractsadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContractsadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives the root view no layout params until it is attached to a container.
    return ViewDataBinding.<ContractsadapterBinding>inflateInternal(inflater, R.layout.contractsadapter, null, false, component);
  }

  public static ContractsadapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContractsadapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a contractsadapter inflation for the cast to succeed.
    return (ContractsadapterBinding)bind(component, view, R.layout.contractsadapter);
  }
}
