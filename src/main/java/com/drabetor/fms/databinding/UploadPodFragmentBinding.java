/*
 * Exposes typed references to the views of the upload_pod_fragment layout together with a bindable
 * click listener. A caller gets an instance either from inflate, which builds a new view tree from
 * that layout, or from bind, which wraps a view that already exists, and then supplies a listener
 * through setListener. The overloads without a component argument pass DataBindingUtil's default
 * component on to the deprecated overloads that take one, so both paths end in the base class with
 * this layout's id.
 */
package com.drabetor.fms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabetor.fms.R;

public abstract class UploadPodFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView chooseFromGallery;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final AppCompatTextView selectDocument;

  @NonNull
  public final AppCompatTextView takePhoto;

  /**
   * getListener returns this field, and it stays null until something assigns it.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected UploadPodFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView chooseFromGallery, AppCompatTextView headerText,
      AppCompatImageView ivCross, AppCompatTextView selectDocument, AppCompatTextView takePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseFromGallery = chooseFromGallery;
    this.headerText = headerText;
    this.ivCross = ivCross;
    this.selectDocument = selectDocument;
    this.takePhoto = takePhoto;
  }

  /**
   * This method is abstract here, so a concrete subclass supplies the body and this class never
   * assigns mListener itself.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static UploadPodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on every call rather than stored, so a change to
    // DataBindingUtil's default is picked up by later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadPodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UploadPodFragmentBinding>inflateInternal(inflater, R.layout.upload_pod_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UploadPodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadPodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated tree is returned without being
    // added to any container.
    return ViewDataBinding.<UploadPodFragmentBinding>inflateInternal(inflater, R.layout.upload_pod_fragment, null, false, component);
  }

  public static UploadPodFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadPodFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given this layout's id and its result is cast to this type.
    return (UploadPodFragmentBinding)bind(component, view, R.layout.upload_pod_fragment);
  }
}
