/*
 * Concrete binding for pop_share_poster_list. It resolves the root LinearLayout, one GridLayout
 * and seven LinearLayout containers from the inflated tree. The layout binds no variables, so the
 * dirty-flag methods only record whether a rebind is pending, and executeBindings just clears the
 * flag. The steps run in a fixed order: mapBindings fills the nine-slot array, the superclass
 * stores the views, the root is tagged, and invalidateAll schedules the first rebind.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class PopSharePosterListBindingImpl extends PopSharePosterListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // GdLayout takes slot 1 and the containers take slots 2 to 8. Slot 0 is reserved for the
        // root, which is why mapBindings is sized 9.
        sViewsWithIds.put(R.id.GdLayout, 1);
        sViewsWithIds.put(R.id.share_wx, 2);
        sViewsWithIds.put(R.id.share_pyq, 3);
        sViewsWithIds.put(R.id.share_dingding, 4);
        sViewsWithIds.put(R.id.share_sina, 5);
        sViewsWithIds.put(R.id.share_copy_link, 6);
        sViewsWithIds.put(R.id.share_img_create, 7);
        sViewsWithIds.put(R.id.share_more, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PopSharePosterListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PopSharePosterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass field order. For example, shareCopyLink is the
        // second parameter but sits in slot 6 because share_copy_link is the sixth id in the
        // table.
        super(bindingComponent, root, 0
            , (android.widget.GridLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag stores this binding on the root view so
        // it can be found from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This narrows the all-bits start value to bit 1, so hasPendingBindings reports
                // true until executeBindings resets the flag to 0.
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
        // Any variable id is accepted and nothing is stored, because executeBindings reads no
        // variables.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
