/*
 * Binds a PartnerListBean to a partner row. setBean stores the bean and marks it dirty. A later
 * rebind runs executeBindings, which loads the head portrait into one image and writes the real
 * name and mobile into two text views. The ImgSex and TvTime views found by id go to the parent,
 * and the three data-bound views at bindings slots 3 to 5 are kept here. mDirtyFlags uses bit 0x1
 * for a new bean and 0x2 for full invalidation.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ItemAllPartnerUsersBindingImpl extends ItemAllPartnerUsersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only two views have ids. mapBindings fills slots 3 to 5 without an id entry, so they do
        // not appear in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Img_sex, 1);
        sViewsWithIds.put(R.id.Tv_time, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemAllPartnerUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root at 0, the two ids at 1 and 2, and the three bound views at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAllPartnerUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each bound view's tag is cleared after it is taken from the array, the same as for the
        // root.
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidation bit, kept apart from the bean bit 0x1. Both fall inside
                // the 0x3 mask in executeBindings, so a full refresh rewrites the bean's values
                // even when setBean was not called again.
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
        // Accepts only the bean id; any other id changes nothing and returns false.
        if (BR.bean == variableId) {
            setBean((com.business.opportunities.entity.PartnerPromotionUserListEntity.DataBean.ListBean.PartnerListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.business.opportunities.entity.PartnerPromotionUserListEntity.DataBean.ListBean.PartnerListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The OR keeps a pending invalidation. Right after construction the flags are 0x2, and
            // setting a bean makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Property observers hear of the change first. The rebind request does not bind at once,
        // so several setBean calls before it runs end in one executeBindings that uses the last
        // bean.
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
            // The flags are copied and cleared under the lock. A setBean during binding therefore
            // sets a fresh bit and schedules another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the partner's head portrait, real name and mobile
        com.business.opportunities.entity.PartnerPromotionUserListEntity.DataBean.ListBean.PartnerListBean bean = mBean;
        // Example: flags 0x2 & 0x3 = 0x2, so the first bind with a bean writes all three views.
        // With mBean null nothing is written, and the views keep their earlier content.
        if ((dirtyFlags & 0x3L) != 0 && bean != null) {
            com.business.opportunities.Util.mvvmutils.ImageLoadViewModel.loadIconUrl(this.mboundView3, bean.getHeadPortrait());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bean.getRealName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, bean.getMobile());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
