/*
 * Binds BaiduFaceStateActivity's image, tips text and delete button from a view tree, failing when
 * a required view is absent, and routes delete clicks through a debouncing listener to
 * onViewClicked. unbind clears those fields and the listener and throws on a second call.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class BaiduFaceStateActivity_ViewBinding implements Unbinder {
  private BaiduFaceStateActivity target;

  private View tvDelView;

  public BaiduFaceStateActivity_ViewBinding(BaiduFaceStateActivity target) {
    // Searches for the views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BaiduFaceStateActivity_ViewBinding(final BaiduFaceStateActivity target, View source) {
    this.target = target;

    View view;
    target.mImgTips = Utils.findRequiredViewAsType(source, R.id.Img_tips, "field 'mImgTips'", ImageView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.Tv_tips, "field 'mTvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Tv_del, "field 'mTvDel' and method 'onViewClicked'");
    target.mTvDel = Utils.castView(view, R.id.Tv_del, "field 'mTvDel'", TextView.class);
    tvDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BaiduFaceStateActivity target = this.target;
    // target is nulled just below, so a repeated unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgTips = null;
    target.mTvTips = null;
    target.mTvDel = null;

    tvDelView.setOnClickListener(null);
    tvDelView = null;
  }
}
