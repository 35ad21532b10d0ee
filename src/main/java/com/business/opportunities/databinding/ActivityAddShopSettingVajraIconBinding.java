/*
 * Declares the views of the `activity_add_shop_setting_vajra_icon` layout as final typed fields,
 * along with the factories that create the binding. The convenience `inflate` and `bind` methods
 * add `DataBindingUtil`'s default component and call the deprecated overloads. Those pass the
 * layout id to `ViewDataBinding`, which builds `ActivityAddShopSettingVajraIconBindingImpl`. That
 * subclass calls the protected constructor with seven views in a fixed parameter order, and each
 * field is assigned once there.
 */
package com.business.opportunities.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;

@SuppressLint("UnknownNullness")
public abstract class ActivityAddShopSettingVajraIconBinding extends ViewDataBinding {


    @NonNull
    public final EditText EtTitle;
    @NonNull
    public final ImageView ImgDefault;
    @NonNull
    public final ImageView ImgIcon;
    @NonNull
    public final LinearLayout LLLink;
    @NonNull
    public final BaseTitle_Layout LLTitle;
    @NonNull
    public final TextView TvLink;
    @NonNull
    public final TextView TvLinkType;

    /**
     * The parameters are in alphabetical field order, not layout order. Callers must pass each
     * view in its matching position, because two ImageViews and two TextViews share types and a
     * swap would go unnoticed by the compiler.
     */
    protected ActivityAddShopSettingVajraIconBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
, @NonNull EditText EtTitle
, @NonNull ImageView ImgDefault
, @NonNull ImageView ImgIcon
, @NonNull LinearLayout LLLink
, @NonNull BaseTitle_Layout LLTitle
, @NonNull TextView TvLink
, @NonNull TextView TvLinkType
    ) {
        // `_localFieldCount` sizes the base class's table of watched observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.EtTitle = EtTitle;
        this.ImgDefault = ImgDefault;
        this.ImgIcon = ImgIcon;
        this.LLLink = LLLink;
        this.LLTitle = LLTitle;
        this.TvLink = TvLink;
        this.TvLinkType = TvLinkType;
    }

    @NonNull
public static ActivityAddShopSettingVajraIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // `root` only lends layout parameters unless `attachToRoot` is true, in which case the
        // inflated tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddShopSettingVajraIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class the framework instantiates for the inflated
        // tree.
        return ViewDataBinding.<ActivityAddShopSettingVajraIconBinding>inflateInternal(inflater, R.layout.activity_add_shop_setting_vajra_icon, root, attachToRoot, component);
    }

    @NonNull
public static ActivityAddShopSettingVajraIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddShopSettingVajraIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root is returned on its own.
        return ViewDataBinding.<ActivityAddShopSettingVajraIconBinding>inflateInternal(inflater, R.layout.activity_add_shop_setting_vajra_icon, null, false, component);
    }

    @NonNull
    public static ActivityAddShopSettingVajraIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddShopSettingVajraIconBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on `view` being the root of the vajra-icon layout.
        return (ActivityAddShopSettingVajraIconBinding)bind(component, view, R.layout.activity_add_shop_setting_vajra_icon);
    }
}
