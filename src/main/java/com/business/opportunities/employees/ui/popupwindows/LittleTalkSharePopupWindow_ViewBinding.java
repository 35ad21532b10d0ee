/*
 * Connects LittleTalkSharePopupWindow to its layout. It finds the share area by id, casts it to
 * RelativeLayout, and forwards debounced clicks to onViewClicked. unbind clears the field and the
 * listener, and throws if called again.
 */
package com.business.opportunities.employees.ui.popupwindows;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class LittleTalkSharePopupWindow_ViewBinding implements Unbinder {
    private LittleTalkSharePopupWindow target;

    /**
     * Held so unbind can detach the click listener from the share view.
     */
    private View view2131296932;

    public LittleTalkSharePopupWindow_ViewBinding(final LittleTalkSharePopupWindow target, View source) {
        this.target = target;

        View view;
        // Fails with a message naming the field and method if the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.LL_share, "field 'mLLShare' and method 'onViewClicked'");
        target.mLLShare = Utils.castView(view, R.id.LL_share, "field 'mLLShare'", RelativeLayout.class);
        view2131296932 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        LittleTalkSharePopupWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLLShare = null;

        // The listener is removed from the view itself, since the target's field has already been
        // cleared.
        view2131296932.setOnClickListener(null);
        view2131296932 = null;
    }
}
