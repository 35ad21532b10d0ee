/*
 * Binds BaiduFaceActivity's tips text, title bar and start button from a view tree, failing when a
 * required view is absent, and sends start clicks through a debouncing listener to onViewClicked.
 * unbind nulls those fields and the click listener and throws if the bindings were already
 * cleared.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;

public class BaiduFaceActivity_ViewBinding implements Unbinder {
  private BaiduFaceActivity target;

  private View tvStartView;

  public BaiduFaceActivity_ViewBinding(BaiduFaceActivity target) {
    // Uses the window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  public BaiduFaceActivity_ViewBinding(final BaiduFaceActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.Tv_tips, "field 'mTvTips'", TextView.class);
    target.mTbTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'mTbTitleBar'", BaseTitle_Layout.class);
    view = Utils.findRequiredView(source, R.id.Tv_start, "field 'mTvStart' and method 'onViewClicked'");
    target.mTvStart = Utils.castView(view, R.id.Tv_start, "field 'mTvStart'", TextView.class);
    tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BaiduFaceActivity target = this.target;
    // Guard against a second unbind: target is nulled below, so calling again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips = null;
    target.mTbTitleBar = null;
    target.mTvStart = null;

    tvStartView.setOnClickListener(null);
    tvStartView = null;
  }
}
