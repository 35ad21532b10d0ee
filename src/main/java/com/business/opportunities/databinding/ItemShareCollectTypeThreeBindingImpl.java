/*
 * Concrete binding for item_share_collect_type_three. It declares no variables and only keeps the
 * included share-bottom binding current. On construction the inflated tree is mapped into eight
 * slots, the slots are passed up, the include is registered, the root is tagged and a first pass
 * is scheduled. mDirtyFlags records requests from invalidateAll and from whole-object changes of
 * the include. It is touched only under the instance lock, and executeBindings clears it before
 * running the include's work.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ItemShareCollectTypeThreeBindingImpl extends ItemShareCollectTypeThreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total; the single include, layout_share_bottom, lives under root slot 0
        // and occupies slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_share_bottom"},
            new int[] {7},
            new int[] {R.layout.layout_share_bottom});
        // Slots 1 to 6 are keyed by view id so mapBindings can place each view it finds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Img_one, 1);
        sViewsWithIds.put(R.id.Img_three, 2);
        sViewsWithIds.put(R.id.Img_two, 3);
        sViewsWithIds.put(R.id.Img_videoCover, 4);
        sViewsWithIds.put(R.id.Tv_cover, 5);
        sViewsWithIds.put(R.id.Tv_Title, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemShareCollectTypeThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root tree once to build the slot array for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemShareCollectTypeThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields; field 0 is the include, handled in
        // onFieldChange. Casts follow slot order from ImgOne at 1 to layout at 7.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.business.opportunities.databinding.LayoutShareBottomBinding) bindings[7]
            );
        // Links the include to this binding, so rebind requests from the include go through this
        // one.
        setContainedBinding(this.layout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that marked the root while the tree was mapped.
        this.mboundView0.setTag(null);
        // Puts this binding on the root view so bind(view) returns it.
        setRootTag(root);
        // Kicks off the first pass; every flag bit is set until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, the full-refresh bit, replacing earlier bits, and invalidates the
                // include as well.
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
        // The child's pending state is reported as this binding's own.
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and reports true for every id and value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the owner with the include so its LiveData is observed with the same lifecycle.
        layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((com.business.opportunities.databinding.LayoutShareBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(com.business.opportunities.databinding.LayoutShareBottomBinding Layout, int fieldId) {
        // A whole-object change (BR._all) of the include sets 0x1 and returns true; any other
        // field id returns false.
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
            // Flags are reset before work, so a change arriving during the pass sets them again
            // instead of being lost.
            mDirtyFlags = 0;
        }
        // Executes the include's pending bindings; there is no other work.
        executeBindingsOn(layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
