/*
 * Connects the accurate-traffic customer item layout to its parent binding. mapBindings places the
 * root LinearLayout in slot 0 and fourteen id-tagged views in slots 1 to 14. The private
 * constructor casts those slots into the parent's fields, clears the root tag, records the binding
 * and requests a first rebind. No variables or observable fields exist, so executeBindings only
 * clears the dirty flag.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.opportunities.R;

public class ItemCustomerAccurateTrafficBindingImpl extends ItemCustomerAccurateTrafficBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here are the array indexes the constructor reads, so moving an id means
        // changing the matching bindings[] index.
        sViewsWithIds.put(R.id.Img_visitorAvatar, 1);
        sViewsWithIds.put(R.id.Tv_visitorName, 2);
        sViewsWithIds.put(R.id.Img_sex, 3);
        sViewsWithIds.put(R.id.Tv_index, 4);
        sViewsWithIds.put(R.id.Img_index, 5);
        sViewsWithIds.put(R.id.Img_right, 6);
        sViewsWithIds.put(R.id.Tv_gmtVisitCount, 7);
        sViewsWithIds.put(R.id.Rv_label, 8);
        sViewsWithIds.put(R.id.Img_mobile, 9);
        sViewsWithIds.put(R.id.Tv_mobile, 10);
        sViewsWithIds.put(R.id.LL_opera, 11);
        sViewsWithIds.put(R.id.Tv_shareCard, 12);
        sViewsWithIds.put(R.id.Tv_shareLive, 13);
        sViewsWithIds.put(R.id.Tv_toClues, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCustomerAccurateTrafficBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots are the root at 0 plus ids 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemCustomerAccurateTrafficBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical order, not the slot order. For example,
        // the first argument is bindings[5] (Img_index), the fifth is bindings[1]
        // (Img_visitorAvatar), and the last is bindings[2] (Tv_visitorName).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after every field assignment, because it sets bit 0 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Returns true for any variableId, and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, which fits the 0 local fields passed to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind only resets the flags; afterwards hasPendingBindings is false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
