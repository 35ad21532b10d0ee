/*
 * Butter Knife view binding for DiscoverActivity. It looks up five required layout items and gives
 * each a debouncing click listener that forwards to the activity's single onViewClicked(View)
 * handler. It keeps each view in a field so that unbind() can detach the listeners and drop the
 * activity reference. Construct it once the layout is set, and call unbind() at most once.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;

/**
 * Owns the listener wiring only; the activity itself has no view fields set by this binding.
 */
public class DiscoverActivity_ViewBinding implements Unbinder {
    private DiscoverActivity target;

    /**
     * One field per clicked view, held only so unbind() can clear its listener; all five are set
     * in the constructor.
     */
    private View view2131296746;
    private View view2131296747;
    private View view2131296748;
    private View view2131296749;
    private View view2131296750;

    public DiscoverActivity_ViewBinding(DiscoverActivity target) {
        // The activity form uses the window's decor view as the search root, so setContentView
        // must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public DiscoverActivity_ViewBinding(final DiscoverActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the source tree; the quoted text only
        // names the binding in that error.
        view = Utils.findRequiredView(source, R.id.ll_discover_scan, "method 'onViewClicked'");
        view2131296746 = view;
        // The debouncing listener filters rapid repeat clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All five views call the same handler, so onViewClicked has to tell them apart by
                // the clicked view's id.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_discover_broswer, "method 'onViewClicked'");
        view2131296747 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_discover_invate, "method 'onViewClicked'");
        view2131296748 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_discover_comment, "method 'onViewClicked'");
        view2131296749 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_discover_wx, "method 'onViewClicked'");
        view2131296750 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind() fails here instead of hitting the already-nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing each listener drops the anonymous listener that captured target, so the views
        // no longer keep the activity reachable.
        view2131296746.setOnClickListener(null);
        view2131296746 = null;
        view2131296747.setOnClickListener(null);
        view2131296747 = null;
        view2131296748.setOnClickListener(null);
        view2131296748 = null;
        view2131296749.setOnClickListener(null);
        view2131296749 = null;
        view2131296750.setOnClickListener(null);
        view2131296750 = null;
    }
}
