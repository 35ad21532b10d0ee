/*
 * Fills the address-book binding's view fields. sViewsWithIds assigns each id'd view a slot,
 * mapBindings collects the views into an array of that size, and the private constructor casts
 * each slot into the superclass fields. With no variables or observed fields, the only state is
 * mDirtyFlags. invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it,
 * each under synchronized(this).
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.opportunities.R;

public class ActivityTheAddressBookBindingImpl extends ActivityTheAddressBookBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is the view's slot in the bindings array. Slot 0 is the root, so the numbers
        // start at 1, and the highest value, 8, fixes the array size of 9 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.LL_title, 1);
        sViewsWithIds.put(R.id.Et_keywords, 2);
        sViewsWithIds.put(R.id.Srf, 3);
        sViewsWithIds.put(R.id.Rv_addressBook, 4);
        sViewsWithIds.put(R.id.btn_empty, 5);
        sViewsWithIds.put(R.id.tvSideBarHint, 6);
        sViewsWithIds.put(R.id.indexBar, 7);
        sViewsWithIds.put(R.id.Tv_done, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityTheAddressBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 equals the highest slot plus one. sIncludes is null because no other binding layouts
        // are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTheAddressBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. Arguments follow the superclass parameter order, so EtKeywords
        // gets slot 2 and LLTitle gets slot 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[1]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (android.widget.Button) bindings[5]
            , (com.mcxtzhang.indexlib.indexbar.widget.IndexBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the LinearLayout root. Its tag is cleared once mapping is done, and setRootTag
        // records this binding on the root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty after every field is set, so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag replaces the all-ones starting value; any nonzero value means a
                // pass is pending.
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
        // No variables exist, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions there is nothing to update, so clearing the flags is the entire
        // pass.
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
