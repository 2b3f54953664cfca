/*
 * Gives typed, final access to the thirteen views of the bottomsheet_turkey_upload_pod layout.
 * These are two buttons, a close button, three image views, a spinner and six text views. It
 * declares no bindable variables, so callers reach every view directly and set listeners and
 * contents themselves. Instances come from the static inflate overloads, which build the layout,
 * or from bind, which wraps a root that already exists. Each path ends in ViewDataBinding with
 * R.layout.bottomsheet_turkey_upload_pod.
 */
package com.drabetor.fms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabetor.fms.R;

public abstract class BottomsheetTurkeyUploadPodBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatImageButton ivClose;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivMoveTypeDrpDwn;

  @NonNull
  public final AppCompatImageView ivUploadDoc;

  @NonNull
  public final AppCompatTextView lblChangePhoto;

  @NonNull
  public final AppCompatTextView lblClickToUpload;

  @NonNull
  public final AppCompatTextView lblDocType;

  @NonNull
  public final AppCompatTextView lblSupportedFormats;

  @NonNull
  public final AppCompatTextView lblUploadDoc;

  /**
   * The AppCompatSpinner is exposed directly, so an adapter and selection listener must be
   * attached by the caller; this class sets neither.
   */
  @NonNull
  public final AppCompatSpinner spSelectDocType;

  @NonNull
  public final AppCompatTextView tvSelectDocType;

  protected BottomsheetTurkeyUploadPodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnSubmit,
      AppCompatImageButton ivClose, AppCompatImageView ivDelete,
      AppCompatImageView ivMoveTypeDrpDwn, AppCompatImageView ivUploadDoc,
      AppCompatTextView lblChangePhoto, AppCompatTextView lblClickToUpload,
      AppCompatTextView lblDocType, AppCompatTextView lblSupportedFormats,
      AppCompatTextView lblUploadDoc, AppCompatSpinner spSelectDocType,
      AppCompatTextView tvSelectDocType) {
    // Stores each of the thirteen views once; because the fields are final, a new binding is
    // needed for a newly inflated layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.ivMoveTypeDrpDwn = ivMoveTypeDrpDwn;
    this.ivUploadDoc = ivUploadDoc;
    this.lblChangePhoto = lblChangePhoto;
    this.lblClickToUpload = lblClickToUpload;
    this.lblDocType = lblDocType;
    this.lblSupportedFormats = lblSupportedFormats;
    this.lblUploadDoc = lblUploadDoc;
    this.spSelectDocType = spSelectDocType;
    this.tvSelectDocType = tvSelectDocType;
  }

  @NonNull
  public static BottomsheetTurkeyUploadPodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, which may be null, and defers to the
    // deprecated overload that does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetTurkeyUploadPodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false, root only provides layout
    // params. The binding is returned in both cases.
    return ViewDataBinding.<BottomsheetTurkeyUploadPodBinding>inflateInternal(inflater, R.layout.bottomsheet_turkey_upload_pod, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetTurkeyUploadPodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetTurkeyUploadPodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means LayoutInflater creates no layout params for the root, so the container
    // that later receives the view decides them.
    return ViewDataBinding.<BottomsheetTurkeyUploadPodBinding>inflateInternal(inflater, R.layout.bottomsheet_turkey_upload_pod, null, false, component);
  }

  public static BottomsheetTurkeyUploadPodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetTurkeyUploadPodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Needs the root view of an inflated bottomsheet_turkey_upload_pod layout; the cast depends on
    // that layout id mapping to this class.
    return (BottomsheetTurkeyUploadPodBinding)bind(component, view, R.layout.bottomsheet_turkey_upload_pod);
  }
}
