/*
 * Concrete binding for the message notice item layout that shows the bean's name in a text view.
 * mapBindings fills a three-slot array: slot 1 is found through sViewsWithIds, while slot 2 is a
 * view with no id that the layout marks for binding, kept here as mboundView2. setBean stores the
 * bean, sets the dirty bit and requests a rebind; executeBindings then clears the flags and writes
 * bean.getName() into mboundView2. All access to mDirtyFlags happens under the object's lock.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ItemShareMessageNoticeBindingImpl extends ItemShareMessageNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only TvMessage has an id; the bound text view in slot 2 is located by its tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.TvMessage, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemShareMessageNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, TvMessage at 1 and the bound text view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemShareMessageNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Both bound views' marker tags are cleared once mapBindings has used them.
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called last, so the first pass sees every field assigned.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is accepted; any other id returns false and nothing is stored.
        if (BR.bean == variableId) {
            setBean((com.business.opportunities.entity.CustomerServiceChatListEntity.DataBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.business.opportunities.entity.CustomerServiceChatListEntity.DataBean Bean) {
        // The bean is stored before the flag is set, so a pass triggered by the rebind reads the
        // new value.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Schedules executeBindings instead of writing the text right away.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the views are written, so a setBean arriving during
            // this pass marks the binding dirty again.
            mDirtyFlags = 0;
        }
        // Reads mBean once into a local, so the null check and getName use the same bean.
        com.business.opportunities.entity.CustomerServiceChatListEntity.DataBean bean = mBean;
        // A null bean clears the text; otherwise it shows getName(), so a bean named "Ann" sets
        // the text to Ann.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bean == null ? null : bean.getName());
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
