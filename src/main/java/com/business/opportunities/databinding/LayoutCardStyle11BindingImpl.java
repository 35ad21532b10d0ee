/*
 * Connects layout_card_style_1_1 to its two ImageViews and to a nested binding for the included
 * layout_card_style_1_content, and keeps both in step. mapBindings fills four slots: 0 is the
 * root, 1 and 2 are the image views, and 3 is the child binding built from the include table. The
 * child is this binding's only observed local field, so a whole-object change reported by it sets
 * a dirty bit here. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass through to the child as well.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class LayoutCardStyle11BindingImpl extends LayoutCardStyle11Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized 4 to match the bindings array. setIncludes on index 0 says the root
        // holds one include whose binding goes in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_card_style_1_content"},
            new int[] {3},
            new int[] {R.layout.layout_card_style_1_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ImgSwitchStyle, 1);
        sViewsWithIds.put(R.id.ImgTopBg, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutCardStyle11BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are the root, the two ids below and the include at slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCardStyle11BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the child binding, which onFieldChange handles as local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.business.opportunities.databinding.LayoutCardStyle1ContentBinding) bindings[3]
            );
        // Marks this binding as the child's container so that the child's changes and rebinds are
        // routed through this one.
        setContainedBinding(this.layout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate and bit 0x1 marks a change from the child. For
                // example, after construction the value is 0x2, and an _all notice from the child
                // before the next pass makes it 0x3 until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // The child is reset too, so a full invalidate also covers the included views.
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
        // Pending work in the child counts as pending here even when this binding's own flags are
        // zero.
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
        // Forwarded so that the child observes the same lifecycle owner.
        layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((com.business.opportunities.databinding.LayoutCardStyle1ContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(com.business.opportunities.databinding.LayoutCardStyle1ContentBinding Layout, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change is tracked, and returning true reports that this binding
            // became dirty. Any other fieldId returns false and leaves the flags alone.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so a change reported during that run
            // stays pending for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now instead of waiting for its own rebind.
        executeBindingsOn(layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
