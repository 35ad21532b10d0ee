/*
 * Concrete binding for item_sharealbum_type_one_pic, with the same slot layout as the more-pic
 * item: 29 slots, the root in 0, the included bottom binding in 26, and views by id in the rest.
 * The constructor maps the tree once, casts each slot to its field type, links the nested binding,
 * and schedules a first rebind. The flags in mDirtyFlags are guarded by synchronized(this). The
 * nested binding is kept in step on invalidation, pending checks, lifecycle owner and execution.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ItemSharealbumTypeOnePicBindingImpl extends ItemSharealbumTypeOnePicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // One include under the root: item_sharealbum_type_bottom fills slot 26 from
        // R.layout.item_sharealbum_type_bottom, out of 29 slots in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"item_sharealbum_type_bottom"},
            new int[] {26},
            new int[] {R.layout.item_sharealbum_type_bottom});
        // Id-to-slot table read by mapBindings. For example, R.id.iv_onepic maps to 24, which the
        // constructor casts to ImageView and stores as ivOnepic. Slots 0 and 26 come from the root
        // and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.FrCover3, 1);
        sViewsWithIds.put(R.id.FrMore, 2);
        sViewsWithIds.put(R.id.FrVideo, 3);
        sViewsWithIds.put(R.id.Img_cover, 4);
        sViewsWithIds.put(R.id.ImgCover1, 5);
        sViewsWithIds.put(R.id.ImgCover2, 6);
        sViewsWithIds.put(R.id.ImgCover3, 7);
        sViewsWithIds.put(R.id.Img_one, 8);
        sViewsWithIds.put(R.id.Img_share, 9);
        sViewsWithIds.put(R.id.Img_three, 10);
        sViewsWithIds.put(R.id.Img_two, 11);
        sViewsWithIds.put(R.id.Img_video, 12);
        sViewsWithIds.put(R.id.Img_videoCover, 13);
        sViewsWithIds.put(R.id.LL_content, 14);
        sViewsWithIds.put(R.id.Rv_Img, 15);
        sViewsWithIds.put(R.id.Tv_cover, 16);
        sViewsWithIds.put(R.id.Tv_del, 17);
        sViewsWithIds.put(R.id.Tv_more, 18);
        sViewsWithIds.put(R.id.Tv_share, 19);
        sViewsWithIds.put(R.id.Tv_time, 20);
        sViewsWithIds.put(R.id.Tv_Title, 21);
        sViewsWithIds.put(R.id.Tv_type, 22);
        sViewsWithIds.put(R.id.iv, 23);
        sViewsWithIds.put(R.id.iv_onepic, 24);
        sViewsWithIds.put(R.id.iv_play, 25);
        sViewsWithIds.put(R.id.tv, 27);
        sViewsWithIds.put(R.id.tv1, 28);
    }
    /**
     * Root LinearLayout from slot 0; only its tag is touched.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSharealbumTypeOnePicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 must equal the include table's size, or slot indices would not line up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ItemSharealbumTypeOnePicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observed field, the included binding, at index 0.
        // A wrong view class in the layout fails here at a cast.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[15]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (cn.carbs.android.expandabletextview.library.ExpandableTextView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (com.business.opportunities.databinding.ItemSharealbumTypeBottomBinding) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        // Lets the nested binding pass its rebind requests up to this one.
        setContainedBinding(this.layout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The mapping tag on the root is cleared, then replaced by this binding through
        // setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends construction with flags set to 0x2 and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * No variables exist for this layout; any id is reported as set without storing anything.
     */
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
                return onChangeLayout((com.business.opportunities.databinding.ItemSharealbumTypeBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(com.business.opportunities.databinding.ItemSharealbumTypeBottomBinding Layout, int fieldId) {
        // A BR._all change from the included binding sets bit 0x1; any narrower field id returns
        // false.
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
