/*
 * Links CourseEndDialog's two text fields and its click method to views under a source view, and
 * releases them on unbind. The one-argument constructor uses the window's decor view as that
 * source. Clicks on the cancel view pass through a debouncing listener into onViewClicked.
 */
package com.business.opportunities.employees.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class CourseEndDialog_ViewBinding implements Unbinder {
    private CourseEndDialog target;

    private View tvCancelView;

    public CourseEndDialog_ViewBinding(CourseEndDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public CourseEndDialog_ViewBinding(final CourseEndDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.Tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(view, R.id.Tv_cancel, "field 'mTvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both lookups are required and throw if the id is missing or is not a TextView.
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.Tv_time, "field 'mTvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        CourseEndDialog target = this.target;
        // A second unbind throws, because target is cleared here first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCancel = null;
        target.mTvTime = null;

        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
