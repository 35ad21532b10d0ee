/*
 * Concrete binding for ActivityWriteFollowUpBinding. mapBindings fills a 27-entry array, with the
 * root LinearLayout in slot 0 and 26 id-mapped views in slots 1 to 26. Those views include an
 * EditText, image views, frame, linear and relative layouts, a title bar, a list, a SuperTextView,
 * a DonutProgress and several text views. The constructor casts each slot and passes it to the
 * parent in a fixed order. With no variables or observed fields, the binding keeps only a dirty
 * flag, and executeBindings clears it without writing to any view.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.BR;
import com.business.opportunities.R;

public class ActivityWriteFollowUpBindingImpl extends ActivityWriteFollowUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts get bindings of their own.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its slot; for example R.id.donut_progress maps to 18, and
        // bindings[18] is cast to DonutProgress.
        sViewsWithIds.put(R.id.EtDetail, 1);
        sViewsWithIds.put(R.id.Img_addressIcon, 2);
        sViewsWithIds.put(R.id.Img_addressMore, 3);
        sViewsWithIds.put(R.id.Img_avatar, 4);
        sViewsWithIds.put(R.id.ImgUserInfoMore, 5);
        sViewsWithIds.put(R.id.LL_address, 6);
        sViewsWithIds.put(R.id.LLNoUserInfo, 7);
        sViewsWithIds.put(R.id.LL_title, 8);
        sViewsWithIds.put(R.id.LL_Top, 9);
        sViewsWithIds.put(R.id.LLUserInfo, 10);
        sViewsWithIds.put(R.id.Rv_Imgs, 11);
        sViewsWithIds.put(R.id.Tv_address, 12);
        sViewsWithIds.put(R.id.Tv_address_bg, 13);
        sViewsWithIds.put(R.id.Tv_count, 14);
        sViewsWithIds.put(R.id.Tv_del, 15);
        sViewsWithIds.put(R.id.Tv_name, 16);
        sViewsWithIds.put(R.id.Tv_time, 17);
        sViewsWithIds.put(R.id.donut_progress, 18);
        sViewsWithIds.put(R.id.iv_audio_blueback, 19);
        sViewsWithIds.put(R.id.iv_audio_play, 20);
        sViewsWithIds.put(R.id.iv_audio_start, 21);
        sViewsWithIds.put(R.id.iv_finishaudio, 22);
        sViewsWithIds.put(R.id.rl_audio_finish, 23);
        sViewsWithIds.put(R.id.rl_audio_ing, 24);
        sViewsWithIds.put(R.id.tv_second, 25);
        sViewsWithIds.put(R.id.tv_text, 26);
    }
    /**
     * The root view, held here because the parent constructor takes no argument for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWriteFollowUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 27: root slot 0 plus 26 mapped ids, one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityWriteFollowUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parent constructor's parameter order, and each cast must match
        // the real view class, including RoundImageView in slot 4 and SuperTextView in slot 13.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.business.opportunities.customview.BaseTitle_Layout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.business.opportunities.customview.EmptyRecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.coorchice.library.SuperTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, which requestRebind schedules.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is pending, and only executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores the id and value because no variables exist, and returns true regardless.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Passing 0 local fields means no observable object is ever watched here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A rebind only clears the flag, so hasPendingBindings reports false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
