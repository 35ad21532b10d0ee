/*
 * Fills Beauty2Fragment's RecyclerView field from the layout and clears it on unbind. The lookup
 * throws if the id is missing or the view has another type.
 */
package com.business.opportunities.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class Beauty2Fragment_ViewBinding implements Unbinder {
  private Beauty2Fragment target;

  public Beauty2Fragment_ViewBinding(Beauty2Fragment target, View source) {
    this.target = target;

    target.mRvBeauty = Utils.findRequiredViewAsType(source, R.id.Rv_beauty, "field 'mRvBeauty'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Beauty2Fragment target = this.target;
    // Unbinding twice throws instead of clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvBeauty = null;
  }
}
