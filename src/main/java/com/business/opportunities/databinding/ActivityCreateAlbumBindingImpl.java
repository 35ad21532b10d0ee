/*
 * Concrete binding for activity_create_album. A static table gives 24 view ids the slots 1–24, and
 * mapBindings fills a 25-slot array from the view tree. The private constructor casts each slot
 * into the matching superclass field, keeps slot 0 as the root LinearLayout, tags the root and
 * marks the binding dirty. The layout binds no variables and observes no fields, so the dirty-flag
 * cycle writes to no view; the class only gives typed access to the mapped views.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ActivityCreateAlbumBindingImpl extends ActivityCreateAlbumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the bindings array. R.id.Tv_publish gets 24, so bindings[24]
        // becomes TvPublish, cast to SuperTextView.
        sViewsWithIds.put(R.id.LL_title, 1);
        sViewsWithIds.put(R.id.Et_title, 2);
        sViewsWithIds.put(R.id.Et_introduce, 3);
        sViewsWithIds.put(R.id.Tv_introduce_num, 4);
        sViewsWithIds.put(R.id.LL_type, 5);
        sViewsWithIds.put(R.id.Tv_type, 6);
        sViewsWithIds.put(R.id.view_type, 7);
        sViewsWithIds.put(R.id.Tv_form, 8);
        sViewsWithIds.put(R.id.Tv_FormTitle, 9);
        sViewsWithIds.put(R.id.Tv_FormContent, 10);
        sViewsWithIds.put(R.id.Rv_data, 11);
        sViewsWithIds.put(R.id.LL_sendPicture, 12);
        sViewsWithIds.put(R.id.LL_address, 13);
        sViewsWithIds.put(R.id.Tv_address_bg, 14);
        sViewsWithIds.put(R.id.Img_addressIcon, 15);
        sViewsWithIds.put(R.id.Tv_address, 16);
        sViewsWithIds.put(R.id.Img_clearMap, 17);
        sViewsWithIds.put(R.id.Img_addressMore, 18);
        sViewsWithIds.put(R.id.LL_more, 19);
        sViewsWithIds.put(R.id.Img_open, 20);
        sViewsWithIds.put(R.id.LL_selectGoods, 21);
        sViewsWithIds.put(R.id.Img_addGoods, 22);
        sViewsWithIds.put(R.id.Rv_goods, 23);
        sViewsWithIds.put(R.id.Tv_publish, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root at 0 plus the 24 ids. This count must exceed the highest slot in the
        // table, which here is 24 + 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityCreateAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field-name order, so slots are read out of sequence: 3
        // for EtIntroduce, 2 for EtTitle, 22 for ImgAddGoods. A cast that does not match the
        // view's class throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[11]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (com.coorchice.library.SuperTextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root LinearLayout's tag is cleared before setRootTag records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first invalidateAll narrows the all-ones starting flags to 0x1 and requests a
        // rebind.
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
        synchronized(this) {
            // A non-zero value means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and value without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets under the same lock that invalidateAll uses, so the flag read by
            // hasPendingBindings stays consistent across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
