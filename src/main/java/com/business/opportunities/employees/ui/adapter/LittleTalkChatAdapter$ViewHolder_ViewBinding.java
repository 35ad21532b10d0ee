/*
 * Binds the chat row holder's name, time and content text views from the inflated row, and clears
 * them again on unbind. The constructor must run before unbind, and unbind may run only once.
 */
package com.business.opportunities.employees.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class LittleTalkChatAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LittleTalkChatAdapter.ViewHolder target;

  @UiThread
  public LittleTalkChatAdapter$ViewHolder_ViewBinding(LittleTalkChatAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the row or names a view of another
    // type, and uses the given field description in the message.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.Tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.Tv_time, "field 'mTvTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    LittleTalkChatAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvTime = null;
    target.mTvContent = null;
  }
}
