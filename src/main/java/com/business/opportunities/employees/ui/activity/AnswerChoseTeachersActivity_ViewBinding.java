/*
 * Fills the four view fields of an AnswerChoseTeachersActivity from a root view and clears them in
 * unbind; it wires no listeners, since the activity sets its own in onCreate.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;

public class AnswerChoseTeachersActivity_ViewBinding implements Unbinder {
    private AnswerChoseTeachersActivity target;

    public AnswerChoseTeachersActivity_ViewBinding(AnswerChoseTeachersActivity target) {
        // The decor view is the root searched, so this works only after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public AnswerChoseTeachersActivity_ViewBinding(AnswerChoseTeachersActivity target, View source) {
        this.target = target;

        // Each lookup is required and type-checked, so a missing or mistyped view fails at bind
        // time instead of on later use.
        target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", BaseTitle_Layout.class);
        target.lv_mlist_notices = Utils.findRequiredViewAsType(source, R.id.lv_mlist_notices, "field 'lv_mlist_notices'", ListView.class);
        target.iv_no_content = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'iv_no_content'", ImageView.class);
        target.fl_lodding = Utils.findRequiredViewAsType(source, R.id.fl_lodding, "field 'fl_lodding'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        AnswerChoseTeachersActivity target = this.target;
        // A second unbind throws here, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tb_title_bar = null;
        target.lv_mlist_notices = null;
        target.iv_no_content = null;
        target.fl_lodding = null;
    }
}
