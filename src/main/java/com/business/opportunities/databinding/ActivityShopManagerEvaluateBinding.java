/*
 * Declares the typed view fields and a bindable bean for the goods evaluation screen, plus static
 * factories for layout activity_shop_manager_evaluate. The binding carries data: a
 * MallShopDetailInfoEntity.DataBean held in mBean, written through the abstract setBean and read
 * by getBean. The inflate and bind overloads produce the concrete binding, and its constructor
 * fills the final view fields.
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

import com.business.opportunities.entity.MallShopDetailInfoEntity;

public abstract class ActivityShopManagerEvaluateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ImgEmpty;
    @NonNull
    public final android.widget.LinearLayout LLGoodsInfo;
    @NonNull
    public final com.business.opportunities.customview.BaseTitle_Layout LLTitle;
    @NonNull
    public final com.business.opportunities.customview.EmptyRecyclerView RvEvaluate;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;
    @NonNull
    public final android.widget.TextView TvCheckOrder;
    @NonNull
    public final android.widget.TextView TvPrice;
    @NonNull
    public final android.widget.TextView TvStandards;
    @Bindable
    protected MallShopDetailInfoEntity.DataBean mBean;
    /**
     * Assigns the eight views once. The bean is not part of construction.
     */
    protected ActivityShopManagerEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ImgEmpty
        , android.widget.LinearLayout LLGoodsInfo
        , com.business.opportunities.customview.BaseTitle_Layout LLTitle
        , com.business.opportunities.customview.EmptyRecyclerView RvEvaluate
        , com.scwang.smart.refresh.layout.SmartRefreshLayout Srf
        , android.widget.TextView TvCheckOrder
        , android.widget.TextView TvPrice
        , android.widget.TextView TvStandards
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ImgEmpty = ImgEmpty;
        this.LLGoodsInfo = LLGoodsInfo;
        this.LLTitle = LLTitle;
        this.RvEvaluate = RvEvaluate;
        this.Srf = Srf;
        this.TvCheckOrder = TvCheckOrder;
        this.TvPrice = TvPrice;
        this.TvStandards = TvStandards;
    }
    /**
     * Abstract, so the concrete binding decides how the bean reaches the views. Null is accepted.
     */
    public abstract void setBean(@Nullable MallShopDetailInfoEntity.DataBean Bean);
    @Nullable
    public MallShopDetailInfoEntity.DataBean getBean() {
        return mBean;
    }
    @NonNull
    public static ActivityShopManagerEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. A non-null root gives layout params, and
        // attachToRoot also attaches the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShopManagerEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShopManagerEvaluateBinding>inflateInternal(inflater, com.business.opportunities.R.layout.activity_shop_manager_evaluate, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShopManagerEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShopManagerEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so placement is left to the caller.
        return ViewDataBinding.<ActivityShopManagerEvaluateBinding>inflateInternal(inflater, com.business.opportunities.R.layout.activity_shop_manager_evaluate, null, false, component);
    }
    @NonNull
    public static ActivityShopManagerEvaluateBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShopManagerEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_shop_manager_evaluate.
        return (ActivityShopManagerEvaluateBinding)bind(component, view, com.business.opportunities.R.layout.activity_shop_manager_evaluate);
    }
}
