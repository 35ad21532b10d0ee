/*
 * Concrete binding for fragment_main_share_rank. A static table maps each view id to a slot. The
 * public constructor has mapBindings walk the root and fill a 22-slot array from that table, and
 * the private constructor casts each slot into the matching parent field. The layout has no
 * variables and no observed fields, so the binding cycle reduces to one dirty flag: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 * Every read and write of the flag happens under the instance lock.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.opportunities.R;

public class FragmentMainShareRankBindingImpl extends FragmentMainShareRankBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyc_tab, 1);
        sViewsWithIds.put(R.id.Rg, 2);
        sViewsWithIds.put(R.id.Rb_1, 3);
        sViewsWithIds.put(R.id.Rb_2, 4);
        sViewsWithIds.put(R.id.Rb_3, 5);
        sViewsWithIds.put(R.id.View_second, 6);
        sViewsWithIds.put(R.id.View_first, 7);
        sViewsWithIds.put(R.id.LL_Top_2, 8);
        sViewsWithIds.put(R.id.Img_headPortrait_2, 9);
        sViewsWithIds.put(R.id.Tv_name_2, 10);
        sViewsWithIds.put(R.id.Tv_shareCount_2, 11);
        sViewsWithIds.put(R.id.LL_Top_1, 12);
        sViewsWithIds.put(R.id.Img_headPortrait_1, 13);
        sViewsWithIds.put(R.id.Tv_name_1, 14);
        sViewsWithIds.put(R.id.Tv_shareCount_1, 15);
        sViewsWithIds.put(R.id.LL_Top_3, 16);
        sViewsWithIds.put(R.id.Img_headPortrait_3, 17);
        sViewsWithIds.put(R.id.Tv_name_3, 18);
        sViewsWithIds.put(R.id.Tv_shareCount_3, 19);
        sViewsWithIds.put(R.id.Rv_shareRank, 20);
        sViewsWithIds.put(R.id.Img_nodata, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMainShareRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 is slot 0 for the root plus slots 1 to 21 from the table above. sIncludes is null
        // because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMainShareRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's field order, not slot order. For example,
        // ImgHeadPortrait1 receives bindings[13], the slot given to Img_headPortrait_1, and
        // recycTab receives bindings[1]. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[13]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[9]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[2]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[1]
            );
        // Slot 0 holds the root LinearLayout. Its plain tag is cleared, and then setRootTag
        // records this binding on root so DataBindingUtil can find it from the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value; any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of calling it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings write
            // under, so a concurrent change is seen consistently.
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
        // Always false: with zero observed fields, no change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. No view is written here, so the views keep
            // whatever values the caller sets on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
