/*
 * Abstract binding type for the item_shop_manager_distribution_detail layout. It exposes five view
 * fields, among them a RoundImageView and three text views, plus a bindable
 * DistributionDetailListEntity ListBean. A concrete subclass implements setBean. The static
 * inflate and bind overloads resolve through the data binding library with this layout id, using
 * DataBindingUtil's default component when none is passed.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.myround.RoundImageView;
import com.business.opportunities.entity.DistributionDetailListEntity;

public abstract class ItemShopManagerDistributionDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ImgSex;
    @NonNull
    public final RoundImageView riv;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvThird;
    /**
     * This field is written only through the subclass's setBean. getBean returns it unchanged and
     * may return null.
     */
    @Bindable
    protected DistributionDetailListEntity.DataBean.ListBean mBean;

    /**
     * The view references are assigned once here and never change for the life of the binding.
     */
    protected ItemShopManagerDistributionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ImgSex
            , RoundImageView riv
            , TextView tvFirst
            , TextView tvSecond
            , TextView tvThird
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ImgSex = ImgSex;
        this.riv = riv;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }

    public abstract void setBean(@Nullable DistributionDetailListEntity.DataBean.ListBean Bean);

    @Nullable
    public DistributionDetailListEntity.DataBean.ListBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemShopManagerDistributionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, the default data binding component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShopManagerDistributionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_manager_distribution_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShopManagerDistributionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShopManagerDistributionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_manager_distribution_detail, null, false, component);
    }

    public static ItemShopManagerDistributionDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShopManagerDistributionDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id makes the bind helper create the matching binding for this layout, and the
        // result is cast to this type.
        return (ItemShopManagerDistributionDetailBinding)bind(component, view, R.layout.item_shop_manager_distribution_detail);
    }

}
