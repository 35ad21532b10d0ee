/*
 * Connects ZuoYeAttachmentActivity to its layout with ButterKnife. The constructor finds each view
 * by resource id under a root view, casts it and stores it in the matching activity field, and
 * unbind sets those fields back to null. The activity must create the binding after its content
 * view is set and call unbind once when its views are no longer needed. The class holds no
 * listeners, only the target reference.
 */
package com.business.opportunities.activity;

import android.view.View;
import android.webkit.WebView;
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

public class ZuoYeAttachmentActivity_ViewBinding implements Unbinder {
  private ZuoYeAttachmentActivity target;

  /**
   * Uses the window's decor view as the root, so every id below must already be in the activity's
   * content; calling this before setContentView makes the first lookup fail.
   */
  public ZuoYeAttachmentActivity_ViewBinding(ZuoYeAttachmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view containing all the ids works as the source. Each lookup throws IllegalStateException
   * if an id is absent or its view is not of the requested class, and the quoted field name
   * appears in that error message.
   */
  public ZuoYeAttachmentActivity_ViewBinding(ZuoYeAttachmentActivity target, View source) {
    this.target = target;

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
    target.ps_attach_loadding = Utils.findRequiredViewAsType(source, R.id.ps_attach_loadding, "field 'ps_attach_loadding'", ProgressBar.class);
    target.btn_attach_switch = Utils.findRequiredViewAsType(source, R.id.btn_attach_switch, "field 'btn_attach_switch'", Button.class);
    // The layout element with this id must be a FrameLayout or a subclass; changing its XML type
    // requires changing this class and the field together.
    target.iv_music = Utils.findRequiredViewAsType(source, R.id.iv_music, "field 'iv_music'", FrameLayout.class);
    target.tv_num_left = Utils.findRequiredViewAsType(source, R.id.tv_num_left, "field 'tv_num_left'", TextView.class);
    target.tv_num_left_page = Utils.findRequiredViewAsType(source, R.id.tv_num_left_page, "field 'tv_num_left_page'", TextView.class);
    target.tv_num_right = Utils.findRequiredViewAsType(source, R.id.tv_num_right, "field 'tv_num_right'", TextView.class);
    target.tv_num_right_page = Utils.findRequiredViewAsType(source, R.id.tv_num_right_page, "field 'tv_num_right_page'", TextView.class);
    target.doc_img_contianer = Utils.findRequiredViewAsType(source, R.id.doc_img_contianer, "field 'doc_img_contianer'", ImageView.class);
    target.ll_attach_container = Utils.findRequiredViewAsType(source, R.id.ll_attach_container, "field 'll_attach_container'", FrameLayout.class);
    target.web_ppt_container = Utils.findRequiredViewAsType(source, R.id.web_ppt_container, "field 'web_ppt_container'", WebView.class);
    target.ll_num_container = Utils.findRequiredViewAsType(source, R.id.ll_num_container, "field 'll_num_container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZuoYeAttachmentActivity target = this.target;
    // target doubles as the bound flag. It is cleared before the fields, so a second unbind throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so code that runs after unbind, such as
    // late callbacks, must not touch them.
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
    target.ps_attach_loadding = null;
    target.btn_attach_switch = null;
    target.iv_music = null;
    target.tv_num_left = null;
    target.tv_num_left_page = null;
    target.tv_num_right = null;
    target.tv_num_right_page = null;
    target.doc_img_contianer = null;
    target.ll_attach_container = null;
    target.web_ppt_container = null;
    target.ll_num_container = null;
  }
}
