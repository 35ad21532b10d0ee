/*
 * Declares the typed handle for a row with a rounded cover image, a title and the included bottom
 * section, which is exposed as a nested binding. Unlike the other row bindings, it also carries
 * one bindable variable: a ClairaudientDataEntity list item held in mBean. Reading that item is
 * done here, while setting it is left abstract for a subclass to implement. Static factories
 * inflate item_clairaudient_one_pic or bind an existing view, using DataBindingUtil's default
 * component when none is given.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public abstract class ItemClairaudientOnePicBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.business.opportunities.customview.myround.RoundImageView ImgCorver;
    @NonNull
    public final android.widget.TextView TvTitle;
    /**
     * This is the nested binding of the included bottom layout. Its views are reached through it.
     */
    @NonNull
    public final LayoutItemClairaudientBottomBinding layout;
    // variables
    @Bindable
    @Nullable
    protected com.business.opportunities.entity.ClairaudientDataEntity.DataBean.ListBean mBean;

    /**
     * The subclass supplies the views it found. They are stored once in final fields.
     */
    protected ItemClairaudientOnePicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.business.opportunities.customview.myround.RoundImageView ImgCorver
        , android.widget.TextView TvTitle
        , LayoutItemClairaudientBottomBinding layout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ImgCorver = ImgCorver;
        this.TvTitle = TvTitle;
        this.layout = layout;
    }
    //getters and abstract setters
    public abstract void setBean(@Nullable com.business.opportunities.entity.ClairaudientDataEntity.DataBean.ListBean Bean);
    @Nullable
    public com.business.opportunities.entity.ClairaudientDataEntity.DataBean.ListBean getBean() {
        // This returns whatever mBean holds at the moment, with no copy made, and null if nothing
        // has been set.
        return mBean;
    }

    @NonNull
    public static ItemClairaudientOnePicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClairaudientOnePicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters for the new tree.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_clairaudient_one_pic, root, attachToRoot, component);
    }
    @NonNull
    public static ItemClairaudientOnePicBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClairaudientOnePicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned tree is detached and must be added by the caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_clairaudient_one_pic, null, false, component);
    }
    public static ItemClairaudientOnePicBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemClairaudientOnePicBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_clairaudient_one_pic, whose
        // id is passed here.
        return (ItemClairaudientOnePicBinding)bind(component, view, R.layout.item_clairaudient_one_pic);
    }
}
