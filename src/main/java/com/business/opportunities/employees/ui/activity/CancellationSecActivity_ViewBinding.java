/*
 * Fills CancellationSecActivity's two view fields by resource id and clears them again in unbind,
 * which may be called only once.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class CancellationSecActivity_ViewBinding implements Unbinder {
  private CancellationSecActivity target;

  @UiThread
  public CancellationSecActivity_ViewBinding(CancellationSecActivity target) {
    // Looks the views up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancellationSecActivity_ViewBinding(CancellationSecActivity target, View source) {
    this.target = target;

    // A missing view or one of the wrong type fails here, and the quoted field name appears in the
    // error.
    target.rvSlide = Utils.findRequiredViewAsType(source, R.id.rv_slide, "field 'rvSlide'", RecyclerView.class);
    target.tv_retry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'tv_retry'", TextView.class);
  }

  @Override
  public void unbind() {
    CancellationSecActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSlide = null;
    target.tv_retry = null;
  }
}
