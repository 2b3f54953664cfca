/*
 * Concrete binding for the driver-assignment edit layout, whose one live expression sets
 * assignDriverTxt from the view model. setViewModel stores the value, raises flag 0x1, notifies
 * property 19 and requests a rebind. executeBindings then snapshots and clears the flags. When 0x1
 * or the initial 0x4 flag is set, it reads getAssignDriverTxt with the root's Context and writes
 * the result into the text view. setData only stores its value and raises no flag, so a new
 * Inquiry alone triggers no rebind.
 */
package com.drabetor.fms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetor.fms.R;
import com.drabetor.fms.repository.model.loadsModel.Inquiry;
import com.drabetor.fms.repository.viewModel.loads.LoadsViewModel;

public class LayoutTurkeyEditInternalAssignDriversBindingImpl extends LayoutTurkeyEditInternalAssignDriversBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 come from IDs; slot 1, assignDriverTxt, is absent here and is filled from
        // its binding tag instead.
        sViewsWithIds.put(R.id.rlToolBar, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.rvAssignDrivers, 4);
        sViewsWithIds.put(R.id.btnAssignDriver, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public LayoutTurkeyEditInternalAssignDriversBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers slot 0, the root, through slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutTurkeyEditInternalAssignDriversBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatButton) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[4]
            );
        // Clears the binding tag that marked this view for mapBindings.
        this.assignDriverTxt.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the null flag and falls inside the 0x5 mask, so the first pass sets the
                // text even before a view model is given.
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
        if (19 == variableId) {
            setViewModel((LoadsViewModel) variable);
        }
        else if (4 == variableId) {
            setData((Inquiry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoadsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // After the constructor the flags are 0x4; this OR gives 0x5, and 0x5 & 0x5 is nonzero, so
        // the next pass refreshes the text.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable Inquiry Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a setter running during this pass flags again for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelGetAssignDriverTxtViewGetContext = null;
        // Read once into a local so the whole pass uses one view model even if the field is
        // replaced meanwhile.
        LoadsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x5L) != 0) {
                // With no view model the string stays null, and the text view is then given null
                // text.
                if (viewModel != null) {
                    // read viewModel.getAssignDriverTxt(view.getContext())
                    viewModelGetAssignDriverTxtViewGetContext = viewModel.getAssignDriverTxt(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.assignDriverTxt, viewModelGetAssignDriverTxtViewGetContext);
        }
    }
    /**
     * All ones at first, so the binding counts as pending until invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
