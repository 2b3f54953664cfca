/*
 * Binds the signature pad layout. Final fields expose its clear, close and save images, an info
 * label, the bottom row and the SignaturePad widget, and one bindable click listener lets the
 * layout route taps. setListener is abstract, so a subclass decides how the listener reaches the
 * views, and getListener returns whatever was stored. The inflate overloads build the tree from
 * R.layout.layout_signature_pad and bind wraps one already inflated. The overloads without a
 * component pass DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabetor.fms.R;
import com.drabetor.fms.utils.widget.singaturepad.SignaturePad;

public abstract class LayoutSignaturePadBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSave;

  @NonNull
  public final AppCompatTextView lblSignPadInfo;

  @NonNull
  public final LinearLayout llBottomView;

  /**
   * The drawing widget itself; its type comes from the app's own widget package rather than the
   * platform.
   */
  @NonNull
  public final SignaturePad signaturePad;

  /**
   * Null until setListener runs; getListener returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Views are assigned in parameter order, so callers must match this list exactly.
   */
  protected LayoutSignaturePadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClear, AppCompatImageView ivClose, AppCompatImageView ivSave,
      AppCompatTextView lblSignPadInfo, LinearLayout llBottomView, SignaturePad signaturePad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.ivSave = ivSave;
    this.lblSignPadInfo = lblSignPadInfo;
    this.llBottomView = llBottomView;
    this.signaturePad = signaturePad;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static LayoutSignaturePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the new root stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSignaturePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSignaturePadBinding>inflateInternal(inflater, R.layout.layout_signature_pad, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSignaturePadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSignaturePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSignaturePadBinding>inflateInternal(inflater, R.layout.layout_signature_pad, null, false, component);
  }

  @NonNull
  public static LayoutSignaturePadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSignaturePadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.layout_signature_pad.
    return (LayoutSignaturePadBinding)bind(component, view, R.layout.layout_signature_pad);
  }
}
