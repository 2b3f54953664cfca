/*
 * Binds the five views of the top_bar_home layout and keeps a title and a click listener as
 * bindable values for that layout's expressions. Instances come from inflate, which builds the
 * tree from R.layout.top_bar_home, or from bind, which wraps a view already inflated from it. Each
 * overload without a component argument falls back to DataBindingUtil.getDefaultComponent(). Each
 * value is written through an abstract setter, so the subclass chooses when the views refresh,
 * while each getter returns the last stored value.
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

public abstract class TopBarHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgLanguage;

  @NonNull
  public final AppCompatImageView ivLogout;

  @NonNull
  public final LinearLayout llIconView;

  @NonNull
  public final AppCompatImageView settings;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected String mTitle;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * llIconView is a LinearLayout while the other four are AppCompat views; all are final, so a
   * binding stays tied to the one tree it was built for.
   */
  protected TopBarHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgLanguage, AppCompatImageView ivLogout, LinearLayout llIconView,
      AppCompatImageView settings, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLanguage = imgLanguage;
    this.ivLogout = ivLogout;
    this.llIconView = llIconView;
    this.settings = settings;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static TopBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopBarHomeBinding>inflateInternal(inflater, R.layout.top_bar_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static TopBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopBarHomeBinding>inflateInternal(inflater, R.layout.top_bar_home, null, false, component);
  }

  public static TopBarHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopBarHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a top_bar_home tree; the cast relies on the library returning
    // the binding class for that layout id.
    return (TopBarHomeBinding)bind(component, view, R.layout.top_bar_home);
  }
}
