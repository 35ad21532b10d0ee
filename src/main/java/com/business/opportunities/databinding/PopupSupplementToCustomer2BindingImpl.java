/*
 * Binds the customer supplement popup's layout. A single walk of the tree under root fills a
 * 20-slot array: slot 0 for the root and slots 1 to 19 for the listed ids. The constructor casts
 * those slots into the superclass's view fields in slot order. With no variables or observable
 * fields, binding does nothing but clear the dirty flag that invalidateAll set.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class PopupSupplementToCustomer2BindingImpl extends PopupSupplementToCustomer2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so no included bindings are created.
        sIncludes = null;
        // Slot numbers must follow the order of the superclass constructor's view parameters. For
        // example, LLCustomerNew in slot 7 is cast to LinearLayout and becomes the seventh view
        // argument, and rgCustomer in slot 19 is the last.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Et_address, 1);
        sViewsWithIds.put(R.id.Et_customerName, 2);
        sViewsWithIds.put(R.id.Et_shortName, 3);
        sViewsWithIds.put(R.id.Et_website, 4);
        sViewsWithIds.put(R.id.Img_addressBook, 5);
        sViewsWithIds.put(R.id.Img_tip, 6);
        sViewsWithIds.put(R.id.LLCustomerNew, 7);
        sViewsWithIds.put(R.id.Rb_a, 8);
        sViewsWithIds.put(R.id.Rb_b, 9);
        sViewsWithIds.put(R.id.Rb_c, 10);
        sViewsWithIds.put(R.id.Rb_customer, 11);
        sViewsWithIds.put(R.id.Rb_customer_new, 12);
        sViewsWithIds.put(R.id.Rb_d, 13);
        sViewsWithIds.put(R.id.Tv_cancel, 14);
        sViewsWithIds.put(R.id.TvCustomnerLevelName, 15);
        sViewsWithIds.put(R.id.Tv_done, 16);
        sViewsWithIds.put(R.id.Tv_Title, 17);
        sViewsWithIds.put(R.id.rg, 18);
        sViewsWithIds.put(R.id.rgCustomer, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupSupplementToCustomer2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root's slot 0 plus the 19 mapped ids, the highest being 19 for rgCustomer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PopupSupplementToCustomer2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange always returns false. A
        // layout view of another type than its cast here throws ClassCastException at
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (com.coorchice.library.SuperTextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.coorchice.library.SuperTextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RadioGroup) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on root, which lets the
        // binding be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and schedules the first binding pass.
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
     * Any id is accepted and true returned, with nothing stored, since the layout declares no
     * variables.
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
        // Only clears the flag under the lock shared with invalidateAll and hasPendingBindings; no
        // view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
