/*
 * Concrete binding for activity_sendmaterial_to_circle. The public constructor has mapBindings
 * walk the root into a 15-slot array, placing each id'd view at the slot given in sViewsWithIds.
 * The private constructor casts slots 1 to 14 into the parent's final fields, keeps slot 0 as the
 * root LinearLayout, tags the root with this binding, and requests the first rebind. After that,
 * mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it. No variables are declared, so a rebind writes nothing to the views.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ActivitySendmaterialToCircleBindingImpl extends ActivitySendmaterialToCircleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 14 follow the parent constructor's parameter order. For example,
        // LLClassifyAll at 1 becomes the first view argument, and tv_sizenum at 14 becomes the
        // last, tvSizenum.
        sViewsWithIds.put(R.id.LLClassifyAll, 1);
        sViewsWithIds.put(R.id.LL_title, 2);
        sViewsWithIds.put(R.id.et_dynamic, 3);
        sViewsWithIds.put(R.id.iv_addvideo, 4);
        sViewsWithIds.put(R.id.iv_play, 5);
        sViewsWithIds.put(R.id.iv_remove_video, 6);
        sViewsWithIds.put(R.id.ll_agree, 7);
        sViewsWithIds.put(R.id.ll_classify, 8);
        sViewsWithIds.put(R.id.recyc_addpic, 9);
        sViewsWithIds.put(R.id.rl_video, 10);
        sViewsWithIds.put(R.id.tv_agree, 11);
        sViewsWithIds.put(R.id.tvClassifyName, 12);
        sViewsWithIds.put(R.id.tvManage, 13);
        sViewsWithIds.put(R.id.tv_sizenum, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySendmaterialToCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at index 0 plus the 14 id'd views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySendmaterialToCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view's class in the layout. For example, slot 11
        // (tv_agree) is cast to ImageView and slot 9 (recyc_addpic) to ScrollRecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.business.opportunities.customview.ScrollRecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping. setRootTag then records this binding so
        // DataBindingUtil.getBinding(root) can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fifteen views are assigned, so the requested rebind never sees an unset
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, replacing the all-ones starting value. Scheduling happens after
                // the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until executeBindings runs. For example, it is 0x1 after
            // invalidateAll and 0 after the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable object is watched and false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, zeroing the flags is the full effect of a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
