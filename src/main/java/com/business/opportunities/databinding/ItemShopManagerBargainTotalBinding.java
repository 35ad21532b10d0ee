/*
 * Abstract binding type for the item_shop_manager_bargain_total layout. It exposes one view field,
 * ImgHeadPortrait, and a bindable activity-page ListBean that the concrete subclass sets. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or the base bind helper
 * with this layout resource; overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.myround.RoundImageView;
import com.business.opportunities.entity.ShopBargainActivityPageQueryEntity;

public abstract class ItemShopManagerBargainTotalBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ImgHeadPortrait;
    /**
     * Only the subclass's setBean writes this field. getBean returns it as stored, and it is null
     * until a bean is set.
     */
    @Bindable
    protected ShopBargainActivityPageQueryEntity.DataBean.ListBean mBean;

    protected ItemShopManagerBargainTotalBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundImageView ImgHeadPortrait
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ImgHeadPortrait = ImgHeadPortrait;
    }

    public abstract void setBean(@Nullable ShopBargainActivityPageQueryEntity.DataBean.ListBean Bean);

    @Nullable
    public ShopBargainActivityPageQueryEntity.DataBean.ListBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemShopManagerBargainTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Callers that have no data binding component of their own get the default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShopManagerBargainTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_manager_bargain_total, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShopManagerBargainTotalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShopManagerBargainTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with a null parent and attachToRoot false returns a detached view that has no
        // layout params from any parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_manager_bargain_total, null, false, component);
    }

    public static ItemShopManagerBargainTotalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShopManagerBargainTotalBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the bind helper which binding to create for the view, and the result
        // is cast to this type.
        return (ItemShopManagerBargainTotalBinding)bind(component, view, R.layout.item_shop_manager_bargain_total);
    }

}
