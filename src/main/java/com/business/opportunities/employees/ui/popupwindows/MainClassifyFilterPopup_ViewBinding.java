/*
 * Connects MainClassifyFilterPopup to its layout. It finds the three tick images and the three
 * option rows, and sends debounced clicks on the rows and on the background view to
 * onViewClicked(View). The background view has no field on the target and is bound only for its
 * click, so unbind clears six target fields but four listeners. Each clickable view is kept in its
 * own field here so its listener can be removed later. A second unbind throws
 * IllegalStateException.
 */
package com.business.opportunities.employees.ui.popupwindows;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class MainClassifyFilterPopup_ViewBinding implements Unbinder {
    private MainClassifyFilterPopup target;

    /**
     * These four fields hold the three option rows and the background view, which are the views
     * given listeners and later detached.
     */
    private View view2131299637;
    private View view2131299628;
    private View view2131299633;
    private View view2131302044;

    public MainClassifyFilterPopup_ViewBinding(final MainClassifyFilterPopup target, View source) {
        this.target = target;

        View view;
        // The ticks are looked up and cast to ImageView; a missing id or wrong type fails with the
        // field name.
        target.mImgDui1 = Utils.findRequiredViewAsType(source, R.id.Img_dui1, "field 'mImgDui1'", ImageView.class);
        // Each option row is found, cast to RelativeLayout, stored and then given a click
        // listener, in that order.
        view = Utils.findRequiredView(source, R.id.ll_choose_zonghe, "field 'mLlChooseZonghe' and method 'onViewClicked'");
        target.mLlChooseZonghe = Utils.castView(view, R.id.ll_choose_zonghe, "field 'mLlChooseZonghe'", RelativeLayout.class);
        view2131299637 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mImgDui2 = Utils.findRequiredViewAsType(source, R.id.Img_dui2, "field 'mImgDui2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_choose_hot, "field 'mLlChooseHot' and method 'onViewClicked'");
        target.mLlChooseHot = Utils.castView(view, R.id.ll_choose_hot, "field 'mLlChooseHot'", RelativeLayout.class);
        view2131299628 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mImgDui3 = Utils.findRequiredViewAsType(source, R.id.Img_dui3, "field 'mImgDui3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_choose_price, "field 'mLlChoosePrice' and method 'onViewClicked'");
        target.mLlChoosePrice = Utils.castView(view, R.id.ll_choose_price, "field 'mLlChoosePrice'", RelativeLayout.class);
        view2131299633 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The background view is not stored on the target; it is kept only in view2131302044 so
        // its listener can be removed.
        view = Utils.findRequiredView(source, R.id.view_WindowBg, "method 'onViewClicked'");
        view2131302044 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MainClassifyFilterPopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind throw instead of touching cleared views.
        this.target = null;

        target.mImgDui1 = null;
        target.mLlChooseZonghe = null;
        target.mImgDui2 = null;
        target.mLlChooseHot = null;
        target.mImgDui3 = null;
        target.mLlChoosePrice = null;

        // Listeners are removed from the stored views, since the target's row fields are already
        // null and the background view never had one.
        view2131299637.setOnClickListener(null);
        view2131299637 = null;
        view2131299628.setOnClickListener(null);
        view2131299628 = null;
        view2131299633.setOnClickListener(null);
        view2131299633 = null;
        view2131302044.setOnClickListener(null);
        view2131302044 = null;
    }
}
