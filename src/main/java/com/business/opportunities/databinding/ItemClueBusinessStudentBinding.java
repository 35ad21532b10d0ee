/*
 * Base binding for item_clue_business_student, exposing a checkbox, a round avatar image and two
 * TextViews, together with static entry points that inflate the layout or bind an existing view.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads call ViewDataBinding with the layout resource id and return the
 * result as this type.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.AutoCheckbox;
import com.business.opportunities.customview.myround.RoundImageView;

public abstract class ItemClueBusinessStudentBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set only by the constructor from the views the subclass has
   * mapped.
   */
  public final AutoCheckbox CkStudent;

  public final RoundImageView ImgAvatar;

  public final TextView TvName;

  public final TextView TvPosition;

  /**
   * Arguments must come in this order: checkbox, avatar, name, position. The subclass passes its
   * slots as 4, 1, 2, 3, so this order is not the slot order.
   */
  protected ItemClueBusinessStudentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCheckbox CkStudent, RoundImageView ImgAvatar, TextView TvName,
      TextView TvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CkStudent = CkStudent;
    this.ImgAvatar = ImgAvatar;
    this.TvName = TvName;
    this.TvPosition = TvPosition;
  }

  public static ItemClueBusinessStudentBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToRoot) {
    // With attachToRoot false, viewGroup supplies only layout parameters and the row is not added
    // to it.
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClueBusinessStudentBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemClueBusinessStudentBinding>inflateInternal(inflater, R.layout.item_clue_business_student, viewGroup, attachToRoot, component);
  }

  public static ItemClueBusinessStudentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClueBusinessStudentBinding inflate(LayoutInflater inflater, Object component) {
    // The parent is null, so the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemClueBusinessStudentBinding>inflateInternal(inflater, R.layout.item_clue_business_student, null, false, component);
  }

  public static ItemClueBusinessStudentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClueBusinessStudentBinding bind(View view, Object component) {
    // The view must be the root of item_clue_business_student, and the result is cast to this
    // type.
    return (ItemClueBusinessStudentBinding)bind(component, view, R.layout.item_clue_business_student);
  }
}
