/*
 * Maps an inflated activity_card_style tree into an array and hands the views to the parent class.
 * A static table gives each view with an id a fixed slot, mapBindings walks the root to fill a
 * 20-slot array, and the private constructor casts the slots into the parent's fields. The layout
 * declares no variables or expressions, so the dirty flag only records that a rebind was
 * requested: invalidateAll sets it, hasPendingBindings tests it, and executeBindings clears it
 * without touching any view.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.opportunities.R;

public class ActivityCardStyleBindingImpl extends ActivityCardStyleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings receives null for them.
        sIncludes = null;
        // Gives each view with an id a slot from 1 to 19, and slot 0 is left for the root, which
        // has no entry. For example, R.id.Fr_content gets slot 2, so bindings[2] is cast to
        // FrameLayout and becomes FrContent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.LL_title, 1);
        sViewsWithIds.put(R.id.Fr_content, 2);
        sViewsWithIds.put(R.id.LL_cardStyle, 3);
        sViewsWithIds.put(R.id.LL_in, 4);
        sViewsWithIds.put(R.id.Rv_card, 5);
        sViewsWithIds.put(R.id.LL_logo, 6);
        sViewsWithIds.put(R.id.fl_logo1, 7);
        sViewsWithIds.put(R.id.iv_logo1, 8);
        sViewsWithIds.put(R.id.iv_select1, 9);
        sViewsWithIds.put(R.id.fl_logo2, 10);
        sViewsWithIds.put(R.id.iv_logo2, 11);
        sViewsWithIds.put(R.id.iv_select2, 12);
        sViewsWithIds.put(R.id.LL_pic, 13);
        sViewsWithIds.put(R.id.LL_Img, 14);
        sViewsWithIds.put(R.id.Img_avatar, 15);
        sViewsWithIds.put(R.id.Img_close, 16);
        sViewsWithIds.put(R.id.LL_style_1, 17);
        sViewsWithIds.put(R.id.Rv_cardStyle1_pic, 18);
        sViewsWithIds.put(R.id.Rv_cardStyle1_background, 19);
    }

    public ActivityCardStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 20 is the 19 table slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCardStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: LLOut takes slot 0 (the
        // root) and LLTitle takes slot 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.business.opportunities.activity.card.view.CardStyle) bindings[3]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[1]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[5]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[19]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[18]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            );
        // Clears the root's tag once the root has been mapped. setRootTag then records this
        // binding on the root so it can be found from the view later.
        this.LLOut.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind. Because executeBindings applies nothing,
        // that rebind only clears the flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this object's lock, so concurrent callers see a
        // consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with before the constructor narrows it to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag to 0; there are no expressions to evaluate and no view is
            // updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
