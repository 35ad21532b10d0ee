/*
 * Connects NoticeDetailActivity's four annotated view fields to views found by id under a source
 * view, and routes clicks on the reply button, file name and go link to its onViewClicked through
 * debouncing listeners. The constructor must run before the Activity reads those fields; unbind
 * clears both the fields and the listeners and works only once.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;
import com.tencent.smtt.sdk.WebView;

public class NoticeDetailActivity_ViewBinding implements Unbinder {
  private NoticeDetailActivity target;

  private View btnNoticeRebackView;
  private View tvNoticeFilenameView;
  private View tvNoticeGoView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeDetailActivity_ViewBinding(final NoticeDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is missing from the layout; the text names the field in
    // that error.
    target.web_notice_context = Utils.findRequiredViewAsType(source, R.id.web_notice_context, "field 'web_notice_context'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_notice_reback, "field 'btn_notice_reback' and method 'onViewClicked'");
    target.btn_notice_reback = Utils.castView(view, R.id.btn_notice_reback, "field 'btn_notice_reback'", Button.class);
    btnNoticeRebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notice_filename, "field 'tv_notice_filename' and method 'onViewClicked'");
    target.tv_notice_filename = Utils.castView(view, R.id.tv_notice_filename, "field 'tv_notice_filename'", TextView.class);
    tvNoticeFilenameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notice_go, "field 'tv_notice_go' and method 'onViewClicked'");
    target.tv_notice_go = Utils.castView(view, R.id.tv_notice_go, "field 'tv_notice_go'", TextView.class);
    tvNoticeGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NoticeDetailActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_notice_context = null;
    target.btn_notice_reback = null;
    target.tv_notice_filename = null;
    target.tv_notice_go = null;

    // Removing the listeners stops the views from holding references back to the Activity.
    btnNoticeRebackView.setOnClickListener(null);
    btnNoticeRebackView = null;
    tvNoticeFilenameView.setOnClickListener(null);
    tvNoticeFilenameView = null;
    tvNoticeGoView.setOnClickListener(null);
    tvNoticeGoView = null;
  }
}
