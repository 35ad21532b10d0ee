/*
 * Fills OneButtonDialog's title and button fields from a source view and sets them to null on
 * unbind, which throws if called a second time. The one-argument constructor uses the window's
 * decor view as the root, so it finds these views only once that content is in place.
 */
package com.business.opportunities.employees.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class OneButtonDialog_ViewBinding implements Unbinder {
    private OneButtonDialog target;

    public OneButtonDialog_ViewBinding(OneButtonDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public OneButtonDialog_ViewBinding(OneButtonDialog target, View source) {
        this.target = target;

        target.mDialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'mDialogTitle'", TextView.class);
        target.mBtnOne = Utils.findRequiredViewAsType(source, R.id.btn_one, "field 'mBtnOne'", TextView.class);
    }

    @Override
    public void unbind() {
        OneButtonDialog target = this.target;
        // Clearing target first means a second unbind always throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDialogTitle = null;
        target.mBtnOne = null;
    }
}
