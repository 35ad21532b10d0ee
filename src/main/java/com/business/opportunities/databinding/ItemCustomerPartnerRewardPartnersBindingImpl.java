/*
 * Binds a partner reward row to a ListBean, and the only value it pushes into a view is the head
 * portrait, loaded into an untagged ImageView. setBean stores the bean, marks bit 0x1 and requests
 * a rebind; invalidateAll marks bit 0x2. executeBindings takes and clears both bits under the lock
 * and reloads the portrait when either is set. The other six views are looked up by id and left to
 * the caller.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ItemCustomerPartnerRewardPartnersBindingImpl extends ItemCustomerPartnerRewardPartnersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The six ids take slots 1 to 6. The root is slot 0, and the untagged ImageView that shows
        // the portrait is slot 7, giving 8 slots in all.
        sViewsWithIds.put(R.id.Img_state, 1);
        sViewsWithIds.put(R.id.Rv_Img, 2);
        sViewsWithIds.put(R.id.Tv_name, 3);
        sViewsWithIds.put(R.id.Tv_remark, 4);
        sViewsWithIds.put(R.id.Tv_state, 5);
        sViewsWithIds.put(R.id.Tv_time, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public ItemCustomerPartnerRewardPartnersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCustomerPartnerRewardPartnersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 7 is kept as a private field because it is the one view driven by the bean.
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh, separate from bit 0x1 for a bean change. After
                // construction the flags are 0x2, so the first pass loads the portrait if a bean
                // is already set.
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
        // Only BR.bean is accepted; any other id returns false and stores nothing. A value that is
        // not a ListBean throws ClassCastException from the cast.
        if (BR.bean == variableId) {
            setBean((com.business.opportunities.entity.PartnerRewardPartnersListEntity.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The bean is stored before its bit is set. This way, a pass that sees bit 0x1 also sees the
     * new mBean.
     */
    public void setBean(@Nullable com.business.opportunities.entity.PartnerRewardPartnersListEntity.DataBean.ListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bean property, then schedules a pass. A null bean is stored
        // and flagged like any other value.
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
        // Copying and clearing the flags in one locked step means a setBean that arrives during
        // the pass sets a fresh bit and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.business.opportunities.entity.PartnerRewardPartnersListEntity.DataBean.ListBean bean = mBean;
        // Example: a bean set after construction turns the flags into 0x3; this pass reads 0x3 and
        // loads the portrait. With a null bean nothing is loaded, and the view keeps whatever it
        // showed before.
        if ((dirtyFlags & 0x3L) != 0 && bean != null) {
            // the partner's head portrait
            com.business.opportunities.Util.mvvmutils.ImageLoadViewModel.loadIconUrl(this.mboundView7, bean.getHeadPortrait());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
