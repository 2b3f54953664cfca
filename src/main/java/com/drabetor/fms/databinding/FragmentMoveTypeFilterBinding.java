/*
 * Provides typed access to the seven views of the move-type filter layout. These are a header row
 * with a title and close button, the move-type list, and a footer row with cancel and submit
 * buttons. The constructor stores the views a subclass has found. The static inflate and bind
 * overloads produce instances through ViewDataBinding using R.layout.fragment_move_type_filter.
 * Overloads without a component argument substitute DataBindingUtil.getDefaultComponent() before
 * forwarding.
 */
package com.drabetor.fms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetor.fms.R;

/**
 * FragmentMoveTypeFilterBindingImpl in this package extends this class and fills these fields from
 * fixed binding slots.
 */
public abstract class FragmentMoveTypeFilterBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnCancelMoveTypeFilter;

    @NonNull
    public final AppCompatButton btnSubmitMoveTypeFilter;

    @NonNull
    public final AppCompatImageButton ivBtnCloseMoveType;

    @NonNull
    public final LinearLayout llBtnMoveTypeFooter;

    @NonNull
    public final LinearLayout llMoveTypeHeader;

    @NonNull
    public final RecyclerView rvMoveType;

    @NonNull
    public final AppCompatTextView tvSelectMoveTypeTitle;

    /**
     * The argument order here differs from the slot order the subclass uses, so each view is
     * matched by the subclass's casts, not by its position in the layout.
     */
    protected FragmentMoveTypeFilterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton btnCancelMoveTypeFilter,
            AppCompatButton btnSubmitMoveTypeFilter, AppCompatImageButton ivBtnCloseMoveType,
            LinearLayout llBtnMoveTypeFooter, LinearLayout llMoveTypeHeader,
            RecyclerView rvMoveType, AppCompatTextView tvSelectMoveTypeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancelMoveTypeFilter = btnCancelMoveTypeFilter;
        this.btnSubmitMoveTypeFilter = btnSubmitMoveTypeFilter;
        this.ivBtnCloseMoveType = ivBtnCloseMoveType;
        this.llBtnMoveTypeFooter = llBtnMoveTypeFooter;
        this.llMoveTypeHeader = llMoveTypeHeader;
        this.rvMoveType = rvMoveType;
        this.tvSelectMoveTypeTitle = tvSelectMoveTypeTitle;
    }

    /**
     * With attachToRoot false, root still supplies layout parameters but the view is not added to
     * it.
     */
    @NonNull
    public static FragmentMoveTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMoveTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMoveTypeFilterBinding>inflateInternal(inflater, R.layout.fragment_move_type_filter, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMoveTypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes null and false, so there is no parent to size against and the view comes back
     * detached.
     */
    @NonNull
    @Deprecated
    public static FragmentMoveTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentMoveTypeFilterBinding>inflateInternal(inflater, R.layout.fragment_move_type_filter, null, false, component);
    }

    public static FragmentMoveTypeFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the superclass result to this type; the layout id tells ViewDataBinding which layout
     * the view must come from.
     */
    @Deprecated
    public static FragmentMoveTypeFilterBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentMoveTypeFilterBinding)bind(component, view, R.layout.fragment_move_type_filter);
    }
}
