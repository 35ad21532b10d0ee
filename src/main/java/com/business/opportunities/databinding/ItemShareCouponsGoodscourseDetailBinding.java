/*
 * Declares the four typed view handles and the bean slot for the
 * item_share_coupons_goodscourse_detail layout, along with the static inflate and bind entry
 * points that build them. Each overload without a component argument forwards to its deprecated
 * twin, passing DataBindingUtil.getDefaultComponent(). That twin hands the layout id to
 * ViewDataBinding's inflateInternal or bind. The concrete subclass supplies the views through the
 * constructor and implements setBean.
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

public abstract class ItemShareCouponsGoodscourseDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ImgSex;
    @NonNull
    public final TextView TvBottom;
    @NonNull
    public final TextView TvMobile;
    @NonNull
    public final TextView TvRight;
    @Bindable
    protected com.business.opportunities.entity.CouponGoodsCourseDetailItemEntity.DataBean.ListBean mBean;

    protected ItemShareCouponsGoodscourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ImgSex
        , TextView TvBottom
        , TextView TvMobile
        , TextView TvRight
    ) {
        // The subclass passes 0 local fields, so no observable objects are tracked for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.ImgSex = ImgSex;
        this.TvBottom = TvBottom;
        this.TvMobile = TvMobile;
        this.TvRight = TvRight;
    }
    /**
     * A null bean is accepted. The implementation then clears the bound texts and hides them.
     */
    public abstract void setBean(@Nullable com.business.opportunities.entity.CouponGoodsCourseDetailItemEntity.DataBean.ListBean Bean);

    @Nullable
    public com.business.opportunities.entity.CouponGoodsCourseDetailItemEntity.DataBean.ListBean getBean() {
        return mBean;
    }
    @NonNull
    public static ItemShareCouponsGoodscourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShareCouponsGoodscourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShareCouponsGoodscourseDetailBinding>inflateInternal(inflater, R.layout.item_share_coupons_goodscourse_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ItemShareCouponsGoodscourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShareCouponsGoodscourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemShareCouponsGoodscourseDetailBinding>inflateInternal(inflater, R.layout.item_share_coupons_goodscourse_detail, null, false, component);
    }
    @NonNull
    public static ItemShareCouponsGoodscourseDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShareCouponsGoodscourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemShareCouponsGoodscourseDetailBinding)bind(component, view, R.layout.item_share_coupons_goodscourse_detail);
    }
}
