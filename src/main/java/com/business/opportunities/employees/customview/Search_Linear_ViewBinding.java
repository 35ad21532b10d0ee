/*
 * Binds Search_Linear's six child views and routes clicks on back, search and close to its
 * onViewClicked. ButterKnife.bind(this, mView) finds this class by name and calls the two-argument
 * constructor. The three clickable views are also kept here so unbind can detach their listeners.
 * After unbind, the target's bound fields are null.
 */
package com.business.opportunities.employees.customview;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class Search_Linear_ViewBinding implements Unbinder {
    private Search_Linear target;

    private View ivSearchBackView;
    private View tvSearchSearchView;
    private View imgCloseView;

    public Search_Linear_ViewBinding(Search_Linear target) {
        // Uses the target as its own search root, which works because Search_Linear inflates its
        // layout into itself.
        this(target, target);
    }

    public Search_Linear_ViewBinding(Search_Linear target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description if the id is missing from the
        // layout, so a renamed id fails at bind time instead of leaving a null field.
        // DebouncingOnClickListener ignores further clicks that arrive before the current one has
        // been handled.
        view = Utils.findRequiredView(source, R.id.iv_search_back, "field 'mIvSearchBack' and method 'onViewClicked'");
        target.mIvSearchBack = Utils.castView(view, R.id.iv_search_back, "field 'mIvSearchBack'", ImageView.class);
        ivSearchBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mIvFgSearch = Utils.findRequiredViewAsType(source, R.id.iv_fg_search, "field 'mIvFgSearch'", ImageView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        target.mLlFgSearch = Utils.findRequiredViewAsType(source, R.id.ll_fg_search, "field 'mLlFgSearch'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_search_search, "field 'mTvSearchSearch' and method 'onViewClicked'");
        target.mTvSearchSearch = Utils.castView(view, R.id.tv_search_search, "field 'mTvSearchSearch'", TextView.class);
        tvSearchSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.Img_close, "field 'mImgClose' and method 'onViewClicked'");
        target.mImgClose = Utils.castView(view, R.id.Img_close, "field 'mImgClose'", ImageView.class);
        imgCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        Search_Linear target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvSearchBack = null;
        target.mIvFgSearch = null;
        target.mEtSearch = null;
        target.mLlFgSearch = null;
        target.mTvSearchSearch = null;
        target.mImgClose = null;

        // Listeners are removed from the stored views rather than the target's fields, which were
        // nulled just above.
        ivSearchBackView.setOnClickListener(null);
        ivSearchBackView = null;
        tvSearchSearchView.setOnClickListener(null);
        tvSearchSearchView = null;
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
    }
}
