/*
 * Binds eighteen views from an activity's view tree into its fields, and wires click handling for
 * four of them: back, collect, share and document fullscreen. Each clicked view is also kept in a
 * private field of this class, so unbind can detach its listener after the activity's fields are
 * nulled. The one-argument constructor searches the window's decor view. unbind may run only once;
 * a second call throws.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class DocCourseActivity_ViewBinding implements Unbinder {
  private DocCourseActivity target;

  /**
   * Kept apart from target.iv_back because unbind nulls that field before removing the listener.
   */
  private View viewIvBack;

  private View viewIvCourseCollect;

  private View viewIvCourseShare;

  private View viewIvDocFullscreen;

  public DocCourseActivity_ViewBinding(DocCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public DocCourseActivity_ViewBinding(final DocCourseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView returns the untyped view, which gets the listener; castView then checks the
    // ImageView type for the field and throws on a mismatch.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    // A debouncing listener ignores clicks that follow another accepted click too closely, and
    // calls doClick only for the clicks it accepts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view, so the same onViewClicked(View) handles back, collect and
        // share.
        target.onViewClicked(v);
      }
    });
    target.tv_course_title = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tv_course_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_course_collect, "field 'iv_course_collect' and method 'onViewClicked'");
    target.iv_course_collect = Utils.castView(view, R.id.iv_course_collect, "field 'iv_course_collect'", ImageView.class);
    viewIvCourseCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_course_share, "field 'iv_course_share' and method 'onViewClicked'");
    target.iv_course_share = Utils.castView(view, R.id.iv_course_share, "field 'iv_course_share'", ImageView.class);
    viewIvCourseShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here to the fullscreen icon, these views only get fields and no listener, including the
    // download button.
    target.doc_container = Utils.findRequiredViewAsType(source, R.id.doc_container, "field 'doc_container'", LinearLayout.class);
    target.iv_pictures = Utils.findRequiredViewAsType(source, R.id.iv_pictures, "field 'iv_pictures'", ImageView.class);
    target.multi_media_container = Utils.findRequiredViewAsType(source, R.id.multi_media_container, "field 'multi_media_container'", FrameLayout.class);
    target.ll_title_layout = Utils.findRequiredViewAsType(source, R.id.ll_title_layout, "field 'll_title_layout'", LinearLayout.class);
    target.iv_document_type = Utils.findRequiredViewAsType(source, R.id.iv_document_type, "field 'iv_document_type'", ImageView.class);
    target.tv_document_name = Utils.findRequiredViewAsType(source, R.id.tv_document_name, "field 'tv_document_name'", TextView.class);
    target.bt_document_download = Utils.findRequiredViewAsType(source, R.id.bt_document_download, "field 'bt_document_download'", Button.class);
    target.ll_cant_look_container = Utils.findRequiredViewAsType(source, R.id.ll_cant_look_container, "field 'll_cant_look_container'", LinearLayout.class);
    target.iv_no_content = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'iv_no_content'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_doc_fullscreen, "field 'iv_doc_fullscreen' and method 'onViewClicked'");
    target.iv_doc_fullscreen = Utils.castView(view, R.id.iv_doc_fullscreen, "field 'iv_doc_fullscreen'", ImageView.class);
    viewIvDocFullscreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other three listeners, the fullscreen icon calls the no-argument
        // onViewClicked overload.
        target.onViewClicked();
      }
    });
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.web_ppt_container = Utils.findRequiredViewAsType(source, R.id.web_ppt_container, "field 'web_ppt_container'", WebView.class);
    target.rl_doc_not_allow_look = Utils.findRequiredViewAsType(source, R.id.rl_doc_not_allow_look, "field 'rl_doc_not_allow_look'", RelativeLayout.class);
    target.tv_retry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'tv_retry'", TextView.class);
  }

  @Override
  public void unbind() {
    DocCourseActivity target = this.target;
    // The guard throws on a second unbind, before any field or listener is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_course_title = null;
    target.iv_course_collect = null;
    target.iv_course_share = null;
    target.doc_container = null;
    target.iv_pictures = null;
    target.multi_media_container = null;
    target.ll_title_layout = null;
    target.iv_document_type = null;
    target.tv_document_name = null;
    target.bt_document_download = null;
    target.ll_cant_look_container = null;
    target.iv_no_content = null;
    target.iv_doc_fullscreen = null;
    target.viewpager = null;
    target.web_ppt_container = null;
    target.rl_doc_not_allow_look = null;
    target.tv_retry = null;

    // Listeners are removed through the saved views because the target's fields are null by now.
    // Otherwise the views would keep listeners that still capture the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvCourseCollect.setOnClickListener(null);
    viewIvCourseCollect = null;
    viewIvCourseShare.setOnClickListener(null);
    viewIvCourseShare = null;
    viewIvDocFullscreen.setOnClickListener(null);
    viewIvDocFullscreen = null;
  }
}
