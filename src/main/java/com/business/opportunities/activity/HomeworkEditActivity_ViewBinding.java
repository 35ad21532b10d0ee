/*
 * Looks up the drawing-tool radio buttons, the radio group, the image list, the doodle container,
 * the title bar, the close control and the done text in an activity's view tree and stores them in
 * the activity's fields. Clicks on the five tool buttons, the close control and the done text all
 * go to the activity's single onViewClicked(View). The constructor does every lookup at once, and
 * unbind() reverses it by clearing the fields and detaching the listeners. The seven clickable
 * views are also kept in this object's own fields, so unbind() can still reach them after the
 * activity's references are gone.
 */
package com.business.opportunities.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;
import com.business.opportunities.customview.MyRadioButton;

public class HomeworkEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind() sets it to null, which is how a second unbind() call is
   * detected.
   */
  private HomeworkEditActivity target;

  /**
   * This field and the six below each hold a view that received a click listener. They are kept
   * only so unbind() can detach that listener.
   */
  private View penView;

  private View colorpenView;

  private View rubberView;

  private View areaView;

  private View clearView;

  private View closeView;

  private View doneView;

  public HomeworkEditActivity_ViewBinding(HomeworkEditActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set. Any
    // required id missing from it makes the lookups below throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public HomeworkEditActivity_ViewBinding(final HomeworkEditActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once and reused: the same View is cast into the typed
    // field, saved for unbind(), and given a debouncing listener. The description string only
    // appears in the exception message when the id is absent or the type does not match.
    view = Utils.findRequiredView(source, R.id.Rb_pen, "field 'mRbPen' and method 'onViewClicked'");
    target.mRbPen = Utils.castView(view, R.id.Rb_pen, "field 'mRbPen'", MyRadioButton.class);
    penView = view;
    // Every listener passes the clicked View itself, so onViewClicked(View) has to tell the seven
    // views apart, for example by id. The debouncing wrapper drops a rapid repeat click before it
    // reaches the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Rb_colorpen, "field 'mRbColorpen' and method 'onViewClicked'");
    target.mRbColorpen = Utils.castView(view, R.id.Rb_colorpen, "field 'mRbColorpen'", MyRadioButton.class);
    colorpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Rb_rubber, "field 'mRbRubber' and method 'onViewClicked'");
    target.mRbRubber = Utils.castView(view, R.id.Rb_rubber, "field 'mRbRubber'", MyRadioButton.class);
    rubberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Rb_area, "field 'mRbArea' and method 'onViewClicked'");
    target.mRbArea = Utils.castView(view, R.id.Rb_area, "field 'mRbArea'", MyRadioButton.class);
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Rb_clear, "field 'mRbClear' and method 'onViewClicked'");
    target.mRbClear = Utils.castView(view, R.id.Rb_clear, "field 'mRbClear'", MyRadioButton.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views are bound for field access only and get no listener, so unbind() has
    // nothing to detach for them.
    target.mRg = Utils.findRequiredViewAsType(source, R.id.Rg, "field 'mRg'", RadioGroup.class);
    target.mRvImgs = Utils.findRequiredViewAsType(source, R.id.Rv_Imgs, "field 'mRvImgs'", RecyclerView.class);
    target.mDoodleContainer = Utils.findRequiredViewAsType(source, R.id.doodle_container, "field 'mDoodleContainer'", FrameLayout.class);
    target.mLLTitle = Utils.findRequiredViewAsType(source, R.id.LL_title, "field 'mLLTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.LL_close, "field 'mLLClose' and method 'onViewClicked'");
    target.mLLClose = Utils.castView(view, R.id.LL_close, "field 'mLLClose'", LinearLayout.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Tv_done, "field 'mTvDone' and method 'onViewClicked'");
    target.mTvDone = Utils.castView(view, R.id.Tv_done, "field 'mTvDone'", TextView.class);
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeworkEditActivity target = this.target;
    // Because target is nulled first, any later call fails here instead of running again over view
    // references that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbPen = null;
    target.mRbColorpen = null;
    target.mRbRubber = null;
    target.mRbArea = null;
    target.mRbClear = null;
    target.mRg = null;
    target.mRvImgs = null;
    target.mDoodleContainer = null;
    target.mLLTitle = null;
    target.mLLClose = null;
    target.mTvDone = null;

    // Each anonymous listener captures target, so leaving the listeners attached would keep the
    // activity reachable from its views.
    penView.setOnClickListener(null);
    penView = null;
    colorpenView.setOnClickListener(null);
    colorpenView = null;
    rubberView.setOnClickListener(null);
    rubberView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
