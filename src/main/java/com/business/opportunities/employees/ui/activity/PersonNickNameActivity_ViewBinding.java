/*
 * Binds the nickname activity's title bar and nickname input fields to views found by resource ID,
 * and clears them on unbind. The one-argument constructor searches the activity window's decor
 * view, and the two-argument one searches any root passed in. unbind clears target before the
 * fields, so a second call throws instead of running twice.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;
import com.hjq.bar.TitleBar;

public class PersonNickNameActivity_ViewBinding implements Unbinder {
    private PersonNickNameActivity target;

    public PersonNickNameActivity_ViewBinding(PersonNickNameActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PersonNickNameActivity_ViewBinding(PersonNickNameActivity target, View source) {
        this.target = target;

        target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", TitleBar.class);
        target.et_person_put_nickname = Utils.findRequiredViewAsType(source, R.id.et_person_put_nickname, "field 'et_person_put_nickname'", EditText.class);
    }

    @Override
    public void unbind() {
        PersonNickNameActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tb_title_bar = null;
        target.et_person_put_nickname = null;
    }
}
