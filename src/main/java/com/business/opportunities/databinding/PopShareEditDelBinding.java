/*
 * Gives typed access to the three text views of the pop_share_edit_del layout, and offers ways to
 * get a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id. Both bind overloads go through ViewDataBinding.bind. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public abstract class PopShareEditDelBinding extends ViewDataBinding {

    /**
     * Set once in the constructor. Which view each field holds depends on the argument order the
     * subclass passes, not on the field name.
     */
    public final TextView shapeCancel;
    public final TextView shareDel;
    public final TextView shareEdit;

    protected PopShareEditDelBinding(Object bindingComponent, View root, int localFieldCount,
            TextView shapeCancel, TextView shareDel, TextView shareEdit) {
        super(bindingComponent, root, localFieldCount);
        this.shapeCancel = shapeCancel;
        this.shareDel = shareDel;
        this.shareEdit = shareEdit;
    }

    @NonNull
    public static PopShareEditDelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopShareEditDelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The new views are added to root only when attachToRoot is true. When it is false, a
        // non-null root only supplies layout params for the inflated root.
        return ViewDataBinding.<PopShareEditDelBinding>inflateInternal(inflater, R.layout.pop_share_edit_del, root, attachToRoot, component);
    }

    @NonNull
    public static PopShareEditDelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopShareEditDelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the hierarchy comes back detached, and the
        // caller must add it to a window or parent itself.
        return ViewDataBinding.<PopShareEditDelBinding>inflateInternal(inflater, R.layout.pop_share_edit_del, null, false, component);
    }

    public static PopShareEditDelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopShareEditDelBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopShareEditDelBinding)bind(component, view, R.layout.pop_share_edit_del);
    }
}
