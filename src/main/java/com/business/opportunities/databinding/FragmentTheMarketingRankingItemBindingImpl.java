/*
 * Concrete binding for the ranking item layout. A static table numbers the seven ids from 1 to 7,
 * mapBindings fills an eight-slot array, and the private constructor reorders those slots into the
 * parent's parameter order. The binding carries no variables, so its rebind cycle only moves
 * mDirtyFlags from all bits set, to 1 on invalidateAll, to 0 in executeBindings, every access
 * under the object's lock.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class FragmentTheMarketingRankingItemBindingImpl extends FragmentTheMarketingRankingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table, not the field order; for example Rg_time is slot 2 while RgTime
        // is the sixth constructor argument.
        sViewsWithIds.put(R.id.ImgEmpty, 1);
        sViewsWithIds.put(R.id.Rg_time, 2);
        sViewsWithIds.put(R.id.RvRanking, 3);
        sViewsWithIds.put(R.id.Rb_1, 4);
        sViewsWithIds.put(R.id.Rb_2, 5);
        sViewsWithIds.put(R.id.Rb_3, 6);
        sViewsWithIds.put(R.id.Rb_4, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTheMarketingRankingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root LinearLayout at 0 plus seven mapped ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTheMarketingRankingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder the slots: Rb1 to Rb4 receive bindings[4] to bindings[7], RgTime
        // receives bindings[2], and RvRanking receives bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[2]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag, then setRootTag records this binding on that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty with bit 1 and asks for a rebind right after construction.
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
            // Reports pending whenever any bit is set; nothing but executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout holds no variables, so the value is dropped and true returned whatever the
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind applies nothing to the views; it only resets the flags under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
