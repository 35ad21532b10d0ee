/*
 * Concrete binding for activity_information_video that has no variables or expressions.
 * mapBindings scans the tree under root into an eight-slot array using sViewsWithIds, and the
 * private constructor casts each slot and passes it to the superclass. mDirtyFlags, guarded by the
 * object's lock, is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ActivityInformationVideoBindingImpl extends ActivityInformationVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root. For example, R.id.Rv_informationVideo is mapped to 7, so
        // bindings[7] becomes RvInformationVideo, the third constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Img_tip, 1);
        sViewsWithIds.put(R.id.LL_tip, 2);
        sViewsWithIds.put(R.id.Tv_publishTotal, 3);
        sViewsWithIds.put(R.id.Tv_viewTotal, 4);
        sViewsWithIds.put(R.id.Tv_praiseTotal, 5);
        sViewsWithIds.put(R.id.Tv_clueTotal, 6);
        sViewsWithIds.put(R.id.Rv_informationVideo, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInformationVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 is the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityInformationVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.business.opportunities.customview.DataTip_Layout) bindings[2]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout tag once the views are mapped; setRootTag then stores this
        // binding on the root.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
