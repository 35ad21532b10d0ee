/*
 * Concrete binding for layout_frg_lazy_exams that locates its views and tracks one dirty flag.
 * mapBindings fills an 8-entry array using the static id-to-slot table, and slot 0 becomes the
 * root FrameLayout. The other slots are passed to the parent constructor in the parent's parameter
 * order rather than slot order. No variables or observed fields exist, so rebinding only clears
 * mDirtyFlags, which invalidateAll sets and hasPendingBindings reads.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class LayoutFrgLazyExamsBindingImpl extends LayoutFrgLazyExamsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots here differ from constructor argument positions. For example, lv_frg_test takes
        // slot 1 but is the fifth view argument, and Srf takes slot 7 but is the first.
        sViewsWithIds.put(R.id.lv_frg_test, 1);
        sViewsWithIds.put(R.id.ll_exams_one, 2);
        sViewsWithIds.put(R.id.iv_no_content, 3);
        sViewsWithIds.put(R.id.fl_lodding, 4);
        sViewsWithIds.put(R.id.tv_exams_one, 5);
        sViewsWithIds.put(R.id.srf, 6);
        sViewsWithIds.put(R.id.Srf, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutFrgLazyExamsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 entries hold the root at slot 0 plus the seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutFrgLazyExamsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observed objects, matching onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ListView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The root is a FrameLayout in this layout, taken from slot 0.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so pending bindings are reported until
        // executeBindings runs.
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
        // No layout variables exist, so the argument is ignored and every id reports true.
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
            // The rebind only resets the flag, because no view depends on any expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
