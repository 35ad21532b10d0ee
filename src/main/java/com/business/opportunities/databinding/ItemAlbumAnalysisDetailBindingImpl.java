/*
 * Finds the views of the album analysis detail item and hands them to the abstract binding. The
 * public constructor has mapBindings collect seven slots: the FrameLayout root at 0 and six
 * id-matched views at 1 to 6. The private constructor reorders those slots into the superclass
 * parameter order. The layout binds no variables, so the remaining overrides only maintain the
 * pending-rebind flag.
 */
package com.business.opportunities.databinding;

import android.view.View;

import com.business.opportunities.R;

public class ItemAlbumAnalysisDetailBindingImpl extends ItemAlbumAnalysisDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices here are slots in the bindings array, not argument positions; the constructor
        // below maps one to the other.
        sViewsWithIds.put(R.id.Img_avatar, 1);
        sViewsWithIds.put(R.id.Tv_name, 2);
        sViewsWithIds.put(R.id.Img_like, 3);
        sViewsWithIds.put(R.id.Tv_viewCount, 4);
        sViewsWithIds.put(R.id.Tv_viewLength, 5);
        sViewsWithIds.put(R.id.Tv_time, 6);
    }

    public ItemAlbumAnalysisDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAlbumAnalysisDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is avatar, like, name, time, view count, view length, so the slots go
        // 1, 3, 2, 6, 4, 5. Tv_time, for example, is slot 6 but the fourth argument.
        super(bindingComponent, root, 0
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist to evaluate, so clearing the flags is the whole pass and
        // hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
