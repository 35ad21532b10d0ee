/*
 * Declares the typed view fields for the distribution management screen, which has its own back
 * and operation images and a RollTextView title rather than a BaseTitle_Layout. It also provides
 * static factories for layout activity_shop_manager_distribution. The inflate overloads build a
 * new view tree, and bind wraps an existing one. Shorter overloads pass DataBindingUtil's default
 * component to the deprecated ones, and the concrete binding's constructor fills the final fields.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.customview.RollTextView;

public abstract class ActivityShopManagerDistributionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ImgBack;
    @NonNull
    public final android.widget.ImageView ImgOperation1;
    @NonNull
    public final android.widget.ImageView ImgOperation2;
    @NonNull
    public final android.widget.ImageView ImgOperation3;
    @NonNull
    public final com.business.opportunities.customview.NoSwipeViewPager Vp;
    @NonNull
    public final com.business.opportunities.customview.EmptyRecyclerView recycTab;
    /**
     * The concrete binding fills this from slot 2, while ImgBack takes slot 1.
     */
    @NonNull
    public final com.business.opportunities.customview.RollTextView title;
    /**
     * Assigns each view once in parameter order. The concrete binding passes ImgBack first, then
     * the three operation images from slots 3 to 5, then Vp from slot 7 before recycTab from slot
     * 6.
     */
    protected ActivityShopManagerDistributionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ImgBack
        , android.widget.ImageView ImgOperation1
        , android.widget.ImageView ImgOperation2
        , android.widget.ImageView ImgOperation3
        , com.business.opportunities.customview.NoSwipeViewPager Vp
        , com.business.opportunities.customview.EmptyRecyclerView recycTab
        , RollTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ImgBack = ImgBack;
        this.ImgOperation1 = ImgOperation1;
        this.ImgOperation2 = ImgOperation2;
        this.ImgOperation3 = ImgOperation3;
        this.Vp = Vp;
        this.recycTab = recycTab;
        this.title = title;
    }
    @NonNull
    public static ActivityShopManagerDistributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component. A non-null root gives layout params, and
        // attachToRoot also attaches the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShopManagerDistributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShopManagerDistributionBinding>inflateInternal(inflater, com.business.opportunities.R.layout.activity_shop_manager_distribution, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShopManagerDistributionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShopManagerDistributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, leaving placement to the caller.
        return ViewDataBinding.<ActivityShopManagerDistributionBinding>inflateInternal(inflater, com.business.opportunities.R.layout.activity_shop_manager_distribution, null, false, component);
    }
    @NonNull
    public static ActivityShopManagerDistributionBinding bind(@NonNull View view) {
        // Binds a view that already holds this layout instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShopManagerDistributionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_shop_manager_distribution.
        return (ActivityShopManagerDistributionBinding)bind(component, view, com.business.opportunities.R.layout.activity_shop_manager_distribution);
    }
}
