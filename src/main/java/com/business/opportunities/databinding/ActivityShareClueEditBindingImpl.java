/*
 * Maps the activity_share_clue_edit view tree into the parent's seventeen fields and keeps the
 * dirty-flag cycle for a layout without variables. mapBindings fills an eighteen-slot array: the
 * root FrameLayout goes to slot 0, and each id listed in sViewsWithIds goes to its number. The
 * private constructor then casts those slots in the parent's field order. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags, and each touches it only inside
 * synchronized(this).
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ActivityShareClueEditBindingImpl extends ActivityShareClueEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbers follow the order of entries here. For example, Et_company is 8, which is why
        // EtCompany is cast from bindings[8].
        sViewsWithIds.put(R.id.LL_avatar, 1);
        sViewsWithIds.put(R.id.Img_avatar, 2);
        sViewsWithIds.put(R.id.Et_name, 3);
        sViewsWithIds.put(R.id.Img_addInfo, 4);
        sViewsWithIds.put(R.id.Rv_clue_info, 5);
        sViewsWithIds.put(R.id.Tv_companyTitleName, 6);
        sViewsWithIds.put(R.id.Tv_companyName, 7);
        sViewsWithIds.put(R.id.Et_company, 8);
        sViewsWithIds.put(R.id.Tv_position, 9);
        sViewsWithIds.put(R.id.Et_post, 10);
        sViewsWithIds.put(R.id.Fl_card_zm, 11);
        sViewsWithIds.put(R.id.Img_card_zm, 12);
        sViewsWithIds.put(R.id.Img_zm_del, 13);
        sViewsWithIds.put(R.id.Fl_card_bm, 14);
        sViewsWithIds.put(R.id.Img_card_bm, 15);
        sViewsWithIds.put(R.id.Img_bm_del, 16);
        // Tv_save at 17 is the last id, so the array needs 18 slots including the root.
        sViewsWithIds.put(R.id.Tv_save, 17);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityShareClueEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityShareClueEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast here must agree with the view class in the layout, and the order must match
        // the parent constructor. A mismatch fails with ClassCastException when the binding is
        // built.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            );
        // Slot 0 is the root FrameLayout. It is kept privately because the parent exposes no field
        // for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the layout tag that mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag before any caller can query it, so the first frame runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 1 rather than all ones, because bit 0 is the only flag that executeBindings
                // clears.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from the time invalidateAll runs until executeBindings resets
            // the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because the binding registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at construction. invalidateAll in the constructor then sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
