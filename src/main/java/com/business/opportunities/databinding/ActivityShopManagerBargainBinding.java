/*
 * Declares the typed view fields for the bargain management screen and the static entry points
 * that produce a binding for layout activity_shop_manager_bargain. The inflate overloads inflate
 * the layout, while bind wraps a view already inflated from it. Both routes return the concrete
 * binding, whose constructor fills these final fields. Overloads without a component argument
 * delegate to the deprecated ones, passing DataBindingUtil's default component.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShopManagerBargainBinding extends ViewDataBinding {
    @NonNull
    public final com.business.opportunities.customview.BaseTitle_Layout LLTitle;
    @NonNull
    public final com.business.opportunities.customview.NoSwipeViewPager Vp;
    @NonNull
    public final ImageView ivFilter;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final com.business.opportunities.customview.EmptyRecyclerView recycTab;
    /**
     * Called by the concrete binding with views taken from its bindings array, for example Vp from
     * bindings[6]. The fields are set once here and, being final, never change.
     */
    protected ActivityShopManagerBargainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.business.opportunities.customview.BaseTitle_Layout LLTitle
        , com.business.opportunities.customview.NoSwipeViewPager Vp
        , ImageView ivFilter
        , ImageView ivSearch
        , ImageView ivSetting
        , com.business.opportunities.customview.EmptyRecyclerView recycTab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LLTitle = LLTitle;
        this.Vp = Vp;
        this.ivFilter = ivFilter;
        this.ivSearch = ivSearch;
        this.ivSetting = ivSetting;
        this.recycTab = recycTab;
    }
    @NonNull
    public static ActivityShopManagerBargainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShopManagerBargainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShopManagerBargainBinding>inflateInternal(inflater, com.business.opportunities.R.layout.activity_shop_manager_bargain, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShopManagerBargainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShopManagerBargainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the root view's layout_ attributes have no
        // parent to turn them into LayoutParams.
        return ViewDataBinding.<ActivityShopManagerBargainBinding>inflateInternal(inflater, com.business.opportunities.R.layout.activity_shop_manager_bargain, null, false, component);
    }
    @NonNull
    public static ActivityShopManagerBargainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShopManagerBargainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_shop_manager_bargain.
        return (ActivityShopManagerBargainBinding)bind(component, view, com.business.opportunities.R.layout.activity_shop_manager_bargain);
    }
}
