/*
 * Maps the vajra-icon settings layout into its parent binding's seven view fields. The static
 * table numbers each id from 1 to 7. `mapBindings` fills an eight-slot array from the inflated
 * tree, and the constructor casts each slot into the matching constructor position. The only state
 * is the dirty flag, which `invalidateAll` sets, `hasPendingBindings` reads and `executeBindings`
 * clears, all under the object's monitor.
 */
package com.business.opportunities.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;

@SuppressLint("unused")
public class ActivityAddShopSettingVajraIconBindingImpl extends ActivityAddShopSettingVajraIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so no included layouts take part in mapping.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root. The highest slot, 7, is why 8 is passed to `mapBindings`.
        sViewsWithIds.put(R.id.LL_title, 1);
        sViewsWithIds.put(R.id.Img_default, 2);
        sViewsWithIds.put(R.id.Img_icon, 3);
        sViewsWithIds.put(R.id.Et_title, 4);
        sViewsWithIds.put(R.id.LL_link, 5);
        sViewsWithIds.put(R.id.Tv_linkType, 6);
        sViewsWithIds.put(R.id.Tv_link, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAddShopSettingVajraIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddShopSettingVajraIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameters, so the slots are read as 4,
        // 2, 3, 5, 1, 7, 6. For example, `TvLink` takes slot 7 even though its id is listed after
        // `Tv_linkType`, which is slot 6. Swapping these indices would not fail a cast, because
        // both are TextViews.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[5]
            , (BaseTitle_Layout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag. `setRootTag` then ties this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // This is requested after the lock is released, and it schedules `executeBindings` for
        // later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means pending. That is 1 after construction and 0 once
            // `executeBindings` has run.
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
        // No fields are observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so resetting the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
