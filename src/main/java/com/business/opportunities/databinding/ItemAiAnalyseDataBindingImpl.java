/*
 * Binds an inflated item layout to its view fields: a LinearLayout root plus an avatar image, a
 * name text, a right-hand image and a label list. The public constructor has mapBindings walk the
 * view tree into a five-slot array. The private constructor passes slots 1 to 4 to the superclass
 * and keeps slot 0 as the root. The layout declares no variables or expressions, so the dirty-flag
 * cycle only records whether a rebind is pending, and executeBindings changes no view.
 */
package com.business.opportunities.databinding;

import android.view.View;

import com.business.opportunities.R;

public class ItemAiAnalyseDataBindingImpl extends ItemAiAnalyseDataBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending before construction ends;
     * invalidateAll then resets it to the single bit 0x1 and executeBindings clears it to zero.
     */
    private long mDirtyFlags = -1;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // these indices start at 1.
        sViewsWithIds.put(R.id.Img_visitorAvatar, 1);
        sViewsWithIds.put(R.id.Tv_visitorName, 2);
        sViewsWithIds.put(R.id.Img_right, 3);
        sViewsWithIds.put(R.id.Rv_label, 4);
    }

    public ItemAiAnalyseDataBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAiAnalyseDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[1]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
}
