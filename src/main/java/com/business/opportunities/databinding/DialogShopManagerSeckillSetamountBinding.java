/*
 * Declares the abstract binding for the seckill-amount dialog layout: an amount input and cancel
 * and done buttons, exposed as final public fields set by the concrete subclass. Every inflate
 * overload funnels into ViewDataBinding.inflateInternal with the
 * dialog_shop_manager_seckill_setamount layout. The bind overloads attach to an already inflated
 * view of that layout. Variants lacking a component argument supply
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

public abstract class DialogShopManagerSeckillSetamountBinding extends ViewDataBinding {

    @NonNull
    public final EditText EtSeckillAmount;
    @NonNull
    public final SuperTextView TvCancel;
    @NonNull
    public final SuperTextView TvDone;

    /**
     * The subclass passes 0 for _localFieldCount and the views it pulled from its bindings array;
     * each field is written only here.
     */
    protected DialogShopManagerSeckillSetamountBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText EtSeckillAmount, SuperTextView TvCancel,
        SuperTextView TvDone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.EtSeckillAmount = EtSeckillAmount;
        this.TvCancel = TvCancel;
        this.TvDone = TvDone;
    }

    @NonNull
    public static DialogShopManagerSeckillSetamountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component registered with DataBindingUtil, which is null
        // unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogShopManagerSeckillSetamountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root as
        // LayoutInflater does.
        return ViewDataBinding.<DialogShopManagerSeckillSetamountBinding>inflateInternal(inflater, R.layout.dialog_shop_manager_seckill_setamount, root, attachToRoot, component);
    }

    @NonNull
    public static DialogShopManagerSeckillSetamountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogShopManagerSeckillSetamountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached view, typical for content handed
        // to a dialog.
        return ViewDataBinding.<DialogShopManagerSeckillSetamountBinding>inflateInternal(inflater, R.layout.dialog_shop_manager_seckill_setamount, null, false, component);
    }

    public static DialogShopManagerSeckillSetamountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogShopManagerSeckillSetamountBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only if the binding tied to the view is of this type.
        return (DialogShopManagerSeckillSetamountBinding)bind(component, view, R.layout.dialog_shop_manager_seckill_setamount);
    }
}
