/*
 * Builds FragmentMainMarketingBinding for a layout with a LinearLayout root. mapBindings fills a
 * twelve-slot array from the id table, and the private constructor casts each slot and passes it
 * to the superclass. The constructor reads slot 11 first, because slot numbers follow the id table
 * while the arguments follow the superclass parameter list. With nothing data-bound, mDirtyFlags
 * is the only shared state, guarded by the instance lock.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class FragmentMainMarketingBindingImpl extends FragmentMainMarketingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.Img_ear takes slot 1 and so on down to R.id.Fr_msgCount at 11; each number must
        // match an index read in the private constructor.
        sViewsWithIds.put(R.id.Img_ear, 1);
        sViewsWithIds.put(R.id.Img_filter, 2);
        sViewsWithIds.put(R.id.Img_search, 3);
        sViewsWithIds.put(R.id.Img_setting, 4);
        sViewsWithIds.put(R.id.Img_view, 5);
        sViewsWithIds.put(R.id.RvData, 6);
        sViewsWithIds.put(R.id.Rv_header, 7);
        sViewsWithIds.put(R.id.Srf, 8);
        sViewsWithIds.put(R.id.Tv_newMsgTip, 9);
        sViewsWithIds.put(R.id.Tv_newOrderTip, 10);
        sViewsWithIds.put(R.id.Fr_msgCount, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMainMarketingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the root plus eleven ids, so bindings[11] is the last valid index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMainMarketingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[11], the Fr_msgCount FrameLayout, is passed first because FrMsgCount is the
        // first superclass parameter. Slots 1 to 10 then follow in order, so slot position and
        // argument position differ by one.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.business.opportunities.widget.PreloadSmartRefreshLayout) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and schedules the first rebind.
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

    /**
     * The layout has no variables, so nothing is stored and every call returns true.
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
        // Zeroing the flag is the whole rebind here, after which hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
