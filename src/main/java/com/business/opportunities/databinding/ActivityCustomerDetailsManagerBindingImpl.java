/*
 * Implements the manager-side customer details binding. Ten id-carrying views map to slots 2–10;
 * slot 0 is the root LinearLayout, and slot 1 is an id-less TextView that shows the customer name.
 * The userInfo value enters through setUserInfo, or setVariable with id 9, and is stored in
 * mUserInfo; the setter sets dirty bit 0x1 and requests a rebind. executeBindings later copies and
 * clears the flags under the lock, then writes userInfo's customerName into mboundView1. Bit 0x2
 * marks a full invalidate, and either bit refreshes that text.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ActivityCustomerDetailsManagerBindingImpl extends ActivityCustomerDetailsManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slot 1 is the id-less name TextView, which mapBindings
        // finds by its tag.
        sViewsWithIds.put(R.id.LL_top, 2);
        sViewsWithIds.put(R.id.LL_title, 3);
        sViewsWithIds.put(R.id.Tv_signState, 4);
        sViewsWithIds.put(R.id.Img_more, 5);
        sViewsWithIds.put(R.id.Tv_followUpDays, 6);
        sViewsWithIds.put(R.id.Tv_interactCount, 7);
        sViewsWithIds.put(R.id.Tv_contractAmount, 8);
        sViewsWithIds.put(R.id.tab, 9);
        sViewsWithIds.put(R.id.Vp, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityCustomerDetailsManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is the highest slot (10) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityCustomerDetailsManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (com.business.opportunities.customview.BaseTitle_Layout) bindings[3]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (androidx.viewpager.widget.ViewPager) bindings[10]
                , (com.business.opportunities.widget.ZdbTabLayout) bindings[9]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This TextView has no id, so this private field is the only handle to it. It is the only
        // view executeBindings writes.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit; executeBindings tests against mask 0x3, so this bit
            // alone refreshes the name.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the binding id of userInfo
        if (9 == variableId) {
            // A null value passes the cast and blanks the name on the next rebind; an object of
            // any other type throws ClassCastException.
            setUserInfo((com.business.opportunities.entity.CustomerInfoDetailEntity.DataBean.CustomerInfoBean) variable);
        }
        else {
            // Ids other than 9 report false, telling the caller this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.business.opportunities.entity.CustomerInfoDetailEntity.DataBean.CustomerInfoBean UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // OR keeps bits already pending: a pending 0x2 from invalidateAll plus this bit gives
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // The rebind is scheduled rather than run now, so several setter calls before the next
        // frame become one view update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under one lock means a setter running at the same time either
            // lands in this snapshot or leaves a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps the null check and the getter on the same object, even if
        // setUserInfo replaces mUserInfo in the meantime.
        com.business.opportunities.entity.CustomerInfoDetailEntity.DataBean.CustomerInfoBean userInfo = mUserInfo;
        java.lang.String userInfoCustomerName = null;

        // After construction the flags are 0x2, and 0x2 & 0x3 = 0x2 is non-zero, so the name is
        // read; after only setUserInfo, 0x1 & 0x3 = 0x1 also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // If userInfo is null, the name stays null and the text is cleared rather than
                // keeping the previous customer's name.
                if (userInfo != null) {
                    // read userInfo.customerName
                    userInfoCustomerName = userInfo.getCustomerName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All reads finish in the block above before any view changes. The adapter leaves the
            // TextView alone when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userInfoCustomerName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
