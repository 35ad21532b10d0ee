/*
 * Connects LoadElectivePopup to its layout. It finds the background view, the "all" checkbox and
 * the list, and sends debounced clicks on the first two to the same onViewClicked(View). The
 * clicked view is passed along so the handler can switch on its id. unbind clears the three fields
 * and both listeners, and throws if called a second time.
 */
package com.business.opportunities.employees.ui.popupwindows;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class LoadElectivePopup_ViewBinding implements Unbinder {
    private LoadElectivePopup target;

    /**
     * One field per clickable view, so unbind can detach each listener after the target's fields
     * are gone.
     */
    private View view2131301131;
    private View view2131302044;

    public LoadElectivePopup_ViewBinding(final LoadElectivePopup target, View source) {
        this.target = target;

        View view;
        // The background view is stored uncast because the target field is a plain View.
        view = Utils.findRequiredView(source, R.id.view_WindowBg, "field 'mViewWindowBg' and method 'onViewClicked'");
        target.mViewWindowBg = view;
        view2131302044 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The checkbox is cast to CheckBox, and the cast fails with the field name if the layout
        // holds another type.
        view = Utils.findRequiredView(source, R.id.tv_choose_all, "field 'mTvChooseAll' and method 'onViewClicked'");
        target.mTvChooseAll = Utils.castView(view, R.id.tv_choose_all, "field 'mTvChooseAll'", CheckBox.class);
        view2131301131 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing p0 lets the shared handler tell the checkbox from the background by id.
                target.onViewClicked(p0);
            }
        });
        target.mLvChooseList = Utils.findRequiredViewAsType(source, R.id.lv_choose_list, "field 'mLvChooseList'", ListView.class);
    }

    @Override
    public void unbind() {
        LoadElectivePopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewWindowBg = null;
        target.mTvChooseAll = null;
        target.mLvChooseList = null;

        // The two listeners are removed one after the other; each stored view is nulled once its
        // listener is cleared.
        view2131302044.setOnClickListener(null);
        view2131302044 = null;
        view2131301131.setOnClickListener(null);
        view2131301131 = null;
    }
}
