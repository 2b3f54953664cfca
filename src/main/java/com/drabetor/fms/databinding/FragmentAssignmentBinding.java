/*
 * Declares the typed view holder for the fragment_assignment layout: a button and a RecyclerView,
 * plus two bindable variables, an Inquiry and a LoadsViewModel. The generated subclass implements
 * setData and setViewModel, while the getters here only read the stored fields. Instances come
 * from the static inflate and bind overloads. These default the binding component and cast the
 * result of inflateInternal or bind to this type.
 */
package com.drabetor.fms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetor.fms.R;
import com.drabetor.fms.repository.model.loadsModel.Inquiry;
import com.drabetor.fms.repository.viewModel.loads.LoadsViewModel;

public abstract class FragmentAssignmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAssignDriver;

  @NonNull
  public final RecyclerView rvAssignment;

  /**
   * Null until setData runs; getData returns whatever was last stored.
   */
  @Bindable
  protected Inquiry mData;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  protected LoadsViewModel mViewModel;

  /**
   * Only the two views with ids are passed in; the variables are not constructor arguments and
   * start out null.
   */
  protected FragmentAssignmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAssignDriver, RecyclerView rvAssignment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAssignDriver = btnAssignDriver;
    this.rvAssignment = rvAssignment;
  }

  /**
   * Abstract; the generated subclass supplies how mData is stored.
   */
  public abstract void setData(@Nullable Inquiry data);

  @Nullable
  public Inquiry getData() {
    return mData;
  }

  /**
   * Abstract like setData, and implemented by the generated subclass.
   */
  public abstract void setViewModel(@Nullable LoadsViewModel viewModel);

  @Nullable
  public LoadsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast is valid because fragment_assignment is the layout id inflated.
    return (FragmentAssignmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_assignment, null, false, component);
  }

  @NonNull
  public static FragmentAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot as given; the view joins root only when attachToRoot is true.
    return (FragmentAssignmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_assignment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssignmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssignmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_assignment for this cast to succeed.
    return (FragmentAssignmentBinding)bind(component, view, R.layout.fragment_assignment);
  }
}
