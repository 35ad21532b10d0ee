/*
 * Connects Beauty1Fragment's view fields to the views in its inflated layout and later cuts that
 * link. The constructor looks up each id in the source view and assigns it, with a type check, to
 * the matching field on the target. unbind sets all of those fields back to null and drops the
 * target, so it can run only once per binding.
 */
package com.business.opportunities.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class Beauty1Fragment_ViewBinding implements Unbinder {
  private Beauty1Fragment target;

  /**
   * findRequiredViewAsType throws if an id is missing from the layout or the view has a different
   * type, so a layout that lacks any of these eleven views fails here.
   */
  public Beauty1Fragment_ViewBinding(Beauty1Fragment target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the lookup fails.
    target.mRb0 = Utils.findRequiredViewAsType(source, R.id.Rb_0, "field 'mRb0'", RadioButton.class);
    target.mRb1 = Utils.findRequiredViewAsType(source, R.id.Rb_1, "field 'mRb1'", RadioButton.class);
    target.mRb2 = Utils.findRequiredViewAsType(source, R.id.Rb_2, "field 'mRb2'", RadioButton.class);
    target.mRb3 = Utils.findRequiredViewAsType(source, R.id.Rb_3, "field 'mRb3'", RadioButton.class);
    target.mSeekbarMP = Utils.findRequiredViewAsType(source, R.id.seekbarMP, "field 'mSeekbarMP'", SeekBar.class);
    target.mTvMP = Utils.findRequiredViewAsType(source, R.id.Tv_MP, "field 'mTvMP'", TextView.class);
    target.mSeekbarMB = Utils.findRequiredViewAsType(source, R.id.seekbarMB, "field 'mSeekbarMB'", SeekBar.class);
    target.mTvMB = Utils.findRequiredViewAsType(source, R.id.Tv_MB, "field 'mTvMB'", TextView.class);
    target.mSeekbarHR = Utils.findRequiredViewAsType(source, R.id.seekbarHR, "field 'mSeekbarHR'", SeekBar.class);
    target.mTvHR = Utils.findRequiredViewAsType(source, R.id.Tv_HR, "field 'mTvHR'", TextView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.RadioGroup, "field 'mRadioGroup'", RadioGroup.class);
  }

  /**
   * Clears the target reference before clearing the fields, so any later call sees null.
   */
  @Override
  public void unbind() {
    Beauty1Fragment target = this.target;
    // A second unbind fails here instead of writing to a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRb0 = null;
    target.mRb1 = null;
    target.mRb2 = null;
    target.mRb3 = null;
    target.mSeekbarMP = null;
    target.mTvMP = null;
    target.mSeekbarMB = null;
    target.mTvMB = null;
    target.mSeekbarHR = null;
    target.mTvHR = null;
    target.mRadioGroup = null;
  }
}
