/*
 * Fills a seckill summary row from its bean: cover image, shop name, seckill price, original
 * price, standards, stock and sales amount. setBean stores the bean and marks bit 0x1, and
 * invalidateAll marks 0x2. executeBindings copies and clears the flags under the instance lock and
 * recomputes every text when either bit is set. It applies the strike-through style to the
 * original price only on bit 0x2. Prices and the sales amount pass through Utils.formatData with
 * the argument 100 before getting a yuan sign.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.business.opportunities.R;
import com.business.opportunities.Util.Utils;
import com.business.opportunities.Util.mvvmutils.ImageLoadViewModel;
import com.business.opportunities.Util.mvvmutils.TextViewModel;
import com.business.opportunities.customview.myround.RoundImageView;
import com.business.opportunities.entity.ShopSeckillSummaryListEntity;

public class ItemShopManagerSeckillTotalBindingImpl extends ItemShopManagerSeckillTotalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Img_status has an id and no expression, so it is found by id at slot 8; slots 0 to 7 are
        // the tagged root, the cover image and six text views.
        sViewsWithIds.put(R.id.Img_status, 8);
    }
    /**
     * Private text views by slot: 2 shop name, 3 seckill price, 4 original price, 5 standards, 6
     * stock, 7 sales amount.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;

    public ItemShopManagerSeckillTotalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, one per numbered view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemShopManagerSeckillTotalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cover image from slot 1 and the status image from slot 8 go to the base constructor
        // in its parameter order; of the two, only the cover, which this class binds, has its tag
        // cleared.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (ImageView) bindings[8]
            );
        this.ImgHeadPortrait.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Schedules the first bind with bit 0x2, which is also the bit that applies the
        // strike-through to the original price.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 makes the next pass rewrite the texts (0x2 is in the 0x3 mask)
                // and re-apply the strike-through.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the bean, is known here; other ids return false.
        if (1 == variableId) {
            setBean((ShopSeckillSummaryListEntity.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable ShopSeckillSummaryListEntity.DataBean.ListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 alone triggers the text rebinding but not the strike-through, since 0x1 &
            // 0x2 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are swapped out under the lock, so a setBean during this pass keeps its bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // bean
        ShopSeckillSummaryListEntity.DataBean.ListBean bean = mBean;
        // bean != null
        boolean beanJavaLangObjectNull = false;
        // bean.getSalesAmount()
        double beanGetSalesAmount = 0.0;
        // bean.getShopCover()
        String beanGetShopCover = null;
        // bean.getStandards()
        String beanGetStandards = null;
        // bean.getStock()
        long beanGetStock = 0L;
        // bean.getShopName()
        String beanGetShopName = null;
        // bean.getSecKillPrice()
        double beanGetSecKillPrice = 0.0;
        // String.format("  库存数:%s", bean != null ? bean.getStock() : 0)
        String stringFormatBeanDataGetStock = null;
        // Utils.formatData(bean.getSalesAmount(), 100)
        String beanGetSalesAmountUtilsFormatData = null;
        // Utils.formatData(bean.getSecKillPrice(), 100)
        String beanGetSecKillPriceUtilsFormatData = null;
        // Utils.formatData(bean.getPrice(), 100)
        String beanGetPriceUtilsFormatData = null;
        // String.format("￥%s   ", data)
        String stringFormatYSSData = null;
        // String.format(" ￥%s", data)
        String stringFormatYSData = null;
        // String.format("￥%s   ", data)
        String stringFormatYSSData2 = null;
        // bean.getPrice()
        double beanGetPrice = 0.0;

        // Runs when the bean changed or everything was invalidated; with a null bean every getter
        // default is used: null names and standards, 0.0 amounts and stock 0.
        if ((dirtyFlags & 0x3L) != 0) {
            beanJavaLangObjectNull = (bean != null) ? (true) : (false);

            if (beanJavaLangObjectNull == true) {
                beanGetStandards = bean.getStandards();
                beanGetStock = bean.getStock();
                beanGetSalesAmount = bean.getSalesAmount();
                beanGetShopCover = bean.getShopCover();
                beanGetSecKillPrice = bean.getSecKillPrice();
                beanGetShopName = bean.getShopName();
                beanGetPrice = bean.getPrice();
            }

            // All three amounts are formatted even for a null bean, so each price view still
            // receives a yuan-prefixed string built from 0.0.
            beanGetPriceUtilsFormatData = Utils.formatData(beanGetPrice, 100);
            beanGetSecKillPriceUtilsFormatData = Utils.formatData(beanGetSecKillPrice, 100);
            beanGetSalesAmountUtilsFormatData = Utils.formatData(beanGetSalesAmount, 100);

            // The ternary picks the stock for a non-null bean and 0 otherwise; beanGetStock is
            // already 0 in that case, so both branches agree. A stock of 12 gives '  库存数:12',
            // keeping its two leading spaces.
            stringFormatBeanDataGetStock = String.format("  库存数:%s", beanJavaLangObjectNull ? (beanGetStock) : 0);
            stringFormatYSData = String.format(" ￥%s", beanGetSalesAmountUtilsFormatData);
            // Names can mislead here: stringFormatYSSData holds the original price (slot 4) and
            // stringFormatYSSData2 the seckill price (slot 3).
            stringFormatYSSData = String.format("￥%s   ", beanGetPriceUtilsFormatData);
            stringFormatYSSData2 = String.format("￥%s   ", beanGetSecKillPriceUtilsFormatData);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The cover URL, null when the bean is null, goes to ImageLoadViewModel.loadImgUrl for
            // the round image.
            ImageLoadViewModel.loadImgUrl(this.ImgHeadPortrait, beanGetShopCover);
            TextViewBindingAdapter.setText(this.mboundView2, beanGetShopName);
            TextViewBindingAdapter.setText(this.mboundView3, stringFormatYSSData2);
            TextViewBindingAdapter.setText(this.mboundView4, stringFormatYSSData);
            TextViewBindingAdapter.setText(this.mboundView5, beanGetStandards);
            TextViewBindingAdapter.setText(this.mboundView6, stringFormatBeanDataGetStock);
            TextViewBindingAdapter.setText(this.mboundView7, stringFormatYSData);
        }
        // Tested separately from the 0x3 block, so a pass triggered only by setBean (bit 0x1)
        // skips the strike-through call.
        if ((dirtyFlags & 0x2L) != 0) {
            // the original price is shown struck through
            TextViewModel.tvLine(this.mboundView4, TextViewModel.TvType.CENTER_LINE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
