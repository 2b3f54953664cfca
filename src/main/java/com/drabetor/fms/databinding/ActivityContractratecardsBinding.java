/*
 * Holds typed references to the views of the contract-rate-cards layout, plus one bindable click
 * listener that a concrete subclass stores. The static inflate overloads build the view tree from
 * R.layout.activity_contractratecards through ViewDataBinding.inflateInternal, and bind wraps a
 * tree that is already inflated. Either way, the concrete subclass fills every final field once
 * through the protected constructor. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants, so every path ends
 * in inflateInternal or the base bind.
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
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drabetor.fms.R;

public abstract class ActivityContractratecardsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomPanel;

  /**
   * Binding of an included bottom-bar layout, so the views inside it are reached through this
   * nested object rather than as fields here.
   */
  @NonNull
  public final BottomBar1Binding bottombar;

  @NonNull
  public final AppCompatImageView imgFilter1;

  @NonNull
  public final AppCompatImageView imgFilterBadge;

  @NonNull
  public final AppCompatImageView imgLanguage;

  @NonNull
  public final AppCompatTextView lblContractedRates;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final AppCompatTextView tvFilter;

  @NonNull
  public final AppCompatTextView tvNoData;

  @Bindable
  protected View.OnClickListener mListener;

  protected ActivityContractratecardsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomPanel, BottomBar1Binding bottombar,
      AppCompatImageView imgFilter1, AppCompatImageView imgFilterBadge,
      AppCompatImageView imgLanguage, AppCompatTextView lblContractedRates,
      RecyclerView recyclerView, SearchView searchView, SwipeRefreshLayout swipeRefreshView,
      AppCompatTextView tvFilter, AppCompatTextView tvNoData) {
    // The local field count tells the base class how many observable values this binding tracks;
    // each view reference below is assigned here and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPanel = bottomPanel;
    this.bottombar = bottombar;
    this.imgFilter1 = imgFilter1;
    this.imgFilterBadge = imgFilterBadge;
    this.imgLanguage = imgLanguage;
    this.lblContractedRates = lblContractedRates;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.swipeRefreshView = swipeRefreshView;
    this.tvFilter = tvFilter;
    this.tvNoData = tvNoData;
  }

  /**
   * Left to the concrete binding; getListener can only report what that implementation has put in
   * mListener.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns null if no listener has been set yet, so callers must check before invoking it.
    return mListener;
  }

  @NonNull
  public static ActivityContractratecardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root's layout params are applied but the
    // view is not added; with true it is added at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityContractratecardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContractratecardsBinding>inflateInternal(inflater, R.layout.activity_contractratecards, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContractratecardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no container layout params and the caller
    // must attach it itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityContractratecardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContractratecardsBinding>inflateInternal(inflater, R.layout.activity_contractratecards, null, false, component);
  }

  @NonNull
  public static ActivityContractratecardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityContractratecardsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast narrows it; the layout id must
    // match the layout the view was inflated from.
    return (ActivityContractratecardsBinding)bind(component, view, R.layout.activity_contractratecards);
  }
}
