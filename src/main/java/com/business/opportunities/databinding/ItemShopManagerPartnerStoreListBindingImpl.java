/*
 * Fills one row of the partner store detail list from a ShopRefereeConfigDetailListEntity list
 * bean. It shows the name, login name, referee name and avatar, the price and benefit as yuan
 * amounts, an order-number label and the payment time. setBean and invalidateAll mark bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock
 * and, if either bit is set, rebuilds every string from one snapshot of the bean. Views that carry
 * only an id, such as TvOrderTitle and TvPaymentSource, are held for callers but never written
 * here.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.Utils;
import com.business.opportunities.Util.mvvmutils.ImageLoadViewModel;

public class ItemShopManagerPartnerStoreListBindingImpl extends ItemShopManagerPartnerStoreListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-only views sit after the nine expression-bound slots 0 to 8, giving 12 slots in
        // total.
        sViewsWithIds.put(R.id.Img_sex, 9);
        sViewsWithIds.put(R.id.Tv_paymentSource, 10);
        sViewsWithIds.put(R.id.Tv_order_title, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.business.opportunities.customview.myround.RoundImageView mboundView1;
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

    public ItemShopManagerPartnerStoreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-element array from root, and the private constructor below reads
        // it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemShopManagerPartnerStoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the mapping: ImgSex is 9, TvOrderTitle 11, TvPaymentSource 10
        // and TvRealName 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // The mapping tags are cleared now that each view is held in a field.
        this.TvRealName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.business.opportunities.customview.myround.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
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
        // Attaches this binding to the root view. invalidateAll then requests the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever was set, including the initial all-ones value, with the
                // full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, cast to the detail list bean, is accepted. Any other id returns
        // false.
        if (1 == variableId) {
            setBean((com.business.opportunities.entity.ShopRefereeConfigDetailListEntity.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.business.opportunities.entity.ShopRefereeConfigDetailListEntity.DataBean.ListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x1 marks the bean as changed and is ORed in, so a pending 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setBean that runs meanwhile
        // re-marks the flags for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.business.opportunities.entity.ShopRefereeConfigDetailListEntity.DataBean.ListBean bean = mBean;
        java.lang.String beanPaymentId = null;
        double beanPrice = 0.0;
        java.lang.String beanRefereeName = null;
        java.lang.String beanAvatar = null;
        java.lang.String beanRealName = null;
        long beanGmtPayment = 0L;
        java.lang.String beanLoginName = null;
        double beanBenefit = 0.0;
        java.lang.String orderNumberText = null;
        java.lang.String gmtPaymentText = null;
        java.lang.String loginNameText = null;
        java.lang.String priceText = null;
        java.lang.String benefitText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the strings stay null and the numbers stay 0. The formatting
                // below still runs on those defaults.
                if (bean != null) {
                    beanPaymentId = bean.getPaymentId();
                    beanPrice = bean.getPrice();
                    beanRefereeName = bean.getRefereeName();
                    beanAvatar = bean.getAvatar();
                    beanRealName = bean.getRealName();
                    beanGmtPayment = bean.getGmtPayment();
                    beanLoginName = bean.getLoginName();
                    beanBenefit = bean.getBenefit();
                }

                // A null payment id prints as the text null after the label, because %s formats
                // null that way.
                orderNumberText = String.format("订单编号：%s", beanPaymentId);
                java.lang.String formattedPrice = Utils.formatData(beanPrice, 100);
                // The payment timestamp goes to DateTimeUtils.format with a year/month/day
                // hour:minute pattern. A null bean passes 0.
                gmtPaymentText = DateTimeUtils.format(beanGmtPayment, "yyyy/MM/dd HH:mm");
                // The login name is wrapped in parentheses, for example "(abc)" for abc, or
                // "(null)" when it is missing.
                loginNameText = String.format("(%s)", beanLoginName);
                java.lang.String formattedBenefit = Utils.formatData(beanBenefit, 100);
                // Price and benefit both end with a slash, giving "￥p/" and "￥b/", where p and b
                // are the formatData results with 100.
                priceText = String.format("￥%s/", formattedPrice);
                benefitText = String.format("￥%s/", formattedBenefit);

            // These writes sit inside the 0x3 check, so a pass with neither a bean change nor an
            // invalidation touches no view.
            TextViewBindingAdapter.setText(this.TvRealName, beanRealName);
            ImageLoadViewModel.loadIconUrl(mboundView1, beanAvatar);
            TextViewBindingAdapter.setText(this.mboundView3, loginNameText);
            TextViewBindingAdapter.setText(this.mboundView4, priceText);
            TextViewBindingAdapter.setText(this.mboundView5, benefitText);
            TextViewBindingAdapter.setText(this.mboundView6, beanRefereeName);
            TextViewBindingAdapter.setText(this.mboundView7, orderNumberText);
            TextViewBindingAdapter.setText(this.mboundView8, gmtPaymentText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (the local field count is 0), so field changes never trigger
        // a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
