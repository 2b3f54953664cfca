/*
 * Holds typed references to the eight views of the country filter layout, including a search field
 * and a recycler list, and offers static factories that inflate R.layout.fragment_countries_filter
 * or wrap a view already inflated from it. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one. Those in turn
 * call ViewDataBinding.inflateInternal or bind, which produce the concrete subclass tied to this
 * layout, so callers always get this type with every field set.
 */
package com.drabetor.fms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetor.fms.R;

public abstract class FragmentCountriesFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancelCountryTypeFilter;

  @NonNull
  public final AppCompatButton btnSubmitCountryTypeFilter;

  @NonNull
  public final AppCompatEditText etSearchCountry;

  @NonNull
  public final AppCompatImageButton ivBtnCloseCountryType;

  @NonNull
  public final LinearLayout llBtnCountryTypeFooter;

  @NonNull
  public final LinearLayout llCountryTypeHeader;

  @NonNull
  public final RecyclerView rvDestCountry;

  @NonNull
  public final AppCompatTextView tvSelectCountryTypeTitle;

  /**
   * Invoked only through a subclass with views already found in the layout; each field is assigned
   * once and cannot change later since all are final.
   */
  protected FragmentCountriesFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancelCountryTypeFilter,
      AppCompatButton btnSubmitCountryTypeFilter, AppCompatEditText etSearchCountry,
      AppCompatImageButton ivBtnCloseCountryType, LinearLayout llBtnCountryTypeFooter,
      LinearLayout llCountryTypeHeader, RecyclerView rvDestCountry,
      AppCompatTextView tvSelectCountryTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelCountryTypeFilter = btnCancelCountryTypeFilter;
    this.btnSubmitCountryTypeFilter = btnSubmitCountryTypeFilter;
    this.etSearchCountry = etSearchCountry;
    this.ivBtnCloseCountryType = ivBtnCloseCountryType;
    this.llBtnCountryTypeFooter = llBtnCountryTypeFooter;
    this.llCountryTypeHeader = llCountryTypeHeader;
    this.rvDestCountry = rvDestCountry;
    this.tvSelectCountryTypeTitle = tvSelectCountryTypeTitle;
  }

  @NonNull
  public static FragmentCountriesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCountriesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type without a cast at
    // the call site.
    return ViewDataBinding.<FragmentCountriesFilterBinding>inflateInternal(inflater, R.layout.fragment_countries_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCountriesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCountriesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false means the root is created without parent layout parameters.
    return ViewDataBinding.<FragmentCountriesFilterBinding>inflateInternal(inflater, R.layout.fragment_countries_filter, null, false, component);
  }

  public static FragmentCountriesFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCountriesFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (FragmentCountriesFilterBinding)bind(component, view, R.layout.fragment_countries_filter);
  }
}
