/*
 * Butter Knife view binding for DocCourDialogActivity2. Its constructor writes each bound view
 * straight into the activity's package-visible fields, including the progress bar. unbind() nulls
 * those same fields and the activity reference. ButterKnife.bind(this) in the activity looks this
 * class up by name and calls its two-argument constructor.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

/**
 * Keeps the target only so unbind() can detect a second call and clear the fields.
 */
public class DocCourDialogActivity2_ViewBinding implements Unbinder {
    private DocCourDialogActivity2 target;

    public DocCourDialogActivity2_ViewBinding(DocCourDialogActivity2 target) {
        // The activity form searches from the window's decor view, so the layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public DocCourDialogActivity2_ViewBinding(DocCourDialogActivity2 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class; the quoted text names the field in that error.
        target.iv_attachment_rec_back = Utils.findRequiredViewAsType(source, R.id.iv_attachment_rec_back, "field 'iv_attachment_rec_back'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.ll_top_contianer = Utils.findRequiredViewAsType(source, R.id.ll_top_contianer, "field 'll_top_contianer'", RelativeLayout.class);
        target.listView_attachment = Utils.findRequiredViewAsType(source, R.id.listView_attachment, "field 'listView_attachment'", ListView.class);
        target.iv_no_content = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'iv_no_content'", ImageView.class);
        target.iv_pictures = Utils.findRequiredViewAsType(source, R.id.iv_pictures, "field 'iv_pictures'", ImageView.class);
        target.multi_media_container = Utils.findRequiredViewAsType(source, R.id.multi_media_container, "field 'multi_media_container'", FrameLayout.class);
        target.iv_document_type = Utils.findRequiredViewAsType(source, R.id.iv_document_type, "field 'iv_document_type'", ImageView.class);
        target.tv_document_name = Utils.findRequiredViewAsType(source, R.id.tv_document_name, "field 'tv_document_name'", TextView.class);
        target.bt_document_download = Utils.findRequiredViewAsType(source, R.id.bt_document_download, "field 'bt_document_download'", Button.class);
        target.ll_cant_look_container = Utils.findRequiredViewAsType(source, R.id.ll_cant_look_container, "field 'll_cant_look_container'", LinearLayout.class);
        target.fl_child_container = Utils.findRequiredViewAsType(source, R.id.fl_child_container, "field 'fl_child_container'", FrameLayout.class);
        target.doc_container = Utils.findRequiredViewAsType(source, R.id.doc_container, "field 'doc_container'", FrameLayout.class);
        // The progress bar that downloadFile shows and updates must also be present in the layout.
        target.cp_progress = Utils.findRequiredViewAsType(source, R.id.cp_progress, "field 'cp_progress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        // A local copy lets the field be nulled first while the old target's views are still
        // cleared.
        DocCourDialogActivity2 target = this.target;
        // A second unbind() fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the activity from keeping the inflated views reachable
        // after unbinding.
        target.iv_attachment_rec_back = null;
        target.title = null;
        target.ll_top_contianer = null;
        target.listView_attachment = null;
        target.iv_no_content = null;
        target.iv_pictures = null;
        target.multi_media_container = null;
        target.iv_document_type = null;
        target.tv_document_name = null;
        target.bt_document_download = null;
        target.ll_cant_look_container = null;
        target.fl_child_container = null;
        target.doc_container = null;
        target.cp_progress = null;
    }
}
