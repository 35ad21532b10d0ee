/*
 * ButterKnife binding for LiveResolutionSelectDialog. It finds the three radio buttons and the
 * group, assigns them to the dialog's fields, and sends each button's clicks to onViewClicked
 * through a debouncing listener. The three clicked views are kept so that unbind can detach those
 * listeners and clear the fields.
 */
package com.business.opportunities.dialog;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class LiveResolutionSelectDialog_ViewBinding implements Unbinder {
  private LiveResolutionSelectDialog target;

  /**
   * Held only so that unbind can remove the click listeners set on these views.
   */
  private View ratio480ClickView;
  private View ratio960ClickView;
  private View ratio1080ClickView;

  @UiThread
  public LiveResolutionSelectDialog_ViewBinding(LiveResolutionSelectDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveResolutionSelectDialog_ViewBinding(final LiveResolutionSelectDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and castView throws when the view is not a
    // RadioButton.
    view = Utils.findRequiredView(source, R.id.tv_ratio_480, "field 'mTvRatio480' and method 'onViewClicked'");
    target.mTvRatio480 = Utils.castView(view, R.id.tv_ratio_480, "field 'mTvRatio480'", RadioButton.class);
    ratio480ClickView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ratio_960, "field 'mTvRatio960' and method 'onViewClicked'");
    target.mTvRatio960 = Utils.castView(view, R.id.tv_ratio_960, "field 'mTvRatio960'", RadioButton.class);
    ratio960ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ratio_1080, "field 'mTvRatio1080' and method 'onViewClicked'");
    target.mTvRatio1080 = Utils.castView(view, R.id.tv_ratio_1080, "field 'mTvRatio1080'", RadioButton.class);
    ratio1080ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The group is bound as a field only and gets no click listener.
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveResolutionSelectDialog target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRatio480 = null;
    target.mTvRatio960 = null;
    target.mTvRatio1080 = null;
    target.mParentLayout = null;

    // Detaching the listeners stops clicks from reaching the dialog after it is unbound.
    ratio480ClickView.setOnClickListener(null);
    ratio480ClickView = null;
    ratio960ClickView.setOnClickListener(null);
    ratio960ClickView = null;
    ratio1080ClickView.setOnClickListener(null);
    ratio1080ClickView = null;
  }
}
