/*
 * Fills the three-picture row: each of three picture paths loads into its own rounded image, which
 * is hidden when its path is empty, and the bean's title goes to the text view. Each setter
 * records one dirty bit and requests a rebind. executeBindings snapshots the mask, computes only
 * the values whose bit or the invalidate-all bit 0x20 is set, applies them, then runs the included
 * bottom layout binding. The picture paths come from separate variables rather than from the bean,
 * so callers set them alongside setBean.
 */
package com.business.opportunities.databinding;

import android.text.TextUtils;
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

public class ItemClairaudientThreePicBindingImpl extends ItemClairaudientThreePicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots. The root LinearLayout in slot 0 holds the include, whose root takes slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_item_clairaudient_bottom"},
            new int[] {5},
            new int[] {R.layout.layout_item_clairaudient_bottom});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemClairaudientThreePicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemClairaudientThreePicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 2 feeds ImgOne, 3 feeds ImgTwo, 4 feeds
        // ImgThree and 1 feeds the title.
        super(bindingComponent, root, 1
            , (RoundImageView) bindings[2]
            , (RoundImageView) bindings[4]
            , (RoundImageView) bindings[3]
            , (TextView) bindings[1]
            , (LayoutItemClairaudientBottomBinding) bindings[5]
            );
        this.ImgOne.setTag(null);
        this.ImgThree.setTag(null);
        this.ImgTwo.setTag(null);
        this.TvTitle.setTag(null);
        setContainedBinding(this.layout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask that executeBindings tests (0x22, 0x24, 0x28, 0x30),
                // so all four views refresh.
                mDirtyFlags = 0x20L;
        }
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
        // An unknown id returns false and leaves every field untouched; a value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        // 5: pic2, 6: pic3, 4: pic1, 1: bean
        if (5 == variableId) {
            setPic2((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setPic3((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setPic1((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setBean((ClairaudientDataEntity.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPic2(@Nullable java.lang.String Pic2) {
        this.mPic2 = Pic2;
        synchronized(this) {
            // Bit 0x2 belongs to pic2. setPic3 uses 0x4, setPic1 0x8 and setBean 0x10, so each
            // setter refreshes only its own view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPic3(@Nullable java.lang.String Pic3) {
        this.mPic3 = Pic3;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setPic1(@Nullable java.lang.String Pic1) {
        this.mPic1 = Pic1;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable ClairaudientDataEntity.DataBean.ListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child binding shares the owner so its observers follow the same lifecycle.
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
                        // 0x1 is outside every tested mask, so a change in the child alone only
                        // reruns the child.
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
            // Snapshot and clear under the lock; bits set during the pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so each value stays the same for the whole pass.
        java.lang.String pic2 = mPic2;
        java.lang.String pic3 = mPic3;
        int pic2Visibility = 0;
        int pic3Visibility = 0;
        java.lang.String pic1 = mPic1;
        ClairaudientDataEntity.DataBean.ListBean Bean = mBean;
        int pic1Visibility = 0;
        java.lang.String beanBusTitle = null;

        // an empty picture path leaves its view invisible
        if ((dirtyFlags & 0x22L) != 0) {
                boolean pic2Empty = TextUtils.isEmpty(pic2);
                dirtyFlags |= pic2Empty ? 0x80L : 0x40L;
                // INVISIBLE keeps the view's space in the row, unlike GONE, so the other images do
                // not shift.
                pic2Visibility = pic2Empty ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x24L) != 0) {
                boolean pic3Empty = TextUtils.isEmpty(pic3);
                dirtyFlags |= pic3Empty ? 0x200L : 0x100L;
                pic3Visibility = pic3Empty ? View.INVISIBLE : View.VISIBLE;
        }
        // Example: if only setPic1 was called, dirtyFlags is 0x8. Then 0x8 & 0x28 is nonzero while
        // 0x22, 0x24 and 0x30 all give zero, so only ImgOne is recomputed and reloaded.
        if ((dirtyFlags & 0x28L) != 0) {
                boolean pic1Empty = TextUtils.isEmpty(pic1);
                dirtyFlags |= pic1Empty ? 0x800L : 0x400L;
                pic1Visibility = pic1Empty ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // A null bean leaves the title null, which clears the text view.
                if (Bean != null) {
                    beanBusTitle = Bean.getBusTitle();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The loader runs even for an empty path; the visibility set on the next line hides
            // the view in that case.
            ImageLoadViewModel.loadImgUrl(this.ImgOne, pic1);
            this.ImgOne.setVisibility(pic1Visibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            ImageLoadViewModel.loadImgUrl(this.ImgThree, pic3);
            this.ImgThree.setVisibility(pic3Visibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            ImageLoadViewModel.loadImgUrl(this.ImgTwo, pic2);
            this.ImgTwo.setVisibility(pic2Visibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.TvTitle, beanBusTitle);
        }
        // Runs on every pass, whatever this binding's bits are.
        executeBindingsOn(layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout
        flag 1 (0x2L): pic2
        flag 2 (0x4L): pic3
        flag 3 (0x8L): pic1
        flag 4 (0x10L): bean
        flag 5 (0x20L): null
    flag mapping end*/
}
