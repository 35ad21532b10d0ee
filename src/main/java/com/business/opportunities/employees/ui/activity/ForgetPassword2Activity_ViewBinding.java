/*
 * Binds the five annotated views of ForgetPassword2Activity from the source view, which is the
 * window's decor view by default; unbind sets those fields back to null. No click listeners are
 * attached here, so the only handlers come from the activity itself.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;

public class ForgetPassword2Activity_ViewBinding implements Unbinder {
    private ForgetPassword2Activity target;

    public ForgetPassword2Activity_ViewBinding(ForgetPassword2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required and throws when its id is missing from the layout or its view has a
     * different type.
     */
    public ForgetPassword2Activity_ViewBinding(ForgetPassword2Activity target, View source) {
        this.target = target;

        target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", BaseTitle_Layout.class);
        target.et_register_passward = Utils.findRequiredViewAsType(source, R.id.et_register_passward, "field 'et_register_passward'", EditText.class);
        target.et_register_confirm_passward = Utils.findRequiredViewAsType(source, R.id.et_register_confirm_passward, "field 'et_register_confirm_passward'", EditText.class);
        target.tv_register_passward = Utils.findRequiredViewAsType(source, R.id.tv_register_passward, "field 'tv_register_passward'", TextView.class);
        target.tv_register_confirm_passward = Utils.findRequiredViewAsType(source, R.id.tv_register_confirm_passward, "field 'tv_register_confirm_passward'", TextView.class);
    }

    @Override
    public void unbind() {
        ForgetPassword2Activity target = this.target;
        // A second unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tb_title_bar = null;
        target.et_register_passward = null;
        target.et_register_confirm_passward = null;
        target.tv_register_passward = null;
        target.tv_register_confirm_passward = null;
    }
}
