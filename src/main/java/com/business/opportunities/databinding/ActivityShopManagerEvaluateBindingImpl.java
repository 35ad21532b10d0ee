/*
 * Binds the shop evaluation layout to a MallShopDetailInfoEntity.DataBean. The constructor finds
 * eleven views with mapBindings, passes the id-mapped ones to the superclass and keeps three
 * itself. setBean stores the bean and requests a rebind. executeBindings then sends the bean's
 * coverS to ImageLoadViewModel.loadImgUrl for the ImageView and puts its shopName in the TextView.
 * mDirtyFlags is read and written only under the object's lock.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.opportunities.R;

public class ActivityShopManagerEvaluateBindingImpl extends ActivityShopManagerEvaluateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression get slots 3 to 10 of the array that
        // mapBindings fills; slots 0 to 2 hold the root and the two views the bean feeds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.LL_title, 3);
        sViewsWithIds.put(R.id.LL_goodsInfo, 4);
        sViewsWithIds.put(R.id.Tv_price, 5);
        sViewsWithIds.put(R.id.Tv_standards, 6);
        sViewsWithIds.put(R.id.Tv_checkOrder, 7);
        sViewsWithIds.put(R.id.sf_layout, 8);
        sViewsWithIds.put(R.id.Rv_evaluate, 9);
        sViewsWithIds.put(R.id.Img_addEvaluate, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityShopManagerEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 must exceed the highest slot used, which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityShopManagerEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass parameter order, not slot order, so each cast must
        // match its position; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[3]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones and replaces it
        // with 0x2, so the first binding pass refreshes both views even if no bean has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is "bean"
        if (1 == variableId) {
            // A value of another type fails this cast with ClassCastException.
            setBean((com.business.opportunities.entity.MallShopDetailInfoEntity.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.business.opportunities.entity.MallShopDetailInfoEntity.DataBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the same id setVariable uses for the bean, so observers of that property are
        // told about the change.
        notifyPropertyChanged(1);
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared in one locked step, so a setBean that arrives during
            // binding sets a fresh flag for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String beanShopName = null;
        java.lang.String beanCoverS = null;
        com.business.opportunities.entity.MallShopDetailInfoEntity.DataBean bean = mBean;

        // The mask 0x3 covers both flags. Example: after construction the flags are 0x2, and a
        // setBean makes them 0x3; either way the bean is read. A null bean leaves both values
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.shopName
                    beanShopName = bean.getShopName();
                    // read bean.coverS
                    beanCoverS = bean.getCoverS();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.business.opportunities.Util.mvvmutils.ImageLoadViewModel.loadImgUrl(this.mboundView1, beanCoverS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanShopName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
