/*
 * Concrete binding for the commission item. Views with ids are resolved through a static
 * id-to-slot table, and views without ids are resolved by their binding tags. On each rebind it
 * writes the bean's client name into a TextView and loads the partner portrait into a round image.
 * The dirty-bit word is set by setBean and invalidateAll and drained by executeBindings. The six
 * id views are only handed to the superclass and never written here.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ItemCustomerPartnerBusinessCommissionBindingImpl extends ItemCustomerPartnerBusinessCommissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each id-bearing view to its slot in the bindings array. Slots 0 to 2 are absent
        // because those views are found by tag. Example: R.id.Tv_reason resolves to slot 6, which
        // becomes TvReason.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Tv_contractAmount, 3);
        sViewsWithIds.put(R.id.Tv_partnerNameAmount, 4);
        sViewsWithIds.put(R.id.Tv_inviterName, 5);
        sViewsWithIds.put(R.id.Tv_reason, 6);
        sViewsWithIds.put(R.id.Img_state, 7);
        sViewsWithIds.put(R.id.Tv_state, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.business.opportunities.customview.myround.RoundImageView mboundView2;

    public ItemCustomerPartnerBusinessCommissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover 0 to 2 for the tagged views and 3 to 8 for the table's ids. The count
        // must stay above the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCustomerPartnerBusinessCommissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slots run 7, 3, 5, 4, 6, 8
        // instead of ascending. Swapping two of them would hand, say, the inviter view to the
        // TvPartnerNameAmount field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Slots 0 to 2 are kept privately because the bindings write to slots 1 and 2 and no
        // caller needs them.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.business.opportunities.customview.myround.RoundImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and the 0x3 mask in executeBindings includes it.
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
        // 1 is the generated id of the "Bean" variable
        if (1 == variableId) {
            setBean((com.business.opportunities.entity.PartnerBusinessCommissionListEntity.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.business.opportunities.entity.PartnerBusinessCommissionListEntity.DataBean.ListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The bean bit is set under the same lock that executeBindings uses to read and reset
            // the word.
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
            // Reading and resetting together under the lock means a concurrent setBean sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String BeanClientName = null;
        com.business.opportunities.entity.PartnerBusinessCommissionListEntity.DataBean.ListBean Bean = mBean;
        java.lang.String BeanPartnerHeadPortrait = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both values stay null when the bean is null, so the next block still pushes null
                // text and a null portrait.
                if (Bean != null) {
                    // read Bean.clientName
                    BeanClientName = Bean.getClientName();
                    // read Bean.partnerHeadPortrait
                    BeanPartnerHeadPortrait = Bean.getPartnerHeadPortrait();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text matches the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, BeanClientName);
            com.business.opportunities.Util.mvvmutils.ImageLoadViewModel.loadIconUrl(this.mboundView2, BeanPartnerHeadPortrait);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Bean
        flag 1 (0x2L): null
    flag mapping end*/
}
