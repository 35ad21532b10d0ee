/*
 * Finds the eleven follow-up views under a LinearLayout root and hands them, cast, to
 * FragmentFollowUpBinding. sViewsWithIds gives each id a slot from 1 to 11. mapBindings fills a
 * twelve-slot array from the inflated view tree with the root at slot 0, and the private
 * constructor unpacks it. With no variables, only the first rebind is tracked: construction ends
 * with invalidateAll, and executeBindings later resets mDirtyFlags to 0.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class FragmentFollowUpBindingImpl extends FragmentFollowUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ImgEmpty, 1);
        // R.id.Rb_1 to R.id.Rb_4 and R.id.Rb_all take slots 2 to 6 and fill Rb1 to Rb4 and RbAll
        // in that order.
        sViewsWithIds.put(R.id.Rb_1, 2);
        sViewsWithIds.put(R.id.Rb_2, 3);
        sViewsWithIds.put(R.id.Rb_3, 4);
        sViewsWithIds.put(R.id.Rb_4, 5);
        sViewsWithIds.put(R.id.Rb_all, 6);
        sViewsWithIds.put(R.id.Rg, 7);
        sViewsWithIds.put(R.id.RvData, 8);
        sViewsWithIds.put(R.id.Srf, 9);
        sViewsWithIds.put(R.id.ivFollowupAdd, 10);
        sViewsWithIds.put(R.id.recyc_person, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFollowUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the eleven mapped ids plus one slot for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFollowUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[7]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned and the root is tagged.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // This lock matches the one in invalidateAll and hasPendingBindings, and all three touch
        // mDirtyFlags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
