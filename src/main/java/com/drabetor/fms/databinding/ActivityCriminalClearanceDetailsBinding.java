/*
 * Gives typed access to the views of the criminal-clearance-details layout: the ID and expiry-date
 * input fields, the document image area, a submit button and an included top bar. Callers obtain
 * an instance either by inflating R.layout.activity_criminal_clearance_details through the static
 * inflate methods or by wrapping an existing tree with bind. The constructor stores each view once
 * in a final field. The overloads that lack a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants.
 */
package com.drabetor.fms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drabetor.fms.R;

public abstract class ActivityCriminalClearanceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmitChanges;

  /**
   * Material text field; its value is read with getText(), which may be empty when nothing was
   * entered.
   */
  @NonNull
  public final TextInputEditText etCriminalClearanceId;

  @NonNull
  public final TextInputEditText etExpiryDate;

  /**
   * Nested binding for an included top-bar layout, so the bar's own views are reached through this
   * object.
   */
  @NonNull
  public final TopBarBinding include;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivFrontDoc;

  @NonNull
  public final AppCompatTextView lblUploadYourDocs;

  /**
   * Declared as plain View, so only generic View methods such as visibility changes are available
   * without a cast.
   */
  @NonNull
  public final View previewLayout;

  @NonNull
  public final RelativeLayout rlFrontImage;

  /**
   * Material TextInputLayout, the widget that carries hint and error display for an input field.
   */
  @NonNull
  public final TextInputLayout tilCriminalClearanceId;

  @NonNull
  public final TextInputLayout tilExpiryDate;

  @NonNull
  public final AppCompatTextView tvChangePhoto;

  @NonNull
  public final AppCompatTextView tvDocSupportedFormat;

  protected ActivityCriminalClearanceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSubmitChanges, TextInputEditText etCriminalClearanceId,
      TextInputEditText etExpiryDate, TopBarBinding include, AppCompatImageView ivDelete,
      AppCompatImageView ivFrontDoc, AppCompatTextView lblUploadYourDocs, View previewLayout,
      RelativeLayout rlFrontImage, TextInputLayout tilCriminalClearanceId,
      TextInputLayout tilExpiryDate, AppCompatTextView tvChangePhoto,
      AppCompatTextView tvDocSupportedFormat) {
    // The base constructor gets the observable count before the thirteen view references below are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitChanges = btnSubmitChanges;
    this.etCriminalClearanceId = etCriminalClearanceId;
    this.etExpiryDate = etExpiryDate;
    this.include = include;
    this.ivDelete = ivDelete;
    this.ivFrontDoc = ivFrontDoc;
    this.lblUploadYourDocs = lblUploadYourDocs;
    this.previewLayout = previewLayout;
    this.rlFrontImage = rlFrontImage;
    this.tilCriminalClearanceId = tilCriminalClearanceId;
    this.tilExpiryDate = tilExpiryDate;
    this.tvChangePhoto = tvChangePhoto;
    this.tvDocSupportedFormat = tvDocSupportedFormat;
  }

  @NonNull
  public static ActivityCriminalClearanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so the call works without a custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCriminalClearanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the tree from activity_criminal_clearance_details and returns the concrete subclass
    // that inflateInternal builds.
    return ViewDataBinding.<ActivityCriminalClearanceDetailsBinding>inflateInternal(inflater, R.layout.activity_criminal_clearance_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCriminalClearanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the caller must
    // place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCriminalClearanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag here are fixed.
    return ViewDataBinding.<ActivityCriminalClearanceDetailsBinding>inflateInternal(inflater, R.layout.activity_criminal_clearance_details, null, false, component);
  }

  @NonNull
  public static ActivityCriminalClearanceDetailsBinding bind(@NonNull View view) {
    // For a view tree that already exists; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCriminalClearanceDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base-class result to this type; the layout id identifies which binding the view
    // belongs to.
    return (ActivityCriminalClearanceDetailsBinding)bind(component, view, R.layout.activity_criminal_clearance_details);
  }
}
