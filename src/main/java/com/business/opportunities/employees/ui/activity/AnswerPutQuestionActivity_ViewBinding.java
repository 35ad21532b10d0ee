/*
 * Finds each view of the question screen by id and assigns it to the activity's matching field,
 * and routes clicks on the submit view to onViewClicked. The constructors do all the binding at
 * once. unbind clears every field and the click listener, and it may be called only once.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;

import org.angmarch.views.NiceSpinner;

public class AnswerPutQuestionActivity_ViewBinding implements Unbinder {
    private AnswerPutQuestionActivity target;

    /**
     * Holds the submit view so unbind can detach its listener after the target reference is
     * dropped.
     */
    private View tvAnswerPutView ;

    public AnswerPutQuestionActivity_ViewBinding(AnswerPutQuestionActivity target) {
        // Uses the window's decor view as the search root, so this must run after setContentView
        // or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public AnswerPutQuestionActivity_ViewBinding(final AnswerPutQuestionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so a layout mismatch fails at bind time rather than as a later null
        // dereference.
        target.et_answer_title = Utils.findRequiredViewAsType(source, R.id.et_answer_title, "field 'et_answer_title'", EditText.class);
        target.et_answer_content = Utils.findRequiredViewAsType(source, R.id.et_answer_content, "field 'et_answer_content'", EditText.class);
        target.iv_back_cancle = Utils.findRequiredViewAsType(source, R.id.iv_back_cancle, "field 'iv_back_cancle'", ImageView.class);
        target.iv_answer_img = Utils.findRequiredViewAsType(source, R.id.iv_answer_img, "field 'iv_answer_img'", ImageView.class);
        target.fl_img_plus = Utils.findRequiredViewAsType(source, R.id.fl_img_plus, "field 'fl_img_plus'", FrameLayout.class);
        target.ll_answer_course = Utils.findRequiredViewAsType(source, R.id.ll_answer_course, "field 'll_answer_course'", LinearLayout.class);
        target.tv_answer_scoreaccount = Utils.findRequiredViewAsType(source, R.id.tv_answer_scoreaccount, "field 'tv_answer_scoreaccount'", TextView.class);
        target.tv_chose_realname = Utils.findRequiredViewAsType(source, R.id.tv_chose_realname, "field 'tv_chose_realname'", TextView.class);
        target.ll_teacher = Utils.findRequiredViewAsType(source, R.id.ll_teacher, "field 'll_teacher'", LinearLayout.class);
        target.ll_answer_chose_teachers = Utils.findRequiredViewAsType(source, R.id.ll_answer_chose_teachers, "field 'll_answer_chose_teachers'", LinearLayout.class);
        target.nice_spinner_teacher = Utils.findRequiredViewAsType(source, R.id.nice_spinner_teacher, "field 'nice_spinner_teacher'", NiceSpinner.class);
        view = Utils.findRequiredView(source, R.id.tv_answer_put, "method 'onViewClicked'");
        tvAnswerPutView = view;
        // The debouncing listener drops a click that arrives before the previous posted click has
        // run. This comes on top of the activity's own 1.5-second isFastClick guard.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

    }

    @Override
    public void unbind() {
        AnswerPutQuestionActivity target = this.target;
        // A second unbind finds target already null and throws, which enforces a single release.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_answer_title = null;
        target.et_answer_content = null;
        target.iv_back_cancle = null;
        target.iv_answer_img = null;
        target.fl_img_plus = null;
        target.ll_answer_course = null;
        target.tv_answer_scoreaccount = null;
        target.tv_chose_realname = null;
        target.ll_teacher = null;
        target.ll_answer_chose_teachers = null;
        target.nice_spinner_teacher = null;

        // Removing the listener drops the anonymous class's hold on the activity, so the binding
        // no longer keeps it alive.
        tvAnswerPutView.setOnClickListener(null);
        tvAnswerPutView = null;
    }
}
