/*
 * Wires the views of one layout to a bean of partner counts. mapBindings finds 23 views once; 19
 * go to the base class, and this class keeps the root and three counter text views. setBean stores
 * the bean, sets bit 0x1 in mDirtyFlags and asks for a rebind, while invalidateAll sets bit 0x2
 * instead. executeBindings later takes and clears the flags and, when either bit is set, writes
 * each count as text and hides that counter when its count is zero. Every read and write of
 * mDirtyFlags happens inside synchronized(this), so flags set by setBean during a pass are not
 * lost.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.opportunities.R;

public class FragmentCustomerPartnerBindingImpl extends FragmentCustomerPartnerBinding  {

    /**
     * Null because no slot is filled by an included layout; mapBindings receives it as it is.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array built by mapBindings. Slots 0 to 3 (the root
        // and the three counters) have no entry here, so these ids fill slots 4 to 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.LL_top, 4);
        sViewsWithIds.put(R.id.Fr_top, 5);
        // This lands in slot 6, which the constructor passes on as the seventh-from-last TextView.
        sViewsWithIds.put(R.id.Tv_balance, 6);
        sViewsWithIds.put(R.id.Tv_recharge, 7);
        sViewsWithIds.put(R.id.tv_detail, 8);
        sViewsWithIds.put(R.id.Tv_withDrawTest, 9);
        sViewsWithIds.put(R.id.LL_setting, 10);
        sViewsWithIds.put(R.id.LL_partner_reward, 11);
        sViewsWithIds.put(R.id.ll_partner_cents, 12);
        sViewsWithIds.put(R.id.ll_partner_invite, 13);
        sViewsWithIds.put(R.id.ll_partner_apply, 14);
        sViewsWithIds.put(R.id.LL_administrator, 15);
        sViewsWithIds.put(R.id.LL_PartnerBusinessCommission, 16);
        sViewsWithIds.put(R.id.ll_business_commission, 17);
        sViewsWithIds.put(R.id.LL_withdrawal, 18);
        sViewsWithIds.put(R.id.Tv_totalPartner, 19);
        sViewsWithIds.put(R.id.Rv_data, 20);
        sViewsWithIds.put(R.id.Img_empty, 21);
        sViewsWithIds.put(R.id.LL_allPartners, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 3 hold the counters for partnerApplyCount, commissionCount and withDrawCount, in
     * that order; after construction only executeBindings writes to them.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView1;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView2;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView3;

    public FragmentCustomerPartnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one more than the highest slot, 22, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerPartnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched. The 19 views follow the base
        // constructor's parameter order, not slot order: slot 5 goes first and slot 4 goes eighth.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (com.business.opportunities.customview.myround.RoundFrameLayout) bindings[16]
            , (com.business.opportunities.customview.myround.RoundLinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.business.opportunities.customview.myround.RoundFrameLayout) bindings[18]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (com.business.opportunities.customview.myround.RoundLinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings placed these four unnamed views by their tags, so each tag is cleared once
        // its view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.coorchice.library.SuperTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.coorchice.library.SuperTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.coorchice.library.SuperTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first pass even if setBean is never called; with a null bean every counter
        // shows "0" and is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x2 means rebind everything, and executeBindings
                // tests the mask 0x3, so it acts on 0x2 exactly as on 0x1. The field starts with
                // all bits set, but this call from the constructor replaces that with 0x2.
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
        // Id 1 is the only variable taken; the cast throws ClassCastException for a value of
        // another type, and any other id returns false without changing state.
        if (1 == variableId) {
            setBean((com.business.opportunities.entity.PartnerProgressingCountEntity.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.business.opportunities.entity.PartnerProgressingCountEntity.DataBean Bean) {
        // The bean is written before the flag is set under the lock, so a pass that later takes
        // the lock reads this bean or a newer one. Null is accepted and binds as if all counts
        // were 0.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, the same id that setVariable accepts.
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
        synchronized(this) {
            // Copying and clearing the flags under one lock means a setBean arriving mid-pass sets
            // fresh bits and causes another pass, instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanPartnerApplyCountJavaLangStringMboundView1AndroidStringEmpty = null;
        boolean beanCommissionCount0 = false;
        boolean beanWithDrawCount0 = false;
        long beanCommissionCount = 0;
        java.lang.String javaLangStringOfBeanWithDrawCount = null;
        java.lang.String javaLangStringOfBeanCommissionCount = null;
        int mboundView1VISIBLEMboundView1GONE = 0;
        int mboundView2VISIBLEMboundView2GONE = 0;
        int mboundView3VISIBLEMboundView3GONE = 0;
        boolean beanPartnerApplyCount0 = false;
        long beanWithDrawCount = 0;
        long beanPartnerApplyCount = 0;
        // Read once, so the whole pass uses one bean even if setBean replaces it meanwhile.
        com.business.opportunities.entity.PartnerProgressingCountEntity.DataBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the three counts keep their default of 0.
                if (bean != null) {
                    // read bean.commissionCount
                    beanCommissionCount = bean.getCommissionCount();
                    // read bean.withDrawCount
                    beanWithDrawCount = bean.getWithDrawCount();
                    // read bean.partnerApplyCount
                    beanPartnerApplyCount = bean.getPartnerApplyCount();
                }


                // read bean.commissionCount == 0
                beanCommissionCount0 = (beanCommissionCount) == (0);
                // Bits 0x40 and 0x80 record, only in the local copy, which side of the
                // commissionCount zero test was taken; 0x4/0x8 and 0x10/0x20 do the same below for
                // withDrawCount and partnerApplyCount.
                if((dirtyFlags & 0x3L) != 0) {
                    if(beanCommissionCount0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read String.valueOf(bean.commissionCount)
                javaLangStringOfBeanCommissionCount = java.lang.String.valueOf(beanCommissionCount);
                // read String.valueOf(bean.withDrawCount)
                javaLangStringOfBeanWithDrawCount = java.lang.String.valueOf(beanWithDrawCount);
                // read bean.withDrawCount == 0
                beanWithDrawCount0 = (beanWithDrawCount) == (0);
                if((dirtyFlags & 0x3L) != 0) {
                    if(beanWithDrawCount0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read bean.partnerApplyCount == 0
                beanPartnerApplyCount0 = (beanPartnerApplyCount) == (0);
                if((dirtyFlags & 0x3L) != 0) {
                    if(beanPartnerApplyCount0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read String.valueOf(bean.partnerApplyCount)
                beanPartnerApplyCountJavaLangStringMboundView1AndroidStringEmpty = java.lang.String.valueOf(beanPartnerApplyCount);


            // read bean.partnerApplyCount == 0  ? View.GONE : View.VISIBLE
            mboundView1VISIBLEMboundView1GONE = ((beanPartnerApplyCount0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read bean.commissionCount == 0  ? View.GONE : View.VISIBLE
            mboundView2VISIBLEMboundView2GONE = ((beanCommissionCount0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read bean.withDrawCount == 0  ? View.GONE : View.VISIBLE
            mboundView3VISIBLEMboundView3GONE = ((beanWithDrawCount0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: counts of partnerApplyCount 3, commissionCount 0 and withDrawCount 12 make view
        // 1 VISIBLE with "3", view 2 GONE with "0" and view 3 VISIBLE with "12"; text is set even
        // on hidden views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(mboundView1VISIBLEMboundView1GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanPartnerApplyCountJavaLangStringMboundView1AndroidStringEmpty);
            this.mboundView2.setVisibility(mboundView2VISIBLEMboundView2GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringOfBeanCommissionCount);
            this.mboundView3.setVisibility(mboundView3VISIBLEMboundView3GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringOfBeanWithDrawCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
