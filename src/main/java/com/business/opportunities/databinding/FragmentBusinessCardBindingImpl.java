/*
 * Binds the business-card fragment layout to twenty id-bearing views under a FrameLayout root and
 * evaluates no expressions. The constructor maps the tree into a 21-slot array and casts each slot
 * to its view type. It passes them to the superclass in that class's parameter order, then clears
 * the root tag, registers on the root and requests a first rebind. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.opportunities.R;

public class FragmentBusinessCardBindingImpl extends FragmentBusinessCardBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    static {
        sIncludes = null;
        // Slots run 1 to 20 in the order the ids are listed here. With slot 0 for the root the
        // array needs 21 entries, which is the size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Fr_content, 1);
        sViewsWithIds.put(R.id.Img_content, 2);
        sViewsWithIds.put(R.id.Srf, 3);
        sViewsWithIds.put(R.id.scroll, 4);
        sViewsWithIds.put(R.id.LL_content, 5);
        sViewsWithIds.put(R.id.card_style, 6);
        sViewsWithIds.put(R.id.Tv_sendCard, 7);
        sViewsWithIds.put(R.id.Tv_count, 8);
        sViewsWithIds.put(R.id.Tv_EditCard, 9);
        sViewsWithIds.put(R.id.Tv_Setting, 10);
        sViewsWithIds.put(R.id.Img_Invite, 11);
        sViewsWithIds.put(R.id.Img_code, 12);
        sViewsWithIds.put(R.id.Rv_contact, 13);
        sViewsWithIds.put(R.id.LL_user, 14);
        sViewsWithIds.put(R.id.Rv_icon, 15);
        sViewsWithIds.put(R.id.Tv_personCount, 16);
        sViewsWithIds.put(R.id.LL_like, 17);
        sViewsWithIds.put(R.id.Img_like, 18);
        sViewsWithIds.put(R.id.Tv_praiseCount, 19);
        sViewsWithIds.put(R.id.Rv_showItem, 20);
    }
    private long mDirtyFlags = -1L;

    public FragmentBusinessCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length must equal the highest slot plus one, so adding a view id above means raising
        // 21 and adding its cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentBusinessCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, FrContent
        // takes slot 1, but ImgCode, second in line, takes slot 12 because Img_code was mapped
        // twelfth.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[13]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[15]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[20]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (com.business.opportunities.activity.card.view.CardStyle) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            );
        // Unlike the article layouts, the root here is a FrameLayout, so slot 0 is cast to that
        // type.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
        // Locks on this so that a rebind clearing the flags on another thread is seen
        // consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts every id and keeps nothing, so callers setting a variable always get true.
            return true;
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
