/*
 * Looks up every view the learning fragment needs in its inflated layout, stores each one in a
 * field of that fragment, and clears those fields again on unbind. The constructor does all
 * lookups at once. A layout that lacks any listed id, or holds a view of a different class,
 * therefore fails binding right away rather than leaving a null field. The instance keeps only the
 * fragment reference. unbind may be called at most once, and afterwards the fragment's view fields
 * are null until a new binding is made.
 */
package com.business.opportunities.employees.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;
import com.business.opportunities.employees.widget.ScrollListView;
import com.business.opportunities.employees.widget.ScrollRecyclerView;
import com.liaoinstan.springview.widget.SpringView;

/**
 * Registers no listeners, so unbinding only has to null the target's fields.
 */
public class VpLearnningFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null value is what marks the binding as
   * cleared.
   */
  private VpLearnningFragment target;

  /**
   * source is the root view that is searched; the target's fields are written directly, so they
   * must be at least package-visible.
   */
  public VpLearnningFragment_ViewBinding(VpLearnningFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is absent from
    // source, and a failed cast names the expected class; the quoted text is used only in that
    // error message.
    target.lv_newcourse_list = Utils.findRequiredViewAsType(source, R.id.lv_newcourse_list, "field 'lv_newcourse_list'", ScrollListView.class);
    target.lv_my_course_list = Utils.findRequiredViewAsType(source, R.id.lv_my_course_list, "field 'lv_my_course_list'", ScrollRecyclerView.class);
    target.rv_classify_list = Utils.findRequiredViewAsType(source, R.id.rv_classify_list, "field 'rv_classify_list'", ScrollRecyclerView.class);
    target.fl_lodding = Utils.findRequiredViewAsType(source, R.id.fl_lodding, "field 'fl_lodding'", FrameLayout.class);
    target.ll_my_course_container = Utils.findRequiredViewAsType(source, R.id.ll_my_course_container, "field 'll_my_course_container'", LinearLayout.class);
    target.sv_fresh_learnning = Utils.findRequiredViewAsType(source, R.id.sv_fresh_learnning, "field 'sv_fresh_learnning'", SpringView.class);
    target.scroll_backview = Utils.findRequiredViewAsType(source, R.id.scroll_backview, "field 'scroll_backview'", ScrollView.class);
    target.ll_sign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'll_sign'", LinearLayout.class);
    target.ll_learnning_rank = Utils.findRequiredViewAsType(source, R.id.ll_learnning_rank, "field 'll_learnning_rank'", LinearLayout.class);
    target.ll_learnning_course_selection = Utils.findRequiredViewAsType(source, R.id.ll_learnning_course_selection, "field 'll_learnning_course_selection'", LinearLayout.class);
    target.ll_liveclass = Utils.findRequiredViewAsType(source, R.id.ll_liveclass, "field 'll_liveclass'", LinearLayout.class);
    target.ll_homework = Utils.findRequiredViewAsType(source, R.id.ll_homework, "field 'll_homework'", LinearLayout.class);
    target.ll_recording = Utils.findRequiredViewAsType(source, R.id.ll_recording, "field 'll_recording'", LinearLayout.class);
    target.ll_report = Utils.findRequiredViewAsType(source, R.id.ll_report, "field 'll_report'", LinearLayout.class);
    target.ll_learnning_questionnaire = Utils.findRequiredViewAsType(source, R.id.ll_learnning_questionnaire, "field 'll_learnning_questionnaire'", LinearLayout.class);
    target.ll_learnning_consulting_service = Utils.findRequiredViewAsType(source, R.id.ll_learnning_consulting_service, "field 'll_learnning_consulting_service'", LinearLayout.class);
    target.ll_learnning_favite_select = Utils.findRequiredViewAsType(source, R.id.ll_learnning_favite_select, "field 'll_learnning_favite_select'", LinearLayout.class);
    target.iv_timetable = Utils.findRequiredViewAsType(source, R.id.iv_timetable, "field 'iv_timetable'", ImageView.class);
    target.iv_answering_question = Utils.findRequiredViewAsType(source, R.id.iv_answering_question, "field 'iv_answering_question'", ImageView.class);
    target.ll_answering_question = Utils.findRequiredViewAsType(source, R.id.ll_answering_question, "field 'll_answering_question'", LinearLayout.class);
    target.iv_task = Utils.findRequiredViewAsType(source, R.id.iv_task, "field 'iv_task'", ImageView.class);
    target.ll_task = Utils.findRequiredViewAsType(source, R.id.ll_task, "field 'll_task'", LinearLayout.class);
    target.ll_zuoye = Utils.findRequiredViewAsType(source, R.id.ll_zuoye, "field 'll_zuoye'", LinearLayout.class);
    target.ll_timetable = Utils.findRequiredViewAsType(source, R.id.ll_timetable, "field 'll_timetable'", LinearLayout.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    target.tv_answer_count = Utils.findRequiredViewAsType(source, R.id.tv_answer_count, "field 'tv_answer_count'", TextView.class);
    target.tv_homework_count = Utils.findRequiredViewAsType(source, R.id.tv_homework_count, "field 'tv_homework_count'", TextView.class);
    target.tv_zuoye_count = Utils.findRequiredViewAsType(source, R.id.tv_zuoye_count, "field 'tv_zuoye_count'", TextView.class);
    target.tv_wenjuan_count = Utils.findRequiredViewAsType(source, R.id.tv_wenjuan_count, "field 'tv_wenjuan_count'", TextView.class);
    target.tv_zixun_count = Utils.findRequiredViewAsType(source, R.id.tv_zixun_count, "field 'tv_zixun_count'", TextView.class);
    // From here on some field names differ from their ids, for example applyTv reads R.id.apply
    // and signTv reads R.id.sign, so renaming an id in the layout means changing the matching line
    // here.
    target.applyTv = Utils.findRequiredViewAsType(source, R.id.apply, "field 'applyTv'", TextView.class);
    // Bound as a plain View with no type check, so any view class in the layout is accepted for
    // this id.
    target.signLayout = Utils.findRequiredView(source, R.id.sign_title_layout, "field 'signLayout'");
    target.signTv = Utils.findRequiredViewAsType(source, R.id.sign, "field 'signTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateTv'", TextView.class);
    target.ll_studyrecord = Utils.findRequiredViewAsType(source, R.id.ll_studyrecord, "field 'll_studyrecord'", LinearLayout.class);
    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    target.ll_collection = Utils.findRequiredViewAsType(source, R.id.ll_collection, "field 'll_collection'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first so the binding's own field can be nulled before the fragment's
    // fields are cleared.
    VpLearnningFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the old view tree be garbage-collected while the fragment
    // object itself stays alive.
    target.lv_newcourse_list = null;
    target.lv_my_course_list = null;
    target.rv_classify_list = null;
    target.fl_lodding = null;
    target.ll_my_course_container = null;
    target.sv_fresh_learnning = null;
    target.scroll_backview = null;
    target.ll_sign = null;
    target.ll_learnning_rank = null;
    target.ll_learnning_course_selection = null;
    target.ll_liveclass = null;
    target.ll_homework = null;
    target.ll_recording = null;
    target.ll_report = null;
    target.ll_learnning_questionnaire = null;
    target.ll_learnning_consulting_service = null;
    target.ll_learnning_favite_select = null;
    target.iv_timetable = null;
    target.iv_answering_question = null;
    target.ll_answering_question = null;
    target.iv_task = null;
    target.ll_task = null;
    target.ll_zuoye = null;
    target.ll_timetable = null;
    target.tv_sign = null;
    target.tv_answer_count = null;
    target.tv_homework_count = null;
    target.tv_zuoye_count = null;
    target.tv_wenjuan_count = null;
    target.tv_zixun_count = null;
    target.applyTv = null;
    target.signLayout = null;
    target.signTv = null;
    target.dateTv = null;
    target.ll_studyrecord = null;
    target.ll_more = null;
    target.ll_collection = null;
  }
}
