/*
 * Binds the assignment screen layout. Fields expose the assign-driver button, back image,
 * assignment list and three text views. Three bindable variables hold a click listener, an Inquiry
 * and a LoadsViewModel for the layout's expressions. The setters are abstract and the getters
 * return the stored fields, so how a new value reaches the views depends on the subclass. The
 * inflate overloads create the tree from R.layout.layout_turkey_assignment and bind wraps an
 * existing one. The overloads without a component pass DataBindingUtil's default component.
 */
package com.drabetor.fms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetor.fms.R;
import com.drabetor.fms.repository.model.loadsModel.Inquiry;
import com.drabetor.fms.repository.viewModel.loads.LoadsViewModel;

public abstract class LayoutTurkeyAssignmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAssignDriver;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvAssignment;

  @NonNull
  public final AppCompatTextView tvAssignment;

  @NonNull
  public final AppCompatTextView tvMyFleet;

  @NonNull
  public final AppCompatTextView tvToolbar;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Holds whatever setData stored; null until then, and getData returns it unchanged.
   */
  @Bindable
  protected Inquiry mData;

  /**
   * Typed as LoadsViewModel; the subclass's setVariable casts to this type.
   */
  @Bindable
  protected LoadsViewModel mViewModel;

  /**
   * _localFieldCount sizes ViewDataBinding's observable tracking; the six views are assigned in
   * parameter order.
   */
  protected LayoutTurkeyAssignmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAssignDriver, AppCompatImageView ivBack,
      RecyclerView rvAssignment, AppCompatTextView tvAssignment, AppCompatTextView tvMyFleet,
      AppCompatTextView tvToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAssignDriver = btnAssignDriver;
    this.ivBack = ivBack;
    this.rvAssignment = rvAssignment;
    this.tvAssignment = tvAssignment;
    this.tvMyFleet = tvMyFleet;
    this.tvToolbar = tvToolbar;
  }

  /**
   * Abstract: the subclass alone decides whether setting this marks bindings dirty.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setData(@Nullable Inquiry data);

  @Nullable
  public Inquiry getData() {
    return mData;
  }

  public abstract void setViewModel(@Nullable LoadsViewModel viewModel);

  @Nullable
  public LoadsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutTurkeyAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTurkeyAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTurkeyAssignmentBinding>inflateInternal(inflater, R.layout.layout_turkey_assignment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTurkeyAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTurkeyAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places binding.getRoot() itself.
    return ViewDataBinding.<LayoutTurkeyAssignmentBinding>inflateInternal(inflater, R.layout.layout_turkey_assignment, null, false, component);
  }

  @NonNull
  public static LayoutTurkeyAssignmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTurkeyAssignmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from R.layout.layout_turkey_assignment.
    return (LayoutTurkeyAssignmentBinding)bind(component, view, R.layout.layout_turkey_assignment);
  }
}
