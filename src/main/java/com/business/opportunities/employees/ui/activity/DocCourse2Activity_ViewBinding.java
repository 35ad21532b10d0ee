/*
 * Looks up fifteen views in an activity's view tree and stores each in a field of that activity,
 * then clears those fields again on unbind. The one-argument constructor searches the window's
 * decor view, and the two-argument constructor does all the lookups. A binding can be unbound only
 * once; a second unbind call throws.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;
import com.business.opportunities.employees.widget.AnimatedExpandableListView;

public class DocCourse2Activity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private DocCourse2Activity target;

  public DocCourse2Activity_ViewBinding(DocCourse2Activity target) {
    // The decor view holds the views only after the activity's content view is set, so building
    // this earlier makes the first required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public DocCourse2Activity_ViewBinding(DocCourse2Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted string names the field in that error message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_course_title = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tv_course_title'", TextView.class);
    target.rl_doc_not_allow_look = Utils.findRequiredViewAsType(source, R.id.rl_doc_not_allow_look, "field 'rl_doc_not_allow_look'", RelativeLayout.class);
    target.tv_retry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'tv_retry'", TextView.class);
    // No class is given here, so fl_child_container gets the plain View with no type check.
    target.fl_child_container = Utils.findRequiredView(source, R.id.fl_child_container, "field 'fl_child_container'");
    target.iv_pictures = Utils.findRequiredViewAsType(source, R.id.iv_pictures, "field 'iv_pictures'", ImageView.class);
    target.multi_media_container = Utils.findRequiredViewAsType(source, R.id.multi_media_container, "field 'multi_media_container'", FrameLayout.class);
    target.ll_cant_look_container = Utils.findRequiredViewAsType(source, R.id.ll_cant_look_container, "field 'll_cant_look_container'", LinearLayout.class);
    target.tv_document_name = Utils.findRequiredViewAsType(source, R.id.tv_document_name, "field 'tv_document_name'", TextView.class);
    target.iv_no_content = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'iv_no_content'", ImageView.class);
    target.ll_title_layout = Utils.findRequiredViewAsType(source, R.id.ll_title_layout, "field 'll_title_layout'", LinearLayout.class);
    target.web_ppt_container = Utils.findRequiredViewAsType(source, R.id.web_ppt_container, "field 'web_ppt_container'", WebView.class);
    target.iv_doc_fullscreen = Utils.findRequiredViewAsType(source, R.id.iv_doc_fullscreen, "field 'iv_doc_fullscreen'", ImageView.class);
    // The field name scrollView differs from its id scroll_view; renaming either one must keep
    // this pairing.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.lv_course_list = Utils.findRequiredViewAsType(source, R.id.lv_course_list, "field 'lv_course_list'", AnimatedExpandableListView.class);
  }

  @Override
  public void unbind() {
    DocCourse2Activity target = this.target;
    // Guards against a second unbind, which would otherwise null fields on an activity that may
    // already hold a new binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the guard above.
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree after unbind.
    target.iv_back = null;
    target.tv_course_title = null;
    target.rl_doc_not_allow_look = null;
    target.tv_retry = null;
    target.fl_child_container = null;
    target.iv_pictures = null;
    target.multi_media_container = null;
    target.ll_cant_look_container = null;
    target.tv_document_name = null;
    target.iv_no_content = null;
    target.ll_title_layout = null;
    target.web_ppt_container = null;
    target.iv_doc_fullscreen = null;
    target.scrollView = null;
    target.lv_course_list = null;
  }
}
