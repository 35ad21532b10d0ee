/*
 * Fills the twenty-one view fields of ActivityCreateTaskBinding from a tree whose root is a
 * LinearLayout. The public constructor has mapBindings scan the tree once. sViewsWithIds decides
 * which array slot each view with an id lands in. The private constructor casts slots 1 to 21 in
 * the parent's parameter order and keeps slot 0 as the root. One dirty bit tracks whether a rebind
 * is pending. Since there are no variables or observed fields, executeBindings only clears it.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ActivityCreateTaskBindingImpl extends ActivityCreateTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number is also the view's position in the parent constructor's argument list.
        // For example, R.id.TvIntegral goes to slot 14, which is cast to EditText, the type its
        // field declares.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Et_remark, 1);
        sViewsWithIds.put(R.id.Et_title, 2);
        sViewsWithIds.put(R.id.Fr_content, 3);
        sViewsWithIds.put(R.id.Img_integral_add, 4);
        sViewsWithIds.put(R.id.Img_integral_sub, 5);
        sViewsWithIds.put(R.id.Img_target_add, 6);
        sViewsWithIds.put(R.id.Img_target_sub, 7);
        sViewsWithIds.put(R.id.LL_shareContent, 8);
        sViewsWithIds.put(R.id.LL_taskType, 9);
        sViewsWithIds.put(R.id.LL_title, 10);
        sViewsWithIds.put(R.id.LL_validity, 11);
        sViewsWithIds.put(R.id.TvContentName, 12);
        sViewsWithIds.put(R.id.Tv_done, 13);
        sViewsWithIds.put(R.id.TvIntegral, 14);
        sViewsWithIds.put(R.id.TvShareContent, 15);
        sViewsWithIds.put(R.id.TvTakepartperson, 16);
        sViewsWithIds.put(R.id.TvTarget, 17);
        sViewsWithIds.put(R.id.TvTargetName, 18);
        sViewsWithIds.put(R.id.TvTaskType, 19);
        sViewsWithIds.put(R.id.TvValidity, 20);
        sViewsWithIds.put(R.id.ll_takepartperson, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length: 21 ids in slots 1 to 21, plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCreateTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.coorchice.library.SuperTextView) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is dropped once mapping is done. setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. It stands for the whole binding, and any nonzero value reads
                // as pending.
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
        // No variable fields exist, so the arguments are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here. Views keep whatever state the layout or
            // other code gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
