/*
 * Concrete binding for layout_shopping_setting_recommend_video. The constructor walks the inflated
 * tree into a 23-slot array keyed by sViewsWithIds. It gives slots 1 to 22 to the parent's fields,
 * attaches this binding to the root in slot 0 and schedules one pass. Because nothing is bound or
 * observed, each pass only resets the dirty flag.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class LayoutShoppingSettingRecommendVideoBindingImpl extends LayoutShoppingSettingRecommendVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View ids map to array slots here, with slot 0 left for the root so the ids occupy 1 to
        // 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.FrVideo, 1);
        sViewsWithIds.put(R.id.ImgClear, 2);
        sViewsWithIds.put(R.id.ImgClear2, 3);
        sViewsWithIds.put(R.id.ImgClear3, 4);
        sViewsWithIds.put(R.id.Img_cover, 5);
        sViewsWithIds.put(R.id.Img_del, 6);
        sViewsWithIds.put(R.id.Img_move, 7);
        sViewsWithIds.put(R.id.LLBanner, 8);
        sViewsWithIds.put(R.id.LLNoBanner, 9);
        sViewsWithIds.put(R.id.LLNoBanner1, 10);
        sViewsWithIds.put(R.id.LLNoBanner2, 11);
        sViewsWithIds.put(R.id.LLNoBanner3, 12);
        sViewsWithIds.put(R.id.LLNoVideo, 13);
        sViewsWithIds.put(R.id.RvData, 14);
        sViewsWithIds.put(R.id.TvRecommend, 15);
        sViewsWithIds.put(R.id.Tv_spanCount, 16);
        sViewsWithIds.put(R.id.banner, 17);
        sViewsWithIds.put(R.id.banner1, 18);
        sViewsWithIds.put(R.id.banner2, 19);
        sViewsWithIds.put(R.id.banner3, 20);
        sViewsWithIds.put(R.id.tvTitle, 21);
        sViewsWithIds.put(R.id.tvTitle1, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutShoppingSettingRecommendVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots hold the root plus 22 id views. For example, R.id.banner2 maps to 19, so
        // bindings[19] is passed as banner2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutShoppingSettingRecommendVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.coorchice.library.SuperTextView) bindings[16]
            , (com.geek.banner.Banner) bindings[17]
            , (com.geek.banner.Banner) bindings[18]
            , (com.geek.banner.Banner) bindings[19]
            , (com.geek.banner.Banner) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag, and setRootTag then stores this binding on the root for later
        // lookups on that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures a first pass is queued once all fields are assigned.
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

    /**
     * The layout exposes no variables, so the given id and value have no effect.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is no view work, so the pass only resets the flags, inside the lock shared with
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
