/*
 * Implements the assign-drivers binding by mapping the inflated view tree into an array, filling
 * the parent's view fields from it and keeping a bit mask of pending changes. Setting the view
 * model or calling invalidateAll sets a bit and requests a rebind. executeBindings later copies
 * and clears the mask under the object's lock. If the view-model bit (0x1) or the full-refresh bit
 * (0x4) is set, it writes the model's assign-driver text into assignDriverTxt. The Inquiry is
 * stored but not read during binding.
 */
package com.drabetor.fms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drabetor.fms.R;
import com.drabetor.fms.repository.model.loadsModel.Inquiry;
import com.drabetor.fms.repository.viewModel.loads.LoadsViewModel;

@SuppressWarnings("unchecked")
public class LayoutTurkeyInternalAssignDriversBindingImpl extends LayoutTurkeyInternalAssignDriversBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root and slot 1
        // (assignDriverTxt) is missing here because it is found by its binding tag, so these
        // indices must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlToolBar, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.rvAssignDrivers, 4);
        sViewsWithIds.put(R.id.btnAssignDriver, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Six slots cover the root and the five views passed to the parent.
     */
    public LayoutTurkeyInternalAssignDriversBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutTurkeyInternalAssignDriversBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // The tag used to find this view during mapping is cleared once it has been located.
        this.assignDriverTxt.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything pending, so the first pass writes the text even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; 0x4 & 0x5 = 0x4 is non-zero, so the next pass
                // rewrites the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the constructor's invalidateAll the mask still holds its all-ones start
            // value, so this would report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 19 is the view model, 4 the data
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
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; a mask of 0x1 gives 0x1 & 0x5 = 0x1, so the
            // text is recomputed.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that variable 19 changed before the rebind is scheduled.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable Inquiry Data) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetAssignDriverTxtAssignDriverTxt = null;
        com.drabetor.fms.repository.viewModel.loads.LoadsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x5L) != 0) {

                // With no view model the text stays null, so the view is set to null text.
                if (viewModel != null) {
                    viewModelGetAssignDriverTxtAssignDriverTxt = viewModel.getAssignDriverTxt(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assignDriverTxt, viewModelGetAssignDriverTxtAssignDriverTxt);
        }
    }
    /**
     * Starts as all ones and is narrowed to 0x4 by the constructor's call to invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
