/*
 * Declares the typed view fields for the shop manager screen, whose root is a DrawerLayout, and
 * the static factories that inflate layout activity_shop_manager or bind an existing view of it.
 * Every factory ends in inflateInternal or bind with a data-binding component. The shorter
 * overloads supply DataBindingUtil's default component. The concrete binding's constructor fills
 * the final view fields.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShopManagerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout FrRight;
    @NonNull
    public final com.business.opportunities.customview.BaseTitle_Layout LLTitle;
    @NonNull
    public final com.business.opportunities.customview.NoSwipeViewPager Vp;
    /**
     * This is the root view itself. The concrete binding passes bindings[0] here, so this field
     * and the binding's root are the same view.
     */
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawer;
    @NonNull
    public final com.business.opportunities.customview.EmptyRecyclerView recycTab;
    /**
     * Stores the views exactly as given. The concrete binding passes FrRight from bindings[4] and
     * recycTab from bindings[2].
     */
    protected ActivityShopManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout FrRight
        , com.business.opportunities.customview.BaseTitle_Layout LLTitle
        , com.business.opportunities.customview.NoSwipeViewPager Vp
        , androidx.drawerlayout.widget.DrawerLayout drawer
        , com.business.opportunities.customview.EmptyRecyclerView recycTab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.FrRight = FrRight;
        this.LLTitle = LLTitle;
        this.Vp = Vp;
        this.drawer = drawer;
        this.recycTab = recycTab;
    }
    @NonNull
    public static ActivityShopManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShopManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. When it is non-null it supplies layout params, and attachToRoot also
        // adds the inflated drawer to it.
        return ViewDataBinding.<ActivityShopManagerBinding>inflateInternal(inflater, com.business.opportunities.R.layout.activity_shop_manager, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShopManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShopManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the caller decides where the drawer goes.
        return ViewDataBinding.<ActivityShopManagerBinding>inflateInternal(inflater, com.business.opportunities.R.layout.activity_shop_manager, null, false, component);
    }
    @NonNull
    public static ActivityShopManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShopManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_shop_manager.
        return (ActivityShopManagerBinding)bind(component, view, com.business.opportunities.R.layout.activity_shop_manager);
    }
}
