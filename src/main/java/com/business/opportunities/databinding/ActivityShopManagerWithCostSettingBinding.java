/*
 * Holds typed handles for three views of the activity_shop_manager_with_cost_setting layout: a
 * list, its refresh container and a finishing button. The static inflate and bind methods create
 * the binding either by inflating that layout or by wrapping an existing view of it. Each short
 * overload supplies DataBindingUtil's default component to the deprecated form, which calls the
 * ViewDataBinding helpers with the layout id and casts the result.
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
import com.coorchice.library.SuperTextView;

public abstract class ActivityShopManagerWithCostSettingBinding extends ViewDataBinding {
    @NonNull
    public final com.business.opportunities.customview.EmptyRecyclerView RvData;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;
    @NonNull
    public final SuperTextView TvDone;
    /**
     * A subclass calls this after locating the views, passing them in exactly this order; each
     * field is assigned once and never changes.
     */
    protected ActivityShopManagerWithCostSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.business.opportunities.customview.EmptyRecyclerView RvData
        , com.scwang.smart.refresh.layout.SmartRefreshLayout Srf
        , SuperTextView TvDone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.RvData = RvData;
        this.Srf = Srf;
        this.TvDone = TvDone;
    }

    @NonNull
    public static ActivityShopManagerWithCostSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityShopManagerWithCostSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityShopManagerWithCostSettingBinding)inflateInternal(inflater, R.layout.activity_shop_manager_with_cost_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShopManagerWithCostSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityShopManagerWithCostSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and false, so the layout is inflated detached and without parent
        // layout parameters.
        return (ActivityShopManagerWithCostSettingBinding)inflateInternal(inflater, R.layout.activity_shop_manager_with_cost_setting, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityShopManagerWithCostSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityShopManagerWithCostSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the base class choose the binding class for the view before the cast.
        return (ActivityShopManagerWithCostSettingBinding)bind(bindingComponent, view, R.layout.activity_shop_manager_with_cost_setting);
    }
}
