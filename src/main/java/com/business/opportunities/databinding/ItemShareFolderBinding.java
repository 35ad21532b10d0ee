/*
 * Declares the binding for the item_share_folder layout, which exposes no view fields and no bean.
 * Its static inflate and bind methods are the only way to build one. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to their deprecated twins, which
 * call ViewDataBinding's inflateInternal or bind with the layout id.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public abstract class ItemShareFolderBinding extends ViewDataBinding {
    protected ItemShareFolderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The subclass passes 0, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ItemShareFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters to the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShareFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShareFolderBinding>inflateInternal(inflater, R.layout.item_share_folder, root, attachToRoot, component);
    }
    @NonNull
    public static ItemShareFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShareFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemShareFolderBinding>inflateInternal(inflater, R.layout.item_share_folder, null, false, component);
    }
    @NonNull
    public static ItemShareFolderBinding bind(@NonNull View view) {
        // The view must be the root of an item_share_folder layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShareFolderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemShareFolderBinding)bind(component, view, R.layout.item_share_folder);
    }
}
