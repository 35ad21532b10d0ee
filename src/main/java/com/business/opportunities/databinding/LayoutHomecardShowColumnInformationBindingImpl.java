/*
 * Implements the column-information binding: one mapBindings pass collects the root and 21
 * identified views into a 22-slot array, and the private constructor casts each slot and hands it
 * to the parent. Because the binding declares no variables or observable fields, its state is a
 * single dirty flag. invalidateAll sets the flag and requests a rebind, hasPendingBindings reports
 * whether it is set, and executeBindings clears it without touching the views.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class LayoutHomecardShowColumnInformationBindingImpl extends LayoutHomecardShowColumnInformationBinding {

    /**
     * Null since no nested layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each id a slot in the bindings array, starting at 1 because slot 0 holds the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Fl_Video, 1);
        sViewsWithIds.put(R.id.Img_icon, 2);
        sViewsWithIds.put(R.id.LL_audio, 3);
        sViewsWithIds.put(R.id.LL_bottom, 4);
        sViewsWithIds.put(R.id.LL_content, 5);
        sViewsWithIds.put(R.id.LL_more, 6);
        sViewsWithIds.put(R.id.RvData, 7);
        sViewsWithIds.put(R.id.Rv_icon, 8);
        sViewsWithIds.put(R.id.Rv_Img, 9);
        sViewsWithIds.put(R.id.RvInformation, 10);
        sViewsWithIds.put(R.id.Tv_count, 11);
        sViewsWithIds.put(R.id.Tv_personCount, 12);
        sViewsWithIds.put(R.id.Tv_Title, 13);
        sViewsWithIds.put(R.id.Tv_type, 14);
        // For example, the view with id expand_text_view is placed at bindings[15] and passed on
        // as the TextView field expandTextView.
        sViewsWithIds.put(R.id.expand_text_view, 15);
        sViewsWithIds.put(R.id.iv_audio, 16);
        sViewsWithIds.put(R.id.iv_video, 17);
        sViewsWithIds.put(R.id.ll_audio, 18);
        sViewsWithIds.put(R.id.ll_my_resume_info, 19);
        sViewsWithIds.put(R.id.riv_radio_avatar, 20);
        sViewsWithIds.put(R.id.tv_second, 21);
    }
    /**
     * Root LinearLayout, kept only so its tag can be cleared during construction.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutHomecardShowColumnInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 = root at index 0 plus the 21 ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutHomecardShowColumnInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the id table, or a field receives the wrong view or the cast
        // throws. The 0 means no observable fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[7]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[8]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root received during inflation so it is not treated as layout
        // information again.
        this.mboundView0.setTag(null);
        // Links this binding to the root view so the same binding can be found from it later.
        setRootTag(root);
        // Placed last so the first binding pass is scheduled only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; it is set under the lock, then a rebind is requested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while the flag is nonzero, which is the case from construction
            // until executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step; no view is modified here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
