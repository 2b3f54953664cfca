/*
 * Typed handle on layout_changepassword_success, which holds a close button and two text views,
 * plus one bindable click listener. A subclass implements setListener, and getListener returns the
 * stored field. The inflate overloads build the view tree and bind wraps an existing one, all
 * through ViewDataBinding with this layout id.
 */
package com.drabetor.fms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabetor.fms.R;

public abstract class LayoutChangepasswordSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnChangepinsucessClose;

  @NonNull
  public final AppCompatTextView detialtext;

  @NonNull
  public final AppCompatTextView sucess;

  /**
   * Returned by getListener; it stays null until a subclass's setListener stores a listener.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Keeps the three views that a subclass located in the inflated tree; they cannot be reassigned
   * later.
   */
  protected LayoutChangepasswordSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnChangepinsucessClose, AppCompatTextView detialtext,
      AppCompatTextView sucess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangepinsucessClose = btnChangepinsucessClose;
    this.detialtext = detialtext;
    this.sucess = sucess;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static LayoutChangepasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChangepasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<LayoutChangepasswordSuccessBinding>inflateInternal(inflater, R.layout.layout_changepassword_success, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChangepasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChangepasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<LayoutChangepasswordSuccessBinding>inflateInternal(inflater, R.layout.layout_changepassword_success, null, false, component);
  }

  public static LayoutChangepasswordSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChangepasswordSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_changepassword_success.
    return (LayoutChangepasswordSuccessBinding)bind(component, view, R.layout.layout_changepassword_success);
  }
}
