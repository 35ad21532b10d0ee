/*
 * Binds views from a fragment's inflated layout into fields of LoadAnswers2Fragment and routes
 * clicks on ten of those views to the fragment's single onViewClicked method. The constructor does
 * all lookups against the given root view and stores both the fragment and each clickable view.
 * unbind reverses this by nulling the fragment's view fields and detaching every listener. unbind
 * works only once per binding; a second call throws because the stored fragment is already
 * cleared.
 */
package com.business.opportunities.employees.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;
import com.business.opportunities.employees.widget.LoadMoreListView;

public class LoadAnswers2Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled and whose onViewClicked receives clicks; set to null by
   * unbind, which is how a repeated unbind is detected.
   */
  private LoadAnswers2Fragment target;

  /**
   * These ten references keep the clickable views so unbind can remove their listeners, including
   * the three that have no matching field on the fragment.
   */
  private View btnAnswerAllView;
  private View btnAnswerQuestionView;
  private View btnAnswerAnswerView;
  private View btnAnswerHotSView;
  private View btnAnswerRecommendSView;
  private View btnAnswerWaitAnswerSView;
  private View btnAnswerFocusSView;
  private View btnAnswerPraiseSView;
  private View ivAnswerSearchView;
  private View ivAnswerPlusView;

  /**
   * Each Utils.findRequiredView call throws if the id is absent under source, using the quoted
   * description in the message. A failure stops the constructor partway and leaves the later
   * fields unset.
   */
  public LoadAnswers2Fragment_ViewBinding(final LoadAnswers2Fragment target, View source) {
    this.target = target;

    // One local reused for every clickable view: it is looked up, optionally cast into a fragment
    // field, saved here, then given a listener.
    View view;
    // findRequiredViewAsType also checks that the found view is a LoadMoreListView, so a layout
    // with a different widget type under this id fails here rather than later.
    target.lv_ccwithpage_list = Utils.findRequiredViewAsType(source, R.id.lv_ccwithpage_list, "field 'lv_ccwithpage_list'", LoadMoreListView.class);
    // The eight line_answer_* views are bound as plain View with no listener; the fragment only
    // reads them.
    target.line_answer_all = Utils.findRequiredView(source, R.id.line_answer_all, "field 'line_answer_all'");
    target.line_answer_question = Utils.findRequiredView(source, R.id.line_answer_question, "field 'line_answer_question'");
    target.line_answer_answer = Utils.findRequiredView(source, R.id.line_answer_answer, "field 'line_answer_answer'");
    target.line_answer_hot = Utils.findRequiredView(source, R.id.line_answer_hot, "field 'line_answer_hot'");
    target.line_answer_recommend = Utils.findRequiredView(source, R.id.line_answer_recommend, "field 'line_answer_recommend'");
    target.line_answer_wait = Utils.findRequiredView(source, R.id.line_answer_wait, "field 'line_answer_wait'");
    target.line_answer_focus = Utils.findRequiredView(source, R.id.line_answer_focus, "field 'line_answer_focus'");
    target.line_answer_praise = Utils.findRequiredView(source, R.id.line_answer_praise, "field 'line_answer_praise'");
    // The description names both the field and the method, so a missing id reports that both
    // bindings are affected.
    view = Utils.findRequiredView(source, R.id.btn_answer_all, "field 'btn_answer_all' and method 'onViewClicked'");
    // castView fails if the view under this id is not a Button; the same view object is then kept
    // in btnAnswerAllView for unbinding.
    target.btn_answer_all = Utils.castView(view, R.id.btn_answer_all, "field 'btn_answer_all'", Button.class);
    btnAnswerAllView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together and forwards the rest
    // through doClick, guarding onViewClicked against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener in this constructor calls this same method, so the fragment has to tell
        // the ten views apart by the clicked view's id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_answer_question, "field 'btn_answer_question' and method 'onViewClicked'");
    target.btn_answer_question = Utils.castView(view, R.id.btn_answer_question, "field 'btn_answer_question'", Button.class);
    btnAnswerQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_answer_answer, "field 'btn_answer_answer' and method 'onViewClicked'");
    target.btn_answer_answer = Utils.castView(view, R.id.btn_answer_answer, "field 'btn_answer_answer'", Button.class);
    btnAnswerAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_answer_hot_s, "field 'btn_answer_hot_s' and method 'onViewClicked'");
    target.btn_answer_hot_s = Utils.castView(view, R.id.btn_answer_hot_s, "field 'btn_answer_hot_s'", Button.class);
    btnAnswerHotSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_answer_recommend_s, "field 'btn_answer_recommend_s' and method 'onViewClicked'");
    target.btn_answer_recommend_s = Utils.castView(view, R.id.btn_answer_recommend_s, "field 'btn_answer_recommend_s'", Button.class);
    btnAnswerRecommendSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_answer_wait_answer_s, "field 'btn_answer_wait_answer_s' and method 'onViewClicked'");
    target.btn_answer_wait_answer_s = Utils.castView(view, R.id.btn_answer_wait_answer_s, "field 'btn_answer_wait_answer_s'", Button.class);
    btnAnswerWaitAnswerSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_answer_focus_s, "field 'btn_answer_focus_s' and method 'onViewClicked'");
    target.btn_answer_focus_s = Utils.castView(view, R.id.btn_answer_focus_s, "field 'btn_answer_focus_s'", Button.class);
    btnAnswerFocusSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These two views take no click listener; they sit between the button bindings, but that has
    // no effect beyond the order in which a missing id would be reported.
    target.iv_no_content = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'iv_no_content'", ImageView.class);
    target.fl_lodding = Utils.findRequiredViewAsType(source, R.id.fl_lodding, "field 'fl_lodding'", FrameLayout.class);
    // The praise, search and plus views get a listener but no fragment field, so the fragment only
    // sees them as the clickedView argument.
    view = Utils.findRequiredView(source, R.id.btn_answer_praise_s, "method 'onViewClicked'");
    btnAnswerPraiseSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_answer_search, "method 'onViewClicked'");
    ivAnswerSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_answer_plus, "method 'onViewClicked'");
    ivAnswerPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The fragment is copied to a local before the field is cleared, so the nulling steps below
    // still reach it.
    LoadAnswers2Fragment target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's references lets the old view tree be collected once the fragment's
    // views are gone, and makes stale use fail with a null instead of touching detached views.
    target.lv_ccwithpage_list = null;
    target.line_answer_all = null;
    target.line_answer_question = null;
    target.line_answer_answer = null;
    target.line_answer_hot = null;
    target.line_answer_recommend = null;
    target.line_answer_wait = null;
    target.line_answer_focus = null;
    target.line_answer_praise = null;
    target.btn_answer_all = null;
    target.btn_answer_question = null;
    target.btn_answer_answer = null;
    target.btn_answer_hot_s = null;
    target.btn_answer_recommend_s = null;
    target.btn_answer_wait_answer_s = null;
    target.btn_answer_focus_s = null;
    target.iv_no_content = null;
    target.fl_lodding = null;

    // Removing each listener drops the anonymous listener objects, which hold the fragment through
    // the captured target, so the views no longer keep the fragment reachable.
    btnAnswerAllView.setOnClickListener(null);
    btnAnswerAllView = null;
    btnAnswerQuestionView.setOnClickListener(null);
    btnAnswerQuestionView = null;
    btnAnswerAnswerView.setOnClickListener(null);
    btnAnswerAnswerView = null;
    btnAnswerHotSView.setOnClickListener(null);
    btnAnswerHotSView = null;
    btnAnswerRecommendSView.setOnClickListener(null);
    btnAnswerRecommendSView = null;
    btnAnswerWaitAnswerSView.setOnClickListener(null);
    btnAnswerWaitAnswerSView = null;
    btnAnswerFocusSView.setOnClickListener(null);
    btnAnswerFocusSView = null;
    btnAnswerPraiseSView.setOnClickListener(null);
    btnAnswerPraiseSView = null;
    ivAnswerSearchView.setOnClickListener(null);
    ivAnswerSearchView = null;
    ivAnswerPlusView.setOnClickListener(null);
    ivAnswerPlusView = null;
  }
}
