/*
 * Typed handle on layout_basic_details, with two auto-complete inputs, three text-input fields, a
 * country-code edit field, a save button and a back image. The views are final and set once in the
 * constructor. One bindable click listener is set through the abstract setListener and read back
 * through getListener. The inflate overloads create the tree from the layout id and bind wraps an
 * existing tree, and both return the concrete subclass typed as this class.
 */
package com.drabetor.fms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.drabetor.fms.R;

public abstract class LayoutBasicDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteBaseCountry;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompletetruckNo;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final TextInputEditText etDriverName;

  @NonNull
  public final TextInputEditText etMobileNo;

  @NonNull
  public final TextInputEditText etTruckNumber;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * The type is AppCompatEditText, so the country code is an editable field and is read with
   * getText like the other inputs.
   */
  @NonNull
  public final AppCompatEditText tvCountryCode;

  /**
   * Backs getListener; it stays null until a subclass's setListener stores a listener.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * A subclass passes the eight views in this parameter order once it has located them in the
   * inflated tree.
   */
  protected LayoutBasicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView autoCompleteBaseCountry,
      AppCompatAutoCompleteTextView autoCompletetruckNo, AppCompatButton btnSave,
      TextInputEditText etDriverName, TextInputEditText etMobileNo, TextInputEditText etTruckNumber,
      AppCompatImageView ivBack, AppCompatEditText tvCountryCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteBaseCountry = autoCompleteBaseCountry;
    this.autoCompletetruckNo = autoCompletetruckNo;
    this.btnSave = btnSave;
    this.etDriverName = etDriverName;
    this.etMobileNo = etMobileNo;
    this.etTruckNumber = etTruckNumber;
    this.ivBack = ivBack;
    this.tvCountryCode = tvCountryCode;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static LayoutBasicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBasicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new view is added to root; the binding is returned either way.
    return ViewDataBinding.<LayoutBasicDetailsBinding>inflateInternal(inflater, R.layout.layout_basic_details, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBasicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBasicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the returned view is detached.
    return ViewDataBinding.<LayoutBasicDetailsBinding>inflateInternal(inflater, R.layout.layout_basic_details, null, false, component);
  }

  public static LayoutBasicDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBasicDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_basic_details.
    return (LayoutBasicDetailsBinding)bind(component, view, R.layout.layout_basic_details);
  }
}
