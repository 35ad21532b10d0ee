/*
 * Connects VpThGroupFragment's annotated fields to views in its layout and routes clicks on five
 * views to its single onViewClicked, which switches on the view id. Each clickable view is kept in
 * its own field so that unbind can remove its listener later. Construction must follow inflation
 * of a layout that holds every listed id. unbind, called once, nulls the fragment's fields and
 * detaches all five listeners.
 */
package com.business.opportunities.employees.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class VpThGroupFragment_ViewBinding implements Unbinder {
  private VpThGroupFragment target;

  /**
   * Kept only so unbind can remove the listener; one is held for every clickable view, whether or
   * not the fragment has a field for it.
   */
  private View etTalkMsgContentView;

  private View ivLiveNoticeView;

  private View ivTalkMsgEmjoView;

  private View ivTalkMsgPictureView;

  private View ivTalkMsgSendView;

  public VpThGroupFragment_ViewBinding(final VpThGroupFragment target, View source) {
    this.target = target;

    View view;
    target.fl_frag_summary_container = Utils.findRequiredViewAsType(source, R.id.fl_frag_summary_container, "field 'fl_frag_summary_container'", FrameLayout.class);
    // This view is both a field and a click source, so it is found untyped, cast separately, and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.et_talk_msg_content, "field 'et_talk_msg_content' and method 'onViewClicked'");
    target.et_talk_msg_content = Utils.castView(view, R.id.et_talk_msg_content, "field 'et_talk_msg_content'", EditText.class);
    etTalkMsgContentView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has finished, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.emoji_viewpage = Utils.findRequiredViewAsType(source, R.id.emoji_viewpage, "field 'emoji_viewpage'", ViewPager.class);
    target.emoji_cursor = Utils.findRequiredViewAsType(source, R.id.emoji_cursor, "field 'emoji_cursor'", LinearLayout.class);
    target.ll_emoji = Utils.findRequiredViewAsType(source, R.id.ll_emoji, "field 'll_emoji'", LinearLayout.class);
    target.ll_notice_container = Utils.findRequiredViewAsType(source, R.id.ll_notice_container, "field 'll_notice_container'", LinearLayout.class);
    target.tv_live_notice = Utils.findRequiredViewAsType(source, R.id.tv_live_notice, "field 'tv_live_notice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_live_notice, "field 'iv_live_notice' and method 'onViewClicked'");
    target.iv_live_notice = Utils.castView(view, R.id.iv_live_notice, "field 'iv_live_notice'", ImageView.class);
    ivLiveNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three ids carry only a click handler; the fragment has no field for them, so the view
    // is stored here alone.
    view = Utils.findRequiredView(source, R.id.iv_talk_msg_emjo, "method 'onViewClicked'");
    ivTalkMsgEmjoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_talk_msg_picture, "method 'onViewClicked'");
    ivTalkMsgPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_talk_msg_send, "method 'onViewClicked'");
    ivTalkMsgSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    VpThGroupFragment target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_frag_summary_container = null;
    target.et_talk_msg_content = null;
    target.emoji_viewpage = null;
    target.emoji_cursor = null;
    target.ll_emoji = null;
    target.ll_notice_container = null;
    target.tv_live_notice = null;
    target.iv_live_notice = null;

    // The anonymous listeners hold the fragment through target, so removing them breaks the link
    // from these views back to the fragment.
    etTalkMsgContentView.setOnClickListener(null);
    etTalkMsgContentView = null;
    ivLiveNoticeView.setOnClickListener(null);
    ivLiveNoticeView = null;
    ivTalkMsgEmjoView.setOnClickListener(null);
    ivTalkMsgEmjoView = null;
    ivTalkMsgPictureView.setOnClickListener(null);
    ivTalkMsgPictureView = null;
    ivTalkMsgSendView.setOnClickListener(null);
    ivTalkMsgSendView = null;
  }
}
