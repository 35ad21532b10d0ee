/*
 * Links LittleTalkStudentFragment's single RecyclerView field to the view with its id, and clears
 * the field on unbind.
 */
package com.business.opportunities.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class LittleTalkStudentFragment_ViewBinding implements Unbinder {
  private LittleTalkStudentFragment target;

  public LittleTalkStudentFragment_ViewBinding(LittleTalkStudentFragment target, View source) {
    this.target = target;

    // This throws, naming the field, if the view with this id is missing or is not a RecyclerView.
    target.mRvLittleStudent = Utils.findRequiredViewAsType(source, R.id.Rv_littleStudent, "field 'mRvLittleStudent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LittleTalkStudentFragment target = this.target;
    // A repeated unbind call throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvLittleStudent = null;
  }
}
