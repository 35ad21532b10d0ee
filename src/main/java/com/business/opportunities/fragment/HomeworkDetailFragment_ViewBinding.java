/*
 * Links HomeworkDetailFragment's list, refresh layout and empty image fields to the views with
 * matching ids in the inflated layout, and clears those fields on unbind.
 */
package com.business.opportunities.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeworkDetailFragment_ViewBinding implements Unbinder {
  private HomeworkDetailFragment target;

  public HomeworkDetailFragment_ViewBinding(HomeworkDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or if the view has a different type,
    // and the error message names the field.
    target.mRvDetail = Utils.findRequiredViewAsType(source, R.id.Rv_detail, "field 'mRvDetail'", RecyclerView.class);
    target.mSrf = Utils.findRequiredViewAsType(source, R.id.Srf, "field 'mSrf'", SmartRefreshLayout.class);
    target.mImgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'mImgEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkDetailFragment target = this.target;
    // Once target is cleared, any further unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvDetail = null;
    target.mSrf = null;
    target.mImgEmpty = null;
  }
}
