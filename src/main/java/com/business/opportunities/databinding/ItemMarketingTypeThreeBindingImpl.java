/*
 * Binds a MarketDataBaseEntity to the item_marketing_type_three layout. Only actionType is read,
 * and it picks the background color of LLBg. setBean and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under a lock, computes the
 * color and applies it. The other views are mapped and exposed, but nothing here writes to them.
 */
package com.business.opportunities.databinding;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ItemMarketingTypeThreeBindingImpl extends ItemMarketingTypeThreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots 2 to 12. Slots 0 and 1 are the root and LLBg, the two views whose
        // tags the constructor clears.
        sViewsWithIds.put(R.id.Img_schoolAvatar, 2);
        sViewsWithIds.put(R.id.Tv_visitorName, 3);
        sViewsWithIds.put(R.id.Tv_time, 4);
        sViewsWithIds.put(R.id.Tv_gmtCreate, 5);
        sViewsWithIds.put(R.id.Tv_radarTitle, 6);
        sViewsWithIds.put(R.id.LL_content, 7);
        sViewsWithIds.put(R.id.Fr_visitorAvatar, 8);
        sViewsWithIds.put(R.id.Img_visitorAvatar, 9);
        sViewsWithIds.put(R.id.Img_play, 10);
        sViewsWithIds.put(R.id.Tv_Title, 11);
        sViewsWithIds.put(R.id.Tv_share, 12);
    }
    // views
    @NonNull
    private final com.business.opportunities.customview.myround.RoundFrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMarketingTypeThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the highest slot, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemMarketingTypeThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[2]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags once the views have been mapped.
        this.LLBg.setTag(null);
        this.mboundView0 = (com.business.opportunities.customview.myround.RoundFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass, so LLBg gets its background even without a setBean call.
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
        // 1 is the bean's variable id, matching notifyPropertyChanged(1) below; any other id
        // returns false.
        if (1 == variableId) {
            setBean((com.business.opportunities.entity.MarketDataBaseEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.business.opportunities.entity.MarketDataBaseEntity Bean) {
        this.mBean = Bean;
        // Same monitor as executeBindings, so a bean set after its snapshot is kept for the next
        // pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reacts.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means changes made during the pass start a new pass.
            mDirtyFlags = 0;
        }
        java.lang.String beanActionType = null;
        boolean beanActionTypeEqualsString29 = false;
        int LLBgColor = 0;
        com.business.opportunities.entity.MarketDataBaseEntity bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves actionType null, which gives color 0.
                if (bean != null) {
                    // read bean.actionType
                    beanActionType = bean.getActionType();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(beanActionType != null) {
                        // read BeanActionType.equals("29")
                        beanActionTypeEqualsString29 = beanActionType.equals("29");
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(beanActionTypeEqualsString29) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // Example: an actionType of "29" yields the parsed color; "30", "" or null yield
                // 0, which has zero alpha.
                if((dirtyFlags & 0x3L) != 0) {
                        // read BeanActionType.equals("29") ? #FFE2DD : 0
                        LLBgColor = ((beanActionTypeEqualsString29) ? (Color.parseColor("#FFE2DD")) : (0));
                }
        }
        // LLBg is the only view written. It is set on every pass where either dirty bit was
        // present.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.LLBg, androidx.databinding.adapters.Converters.convertColorToDrawable(LLBgColor));
        }
    }
}
