/*
 * Concrete binding for the pic item list layout that wires its six identified views into
 * ActivityCreatePicItemListBinding without data expressions. The public constructor fills a 7-slot
 * array with mapBindings, and the private one casts the slots into the superclass constructor.
 * After that only the dirty flag changes: invalidateAll sets it and executeBindings clears it.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.opportunities.R;

public class ActivityCreatePicItemListBindingImpl extends ActivityCreatePicItemListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * The root takes slot 0, so the six ids fill slots 1 to 6 and the array size is 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LL_title, 1);
        sViewsWithIds.put(R.id.Srf, 2);
        sViewsWithIds.put(R.id.Rv_data, 3);
        sViewsWithIds.put(R.id.Img_empty, 4);
        sViewsWithIds.put(R.id.Fl_camera, 5);
        sViewsWithIds.put(R.id.Fl_add, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreatePicItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCreatePicItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass: slot 6 (Fl_add) becomes FlAdd and slot 5
        // (Fl_camera) becomes FlCamera. Both are RippleView, so swapping them would compile and
        // run but bind the wrong views.
        super(bindingComponent, root, 0
            , (com.business.opportunities.customview.RippleView) bindings[6]
            , (com.business.opportunities.customview.RippleView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[1]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout placed on the root; setRootTag then links this binding to
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set all flag bits, leaving only bit 0 and
        // scheduling the first rebind.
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
        return false;
    }

    /**
     * There is nothing to evaluate, so a rebind just marks the binding clean.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
