/*
 * Exposes the four views of the bottomsheet_show_eta layout as typed, final fields. It also offers
 * static entry points that either inflate that layout or wrap a root view that was already
 * inflated. Every path ends in ViewDataBinding with R.layout.bottomsheet_show_eta. The class
 * declares no bindable variables, so it holds only view references and no listener or data state.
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
import androidx.recyclerview.widget.RecyclerView;

import com.drabetor.fms.R;

public abstract class BottomsheetShowEtaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvShowETA;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvShowETA;

  /**
   * Protected, so instances come only from subclasses. Each view argument is stored once in a
   * final field, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected BottomsheetShowEtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, RecyclerView rvShowETA, AppCompatTextView tvNoData,
      AppCompatTextView tvShowETA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvShowETA = rvShowETA;
    this.tvNoData = tvNoData;
    this.tvShowETA = tvShowETA;
  }

  @NonNull
  public static BottomsheetShowEtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default component from DataBindingUtil,
    // which can be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetShowEtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetShowEtaBinding>inflateInternal(inflater, R.layout.bottomsheet_show_eta, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetShowEtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetShowEtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root has no container, so
    // LayoutInflater creates no layout params for it; whoever adds it to a parent supplies them.
    return ViewDataBinding.<BottomsheetShowEtaBinding>inflateInternal(inflater, R.layout.bottomsheet_show_eta, null, false, component);
  }

  public static BottomsheetShowEtaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetShowEtaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a bottomsheet_show_eta inflation, because the cast trusts the
    // layout id to produce this binding type.
    return (BottomsheetShowEtaBinding)bind(component, view, R.layout.bottomsheet_show_eta);
  }
}
