/*
 * Fills the views of the cancel-verification layout from one bean. The constructor pulls twelve
 * views out of the inflated tree by index, keeps the five that have no public field, and calls
 * invalidateAll. setBean stores the bean and sets a dirty bit, and both paths then ask for a
 * rebind. executeBindings later takes and clears the dirty bits under the object lock, reads seven
 * strings from the bean and writes them into seven views.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ActivityCancelVerificationOrderBindingImpl extends ActivityCancelVerificationOrderBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag; each value is a slot in the bindings array, 8
     * to 11, after the tagged slots 0 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Tv_getTime, 8);
        sViewsWithIds.put(R.id.Tv_check_total, 9);
        sViewsWithIds.put(R.id.Tv_price, 10);
        sViewsWithIds.put(R.id.Tv_check, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityCancelVerificationOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array: one slot for each index 0 through 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCancelVerificationOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag each bound view carried in the layout once mapBindings has found it.
        this.ImgAvatar.setTag(null);
        this.TvCouponNum.setTag(null);
        this.TvName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Ties this binding to the root view, so a later bind on that view returns this instance.
        setRootTag(root);
        // Ensures every view is written on the first pass, even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value of mDirtyFlags.
                // Bit 0x2 alone still falls inside the 0x3 mask, so every view is rewritten.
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
        // Id 1 is the one this binding sends to setBean and passes to notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (1 == variableId) {
            // A variable of any other type throws ClassCastException here.
            setBean((com.business.opportunities.entity.CouponCheckDetailEntity.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.business.opportunities.entity.CouponCheckDetailEntity.DataBean Bean) {
        // Stored before the flag is set, so the pass that sees the flag reads this bean.
        this.mBean = Bean;
        synchronized(this) {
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
        synchronized(this) {
            // Copying and then clearing under the lock means a setBean during this pass sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.business.opportunities.entity.CouponCheckDetailEntity.DataBean bean = mBean;
        java.lang.String beanStandards = null;
        java.lang.String beanCover = null;
        java.lang.String beanShopNum = null;
        java.lang.String beanRealName = null;
        java.lang.String beanMobilePhone = null;
        java.lang.String beanShopName = null;
        java.lang.String beanAvatar = null;
        java.lang.String javaLangStringFormatXS = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every field stays null: four texts are cleared, both image
                // helpers get a null URL, and mboundView7 gets "xnull".
                if (bean != null) {
                    // read bean.standards
                    beanStandards = bean.getStandards();
                    // read bean.cover
                    beanCover = bean.getCover();
                    // read bean.shopNum
                    beanShopNum = bean.getShopNum();
                    // read bean.realName
                    beanRealName = bean.getRealName();
                    // read bean.mobilePhone
                    beanMobilePhone = bean.getMobilePhone();
                    // read bean.shopName
                    beanShopName = bean.getShopName();
                    // read bean.avatar
                    beanAvatar = bean.getAvatar();
                }


                // read String.format("x%s", bean.getShopNum())
                javaLangStringFormatXS = java.lang.String.format("x%s", beanShopNum);
        }
        // Either bit rewrites all seven views at once; there is no per-field dirty tracking.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar and cover URLs go through the ImageLoadViewModel helpers; the other five
            // values go through TextViewBindingAdapter.setText.
            com.business.opportunities.Util.mvvmutils.ImageLoadViewModel.loadIconUrl(this.ImgAvatar, beanAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvCouponNum, beanMobilePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvName, beanRealName);
            com.business.opportunities.Util.mvvmutils.ImageLoadViewModel.loadImgUrl(this.mboundView4, beanCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanStandards);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, javaLangStringFormatXS);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
