/*
 * Binds the views of NewDocCourse2Activity's layout into the activity's fields and sends clicks on
 * eight views to the activity's single onViewClicked method, using ButterKnife helpers. The
 * constructor does every lookup at once from one root view, and each lookup fails at once if the
 * id is absent or the view has the wrong class. References to the eight clickable views are kept
 * in this object so that unbind can detach their listeners later. unbind may run only once, and
 * afterwards the activity's bound fields are null.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class NewDocCourse2Activity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and the null also marks the
   * binding as already cleared.
   */
  private NewDocCourse2Activity target;

  /**
   * Clickable views are kept only so that unbind can remove their listeners. The last four have no
   * field in the activity, so this object is the only place that holds them.
   */
  private View imgShowitView;
  private View imgLMissView;
  private View imgBeforeView;
  private View imgAfterView;
  private View backView;
  private View chooseShoppingView;
  private View imgMoreView;
  private View examsNumsView;

  public NewDocCourse2Activity_ViewBinding(NewDocCourse2Activity target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole window
    // can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  public NewDocCourse2Activity_ViewBinding(final NewDocCourse2Activity target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing or the view is not of the given class.
    // The quoted text names the field in that error message.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_child_container, "field 'frameLayout'", FrameLayout.class);
    target.lv_course_list = Utils.findRequiredViewAsType(source, R.id.lv_course_list, "field 'lv_course_list'", ExpandableListView.class);
    target.tv_course_title = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tv_course_title'", TextView.class);
    target.llBtms = Utils.findRequiredViewAsType(source, R.id.ll_btms, "field 'llBtms'", LinearLayout.class);
    target.iv_pictures = Utils.findRequiredViewAsType(source, R.id.iv_pictures, "field 'iv_pictures'", ImageView.class);
    target.multi_media_container = Utils.findRequiredViewAsType(source, R.id.multi_media_container, "field 'multi_media_container'", FrameLayout.class);
    target.ll_cant_look_container = Utils.findRequiredViewAsType(source, R.id.ll_cant_look_container, "field 'll_cant_look_container'", LinearLayout.class);
    target.iv_no_content = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'iv_no_content'", ImageView.class);
    target.ll_title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'll_title_layout'", LinearLayout.class);
    // The field name and the id differ here: the CheckBox with id cb_click is stored in
    // iv_doc_fullscreen.
    target.iv_doc_fullscreen = Utils.findRequiredViewAsType(source, R.id.cb_click, "field 'iv_doc_fullscreen'", CheckBox.class);
    target.tv_document_name = Utils.findRequiredViewAsType(source, R.id.tv_document_name, "field 'tv_document_name'", TextView.class);
    // This one is typed as a plain View. fl_child_container receives the ll_pop_parent view, while
    // frameLayout above receives the view whose id is fl_child_container.
    target.fl_child_container = Utils.findRequiredView(source, R.id.ll_pop_parent, "field 'fl_child_container'");
    // This variable is reused for each clickable view. The view is looked up once, cast to the
    // field's type when the activity has a field for it, stored for unbind, and then given a
    // listener.
    View view;
    view = Utils.findRequiredView(source, R.id.img_showit, "field 'imgShowit' and method 'onViewClicked'");
    target.imgShowit = Utils.castView(view, R.id.img_showit, "field 'imgShowit'", ImageView.class);
    imgShowitView = view;
    // The debouncing listener lets one click through and drops further clicks that arrive before
    // it resets, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All eight clickable views share this one handler, so onViewClicked has to tell them
        // apart by the clicked view, for example by its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_l_miss, "field 'imgLMiss' and method 'onViewClicked'");
    target.imgLMiss = Utils.castView(view, R.id.img_l_miss, "field 'imgLMiss'", ImageView.class);
    imgLMissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlTops = Utils.findRequiredViewAsType(source, R.id.rl_tops, "field 'rlTops'", RelativeLayout.class);
    target.tvNowNums = Utils.findRequiredViewAsType(source, R.id.tv_now_nums, "field 'tvNowNums'", TextView.class);
    target.tvAllnums = Utils.findRequiredViewAsType(source, R.id.tv_allnums, "field 'tvAllnums'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_before, "field 'imgBefore' and method 'onViewClicked'");
    target.imgBefore = Utils.castView(view, R.id.img_before, "field 'imgBefore'", ImageView.class);
    imgBeforeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_after, "field 'imgAfter' and method 'onViewClicked'");
    target.imgAfter = Utils.castView(view, R.id.img_after, "field 'imgAfter'", ImageView.class);
    imgAfterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlBottomBar = Utils.findRequiredViewAsType(source, R.id.rl_bottom_bar, "field 'rlBottomBar'", RelativeLayout.class);
    target.tv_nofile = Utils.findRequiredViewAsType(source, R.id.tv_nofile, "field 'tv_nofile'", TextView.class);
    // From here on the views are bound for clicks only. The activity has no field for them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id._iv_choose_shopping, "method 'onViewClicked'");
    chooseShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.Img_more, "method 'onViewClicked'");
    imgMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exams_nums, "method 'onViewClicked'");
    examsNumsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NewDocCourse2Activity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the activity keeps no references to these views
    // after unbinding.
    target.frameLayout = null;
    target.lv_course_list = null;
    target.tv_course_title = null;
    target.llBtms = null;
    target.iv_pictures = null;
    target.multi_media_container = null;
    target.ll_cant_look_container = null;
    target.iv_no_content = null;
    target.ll_title_layout = null;
    target.iv_doc_fullscreen = null;
    target.tv_document_name = null;
    target.fl_child_container = null;
    target.imgShowit = null;
    target.imgLMiss = null;
    target.rlTops = null;
    target.tvNowNums = null;
    target.tvAllnums = null;
    target.imgBefore = null;
    target.imgAfter = null;
    target.rlBottomBar = null;
    target.tv_nofile = null;

    // Each anonymous listener holds target. Removing the listeners breaks the link from each view
    // back to the activity.
    imgShowitView.setOnClickListener(null);
    imgShowitView = null;
    imgLMissView.setOnClickListener(null);
    imgLMissView = null;
    imgBeforeView.setOnClickListener(null);
    imgBeforeView = null;
    imgAfterView.setOnClickListener(null);
    imgAfterView = null;
    backView.setOnClickListener(null);
    backView = null;
    chooseShoppingView.setOnClickListener(null);
    chooseShoppingView = null;
    imgMoreView.setOnClickListener(null);
    imgMoreView = null;
    examsNumsView.setOnClickListener(null);
    examsNumsView = null;
  }
}
