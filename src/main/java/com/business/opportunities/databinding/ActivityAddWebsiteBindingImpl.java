/*
 * Connects the add-website layout to its parent binding. A three-entry id table gives slots 1 to
 * 3, `mapBindings` fills a four-slot array from the inflated tree, and the constructor casts the
 * slots into the two EditTexts and the title bar. The root LinearLayout stays in slot 0. No
 * variables or watched fields exist, so a rebind only clears the shared dirty flag.
 */
package com.business.opportunities.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;

@SuppressLint("unused")
public class ActivityAddWebsiteBindingImpl extends ActivityAddWebsiteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so no included sub-layouts are resolved.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root, so ids start at 1. The top slot, 3, gives the array size of 4.
        sViewsWithIds.put(R.id.LL_title, 1);
        sViewsWithIds.put(R.id.Et_website, 2);
        sViewsWithIds.put(R.id.Et_websiteUrl, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAddWebsiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAddWebsiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to `EtWebsite` and slot 3 to `EtWebsiteUrl`. Both are EditTexts, so swapping
        // these indices would compile and run while binding the wrong field.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (BaseTitle_Layout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag. `setRootTag` then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves the flag from its all-ones start to 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag writes are guarded by the monitor because rebind requests may come from
                // other threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending: 1 right after construction and 0 after `executeBindings`.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no watched fields, no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so a binding pass consists only of clearing the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
