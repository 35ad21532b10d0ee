/*
 * Finds the views of the album analysis item and hands them to the abstract binding. mapBindings
 * fills an eight-slot array: slot 0 is the LinearLayout root and slots 1 to 7 come from the id
 * table. The private constructor passes those slots to the superclass in its parameter order. With
 * no variables bound, the rest of the class only sets and clears the flag that marks a pending
 * rebind.
 */
package com.business.opportunities.databinding;

import android.view.View;

import com.business.opportunities.R;

public class ItemAlbumAnalysisBindingImpl extends ItemAlbumAnalysisBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Img_cover, 1);
        sViewsWithIds.put(R.id.Tv_name, 2);
        sViewsWithIds.put(R.id.LL_like, 3);
        sViewsWithIds.put(R.id.Tv_like, 4);
        sViewsWithIds.put(R.id.Tv_viewCount, 5);
        sViewsWithIds.put(R.id.Tv_downCount, 6);
        sViewsWithIds.put(R.id.Tv_viewTime, 7);
    }

    public ItemAlbumAnalysisBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The slot count must exceed the largest index in sViewsWithIds, here 7, because the array
        // is indexed directly by those values.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAlbumAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects cover, like row, down count, like text, name, view count, view
        // time. So LL_like comes from slot 3 as the second argument, and Tv_downCount from slot 6
        // as the third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Scheduling a first pass here keeps hasPendingBindings true until executeBindings has run
        // once.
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
