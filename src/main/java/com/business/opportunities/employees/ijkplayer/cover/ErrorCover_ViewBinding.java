/*
 * Binds an ErrorCover's info text, retry button and back icon from a source view, and sends clicks
 * on the retry button and the back icon to the cover's onViewClick. unbind nulls all three fields,
 * removes both listeners, and throws if called a second time.
 */
package com.business.opportunities.employees.ijkplayer.cover;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class ErrorCover_ViewBinding implements Unbinder {
  private ErrorCover target;

  /**
   * Kept so that unbind can remove the listeners after the target's fields have been nulled.
   */
  private View viewRetry;

  private View viewBackWhite;

  public ErrorCover_ViewBinding(final ErrorCover target, View source) {
    this.target = target;

    View view;
    target.mInfo = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'mInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_retry, "field 'mRetry' and method 'onViewClick'");
    target.mRetry = Utils.castView(view, R.id.tv_retry, "field 'mRetry'", TextView.class);
    viewRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Both clicks reach the same onViewClick, which receives the clicked view as its argument.
    view = Utils.findRequiredView(source, R.id.iv_back_white, "field 'iv_back_white' and method 'onViewClick'");
    target.iv_back_white = Utils.castView(view, R.id.iv_back_white, "field 'iv_back_white'", ImageView.class);
    viewBackWhite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ErrorCover target = this.target;
    // The target is nulled on the first call, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInfo = null;
    target.mRetry = null;
    target.iv_back_white = null;

    // mInfo never received a listener, so only these two are cleared.
    viewRetry.setOnClickListener(null);
    viewRetry = null;
    viewBackWhite.setOnClickListener(null);
    viewBackWhite = null;
  }
}
