/*
 * Binds the two text views of PlayStatusCover from its cover view and nulls them on unbind; a
 * missing id throws during binding, and a second unbind throws IllegalStateException.
 */
package com.business.opportunities.employees.ijkplayer.cover;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class PlayStatusCover_ViewBinding implements Unbinder {
  private PlayStatusCover target;

  public PlayStatusCover_ViewBinding(PlayStatusCover target, View source) {
    this.target = target;

    // Both views are required; the field name string is used only in the exception message.
    target.mInfo = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'mInfo'", TextView.class);
    target.mRetry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'mRetry'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayStatusCover target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInfo = null;
    target.mRetry = null;
  }
}
