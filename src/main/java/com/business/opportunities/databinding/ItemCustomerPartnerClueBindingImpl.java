/*
 * Concrete binding for the partner clue item. It locates ten views and performs no binding work.
 * Nine views are found by id through the static table and the root LinearLayout is found by its
 * tag. The dirty word holds only a refresh bit, which executeBindings clears without touching any
 * view.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ItemCustomerPartnerClueBindingImpl extends ItemCustomerPartnerClueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 9, and slot 0 is left for the tagged root. Example: R.id.Rv_label
        // is slot 9, which is passed as the RvLabel argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.all_item, 2);
        sViewsWithIds.put(R.id.Img_visitorAvatar, 3);
        sViewsWithIds.put(R.id.Tv_visitorName, 4);
        sViewsWithIds.put(R.id.Img_sex, 5);
        sViewsWithIds.put(R.id.Tv_index, 6);
        sViewsWithIds.put(R.id.Img_index, 7);
        sViewsWithIds.put(R.id.Tv_gmtVisitCount, 8);
        sViewsWithIds.put(R.id.Rv_label, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCustomerPartnerClueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root plus the nine ids, so the count must stay above the highest
        // index, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCustomerPartnerClueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[3]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root had a tag for lookup, so it is the only view whose tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves hasPendingBindings true until the first executeBindings clears the word.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding defines.
                mDirtyFlags = 0x1L;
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
        // There is no variable to store, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, so pending-binding checks return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
