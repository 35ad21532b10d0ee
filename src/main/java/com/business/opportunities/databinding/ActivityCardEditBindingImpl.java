/*
 * Connects the card-edit layout's views to typed references. A static table gives each view id a
 * slot number, and the public constructor walks the inflated root once to fill an array of that
 * size. The private constructor then casts each slot and hands it to the parent constructor. The
 * layout has no bound variables or observable fields, so the binding cycle only tracks a dirty
 * flag. invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports it, always under the instance lock.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class ActivityCardEditBindingImpl extends ActivityCardEditBinding  {

    /**
     * Null because this layout brings in no included layouts that need their own bindings, so
     * mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids from R and values are slot indexes in the bindings array. Slot 0 is kept
     * for the root, so the listed slots run from 1 to 68.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // A view in the tree whose id is listed lands at its slot, and a view whose id is absent
        // gets no slot. For example, the view with id tv_crad_progress ends up in bindings[1],
        // which the private constructor passes on cast to TextView.
        sViewsWithIds.put(R.id.tv_crad_progress, 1);
        sViewsWithIds.put(R.id.crad_progress, 2);
        sViewsWithIds.put(R.id.LL_editCard, 3);
        sViewsWithIds.put(R.id.crad_style, 4);
        sViewsWithIds.put(R.id.ll_add_audio, 5);
        sViewsWithIds.put(R.id.tv_add_audio, 6);
        sViewsWithIds.put(R.id.tv_audio_text, 7);
        sViewsWithIds.put(R.id.ll_audio, 8);
        sViewsWithIds.put(R.id.riv_radio_avatar, 9);
        sViewsWithIds.put(R.id.rl_audio_layout, 10);
        sViewsWithIds.put(R.id.iv_audio, 11);
        sViewsWithIds.put(R.id.tv_second, 12);
        sViewsWithIds.put(R.id.ll_add_description, 13);
        sViewsWithIds.put(R.id.text_add_description, 14);
        sViewsWithIds.put(R.id.tv_description, 15);
        sViewsWithIds.put(R.id.tv_tag_titletext, 16);
        sViewsWithIds.put(R.id.ll_edit_tag, 17);
        sViewsWithIds.put(R.id.tv_tag_add, 18);
        sViewsWithIds.put(R.id.tv_tag_text, 19);
        sViewsWithIds.put(R.id.flowlayout, 20);
        sViewsWithIds.put(R.id.ll_add_pic, 21);
        sViewsWithIds.put(R.id.btn_add_pic, 22);
        sViewsWithIds.put(R.id.img_recyclerView, 23);
        sViewsWithIds.put(R.id.ll_add_video, 24);
        sViewsWithIds.put(R.id.ll_video, 25);
        sViewsWithIds.put(R.id.fl_video, 26);
        sViewsWithIds.put(R.id.iv_video, 27);
        sViewsWithIds.put(R.id.iv_video_remove, 28);
        sViewsWithIds.put(R.id.Tv_my_resume, 29);
        sViewsWithIds.put(R.id.ll_add_my_resume, 30);
        sViewsWithIds.put(R.id.text_add_my_resume, 31);
        sViewsWithIds.put(R.id.ll_my_resume_add, 32);
        sViewsWithIds.put(R.id.tv_my_resume_hint, 33);
        sViewsWithIds.put(R.id.rl_my_resume_info, 34);
        sViewsWithIds.put(R.id.ll_my_resume_info, 35);
        sViewsWithIds.put(R.id.ll_my_resume_change, 36);
        sViewsWithIds.put(R.id.tv_my_resume_change, 37);
        sViewsWithIds.put(R.id.iv_my_resume_change, 38);
        sViewsWithIds.put(R.id.ll_add_idDescription, 39);
        sViewsWithIds.put(R.id.text_add_idDescription, 40);
        sViewsWithIds.put(R.id.tv_idDescription, 41);
        sViewsWithIds.put(R.id.Tv_company_intro, 42);
        sViewsWithIds.put(R.id.ll_add_company_intro, 43);
        sViewsWithIds.put(R.id.text_add_company_intro, 44);
        sViewsWithIds.put(R.id.ll_company_video_add, 45);
        sViewsWithIds.put(R.id.tv_company_hint, 46);
        sViewsWithIds.put(R.id.rl_company_intro_info, 47);
        sViewsWithIds.put(R.id.ll_company_intro_info, 48);
        sViewsWithIds.put(R.id.ll_company_change, 49);
        sViewsWithIds.put(R.id.tv_company_change, 50);
        sViewsWithIds.put(R.id.iv_company_change, 51);
        sViewsWithIds.put(R.id.ll_add_business_intro, 52);
        sViewsWithIds.put(R.id.text_add_business_intro, 53);
        sViewsWithIds.put(R.id.ll_business_video_add, 54);
        sViewsWithIds.put(R.id.tv_business_hint, 55);
        sViewsWithIds.put(R.id.rl_business_intro_info, 56);
        sViewsWithIds.put(R.id.ll_business_intro_info, 57);
        sViewsWithIds.put(R.id.ll_business_change, 58);
        sViewsWithIds.put(R.id.tv_business_change, 59);
        sViewsWithIds.put(R.id.iv_business_change, 60);
        sViewsWithIds.put(R.id.LL_colleagues_edit, 61);
        sViewsWithIds.put(R.id.tv_colleagues_add, 62);
        sViewsWithIds.put(R.id.tv_colleagues_num, 63);
        sViewsWithIds.put(R.id.recyc_colleagues, 64);
        sViewsWithIds.put(R.id.tv_colleagues_default, 65);
        sViewsWithIds.put(R.id.LL_card_setting, 66);
        sViewsWithIds.put(R.id.LL_display_setting, 67);
        sViewsWithIds.put(R.id.LL_privacy_setting, 68);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Builds the slot array before delegating: mapBindings scans root and its descendants, stores
     * each listed view at its slot and puts the root at 0. The count 69 must stay one larger than
     * the highest slot (68); a smaller count leaves no room for the last entries.
     */
    public ActivityCardEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the parent constructor's parameter order, not slot order: bindings[66]
     * goes first as a FrameLayout, while bindings[3] is fourth. Each cast must match the real
     * class of the view at that slot, or construction fails with ClassCastException, so changing
     * the table means rechecking this list. The leading 0 is the number of observable local
     * fields, which is why onFieldChange never reacts.
     */
    private ActivityCardEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[68]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[22]
            , (com.business.opportunities.widget.CradProgress) bindings[2]
            , (com.business.opportunities.activity.card.view.CardStyle) bindings[4]
            , (android.widget.FrameLayout) bindings[26]
            , (com.heaven7.android.dragflowlayout.DragFlowLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[38]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            );
        // mapBindings always puts the root in slot 0, so it needs no entry in sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to the root view, so
        // the view can later be mapped back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view reference is assigned, so the rebind it schedules never sees
        // a half-built binding. Before this call the dirty flag still holds its all-ones initial
        // value, and afterwards it holds 0x1.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
