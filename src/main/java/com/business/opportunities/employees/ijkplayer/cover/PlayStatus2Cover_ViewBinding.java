/*
 * Fills PlayStatus2Cover's injected view fields from its inflated cover view and clears them
 * again. ButterKnife.bind in the cover's onReceiverBind creates this object and returns it as the
 * cover's unbinder. Each lookup uses findRequiredViewAsType, which throws if the id is absent from
 * the view or has another type.
 */
package com.business.opportunities.employees.ijkplayer.cover;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class PlayStatus2Cover_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind, which also marks this binding as used up.
   */
  private PlayStatus2Cover target;

  public PlayStatus2Cover_ViewBinding(PlayStatus2Cover target, View source) {
    this.target = target;

    // The quoted string names the field in the exception message when the view is missing.
    target.mInfo = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'mInfo'", TextView.class);
    target.mRetry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'mRetry'", TextView.class);
    target.ll_bottom_tip_container_msg = Utils.findRequiredViewAsType(source, R.id.ll_bottom_tip_container_msg, "field 'll_bottom_tip_container_msg'", LinearLayout.class);
    target.tv_tip_title = Utils.findRequiredViewAsType(source, R.id.tv_tip_title, "field 'tv_tip_title'", TextView.class);
    target.ll_tip_day_container = Utils.findRequiredViewAsType(source, R.id.ll_tip_day_container, "field 'll_tip_day_container'", LinearLayout.class);
    target.tv_tip_day_container = Utils.findRequiredViewAsType(source, R.id.tv_tip_day_container, "field 'tv_tip_day_container'", TextView.class);
    target.ll_tip_time_container = Utils.findRequiredViewAsType(source, R.id.ll_tip_time_container, "field 'll_tip_time_container'", LinearLayout.class);
    target.tv_tip_time_container = Utils.findRequiredViewAsType(source, R.id.tv_tip_time_container, "field 'tv_tip_time_container'", TextView.class);
    target.ll_tip_branch_container = Utils.findRequiredViewAsType(source, R.id.ll_tip_branch_container, "field 'll_tip_branch_container'", LinearLayout.class);
    target.tv_tip_branch_container = Utils.findRequiredViewAsType(source, R.id.tv_tip_branch_container, "field 'tv_tip_branch_container'", TextView.class);
    target.ll_tip_second_container = Utils.findRequiredViewAsType(source, R.id.ll_tip_second_container, "field 'll_tip_second_container'", LinearLayout.class);
    target.tv_tip_second_container = Utils.findRequiredViewAsType(source, R.id.tv_tip_second_container, "field 'tv_tip_second_container'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayStatus2Cover target = this.target;
    // A second unbind fails here rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any handleStatus or getSurplussTime call on the cover throws
    // NullPointerException until it is bound again.
    target.mInfo = null;
    target.mRetry = null;
    target.ll_bottom_tip_container_msg = null;
    target.tv_tip_title = null;
    target.ll_tip_day_container = null;
    target.tv_tip_day_container = null;
    target.ll_tip_time_container = null;
    target.tv_tip_time_container = null;
    target.ll_tip_branch_container = null;
    target.tv_tip_branch_container = null;
    target.ll_tip_second_container = null;
    target.tv_tip_second_container = null;
  }
}
