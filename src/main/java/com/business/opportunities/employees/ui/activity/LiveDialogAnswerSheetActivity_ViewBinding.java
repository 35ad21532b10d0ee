/*
 * Connects the answer-sheet activity to its layout. The constructor looks up each required view in
 * the source (the window's decor view by default) and stores it in the activity's fields. It also
 * routes clicks on the back, submit and hide views to the activity's onViewClicked through
 * debouncing listeners. unbind reverses all of this once: it clears the fields, detaches the three
 * listeners, and rejects a second call.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.business.opportunities.R;
import com.business.opportunities.employees.widget.piechart.ArcView;

/** Binds the answer sheet's title, option rows, result charts and buttons. */
public class LiveDialogAnswerSheetActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    private LiveDialogAnswerSheetActivity target;

    /**
     * The three clickable views are kept here so unbind can detach their listeners.
     */
    private View viewbtncommint;
    private View viewivattachmentrecback;
    private View viewivattachmenthide;

    @UiThread
    public LiveDialogAnswerSheetActivity_ViewBinding(LiveDialogAnswerSheetActivity target) {
        // With no explicit source, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveDialogAnswerSheetActivity_ViewBinding(final LiveDialogAnswerSheetActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws when the id is missing from the layout, naming this field and
        // method in the message.
        view = Utils.findRequiredView(source, R.id.iv_attachment_rec_back, "field 'ivAttachmentRecBack' and method 'onViewClicked'");
        target.ivAttachmentRecBack = Utils.castView(view, R.id.iv_attachment_rec_back, "field 'ivAttachmentRecBack'", ImageView.class);
        viewivattachmentrecback = view;
        // The debouncing listener drops a repeat click until the main thread re-enables clicks, so
        // a double tap does not trigger onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_commint, "field 'btnCommint' and method 'onViewClicked'");
        target.btnCommint = Utils.castView(view, R.id.btn_commint, "field 'btnCommint'", Button.class);
        viewbtncommint = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lly_test = Utils.findRequiredViewAsType(source, R.id.lly_test, "field 'lly_test'", LinearLayout.class);
        // The result chart is bound as the ArcView widget, so the layout must declare that type
        // under pie_chart.
        target.pie_chart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pie_chart'", ArcView.class);
        target.ll_hor_mulans_container = Utils.findRequiredViewAsType(source, R.id.ll_hor_mulans_container, "field 'll_hor_mulans_container'", LinearLayout.class);
        target.ll_vertical_mulans_container = Utils.findRequiredViewAsType(source, R.id.ll_vertical_mulans_container, "field 'll_vertical_mulans_container'", LinearLayout.class);
        target.ll_answer_single = Utils.findRequiredViewAsType(source, R.id.ll_answer_single, "field 'll_answer_single'", LinearLayout.class);
        target.layout_answer_sheet = Utils.findRequiredViewAsType(source, R.id.layout_answer_sheet, "field 'layout_answer_sheet'", LinearLayout.class);
        target.llTopContianer = Utils.findRequiredViewAsType(source, R.id.ll_top_contianer, "field 'llTopContianer'", LinearLayout.class);
        target.flChildContainer = Utils.findRequiredViewAsType(source, R.id.fl_child_container, "field 'flChildContainer'", LinearLayout.class);
        target.ll_hor_mulans_containers = Utils.findRequiredViewAsType(source, R.id.ll_hor_mulans_containers, "field 'll_hor_mulans_containers'", LinearLayout.class);
        target.ll_ver_mulans_null = Utils.findRequiredViewAsType(source, R.id.ll_ver_mulans_null, "field 'll_ver_mulans_null'", LinearLayout.class);
        target.ll_ver_mulans_null_right = Utils.findRequiredViewAsType(source, R.id.ll_ver_mulans_null_right, "field 'll_ver_mulans_null_right'", LinearLayout.class);
        target.ll_hor_mulans_null = Utils.findRequiredViewAsType(source, R.id.ll_hor_mulans_null, "field 'll_hor_mulans_null'", LinearLayout.class);
        target.ll_vertical_mulans_containers = Utils.findRequiredViewAsType(source, R.id.ll_vertical_mulans_containers, "field 'll_vertical_mulans_containers'", LinearLayout.class);
        target.ll_vertical_mulans_null = Utils.findRequiredViewAsType(source, R.id.ll_vertical_mulans_null, "field 'll_vertical_mulans_null'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_attachment_hide, "field 'iv_attachment_hide' and method 'onViewClicked'");
        target.iv_attachment_hide = Utils.castView(view, R.id.iv_attachment_hide, "field 'iv_attachment_hide'", ImageView.class);
        viewivattachmenthide = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveDialogAnswerSheetActivity target = this.target;
        // Bindings can be cleared only once; a second call fails here, before any field is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAttachmentRecBack = null;
        target.title = null;
        target.btnCommint = null;
        target.lly_test = null;
        target.pie_chart = null;
        target.ll_hor_mulans_container = null;
        target.ll_vertical_mulans_container = null;
        target.ll_answer_single = null;
        target.layout_answer_sheet = null;
        target.llTopContianer = null;
        target.flChildContainer = null;
        target.ll_hor_mulans_containers = null;
        target.ll_ver_mulans_null = null;
        target.ll_ver_mulans_null_right = null;
        target.ll_hor_mulans_null = null;
        target.ll_vertical_mulans_containers = null;
        target.ll_vertical_mulans_null = null;
        target.iv_attachment_hide = null;

        // Removing the listeners frees the anonymous listeners that hold the activity, so the
        // views no longer point back to it.
        viewbtncommint.setOnClickListener(null);
        viewbtncommint = null;
        viewivattachmentrecback.setOnClickListener(null);
        viewivattachmentrecback = null;
        viewivattachmenthide.setOnClickListener(null);
        viewivattachmenthide = null;
    }
}
