/*
 * Connects an already inflated view tree to the fields of FragmentNewLearningBinding. The public
 * constructor has mapBindings walk the tree into a fifteen-slot array: the root goes to slot 0,
 * and each id in sViewsWithIds goes to its fixed slot. The private constructor casts each slot and
 * hands it to the base class. No variables or observed fields exist, so the dirty flag only
 * records that a first pass is owed. invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it without touching a view.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class FragmentNewLearningBindingImpl extends FragmentNewLearningBinding {

    /**
     * Null because this layout declares no included layouts that need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 1 to 14, which must line up one-to-one with the casts in
        // the private constructor. R.id.LL_more and R.id.ll_more are distinct ids, so they get
        // separate slots, 3 and 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ImgTop, 1);
        sViewsWithIds.put(R.id.LL_ask, 2);
        sViewsWithIds.put(R.id.LL_more, 3);
        sViewsWithIds.put(R.id.LLPaper, 4);
        sViewsWithIds.put(R.id.LLSelectCourse, 5);
        sViewsWithIds.put(R.id.LL_study, 6);
        sViewsWithIds.put(R.id.Srf, 7);
        sViewsWithIds.put(R.id.date, 8);
        sViewsWithIds.put(R.id.ivNocourse, 9);
        sViewsWithIds.put(R.id.ll_more, 10);
        sViewsWithIds.put(R.id.lv_newcourse_list, 11);
        sViewsWithIds.put(R.id.rv_classify_list, 12);
        sViewsWithIds.put(R.id.sign, 13);
        sViewsWithIds.put(R.id.sign_title_layout, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNewLearningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 is the fourteen id slots plus slot 0 for the root, so it must stay one
        // above the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentNewLearningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, with a local field count of
        // 0. If a view in the layout has a different class from its cast, construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ListView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Slot 0 holds the layout root, so the root must be a LinearLayout. Its marker tag is
        // cleared once mapping is done, and setRootTag then records this binding on root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes share the lock used by hasPendingBindings and executeBindings, because a plain
        // long write is not guaranteed atomic across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial value, means a pass is still owed.
            // It turns false only after executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is ignored and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass here: there are no expressions to evaluate, so
        // every view keeps what the layout gave it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
