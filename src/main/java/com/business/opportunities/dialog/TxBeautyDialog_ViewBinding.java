/*
 * Fills the dialog's three view fields by id from the inflated layout, and clears them again on
 * unbind.
 */
package com.business.opportunities.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.business.opportunities.R;

public class TxBeautyDialog_ViewBinding implements Unbinder {
    private TxBeautyDialog target;

    public TxBeautyDialog_ViewBinding(TxBeautyDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given type, and the
        // message names the field.
        target.mTabDialogBeauty = Utils.findRequiredViewAsType(source, R.id.Tab_dialog_beauty, "field 'mTabDialogBeauty'", XTabLayout.class);
        target.mVpDialogBeauty = Utils.findRequiredViewAsType(source, R.id.Vp_dialog_beauty, "field 'mVpDialogBeauty'", ViewPager.class);
        target.mLLContent = Utils.findRequiredViewAsType(source, R.id.LL_content, "field 'mLLContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TxBeautyDialog target = this.target;
        // The target is set to null before the fields are cleared, so a second unbind finds null
        // and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabDialogBeauty = null;
        target.mVpDialogBeauty = null;
        target.mLLContent = null;
    }
}
