/*
 * Declares the binding for the item_share_folder_list_mine layout, with handles for the
 * FrameLayout LLContent, TvMore, two ImageViews and two TextViews that callers fill directly. The
 * static inflate and bind methods build it. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, which pass the layout id to
 * ViewDataBinding's inflateInternal or bind. The subclass supplies the six views through the
 * constructor.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public abstract class ItemShareFolderListMineBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout LLContent;
    @NonNull
    public final TextView TvMore;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tv1;

    protected ItemShareFolderListMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout LLContent
        , TextView TvMore
        , ImageView iv
        , ImageView ivPlay
        , TextView tv
        , TextView tv1
    ) {
        // The subclass passes 0 local fields, so nothing here is observed.
        super(_bindingComponent, _root, _localFieldCount);
        // LLContent receives slot 0, which is the layout's root view, so it is the same view that
        // getRoot returns.
        this.LLContent = LLContent;
        this.TvMore = TvMore;
        this.iv = iv;
        this.ivPlay = ivPlay;
        this.tv = tv;
        this.tv1 = tv1;
    }
    @NonNull
    public static ItemShareFolderListMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters to the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShareFolderListMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShareFolderListMineBinding>inflateInternal(inflater, R.layout.item_share_folder_list_mine, root, attachToRoot, component);
    }
    @NonNull
    public static ItemShareFolderListMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent container, so the root gets no layout parameters from one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShareFolderListMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemShareFolderListMineBinding>inflateInternal(inflater, R.layout.item_share_folder_list_mine, null, false, component);
    }
    @NonNull
    public static ItemShareFolderListMineBinding bind(@NonNull View view) {
        // The view must be the root of an item_share_folder_list_mine layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShareFolderListMineBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemShareFolderListMineBinding)bind(component, view, R.layout.item_share_folder_list_mine);
    }
}
