/*
 * Wires FillCodeActivity's views and clicks for ButterKnife. The constructor looks up each
 * required view in the source view, which is the window's decor view by default, and assigns the
 * annotated fields. It also routes clicks on the get-code and submit views to onViewClicked.
 * unbind reverses this once, nulling the fields and removing both listeners.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;

public class FillCodeActivity_ViewBinding implements Unbinder {
    private FillCodeActivity target;

    /**
     * Kept here so unbind can still remove the click listeners after the target's own fields have
     * been set to null.
     */
    private View tvGetCodeView;
    private View tvSubmitView;

    public FillCodeActivity_ViewBinding(FillCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if its id is absent or has the wrong type, so the layout must
     * contain all five ids.
     */
    public FillCodeActivity_ViewBinding(final FillCodeActivity target, View source) {
        this.target = target;

        target.mTbTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'mTbTitleBar'", BaseTitle_Layout.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.Tv_phone, "field 'mTvPhone'", TextView.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.Et_code, "field 'mEtCode'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.Tv_getCode, "field 'mTvGetCode' and method 'onViewClicked'");
        target.mTvGetCode = Utils.castView(view, R.id.Tv_getCode, "field 'mTvGetCode'", TextView.class);
        tvGetCodeView = view;
        // DebouncingOnClickListener suppresses repeated clicks in quick succession, which limits
        // duplicate code requests and duplicate submits.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(view, R.id.Tv_submit, "field 'mTvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FillCodeActivity target = this.target;
        // A second call throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTbTitleBar = null;
        target.mTvPhone = null;
        target.mEtCode = null;
        target.mTvGetCode = null;
        target.mTvSubmit = null;

        tvGetCodeView.setOnClickListener(null);
        tvGetCodeView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
