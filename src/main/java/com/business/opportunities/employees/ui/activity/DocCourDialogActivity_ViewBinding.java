/*
 * Butter Knife view binding for DocCourDialogActivity. Its constructor assigns each required view,
 * including the rotate button, to the activity's fields. unbind() clears those fields and the
 * activity reference. No click listeners are bound here, because the activity sets its own in
 * onCreate.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class DocCourDialogActivity_ViewBinding implements Unbinder {
    private DocCourDialogActivity target;

    /**
     * The activity form searches from the window's decor view, so setContentView must have run
     * before binding.
     */
    public DocCourDialogActivity_ViewBinding(DocCourDialogActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * ButterKnife.bind(this) in the activity reaches this constructor with the decor view as
     * source.
     */
    public DocCourDialogActivity_ViewBinding(DocCourDialogActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another class; the quoted text
        // only names the field in the error.
        target.iv_attachment_rec_back = Utils.findRequiredViewAsType(source, R.id.iv_attachment_rec_back, "field 'iv_attachment_rec_back'", ImageView.class);
        // The rotate button must exist in the shared dialog layout, since onCreate always sets its
        // visibility.
        target.iv_attachment_rotate = Utils.findRequiredViewAsType(source, R.id.iv_attachment_rotate, "field 'iv_attachment_rotate'", ImageView.class);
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
    }

    @Override
    public void unbind() {
        // Copying to a local lets this.target be cleared before the fields are nulled through the
        // copy.
        DocCourDialogActivity target = this.target;
        // Calling unbind() twice throws rather than nulling an already-cleared activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the inflated views.
        target.iv_attachment_rec_back = null;
        target.iv_attachment_rotate = null;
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
    }
}
