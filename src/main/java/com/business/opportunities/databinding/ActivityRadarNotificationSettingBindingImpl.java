/*
 * Builds the concrete binding for the radar notification setting layout. Six view ids map to slots
 * 1 to 6; mapBindings fills them from the inflated tree, with slot 0 read as the root
 * LinearLayout, and the private constructor casts each slot into the parent's fields. Nothing is
 * bound, so the rebind cycle only sets and clears a dirty bit.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ActivityRadarNotificationSettingBindingImpl extends ActivityRadarNotificationSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Resource id to slot; for example, bindings[6] is cast to RelativeLayout for
        // LLShieldManager.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.LL_default_mode, 1);
        sViewsWithIds.put(R.id.Img_default_mode, 2);
        sViewsWithIds.put(R.id.LL_smart_mode, 3);
        sViewsWithIds.put(R.id.Img_smart_mode, 4);
        sViewsWithIds.put(R.id.LL_mute_mode, 5);
        sViewsWithIds.put(R.id.LL_shieldManager, 6);
    }
    /**
     * The cast fails if the layout's root element is not a LinearLayout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Seven slots: the root plus six ids.
     */
    public ActivityRadarNotificationSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Parameter order is not slot order; slot 2 becomes ImgDefaultMode, which comes first.
     */
    private ActivityRadarNotificationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping has read it.
        this.mboundView0.setTag(null);
        // Lets lookups on root return this binding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock and schedules a pass; mDirtyFlags starts as all
     * ones, so the binding is pending from construction.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Uses the same lock as the writers, so the long is never read half written.
     */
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
     * Ignores both arguments and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No fields are observed, so false is returned for every id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Binds nothing and only clears the flags, so hasPendingBindings then returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
