/*
 * Maps the views of the add-signature form into PopFormAddSignatureBinding. Six ids are listed as
 * slots 1 to 6. mapBindings fills a 7-slot array whose slot 0 is the root FrameLayout. The private
 * constructor casts the slots and forwards them in superclass order. With no variables or
 * expressions, the dirty flag only tells whether a rebind is pending.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.opportunities.R;

public class PopFormAddSignatureBindingImpl extends PopFormAddSignatureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six ids take slots 1 to 6, hence the 7 passed to mapBindings, with slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.LL_title, 1);
        sViewsWithIds.put(R.id.Et_title, 2);
        sViewsWithIds.put(R.id.Et_description, 3);
        sViewsWithIds.put(R.id.Tv_description, 4);
        sViewsWithIds.put(R.id.Sw_necessary, 5);
        sViewsWithIds.put(R.id.Tv_submit, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PopFormAddSignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopFormAddSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: EtDescription gets bindings[3] before EtTitle
        // gets bindings[2], and LLTitle gets bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[1]
            , (android.widget.Switch) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding flagged as pending until executeBindings clears it.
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
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id and value are accepted without effect, and true is returned.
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
            // Resetting the flag is all this does, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
