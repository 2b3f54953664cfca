/*
 * Gives typed access to the kyc_pending_screen layout: one proceed button plus three bindable
 * variables, which are a click listener, an Inquiry and a LoadsViewModel. A subclass implements
 * the three abstract setters, and each getter returns the protected field behind its variable.
 * Every static inflate and bind overload ends in a ViewDataBinding call that carries the
 * kyc_pending_screen layout id, so callers receive the concrete binding typed as this class.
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

import com.drabetor.fms.R;
import com.drabetor.fms.repository.model.loadsModel.Inquiry;
import com.drabetor.fms.repository.viewModel.loads.LoadsViewModel;

public abstract class KycPendingScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnProcced;

  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected Inquiry mDatainquiry;

  @Bindable
  protected LoadsViewModel mMyViewModel;

  /**
   * Hands the binding component, root view and observed local field count to ViewDataBinding, then
   * keeps the button that the subclass found in the inflated tree.
   */
  protected KycPendingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnProcced) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProcced = btnProcced;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setDatainquiry(@Nullable Inquiry Datainquiry);

  @Nullable
  public Inquiry getDatainquiry() {
    return mDatainquiry;
  }

  public abstract void setMyViewModel(@Nullable LoadsViewModel MyViewModel);

  @Nullable
  public LoadsViewModel getMyViewModel() {
    return mMyViewModel;
  }

  @NonNull
  public static KycPendingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and lets the four-argument overload do the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KycPendingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; either way the binding for the new
    // tree is returned.
    return ViewDataBinding.<KycPendingScreenBinding>inflateInternal(inflater, R.layout.kyc_pending_screen, root, attachToRoot, component);
  }

  @NonNull
  public static KycPendingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KycPendingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached and the caller must
    // add it to a container.
    return ViewDataBinding.<KycPendingScreenBinding>inflateInternal(inflater, R.layout.kyc_pending_screen, null, false, component);
  }

  public static KycPendingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KycPendingScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning a binding for the layout id passed here, so the view must
    // come from kyc_pending_screen.
    return (KycPendingScreenBinding)bind(component, view, R.layout.kyc_pending_screen);
  }
}
