/*
 * Exposes the single TextView of the type-selection item layout. It also offers inflate and bind
 * entry points that all end in ViewDataBinding's inflateInternal or bind, using the
 * item_create_select_type layout id. The overloads without a component look up DataBindingUtil's
 * default component first. The subclass supplies TvType through the protected constructor.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCreateSelectTypeBinding extends ViewDataBinding {
    @NonNull
    public final TextView TvType;
    protected ItemCreateSelectTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView TvType
    ) {
        // _localFieldCount tells the parent how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.TvType = TvType;
    }
    @NonNull
    public static ItemCreateSelectTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCreateSelectTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and the inflated view
        // stays detached.
        return ViewDataBinding.<ItemCreateSelectTypeBinding>inflateInternal(inflater, com.business.opportunities.R.layout.item_create_select_type, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCreateSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCreateSelectTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached view with no parent layout parameters.
        return ViewDataBinding.<ItemCreateSelectTypeBinding>inflateInternal(inflater, com.business.opportunities.R.layout.item_create_select_type, null, false, component);
    }
    @NonNull
    public static ItemCreateSelectTypeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCreateSelectTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Casting requires that the view came from item_create_select_type, because bind picks the
        // binding class by that layout id.
        return (ItemCreateSelectTypeBinding)bind(component, view, com.business.opportunities.R.layout.item_create_select_type);
    }
}
