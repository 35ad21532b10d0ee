/*
 * Connects an inflated layout with a RelativeLayout root to the typed view fields declared in
 * ActivityMalladdruleBinding; the layout has no data variables. The static table maps ten view ids
 * to slots 1 to 10 of the array that mapBindings fills, and slot 0 holds the root. The private
 * constructor casts each slot into the superclass fields. One dirty-flag word tracks pending work:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and executeBindings
 * only clears it, because no expression writes to any view.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.coorchice.library.SuperTextView;

public class ActivityMalladdruleBindingImpl extends ActivityMalladdruleBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array, and each slot must match a cast in the
        // private constructor. For example, R.id.et_percentage_one maps to 8, and bindings[8]
        // becomes the first EditText argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlelayout, 1);
        sViewsWithIds.put(R.id.ll_choose_member1, 2);
        sViewsWithIds.put(R.id.tv_choose_member1, 3);
        sViewsWithIds.put(R.id.iv_choose_member1, 4);
        sViewsWithIds.put(R.id.ll_choose_member2, 5);
        sViewsWithIds.put(R.id.tv_choose_member2, 6);
        sViewsWithIds.put(R.id.iv_choose_member2, 7);
        sViewsWithIds.put(R.id.et_percentage_one, 8);
        sViewsWithIds.put(R.id.et_percentage_two, 9);
        sViewsWithIds.put(R.id.stv_submit, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMalladdruleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at index 0 plus the ten id'd views registered in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMalladdruleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it to locate the root, so the binding
        // machinery can then put the binding itself on the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil can later find the
        // binding for that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists because there are no variables or observables, so 0x1
                // simply means "rebind pending".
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
        // Takes any variable id, stores nothing and reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the same lock as invalidateAll and hasPendingBindings, so a pending flag
            // set concurrently is not read half-updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
