/*
 * Declares typed view fields for the customer list item layout, along with one bindable ListBean
 * taken from the traffic page list data. Callers create an instance through the static inflate or
 * bind factories. Each factory without a component resolves DataBindingUtil's default component
 * and ends in inflateInternal or bind with item_customer_list. They then pass a row's data through
 * setBean, which a subclass must implement. getBean returns whatever was last stored in mBean, so
 * it is null until the subclass stores a value.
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
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.customview.myround.RoundImageView;
import com.business.opportunities.entity.TrafficPageListEntity;
import com.coorchice.library.SuperTextView;

public abstract class ItemCustomerListBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ImgAvatar;
    @NonNull
    public final ImageView ImgIndex;
    @NonNull
    public final ImageView ImgLevel;
    @NonNull
    public final ImageView ImgSex;
    @NonNull
    public final EmptyRecyclerView RvLabel;
    @NonNull
    public final TextView TvAddress;
    @NonNull
    public final TextView TvClueEnterprise;
    @NonNull
    public final TextView TvEmail;
    /**
     * Typed as SuperTextView from com.coorchice.library, unlike the plain TextView fields.
     */
    @NonNull
    public final SuperTextView TvIndex;
    @NonNull
    public final TextView TvMobile;
    @NonNull
    public final TextView TvName;
    @NonNull
    public final TextView TvPosition;
    @NonNull
    public final TextView TvTime;
    @Bindable
    protected TrafficPageListEntity.DataBean.ListBean mBean;
    /**
     * The thirteen view parameters follow the field declaration order; _localFieldCount goes to
     * the parent before any view is stored.
     */
    protected ItemCustomerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView ImgAvatar
        , ImageView ImgIndex
        , ImageView ImgLevel
        , ImageView ImgSex
        , EmptyRecyclerView RvLabel
        , TextView TvAddress
        , TextView TvClueEnterprise
        , TextView TvEmail
        , SuperTextView TvIndex
        , TextView TvMobile
        , TextView TvName
        , TextView TvPosition
        , TextView TvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ImgAvatar = ImgAvatar;
        this.ImgIndex = ImgIndex;
        this.ImgLevel = ImgLevel;
        this.ImgSex = ImgSex;
        this.RvLabel = RvLabel;
        this.TvAddress = TvAddress;
        this.TvClueEnterprise = TvClueEnterprise;
        this.TvEmail = TvEmail;
        this.TvIndex = TvIndex;
        this.TvMobile = TvMobile;
        this.TvName = TvName;
        this.TvPosition = TvPosition;
        this.TvTime = TvTime;
    }
    /**
     * Left abstract, so each concrete binding decides how the bean is stored and which views
     * refresh; null is an accepted value.
     */
    public abstract void setBean(@Nullable TrafficPageListEntity.DataBean.ListBean Bean);
    @Nullable
    public TrafficPageListEntity.DataBean.ListBean getBean() {
        // Returns the stored field as it stands, including null, and does no work of its own.
        return mBean;
    }
    @NonNull
    public static ItemCustomerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCustomerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is left
        // detached.
        return ViewDataBinding.<ItemCustomerListBinding>inflateInternal(inflater, com.business.opportunities.R.layout.item_customer_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCustomerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false produce a detached row view without parent layout parameters.
        return ViewDataBinding.<ItemCustomerListBinding>inflateInternal(inflater, com.business.opportunities.R.layout.item_customer_list, null, false, component);
    }
    @NonNull
    public static ItemCustomerListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCustomerListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from item_customer_list, because bind
        // resolves the binding class by that layout id.
        return (ItemCustomerListBinding)bind(component, view, com.business.opportunities.R.layout.item_customer_list);
    }
}
