/*
 * Builds the activity_goods_spec binding from one pass over the view tree. mapBindings fills a
 * five-slot array: slot 0 holds the root LinearLayout and slots 1 to 4 hold the views keyed in
 * sViewsWithIds. Those slots go to the parent's fields, the root is tagged with this binding, and
 * invalidateAll marks one pending rebind. Because setVariable keeps nothing and no field is
 * observed, executeBindings has no views to update and only clears the flag.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wj.editimg.R;

public class ActivityGoodsSpecBindingImpl extends ActivityGoodsSpecBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // back_ll maps to slot 1, so bindings[1] becomes backLl; the four slots here match the
        // four view parameters of the parent constructor.
        sViewsWithIds.put(com.business.opportunities.R.id.back_ll, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(com.business.opportunities.R.id.stv_add, 3);
        sViewsWithIds.put(com.business.opportunities.R.id.stv_submit, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityGoodsSpecBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the four mapped slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsSpecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[4]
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every id, known or not, reports true.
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
