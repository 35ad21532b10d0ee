/*
 * Fills the twenty-five view fields of ActivityLiveBroadcastBinding from its layout and keeps the
 * dirty flag that drives rebinding. The public constructor has mapBindings place each view whose
 * id is a key of sViewsWithIds at its slot, with the root at slot 0. The private constructor casts
 * and forwards those views, then invalidateAll sets the flag and requests a rebind.
 * executeBindings has no expressions to evaluate and only resets the flag, so hasPendingBindings
 * turns false once it runs.
 */
package com.business.opportunities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ActivityLiveBroadcastBindingImpl extends ActivityLiveBroadcastBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 25, one each, leaving slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_seelayout, 1);
        sViewsWithIds.put(R.id.iv_bottomimage, 2);
        sViewsWithIds.put(R.id.rl_video, 3);
        sViewsWithIds.put(R.id.video_HorizontalContainer, 4);
        sViewsWithIds.put(R.id.video_HorizontalCameraContainer_R, 5);
        sViewsWithIds.put(R.id.iv_bigscreen, 6);
        sViewsWithIds.put(R.id.Fl_Top, 7);
        sViewsWithIds.put(R.id.tv_personnum, 8);
        sViewsWithIds.put(R.id.iv_chatswitch, 9);
        sViewsWithIds.put(R.id.Img_close, 10);
        sViewsWithIds.put(R.id.ll_bottomlayout, 11);
        sViewsWithIds.put(R.id.ll_chat, 12);
        sViewsWithIds.put(R.id.ll_comeperson, 13);
        sViewsWithIds.put(R.id.recyc_chat, 14);
        sViewsWithIds.put(R.id.et_msg, 15);
        sViewsWithIds.put(R.id.ll_likeshare, 16);
        sViewsWithIds.put(R.id.Img_like, 17);
        sViewsWithIds.put(R.id.tv_likenum, 18);
        sViewsWithIds.put(R.id.Img_share, 19);
        sViewsWithIds.put(R.id.tv_share, 20);
        sViewsWithIds.put(R.id.Img_buyCar, 21);
        sViewsWithIds.put(R.id.viewpager, 22);
        sViewsWithIds.put(R.id.rl_viewpager, 23);
        sViewsWithIds.put(R.id.mviewPager, 24);
        sViewsWithIds.put(R.id.tv_save, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Every bit is set at first, so the binding reads as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityLiveBroadcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: twenty-five ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityLiveBroadcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. Views follow the superclass's parameter order: FlTop comes first
        // and R.id.Fl_Top maps to 7, so bindings[7] leads, while the last parameter, viewpager,
        // takes bindings[22]; a slot holding another view type makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[24]
            , (com.business.opportunities.customview.FadingRecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[22]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag mapBindings used to find the root; setRootTag then stores this binding on
        // the root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that hasPendingBindings and executeBindings take;
                // requestRebind runs after the lock is released.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept: any id returns true and the value is ignored.
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
