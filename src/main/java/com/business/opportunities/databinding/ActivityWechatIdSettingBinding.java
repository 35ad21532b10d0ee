package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;

/**
 * Base binding for activity_wechat_id_setting, with a code field, images, and a title bar.
 */
public abstract class ActivityWechatIdSettingBinding extends ViewDataBinding {

    @NonNull
    public final EditText EtCode;
    @NonNull
    public final ImageView ImgCode;
    @NonNull
    public final ImageView ImgDeletePic;
    @NonNull
    public final ImageView ImgSwitch;
    @NonNull
    public final BaseTitle_Layout LLTitle;

    /**
     * binding constructor
     * @param bindingComponent binding component
     * @param root root
     * @param EtCode EtCode
     * @param ImgCode ImgCode
     * @param ImgDeletePic ImgDeletePic
     * @param ImgSwitch ImgSwitch
     * @param LLTitle LLTitle
     */
    protected ActivityWechatIdSettingBinding(Object bindingComponent, View root, int localFieldCount
        , EditText EtCode
        , ImageView ImgCode
        , ImageView ImgDeletePic
        , ImageView ImgSwitch
        , BaseTitle_Layout LLTitle
    ) {
        // The Impl supplies 0 observable fields.
        super(bindingComponent, root, localFieldCount);
        this.EtCode = EtCode;
        this.ImgCode = ImgCode;
        this.ImgDeletePic = ImgDeletePic;
        this.ImgSwitch = ImgSwitch;
        this.LLTitle = LLTitle;
    }

    /**
     * @param inflater The LayoutInflater object that can be used to inflate
     * any views in the layout.
     * @return The binding of the inflated layout.
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @androidx.annotation.NonNull
    public static ActivityWechatIdSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses the default component, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater The LayoutInflater object that can be used to inflate
     * any views in the layout.
     * @param bindingComponent The binding component (normally DataBindingUtil) or null.
     * @return The binding of the inflated layout.
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityWechatIdSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object bindingComponent) {
        // Inflated detached, so the caller is responsible for adding the root to a parent.
        return (ActivityWechatIdSettingBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_wechat_id_setting, null, false, bindingComponent);
    }

    /**
     * @param inflater The LayoutInflater object that can be used to inflate
     * any views in the layout.
     * @param root The parent.
     * @param attachToRoot True if the view should attach to the parent (instead of returning the
     * inflated hierarchy as the return value).
     * @return The binding of the inflated layout.
     * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
     */
    @androidx.annotation.NonNull
    public static ActivityWechatIdSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // A true value for attachToRoot needs a non-null root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param inflater The LayoutInflater object that can be used to inflate
     * any views in the layout.
     * @param root The parent.
     * @param attachToRoot True if the view should attach to the parent (instead of returning the
     * inflated hierarchy as the return value).
     * @param bindingComponent The binding component (normally DataBindingUtil) or null.
     * @return The binding of the inflated layout.
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityWechatIdSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object bindingComponent) {
        // When attachToRoot is true, the root is added to the given parent, and the binding still
        // holds the inflated root.
        return (ActivityWechatIdSettingBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_wechat_id_setting, root, attachToRoot, bindingComponent);
    }

    /**
     * @param view The view of the subviews.
     * @return The binding.  Null if not bound.
     * @see #bind(View)
     */
    @androidx.annotation.Nullable
    public static ActivityWechatIdSettingBinding bind(@androidx.annotation.NonNull View view) {
        // Returns null for views that were not inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param view The view of the subviews.
     * @param bindingComponent The binding component (normally DataBindingUtil) or null.
     * @return The binding.  Null if not bound.
     * @see #bind(View)
     */
    @androidx.annotation.Nullable
    @Deprecated
    public static ActivityWechatIdSettingBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object bindingComponent) {
        // The layout id check against the view tag guards the cast to this type.
        return (ActivityWechatIdSettingBinding)bind(bindingComponent, view, R.layout.activity_wechat_id_setting);
    }
}
