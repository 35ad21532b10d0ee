/*
 * Finds the RecyclerView Rv_ware and the ImageView iv_no_content in the given root view and stores
 * them in CollectWareFragment's fields; unbind sets both back to null.
 */
package com.business.opportunities.employees.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class CollectWareFragment_ViewBinding implements Unbinder {
  private CollectWareFragment target;

  public CollectWareFragment_ViewBinding(CollectWareFragment target, View source) {
    this.target = target;

    target.mRvWare = Utils.findRequiredViewAsType(source, R.id.Rv_ware, "field 'mRvWare'", RecyclerView.class);
    target.mIvNoContent = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'mIvNoContent'", ImageView.class);
  }

  @Override
  public void unbind() {
    CollectWareFragment target = this.target;
    // Calling unbind twice throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvWare = null;
    target.mIvNoContent = null;
  }
}
