/*
 * Abstract binding type for the item_shop_manager_child layout. It holds ten public final view
 * references set once in the constructor, plus a bindable CommondityShopListEntity ListBean. The
 * static inflate and bind overloads resolve through the data binding library with this layout id,
 * using DataBindingUtil's default component when none is given. The subclass supplies setBean and
 * the code that writes the bean into the views.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.entity.CommondityShopListEntity;

public abstract class ItemShopManagerChildBinding extends ViewDataBinding {
    /**
     * Of these ten views, only ImgCover receives a bound value in the subclass. The rest are
     * reachable here for code that holds the binding.
     */
    @NonNull
    public final android.widget.ImageView ImgBoard;
    @NonNull
    public final android.widget.ImageView ImgCover;
    @NonNull
    public final android.widget.ImageView ImgIsSourceShop;
    @NonNull
    public final android.widget.ImageView ImgMore;
    @NonNull
    public final android.widget.FrameLayout LLShare;
    @NonNull
    public final android.widget.TextView TvCount;
    @NonNull
    public final android.widget.TextView TvCustomCount;
    @NonNull
    public final android.widget.TextView TvPrice;
    @NonNull
    public final android.widget.TextView TvShopName;
    @NonNull
    public final android.widget.TextView tvBoardText;
    /**
     * Only the subclass's setBean assigns this field, and getBean returns it as stored, possibly
     * null.
     */
    @Bindable
    protected CommondityShopListEntity.DataBean.ListBean mBean;

    /**
     * Parameters follow the field order. The subclass passes them from its slot array in a
     * different order: for example, ImgCover comes from slot 1 and ImgBoard from slot 2.
     */
    protected ItemShopManagerChildBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ImgBoard
            , android.widget.ImageView ImgCover
            , android.widget.ImageView ImgIsSourceShop
            , android.widget.ImageView ImgMore
            , android.widget.FrameLayout LLShare
            , android.widget.TextView TvCount
            , android.widget.TextView TvCustomCount
            , android.widget.TextView TvPrice
            , android.widget.TextView TvShopName
            , android.widget.TextView tvBoardText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ImgBoard = ImgBoard;
        this.ImgCover = ImgCover;
        this.ImgIsSourceShop = ImgIsSourceShop;
        this.ImgMore = ImgMore;
        this.LLShare = LLShare;
        this.TvCount = TvCount;
        this.TvCustomCount = TvCustomCount;
        this.TvPrice = TvPrice;
        this.TvShopName = TvShopName;
        this.tvBoardText = tvBoardText;
    }

    public abstract void setBean(@Nullable CommondityShopListEntity.DataBean.ListBean Bean);

    @Nullable
    public CommondityShopListEntity.DataBean.ListBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemShopManagerChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A missing component argument is replaced by DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShopManagerChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_manager_child, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShopManagerChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShopManagerChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is detached and has no parent
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_manager_child, null, false, component);
    }

    public static ItemShopManagerChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShopManagerChildBinding bind(@NonNull View view, @Nullable Object component) {
        // The bind helper uses the layout id to create the matching binding, and the result is
        // cast to this type.
        return (ItemShopManagerChildBinding)bind(component, view, R.layout.item_shop_manager_child);
    }

}
