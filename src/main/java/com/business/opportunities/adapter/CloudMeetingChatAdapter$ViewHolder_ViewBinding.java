/*
 * Connects the three text fields of CloudMeetingChatAdapter.ViewHolder to views in a row. The
 * constructor looks each view up by id in the source view and assigns it, and unbind clears the
 * fields again.
 */
package com.business.opportunities.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class CloudMeetingChatAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CloudMeetingChatAdapter.ViewHolder target;

  @UiThread
  public CloudMeetingChatAdapter$ViewHolder_ViewBinding(CloudMeetingChatAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing or
    // the view has a different type.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.Tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.Tv_time, "field 'mTvTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudMeetingChatAdapter.ViewHolder target = this.target;
    // Because target is cleared right after this check, a second unbind call fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvTime = null;
    target.mTvContent = null;
  }
}
