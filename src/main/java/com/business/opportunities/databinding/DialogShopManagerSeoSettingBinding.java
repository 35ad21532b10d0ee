/*
 * Declares the abstract binding for the SEO settings dialog layout, exposing description and
 * keywords inputs plus cancel and done buttons as final public fields. The concrete subclass
 * supplies those views from its mapped array. inflate overloads reach
 * ViewDataBinding.inflateInternal with the dialog_shop_manager_seo_setting layout, and bind
 * overloads wrap a view already built from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.coorchice.library.SuperTextView;

public abstract class DialogShopManagerSeoSettingBinding extends ViewDataBinding {

    @NonNull
    public final EditText EtDescription;
    @NonNull
    public final EditText EtKeywords;
    @NonNull
    public final SuperTextView TvCancel;
    @NonNull
    public final SuperTextView TvDone;

    /**
     * Parameter order is description, keywords, cancel, done; the subclass must pass its slots in
     * this order, not in slot order.
     */
    protected DialogShopManagerSeoSettingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText EtDescription, EditText EtKeywords,
        SuperTextView TvCancel, SuperTextView TvDone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.EtDescription = EtDescription;
        this.EtKeywords = EtKeywords;
        this.TvCancel = TvCancel;
        this.TvDone = TvDone;
    }

    @NonNull
    public static DialogShopManagerSeoSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, null unless the app registered one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogShopManagerSeoSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot behaves as in LayoutInflater: with a non-null root and true, the view is
        // added to root.
        return ViewDataBinding.<DialogShopManagerSeoSettingBinding>inflateInternal(inflater, R.layout.dialog_shop_manager_seo_setting, root, attachToRoot, component);
    }

    @NonNull
    public static DialogShopManagerSeoSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogShopManagerSeoSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attachment, so the caller places the returned root view itself.
        return ViewDataBinding.<DialogShopManagerSeoSettingBinding>inflateInternal(inflater, R.layout.dialog_shop_manager_seo_setting, null, false, component);
    }

    public static DialogShopManagerSeoSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogShopManagerSeoSettingBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast is valid only if the view's binding is of this type.
        return (DialogShopManagerSeoSettingBinding)bind(component, view, R.layout.dialog_shop_manager_seo_setting);
    }
}
