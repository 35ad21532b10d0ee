/*
 * Wires and clears the two view fields of a ZuoyeDocListAdapter row holder. The constructor looks
 * up each view in source by id and fails if the view is absent or of the wrong class, and unbind
 * nulls both fields.
 */
package com.business.opportunities.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class ZuoyeDocListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZuoyeDocListAdapter.ViewHolder target;

  public ZuoyeDocListAdapter$ViewHolder_ViewBinding(ZuoyeDocListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvZuoyeDocImg = Utils.findRequiredViewAsType(source, R.id.iv_zuoye_doc_img, "field 'mIvZuoyeDocImg'", ImageView.class);
    target.mTvZuoyeDocName = Utils.findRequiredViewAsType(source, R.id.tv_zuoye_doc_name, "field 'mTvZuoyeDocName'", TextView.class);
  }

  @Override
  public void unbind() {
    ZuoyeDocListAdapter.ViewHolder target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvZuoyeDocImg = null;
    target.mTvZuoyeDocName = null;
  }
}
