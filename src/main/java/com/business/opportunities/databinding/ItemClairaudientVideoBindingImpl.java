/*
 * Binds one list row that shows a cover image and a title taken from a ClairaudientDataEntity list
 * bean, and hosts an included bottom-layout binding whose work it drives. setBean records a dirty
 * bit and requests a rebind. executeBindings later reads the bean's title and picture path, pushes
 * them to the TextView and RoundImageView, and then runs the included binding. The mDirtyFlags
 * field is guarded by synchronizing on this instance: setters and invalidation OR bits into it,
 * and executeBindings reads and clears it in one locked step.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.business.opportunities.R;
import com.business.opportunities.Util.mvvmutils.ImageLoadViewModel;
import com.business.opportunities.customview.myround.RoundImageView;
import com.business.opportunities.entity.ClairaudientDataEntity;

public class ItemClairaudientVideoBindingImpl extends ItemClairaudientVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots, read from the constructor casts: the root is 0, the title is 1, the cover is
        // 2 and the included bottom layout is 3; the include sits under the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_item_clairaudient_bottom"},
            new int[] {3},
            new int[] {R.layout.layout_item_clairaudient_bottom});
        // No view is looked up by id alone; every slot comes from the layout tags or the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemClairaudientVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemClairaudientVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included binding is watched as local field 0,
        // which onFieldChange routes to onChangeLayout.
        super(bindingComponent, root, 1
            , (RoundImageView) bindings[2]
            , (TextView) bindings[1]
            , (LayoutItemClairaudientBottomBinding) bindings[3]
            );
        // The tags used to find these views during mapping are cleared once the views have been
        // captured.
        this.ImgVideoCover.setTag(null);
        this.TvTitle.setTag(null);
        setContainedBinding(this.layout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this call nothing would be pending until a bean arrived; with no bean set, the
        // first pass binds null title and image path.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the catch-all flag, and it falls inside the 0x6 mask in
                // executeBindings, so a full invalidate pushes the bean values again.
                mDirtyFlags = 0x4L;
        }
        // The included layout is invalidated too, and executeBindingsOn(layout) later applies its
        // pending work.
        layout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts here because this binding's pass executes it.
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; any other id returns false and changes nothing, and a
        // non-ListBean object for id 1 throws ClassCastException at the cast.
        if (1 == variableId) {
            setBean((ClairaudientDataEntity.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable ClairaudientDataEntity.DataBean.ListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The bean bit is set before requestRebind so the scheduled pass sees it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((LayoutItemClairaudientBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(LayoutItemClairaudientBottomBinding Layout, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks bit 0x1 and returns true; that bit lies outside the 0x6 mask,
            // so it never reloads the cover or title.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means that bits set while the views are being
            // bound land in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanBusTitle = null;
        String beanBusPicPath = null;
        ClairaudientDataEntity.DataBean.ListBean bean = mBean;

        // Example: after setBean alone, dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so the bean
        // is read; after a change from the included layout alone, dirtyFlags is 0x1, and 0x1 & 0x6
        // is 0, so the views are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bean != null) {
                    // read bean.busTitle
                    beanBusTitle = bean.getBusTitle();
                    // read bean.busPicPath
                    beanBusPicPath = bean.getBusPicPath();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ImageLoadViewModel.loadImgUrl(this.ImgVideoCover, beanBusPicPath);
            TextViewBindingAdapter.setText(this.TvTitle, beanBusTitle);
        }
        // The included layout's pending bindings run on every pass, whatever this binding's own
        // flags hold.
        executeBindingsOn(layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
