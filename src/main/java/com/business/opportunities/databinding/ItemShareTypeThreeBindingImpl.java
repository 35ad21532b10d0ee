/*
 * Concrete binding for a tree with a title, three rounded images and an included
 * layout_share_bottom_more layout. The constructor lets mapBindings collect the views into seven
 * slots. It then hands the typed entries to the base class in the order that class declares,
 * clears the binding tags and schedules a full rebind. mDirtyFlags, locked on this object, is the
 * only state. executeBindings resets it and flushes the include, since this layout binds no values
 * itself.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ItemShareTypeThreeBindingImpl extends ItemShareTypeThreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot plan: 0 is the root FrameLayout, 1 the LinearLayout that contains the include, 2
        // the include's binding, 3 the title, and 4 to 6 the images.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_share_bottom_more"},
            new int[] {2},
            new int[] {R.layout.layout_share_bottom_more});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Tv_title, 3);
        // Slots follow id order: Img_one is 4, Img_two is 5 and Img_three is 6.
        sViewsWithIds.put(R.id.Img_one, 4);
        sViewsWithIds.put(R.id.Img_two, 5);
        sViewsWithIds.put(R.id.Img_three, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ItemShareTypeThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must agree with IncludedLayouts(7); the highest index read below is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemShareTypeThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor wants ImgOne, ImgThree, ImgTwo, so the slots are read as 4, 6, 5.
        // For example, bindings[6] is Img_three and fills the ImgThree parameter. The 1 is the
        // single local field slot, index 0, which holds the include.
        super(bindingComponent, root, 1
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[4]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[6]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.business.opportunities.databinding.LayoutShareBottomMoreBinding) bindings[2]
            );
        // Makes this binding the include's container, so the include's rebind requests are routed
        // through it.
        setContainedBinding(this.layout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this turns the all-ones start value into 0x2 and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the whole word, which drops a pending 0x1 because a full rebind
                // covers it.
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
        // Reports pending work when the include has any, since executeBindings is what flushes it.
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables: any id returns true and the value is not kept.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both observe one lifecycle.
        layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include; any other id returns false.
                return onChangeLayout((com.business.opportunities.databinding.LayoutShareBottomMoreBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(LayoutShareBottomMoreBinding Layout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Only a BR._all change sets 0x1; other field ids leave the flags as they
                        // are and return false.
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
            // Flags are reset under the lock before the flush, so a change arriving during
            // executeBindingsOn sets a bit again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout
        flag 1 (0x2L): null
    flag mapping end*/
}
