/*
 * Connects a LancerActivity to its layout. It looks up a frame and seven buttons under a root view
 * and stores them in the activity's fields. Every button gets a click listener that forwards to
 * the activity's single onViewClicked handler, which has to tell the buttons apart by view id. The
 * buttons that received listeners are also kept here so unbind can detach them, and unbind may run
 * only once per instance.
 */
package com.business.opportunities.employees;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class LancerActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    private LancerActivity target;

    /**
     * Each button that received a listener is held in one of these fields so unbind can remove
     * that listener later. All seven are cleared together with the target.
     */
    private View view7f09079e;

    private View view7f090755;

    private View view7f090771;

    private View view7f0907a0;

    private View view7f09077b;

    private View view7f09074b;

    private View view7f090772;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's window can be
     * found. The content view must already be set, or the required lookups below throw
     * IllegalStateException.
     */
    public LancerActivity_ViewBinding(LancerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LancerActivity_ViewBinding(final LancerActivity target, View source) {
        this.target = target;

        View view;
        // Every lookup here is required. A missing id, or a view of another class, stops
        // construction with an exception whose message uses the description string passed in.
        target.frameParent = Utils.findRequiredViewAsType(source, R.id.frame_parent, "field 'frameParent'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_up, "field 'btnUp' and method 'onViewClicked'");
        target.btnUp = Utils.castView(view, R.id.btn_up, "field 'btnUp'", Button.class);
        view7f09079e = view;
        // The debouncing listener ignores a tap that arrives before the earlier click has been
        // released on the main thread, so a fast double tap reaches onViewClicked once. All seven
        // buttons behave this way.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_down, "field 'btnDown' and method 'onViewClicked'");
        target.btnDown = Utils.castView(view, R.id.btn_down, "field 'btnDown'", Button.class);
        view7f090755 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_page, "field 'btnPage' and method 'onViewClicked'");
        target.btnPage = Utils.castView(view, R.id.btn_page, "field 'btnPage'", Button.class);
        view7f090771 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_word, "field 'btnWord' and method 'onViewClicked'");
        target.btnWord = Utils.castView(view, R.id.btn_word, "field 'btnWord'", Button.class);
        view7f0907a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ppt, "field 'btnPpt' and method 'onViewClicked'");
        target.btnPpt = Utils.castView(view, R.id.btn_ppt, "field 'btnPpt'", Button.class);
        view7f09077b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_bg, "field 'btnBg' and method 'onViewClicked'");
        target.btnBg = Utils.castView(view, R.id.btn_bg, "field 'btnBg'", Button.class);
        view7f09074b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pdf, "field 'btnPdf' and method 'onViewClicked'");
        target.btnPdf = Utils.castView(view, R.id.btn_pdf, "field 'btnPdf'", Button.class);
        view7f090772 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying the target to a local lets the field be cleared first while the activity's view
        // fields are still reachable through the local.
        LancerActivity target = this.target;
        // A second call throws instead of passing silently, because the first call already nulled
        // the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the eight view fields leaves the activity holding no bound views after unbind.
        target.frameParent = null;
        target.btnUp = null;
        target.btnDown = null;
        target.btnPage = null;
        target.btnWord = null;
        target.btnPpt = null;
        target.btnBg = null;
        target.btnPdf = null;

        // Each anonymous listener holds the activity. Detaching it keeps a view that outlives the
        // activity from keeping that activity in memory, and after this the buttons no longer
        // reach onViewClicked.
        view7f09079e.setOnClickListener(null);
        view7f09079e = null;
        view7f090755.setOnClickListener(null);
        view7f090755 = null;
        view7f090771.setOnClickListener(null);
        view7f090771 = null;
        view7f0907a0.setOnClickListener(null);
        view7f0907a0 = null;
        view7f09077b.setOnClickListener(null);
        view7f09077b = null;
        view7f09074b.setOnClickListener(null);
        view7f09074b = null;
        view7f090772.setOnClickListener(null);
        view7f090772 = null;
    }
}
