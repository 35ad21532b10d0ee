/*
 * Looks up VpHomworkFragment's attachment list and empty-content image in source by id and type
 * and assigns them to its fields. unbind nulls both fields again.
 */
package com.business.opportunities.employees.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class VpHomworkFragment_ViewBinding implements Unbinder {
  private VpHomworkFragment target;

  public VpHomworkFragment_ViewBinding(VpHomworkFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type.
    // The quoted field name is used in that message.
    target.listView_attachment = Utils.findRequiredViewAsType(source, R.id.listView_attachment, "field 'listView_attachment'", ListView.class);
    target.iv_no_content = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'iv_no_content'", ImageView.class);
  }

  @Override
  public void unbind() {
    VpHomworkFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView_attachment = null;
    target.iv_no_content = null;
  }
}
