/*
 * Concrete binding for fragment_truck_filter. It collects the root and seven id'd views, passes
 * them to the parent constructor and holds a dirty flag. The layout has no variables or
 * expressions, so rebinding only clears the flag.
 */
package com.drabetor.fms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drabetor.fms.R;

public class FragmentTruckFilterBindingImpl extends FragmentTruckFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, which is why the ids are numbered 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTruckTypeHeader, 1);
        sViewsWithIds.put(R.id.tvSelectTruckTypeTitle, 2);
        sViewsWithIds.put(R.id.ivBtnCloseTruckType, 3);
        sViewsWithIds.put(R.id.rvDestTruck, 4);
        sViewsWithIds.put(R.id.llBtnTruckTypeFooter, 5);
        sViewsWithIds.put(R.id.btnCancelTruckTypeFilter, 6);
        sViewsWithIds.put(R.id.btnSubmitTruckTypeFilter, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTruckFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots, the root plus seven ids; sIncludes is null since no layouts
        // are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTruckFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments match the parent's parameter order, not slot order. For example,
        // R.id.rvDestTruck is slot 4, so bindings[4] becomes rvDestTruck. Each cast throws if the
        // layout uses another view type.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout tag after mapping, then setRootTag stores this binding on the
        // root view for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The layout has no variables, so nothing is kept and any id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag needs clearing, since there are no expressions; hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
