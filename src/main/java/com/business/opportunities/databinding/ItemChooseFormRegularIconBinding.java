/*
 * Declares the typed handle for a row whose only named view is one TextView. It also gives the
 * static ways to obtain that handle: inflating item_choose_form_regular_icon, or binding a view
 * already inflated from that layout. Each overload without a component argument fills in
 * DataBindingUtil's default component and passes the call to the deprecated overload, which does
 * the work through ViewDataBinding.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public abstract class ItemChooseFormRegularIconBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView TvType;

    /**
     * The subclass passes in the TextView it found for Tv_type. The field is final, so it is set
     * only here.
     */
    protected ItemChooseFormRegularIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView TvType
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.TvType = TvType;
    }

    @NonNull
    public static ItemChooseFormRegularIconBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The same as the four-argument form with the default component, so both give the same
        // binding type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChooseFormRegularIconBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new view is added to root. With false, root only supplies
        // layout parameters, and the caller must add the view later.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_form_regular_icon, root, attachToRoot, component);
    }
    @NonNull
    public static ItemChooseFormRegularIconBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChooseFormRegularIconBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view comes back detached, and its root element's layout
        // attributes have no parent to be measured against.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_form_regular_icon, null, false, component);
    }
    public static ItemChooseFormRegularIconBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChooseFormRegularIconBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_choose_form_regular_icon. The layout id
        // is passed so that the binding built matches that layout.
        return (ItemChooseFormRegularIconBinding)bind(component, view, R.layout.item_choose_form_regular_icon);
    }
}
