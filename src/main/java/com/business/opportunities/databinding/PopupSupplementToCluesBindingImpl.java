/*
 * Binds the clue supplement popup's layout to a set of view fields. The view tree under root is
 * walked once, and each view whose id is listed is put in a numbered slot. The slots are then cast
 * and handed to the superclass constructor in that numbered order. No variables or observable
 * fields are declared, so the dirty flag only records whether the first binding pass has run:
 * invalidateAll schedules that pass, and executeBindings just clears the flag without touching any
 * view.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class PopupSupplementToCluesBindingImpl extends PopupSupplementToCluesBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // numbers start at 1 and must match the casts in the private constructor; for example,
        // Img_tip in slot 6 arrives as the sixth view argument, cast to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Et_company, 1);
        sViewsWithIds.put(R.id.Et_mobile, 2);
        sViewsWithIds.put(R.id.Et_name, 3);
        sViewsWithIds.put(R.id.EtWx, 4);
        sViewsWithIds.put(R.id.Img_addressBook, 5);
        sViewsWithIds.put(R.id.Img_tip, 6);
        sViewsWithIds.put(R.id.LiveEventBus, 7);
        sViewsWithIds.put(R.id.Rb_a, 8);
        sViewsWithIds.put(R.id.Rb_b, 9);
        sViewsWithIds.put(R.id.Rb_c, 10);
        sViewsWithIds.put(R.id.Rb_d, 11);
        sViewsWithIds.put(R.id.Tv_cancel, 12);
        sViewsWithIds.put(R.id.TvClueLevelName, 13);
        sViewsWithIds.put(R.id.Tv_company, 14);
        sViewsWithIds.put(R.id.Tv_done, 15);
        sViewsWithIds.put(R.id.Tv_Title, 16);
        sViewsWithIds.put(R.id.rg, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupSupplementToCluesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is slot 0 for the root plus the 17 mapped ids; a smaller count would leave no room
        // for slot 17 (rg).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PopupSupplementToCluesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields, which is why onFieldChange never has anything
        // to react to. A view whose type in the layout differs from its cast here fails with
        // ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (com.coorchice.library.SuperTextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.coorchice.library.SuperTextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RadioGroup) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on root so that it can
        // later be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set the flag to all ones; this call overwrites it with
        // 1 and queues the first, empty, binding pass.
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
     * No variables are declared, so every id is accepted and true is returned without anything
     * being stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock as invalidateAll keeps hasPendingBindings from reading a
        // partly written long; nothing else is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
