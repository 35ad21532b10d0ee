/*
 * Looks up the activity's views by ID from a root view, stores them in the activity's fields and
 * sends clicks on the back, collect and share icons to its onViewClicked method. unbind() undoes
 * all of this.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class GrapTextCourseActivity_ViewBinding implements Unbinder {
  private GrapTextCourseActivity target;

  private View ivBackView;

  private View ivCourseCollectView;

  private View ivCourseShareView;

  public GrapTextCourseActivity_ViewBinding(GrapTextCourseActivity target) {
    // The window's decor view is the root for every ID lookup, so the content view must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public GrapTextCourseActivity_ViewBinding(final GrapTextCourseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the ID is absent. The view is kept untyped
    // first so it can take both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // A reference is kept only so unbind() can detach the listener afterwards.
    ivBackView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // dispatched. This means a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_course_title = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tv_course_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_course_collect, "field 'iv_course_collect' and method 'onViewClicked'");
    target.iv_course_collect = Utils.castView(view, R.id.iv_course_collect, "field 'iv_course_collect'", ImageView.class);
    ivCourseCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_course_share, "field 'iv_course_share' and method 'onViewClicked'");
    target.iv_course_share = Utils.castView(view, R.id.iv_course_share, "field 'iv_course_share'", ImageView.class);
    ivCourseShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is bound as a ListView, so the layout element with this ID must be a ListView or
    // the cast fails.
    target.web_modular_webview = Utils.findRequiredViewAsType(source, R.id.web_modular_webview, "field 'web_modular_webview'", ListView.class);
    target.rl_doc_not_allow_look = Utils.findRequiredViewAsType(source, R.id.rl_doc_not_allow_look, "field 'rl_doc_not_allow_look'", RelativeLayout.class);
    target.tv_retry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'tv_retry'", TextView.class);
  }

  @Override
  public void unbind() {
    GrapTextCourseActivity target = this.target;
    // A second unbind() throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_course_title = null;
    target.iv_course_collect = null;
    target.iv_course_share = null;
    target.web_modular_webview = null;
    target.rl_doc_not_allow_look = null;
    target.tv_retry = null;

    // The anonymous listeners capture the activity, so they are removed here as well as nulling
    // the saved views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCourseCollectView.setOnClickListener(null);
    ivCourseCollectView = null;
    ivCourseShareView.setOnClickListener(null);
    ivCourseShareView = null;
  }
}
