/*
 * Binds the dialog_accept_trucks layout, exposing two buttons, a close image and three text views
 * as final fields. It carries one bindable click listener. Callers inflate or bind to get an
 * instance and then call setClick, which subclasses implement to store the listener and connect it
 * to the views. getClick returns the stored listener unchanged. All entry points resolve to
 * R.layout.dialog_accept_trucks.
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

import com.drabetor.fms.R;

public abstract class DialogAcceptTrucksBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton acceptNo;

  @NonNull
  public final AppCompatButton acceptYes;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView lblAreYouSureWantToDeploy;

  @NonNull
  public final AppCompatTextView lblConfirmation;

  @NonNull
  public final AppCompatTextView truckwons;

  /**
   * Nothing here writes this field, so getClick returns null until a subclass stores a listener.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected DialogAcceptTrucksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton acceptNo, AppCompatButton acceptYes, AppCompatImageView close,
      AppCompatTextView lblAreYouSureWantToDeploy, AppCompatTextView lblConfirmation,
      AppCompatTextView truckwons) {
    // Forwards the component, root and _localFieldCount to ViewDataBinding, then assigns the six
    // views once.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptNo = acceptNo;
    this.acceptYes = acceptYes;
    this.close = close;
    this.lblAreYouSureWantToDeploy = lblAreYouSureWantToDeploy;
    this.lblConfirmation = lblConfirmation;
    this.truckwons = truckwons;
  }

  /**
   * Abstract so a subclass can both keep the listener and hand it to the views the layout binds it
   * to.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogAcceptTrucksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null, and lets the deprecated
    // overload inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAcceptTrucksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the dialog view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<DialogAcceptTrucksBinding>inflateInternal(inflater, R.layout.dialog_accept_trucks, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAcceptTrucksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAcceptTrucksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no layout params are made for the root view, so the window or container
    // that later holds it decides its size.
    return ViewDataBinding.<DialogAcceptTrucksBinding>inflateInternal(inflater, R.layout.dialog_accept_trucks, null, false, component);
  }

  public static DialogAcceptTrucksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAcceptTrucksBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of a dialog_accept_trucks inflation, since the cast depends on
    // the layout id producing this type.
    return (DialogAcceptTrucksBinding)bind(component, view, R.layout.dialog_accept_trucks);
  }
}
