/*
 * Binding for activity_clue_customer_distribution. It finds five identified views and the root
 * LinearLayout in one walk, passes the five views to the parent's fields, and keeps the root
 * privately. The constructor ends with invalidateAll, which marks the binding dirty and requests a
 * rebind. executeBindings only clears that mark, so no view content is set through the binding.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ActivityClueCustomerDistributionBindingImpl extends ActivityClueCustomerDistributionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids use slots 1 to 5; for example, R.id.web_world at 5
        // becomes the webWorld field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Fr_top, 1);
        sViewsWithIds.put(R.id.LL_title, 2);
        sViewsWithIds.put(R.id.chart_pie_level, 3);
        sViewsWithIds.put(R.id.web_china, 4);
        sViewsWithIds.put(R.id.web_world, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityClueCustomerDistributionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is one root slot plus the five id slots, so slot 5 fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityClueCustomerDistributionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose type in the layout differs from its cast here, such as a non-WebView at
        // slot 4, throws a ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[2]
            , (com.business.opportunities.customview.MyPieChart) bindings[3]
            , (android.webkit.WebView) bindings[4]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag that mapBindings used to recognise the layout.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later lookups return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are only changed under synchronized(this), because invalidateAll and
        // executeBindings may run on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while the 0x1 set by invalidateAll remains, and false after executeBindings.
     */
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
     * Returns true for every variableId and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With 0 local fields declared, no observable is ever registered, so this never reports a
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only zeroes the flags; no view is written.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
