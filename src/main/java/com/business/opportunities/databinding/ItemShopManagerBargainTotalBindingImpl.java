/*
 * Fills a bargain-activity summary row from one ListBean: cover image, shop name, three
 * yen-prefixed prices, labelled sales and stock counts, and found and bargain counts that show "-"
 * when they are zero. setBean and invalidateAll set dirty bits and request a rebind.
 * executeBindings takes and clears those bits, computes the strings, and adds pass-local bits 0x4
 * to 0x20 to choose how each count is shown. It then writes nine views, and on a full invalidate
 * it also applies a centre-line style to the original price.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.Util.Utils;
import com.business.opportunities.Util.mvvmutils.ImageLoadViewModel;
import com.business.opportunities.Util.mvvmutils.TextViewModel;

public class ItemShopManagerBargainTotalBindingImpl extends ItemShopManagerBargainTotalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is located by id alone, so mapBindings finds every bound view through its
        // binding tag and fills 10 slots.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemShopManagerBargainTotalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout, slot 1 the RoundImageView handed to the base class, and
        // slots 2 to 9 the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemShopManagerBargainTotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.business.opportunities.customview.myround.RoundImageView) bindings[1]
        );
        this.ImgHeadPortrait.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 triggers both the value rebind (it is inside the 0x3 mask) and the centre-line
            // styling, which runs only when 0x2 is set.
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
            setBean((com.business.opportunities.entity.ShopBargainActivityPageQueryEntity.DataBean.ListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.business.opportunities.entity.ShopBargainActivityPageQueryEntity.DataBean.ListBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // setBean adds only 0x1, so a bean change alone does not call the centre-line styling
            // again.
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
            // The flags are copied and cleared under the lock so that a setBean made during this
            // pass leaves bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.business.opportunities.entity.ShopBargainActivityPageQueryEntity.DataBean.ListBean mBean = this.mBean;
        long mBeanGetShopDealCount = 0;
        java.lang.String beanCover = null;
        java.lang.String beanShopDealCountString = null;
        java.lang.String beanShopName = null;
        long beanStock = 0;
        java.lang.String beanStockString = null;
        long beanBargainFoundCount = 0;
        boolean beanBargainFoundCountOffset0 = false;
        java.lang.String beanBargainFoundCountText = null;
        java.lang.String beanBargainFoundCountOffset0Long0LString = null;
        double beanOriginalPrice = 0.0;
        java.lang.String originalPriceString = null;
        long beanBargainCount = 0;
        boolean beanBargainCountOffset0 = false;
        java.lang.String beanBargainCountText = null;
        java.lang.String beanBargainCountOffset0Long0LString = null;
        double beanDealSum = 0.0;
        java.lang.String beanDealSumString = null;
        double beanLowestPrice = 0.0;
        java.lang.String beanLowestPriceString = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null bean leaves every count at 0, so both count texts become "-" and the
                // prices are formatted from 0.0.
                if (mBean != null) {
                    // read bean.cover
                    beanCover = mBean.getCover();
                    // read bean.shopDealCount
                    mBeanGetShopDealCount = mBean.getShopDealCount();
                    // read bean.shopName
                    beanShopName = mBean.getShopName();
                    // read bean.stock
                    beanStock = mBean.getStock();
                    // read bean.bargainFoundCount
                    beanBargainFoundCount = mBean.getBargainFoundCount();
                    // read bean.originalPrice
                    beanOriginalPrice = mBean.getOriginalPrice();
                    // read bean.bargainCount
                    beanBargainCount = mBean.getBargainCount();
                    // read bean.dealSum
                    beanDealSum = mBean.getDealSum();
                    // read bean.lowestPrice
                    beanLowestPrice = mBean.getLowestPrice();
                }
                // read String.format("总销量:%s  ", bean.shopDealCount)
                beanShopDealCountString = String.format("总销量:%s  ", mBeanGetShopDealCount);
                // read String.format("库存数:%s  ", bean.stock)
                beanStockString = String.format("库存数:%s  ", beanStock);
                // read bean.bargainFoundCount == 0
                beanBargainFoundCountOffset0 = (beanBargainFoundCount) == (0);
                // Bits 0x20 (count is zero) and 0x10 (count is nonzero) live only in the local
                // dirtyFlags and never reach mDirtyFlags. For example, a bargainFoundCount of 5
                // sets 0x10, which later builds the string "5".
                if((dirtyFlags & 0x3L) != 0) {
                    if(beanBargainFoundCountOffset0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read String.format("￥%s", Utils.formatData(bean.originalPrice, 100))
                originalPriceString = String.format("￥%s", Utils.formatData(beanOriginalPrice, 100));
                // read bean.bargainCount == 0
                beanBargainCountOffset0 = (beanBargainCount) == (0);
                // bargainCount gets the same treatment: 0x8 when it is zero and 0x4 otherwise.
                if((dirtyFlags & 0x3L) != 0) {
                    if(beanBargainCountOffset0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read String.format("￥%s", Utils.formatData(bean.dealSum, 100))
                beanDealSumString = String.format("￥%s", Utils.formatData(beanDealSum, 100));
                // read String.format("￥%s  ", Utils.formatData(bean.lowestPrice, 100))
                beanLowestPriceString = String.format("￥%s  ", Utils.formatData(beanLowestPrice, 100));
        }
        // The number string is built only when 0x10 is set. For a zero count it stays null, but
        // the ternary below shows "-" in that case.
        if ((dirtyFlags & 0x10L) != 0) {

            // read String.valueOf(bean.bargainFoundCount)
            beanBargainFoundCountOffset0Long0LString = String.valueOf(beanBargainFoundCount);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // read String.valueOf(bean.bargainCount)
            beanBargainCountOffset0Long0LString = String.valueOf(beanBargainCount);
        }
        // Example: bargainFoundCount 0 shows "-", and bargainCount 12 takes the 0x4 branch and
        // shows "12".
        if ((dirtyFlags & 0x3L) != 0) {

            // read (bean.bargainFoundCount == 0) ? "-" : (String.valueOf(bean.bargainFoundCount))
            beanBargainFoundCountText = ((beanBargainFoundCountOffset0) ? ("-") : (beanBargainFoundCountOffset0Long0LString));
            // read (bean.bargainCount == 0) ? "-" : (String.valueOf(bean.bargainCount))
            beanBargainCountText = ((beanBargainCountOffset0) ? ("-") : (beanBargainCountOffset0Long0LString));
        }
        // All nine bound views are written in one step from the values computed above, whichever
        // of bits 0x1 or 0x2 caused the pass.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoadViewModel.loadImgUrl(this.ImgHeadPortrait, beanCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanLowestPriceString);
            // mboundView4 holds the original price. This is the view that receives the centre-line
            // style below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, originalPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanShopDealCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanStockString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanBargainFoundCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, beanBargainCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, beanDealSumString);
        }
        // This step runs only after invalidateAll, either from the constructor or from an explicit
        // call, and not after setBean alone.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewModel.tvLine(this.mboundView4, TextViewModel.TvType.CENTER_LINE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
