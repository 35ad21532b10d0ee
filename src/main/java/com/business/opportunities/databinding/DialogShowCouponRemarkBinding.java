/*
 * Declares the abstract binding for the coupon-remark dialog layout: a remark TextView plus a
 * bindable remark string. The subclass implements setRemark, while getRemark reads the stored
 * field directly. Static inflate and bind factories route to the dialog_show_coupon_remark layout
 * through ViewDataBinding, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public abstract class DialogShowCouponRemarkBinding extends ViewDataBinding {

    @NonNull
    public final TextView TvRemark;
    /**
     * Holds the value last passed to setRemark; null until the first call.
     */
    @Bindable
    protected String mRemark;

    protected DialogShowCouponRemarkBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView TvRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.TvRemark = TvRemark;
    }

    /**
     * Implemented by the concrete binding, which receives the value through setVariable as well as
     * direct calls.
     */
    public abstract void setRemark(@Nullable String Remark);
    @Nullable
    public String getRemark() {
        return mRemark;
    }

    @NonNull
    public static DialogShowCouponRemarkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogShowCouponRemarkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the view is added to root, as LayoutInflater
        // does.
        return ViewDataBinding.<DialogShowCouponRemarkBinding>inflateInternal(inflater, R.layout.dialog_show_coupon_remark, root, attachToRoot, component);
    }

    @NonNull
    public static DialogShowCouponRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogShowCouponRemarkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Returns a detached view, since the parent is null and attachToRoot is false.
        return ViewDataBinding.<DialogShowCouponRemarkBinding>inflateInternal(inflater, R.layout.dialog_show_coupon_remark, null, false, component);
    }

    public static DialogShowCouponRemarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogShowCouponRemarkBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only if the view's binding is of this type.
        return (DialogShowCouponRemarkBinding)bind(component, view, R.layout.dialog_show_coupon_remark);
    }
}
