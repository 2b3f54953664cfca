/*
 * Gives typed, non-null handles to the six views of the status-change layout, plus factory methods
 * that inflate that layout or bind to an existing view of it. Each overload without a component
 * argument forwards to its deprecated twin, passing the default binding component. Those twins
 * hand the layout id R.layout.fragment_turkey_status_change to the data binding library, which
 * builds the concrete subclass. The class declares no bindable variables, so callers use it only
 * to reach the views.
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

public abstract class FragmentTurkeyStatusChangeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancelChangeStatus;

  @NonNull
  public final AppCompatButton btnSubmitChangeStatus;

  @NonNull
  public final AppCompatImageButton ivBtnCloseChangeStatus;

  @NonNull
  public final LinearLayout llChangeStatusHeader;

  @NonNull
  public final RecyclerView rvChangeStatus;

  @NonNull
  public final AppCompatTextView tvSelectChangeStatusTitle;

  /**
   * Each view reference arrives already resolved from the subclass and is stored in a final field,
   * so no lookup happens after construction. _localFieldCount counts the observable fields the
   * subclass watches and is passed unchanged to the base class.
   */
  protected FragmentTurkeyStatusChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancelChangeStatus,
      AppCompatButton btnSubmitChangeStatus, AppCompatImageButton ivBtnCloseChangeStatus,
      LinearLayout llChangeStatusHeader, RecyclerView rvChangeStatus,
      AppCompatTextView tvSelectChangeStatusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelChangeStatus = btnCancelChangeStatus;
    this.btnSubmitChangeStatus = btnSubmitChangeStatus;
    this.ivBtnCloseChangeStatus = ivBtnCloseChangeStatus;
    this.llChangeStatusHeader = llChangeStatusHeader;
    this.rvChangeStatus = rvChangeStatus;
    this.tvSelectChangeStatusTitle = tvSelectChangeStatusTitle;
  }

  @NonNull
  public static FragmentTurkeyStatusChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplying the process-wide default component makes this call behave the same as calling the
    // two-argument overload with that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTurkeyStatusChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller must add
    // the returned root view to a container itself.
    return ViewDataBinding.<FragmentTurkeyStatusChangeBinding>inflateInternal(inflater, R.layout.fragment_turkey_status_change, null, false, component);
  }

  @NonNull
  public static FragmentTurkeyStatusChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTurkeyStatusChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root immediately, and root must then
    // be non-null.
    return ViewDataBinding.<FragmentTurkeyStatusChangeBinding>inflateInternal(inflater, R.layout.fragment_turkey_status_change, root, attachToRoot, component);
  }

  public static FragmentTurkeyStatusChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTurkeyStatusChangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view whose tree was inflated from the status-change layout,
    // because the library builds the binding class for the layout id given here.
    return (FragmentTurkeyStatusChangeBinding)bind(component, view, R.layout.fragment_turkey_status_change);
  }
}
