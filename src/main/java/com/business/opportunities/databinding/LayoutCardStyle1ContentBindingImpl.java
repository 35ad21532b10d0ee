/*
 * Finds the seventeen views of layout_card_style_1_content by id and places them in the
 * superclass's typed fields; no view receives data-driven values. mapBindings fills an
 * eighteen-slot array, with slot 0 the root LinearLayout and slots 1 to 17 taken from
 * sViewsWithIds. The private constructor passes each slot in the superclass's parameter order.
 * When this layout is included in layout_card_style_1_1, the parent binding calls invalidateAll,
 * hasPendingBindings and setLifecycleOwner on it, and runs its pending bindings, through the
 * parent's layout field.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class LayoutCardStyle1ContentBindingImpl extends LayoutCardStyle1ContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes of its own, unlike the parent layout that includes it.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers follow the superclass's constructor order one for one, so slot 1 is
        // ImgAvatar and slot 17 is TvWebsite. These ids have no underscores and match the field
        // names.
        sViewsWithIds.put(R.id.ImgAvatar, 1);
        sViewsWithIds.put(R.id.ImgContentBg, 2);
        sViewsWithIds.put(R.id.TvName, 3);
        sViewsWithIds.put(R.id.TvPosition, 4);
        sViewsWithIds.put(R.id.TvCompany, 5);
        sViewsWithIds.put(R.id.LLMobile, 6);
        sViewsWithIds.put(R.id.ImgMobile, 7);
        sViewsWithIds.put(R.id.TvMobile, 8);
        sViewsWithIds.put(R.id.LLEmail, 9);
        sViewsWithIds.put(R.id.ImgEmail, 10);
        sViewsWithIds.put(R.id.TvEmail, 11);
        sViewsWithIds.put(R.id.LLAddress, 12);
        sViewsWithIds.put(R.id.ImgAddress, 13);
        sViewsWithIds.put(R.id.TvAddress, 14);
        sViewsWithIds.put(R.id.LLWebsite, 15);
        sViewsWithIds.put(R.id.ImgWebsite, 16);
        sViewsWithIds.put(R.id.TvWebsite, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutCardStyle1ContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root plus seventeen ids, and it must stay one above the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutCardStyle1ContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: this binding watches nothing, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Slot 0 is always the root view, and it has no entry in sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flag to 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending. Because the parent binding calls this
                // from its own invalidateAll, the parent's hasPendingBindings also turns true.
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
     * Ignores both arguments and always returns true.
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
        // Only clears the flag, which lets the parent's hasPendingBindings return false after its
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
