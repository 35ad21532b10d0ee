/*
 * Fills one distribution-detail list row from a DistributionDetailListEntity.DataBean.ListBean.
 * setBean or setVariable stores the bean and sets bit 0x1 in mDirtyFlags, invalidateAll sets bit
 * 0x2, and each path then requests a rebind. executeBindings later snapshots and clears the flags
 * under the lock, reads each bean field once, builds the display strings and pushes them into
 * eight text views and the round avatar image. The constructor needs mapBindings to run first,
 * because every view field is cast from the array it returns, and it ends with invalidateAll so
 * the first pass runs.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ItemShopManagerDistributionDetailBindingImpl extends ItemShopManagerDistributionDetailBinding  {

    /**
     * No layouts are included into this row, so the include table handed to mapBindings is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by resource id and go into slots 10 to 13 of the
     * bindings array, after the ten tagged views in slots 0 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Img_sex, 10);
        sViewsWithIds.put(R.id.tv_first, 11);
        sViewsWithIds.put(R.id.tv_second, 12);
        sViewsWithIds.put(R.id.tv_third, 13);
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

    /**
     * Asks mapBindings for 14 slots, which is the highest index used (13) plus one; a smaller
     * count would leave the later casts without their views.
     */
    public ItemShopManagerDistributionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemShopManagerDistributionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing observable is tracked, and hands the
        // four id-only views and the avatar from slot 1 to the superclass constructor.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that inflation used to locate this view; the same is done for every bound
        // view below.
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
        riv.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2 and schedules the first pass, so the texts
        // are written once even if setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags rather than OR-ing, which drops a pending 0x1; this does no harm,
        // because 0x2 alone passes the 0x3 mask in executeBindings and forces the same full
        // refresh.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any flag bit is still set; executeBindings clears them all at
        // once.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted and routed to setBean. Any other id returns false so the
        // caller knows there is no such variable, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setBean((com.business.opportunities.entity.DistributionDetailListEntity.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.business.opportunities.entity.DistributionDetailListEntity.DataBean.ListBean Bean) {
        // The bean is stored before the lock is taken and only the flag update is synchronized;
        // notifyPropertyChanged(1) reaches observers of variable 1 before the rebind is requested.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change triggers a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside one lock, so a setBean arriving during this pass
        // sets a fresh bit that this pass does not clear.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mBeanRealName = null;
        java.lang.String loginNameText = null;
        java.lang.String firstLevelIncomeText = null;
        java.lang.String secondLevelIncomeText = null;
        java.lang.String thirdLevelIncomeText = null;
        java.lang.String orderTitleText = null;
        java.lang.String remarkText = null;
        java.lang.String paymentTimeText = null;
        java.lang.String mBeanHeadPortrait = null;
        com.business.opportunities.entity.DistributionDetailListEntity.DataBean.ListBean mBean = this.mBean;

        // Either bit 0x1 or bit 0x2 recomputes everything. With a null bean, every string stays
        // null and every number stays 0 before formatting.
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String mBeanGetRemark = null;
                double mBeanSecondLevelIncome = 0;
                double mBeanThirdLevelIncome = 0;
                double mBeanFirstLevelIncome = 0;
                java.lang.String mBeanLoginName = null;
                long mBeanPaymentTimeStamp = 0;
                java.lang.String mBeanOrderTitle = null;

                if (mBean != null) {
                    // read Bean.remark
                    mBeanGetRemark = mBean.getRemark();
                    // read Bean.secondLevelIncome
                    mBeanSecondLevelIncome = mBean.getSecondLevelIncome();
                    // read Bean.realName
                    mBeanRealName = mBean.getRealName();
                    // read Bean.thirdLevelIncome
                    mBeanThirdLevelIncome = mBean.getThirdLevelIncome();
                    // read Bean.headPortrait
                    mBeanHeadPortrait = mBean.getHeadPortrait();
                    // read Bean.firstLevelIncome
                    mBeanFirstLevelIncome = mBean.getFirstLevelIncome();
                    // read Bean.loginName
                    mBeanLoginName = mBean.getLoginName();
                    // read Bean.paymentTimeStamp
                    mBeanPaymentTimeStamp = mBean.getPaymentTimeStamp();
                    // read Bean.orderTitle
                    mBeanOrderTitle = mBean.getOrderTitle();
                }

                // read com.business.opportunities.Util.DateTimeUtils.format(Bean.paymentTimeStamp, "yyyy/MM/dd HH:mm")
                paymentTimeText = com.business.opportunities.Util.DateTimeUtils.format(mBeanPaymentTimeStamp, "yyyy/MM/dd HH:mm");
                // %s prints a null remark as the text null. A null bean therefore yields the
                // constant prefix followed by null, and a remark of 12 yields the prefix followed
                // by 12.
                remarkText = java.lang.String.format("\u8ba2\u5355\u53f7\uff1a%s", mBeanGetRemark);
                // Each income goes to Utils.formatData with 100 as the second argument, and the
                // result then gets a constant leading character below.
                java.lang.String secondLevelIncomeFormatted = com.business.opportunities.Util.Utils.formatData(mBeanSecondLevelIncome, 100);
                java.lang.String thirdLevelIncomeFormatted = com.business.opportunities.Util.Utils.formatData(mBeanThirdLevelIncome, 100);
                java.lang.String firstLevelIncomeFormatted = com.business.opportunities.Util.Utils.formatData(mBeanFirstLevelIncome, 100);
                // Wraps the login name in parentheses, so abc becomes (abc) and a missing name
                // becomes (null).
                loginNameText = java.lang.String.format("(%s)", mBeanLoginName);
                orderTitleText = java.lang.String.format("\u5546\u54c1\u540d\uff1a%s", mBeanOrderTitle);
                secondLevelIncomeText = java.lang.String.format("\uffe5%s", secondLevelIncomeFormatted);
                thirdLevelIncomeText = java.lang.String.format("\uffe5%s", thirdLevelIncomeFormatted);
                firstLevelIncomeText = java.lang.String.format("\uffe5%s", firstLevelIncomeFormatted);
        }
        // Uses the same mask as the compute block, so the views are only written when the values
        // above were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mBeanRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, loginNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, firstLevelIncomeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, secondLevelIncomeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, thirdLevelIncomeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, orderTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, remarkText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, paymentTimeText);
            // The avatar URL comes straight from headPortrait and stays null when no bean is set.
            com.business.opportunities.Util.mvvmutils.ImageLoadViewModel.loadIconUrl(this.riv, mBeanHeadPortrait);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
