/*
 * Builds the pop_form_textpic binding by finding its twenty-five id-bearing views and its root
 * RelativeLayout in one pass and giving them to the parent constructor. setVariable ignores its
 * arguments and executeBindings only resets flags, so a binding pass never touches a view. The
 * only mutable state is mDirtyFlags, guarded by the object lock: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.opportunities.R;

public class PopFormTextpicBindingImpl extends PopFormTextpicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each view id a slot in the bindings array; slot 0 is reserved for the root,
        // which has no entry, so 26 slots are used.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.et_title, 2);
        sViewsWithIds.put(R.id.view_title_underline, 3);
        sViewsWithIds.put(R.id.et_des, 4);
        sViewsWithIds.put(R.id.Tv_description, 5);
        sViewsWithIds.put(R.id.view_underline, 6);
        sViewsWithIds.put(R.id.rl_picnum, 7);
        sViewsWithIds.put(R.id.Img_max_sub, 8);
        sViewsWithIds.put(R.id.et_picnum, 9);
        sViewsWithIds.put(R.id.Img_max_add, 10);
        sViewsWithIds.put(R.id.view_underline_write, 11);
        sViewsWithIds.put(R.id.rl_ensure_write, 12);
        sViewsWithIds.put(R.id.Sw_necessary, 13);
        sViewsWithIds.put(R.id.view_underline_folder, 14);
        sViewsWithIds.put(R.id.rl_size, 15);
        sViewsWithIds.put(R.id.Img_max_sub_size, 16);
        sViewsWithIds.put(R.id.et_size, 17);
        sViewsWithIds.put(R.id.Img_max_add_size, 18);
        sViewsWithIds.put(R.id.view_underline_size, 19);
        sViewsWithIds.put(R.id.rl_color, 20);
        sViewsWithIds.put(R.id.view_textColor, 21);
        sViewsWithIds.put(R.id.view_underline_color, 22);
        sViewsWithIds.put(R.id.rl_folder, 23);
        sViewsWithIds.put(R.id.Sw_text, 24);
        sViewsWithIds.put(R.id.stv_submit, 25);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PopFormTextpicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once into a 26-entry array; for example, the view with id
        // Img_max_add lands in bindings[10], which becomes the first argument, ImgMaxAdd.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private PopFormTextpicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, so slot numbers jump around;
        // 0 observable local fields are declared.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.Switch) bindings[13]
            , (android.widget.Switch) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.coorchice.library.SuperTextView) bindings[25]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[1]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag the layout put on the root so that setRootTag can store this binding
        // there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 only, though any nonzero value reads as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than calling it now.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Reports success for any id and value without storing anything.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass consists only of resetting the flags, after which hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
