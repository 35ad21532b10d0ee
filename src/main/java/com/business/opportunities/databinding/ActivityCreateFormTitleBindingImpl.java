/*
 * Concrete binding for the create-form-title layout, linking its 18 identified views to the fields
 * of ActivityCreateFormTitleBinding without data expressions. The public constructor runs
 * mapBindings over the root once to fill a 19-slot array. The private constructor casts each slot
 * into the superclass constructor in its parameter order. The dirty flag is the only mutable
 * state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each
 * under the instance lock.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.opportunities.R;

public class ActivityCreateFormTitleBindingImpl extends ActivityCreateFormTitleBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 18; slot 0 is the root, which is why mapBindings is passed an array size
     * of 19.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LL_title, 1);
        sViewsWithIds.put(R.id.drawer, 2);
        sViewsWithIds.put(R.id.Img_cover, 3);
        sViewsWithIds.put(R.id.LL_cover, 4);
        sViewsWithIds.put(R.id.Img_closeCover, 5);
        sViewsWithIds.put(R.id.Et_title, 6);
        sViewsWithIds.put(R.id.Img_title_more, 7);
        sViewsWithIds.put(R.id.Et_desc, 8);
        sViewsWithIds.put(R.id.Img_desc_more, 9);
        sViewsWithIds.put(R.id.Tv_desc_num, 10);
        sViewsWithIds.put(R.id.Tv_ok, 11);
        sViewsWithIds.put(R.id.LL_right, 12);
        sViewsWithIds.put(R.id.Img_max_sub_size, 13);
        sViewsWithIds.put(R.id.et_size, 14);
        sViewsWithIds.put(R.id.Img_max_add_size, 15);
        sViewsWithIds.put(R.id.view_underline_size, 16);
        sViewsWithIds.put(R.id.rl_color, 17);
        sViewsWithIds.put(R.id.view_textColor, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityCreateFormTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCreateFormTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: slot 8 (Et_desc) becomes EtDesc and slot 6
        // (Et_title) becomes EtTitle. Both are EditText, so swapping them would silently swap the
        // views. A type that differs from the layout makes the cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (com.coorchice.library.SuperTextView) bindings[11]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[16]
            );

        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the tag the layout put on the root before setRootTag stores this binding on
        // root, so the binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Java runs the field initializer after super() and before this line, so the all-ones
        // initial value is replaced here by 0x1 and a rebind is scheduled.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and value, stores nothing and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class registers no observables when zero local fields are passed, so nothing
        // here asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
