/*
 * Binds the create-form layout's views to typed fields without evaluating any data expressions.
 * The public constructor walks the inflated tree once with mapBindings, filling a 17-slot array
 * whose slot numbers come from the static id table. The private constructor then casts each slot
 * into the superclass constructor in that class's parameter order. After that the dirty flag is
 * the only mutable state: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it, all under the instance lock.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.opportunities.R;

public class ActivityCreateFormBindingImpl extends ActivityCreateFormBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * use slots 1 to 16 and the array needs 17 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LL_title, 1);
        sViewsWithIds.put(R.id.Tv_publish, 2);
        sViewsWithIds.put(R.id.Img_setting, 3);
        sViewsWithIds.put(R.id.Img_cover, 4);
        sViewsWithIds.put(R.id.LL_cover, 5);
        sViewsWithIds.put(R.id.Img_closeCover, 6);
        sViewsWithIds.put(R.id.LL_title_desc, 7);
        sViewsWithIds.put(R.id.Et_title, 8);
        sViewsWithIds.put(R.id.Et_description, 9);
        // This id comes from another module's R class, but it still fills slot 10 and is later
        // cast to EmptyRecyclerView.
        sViewsWithIds.put(com.wj.editimg.R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.Fr_changeSort, 11);
        sViewsWithIds.put(R.id.Tv_ok, 12);
        sViewsWithIds.put(R.id.LL_operate, 13);
        sViewsWithIds.put(R.id.Img_add, 14);
        sViewsWithIds.put(R.id.Img_sort, 15);
        sViewsWithIds.put(R.id.Img_preview, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityCreateFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCreateFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor exactly; for example slot 8, the
        // Et_title view, goes second. If a view's type differs from its cast, construction throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[10]
            );

        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the layout placed on the root; setRootTag then links this binding to
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit; this leaves only bit 0 and
        // schedules the first rebind.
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
     * With no expressions to evaluate, running the bindings only marks them clean.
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
