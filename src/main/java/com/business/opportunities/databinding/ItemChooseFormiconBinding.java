/*
 * Declares the typed handle for a row holding just one ImageView. It gives static factories that
 * either inflate item_choose_formicon or wrap a view already inflated from it. The short overloads
 * add DataBindingUtil's default component and delegate to the deprecated ones, and those call
 * ViewDataBinding with this layout's id, so all paths end in the same two library calls.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public abstract class ItemChooseFormiconBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView ImgIcon;

    /**
     * The ImageView arrives already found by the subclass. Being final, it cannot be swapped after
     * construction.
     */
    protected ItemChooseFormiconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ImgIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ImgIcon = ImgIcon;
    }

    @NonNull
    public static ItemChooseFormiconBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This is the usual entry point, and it uses the same layout and component as the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChooseFormiconBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is null, attachToRoot has no parent to attach to, and the view is returned
        // unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_formicon, root, attachToRoot, component);
    }
    @NonNull
    public static ItemChooseFormiconBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChooseFormiconBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the caller must add the returned root view to a
        // container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_formicon, null, false, component);
    }
    public static ItemChooseFormiconBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChooseFormiconBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for this view. The cast then
        // narrows the result to this type.
        return (ItemChooseFormiconBinding)bind(component, view, R.layout.item_choose_formicon);
    }
}
