/*
 * Binds a CommondityShopListEntity ListBean to the shop child item. The only bound value is the
 * cover URL, which ImageLoadViewModel loads into ImgCover. setBean sets dirty bit 0x1 and
 * invalidateAll sets 0x2, and each requests a rebind. executeBindings takes and clears the flags
 * under the instance lock and reloads the image when either bit is set.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.Util.mvvmutils.ImageLoadViewModel;

public class ItemShopManagerChildBindingImpl extends ItemShopManagerChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Nine views are located by id into slots 2 to 10. Slot 0 is the tagged root and slot 1
        // the tagged cover image, which is why mapBindings is given 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Img_board, 2);
        sViewsWithIds.put(R.id.tv_board_text, 3);
        sViewsWithIds.put(R.id.Img_isSourceShop, 4);
        sViewsWithIds.put(R.id.Tv_shopName, 5);
        sViewsWithIds.put(R.id.Tv_price, 6);
        sViewsWithIds.put(R.id.Tv_count, 7);
        sViewsWithIds.put(R.id.Tv_custom_count, 8);
        sViewsWithIds.put(R.id.Img_more, 9);
        sViewsWithIds.put(R.id.LL_share, 10);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemShopManagerChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemShopManagerChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        // Only the root and ImgCover carry binding tags, so they are the only tags cleared.
        this.ImgCover.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 here, then calling requestRebind from the constructor, schedules the
            // first cover load even before any bean is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setBean((com.business.opportunities.entity.CommondityShopListEntity.DataBean.ListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.business.opportunities.entity.CommondityShopListEntity.DataBean.ListBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // ORing keeps any pending 0x2, and notifyPropertyChanged(1) then informs listeners of
            // the bean property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and reset together so that bits set by a concurrent
            // setBean are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.business.opportunities.entity.CommondityShopListEntity.DataBean.ListBean mBean = this.mBean;
        java.lang.String beanCover = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // When the bean is null, beanCover stays null and loadImgUrl is called with null.
                if (mBean != null) {
                    // read bean.cover
                    beanCover = mBean.getCover();
                }
        }
        // The image is written only when bit 0x1 or 0x2 was pending.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoadViewModel.loadImgUrl(this.ImgCover, beanCover);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
