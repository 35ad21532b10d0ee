/*
 * Collects typed references to the fourteen id-bearing views of an add-info item and its root
 * LinearLayout in one walk of the view tree, and hands the fourteen to the abstract parent. The
 * layout binds no variables, so the rebind cycle only sets and clears bit 0x1: the constructor
 * calls invalidateAll, which schedules a rebind, and executeBindings resets the flags without
 * touching any view.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ItemAddcustomerAddInfoBindingImpl extends ItemAddcustomerAddInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot in the bindings array. Slots 1 to 14 follow this order, and the
        // casts in the private constructor must match it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Img_del, 1);
        sViewsWithIds.put(R.id.LL_address, 2);
        sViewsWithIds.put(R.id.LLEmail, 3);
        sViewsWithIds.put(R.id.LLFax, 4);
        sViewsWithIds.put(R.id.LL_mobile, 5);
        sViewsWithIds.put(R.id.LLPhone, 6);
        sViewsWithIds.put(R.id.LL_wx, 7);
        sViewsWithIds.put(R.id.Tv_address, 8);
        sViewsWithIds.put(R.id.Tv_email, 9);
        sViewsWithIds.put(R.id.Tv_fax, 10);
        sViewsWithIds.put(R.id.Tv_mobile, 11);
        sViewsWithIds.put(R.id.Tv_phone, 12);
        sViewsWithIds.put(R.id.TvStar, 13);
        sViewsWithIds.put(R.id.TvWx, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAddcustomerAddInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 is one slot for the root at index 0 plus the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemAddcustomerAddInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[14]
            );
        // Index 0 is the root, which has no id entry. Its tag is cleared once the reference is
        // held.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting value of mDirtyFlags to 0x1 and asks for the first rebind.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Declares no variables, so nothing is stored and every id gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; with no variables there is no view to write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
