/*
 * Concrete binding for fragment_main_mine. It locates each view of the inflated tree by index,
 * hands the views to the parent constructor, and tracks whether a rebind is due. Views with an id
 * are found through the table built in the static block, while the root, the top frame and the
 * header include are found through their layout tags. The only bound content is the included
 * header binding, so a rebind clears this binding's dirty bits and then runs the header's pending
 * bindings. mDirtyFlags is shared by invalidateAll, onChangeLayout, hasPendingBindings and
 * executeBindings, and each of them touches it only under the object's lock.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class FragmentMainMineBindingImpl extends FragmentMainMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 21 slots match indices 0 to 20 used below. Slot 1, the top FrameLayout, contains the
        // include, whose binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"layout_my_info_header"},
            new int[] {2},
            new int[] {R.layout.layout_my_info_header});
        // Maps view ids to slots in the bindings array. For example, R.id.Fr_content goes to slot
        // 3, which the constructor casts to FrameLayout and passes as FrContent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Fr_content, 3);
        sViewsWithIds.put(R.id.Img_content, 4);
        sViewsWithIds.put(R.id.card_style, 5);
        sViewsWithIds.put(R.id.ll_boss, 6);
        sViewsWithIds.put(R.id.ll_openWeb, 7);
        sViewsWithIds.put(R.id.ll_teach, 8);
        sViewsWithIds.put(R.id.Tv_teachName, 9);
        sViewsWithIds.put(R.id.ll_changeschool, 10);
        sViewsWithIds.put(R.id.Tv_school_type, 11);
        sViewsWithIds.put(R.id.tv_schol_name, 12);
        sViewsWithIds.put(R.id.ll_upgrade, 13);
        sViewsWithIds.put(R.id.tv_upgrade, 14);
        sViewsWithIds.put(R.id.ll_scan, 15);
        sViewsWithIds.put(R.id.ll_set, 16);
        sViewsWithIds.put(R.id.ll_my_wallet, 17);
        sViewsWithIds.put(R.id.View_wallet_point, 18);
        sViewsWithIds.put(R.id.ll_about, 19);
        sViewsWithIds.put(R.id.tv_exit_login, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks the tree from root and fills an array of 21 entries, indexed by the tables
     * above.
     */
    public FragmentMainMineBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMainMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, which onFieldChange routes to the
        // header binding. Each cast relies on its slot holding the view type used in the layout;
        // slot 1 becomes LLTop and slot 2 becomes the header binding.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[18]
            , (com.business.opportunities.activity.card.view.CardStyle) bindings[5]
            , (com.business.opportunities.databinding.LayoutMyInfoHeaderBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag that mapBindings used to find this view, since the tag is needed only
        // during mapping.
        this.LLTop.setTag(null);
        // Registers the header binding as contained in this one, so the header's rebind requests
        // go through this binding.
        setContainedBinding(this.layout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so that DataBindingUtil.getBinding(root) returns
        // this instance.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the header as well, so both bindings report pending work until the next pass
        // runs.
        layout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending: 0x2 comes from invalidateAll and 0x1 from a
            // header change. With no bits set, the answer depends only on the header's own state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the header so that its LiveData observers follow the same
        // lifecycle.
        layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding has no variables, so the value is dropped and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding. Any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((com.business.opportunities.databinding.LayoutMyInfoHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(com.business.opportunities.databinding.LayoutMyInfoHeaderBinding Layout, int fieldId) {
        switch (fieldId) {
            // Only BR._all, a change of the whole header object, sets bit 0x1; a single-property
            // change returns false and leaves the flags alone. If invalidateAll had already set
            // 0x2, the flags become 0x3.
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
            // Flags are cleared before the header is rebound, so a header change arriving during
            // the pass sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the header binding's pending work now, as part of this pass.
        executeBindingsOn(layout);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout
        flag 1 (0x2L): null
    flag mapping end*/
}
