/*
 * Binds the activity's views for ButterKnife: the constructor looks up each view by id in the
 * given root and assigns it to the matching field, and unbind clears those fields and the target.
 * Every lookup is required, so the layout must contain each id with the right widget type.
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

public class LiveDialogNoticeAttachmentActivity_ViewBinding implements Unbinder {

    /**
     * Held until unbind; null marks bindings as cleared.
     */
    private LiveDialogNoticeAttachmentActivity target;

    public LiveDialogNoticeAttachmentActivity_ViewBinding(LiveDialogNoticeAttachmentActivity target) {
        // Uses the window's decor view as the root, so setContentView must already have run, as it
        // does before ButterKnife.bind in onCreate.
        this(target, target.getWindow().getDecorView());
    }

    public LiveDialogNoticeAttachmentActivity_ViewBinding(LiveDialogNoticeAttachmentActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with an exception naming the quoted field if the id is
        // missing or the view has another type, so binding never leaves a field silently null.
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
        target.doc_container= Utils.findRequiredViewAsType(source, R.id.doc_container, "field 'doc_container'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        LiveDialogNoticeAttachmentActivity target = this.target;
        // A second unbind throws IllegalStateException instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so the null check above catches any later call.
        this.target = null;

        // The view fields are set to null; activity code that touches them after unbind sees null.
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
    }
}
