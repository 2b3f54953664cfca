/*
 * Gives typed access to the eight views of the vehicle registration list layout and holds one
 * bindable click listener. Factory overloads inflate R.layout.fragment_vehicle_reg_list or bind to
 * an existing view of it. Overloads without a component argument forward to their deprecated twins
 * with the default binding component, and the twins call the library with the layout id. The
 * listener lives in mListener: a concrete subclass implements setListener, while getListener reads
 * back the stored field, which is null until something is stored.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetor.fms.R;

public abstract class FragmentVehicleRegListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancelVehicleReg;

  @NonNull
  public final AppCompatButton btnSubmitVehicleReg;

  @NonNull
  public final AppCompatEditText etSearchVehicleReg;

  @NonNull
  public final AppCompatImageButton ivBtnCloseVehicleSelection;

  @NonNull
  public final LinearLayout llSelectVehicleFooter;

  @NonNull
  public final LinearLayout llSelectVehicleHeader;

  @NonNull
  public final RecyclerView rvVehicleReg;

  @NonNull
  public final AppCompatTextView tvSelectVehicleTitle;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Every view argument is stored unchanged in a final field. The parameter order must match the
   * subclass's argument list, or views end up in the wrong fields, and the types may not match.
   */
  protected FragmentVehicleRegListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancelVehicleReg,
      AppCompatButton btnSubmitVehicleReg, AppCompatEditText etSearchVehicleReg,
      AppCompatImageButton ivBtnCloseVehicleSelection, LinearLayout llSelectVehicleFooter,
      LinearLayout llSelectVehicleHeader, RecyclerView rvVehicleReg,
      AppCompatTextView tvSelectVehicleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelVehicleReg = btnCancelVehicleReg;
    this.btnSubmitVehicleReg = btnSubmitVehicleReg;
    this.etSearchVehicleReg = etSearchVehicleReg;
    this.ivBtnCloseVehicleSelection = ivBtnCloseVehicleSelection;
    this.llSelectVehicleFooter = llSelectVehicleFooter;
    this.llSelectVehicleHeader = llSelectVehicleHeader;
    this.rvVehicleReg = rvVehicleReg;
    this.tvSelectVehicleTitle = tvSelectVehicleTitle;
  }

  /**
   * Abstract here, so the concrete binding decides how the listener is stored and when the views
   * pick it up.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns only the stored field; no rebind is forced, so the value reflects the last store,
    // not what the views currently show.
    return mListener;
  }

  @NonNull
  public static FragmentVehicleRegListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleRegListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, and the caller must attach it
    // to a container.
    return ViewDataBinding.<FragmentVehicleRegListBinding>inflateInternal(inflater, R.layout.fragment_vehicle_reg_list, null, false, component);
  }

  @NonNull
  public static FragmentVehicleRegListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleRegListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root at once, so root must be non-null in that
    // case.
    return ViewDataBinding.<FragmentVehicleRegListBinding>inflateInternal(inflater, R.layout.fragment_vehicle_reg_list, root, attachToRoot, component);
  }

  public static FragmentVehicleRegListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVehicleRegListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from the vehicle registration list layout, since
    // the library picks the binding class from this layout id.
    return (FragmentVehicleRegListBinding)bind(component, view, R.layout.fragment_vehicle_reg_list);
  }
}
