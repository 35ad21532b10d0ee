/*
 * Connects ForgetPasswordActivity's annotated view fields to the views in its layout, and clears
 * them again. The constructor fills each field by looking up its ID under a source view. unbind()
 * sets every field to null and drops the target reference, so a second unbind() fails.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
	private ForgetPasswordActivity target;

	/**
	 * Uses the window's decor view as the lookup root, so every ID must exist somewhere in the
	 * activity's view hierarchy.
	 */
	public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * Each lookup throws if the ID is missing or the view has a different type. The description
	 * string names the field only in that error message.
	 */
	public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
		this.target = target;

		target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", BaseTitle_Layout.class);
		target.et_register_passward = Utils.findRequiredViewAsType(source, R.id.et_register_passward, "field 'et_register_passward'", EditText.class);
		target.et_register_confirm_passward = Utils.findRequiredViewAsType(source, R.id.et_register_confirm_passward, "field 'et_register_confirm_passward'", EditText.class);
		target.tv_register_passward = Utils.findRequiredViewAsType(source, R.id.tv_register_passward, "field 'tv_register_passward'", TextView.class);
		target.tv_register_confirm_passward = Utils.findRequiredViewAsType(source, R.id.tv_register_confirm_passward, "field 'tv_register_confirm_passward'", TextView.class);
		target.et_register_phone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'et_register_phone'", EditText.class);
		target.tv_register_phone = Utils.findRequiredViewAsType(source, R.id.tv_register_phone, "field 'tv_register_phone'", TextView.class);
		target.tv_register_code = Utils.findRequiredViewAsType(source, R.id.tv_register_code, "field 'tv_register_code'", TextView.class);
		target.et_register_validate = Utils.findRequiredViewAsType(source, R.id.et_register_validate, "field 'et_register_validate'", EditText.class);
		target.bt_et_register_second = Utils.findRequiredViewAsType(source, R.id.bt_et_register_second, "field 'bt_et_register_second'", TextView.class);
		target.bt_et_register_validate = Utils.findRequiredViewAsType(source, R.id.bt_et_register_validate, "field 'bt_et_register_validate'", TextView.class);
	}

	@Override
	public void unbind() {
		ForgetPasswordActivity target = this.target;
		// A null target means unbind already ran. Throwing here makes a double unbind fail loudly
		// instead of passing unnoticed.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tb_title_bar = null;
		target.et_register_passward = null;
		target.et_register_confirm_passward = null;
		target.tv_register_passward = null;
		target.tv_register_confirm_passward = null;
		target.et_register_phone = null;
		target.tv_register_phone = null;
		target.tv_register_code = null;
		target.et_register_validate = null;
		target.bt_et_register_second = null;
		target.bt_et_register_validate = null;
	}
}
