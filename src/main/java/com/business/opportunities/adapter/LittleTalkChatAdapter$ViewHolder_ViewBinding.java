/*
 * Binds the three text fields of a LittleTalkChatAdapter.ViewHolder by id from its row view, and
 * unbind clears them. findRequiredViewAsType fails when an id is missing or the view has another
 * type. Because target is set to null first, a second unbind throws IllegalStateException.
 */
package com.business.opportunities.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class LittleTalkChatAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LittleTalkChatAdapter.ViewHolder target;

  public LittleTalkChatAdapter$ViewHolder_ViewBinding(LittleTalkChatAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.Tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.Tv_time, "field 'mTvTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    LittleTalkChatAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvTime = null;
    target.mTvContent = null;
  }
}
