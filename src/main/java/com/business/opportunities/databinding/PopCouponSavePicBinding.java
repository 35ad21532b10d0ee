/*
 * Declares the public view fields for pop_coupon_save_pic, plus static inflate and bind factories
 * keyed on R.layout.pop_coupon_save_pic. The fields are a RoundImageView, an ImageView, two
 * LinearLayouts and six TextViews. Inflate overloads go through inflateInternal and bind overloads
 * through ViewDataBinding.bind, letting the runtime build the concrete subclass. Overloads without
 * a component use DataBindingUtil.getDefaultComponent(). Unlike the other pop bindings here, the
 * layout root itself is one of the fields, LLContent, which the concrete class fills from slot 0.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.myround.RoundImageView;

public abstract class PopCouponSavePicBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ImgAvatar;
    @NonNull
    public final ImageView ImgCode;
    /**
     * This is the layout's root view, so it is the same view getRoot returns.
     */
    @NonNull
    public final LinearLayout LLContent;
    @NonNull
    public final LinearLayout LLDiscount;
    @NonNull
    public final TextView TvContent;
    @NonNull
    public final TextView TvCouponName;
    @NonNull
    public final TextView TvDiscount;
    @NonNull
    public final TextView TvShareUser;
    @NonNull
    public final TextView TvUnit;
    @NonNull
    public final TextView TvUseTime;
    /**
     * Assigned once by the concrete class in declaration order; _localFieldCount is 0 there
     * because nothing is observed.
     */
    protected PopCouponSavePicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView ImgAvatar, ImageView ImgCode, LinearLayout LLContent, LinearLayout LLDiscount
        , TextView TvContent, TextView TvCouponName, TextView TvDiscount, TextView TvShareUser
        , TextView TvUnit, TextView TvUseTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ImgAvatar = ImgAvatar;
        this.ImgCode = ImgCode;
        this.LLContent = LLContent;
        this.LLDiscount = LLDiscount;
        this.TvContent = TvContent;
        this.TvCouponName = TvCouponName;
        this.TvDiscount = TvDiscount;
        this.TvShareUser = TvShareUser;
        this.TvUnit = TvUnit;
        this.TvUseTime = TvUseTime;
    }
    @NonNull
    public static PopCouponSavePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shorthand for the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopCouponSavePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout params.
        return ViewDataBinding.<PopCouponSavePicBinding>inflateInternal(inflater, R.layout.pop_coupon_save_pic, root, attachToRoot, component);
    }
    @NonNull
    public static PopCouponSavePicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopCouponSavePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root.
        return ViewDataBinding.<PopCouponSavePicBinding>inflateInternal(inflater, R.layout.pop_coupon_save_pic, null, false, component);
    }
    public static PopCouponSavePicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopCouponSavePicBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the runtime creates for view.
        return (PopCouponSavePicBinding)bind(component, view, R.layout.pop_coupon_save_pic);
    }
}
