/*
 * Fills one edit-total row from a ShopRefereeConfigTotalListEntity list bean. It copies the name,
 * level name, class name and avatar, formats the sales amount and benefit into yuan strings, and
 * turns the shop and VIP scales into percentages, or a dash when a scale is zero. setBean and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits in one locked step and writes the bound views
 * from a single bean snapshot. Extra bits set inside executeBindings only decide which percentage
 * strings get built during that pass.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.business.opportunities.R;
import com.business.opportunities.Util.Utils;
import com.business.opportunities.Util.mvvmutils.ImageLoadViewModel;

public class ItemShopManagerPartnerStoreEditTotalBindingImpl extends ItemShopManagerPartnerStoreEditTotalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no expression get the fixed slots 12 to 14, after the
     * expression-bound views, so the mapping array covers indices 0 through 14.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has nothing to merge in.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Img_sex, 12);
        sViewsWithIds.put(R.id.iv_select, 13);
        sViewsWithIds.put(R.id.Tv_balance, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.business.opportunities.customview.myround.RoundImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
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
     * mapBindings walks root and fills a 15-element array, which the private constructor below
     * reads by slot index.
     */
    public ItemShopManagerPartnerStoreEditTotalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemShopManagerPartnerStoreEditTotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices read here must match the slots assigned during mapping. For example,
        // TvRealName is slot 2 and TvUserType is slot 4, while ImgSex, ivSelect and TvBalance come
        // from the id-only slots 12, 13 and 14.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            );
        // The tags were needed only to locate these views during mapping, so they are reset to
        // null once the views are held.
        this.TvRealName.setTag(null);
        this.TvSecondLevelSum.setTag(null);
        this.TvThirdLevelSum.setTag(null);
        this.TvUserType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.business.opportunities.customview.myround.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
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
        // Records this binding on the root view. invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The single bit 0x2 marks a full rebind, and assigning
                // it also replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones value held before the
            // constructor reaches invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled, and the cast throws ClassCastException for an object of
        // another type. Every other id is reported as unhandled by returning false.
        if (1 == variableId) {
            setBean((com.business.opportunities.entity.ShopRefereeConfigTotalListEntity.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.business.opportunities.entity.ShopRefereeConfigTotalListEntity.DataBean.ListBean Bean) {
        // The field is written before the flag, so the pass requested below sees the new bean.
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks a bean change. OR keeps any pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks for id 1 are notified first. The rebind itself runs later, not inside
        // this call.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setBean arriving during this
        // pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, and the rest of the pass uses this local even if setBean
        // replaces the field meanwhile.
        com.business.opportunities.entity.ShopRefereeConfigTotalListEntity.DataBean.ListBean bean = mBean;
        java.lang.String beanLevelName = null;
        java.lang.String beanClassName = null;
        java.lang.String beanAvatar = null;
        java.lang.String beanRealName = null;
        double beanSalesAmount = 0.0;
        double beanBenefit = 0.0;
        long beanVipScale = 0L;
        long beanShopScale = 0L;
        boolean beanVipScaleIsZero = false;
        boolean beanShopScaleIsZero = false;
        java.lang.String salesAmountText = null;
        java.lang.String benefitText = null;
        java.lang.String salesAmountBenefitText = null;

        // Mask 0x3 matches either a bean change (0x1) or invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves the defaults: null strings and zero numbers. Both scales then
                // count as zero and show a dash.
                if (bean != null) {
                    beanLevelName = bean.getLevelName();
                    beanClassName = bean.getClassName();
                    beanSalesAmount = bean.getSalesAmount();
                    beanAvatar = bean.getAvatar();
                    beanRealName = bean.getRealName();
                    beanBenefit = bean.getBenefit();
                    beanVipScale = bean.getVipScale();
                    beanShopScale = bean.getShopScale();
                }

                // Both amounts go through Utils.formatData with 100, and each result feeds the
                // currency strings built below.
                java.lang.String formattedSalesAmount = Utils.formatData(beanSalesAmount, 100);
                java.lang.String formattedBenefit = Utils.formatData(beanBenefit, 100);
                beanVipScaleIsZero = beanVipScale == 0;
                beanShopScaleIsZero = beanShopScale == 0;
                // These bits only record which branch each scale test took. They live in the local
                // dirtyFlags for this pass and are never stored back into mDirtyFlags.
                if(beanVipScaleIsZero) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
                if(beanShopScaleIsZero) {
                    // A zero shop scale sets 0x8, 0x20 and 0x80 but none of 0x4, 0x10 or 0x40. So
                    // the shop percentage is never built, and the VIP one is built only if the VIP
                    // scale is nonzero.
                    dirtyFlags |= 0x8L | 0x20L | 0x80L;
                }
                else {
                    dirtyFlags |= 0x4L | 0x10L | 0x40L;
                }

                // With formatted values s for the sales amount and b for the benefit, the three
                // strings are "￥s/", "￥b" and "￥s/￥b".
                salesAmountText = String.format("￥%s/", formattedSalesAmount);
                benefitText = String.format("￥%s", formattedBenefit);
                salesAmountBenefitText = String.format("￥%s/￥%s", formattedSalesAmount, formattedBenefit);
        }

        // percentages are only formatted for the branches that show them
        java.lang.String shopScalePercentSpaced = null;
        java.lang.String shopScalePercent = null;
        // Mask 0x44 means the shop scale is nonzero. The spaced and unspaced forms share one
        // formatData call with 1.
        if ((dirtyFlags & 0x44L) != 0) {
            java.lang.String formattedShopScale = Utils.formatData(beanShopScale, 1);
            if ((dirtyFlags & 0x4L) != 0) {
                // This form has a trailing space after the percent sign; %% produces a literal %.
                shopScalePercentSpaced = String.format("%s%% ", formattedShopScale);
            }
            if ((dirtyFlags & 0x40L) != 0) {
                shopScalePercent = String.format("%s%%", formattedShopScale);
            }
        }
        java.lang.String vipScalePercent = null;
        // This string is built if the shop scale is nonzero (0x10) or the VIP scale is nonzero
        // (0x100). Two views use it, and each is gated by a different scale test.
        if ((dirtyFlags & 0x110L) != 0) {
            vipScalePercent = String.format("%s%%", Utils.formatData(beanVipScale, 1));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Worked case: shop scale 5 and VIP scale 0 set 0x4, 0x10, 0x40 and 0x200.
            // secondLevelText becomes "-", both shop texts show formatData(5, 1) followed by %,
            // and vipScaleText shows the VIP percentage built from 0.
            java.lang.String secondLevelText = beanVipScaleIsZero ? "-" : vipScalePercent;
            java.lang.String shopScaleText = beanShopScaleIsZero ? "-" : shopScalePercent;
            // vipScaleText takes the VIP percentage but is switched to a dash by the shop-scale
            // test, not by the VIP one.
            java.lang.String vipScaleText = beanShopScaleIsZero ? "-" : vipScalePercent;
            java.lang.String shopScaleSpacedText = beanShopScaleIsZero ? "-" : shopScalePercentSpaced;

            // TvBalance, ImgSex and ivSelect are never written here. Only the views below change
            // on a rebind.
            TextViewBindingAdapter.setText(this.TvRealName, beanRealName);
            TextViewBindingAdapter.setText(this.TvSecondLevelSum, secondLevelText);
            TextViewBindingAdapter.setText(this.TvThirdLevelSum, salesAmountBenefitText);
            TextViewBindingAdapter.setText(this.TvUserType, beanLevelName);
            // The avatar is loaded through ImageLoadViewModel.loadIconUrl, and the URL may be null
            // when the bean is null.
            ImageLoadViewModel.loadIconUrl(mboundView1, beanAvatar);
            TextViewBindingAdapter.setText(this.mboundView3, beanClassName);
            TextViewBindingAdapter.setText(this.mboundView5, shopScaleSpacedText);
            TextViewBindingAdapter.setText(this.mboundView6, salesAmountText);
            TextViewBindingAdapter.setText(this.mboundView7, benefitText);
            TextViewBindingAdapter.setText(this.mboundView8, vipScaleText);
            TextViewBindingAdapter.setText(this.mboundView9, shopScaleText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever asks for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
