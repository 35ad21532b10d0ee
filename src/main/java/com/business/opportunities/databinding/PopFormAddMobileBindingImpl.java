/*
 * Connects the views of the add-mobile form to the fields of PopFormAddMobileBinding. The static
 * table assigns eleven ids to slots 1 to 11. mapBindings walks the inflated tree into a 12-slot
 * array with the root in slot 0. The private constructor then casts each slot to its widget type
 * and forwards it to the superclass. Nothing is bound from expressions, so the dirty flag only
 * marks whether a rebind was requested.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.opportunities.R;

public class PopFormAddMobileBindingImpl extends PopFormAddMobileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven ids take slots 1 to 11, so mapBindings is asked for 12 slots, with slot 0
        // reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.LL_title, 1);
        sViewsWithIds.put(R.id.Et_title, 2);
        sViewsWithIds.put(R.id.Et_description, 3);
        sViewsWithIds.put(R.id.Tv_description, 4);
        sViewsWithIds.put(R.id.Et_tip, 5);
        sViewsWithIds.put(R.id.Tv_tip, 6);
        sViewsWithIds.put(R.id.Sw_necessary, 7);
        sViewsWithIds.put(R.id.Sw_shouldMsg, 8);
        sViewsWithIds.put(R.id.LL_onceMobile, 9);
        sViewsWithIds.put(R.id.Sw_onceMobile, 10);
        sViewsWithIds.put(R.id.Tv_submit, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PopFormAddMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PopFormAddMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by the superclass parameters, not by slot. For example,
        // EtDescription takes bindings[3] (Et_description) and EtTip takes bindings[5] (Et_tip),
        // while EtTitle comes third with bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[1]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[10]
            , (android.widget.Switch) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the root carried from the layout. setRootTag then stores this binding on
        // the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, and it means a full rebind has been requested.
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
        // Accepts any variable id and value without storing anything, and always reports true.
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
            // With nothing to bind, running the bindings only resets the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
