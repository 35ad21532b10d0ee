/*
 * Connects three views of the answer dialog to fields of SubmitJobMyAnswerDialogActivity and
 * clears them again. The two-argument constructor looks up each id under the given root view and
 * fails if a view is missing or of another type. The one-argument form uses the activity's decor
 * view as that root. unbind nulls the fields and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.business.opportunities.R;

/** Binds the submitted answer's text, change row and pictures. */
public class SubmitJobMyAnswerDialogActivity_ViewBinding implements Unbinder {
    private SubmitJobMyAnswerDialogActivity target;

    @UiThread
    public SubmitJobMyAnswerDialogActivity_ViewBinding(SubmitJobMyAnswerDialogActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubmitJobMyAnswerDialogActivity_ViewBinding(final SubmitJobMyAnswerDialogActivity target, View source) {
        this.target = target;
        target.et_submit_content = Utils.findRequiredViewAsType(source, R.id.et_submit_content, "field 'et_submit_content'", TextView.class);
        target.ll_zuoye_change = Utils.findRequiredViewAsType(source, R.id.ll_zuoye_change, "field 'll_zuoye_change'", LinearLayout.class);
        target.gv_zuoye_imgs = Utils.findRequiredViewAsType(source, R.id.gv_zuoye_imgs, "field 'gv_zuoye_imgs'", GridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubmitJobMyAnswerDialogActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields makes any later unbind call fail fast.
        this.target = null;

        target.et_submit_content = null;
        target.ll_zuoye_change = null;
        target.gv_zuoye_imgs = null;
    }
}
