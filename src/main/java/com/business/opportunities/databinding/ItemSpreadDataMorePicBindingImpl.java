/*
 * Binds a spread-data list item that shows more than one picture. It holds a root LinearLayout,
 * nine image and text views, and the binding of an included bottom layout, and it keeps that
 * nested binding rebinding in step with this one. The public constructor walks the inflated tree
 * once through mapBindings, which fills an 11-slot array that the private constructor casts into
 * fields. A long of dirty flags, always touched while synchronized on this, records pending work.
 * invalidateAll and onChangeLayout set bits, and executeBindings clears them and then runs the
 * nested binding. No variables are declared, so setVariable accepts any id without storing
 * anything.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ItemSpreadDataMorePicBindingImpl extends ItemSpreadDataMorePicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the count passed to mapBindings: slot 0 holds the root, slots 1 to 9
        // hold the id-mapped views and slot 10 holds the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits inside the view at slot 0 (the root). It is inflated from
        // layout_spread_data_bottom and its binding is stored in slot 10.
        sIncludes.setIncludes(0, 
            new String[] {"layout_spread_data_bottom"},
            new int[] {10},
            new int[] {R.layout.layout_spread_data_bottom});
        // Each view id maps to a bindings slot. These numbers must agree with the index casts in
        // the private constructor, or a field gets the wrong view or a ClassCastException is
        // thrown.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Img1, 1);
        sViewsWithIds.put(R.id.Img2, 2);
        sViewsWithIds.put(R.id.Img3, 3);
        sViewsWithIds.put(R.id.Img_avatar, 4);
        sViewsWithIds.put(R.id.Img_pic, 5);
        sViewsWithIds.put(R.id.Img_videoCover, 6);
        sViewsWithIds.put(R.id.TvCreateTime, 7);
        sViewsWithIds.put(R.id.TvMediaName, 8);
        sViewsWithIds.put(R.id.Tv_Title, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSpreadDataMorePicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSpreadDataMorePicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included binding, handled as id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.business.opportunities.databinding.LayoutSpreadDataBottomBinding) bindings[10]
            );
        // Registers the included binding as a child of this one, so its bind pass is driven from
        // here.
        setContainedBinding(this.layout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setRootTag stores this binding on the root view, so later lookups on that view return
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and bit 0x1 marks a change reported by the include.
                // Assigning here also replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        layout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((com.business.opportunities.databinding.LayoutSpreadDataBottomBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notice sets bit 0x1 and returns true; any other field id is ignored and
     * reported as no change.
     */
    private boolean onChangeLayout(com.business.opportunities.databinding.LayoutSpreadDataBottomBinding Layout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change that arrives mid-pass sets a
            // fresh bit and causes another rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
