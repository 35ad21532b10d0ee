/*
 * Locates the views of the contacts-map clue item and hands them to the abstract binding.
 * mapBindings fills a seven-slot array. Slot 0 is the FrameLayout root, slots 1 to 6 come from the
 * id table, and the private constructor reorders them into the superclass parameter order. No
 * variables or expressions are bound, so invalidateAll and executeBindings only set and clear the
 * pending flag.
 */
package com.business.opportunities.databinding;

import android.view.View;

import com.business.opportunities.R;

public class ItemAiContactsMapCluesBindingImpl extends ItemAiContactsMapCluesBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Every bit set means a rebind is pending; the constructor's invalidateAll reduces this to
     * 0x1.
     */
    private long mDirtyFlags = -1;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Img_avatar, 1);
        sViewsWithIds.put(R.id.Tv_name, 2);
        sViewsWithIds.put(R.id.Img_sex, 3);
        sViewsWithIds.put(R.id.Tv_time, 4);
        sViewsWithIds.put(R.id.Tv_ip, 5);
        sViewsWithIds.put(R.id.Tv_count, 6);
    }

    public ItemAiContactsMapCluesBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAiContactsMapCluesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes avatar, sex, count, ip, name and time in that order, so the slots
        // are passed as 1, 3, 6, 5, 2, 4. For example, Tv_count sits in slot 6 but is the third
        // argument.
        super(bindingComponent, root, 0
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root once it has been matched. setRootTag then records this
        // binding on the view, so a later bind or DataBindingUtil.getBinding call on the same view
        // can find it.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
