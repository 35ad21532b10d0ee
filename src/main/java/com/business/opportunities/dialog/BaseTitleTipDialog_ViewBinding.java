/*
 * Wires BaseTitleTipDialog's annotated fields to views found under a given root view, and routes
 * clicks on the cancel and done views to its onViewClicked. Every lookup is required, so a layout
 * missing any of the five ids fails at bind time with an exception naming the field. The two
 * clickable views are kept so unbind can detach their listeners. unbind also nulls the target's
 * fields and may run only once.
 */
package com.business.opportunities.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class BaseTitleTipDialog_ViewBinding implements Unbinder {
    private BaseTitleTipDialog target;

    private View mCancelView;
    private View mDoneView;

    /**
     * Uses the dialog window's decor view as the root, which can only find the views after content
     * has been set. BaseTitleTipDialog binds against its inflated view through the two-argument
     * constructor instead.
     */
    public BaseTitleTipDialog_ViewBinding(BaseTitleTipDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public BaseTitleTipDialog_ViewBinding(final BaseTitleTipDialog target, View source) {
        this.target = target;

        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.Tv_tip, "field 'mTvTip'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.Tv_title, "field 'mTvTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.Tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(view, R.id.Tv_cancel, "field 'mTvCancel'", TextView.class);
        mCancelView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.Tv_done, "field 'mTvDone' and method 'onViewClicked'");
        target.mTvDone = Utils.castView(view, R.id.Tv_done, "field 'mTvDone'", TextView.class);
        mDoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mCenterView = Utils.findRequiredView(source, R.id.view, "field 'mCenterView'");
    }

    @Override
    public void unbind() {
        BaseTitleTipDialog target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of repeating the
        // cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTip = null;
        target.mTvTitle = null;
        target.mTvCancel = null;
        target.mTvDone = null;
        target.mCenterView = null;

        mCancelView.setOnClickListener(null);
        mCancelView = null;
        mDoneView.setOnClickListener(null);
        mDoneView = null;
    }
}
