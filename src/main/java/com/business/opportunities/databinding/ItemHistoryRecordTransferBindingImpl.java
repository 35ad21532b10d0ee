/*
 * Links an inflated transfer history row to its view fields. The static table assigns slots,
 * mapBindings collects the views into an array of 20, and the private constructor passes slots 1
 * to 19 to the superclass in order. No variables or observed fields exist, so binding work is
 * limited to the dirty flag: it is set on invalidation, reported by hasPendingBindings and cleared
 * by executeBindings.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ItemHistoryRecordTransferBindingImpl extends ItemHistoryRecordTransferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included binding layouts, so mapBindings fills only the slots listed below.
        sIncludes = null;
        // Twenty slots in all: 0 for the root LinearLayout and 1 to 19 for these ids, matching the
        // size of 20 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Img_avatar, 1);
        sViewsWithIds.put(R.id.ImgFromSex, 2);
        sViewsWithIds.put(R.id.Img_index, 3);
        sViewsWithIds.put(R.id.Img_sex, 4);
        sViewsWithIds.put(R.id.ImgToSex, 5);
        sViewsWithIds.put(R.id.TvFromAccount, 6);
        sViewsWithIds.put(R.id.TvFromName, 7);
        sViewsWithIds.put(R.id.Tv_gmtCreate, 8);
        sViewsWithIds.put(R.id.TvGmtEvent, 9);
        sViewsWithIds.put(R.id.TvGmtVisit, 10);
        sViewsWithIds.put(R.id.Tv_index, 11);
        sViewsWithIds.put(R.id.Tv_level, 12);
        sViewsWithIds.put(R.id.Tv_mobile, 13);
        sViewsWithIds.put(R.id.TvOperateDesc, 14);
        sViewsWithIds.put(R.id.TvToAccount, 15);
        sViewsWithIds.put(R.id.TvToName, 16);
        sViewsWithIds.put(R.id.TvTransferTypeText, 17);
        sViewsWithIds.put(R.id.Tv_visitorName, 18);
        sViewsWithIds.put(R.id.TvVisitorNameChild, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHistoryRecordTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemHistoryRecordTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order and parameter order agree, so slot n feeds the nth view parameter.
        // Adding an id means updating this table, the array size and this argument list together,
        // or a cast will fail or fields will shift.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.coorchice.library.SuperTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout tag before setRootTag tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 1 and requests the first rebind.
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
     * Accepts any id and returns true without storing the value, since there is no variable to
     * hold it.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered; the local field count passed
        // to super is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no view here depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
