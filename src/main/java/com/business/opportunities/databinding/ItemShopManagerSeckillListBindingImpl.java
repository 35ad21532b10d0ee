/*
 * Writes a seckill activity bean into a list row: the activity name into one text view, and its
 * start and end times, each formatted as yyyy/MM/dd HH:mm, into a second as a labelled 'start ~
 * end' range. setBean stores the bean and sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings copies and clears the flags under the instance lock and rewrites both texts when
 * either bit is set. The two image views are looked up by id for callers and never written here.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.entity.ShopSeckillActivityListEntity;

public class ItemShopManagerSeckillListBindingImpl extends ItemShopManagerSeckillListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Img_more and Img_status have ids but no expressions, so they are found by id at slots 3
        // and 4; slots 0 to 2 hold the tagged root and the two text views.
        sViewsWithIds.put(R.id.Img_more, 3);
        sViewsWithIds.put(R.id.Img_status, 4);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemShopManagerSeckillListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 5 slots, one per numbered view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemShopManagerSeckillListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two image views go to the base constructor in its parameter order, Img_more first; 0
        // observable fields are registered.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first full bind is scheduled here, so even before setBean the time text is built by
        // formatting two 0 timestamps.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to 0x2 alone; that bit lies in the 0x3 mask, so the next pass
                // rewrites both texts.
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
        // Only variable id 1, the bean, belongs to this layout; any other id returns false, and a
        // value of another type fails the cast with ClassCastException.
        if (1 == variableId) {
            setBean((ShopSeckillActivityListEntity.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable ShopSeckillActivityListEntity.DataBean.ListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks the bean changed; because executeBindings reads mBean only when it
            // runs, several setBean calls before a pass bind just the latest bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under one lock means a setBean during this pass
            // leaves its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // bean
        ShopSeckillActivityListEntity.DataBean.ListBean bean = mBean;
        // bean != null
        boolean beanJavaLangObjectNull = false;
        // bean.getGmtEnd()
        long beanGetGmtEnd = 0L;
        // bean.getGmtStart()
        long beanGetGmtStart = 0L;
        // bean.getActivityName()
        String beanGetActivityName = null;
        // String.format("活动时间: %s ~ %s", data, data2)
        String stringFormatActivityNameDataData = null;
        // DateTimeUtils.format(bean.getGmtStart(), "yyyy/MM/dd HH:mm")
        String beanGetGmtStartDateTimeUtilsFormat = null;
        // DateTimeUtils.format(bean.getGmtEnd(), "yyyy/MM/dd HH:mm")
        String beanGetGmtStartDateTimeUtilsFormat2 = null;

        // Runs on a bean change (0x1) or invalidateAll (0x2). With a null bean both times stay 0
        // and the name stays null, so the name view gets null text and the range is built from two
        // formatted 0 values.
        if ((dirtyFlags & 0x3L) != 0) {
            beanJavaLangObjectNull = (bean != null) ? (true) : (false);

            if (beanJavaLangObjectNull == true) {
                beanGetGmtEnd = bean.getGmtEnd();
                beanGetGmtStart = bean.getGmtStart();
                beanGetActivityName = bean.getActivityName();
            }

            // Despite its name, this variable holds the formatted end time; the next line formats
            // the start, and the range places start before end.
            beanGetGmtStartDateTimeUtilsFormat2 = DateTimeUtils.format(beanGetGmtEnd, "yyyy/MM/dd HH:mm");
            beanGetGmtStartDateTimeUtilsFormat = DateTimeUtils.format(beanGetGmtStart, "yyyy/MM/dd HH:mm");
            stringFormatActivityNameDataData = String.format("活动时间: %s ~ %s", beanGetGmtStartDateTimeUtilsFormat, beanGetGmtStartDateTimeUtilsFormat2);
        }

        // Both texts are written under the same mask, so a pass with neither bit leaves them as
        // they are.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, beanGetActivityName);
            TextViewBindingAdapter.setText(this.mboundView2, stringFormatActivityNameDataData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
