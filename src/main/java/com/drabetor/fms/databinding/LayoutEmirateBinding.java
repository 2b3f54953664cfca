/*
 * Wraps the layout_emirate view tree in a typed binding. Its final fields reference a save button,
 * three image views, three text views, an edit text and five linear layouts. Two bindable
 * variables, a View and a click listener, live in protected fields that the getters return, while
 * the setters are abstract for a concrete subclass to implement. The static inflate and bind
 * overloads resolve R.layout.layout_emirate and return this type, and the default-component
 * variants delegate to the deprecated ones that take an explicit component.
 */
package com.drabetor.fms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabetor.fms.R;

public abstract class LayoutEmirateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSaveEmi;

  @NonNull
  public final AppCompatTextView imdSelectimg;

  @NonNull
  public final AppCompatTextView imdSelectimg2;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgFront;

  @NonNull
  public final AppCompatImageView imgMoreimd;

  @NonNull
  public final LinearLayout layoutImagesliderImd;

  @NonNull
  public final LinearLayout layoutNatinalityUae;

  @NonNull
  public final LinearLayout layoutOtherimgImg;

  @NonNull
  public final LinearLayout llDrivingBack;

  @NonNull
  public final LinearLayout llDrivingFront;

  @NonNull
  public final AppCompatTextView txtEiddate;

  @NonNull
  public final AppCompatEditText txtEidid;

  /**
   * Holds the View given to setView; getView returns this variable, not the binding's root view,
   * which getRoot provides.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The thirteen views arrive in a fixed order that the subclass must follow; five share
   * LinearLayout and three share each of the image and text-view types, so a swapped argument
   * would still compile.
   */
  protected LayoutEmirateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSaveEmi, AppCompatTextView imdSelectimg, AppCompatTextView imdSelectimg2,
      AppCompatImageView imgBack, AppCompatImageView imgFront, AppCompatImageView imgMoreimd,
      LinearLayout layoutImagesliderImd, LinearLayout layoutNatinalityUae,
      LinearLayout layoutOtherimgImg, LinearLayout llDrivingBack, LinearLayout llDrivingFront,
      AppCompatTextView txtEiddate, AppCompatEditText txtEidid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveEmi = btnSaveEmi;
    this.imdSelectimg = imdSelectimg;
    this.imdSelectimg2 = imdSelectimg2;
    this.imgBack = imgBack;
    this.imgFront = imgFront;
    this.imgMoreimd = imgMoreimd;
    this.layoutImagesliderImd = layoutImagesliderImd;
    this.layoutNatinalityUae = layoutNatinalityUae;
    this.layoutOtherimgImg = layoutOtherimgImg;
    this.llDrivingBack = llDrivingBack;
    this.llDrivingFront = llDrivingFront;
    this.txtEiddate = txtEiddate;
    this.txtEidid = txtEidid;
  }

  /**
   * Abstract; getView only reads mView, so the value appears there only if the implementation
   * stores it.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Forwards with the default component; attachToRoot decides whether the new tree is added to
   * root immediately.
   */
  @NonNull
  public static LayoutEmirateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmirateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmirateBinding>inflateInternal(inflater, R.layout.layout_emirate, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attaching, leaving placement of the returned root to the caller.
   */
  @NonNull
  public static LayoutEmirateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmirateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEmirateBinding>inflateInternal(inflater, R.layout.layout_emirate, null, false, component);
  }

  /**
   * Binds an existing view through the default component; the cast in the next overload expects
   * this layout's binding.
   */
  public static LayoutEmirateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmirateBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEmirateBinding)bind(component, view, R.layout.layout_emirate);
  }
}
