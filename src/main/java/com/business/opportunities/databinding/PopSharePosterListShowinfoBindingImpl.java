/*
 * Concrete binding for pop_share_poster_list_showinfo. It locates the 43 id'd views under a
 * FrameLayout root and hands them to the superclass fields. The layout carries no variables, so
 * setVariable, onFieldChange and executeBindings do no view work, and only a dirty flag tracks
 * whether a rebind is pending. The public constructor runs mapBindings over a 44-slot array. The
 * private one then casts each slot to its parameter type, tags the root and calls invalidateAll,
 * which sets the flag and requests the first rebind.
 */
package com.business.opportunities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public class PopSharePosterListShowinfoBindingImpl extends PopSharePosterListShowinfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used, so sIncludes stays null and mapBindings needs only the id
        // table below.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 43 in the
        // listed order, and slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Fl_content, 1);
        sViewsWithIds.put(R.id.Img_qrCode, 2);
        sViewsWithIds.put(R.id.Img_avatar, 3);
        sViewsWithIds.put(R.id.LL_info, 4);
        sViewsWithIds.put(R.id.Img_cover, 5);
        sViewsWithIds.put(R.id.Tv_title, 6);
        sViewsWithIds.put(R.id.Tv_allInfo, 7);
        sViewsWithIds.put(R.id.switch_allInfo, 8);
        sViewsWithIds.put(R.id.LL_record, 9);
        sViewsWithIds.put(R.id.switch_record, 10);
        sViewsWithIds.put(R.id.switch_additional, 11);
        sViewsWithIds.put(R.id.LL_additional, 12);
        sViewsWithIds.put(R.id.Ck_1, 13);
        sViewsWithIds.put(R.id.Ck_2, 14);
        sViewsWithIds.put(R.id.Ck_3, 15);
        sViewsWithIds.put(R.id.Ck_4, 16);
        sViewsWithIds.put(R.id.Ck_5, 17);
        sViewsWithIds.put(R.id.LL_wx_code, 18);
        sViewsWithIds.put(R.id.Tv_wx_code, 19);
        sViewsWithIds.put(R.id.switch_wx, 20);
        sViewsWithIds.put(R.id.LL_setting_more, 21);
        sViewsWithIds.put(R.id.LL_setting, 22);
        sViewsWithIds.put(R.id.switch_recommand, 23);
        sViewsWithIds.put(R.id.switch_mobile100, 24);
        sViewsWithIds.put(R.id.switch_mobile, 25);
        sViewsWithIds.put(R.id.LL_useWxMini, 26);
        sViewsWithIds.put(R.id.switch_shareWxMini, 27);
        sViewsWithIds.put(R.id.LL_bottom, 28);
        sViewsWithIds.put(R.id.GdLayout, 29);
        sViewsWithIds.put(R.id.share_wx, 30);
        sViewsWithIds.put(R.id.share_pyq, 31);
        sViewsWithIds.put(R.id.share_mini_wx, 32);
        sViewsWithIds.put(R.id.share_dingding, 33);
        sViewsWithIds.put(R.id.share_sina, 34);
        sViewsWithIds.put(R.id.share_dynamic, 35);
        sViewsWithIds.put(R.id.Img_dynamic, 36);
        sViewsWithIds.put(R.id.share_code, 37);
        sViewsWithIds.put(R.id.share_copy_link, 38);
        sViewsWithIds.put(R.id.share_preview, 39);
        sViewsWithIds.put(R.id.share_more, 40);
        sViewsWithIds.put(R.id.GdLayout_Wxmini, 41);
        sViewsWithIds.put(R.id.share_wxMini, 42);
        sViewsWithIds.put(R.id.share_pyqMini, 43);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public PopSharePosterListShowinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the root slot plus the 43 ids in the table. An id added to the table needs this
        // count raised so its slot exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private PopSharePosterListShowinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching superclass parameter. For example, Ck_1 is
        // slot 13 and goes first as Ck1, while Fl_content is slot 1 and goes sixth as FlContent.
        // Changing the table or the parameter list means keeping every such pair in step.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.GridLayout) bindings[29]
            , (android.widget.GridLayout) bindings[41]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[3]
            , (com.business.opportunities.customview.myround.RoundImageView) bindings[5]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[42]
            , (com.suke.widget.SwitchButton) bindings[11]
            , (com.suke.widget.SwitchButton) bindings[8]
            , (com.suke.widget.SwitchButton) bindings[25]
            , (com.suke.widget.SwitchButton) bindings[24]
            , (com.suke.widget.SwitchButton) bindings[23]
            , (com.suke.widget.SwitchButton) bindings[10]
            , (com.suke.widget.SwitchButton) bindings[27]
            , (com.suke.widget.SwitchButton) bindings[20]
            );
        // Slot 0 holds the root, so the layout's top element must be a FrameLayout for this cast
        // to succeed.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The tag is cleared here, then setRootTag stores this binding on the root view so it can
        // be found from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll is called last, after all fields and tags are set, so the first rebind it
        // requests sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is ever set, because there are no variables or observed fields that
                // would need their own bits. The field starts with all bits set, so a pending
                // rebind is reported even before this runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use, so it
            // sees either state completely.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and nothing is stored, since executeBindings reads no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a localFieldCount of 0, so no observable fields are registered
        // to change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset and no view is touched, so state set on the views elsewhere
            // is left as it is after a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
