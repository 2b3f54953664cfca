/*
 * Holds the six text views of the driver settings layout: the version label and value, change PIN,
 * logout, mobile number and user name. Instances come from inflating
 * R.layout.fragment_driver_setttings or from binding a view already built from that layout. The
 * inflate and bind overloads that take no component fetch DataBindingUtil's default component and
 * forward to the deprecated overloads, which do the work through ViewDataBinding. Every field is
 * final and is assigned once in the constructor.
 */
package com.drabetor.fms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabetor.fms.R;

public abstract class FragmentDriverSetttingsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView lblVersion;

    @NonNull
    public final AppCompatTextView tvChangePin;

    @NonNull
    public final AppCompatTextView tvLogout;

    @NonNull
    public final AppCompatTextView tvMobileNumber;

    @NonNull
    public final AppCompatTextView tvUserName;

    @NonNull
    public final AppCompatTextView tvVersionName;

    /**
     * Only a subclass can call this; it passes in the views it has located, and each one is stored
     * unchanged.
     */
    protected FragmentDriverSetttingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView lblVersion, AppCompatTextView tvChangePin, AppCompatTextView tvLogout,
            AppCompatTextView tvMobileNumber, AppCompatTextView tvUserName,
            AppCompatTextView tvVersionName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lblVersion = lblVersion;
        this.tvChangePin = tvChangePin;
        this.tvLogout = tvLogout;
        this.tvMobileNumber = tvMobileNumber;
        this.tvUserName = tvUserName;
        this.tvVersionName = tvVersionName;
    }

    /**
     * When attachToRoot is true, the returned root view is already a child of root, so adding it
     * to a parent again would throw.
     */
    @NonNull
    public static FragmentDriverSetttingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDriverSetttingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDriverSetttingsBinding>inflateInternal(inflater, R.layout.fragment_driver_setttings, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDriverSetttingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the view comes back detached.
     */
    @NonNull
    @Deprecated
    public static FragmentDriverSetttingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentDriverSetttingsBinding>inflateInternal(inflater, R.layout.fragment_driver_setttings, null, false, component);
    }

    public static FragmentDriverSetttingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the superclass returning a binding that was built for this layout id.
     */
    @Deprecated
    public static FragmentDriverSetttingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDriverSetttingsBinding)bind(component, view, R.layout.fragment_driver_setttings);
    }
}
