/*
 * Fills a VIP plan list item from a ListBean: cover image, plan name, price, a discount label and
 * a member count. setBean stores the bean, sets bit 0x1 and asks for a rebind. executeBindings
 * snapshots and clears the flags, reads the bean once, builds three formatted strings and writes
 * the five private views in one pass. The ImageView and FrameLayout in sViewsWithIds are only
 * passed up to ItemShopManagerVipTotalListBinding.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ItemShopManagerVipTotalListBindingImpl extends ItemShopManagerVipTotalListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 6 and 7; slots 1 to 5 hold the expression views that
        // mapBindings finds without ids.
        sViewsWithIds.put(R.id.Img_more, 6);
        sViewsWithIds.put(R.id.LL_share, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemShopManagerVipTotalListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, five expression views and two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemShopManagerVipTotalListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is cast to FrameLayout, so the view with LL_share in the layout must be a
        // FrameLayout or construction fails.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each expression view's tag is cleared after mapping.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the refresh bit 0x2, so the first pass computes every expression even
                // without a bean.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is handled; any other id returns false.
        if (BR.bean == variableId) {
            setBean((com.business.opportunities.entity.ShopManagerOrderVipListEntity.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.business.opportunities.entity.ShopManagerOrderVipListEntity.DataBean.ListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps any pending refresh bit: constructor plus setBean gives 0x3, and one
            // executeBindings clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        // The bindable property is announced before the rebind is scheduled.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step means changes made during the view
            // writes set new bits and lead to another pass.
            mDirtyFlags = 0;
        }
        // A single read of mBean keeps all five views consistent within one pass.
        com.business.opportunities.entity.ShopManagerOrderVipListEntity.DataBean.ListBean bean = mBean;
        java.lang.String beanCover = null;
        java.lang.String beanVipName = null;
        double beanPrice = 0;
        int beanShopDiscount = 0;
        long beanUserCount = 0;
        java.lang.String priceText = null;
        java.lang.String discountText = null;
        java.lang.String userCountText = null;
        // Any set bit in 0x3 recomputes everything. userCount is formatted with %s, so a count of
        // 12 appears as 12 inside the fixed text. The discount goes through formatData with 10
        // before being wrapped in its fixed text.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean the strings stay null and price, shopDiscount and userCount stay 0,
            // so the labels still show text built from zeros.
            if (bean != null) {
                beanCover = bean.getCover();
                beanVipName = bean.getVipName();
                beanPrice = bean.getPrice();
                beanShopDiscount = bean.getShopDiscount();
                beanUserCount = bean.getUserCount();
            }
            // read String.format("¥%s", Utils.formatData(bean.price, 100))
            priceText = java.lang.String.format("\u00a5%s", com.business.opportunities.Util.Utils.formatData(beanPrice, 100));
            // read String.format("商品%s折", Utils.formatData(bean.shopDiscount, 10))
            discountText = java.lang.String.format("\u5546\u54c1%s\u6298", com.business.opportunities.Util.Utils.formatData(beanShopDiscount, 10));
            // read String.format("会员%s人", bean.userCount)
            userCountText = java.lang.String.format("\u4f1a\u5458%s\u4eba", beanUserCount);
        }
        // Writes happen under the same mask, only in passes where the values above were computed.
        if ((dirtyFlags & 0x3L) != 0) {
            // The cover goes through ImageLoadViewModel.loadImgUrl even when it is null.
            com.business.opportunities.Util.mvvmutils.ImageLoadViewModel.loadImgUrl(this.mboundView1, beanCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanVipName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, discountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
