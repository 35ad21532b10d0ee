/*
 * Binds MainShopFilterPopup's views from a source view. The 'all' checkbox, the list and the
 * background view are looked up by id and stored in the popup's fields. The checkbox and the
 * background get debounced click listeners that call onViewClicked, and unbind reverses this once.
 */
package com.business.opportunities.employees.ui.popupwindows;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class MainShopFilterPopup_ViewBinding implements Unbinder {
    private MainShopFilterPopup target;

    /**
     * Kept only so unbind can remove the checkbox's click listener.
     */
    private View view7f0a063c;

    private View view7f0a0363;

    public MainShopFilterPopup_ViewBinding(MainShopFilterPopup target, View source) {
        this.target = target;

        View view;
        // A required lookup: a missing id fails at once with a message naming the field and the
        // method.
        view = Utils.findRequiredView(source, R.id.tv_choose_all, "field 'mTvChooseAll' and method 'onViewClicked'");
        target.mTvChooseAll = Utils.castView(view, R.id.tv_choose_all, "field 'mTvChooseAll'", CheckBox.class);
        view7f0a063c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLvChooseList = Utils.findRequiredViewAsType(source, R.id.lv_choose_list, "field 'mLvChooseList'", ListView.class);
        view = Utils.findRequiredView(source, R.id.view_WindowBg, "field 'mViewWindowBg' and method 'onViewClicked'");
        target.mViewWindowBg = view;
        view7f0a0363 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MainShopFilterPopup target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvChooseAll = null;
        target.mLvChooseList = null;
        target.mViewWindowBg = null;

        view7f0a063c.setOnClickListener(null);
        view7f0a063c = null;
        view7f0a0363.setOnClickListener(null);
        view7f0a0363 = null;
    }
}
