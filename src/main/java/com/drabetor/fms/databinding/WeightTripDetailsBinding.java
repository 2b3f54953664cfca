/*
 * Exposes typed references to the views of the weight_trip_details layout and a bindable click
 * listener, using the same inflate and bind pattern as the upload binding. The views form three
 * parallel groups for gross, net and tare weight, each with a container, a label, a document
 * label, an image, an input layout and a text field, plus a submit button, a close icon and a few
 * extra views. Callers create an instance with inflate, which builds a new tree, or bind, which
 * wraps an existing one, and then supply a listener. Every view reference is final and set once in
 * the constructor, so a binding keeps pointing at the views it was created with.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drabetor.fms.R;

public abstract class WeightTripDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btSubmitWeightTrip;

  /**
   * One image view per weight kind, and the gross, net, tare order used here repeats in every
   * group below.
   */
  @NonNull
  public final AppCompatImageView imgGrossWeight;

  @NonNull
  public final AppCompatImageView imgNetWeight;

  @NonNull
  public final AppCompatImageView imgTareWeight;

  @NonNull
  public final AppCompatImageView ivCross;

  /**
   * lblDocuments is separate from the per-weight labels; each weight kind has both a plain label
   * and a Doc label.
   */
  @NonNull
  public final AppCompatTextView lblDocuments;

  @NonNull
  public final AppCompatTextView lblGrossWeight;

  @NonNull
  public final AppCompatTextView lblGrossWeightDoc;

  @NonNull
  public final AppCompatTextView lblNetWeight;

  @NonNull
  public final AppCompatTextView lblNetWeightDoc;

  @NonNull
  public final AppCompatTextView lblTareWeight;

  @NonNull
  public final AppCompatTextView lblTareWeightDoc;

  /**
   * linearLayout is a distinct container from the three per-weight LinearLayouts that follow it.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llGrossWeight;

  @NonNull
  public final LinearLayout llNetWeight;

  @NonNull
  public final LinearLayout llTareWeight;

  /**
   * One TextInputLayout per weight kind, in the same gross, net, tare order as the text fields
   * further down.
   */
  @NonNull
  public final TextInputLayout tilEnterGrossWeight;

  @NonNull
  public final TextInputLayout tilEnterNetWeight;

  @NonNull
  public final TextInputLayout tilEnterTareWeight;

  @NonNull
  public final AppCompatTextView tvWeightDetails;

  @NonNull
  public final TextInputEditText txtGrossWeight;

  @NonNull
  public final TextInputEditText txtNetWeight;

  @NonNull
  public final TextInputEditText txtTareWeight;

  @NonNull
  public final View view6;

  /**
   * getListener returns this field; it is null until something assigns it.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Arguments are stored unchanged in field order, so swapping two of the same type, such as the
   * three TextInputEditText values or the three TextInputLayout values, still compiles but points
   * a field at the wrong view.
   */
  protected WeightTripDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btSubmitWeightTrip, AppCompatImageView imgGrossWeight,
      AppCompatImageView imgNetWeight, AppCompatImageView imgTareWeight,
      AppCompatImageView ivCross, AppCompatTextView lblDocuments, AppCompatTextView lblGrossWeight,
      AppCompatTextView lblGrossWeightDoc, AppCompatTextView lblNetWeight,
      AppCompatTextView lblNetWeightDoc, AppCompatTextView lblTareWeight,
      AppCompatTextView lblTareWeightDoc, LinearLayout linearLayout, LinearLayout llGrossWeight,
      LinearLayout llNetWeight, LinearLayout llTareWeight,
      TextInputLayout tilEnterGrossWeight, TextInputLayout tilEnterNetWeight,
      TextInputLayout tilEnterTareWeight, AppCompatTextView tvWeightDetails,
      TextInputEditText txtGrossWeight, TextInputEditText txtNetWeight,
      TextInputEditText txtTareWeight, View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmitWeightTrip = btSubmitWeightTrip;
    this.imgGrossWeight = imgGrossWeight;
    this.imgNetWeight = imgNetWeight;
    this.imgTareWeight = imgTareWeight;
    this.ivCross = ivCross;
    this.lblDocuments = lblDocuments;
    this.lblGrossWeight = lblGrossWeight;
    this.lblGrossWeightDoc = lblGrossWeightDoc;
    this.lblNetWeight = lblNetWeight;
    this.lblNetWeightDoc = lblNetWeightDoc;
    this.lblTareWeight = lblTareWeight;
    this.lblTareWeightDoc = lblTareWeightDoc;
    this.linearLayout = linearLayout;
    this.llGrossWeight = llGrossWeight;
    this.llNetWeight = llNetWeight;
    this.llTareWeight = llTareWeight;
    this.tilEnterGrossWeight = tilEnterGrossWeight;
    this.tilEnterNetWeight = tilEnterNetWeight;
    this.tilEnterTareWeight = tilEnterTareWeight;
    this.tvWeightDetails = tvWeightDetails;
    this.txtGrossWeight = txtGrossWeight;
    this.txtNetWeight = txtNetWeight;
    this.txtTareWeight = txtTareWeight;
    this.view6 = view6;
  }

  /**
   * This method is abstract here, so a concrete subclass provides the body and this class never
   * assigns mListener itself.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static WeightTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, fetched on
    // every call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeightTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing this layout's id lets the base class build the view tree and the matching binding in
    // one step.
    return ViewDataBinding.<WeightTripDetailsBinding>inflateInternal(inflater, R.layout.weight_trip_details, root, attachToRoot, component);
  }

  @NonNull
  public static WeightTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeightTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree without adding it to any container.
    return ViewDataBinding.<WeightTripDetailsBinding>inflateInternal(inflater, R.layout.weight_trip_details, null, false, component);
  }

  public static WeightTripDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeightTripDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives this layout's id and its result is cast to this type.
    return (WeightTripDetailsBinding)bind(component, view, R.layout.weight_trip_details);
  }
}
