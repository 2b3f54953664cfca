/*
 * Concrete binding for the class type filter layout: it collects the layout's views into an array
 * indexed through sViewsWithIds, casts each slot into the matching field of the parent class, and
 * keeps a dirty-flag word that drives rebinding. No variables or observable fields are bound, so
 * executeBindings only clears the flags. The flag word holds its all-ones start value, 1 after
 * invalidateAll, or 0 after executeBindings.
 */
package com.drabetor.fms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetor.fms.R;

public class FragmentClassTypeFilterBindingImpl extends FragmentClassTypeFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is not listed because
        // mapBindings stores the root view there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llClassTypeHeader, 1);
        sViewsWithIds.put(R.id.tvSelectClassTypeTitle, 2);
        sViewsWithIds.put(R.id.ivBtnCloseClassType, 3);
        sViewsWithIds.put(R.id.rvDestClassTruck, 4);
        sViewsWithIds.put(R.id.llBtnClassTypeFooter, 5);
        sViewsWithIds.put(R.id.btnCancelClassTypeFilter, 6);
        sViewsWithIds.put(R.id.btnSubmitClassTypeFilter, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentClassTypeFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: the root at index 0 plus the seven ids in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentClassTypeFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must match sViewsWithIds; for example btnCancelClassTypeFilter was put at 6, so
        // bindings[6] is cast to AppCompatButton. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[6]
            , (AppCompatButton) bindings[7]
            , (AppCompatImageButton) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root so a later
        // bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind so executeBindings runs once for the new
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit is enough here because any nonzero value counts as pending.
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
            // Nothing to apply; clearing the flags is what makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 1 before any
     * rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
