/*
 * Concrete binding for pop_share_edit_del. It pulls the three id'd text views out of the inflated
 * tree and tracks a dirty flag. Because the layout has no variables, a rebind only clears that
 * flag. The public constructor fills a four-slot array with mapBindings: the root plus three
 * views. The private constructor passes the views up, tags the root and calls invalidateAll so one
 * rebind is scheduled.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class PopShareEditDelBindingImpl extends PopShareEditDelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The value is the slot in the bindings array. For example, share_edit takes slot 1, and
        // the private constructor passes bindings[1] as the last argument, shareEdit, because the
        // parameters are in field-name order.
        sViewsWithIds.put(R.id.share_edit, 1);
        sViewsWithIds.put(R.id.share_del, 2);
        sViewsWithIds.put(R.id.shape_cancel, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PopShareEditDelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopShareEditDelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 always holds the root. The cast requires the layout's top element to be a
        // LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with every bit set. This line narrows it to bit 1, so
                // hasPendingBindings stays true until executeBindings sets it to 0.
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
            // Any variable id is accepted and nothing is stored, since executeBindings reads no
            // variables.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
