/*
 * Concrete binding for truck_type_adapter. Setting data or click records a dirty bit, notifies
 * property observers and requests a rebind. executeBindings then swaps the bits out under the lock
 * and updates only the views they cover. Data drives the image on rbCityName and the two texts.
 * llFilterCard gets one fixed click callback on full invalidation, and that callback calls the
 * click listener that is current when the tap happens. The dirty word is shared by the setters,
 * invalidateAll and executeBindings, and every access to it is synchronized on the binding.
 */
package com.drabetor.fms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drabetor.fms.R;

public class TruckTypeAdapterBindingImpl extends TruckTypeAdapterBinding implements com.drabetor.fms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all five views through the binding tags in the layout,
        // with slot 0 being the root.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback29;

    public TruckTypeAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TruckTypeAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the layout's tag order, not the parameter order: llFilterCard is 1,
        // tvCityName 2, tvTrailerNo 3 and rbCityName 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.llFilterCard.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbCityName.setTag(null);
        this.tvCityName.setTag(null);
        this.tvTrailerNo.setTag(null);
        setRootTag(root);
        // The callback gets this binding as its listener and source id 1; it is created once and
        // reused across every rebind.
        mCallback29 = new com.drabetor.fms.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x4 alone selects both update blocks in
                // executeBindings, so a full pass needs neither 0x1 nor 0x2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: click variable
        if (2 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        // 4: data variable
        else if (4 == variableId) {
            setData((com.drabetor.fms.ui.bids.FilterItemModel) variable);
        }
        else {
            // Returning false for any other id tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 matches the click id used in setVariable; observers hear of the change
        // before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setData(@Nullable com.drabetor.fms.ui.bids.FilterItemModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        // requestRebind schedules the pass instead of running it, so setting click and then data
        // before it runs yields one executeBindings with bits 0x3.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step means a setter that runs during this
            // pass sets its bit again for the next pass, so the change is not lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClick;
        com.drabetor.fms.ui.bids.FilterItemModel data = mData;
        int BrdataIsSelectedBooleanTrueDataIsSelectedBooleanFalse = 0;
        java.lang.String dataFilterItemName = null;
        java.lang.String dataGetSelectTruck = null;
        android.graphics.drawable.Drawable rbCityNameAndroidRbCityNameAppCompatResourcesGetDrawableRbCityNameContextR1DrawableBtnRadioOnRbCityNameContextR1DrawableBtnRadioOff = null;
        boolean dataIsSelected = false;

        // Mask 0x6 covers a data change or a full invalidation. Example: setClick alone leaves
        // 0x1; 0x1 & 0x6 is 0 and 0x1 & 0x4 is 0, so no view is touched, and the new listener is
        // read on the next tap.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data the defaults stay in place: not selected, and both texts null.
                if (data != null) {
                    // read data.isSelected()
                    dataIsSelected = data.isSelected();
                    // read data.filterItemName
                    dataFilterItemName = data.getFilterItemName();
                    // read data.getSelectTruck
                    dataGetSelectTruck = data.getGetSelectTruck();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataIsSelected) {
                        // The local copy records which branch of the selection test applies, 0x10
                        // for selected and 0x8 for not; the stored field has already been cleared.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read data.isSelected() ? @drawable/btn_radio_on : @drawable/btn_radio_off
                BrdataIsSelectedBooleanTrueDataIsSelectedBooleanFalse = ((dataIsSelected) ? (R.drawable.btn_radio_on) : (R.drawable.btn_radio_off));
                // Example: isSelected() true picks R.drawable.btn_radio_on, which is resolved
                // through AppCompatResources with the image view's own context.
                rbCityNameAndroidRbCityNameAppCompatResourcesGetDrawableRbCityNameContextR1DrawableBtnRadioOnRbCityNameContextR1DrawableBtnRadioOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(rbCityName.getContext(), BrdataIsSelectedBooleanTrueDataIsSelectedBooleanFalse);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full invalidation, such as the constructor's, attaches the callback; later
            // data or click changes never reattach it.
            this.llFilterCard.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs after the constructor and after every setData, including setData(null).
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rbCityName, rbCityNameAndroidRbCityNameAppCompatResourcesGetDrawableRbCityNameContextR1DrawableBtnRadioOnRbCityNameContextR1DrawableBtnRadioOff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityName, dataFilterItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrailerNo, dataGetSelectTruck);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = mClick;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener != null
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // sourceId is not read because this binding owns a single callback; with no click listener
        // set, a tap is ignored.
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): data.isSelected() false
        flag 4 (0x10L): data.isSelected() true
    flag mapping end*/
}
