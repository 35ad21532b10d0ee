/*
 * Binds Music_Linear's views from a source view: each required id is looked up, cast and stored in
 * the target's fields, and clicks on cancel and start go through a debouncing listener to
 * onViewClicked. The two clickable views are kept so unbind can detach their listeners. unbind
 * clears all six fields and may run once; a second call throws.
 */
package com.business.opportunities.employees.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class Music_Linear_ViewBinding implements Unbinder {
    private Music_Linear target;

    private View view2131298234;

    private View view2131300835;

    public Music_Linear_ViewBinding(Music_Linear target) {
        // The target itself serves as the root, since Music_Linear inflates its layout into
        // itself.
        this(target, target);
    }

    public Music_Linear_ViewBinding(final Music_Linear target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing; the description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onViewClicked'");
        target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", ImageView.class);
        view2131298234 = view;
        // Debouncing drops extra clicks that arrive while one is being handled, so a quick double
        // tap does not toggle start twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.start, "field 'mStart' and method 'onViewClicked'");
        target.mStart = Utils.castView(view, R.id.start, "field 'mStart'", ImageView.class);
        view2131300835 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mChange = Utils.findRequiredViewAsType(source, R.id.change, "field 'mChange'", ImageView.class);
        target.mCurrTime = Utils.findRequiredViewAsType(source, R.id.curr_time, "field 'mCurrTime'", TextView.class);
        target.mSeekBarTime = Utils.findRequiredViewAsType(source, R.id.seek_bar_time, "field 'mSeekBarTime'", SeekBar.class);
        target.mTotalTime = Utils.findRequiredViewAsType(source, R.id.total_time, "field 'mTotalTime'", TextView.class);
    }

    @Override
    public void unbind() {
        Music_Linear target = this.target;
        // The target reference is cleared before the fields, so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCancel = null;
        target.mStart = null;
        target.mChange = null;
        target.mCurrTime = null;
        target.mSeekBarTime = null;
        target.mTotalTime = null;

        // The listeners are detached so the kept views no longer refer to the target.
        view2131298234.setOnClickListener(null);
        view2131298234 = null;
        view2131300835.setOnClickListener(null);
        view2131300835 = null;
    }
}
