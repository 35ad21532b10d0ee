/*
 * Connects the activity_setting_wechat_key view tree to the binding fields and runs the rebind
 * cycle for a layout with no variables or expressions. The public constructor lets mapBindings
 * walk the root and fill a five-slot array: slot 0 holds the root LinearLayout, and slots 1 to 4
 * come from the id table. The private constructor then casts each slot into its field. mDirtyFlags
 * is the shared state: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it, each under the object's monitor.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ActivitySettingWechatKeyBindingImpl extends ActivitySettingWechatKeyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide the casts below. For example, et_key maps to 2, so bindings[2]
        // becomes etKey.
        sViewsWithIds.put(R.id.ll_layout, 1);
        sViewsWithIds.put(R.id.et_key, 2);
        sViewsWithIds.put(R.id.et_secret, 3);
        sViewsWithIds.put(R.id.tv_share_test, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySettingWechatKeyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySettingWechatKeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root LinearLayout after mapBindings has used it to place
        // the view in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 so that the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, and while it is set hasPendingBindings reports
                // true.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored, and every id returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run after super() returns, so this all-ones value holds only until the
     * constructor's invalidateAll replaces it with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
