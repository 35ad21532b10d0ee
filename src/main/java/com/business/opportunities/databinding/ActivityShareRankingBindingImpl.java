/*
 * Wires a root LinearLayout and nineteen id-tagged views into ActivityShareRankingBinding. The
 * public constructor builds a twenty-slot array via mapBindings. The private one casts each slot
 * to its view type, passes it up in superclass parameter order and then calls invalidateAll. No
 * values are bound, so executeBindings only clears mDirtyFlags, and hasPendingBindings reports
 * whether that has happened yet.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ActivityShareRankingBindingImpl extends ActivityShareRankingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are positions in the bindings array; 0 is kept for the root, so the ids run
        // from 1 to 19.
        sViewsWithIds.put(R.id.xTab, 1);
        sViewsWithIds.put(R.id.Rg, 2);
        sViewsWithIds.put(R.id.Rb_1, 3);
        sViewsWithIds.put(R.id.Rb_2, 4);
        sViewsWithIds.put(R.id.View_center, 5);
        // Slot numbers do not follow the digits in the ids: LL_Top_2 and its views take slots 6–9
        // before LL_Top_1 takes 10–13.
        sViewsWithIds.put(R.id.LL_Top_2, 6);
        sViewsWithIds.put(R.id.Img_headPortrait_2, 7);
        sViewsWithIds.put(R.id.Tv_name_2, 8);
        sViewsWithIds.put(R.id.Tv_shareCount_2, 9);
        sViewsWithIds.put(R.id.LL_Top_1, 10);
        sViewsWithIds.put(R.id.Img_headPortrait_1, 11);
        sViewsWithIds.put(R.id.Tv_name_1, 12);
        sViewsWithIds.put(R.id.Tv_shareCount_1, 13);
        sViewsWithIds.put(R.id.LL_Top_3, 14);
        sViewsWithIds.put(R.id.Img_headPortrait_3, 15);
        sViewsWithIds.put(R.id.Tv_name_3, 16);
        sViewsWithIds.put(R.id.Tv_shareCount_3, 17);
        sViewsWithIds.put(R.id.Rv_shareRank, 18);
        sViewsWithIds.put(R.id.Img_nodata, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShareRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length: the root plus the nineteen mapped ids; adding an id means
        // raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityShareRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by its number above, e.g. ImgHeadPortrait1 is bindings[11]
        // (Img_headPortrait_1) and ImgHeadPortrait2 is bindings[7]; a wrong index puts the wrong
        // view in a field or throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[11]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[7]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[5]
            , (com.androidkun.xtablayout.XTabLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so a later lookup of that view returns
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 makes hasPendingBindings true until executeBindings clears
                // it.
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
        // Accepts any id and value and keeps nothing.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
