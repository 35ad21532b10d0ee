/*
 * Binds one list entry to a row holding a rounded cover image, a title text view and an included
 * bottom layout binding. Setting the bean marks a dirty bit and asks for a rebind. executeBindings
 * later reads the bit mask, loads the entry's picture path into the image and its title into the
 * text view, then runs the included binding. The mDirtyFlags mask is the shared state: setters and
 * change callbacks set bits under the instance lock, and executeBindings swaps it to zero under
 * the same lock before using its snapshot.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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

public class ItemClairaudientOnePicBindingImpl extends ItemClairaudientOnePicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all. Slot 2, the frame layout, contains the included bottom
        // layout, and that layout's root takes slot 4, so the bindings array holds the child
        // binding object there.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, 
            new String[] {"layout_item_clairaudient_bottom"},
            new int[] {4},
            new int[] {R.layout.layout_item_clairaudient_bottom});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView2;

    public ItemClairaudientOnePicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a five-element array indexed by the slot
        // numbers used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemClairaudientOnePicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included layout binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (RoundImageView) bindings[1]
            , (TextView) bindings[3]
            , (LayoutItemClairaudientBottomBinding) bindings[4]
            );
        this.ImgCorver.setTag(null);
        this.TvTitle.setTag(null);
        // Makes this binding the child's container, so the child's updates run inside this
        // binding's rebind pass.
        setContainedBinding(this.layout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with every value out of date, so the first pass writes both views even while the
        // bean is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it falls inside the 0x6 mask tested in
                // executeBindings, so both the image and the title are reset.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, because its own state is not covered by this binding's
        // bits.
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
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: bean
        if (1 == variableId) {
            // A value of the wrong type for id 1 throws ClassCastException; any other id returns
            // false and changes nothing.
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
            // Bit 0x2 marks the bean. mBean is written before the bit is set, so a pass that sees
            // the bit reads the new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so its observers follow the same lifecycle.
        this.layout.setLifecycleOwner(lifecycleOwner);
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
            case 0: {
                synchronized(this) {
                        // 0x1 is outside the 0x6 mask, so a change in the child alone skips the
                        // image and title and only reruns the child.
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
            // Snapshot and clear under the lock; a setter that runs during the pass sets a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanBusPicPath = null;
        ClairaudientDataEntity.DataBean.ListBean Bean = mBean;
        java.lang.String beanBusTitle = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null bean leaves both strings null, so the loader receives a null path and the
                // title is cleared.
                if (Bean != null) {
                    beanBusPicPath = Bean.getBusPicPath();
                    beanBusTitle = Bean.getBusTitle();
                }
        }
        // Example: after setBean only, dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so both views
        // update.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageLoadViewModel.loadImgUrl(this.ImgCorver, beanBusPicPath);
            TextViewBindingAdapter.setText(this.TvTitle, beanBusTitle);
        }
        // Runs on every pass, whatever this binding's bits are.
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
