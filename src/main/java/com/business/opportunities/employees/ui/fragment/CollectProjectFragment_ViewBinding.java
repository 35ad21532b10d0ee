/*
 * Connects CollectProjectFragment's two view fields to the views with ids Rv_project and
 * iv_no_content in the inflated layout, and unbind nulls them again. ButterKnife.bind in the
 * fragment finds this class by its name.
 */
package com.business.opportunities.employees.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class CollectProjectFragment_ViewBinding implements Unbinder {
  private CollectProjectFragment target;

  public CollectProjectFragment_ViewBinding(CollectProjectFragment target, View source) {
    this.target = target;

    target.mRvProject = Utils.findRequiredViewAsType(source, R.id.Rv_project, "field 'mRvProject'", RecyclerView.class);
    target.mIvNoContent = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'mIvNoContent'", ImageView.class);
  }

  @Override
  public void unbind() {
    CollectProjectFragment target = this.target;
    // A second unbind throws, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvProject = null;
    target.mIvNoContent = null;
  }
}
