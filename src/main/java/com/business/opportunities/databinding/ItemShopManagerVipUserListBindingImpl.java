/*
 * Binds one list row to a ListBean, showing the bean's head portrait in a round image view and
 * "realName(loginName)" in a text view. setBean (or setVariable with BR.bean) stores the bean and
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2; both then request a rebind. executeBindings
 * later takes the flags under the lock, recomputes the strings and writes them into the views. The
 * Img_sex and Tv_time views are handed to the parent class as fields but are never written here.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ItemShopManagerVipUserListBindingImpl extends ItemShopManagerVipUserListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 2 are the views fed by
        // expressions, and 3 and 4 are views reached only by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Img_sex, 3);
        sViewsWithIds.put(R.id.Tv_time, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.business.opportunities.customview.myround.RoundImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemShopManagerVipUserListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the total slot count, 0 through 4, that mapBindings fills from the root's view
        // tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemShopManagerVipUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only served to find this view while mapping, so it is cleared afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.business.opportunities.customview.myround.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Forces a first pass even with no bean. With mBean null, executeBindings formats "%s(%s)"
        // with two nulls and the text view shows "null(null)".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1, which is harmless because
                // executeBindings tests both bits with the same 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean id is accepted. Any other id leaves the binding untouched and returns
        // false, so the caller learns this layout has no such variable.
        if (BR.bean == variableId) {
            // A value of another type fails here with ClassCastException.
            setBean((com.business.opportunities.entity.ShopManagerOrderVipUserListEntity.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.business.opportunities.entity.ShopManagerOrderVipUserListEntity.DataBean.ListBean Bean) {
        // The bean is stored before the dirty bit is set, so a pass that sees the bit also reads
        // the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and clearing under the lock means a setBean during this pass sets a fresh
            // bit and schedules another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.business.opportunities.entity.ShopManagerOrderVipUserListEntity.DataBean.ListBean bean = mBean;
        java.lang.String beanRealName = null;
        java.lang.String beanLoginName = null;
        java.lang.String beanHeadPortrait = null;
        java.lang.String nameText = null;
        // 0x3 covers both a bean change (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // For a null bean, all three strings stay null. For realName "Ann" and loginName
            // "ann01", nameText becomes "Ann(ann01)".
            if (bean != null) {
                beanRealName = bean.getRealName();
                beanLoginName = bean.getLoginName();
                beanHeadPortrait = bean.getHeadPortrait();
            }
            // read String.format("%s(%s)", bean.realName, bean.loginName)
            nameText = java.lang.String.format("%s(%s)", beanRealName, beanLoginName);
        }
        // This tests the same mask as the block above, so the views are written only when their
        // values were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            com.business.opportunities.Util.mvvmutils.ImageLoadViewModel.loadIconUrl(this.mboundView1, beanHeadPortrait);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
