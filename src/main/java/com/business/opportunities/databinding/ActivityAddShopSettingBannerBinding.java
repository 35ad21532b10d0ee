/*
 * Declares the title bar and list fields for the `activity_add_shop_setting_banner` layout, along
 * with the static factories that produce the binding. The short `inflate` and `bind` forms pass
 * `DataBindingUtil`'s default component to their deprecated overloads. Those overloads give
 * `ViewDataBinding` the layout id, so the framework builds
 * `ActivityAddShopSettingBannerBindingImpl`, which calls the protected constructor with both views
 * already cast. The two fields are final and fixed once built.
 */
package com.business.opportunities.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;

@SuppressLint("UnknownNullness")
public abstract class ActivityAddShopSettingBannerBinding extends ViewDataBinding {


    @NonNull
    public final BaseTitle_Layout LLTitle;
    @NonNull
    public final EmptyRecyclerView RvData;

    /**
     * `_localFieldCount` is the number of observable fields the subclass tracks. The views are
     * assigned exactly as received.
     */
    protected ActivityAddShopSettingBannerBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
, @NonNull BaseTitle_Layout LLTitle
, @NonNull EmptyRecyclerView RvData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LLTitle = LLTitle;
        this.RvData = RvData;
    }

    @NonNull
public static ActivityAddShopSettingBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // `attachToRoot` false keeps the inflated tree out of `root`, whose only role is then to
        // supply layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddShopSettingBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // `R.layout.activity_add_shop_setting_banner` is what tells the framework which concrete
        // binding to create.
        return ViewDataBinding.<ActivityAddShopSettingBannerBinding>inflateInternal(inflater, R.layout.activity_add_shop_setting_banner, root, attachToRoot, component);
    }

    @NonNull
public static ActivityAddShopSettingBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddShopSettingBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attachment, the inflated root is returned detached.
        return ViewDataBinding.<ActivityAddShopSettingBannerBinding>inflateInternal(inflater, R.layout.activity_add_shop_setting_banner, null, false, component);
    }

    @NonNull
    public static ActivityAddShopSettingBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddShopSettingBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects `view` to be the root of the banner layout. A view from a different
        // layout would yield another binding type.
        return (ActivityAddShopSettingBannerBinding)bind(component, view, R.layout.activity_add_shop_setting_banner);
    }
}
