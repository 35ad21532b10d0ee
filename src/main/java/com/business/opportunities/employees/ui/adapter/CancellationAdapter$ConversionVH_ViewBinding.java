/*
 * Binds the views of a CancellationAdapter.ConversionVH row to its fields by view id, and clears
 * them again on unbind. The constructor fills every field from the row view and fails, naming the
 * field, if a required view is missing. unbind sets all fields to null and can succeed only once.
 */
package com.business.opportunities.employees.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class CancellationAdapter$ConversionVH_ViewBinding implements Unbinder {
    /**
     * Holds the holder until unbind. A null value means the bindings were already cleared.
     */
    private CancellationAdapter.ConversionVH target;

    public CancellationAdapter$ConversionVH_ViewBinding(CancellationAdapter.ConversionVH target, View source) {
        this.target = target;

        target.upLine = Utils.findRequiredView(source, R.id.up_line, "field 'upLine'");
        // The AsType variant also casts the found view to the given class.
        target.imgS = Utils.findRequiredViewAsType(source, R.id.img_s, "field 'imgS'", ImageView.class);
        target.dowmLine = Utils.findRequiredView(source, R.id.dowm_line, "field 'dowmLine'");
        target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        target.tvCpy = Utils.findRequiredViewAsType(source, R.id.tv_cpy, "field 'tvCpy'", TextView.class);
        target.pro = Utils.findRequiredViewAsType(source, R.id.pro, "field 'pro'", ProgressBar.class);
        target.zxError = Utils.findRequiredViewAsType(source, R.id.zx_error, "field 'zxError'", ImageView.class);
        target.zxEnter = Utils.findRequiredViewAsType(source, R.id.zx_enter, "field 'zxEnter'", ImageView.class);
    }

    @Override
    public void unbind() {
        CancellationAdapter.ConversionVH target = this.target;
        // A second unbind call fails here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped first, so any later unbind hits the check above.
        this.target = null;

        target.upLine = null;
        target.imgS = null;
        target.dowmLine = null;
        target.llLeft = null;
        target.tvCpy = null;
        target.pro = null;
        target.zxError = null;
        target.zxEnter = null;
    }
}
