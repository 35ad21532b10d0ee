/*
 * Declares the typed view fields of the goods-selection item layout and the static entry points
 * that either inflate that layout or attach to a view already inflated from it. Each overload
 * without a component argument fetches DataBindingUtil's default component and passes it to the
 * overload that takes one. That overload hands the layout id to ViewDataBinding's inflateInternal
 * or bind. A concrete subclass fills the final view fields through the protected constructor.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCreatePictureSelectGoodsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ImgCover;
    @NonNull
    public final TextView TvDel;
    @NonNull
    public final TextView TvPrice;
    @NonNull
    public final TextView TvTitle;
    /**
     * Only stores the views it receives; the subclass decides which mapped slot feeds each
     * parameter, and _localFieldCount sizes the parent's tracking of observable fields.
     */
    protected ItemCreatePictureSelectGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ImgCover
        , TextView TvDel
        , TextView TvPrice
        , TextView TvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ImgCover = ImgCover;
        this.TvDel = TvDel;
        this.TvPrice = TvPrice;
        this.TvTitle = TvTitle;
    }
    @NonNull
    public static ItemCreatePictureSelectGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience form that uses the default component and so shares its result with the
        // four-argument overload below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCreatePictureSelectGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it; a null root gives no parent parameters at all.
        return ViewDataBinding.<ItemCreatePictureSelectGoodsBinding>inflateInternal(inflater, com.business.opportunities.R.layout.item_create_picture_select_goods, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCreatePictureSelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCreatePictureSelectGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the item view comes back detached and without parent
        // layout parameters.
        return ViewDataBinding.<ItemCreatePictureSelectGoodsBinding>inflateInternal(inflater, com.business.opportunities.R.layout.item_create_picture_select_goods, null, false, component);
    }
    @NonNull
    public static ItemCreatePictureSelectGoodsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCreatePictureSelectGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_create_picture_select_goods, because
        // bind resolves the binding class from that layout id.
        return (ItemCreatePictureSelectGoodsBinding)bind(component, view, com.business.opportunities.R.layout.item_create_picture_select_goods);
    }
}
