/*
 * Holds typed handles for six views of the activity_shop_setting layout: a title bar, a list with
 * an empty-state image, a sort image and two buttons. The static inflate methods inflate that
 * layout and the bind methods wrap a view already inflated from it. Each non-deprecated overload
 * passes DataBindingUtil's default component to its deprecated twin. The twin calls the
 * ViewDataBinding helper with the layout id and casts the result. All six fields are assigned once
 * in the protected constructor.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.coorchice.library.SuperTextView;

public abstract class ActivityShopSettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ImgEmpty;
    @NonNull
    public final ImageView ImgSort;
    @NonNull
    public final com.business.opportunities.customview.BaseTitle_Layout LLTitle;
    @NonNull
    public final com.business.opportunities.customview.EmptyRecyclerView RvData;
    @NonNull
    public final SuperTextView TvDoneSort;
    @NonNull
    public final SuperTextView TvSave;
    /**
     * The views must arrive in this parameter order; a subclass that swaps two of the same type,
     * such as the two ImageViews, assigns them to the wrong fields without any error.
     */
    protected ActivityShopSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ImgEmpty
        , ImageView ImgSort
        , com.business.opportunities.customview.BaseTitle_Layout LLTitle
        , com.business.opportunities.customview.EmptyRecyclerView RvData
        , SuperTextView TvDoneSort
        , SuperTextView TvSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ImgEmpty = ImgEmpty;
        this.ImgSort = ImgSort;
        this.LLTitle = LLTitle;
        this.RvData = RvData;
        this.TvDoneSort = TvDoneSort;
        this.TvSave = TvSave;
    }

    @NonNull
    public static ActivityShopSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityShopSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityShopSettingBinding)inflateInternal(inflater, R.layout.activity_shop_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShopSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityShopSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent with false: the result is detached and has no parent layout parameters.
        return (ActivityShopSettingBinding)inflateInternal(inflater, R.layout.activity_shop_setting, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityShopSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityShopSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base class uses the layout id to pick the binding for the view before the cast.
        return (ActivityShopSettingBinding)bind(bindingComponent, view, R.layout.activity_shop_setting);
    }
}
