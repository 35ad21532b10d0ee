/*
 * Builds the pop_form_add_text binding by locating its twenty id-bearing views and its root
 * FrameLayout in a single tree walk and passing them to the parent constructor. Because
 * setVariable ignores its input and executeBindings only resets flags, the views are never changed
 * by a binding pass. mDirtyFlags is the one piece of shared state, read and written under the
 * object lock by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.opportunities.R;

public class PopFormAddTextBindingImpl extends PopFormAddTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id gets a slot in the bindings array; slot 0 belongs to the root, which has no
        // entry, so 21 slots are needed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.LL_title, 1);
        sViewsWithIds.put(R.id.Et_title, 2);
        sViewsWithIds.put(R.id.Et_description, 3);
        sViewsWithIds.put(R.id.Tv_description, 4);
        sViewsWithIds.put(R.id.Et_tip, 5);
        sViewsWithIds.put(R.id.Tv_tip, 6);
        sViewsWithIds.put(R.id.LL_single_text, 7);
        sViewsWithIds.put(R.id.Tv_single_text, 8);
        sViewsWithIds.put(R.id.LL_multi_text, 9);
        sViewsWithIds.put(R.id.Tv_multi_text, 10);
        sViewsWithIds.put(R.id.LL_icon, 11);
        sViewsWithIds.put(R.id.Img_icon, 12);
        sViewsWithIds.put(R.id.LL_limitContent, 13);
        sViewsWithIds.put(R.id.Et_minLimit, 14);
        sViewsWithIds.put(R.id.Et_maxLimit, 15);
        sViewsWithIds.put(R.id.Sw_wordsLimit, 16);
        sViewsWithIds.put(R.id.LL_regular, 17);
        sViewsWithIds.put(R.id.Tv_regular, 18);
        sViewsWithIds.put(R.id.Sw_necessary, 19);
        sViewsWithIds.put(R.id.Tv_submit, 20);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PopFormAddTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 21-entry array in one walk; for example, the view with id
        // Et_description goes to bindings[3], which is passed as EtDescription.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private PopFormAddTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must match the parent constructor's parameter order, so slots appear out of
        // sequence; 0 observable local fields are declared.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[1]
            , (android.widget.Switch) bindings[19]
            , (android.widget.Switch) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag so that setRootTag can store this binding on the root
        // instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set, but any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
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
        // Returns true for every id and value and keeps nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all the pass does, so hasPendingBindings is false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
