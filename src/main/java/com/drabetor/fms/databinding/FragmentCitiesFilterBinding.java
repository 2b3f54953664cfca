/*
 * Holds typed references to the ten views of the city filter layout and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Every factory ends in
 * the ViewDataBinding base, in inflateInternal or bind, keyed by R.layout.fragment_cities_filter.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() and
 * delegate to the ones that take it. The class is abstract, so the object returned is a concrete
 * subclass that the data binding library picks for this layout, and callers read the public final
 * fields once a factory returns.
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

public abstract class FragmentCitiesFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancelCityFilter;

  @NonNull
  public final AppCompatButton btnSubmitCityFilter;

  @NonNull
  public final AppCompatEditText etSearchCity;

  @NonNull
  public final AppCompatImageButton ivBtnCloseCity;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final RecyclerView rvDestCity;

  @NonNull
  public final AppCompatImageButton searchCityIcon;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvSelectCityTitle;

  protected FragmentCitiesFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancelCityFilter, AppCompatButton btnSubmitCityFilter,
      AppCompatEditText etSearchCity, AppCompatImageButton ivBtnCloseCity, LinearLayout linear1,
      LinearLayout linear2, RecyclerView rvDestCity, AppCompatImageButton searchCityIcon,
      AppCompatTextView tvNoData, AppCompatTextView tvSelectCityTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelCityFilter = btnCancelCityFilter;
    this.btnSubmitCityFilter = btnSubmitCityFilter;
    this.etSearchCity = etSearchCity;
    this.ivBtnCloseCity = ivBtnCloseCity;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.rvDestCity = rvDestCity;
    this.searchCityIcon = searchCityIcon;
    this.tvNoData = tvNoData;
    this.tvSelectCityTitle = tvSelectCityTitle;
  }

  @NonNull
  public static FragmentCitiesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCitiesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component stays an Object and is passed on uncast; the explicit type argument makes
    // inflateInternal return this binding type.
    return ViewDataBinding.<FragmentCitiesFilterBinding>inflateInternal(inflater, R.layout.fragment_cities_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCitiesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCitiesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view carries no parent layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<FragmentCitiesFilterBinding>inflateInternal(inflater, R.layout.fragment_cities_filter, null, false, component);
  }

  public static FragmentCitiesFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCitiesFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type before it is
    // returned.
    return (FragmentCitiesFilterBinding)bind(component, view, R.layout.fragment_cities_filter);
  }
}
