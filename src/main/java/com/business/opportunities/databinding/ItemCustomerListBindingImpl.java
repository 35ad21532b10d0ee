/*
 * Concrete binding for the layout behind ItemCustomerListBinding. Its constructor maps the root
 * LinearLayout and thirteen id-tagged views, among them a RoundImageView, an EmptyRecyclerView and
 * a SuperTextView, and passes slots 1 to 13 to the base in order. The single variable, bean, of
 * type TrafficPageListEntity.DataBean.ListBean, is set through setVariable or setBean.
 * executeBindings only clears the dirty flags and writes to none of the views.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ItemCustomerListBindingImpl extends ItemCustomerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Img_avatar, 1);
        sViewsWithIds.put(R.id.Img_index, 2);
        sViewsWithIds.put(R.id.ImgLevel, 3);
        sViewsWithIds.put(R.id.Img_sex, 4);
        sViewsWithIds.put(R.id.Rv_label, 5);
        sViewsWithIds.put(R.id.Tv_address, 6);
        sViewsWithIds.put(R.id.TvClueEnterprise, 7);
        sViewsWithIds.put(R.id.Tv_email, 8);
        sViewsWithIds.put(R.id.Tv_index, 9);
        sViewsWithIds.put(R.id.Tv_mobile, 10);
        sViewsWithIds.put(R.id.Tv_name, 11);
        sViewsWithIds.put(R.id.Tv_position, 12);
        // Thirteen ids take slots 1 to 13 with the root in 0, which gives the array size 14 below.
        sViewsWithIds.put(R.id.Tv_time, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCustomerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemCustomerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout. For example, bindings[9], the
        // Tv_index view, is read as a SuperTextView, and bindings[5], Rv_label, is read as an
        // EmptyRecyclerView.
        super(bindingComponent, root, 0
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and requests a rebind, so one pass is pending right after
        // construction.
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
     * Accepts only BR.bean. Any other id returns false so the caller can tell the variable does
     * not belong to this layout, and a value of the wrong type fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.business.opportunities.entity.TrafficPageListEntity.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value in mBean, which the base declares. It does not change mDirtyFlags or call
     * requestRebind, so this call alone schedules no binding pass.
     */
    public void setBean(@Nullable com.business.opportunities.entity.TrafficPageListEntity.DataBean.ListBean Bean) {
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
