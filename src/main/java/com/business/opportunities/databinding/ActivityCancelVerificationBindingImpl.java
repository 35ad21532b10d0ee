/*
 * Concrete binding for activity_cancel_verification that copies four values from the bound
 * DataBean onto views. The four bound views reach slots 1 to 4 through their binding tags, nine
 * id-only views reach slots 5 to 13 through the static table, and the root fills slot 0. setBean
 * raises dirty bit 0x1 and invalidateAll raises 0x2. executeBindings snapshots and clears the bits
 * under the lock, and if either is set it reads the bean's fields and pushes them to the avatar
 * image and three text views.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.entity.CouponCheckDetailEntity;

public class ActivityCancelVerificationBindingImpl extends ActivityCancelVerificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views that have ids but no expressions are listed; slots 1 to 4 are absent because
        // those views are located by their binding tags instead.
        sViewsWithIds.put(R.id.Tv_getTime, 5);
        sViewsWithIds.put(R.id.Tv_shareUser, 6);
        sViewsWithIds.put(R.id.Tv_scenario, 7);
        sViewsWithIds.put(R.id.LL_discount, 8);
        sViewsWithIds.put(R.id.Tv_discount, 9);
        sViewsWithIds.put(R.id.Tv_unit, 10);
        sViewsWithIds.put(R.id.Tv_content, 11);
        sViewsWithIds.put(R.id.Tv_useTime, 12);
        sViewsWithIds.put(R.id.Tv_check, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCancelVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root, four bound views and nine id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCancelVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the parent's alphabetical parameters, so ImgAvatar is slot 1, TvName slot
        // 2, TvCouponNum slot 3 and TvCouponName slot 4.
        super(bindingComponent, root, 0
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the lookup tags of the four bound views now that mapping has found them.
        this.ImgAvatar.setTag(null);
        this.TvCouponName.setTag(null);
        this.TvCouponNum.setTag(null);
        this.TvName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1, but both bits fall under the
                // 0x3 mask in executeBindings, so a full refresh still happens.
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
        // Id 1 is the bean variable; any other id returns false so the caller knows it was not
        // handled.
        if (1 == variableId) {
            setBean((CouponCheckDetailEntity.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable CouponCheckDetailEntity.DataBean Bean) {
        // The field is written before the flag so the next pass sees the new bean.
        // notifyPropertyChanged(1) alerts observers of that property, and requestRebind schedules
        // executeBindings.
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
            // Copying and clearing under the lock means a setBean arriving mid-pass raises a fresh
            // bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCardName = null;
        java.lang.String beanCouponName = null;
        java.lang.String beanCouponNum = null;
        java.lang.String beanAvatar = null;
        // Reads mBean once into a local, so all four values come from the same bean even if
        // setBean runs meanwhile.
        com.business.opportunities.entity.CouponCheckDetailEntity.DataBean bean = mBean;

        // Example: after setBean alone, dirtyFlags is 0x1 and 0x1 & 0x3 is 0x1, so values are
        // read. A pass with nothing pending sees 0 and leaves the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all four strings stay null, and null is then passed to each
                // setter below.
                if (bean != null) {
                    // read bean.cardName
                    beanCardName = bean.getCardName();
                    // read bean.couponName
                    beanCouponName = bean.getCouponName();
                    // read bean.couponNum
                    beanCouponNum = bean.getCouponNum();
                    // read bean.avatar
                    beanAvatar = bean.getAvatar();
                }
        }
        // The same mask is tested again to guard the view writes, which use the values gathered in
        // the block above.
        if ((dirtyFlags & 0x3L) != 0) {

            com.business.opportunities.Util.mvvmutils.ImageLoadViewModel.loadIconUrl(this.ImgAvatar, beanAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvCouponName, beanCouponName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvCouponNum, beanCouponNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvName, beanCardName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Bean
        flag 1 (0x2L): null
    flag mapping end*/
}
