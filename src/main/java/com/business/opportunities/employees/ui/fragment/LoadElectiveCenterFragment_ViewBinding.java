/*
 * Connects views from an inflated layout to the elective-center fragment's fields and sends clicks
 * on three buttons to that fragment, then undoes all of it on unbind. The constructor looks up
 * each view by id in source and casts it to the field's type where one is given. The three button
 * views are also kept in private fields so unbind can detach their listeners after the fragment's
 * fields are gone. Call unbind once after construction; a second call throws.
 */
package com.business.opportunities.employees.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;
import com.business.opportunities.employees.widget.ScrollRecyclerView;
import com.warmtel.expandtab.ExpandPopTabView;

/**
 * <p>
 * 选修中心
 */
public class LoadElectiveCenterFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the views; unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private LoadElectiveCenterFragment target;

    /**
     * Kept apart from the fragment's button fields because unbind nulls those first and still
     * needs these views to remove the click listeners.
     */
    private View answerCompView;
    private View answerHeatView;
    private View answerPriceView;

    public LoadElectiveCenterFragment_ViewBinding(final LoadElectiveCenterFragment target, View source) {
        this.target = target;

        // Reused as a temporary for each button: it is looked up, cast into the fragment field,
        // saved, and given a listener.
        View view;
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
        // Looked up and cast in two steps because the same View is both stored in a field and
        // given a listener; the description text appears in the error if the id is missing from
        // the layout.
        view = Utils.findRequiredView(source, R.id.btn_answer_comp, "field 'btn_answer_comp' and method 'onViewClicked'");
        target.btn_answer_comp = Utils.castView(view, R.id.btn_answer_comp, "field 'btn_answer_comp'", Button.class);
        answerCompView = view;
        // All three buttons call the same target.onViewClicked, so the fragment must tell them
        // apart by the clicked view's id; the debouncing listener drops a repeat click that comes
        // before the previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_answer_heat, "field 'btn_answer_heat' and method 'onViewClicked'");
        target.btn_answer_heat = Utils.castView(view, R.id.btn_answer_heat, "field 'btn_answer_heat'", Button.class);
        answerHeatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_answer_price, "field 'btn_answer_price' and method 'onViewClicked'");
        target.btn_answer_price = Utils.castView(view, R.id.btn_answer_price, "field 'btn_answer_price'", Button.class);
        answerPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_no_content = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'iv_no_content'", ImageView.class);
        // The three line_* views are bound as plain View with no cast, so any view type in the
        // layout fits.
        target.line_answer_comp = Utils.findRequiredView(source, R.id.line_answer_comp, "field 'line_answer_comp'");
        target.line_answer_heat = Utils.findRequiredView(source, R.id.line_answer_heat, "field 'line_answer_heat'");
        target.line_answer_price = Utils.findRequiredView(source, R.id.line_answer_price, "field 'line_answer_price'");
        target.fl_lodding = Utils.findRequiredViewAsType(source, R.id.fl_lodding, "field 'fl_lodding'", FrameLayout.class);
        target.expandtab_view2 = Utils.findRequiredViewAsType(source, R.id.expandtab_view2, "field 'expandtab_view2'", ExpandPopTabView.class);
        target.rv_classify_list = Utils.findRequiredViewAsType(source, R.id.rv_classify_list, "field 'rv_classify_list'", ScrollRecyclerView.class);
        target.tv_choose_main_classify = Utils.findRequiredViewAsType(source, R.id.tv_choose_main_classify, "field 'tv_choose_main_classify'", TextView.class);
        target.tv_choose_classify = Utils.findRequiredViewAsType(source, R.id.tv_choose_classify, "field 'tv_choose_classify'", TextView.class);
    }

    @Override
    public void unbind() {
        LoadElectiveCenterFragment target = this.target;
        // Guards against a double unbind, where the fragment fields would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.btn_answer_comp = null;
        target.btn_answer_heat = null;
        target.btn_answer_price = null;
        target.iv_no_content = null;
        target.line_answer_comp = null;
        target.line_answer_heat = null;
        target.line_answer_price = null;
        target.fl_lodding = null;
        target.expandtab_view2 = null;
        target.rv_classify_list = null;
        target.tv_choose_main_classify = null;
        target.tv_choose_classify = null;

        // Removing the listeners stops the views from keeping the anonymous listeners, which
        // capture the fragment, alive after unbind.
        answerCompView.setOnClickListener(null);
        answerCompView = null;
        answerHeatView.setOnClickListener(null);
        answerHeatView = null;
        answerPriceView.setOnClickListener(null);
        answerPriceView = null;
    }
}
