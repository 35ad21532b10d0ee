/*
 * Binds a ListDTO contact into the row's avatar image and two text views. setUserBean stores the
 * contact, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2, and
 * executeBindings writes the views when either bit is set and the contact is non-null. The flags
 * are read and cleared under a lock, so a change that arrives during a pass schedules another pass
 * and is not lost.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ItemCustomerWriteFollowUpContactsBindingImpl extends ItemCustomerWriteFollowUpContactsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table is empty, so mapBindings fills slots 0 to 3 by the views' binding positions
        // rather than by id.
        sViewsWithIds = new SparseIntArray();
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemCustomerWriteFollowUpContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root LinearLayout, the ImageView and the two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCustomerWriteFollowUpContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view's binding tag is cleared once it is stored, so it is not mapped
        // again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the whole binding dirty and bit 0x1 marks userBean changed. The
                // executeBindings mask 0x3 reacts to either.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.userBean is accepted, and other ids return false. An object of another type
        // fails the cast.
        if (BR.userBean == variableId) {
            setUserBean((com.business.opportunities.activity.marketing.partner.entity.PartnerClientEntity.DataDTO.ListDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUserBean(@Nullable com.business.opportunities.activity.marketing.partner.entity.PartnerClientEntity.DataDTO.ListDTO UserBean) {
        this.mUserBean = UserBean;
        synchronized(this) {
            // Flags are OR'ed rather than assigned, so a pending 0x2 from invalidateAll survives
            // and both bits are seen together.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the userBean property are told first, then a rebind is requested so
        // executeBindings runs on the next frame.
        notifyPropertyChanged(BR.userBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a plain variable is bound, and no observable field is registered, so this never
        // reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a local copy and zeroing the field under the lock lets a setter called during
            // the pass set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.business.opportunities.activity.marketing.partner.entity.PartnerClientEntity.DataDTO.ListDTO bean = mUserBean;
        // Example: after setUserBean alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // views are written. With a null contact nothing is written, and the views keep what they
        // showed before.
        if ((dirtyFlags & 0x3L) != 0 && bean != null) {
            // the contact's avatar, name and mobile
            com.business.opportunities.Util.mvvmutils.ImageLoadViewModel.loadIconUrl(this.mboundView1, bean.getVisitorAvatar());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bean.getVisitorName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bean.getMobile());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
