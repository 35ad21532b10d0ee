/*
 * Implements the bean binding for ItemShareTaskdetailSuccessBinding. setBean or setVariable stores
 * the bean, sets bit 0x1 in mDirtyFlags and schedules a rebind. invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock and, if either bit is set, writes the
 * bean's name into an untagged TextView. The constructor maps the view tree once and then requests
 * the first bind.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ItemShareTaskdetailSuccessBindingImpl extends ItemShareTaskdetailSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only two views have ids. The text view in slot 3 is found through its binding tag
        // instead, which is why mapBindings gets a count of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Img_sex, 1);
        sViewsWithIds.put(R.id.LLProgress, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The TextView in slot 3 that receives the bean's name.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemShareTaskdetailSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemShareTaskdetailSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that mapping used to place this view.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit for everything and 0x1 is the bit for a bean change. Assigning
                // 0x2 drops a pending 0x1, but the 0x3 mask in executeBindings still covers both.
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
        // Only BR.bean is recognised. Any other id returns false and changes nothing.
        if (BR.bean == variableId) {
            setBean((com.business.opportunities.entity.ShareTaskDetailEntity.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.business.opportunities.entity.ShareTaskDetailEntity.DataBean.ListBean Bean) {
        // The value is stored before the flag is set, so a bind that runs afterwards reads the new
        // bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered for BR.bean, then schedules the view update.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A setBean during the bind
            // sets a fresh bit and schedules another pass, so its update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy lets the null check and the getName call see the same object.
        com.business.opportunities.entity.ShareTaskDetailEntity.DataBean.ListBean bean = mBean;
        // For example, setBean(b) leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, so b's name
        // is written to the view. With a null bean the text keeps its last value.
        if ((dirtyFlags & 0x3L) != 0 && bean != null) {
            // the name
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bean.getName());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
