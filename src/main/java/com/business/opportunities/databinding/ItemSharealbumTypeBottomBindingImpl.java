/*
 * Fills ItemSharealbumTypeBottomBinding's fifteen view fields from an inflated tree, for a layout
 * that declares no variables. The static table gives each view id an array slot. The constructor
 * maps the whole tree in one walk, casts each slot to the view type the superclass expects and
 * passes them in order, records itself on the root and schedules a first bind. mDirtyFlags is the
 * only state that changes after construction. It is set by invalidateAll, tested by
 * hasPendingBindings and cleared by executeBindings, always under this object's lock.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ItemSharealbumTypeBottomBindingImpl extends ItemSharealbumTypeBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no included layout needs its own child binding here.
        sIncludes = null;
        // Ids take slots 1 to 15 and the root takes slot 0, which gives the count of 16 below. For
        // example, R.id.Tv_shareCount lands in slot 11 and becomes the eleventh view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LL_bottom, 1);
        sViewsWithIds.put(R.id.LL_like, 2);
        sViewsWithIds.put(R.id.LLUserIcon, 3);
        sViewsWithIds.put(R.id.Rv_icon, 4);
        sViewsWithIds.put(R.id.Tv_analysis, 5);
        sViewsWithIds.put(R.id.Tv_form, 6);
        sViewsWithIds.put(R.id.Tv_like, 7);
        sViewsWithIds.put(R.id.Tv_name, 8);
        sViewsWithIds.put(R.id.Tv_record, 9);
        sViewsWithIds.put(R.id.Tv_share, 10);
        sViewsWithIds.put(R.id.Tv_shareCount, 11);
        sViewsWithIds.put(R.id.Tv_time, 12);
        sViewsWithIds.put(R.id.Tv_viewCount, 13);
        sViewsWithIds.put(R.id.Tv_viewTime, 14);
        sViewsWithIds.put(R.id.TvVisitorCount, 15);
    }
    /**
     * The root LinearLayout from slot 0, which has no public field in the superclass.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSharealbumTypeBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the 16-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemSharealbumTypeBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 are cast to LinearLayout, slot 4 to EmptyRecyclerView and the rest to
        // TextView. If the layout changes a view's type, this throws ClassCastException at
        // construction. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping has read it, then setRootTag records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, and it is assigned because it stands for everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is pushed into views, so this only clears the flags and hasPendingBindings turns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
