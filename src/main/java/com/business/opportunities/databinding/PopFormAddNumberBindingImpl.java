/*
 * Fills the fields of PopFormAddNumberBinding from an inflated add-number form. The static table
 * numbers 21 view ids as slots 1 to 21. The public constructor passes that table to mapBindings,
 * which returns a 22-slot array with the root FrameLayout at index 0. The private constructor
 * casts every slot to its widget type and reorders the slots into the superclass parameter order.
 * The layout binds no variables or expressions, so the single dirty bit only tracks whether a
 * rebind was requested, and executeBindings just clears it.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.opportunities.R;

public class PopFormAddNumberBindingImpl extends PopFormAddNumberBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the table order, not the field order. The highest slot, 21, fixes the array
        // size of 22 given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.LL_title, 1);
        sViewsWithIds.put(R.id.Et_title, 2);
        sViewsWithIds.put(R.id.Et_description, 3);
        sViewsWithIds.put(R.id.Tv_description, 4);
        sViewsWithIds.put(R.id.Et_tip, 5);
        sViewsWithIds.put(R.id.Tv_tip, 6);
        sViewsWithIds.put(R.id.LL_icon, 7);
        sViewsWithIds.put(R.id.Tv_iconPath, 8);
        sViewsWithIds.put(R.id.Et_unit, 9);
        sViewsWithIds.put(R.id.LL_numberLimitContent, 10);
        sViewsWithIds.put(R.id.Et_minLimit, 11);
        sViewsWithIds.put(R.id.Et_maxLimit, 12);
        sViewsWithIds.put(R.id.Sw_numberLimit, 13);
        sViewsWithIds.put(R.id.Sw_negative, 14);
        sViewsWithIds.put(R.id.LL_decimalContent, 15);
        sViewsWithIds.put(R.id.Img_decimal_sub, 16);
        sViewsWithIds.put(R.id.Et_decimalLimit, 17);
        sViewsWithIds.put(R.id.Img_decimal_add, 18);
        sViewsWithIds.put(R.id.Sw_decimal, 19);
        sViewsWithIds.put(R.id.Sw_necessary, 20);
        sViewsWithIds.put(R.id.Tv_submit, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PopFormAddNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private PopFormAddNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views sorted by field name while the slots follow the table. So
        // the first argument, EtDecimalLimit, is bindings[17] (Et_decimalLimit), and the next,
        // EtDescription, is bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[1]
            , (android.widget.Switch) bindings[19]
            , (android.widget.Switch) bindings[20]
            , (android.widget.Switch) bindings[14]
            , (android.widget.Switch) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            );
        // Index 0 always holds the root. The cast fails if the layout's outer element is not a
        // FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag value written. It means "rebind everything" and overwrites
                // the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable is stored for any id, yet true is returned.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work done, since no view property depends on a
            // variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
