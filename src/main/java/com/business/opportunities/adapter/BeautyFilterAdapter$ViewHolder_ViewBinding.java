/*
 * Butter Knife binder that fills the checkbox and label fields of a BeautyFilterAdapter.ViewHolder
 * from its row view. unbind sets them back to null.
 */
package com.business.opportunities.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class BeautyFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BeautyFilterAdapter.ViewHolder target;

  public BeautyFilterAdapter$ViewHolder_ViewBinding(BeautyFilterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing or has the wrong type. The quoted field name is only used in
    // that error message.
    target.mCkFilter = Utils.findRequiredViewAsType(source, R.id.Ck_filter, "field 'mCkFilter'", CheckBox.class);
    target.mTvFilter = Utils.findRequiredViewAsType(source, R.id.Tv_filter, "field 'mTvFilter'", TextView.class);
  }

  @Override
  public void unbind() {
    BeautyFilterAdapter.ViewHolder target = this.target;
    // Unbinding a second time throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCkFilter = null;
    target.mTvFilter = null;
  }
}
