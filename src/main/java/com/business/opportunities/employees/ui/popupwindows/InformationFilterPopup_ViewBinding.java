/*
 * Connects InformationFilterPopup to its inflated layout. It finds the three views by id, casts
 * the checkbox, and forwards debounced clicks on it to onViewClicked. unbind reverses this by
 * clearing the target's fields and removing the click listener. It can run only once, because a
 * second call throws.
 */
package com.business.opportunities.employees.ui.popupwindows;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class InformationFilterPopup_ViewBinding implements Unbinder {
    private InformationFilterPopup target;

    /**
     * Keeps the checkbox view so unbind can still remove its click listener after the target's
     * fields have been cleared.
     */
    private View view2131301131;

    public InformationFilterPopup_ViewBinding(final InformationFilterPopup target, View source) {
        this.target = target;

        View view;
        // Fails with a message naming the field and method if the layout has no view with this id.
        view = Utils.findRequiredView(source, R.id.tv_choose_all, "field 'mTvChooseAll' and method 'onViewClicked'");
        target.mTvChooseAll = Utils.castView(view, R.id.tv_choose_all, "field 'mTvChooseAll'", CheckBox.class);
        view2131301131 = view;
        // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mLvChooseList = Utils.findRequiredViewAsType(source, R.id.lv_choose_list, "field 'mLvChooseList'", ListView.class);
        target.mViewWindowBg = Utils.findRequiredView(source, R.id.view_WindowBg, "field 'mViewWindowBg'");
    }

    @Override
    public void unbind() {
        InformationFilterPopup target = this.target;
        // target is nulled on the first unbind, so a second call lands here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvChooseAll = null;
        target.mLvChooseList = null;
        target.mViewWindowBg = null;

        view2131301131.setOnClickListener(null);
        view2131301131 = null;
    }
}
