/*
 * Finds the ten views of the style 5 content section in one pass and passes them to the parent
 * constructor. The id table assigns slots 1 to 10, mapBindings returns an eleven-slot array, and
 * the constructor casts each slot to its parameter type, so the three must agree. Nothing is
 * observed and no variables exist, so the dirty flag only records a requested rebind, which the
 * containing card runs when the section is included.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class LayoutCardStyle5ContentBindingImpl extends LayoutCardStyle5ContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No nested includes in this section.
        sIncludes = null;
        // Slot 0 is the root, and ids fill slots 1 to 10 in parameter order. For example,
        // R.id.TvMobile goes to slot 7 and becomes TvMobile.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ImgContentBg, 1);
        sViewsWithIds.put(R.id.TvName, 2);
        sViewsWithIds.put(R.id.TvPosition, 3);
        sViewsWithIds.put(R.id.TvCompany, 4);
        sViewsWithIds.put(R.id.LLMobile, 5);
        sViewsWithIds.put(R.id.ImgMobile, 6);
        sViewsWithIds.put(R.id.TvMobile, 7);
        sViewsWithIds.put(R.id.LLAddress, 8);
        sViewsWithIds.put(R.id.ImgAddress, 9);
        sViewsWithIds.put(R.id.TvAddress, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutCardStyle5ContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus ten ids, and the highest index cast below is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutCardStyle5ContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Frees the root's tag after the lookup. setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with 0x1 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // When this section is contained in the card, the request is passed up to the card.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The card's hasPendingBindings depends on this result as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variableId and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags to zero is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
