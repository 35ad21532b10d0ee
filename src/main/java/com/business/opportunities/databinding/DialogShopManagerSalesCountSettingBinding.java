/*
 * Declares the abstract binding for the sales-count dialog layout: the order-count input and the
 * cancel and done buttons, held in final public fields that the concrete subclass fills from its
 * mapped views. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * dialog_shop_manager_sales_count_setting layout. The bind overloads wrap a view already inflated
 * from that layout. Overloads without a component argument pass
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

public abstract class DialogShopManagerSalesCountSettingBinding extends ViewDataBinding {

    @NonNull
    public final EditText EtOrderCount;
    @NonNull
    public final SuperTextView TvCancel;
    @NonNull
    public final SuperTextView TvDone;

    /**
     * _localFieldCount tells the base class how many observable fields to track; the view fields
     * are assigned once here and are final afterwards.
     */
    protected DialogShopManagerSalesCountSettingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText EtOrderCount, SuperTextView TvCancel,
        SuperTextView TvDone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.EtOrderCount = EtOrderCount;
        this.TvCancel = TvCancel;
        this.TvDone = TvDone;
    }

    @NonNull
    public static DialogShopManagerSalesCountSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default component, which stays null unless one was set
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogShopManagerSalesCountSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules: when true and root is non-null, the inflated
        // view is added to root.
        return ViewDataBinding.<DialogShopManagerSalesCountSettingBinding>inflateInternal(inflater, R.layout.dialog_shop_manager_sales_count_setting, root, attachToRoot, component);
    }

    @NonNull
    public static DialogShopManagerSalesCountSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogShopManagerSalesCountSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view is detached and
        // the caller must add it to a window or container.
        return ViewDataBinding.<DialogShopManagerSalesCountSettingBinding>inflateInternal(inflater, R.layout.dialog_shop_manager_sales_count_setting, null, false, component);
    }

    public static DialogShopManagerSalesCountSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogShopManagerSalesCountSettingBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast succeeds only when the binding found or created for the view is of this type.
        return (DialogShopManagerSalesCountSettingBinding)bind(component, view, R.layout.dialog_shop_manager_sales_count_setting);
    }
}
