/*
 * Binds one ShopCommodityShopDetailListEntity.DataBean to a row: an image loaded from the bean's
 * pic, the standards text, and two price lines built with String.format around Utils.formatData.
 * setBean stores the bean, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * When the framework later calls executeBindings, it takes and clears the mask under the lock. If
 * either bit is set, it reads the bean once and pushes all four values to the views.
 * EtSupplierPrice is found by id but never written here.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ItemShopmanagerWithCostSettingBindingImpl extends ItemShopmanagerWithCostSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // EtSupplierPrice goes to slot 5 by id. Slots 0 to 4 hold the root and the four content
        // views, which mapBindings finds through their binding tags.
        sViewsWithIds.put(R.id.EtSupplierPrice, 5);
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

    public ItemShopmanagerWithCostSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, four bound views and the id-mapped EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemShopmanagerWithCostSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass refreshes every view, even before any bean has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the bean variable is accepted. Any other id leaves the binding unchanged and
        // returns false.
        if (BR.bean == variableId) {
            // Throws ClassCastException if the object is not a DataBean.
            setBean((com.business.opportunities.entity.ShopCommodityShopDetailListEntity.DataBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.business.opportunities.entity.ShopCommodityShopDetailListEntity.DataBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORs instead of assigning, so a pending 0x2 from invalidateAll survives until the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first. The views themselves are only updated when the
        // scheduled executeBindings runs.
        notifyPropertyChanged(BR.bean);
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
            // Snapshots and resets the mask under the lock. A setBean that arrives after this
            // point sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mBean once, so all four values come from the same bean even if setBean runs at the
        // same moment.
        com.business.opportunities.entity.ShopCommodityShopDetailListEntity.DataBean bean = mBean;
        java.lang.String beanPic = null;
        java.lang.String beanStandards = null;
        // With a null bean, the prices stay 0 and pic and standards stay null, yet both price
        // lines are still formatted from formatData(0, 100).
        double beanPrice = 0;
        double beanSupplierPrice = 0;
        java.lang.String priceText = null;
        java.lang.String supplierPriceText = null;
        // 0x3 covers both bits. After setBean alone the mask is 0x1, and 0x1 & 0x3 = 1, so values
        // are recomputed. A pass with the mask at 0 leaves the views as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                beanPic = bean.getPic();
                beanStandards = bean.getStandards();
                beanPrice = bean.getPrice();
                beanSupplierPrice = bean.getSupplierPrice();
            }
            // read String.format("售价¥%s", Utils.formatData(bean.price, 100))
            priceText = java.lang.String.format("\u552e\u4ef7\u00a5%s", com.business.opportunities.Util.Utils.formatData(beanPrice, 100));
            // read String.format("供货价¥%s", Utils.formatData(bean.supplierPrice, 100))
            supplierPriceText = java.lang.String.format("\u4f9b\u8d27\u4ef7\u00a5%s", com.business.opportunities.Util.Utils.formatData(beanSupplierPrice, 100));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // beanPic may be null here, and loadImgUrl receives it unchanged.
            com.business.opportunities.Util.mvvmutils.ImageLoadViewModel.loadImgUrl(this.mboundView1, beanPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanStandards);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, supplierPriceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
