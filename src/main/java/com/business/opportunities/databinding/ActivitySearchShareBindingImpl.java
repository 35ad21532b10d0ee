/*
 * Binds the eight id-bearing views of this screen to typed fields once, and does no work on later
 * rebinds. The public constructor has mapBindings fill an array with each view at its slot from
 * sViewsWithIds. The private constructor casts those slots into the parent constructor and marks
 * the binding dirty. executeBindings later just clears that flag, because no variables or observed
 * fields feed any view. mDirtyFlags is the only mutable state, and it is read and written under
 * the instance lock.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.customview.FlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivitySearchShareBindingImpl extends ActivitySearchShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 1 to 8 are used and slot 0 is
        // kept for the root. A view whose id is not listed here is not captured in any field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Et_keywords, 1);
        sViewsWithIds.put(R.id.Tv_search, 2);
        sViewsWithIds.put(R.id.LL_nodata, 3);
        sViewsWithIds.put(R.id.Tv_clear, 4);
        sViewsWithIds.put(R.id.Fl_history, 5);
        sViewsWithIds.put(R.id.Srf, 6);
        sViewsWithIds.put(R.id.Rv_share, 7);
        sViewsWithIds.put(R.id.Tv_back, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 must be one more than the highest slot in sViewsWithIds, since index 0
        // holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySearchShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must match the parent constructor's parameter order, not
        // slot order: the FlowLayout from slot 5 comes second and the TextView from slot 8 comes
        // last. The 0 means no observable fields are tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (FlowLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[7]
            , (SmartRefreshLayout) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the root view carried from layout processing, after mapBindings has read
        // it; setRootTag then ties this binding to root so it can be found from the view.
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
        // Nothing is stored; any variable id is accepted and reported as set.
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
