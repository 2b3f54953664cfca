/*
 * Exposes the seven views of the class type filter layout as public final fields and provides
 * static factories that inflate R.layout.fragment_class_type_filter or bind a view already
 * inflated from it. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That overload
 * hands the work to ViewDataBinding.inflateInternal or bind, which return an instance of the
 * concrete subclass registered for this layout.
 */
package com.drabetor.fms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetor.fms.R;

public abstract class FragmentClassTypeFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancelClassTypeFilter;

  @NonNull
  public final AppCompatButton btnSubmitClassTypeFilter;

  @NonNull
  public final AppCompatImageButton ivBtnCloseClassType;

  @NonNull
  public final LinearLayout llBtnClassTypeFooter;

  @NonNull
  public final LinearLayout llClassTypeHeader;

  @NonNull
  public final RecyclerView rvDestClassTruck;

  @NonNull
  public final AppCompatTextView tvSelectClassTypeTitle;

  /**
   * The subclass passes the views in this parameter order; swapping two of the same type, such as
   * the two buttons, would compile but point the fields at the wrong views.
   */
  protected FragmentClassTypeFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancelClassTypeFilter,
      AppCompatButton btnSubmitClassTypeFilter, AppCompatImageButton ivBtnCloseClassType,
      LinearLayout llBtnClassTypeFooter, LinearLayout llClassTypeHeader,
      RecyclerView rvDestClassTruck, AppCompatTextView tvSelectClassTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelClassTypeFilter = btnCancelClassTypeFilter;
    this.btnSubmitClassTypeFilter = btnSubmitClassTypeFilter;
    this.ivBtnCloseClassType = ivBtnCloseClassType;
    this.llBtnClassTypeFooter = llBtnClassTypeFooter;
    this.llClassTypeHeader = llClassTypeHeader;
    this.rvDestClassTruck = rvDestClassTruck;
    this.tvSelectClassTypeTitle = tvSelectClassTypeTitle;
  }

  @NonNull
  public static FragmentClassTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which views exist, so a binding object always matches the layout named
    // here.
    return ViewDataBinding.<FragmentClassTypeFilterBinding>inflateInternal(inflater, R.layout.fragment_class_type_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassTypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentClassTypeFilterBinding>inflateInternal(inflater, R.layout.fragment_class_type_filter, null, false, component);
  }

  public static FragmentClassTypeFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassTypeFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding; the cast narrows it to this type.
    return (FragmentClassTypeFilterBinding)bind(component, view, R.layout.fragment_class_type_filter);
  }
}
