/*
 * Declares the binding for the item_share_folder_list layout, with handles for three ImageViews
 * and two TextViews that callers fill directly. The static inflate and bind methods build it.
 * Overloads without a component argument forward DataBindingUtil.getDefaultComponent() to their
 * deprecated twins, which pass the layout id to ViewDataBinding's inflateInternal or bind. The
 * subclass supplies the five views through the constructor, in the order iv, ivPlay, ivSelect, tv,
 * tv1.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public abstract class ItemShareFolderListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tv1;

    protected ItemShareFolderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iv
        , ImageView ivPlay
        , ImageView ivSelect
        , TextView tv
        , TextView tv1
    ) {
        // The subclass passes 0 local fields, so nothing here is observed for changes.
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final, so these assignments happen once per binding, and each must be
        // non-null as declared.
        this.iv = iv;
        this.ivPlay = ivPlay;
        this.ivSelect = ivSelect;
        this.tv = tv;
        this.tv1 = tv1;
    }
    @NonNull
    public static ItemShareFolderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShareFolderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShareFolderListBinding>inflateInternal(inflater, R.layout.item_share_folder_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemShareFolderListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShareFolderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemShareFolderListBinding>inflateInternal(inflater, R.layout.item_share_folder_list, null, false, component);
    }
    @NonNull
    public static ItemShareFolderListBinding bind(@NonNull View view) {
        // The view must be the root of an item_share_folder_list layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShareFolderListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemShareFolderListBinding)bind(component, view, R.layout.item_share_folder_list);
    }
}
