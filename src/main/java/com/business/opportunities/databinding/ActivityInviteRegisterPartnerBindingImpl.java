/*
 * Locates the five named views and the root LinearLayout of the partner-invite layout and hands
 * them to the superclass, binding no variables. The static table gives each id a slot, mapBindings
 * fills a six-slot array from it, and the private constructor casts the slots into place before
 * the dirty flag is set. executeBindings only clears that flag, so its effect is to make
 * hasPendingBindings return false.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.AutoCheckbox;
import com.coorchice.library.SuperTextView;

public class ActivityInviteRegisterPartnerBindingImpl extends ActivityInviteRegisterPartnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot order here is not field order: Img_code sits at 3 and LL_top at 2, so the
        // constructor passes bindings[3] as ImgCode and bindings[2] as LLTop.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Img_bg, 1);
        sViewsWithIds.put(R.id.LL_top, 2);
        sViewsWithIds.put(R.id.Img_code, 3);
        sViewsWithIds.put(R.id.ck_login, 4);
        sViewsWithIds.put(R.id.Tv_invite, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityInviteRegisterPartnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root at 0 plus ids 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityInviteRegisterPartnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (SuperTextView) bindings[5]
            , (AutoCheckbox) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has filled mDirtyFlags with all ones, so it overwrites
        // that value with 0x1L, which stays until executeBindings runs.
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

    @Override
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
