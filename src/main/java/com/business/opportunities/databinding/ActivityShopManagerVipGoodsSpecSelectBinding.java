/*
 * Holds typed handles for three views of the activity_shop_manager_vip_goods_spec_select layout
 * and provides static entry points that create the binding. The inflate methods inflate that
 * layout, and the bind methods wrap a view already inflated from it. Each short form forwards to
 * its deprecated overload with DataBindingUtil's default component. That overload calls the
 * ViewDataBinding helper with this layout id and casts the result. The fields are set once, by a
 * protected constructor that only a subclass can call.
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
import com.coorchice.library.SuperTextView;

public abstract class ActivityShopManagerVipGoodsSpecSelectBinding extends ViewDataBinding {
    @NonNull
    public final com.business.opportunities.customview.EmptyRecyclerView recyclerView;
    @NonNull
    public final SuperTextView stvSubmit;
    @NonNull
    public final TextView tvSelect;
    /**
     * _localFieldCount tells the base class how many observed fields to track. The views must be
     * passed in this parameter order.
     */
    protected ActivityShopManagerVipGoodsSpecSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.business.opportunities.customview.EmptyRecyclerView recyclerView
        , SuperTextView stvSubmit
        , TextView tvSelect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.stvSubmit = stvSubmit;
        this.tvSelect = tvSelect;
    }

    @NonNull
    public static ActivityShopManagerVipGoodsSpecSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityShopManagerVipGoodsSpecSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityShopManagerVipGoodsSpecSelectBinding)inflateInternal(inflater, R.layout.activity_shop_manager_vip_goods_spec_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShopManagerVipGoodsSpecSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityShopManagerVipGoodsSpecSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated view gets no parent layout parameters
        // and is attached nowhere.
        return (ActivityShopManagerVipGoodsSpecSelectBinding)inflateInternal(inflater, R.layout.activity_shop_manager_vip_goods_spec_select, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityShopManagerVipGoodsSpecSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityShopManagerVipGoodsSpecSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base class which binding to build for this view; the result is
        // then cast to this type.
        return (ActivityShopManagerVipGoodsSpecSelectBinding)bind(bindingComponent, view, R.layout.activity_shop_manager_vip_goods_spec_select);
    }
}
