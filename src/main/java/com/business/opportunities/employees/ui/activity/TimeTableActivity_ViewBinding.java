/*
 * Butter Knife binding that copies eight views from a view tree into TimeTableActivity's fields
 * and sets them back to null on unbind.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;
import com.business.opportunities.employees.widget.ScrollListView;
import com.business.opportunities.employees.widget.ScrollRecyclerView;
import com.liaoinstan.springview.widget.SpringView;

public class TimeTableActivity_ViewBinding implements Unbinder {
    private TimeTableActivity target;

    public TimeTableActivity_ViewBinding(TimeTableActivity target) {
        // With no view given, it searches the activity window's decor view, so setContentView must
        // already have run.
        this(target, target.getWindow().getDecorView());
    }

    public TimeTableActivity_ViewBinding(TimeTableActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, and the
        // message names the field.
        target.lv_newcourse_list = Utils.findRequiredViewAsType(source, R.id.lv_newcourse_list, "field 'lv_newcourse_list'", ScrollListView.class);
        target.tv_bg_month = Utils.findRequiredViewAsType(source, R.id.tv_bg_month, "field 'tv_bg_month'", TextView.class);
        target.iv_no_content = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'iv_no_content'", ImageView.class);
        target.sv_fresh_learnning = Utils.findRequiredViewAsType(source, R.id.sv_fresh_learnning, "field 'sv_fresh_learnning'", SpringView.class);
        target.ll_my_course_container = Utils.findRequiredViewAsType(source, R.id.ll_my_course_container, "field 'll_my_course_container'", LinearLayout.class);
        target.lv_my_course_list = Utils.findRequiredViewAsType(source, R.id.lv_my_course_list, "field 'lv_my_course_list'", ScrollRecyclerView.class);
        target.rv_classify_list = Utils.findRequiredViewAsType(source, R.id.rv_classify_list, "field 'rv_classify_list'", ScrollRecyclerView.class);
        target.moreTv = Utils.findRequiredViewAsType(source, R.id.more, "field 'moreTv'", TextView.class);
    }

    @Override
    public void unbind() {
        TimeTableActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields, so the binding no longer holds the
        // activity.
        this.target = null;

        target.lv_newcourse_list = null;
        target.tv_bg_month = null;
        target.iv_no_content = null;
        target.sv_fresh_learnning = null;
        target.ll_my_course_container = null;
        target.lv_my_course_list = null;
        target.rv_classify_list = null;
        target.moreTv = null;
    }
}
