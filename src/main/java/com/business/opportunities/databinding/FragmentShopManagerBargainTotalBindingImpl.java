/*
 * Writes the figures of a ShopBargainActivityStsEntity.DataBean into five text views of the
 * bargain total layout. mapBindings fills a nine-slot array. Slots 6 to 8 come from the id table,
 * while slots 0 to 5 are the root and the views the layout tags for expressions. setBean or
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings later takes a snapshot of
 * the bits, reads the bean once, formats each value and sets the texts. Two bits exist, 0x1 for a
 * new bean and 0x2 for a full refresh, and either one causes all five texts to be rewritten.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.Util.Utils;

public class FragmentShopManagerBargainTotalBindingImpl extends FragmentShopManagerBargainTotalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the three views with no expression are listed. The text views in slots 1 to 5 are
        // located through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Srf, 6);
        sViewsWithIds.put(R.id.Rv_data, 7);
        sViewsWithIds.put(R.id.Img_empty, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentShopManagerBargainTotalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array size: slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentShopManagerBargainTotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapping relied on, for every view that has an expression.
        this.TvOrderCount.setTag(null);
        this.TvProportion.setTag(null);
        // The root and three text views have no field in the parent class, so they are held
        // privately for executeBindings to write to.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The first pass runs with flag 0x2, so it renders zero values even before any bean is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-refresh bit. Assigning it also drops a pending 0x1,
                // which is harmless because the 0x3 mask in executeBindings treats both the same.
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
        // Id 1 is the bean variable, the same id setBean announces. Any other id is reported as
        // not handled.
        if (1 == variableId) {
            setBean((com.business.opportunities.entity.ShopBargainActivityStsEntity.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.business.opportunities.entity.ShopBargainActivityStsEntity.DataBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The flag is set under the same lock executeBindings uses to take its snapshot, so a
            // bean set during a pass is picked up by the next one.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 1 before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed, so changes made inside it after setBean never trigger a
        // rebind. The caller must call setBean again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so bits set by another
            // thread after this point stay pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double beanDealPercent = 0;
        long beanDealCount = 0;
        // The field is read once into a local, so the whole pass uses a single bean even if
        // setBean runs meanwhile.
        com.business.opportunities.entity.ShopBargainActivityStsEntity.DataBean bean = mBean;
        double beanDealMoney = 0;
        long beanBargainCount = 0;
        long beanBargainFoundCount = 0;
        java.lang.String beanDealPercentFormatted = null;
        java.lang.String beanDealMoneyFormatted = null;
        java.lang.String dealPercentText = null;
        java.lang.String bargainFoundCountText = null;
        java.lang.String bargainCountText = null;
        java.lang.String dealCountText = null;
        java.lang.String dealMoneyText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves every number at 0. The counts then show "0", and both
                // formatted values come from Utils.formatData applied to 0.0.
                if (bean != null) {
                    beanDealPercent = bean.getDealPercent();
                    beanBargainFoundCount = bean.getBargainFoundCount();
                    beanBargainCount = bean.getBargainCount();
                    beanDealCount = bean.getDealCount();
                    beanDealMoney = bean.getDealMoney();
                }

                // The percentage goes through Utils.formatData with argument 1, and the money
                // below goes through it with argument 100. Only this difference in the argument
                // separates how the two are formatted.
                beanDealPercentFormatted = Utils.formatData(beanDealPercent, 1);
                bargainFoundCountText = java.lang.String.valueOf(beanBargainFoundCount);
                bargainCountText = java.lang.String.valueOf(beanBargainCount);
                // The deal count fills the %s slot of a fixed label. A count of 5 puts 5 inside
                // the label's parentheses.
                dealCountText = java.lang.String.format("成交额(%s笔)", beanDealCount);
                beanDealMoneyFormatted = Utils.formatData(beanDealMoney, 100);
                // Formatting with "%s" yields the string form of the formatData result unchanged.
                dealPercentText = java.lang.String.format("%s", beanDealPercentFormatted);
                dealMoneyText = java.lang.String.format("%s", beanDealMoneyFormatted);
        }
        // The same 0x3 test as above means the texts are written only in a pass that computed
        // them.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvOrderCount, dealCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvProportion, dealPercentText);
            // The three untyped text views receive the found count, the bargain count and the deal
            // money, in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bargainFoundCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bargainCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dealMoneyText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Bean
        flag 1 (0x2L): null
    flag mapping end*/
}
