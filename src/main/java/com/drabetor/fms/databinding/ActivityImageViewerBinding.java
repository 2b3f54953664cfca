/*
 * Exposes the three views of the image-viewer layout as typed fields: a zoomable image, a back
 * arrow and a progress bar. The static inflate methods build R.layout.activity_image_viewer, bind
 * wraps an existing tree, and the component-less overloads supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the fields through the
 * protected constructor.
 */
package com.drabetor.fms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabetor.fms.R;
import com.drabetor.fms.utils.widget.zoomage.ZoomageView;

public abstract class ActivityImageViewerBinding extends ViewDataBinding {
  /**
   * Custom ZoomageView from the app's widget package, kept under its own type so its methods need
   * no cast.
   */
  @NonNull
  public final ZoomageView imageView;

  @NonNull
  public final AppCompatImageView ivBackArrow;

  @NonNull
  public final ProgressBar progressBar;

  protected ActivityImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZoomageView imageView, AppCompatImageView ivBackArrow, ProgressBar progressBar) {
    // The count passed here is the number of observable values tracked, which the concrete
    // subclass sets.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivBackArrow = ivBackArrow;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call, which builds the concrete subclass for
    // activity_image_viewer.
    return ViewDataBinding.<ActivityImageViewerBinding>inflateInternal(inflater, R.layout.activity_image_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImageViewerBinding>inflateInternal(inflater, R.layout.activity_image_viewer, null, false, component);
  }

  @NonNull
  public static ActivityImageViewerBinding bind(@NonNull View view) {
    // Wraps views already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityImageViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base-class result to this binding type.
    return (ActivityImageViewerBinding)bind(component, view, R.layout.activity_image_viewer);
  }
}
