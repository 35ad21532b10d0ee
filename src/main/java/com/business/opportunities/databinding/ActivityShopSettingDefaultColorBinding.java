/*
 * Holds typed handles for nineteen views of the activity_shop_setting_default_color layout and
 * static entry points that create the binding. The views include a title bar, a text field,
 * images, linear sections, two custom radio buttons in a RadioGroup, a login Switch and two plain
 * Views. inflate either inflates the layout under an optional parent or, in the two-argument
 * forms, detached without parent layout parameters. bind wraps a view already inflated from it.
 * The short overloads pass DataBindingUtil's default component to deprecated forms that call the
 * ViewDataBinding helpers with the layout id.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public abstract class ActivityShopSettingDefaultColorBinding extends ViewDataBinding {
    @NonNull
    public final EditText EtText;
    @NonNull
    public final ImageView ImgClose;
    @NonNull
    public final ImageView ImgCover;
    /**
     * A different field from ivShowTip below; the two differ only in prefix and letter case, so
     * code that touches one must pick it deliberately.
     */
    @NonNull
    public final ImageView ImgShowTip;
    @NonNull
    public final LinearLayout LLDisplaySettingMode;
    @NonNull
    public final LinearLayout LLNoCover;
    @NonNull
    public final LinearLayout LLShopSetting;
    @NonNull
    public final LinearLayout LLShouldLogin;
    @NonNull
    public final com.business.opportunities.customview.BaseTitle_Layout LLTitle;
    /**
     * RbGrid and RbList are declared as the custom MyRadioButton type rather than the platform
     * RadioButton, so code using them gets that class's API.
     */
    @NonNull
    public final com.business.opportunities.customview.MyRadioButton RbGrid;
    @NonNull
    public final com.business.opportunities.customview.MyRadioButton RbList;
    @NonNull
    public final Switch SwLoginFlag;
    @NonNull
    public final TextView TvDefault;
    @NonNull
    public final ImageView ivShowTip;
    @NonNull
    public final LinearLayout llLookSort;
    /**
     * The RadioGroup handle; choices between the radio buttons are read from this view.
     */
    @NonNull
    public final RadioGroup rg;
    @NonNull
    public final TextView tvSort;
    /**
     * vColor1 and vColor2 are typed as plain View, so only View methods are available without a
     * cast.
     */
    @NonNull
    public final View vColor1;
    @NonNull
    public final View vColor2;
    /**
     * A subclass calls this after locating the views and must pass all nineteen in exactly this
     * order. Several neighbours share a type, for example the four LinearLayouts or the two
     * MyRadioButtons, so a swap still compiles but puts views in the wrong fields.
     */
    protected ActivityShopSettingDefaultColorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText EtText
        , ImageView ImgClose
        , ImageView ImgCover
        , ImageView ImgShowTip
        , LinearLayout LLDisplaySettingMode
        , LinearLayout LLNoCover
        , LinearLayout LLShopSetting
        , LinearLayout LLShouldLogin
        , com.business.opportunities.customview.BaseTitle_Layout LLTitle
        , com.business.opportunities.customview.MyRadioButton RbGrid
        , com.business.opportunities.customview.MyRadioButton RbList
        , Switch SwLoginFlag
        , TextView TvDefault
        , ImageView ivShowTip
        , LinearLayout llLookSort
        , RadioGroup rg
        , TextView tvSort
        , View vColor1
        , View vColor2
    ) {
        // Hands the observed-field count to the base class before the view fields are assigned;
        // each field is then set once and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.EtText = EtText;
        this.ImgClose = ImgClose;
        this.ImgCover = ImgCover;
        this.ImgShowTip = ImgShowTip;
        this.LLDisplaySettingMode = LLDisplaySettingMode;
        this.LLNoCover = LLNoCover;
        this.LLShopSetting = LLShopSetting;
        this.LLShouldLogin = LLShouldLogin;
        this.LLTitle = LLTitle;
        this.RbGrid = RbGrid;
        this.RbList = RbList;
        this.SwLoginFlag = SwLoginFlag;
        this.TvDefault = TvDefault;
        this.ivShowTip = ivShowTip;
        this.llLookSort = llLookSort;
        this.rg = rg;
        this.tvSort = tvSort;
        this.vColor1 = vColor1;
        this.vColor2 = vColor2;
    }

    @NonNull
    public static ActivityShopSettingDefaultColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityShopSettingDefaultColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityShopSettingDefaultColorBinding)inflateInternal(inflater, R.layout.activity_shop_setting_default_color, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShopSettingDefaultColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityShopSettingDefaultColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false: the layout is inflated detached, without parent layout
        // parameters.
        return (ActivityShopSettingDefaultColorBinding)inflateInternal(inflater, R.layout.activity_shop_setting_default_color, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityShopSettingDefaultColorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityShopSettingDefaultColorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base class which binding to build for this view; the result is
        // then cast to this type.
        return (ActivityShopSettingDefaultColorBinding)bind(bindingComponent, view, R.layout.activity_shop_setting_default_color);
    }
}
