/*
 * Binds the six clickable rows of LoadDiscoverFragment. The constructor looks up each id in the
 * given root view, casts it to LinearLayout and stores it in the matching field, and unbind nulls
 * all six. ButterKnife.bind in the fragment finds this class by its name.
 */
package com.business.opportunities.employees.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class LoadDiscoverFragment_ViewBinding implements Unbinder {
  private LoadDiscoverFragment target;

  public LoadDiscoverFragment_ViewBinding(LoadDiscoverFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing one of these ids fails at bind time, and the
    // error names the quoted field.
    target.ll_studyrank = Utils.findRequiredViewAsType(source, R.id.ll_studyrank, "field 'll_studyrank'", LinearLayout.class);
    target.ll_discover_scan = Utils.findRequiredViewAsType(source, R.id.ll_discover_scan, "field 'll_discover_scan'", LinearLayout.class);
    target.ll_discover_broswer = Utils.findRequiredViewAsType(source, R.id.ll_discover_broswer, "field 'll_discover_broswer'", LinearLayout.class);
    target.ll_discover_pinglun = Utils.findRequiredViewAsType(source, R.id.ll_discover_pinglun, "field 'll_discover_pinglun'", LinearLayout.class);
    target.ll_service_tele = Utils.findRequiredViewAsType(source, R.id.ll_service_tele, "field 'll_service_tele'", LinearLayout.class);
    target.ll_invite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'll_invite'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoadDiscoverFragment target = this.target;
    // A second unbind throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_studyrank = null;
    target.ll_discover_scan = null;
    target.ll_discover_broswer = null;
    target.ll_discover_pinglun = null;
    target.ll_service_tele = null;
    target.ll_invite = null;
  }
}
