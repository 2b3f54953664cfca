/*
 * Typed handle on layout_add_trucks_new, with two auto-complete inputs, a continue button, a back
 * image, a RecyclerView of added trucks and an add-new text view. All six views are final fields
 * that are set once in the constructor. One bindable click listener goes through the abstract
 * setListener, which a subclass implements, and getListener reads the mListener field back.
 * Callers get an instance from the inflate overloads, which create the views, or from bind, which
 * wraps a view already inflated from this layout.
 */
package com.drabetor.fms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetor.fms.R;

public abstract class LayoutAddTrucksNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteSubTruck;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTruck;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvAddedTrucks;

  @NonNull
  public final AppCompatTextView tvAddNew;

  /**
   * Read by getListener; it stays null until a subclass's setListener stores a value.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * A subclass passes the views it located in the inflated tree. The fields are final, so these
   * references are fixed for the life of the binding.
   */
  protected LayoutAddTrucksNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView autoCompleteSubTruck,
      AppCompatAutoCompleteTextView autoCompleteTruck, AppCompatButton btnContinue,
      AppCompatImageView ivBack, RecyclerView rvAddedTrucks, AppCompatTextView tvAddNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteSubTruck = autoCompleteSubTruck;
    this.autoCompleteTruck = autoCompleteTruck;
    this.btnContinue = btnContinue;
    this.ivBack = ivBack;
    this.rvAddedTrucks = rvAddedTrucks;
    this.tvAddNew = tvAddNew;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static LayoutAddTrucksNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the three-argument and four-argument paths inflate
    // the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddTrucksNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddTrucksNewBinding>inflateInternal(inflater, R.layout.layout_add_trucks_new, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddTrucksNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout params from a container while it is
    // inflated.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddTrucksNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The call is the same as in the four-argument overload, except that root is null and
    // attachToRoot is false.
    return ViewDataBinding.<LayoutAddTrucksNewBinding>inflateInternal(inflater, R.layout.layout_add_trucks_new, null, false, component);
  }

  public static LayoutAddTrucksNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddTrucksNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when bind is handed a view built from layout_add_trucks_new.
    return (LayoutAddTrucksNewBinding)bind(component, view, R.layout.layout_add_trucks_new);
  }
}
