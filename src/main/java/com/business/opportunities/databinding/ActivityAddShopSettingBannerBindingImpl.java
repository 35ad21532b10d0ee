/*
 * Links the banner-setting layout's views to the fields of its parent binding. `mapBindings` fills
 * a three-slot array from the inflated tree using the id table. The constructor then casts slot 1
 * to the title bar and slot 2 to the list, and keeps slot 0 as the root. With no variables or
 * watched fields, the dirty flag is the only state; it is set on invalidation and cleared by
 * `executeBindings`.
 */
package com.business.opportunities.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;

@SuppressLint("unused")
public class ActivityAddShopSettingBannerBindingImpl extends ActivityAddShopSettingBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so no included sub-layouts are mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 1 because slot 0 is the root. The highest slot is 2, which gives the
        // array size of 3 below.
        sViewsWithIds.put(R.id.LL_title, 1);
        sViewsWithIds.put(R.id.Rv_data, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAddShopSettingBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAddShopSettingBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order is `LLTitle`, then `RvData`, which here matches the slot order 1, 2.
        super(bindingComponent, root, 0
            , (BaseTitle_Layout) bindings[1]
            , (EmptyRecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag. `setRootTag` then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty with the value 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes to the shared flag happen under the monitor so threads do not race on it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending. The value is 1 after construction and 0 after
            // `executeBindings`.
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
        // There are no watched fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a binding pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
