/*
 * Builds the cover settings binding by finding twelve views under a LinearLayout root and handing
 * them to FragmentDisplaySettingCoverBinding. sViewsWithIds gives each id a slot from 1 to 12, and
 * mapBindings fills a thirteen-slot array from the inflated tree. The private constructor casts
 * the slots in the order the parent constructor expects. The layout declares no variables, so the
 * dirty-flag cycle only covers the first rebind requested during construction.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class FragmentDisplaySettingCoverBindingImpl extends FragmentDisplaySettingCoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.EtAuthTx, 1);
        sViewsWithIds.put(R.id.EtShareTx, 2);
        // Some ids here differ in spelling from the fields they fill. R.id.Img_add at slot 3 ends
        // up in ImgAdd, and R.id.LL_noCover at slot 8 ends up in LLNoCover.
        sViewsWithIds.put(R.id.Img_add, 3);
        sViewsWithIds.put(R.id.Img_close, 4);
        sViewsWithIds.put(R.id.Img_cover, 5);
        sViewsWithIds.put(R.id.ImgUserIcon, 6);
        sViewsWithIds.put(R.id.LLMiniApp, 7);
        sViewsWithIds.put(R.id.LL_noCover, 8);
        sViewsWithIds.put(R.id.SwContactFlag, 9);
        sViewsWithIds.put(R.id.SwHeadFlag, 10);
        sViewsWithIds.put(R.id.SwInteractiveFlag, 11);
        sViewsWithIds.put(R.id.SwOpen, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDisplaySettingCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the twelve mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDisplaySettingCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9 to 12 all cast to SwitchButton, so only their order keeps SwContactFlag,
        // SwHeadFlag, SwInteractiveFlag and SwOpen apart.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.suke.widget.SwitchButton) bindings[9]
            , (com.suke.widget.SwitchButton) bindings[10]
            , (com.suke.widget.SwitchButton) bindings[11]
            , (com.suke.widget.SwitchButton) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // The flag is read under the same lock that invalidateAll and executeBindings use to write
        // it, so the answer is consistent across threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
