/*
 * Turns an inflated LinearLayout tree into twelve typed view fields on the parent binding, then
 * only tracks whether a rebind is pending. mapBindings fills a slot array, and the private
 * constructor casts each slot, tags the root and calls invalidateAll. executeBindings later just
 * clears the dirty flag, because the layout has no variables or watched fields.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ActivityNewapploginBindingImpl extends ActivityNewapploginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids take slots 1 to 12. Each number must match the cast at
        // that index in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Img_avatar, 1);
        sViewsWithIds.put(R.id.Img_video, 2);
        sViewsWithIds.put(R.id.Tv_apply, 3);
        sViewsWithIds.put(R.id.TvWelcomeUser, 4);
        sViewsWithIds.put(R.id.ck_login, 5);
        sViewsWithIds.put(R.id.etAccount, 6);
        sViewsWithIds.put(R.id.etPassword, 7);
        sViewsWithIds.put(R.id.iv_see_password, 8);
        sViewsWithIds.put(R.id.stvLogin, 9);
        sViewsWithIds.put(R.id.tvForgetPassword, 10);
        sViewsWithIds.put(R.id.tv_privacy_policy, 11);
        sViewsWithIds.put(R.id.tv_user_agreement, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewapploginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: the root plus twelve ids. Traced: R.id.etAccount maps to 6, so
        // its EditText arrives as bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityNewapploginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last so every view field is assigned before the first rebind is requested.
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
            // True from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and keeps nothing, as there are no variables.
        boolean variableSet = true;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
