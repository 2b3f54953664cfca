/*
 * Builds the concrete move-type filter binding. The public constructor maps the inflated view tree
 * into an eight-slot array using the id-to-slot table. The private constructor hands slots 1 to 7
 * to the superclass and keeps slot 0 as the root LinearLayout. With no variables and no observed
 * fields, binding work reduces to the dirty flag. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.drabetor.fms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drabetor.fms.R;

public class FragmentMoveTypeFilterBindingImpl extends FragmentMoveTypeFilterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array; for example, R.id.rvMoveType goes to
     * slot 4, which the constructor casts to RecyclerView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llMoveTypeHeader, 1);
        sViewsWithIds.put(R.id.tvSelectMoveTypeTitle, 2);
        sViewsWithIds.put(R.id.ivBtnCloseMoveType, 3);
        sViewsWithIds.put(R.id.rvMoveType, 4);
        sViewsWithIds.put(R.id.llBtnMoveTypeFooter, 5);
        sViewsWithIds.put(R.id.btnCancelMoveTypeFilter, 6);
        sViewsWithIds.put(R.id.btnSubmitMoveTypeFilter, 7);
    }

    @NonNull
    private final LinearLayout rootLayout;

    public FragmentMoveTypeFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count 8 covers slots 0 through 7; the private constructor reads slot 0 as rootLayout
        // and slots 1 to 7 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMoveTypeFilterBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag, after which setRootTag attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll call then sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
