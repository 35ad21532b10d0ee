/*
 * Declares final handles to the views of R.layout.dialog_recharge_data: two CheckBoxes, an
 * EditText, a close image, two LinearLayouts, three TextViews and a SuperTextView. It also
 * declares static entry points that inflate or bind that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to deprecated twins, which call
 * ViewDataBinding.inflateInternal or the base bind. The concrete subclass passes the resolved
 * views to the protected constructor, and callers then use the public fields.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public abstract class DialogRechargeDataBinding extends ViewDataBinding {
  /**
   * CkAli and CkWx are independent CheckBoxes, and nothing in this class links their checked
   * states.
   */
  @NonNull
  public final android.widget.CheckBox CkAli;

  @NonNull
  public final android.widget.CheckBox CkWx;

  /**
   * EtCount is exposed as is, and this class neither reads nor checks its text.
   */
  @NonNull
  public final android.widget.EditText EtCount;

  @NonNull
  public final android.widget.ImageView ImgClose;

  @NonNull
  public final android.widget.LinearLayout LLAli;

  @NonNull
  public final android.widget.LinearLayout LLWx;

  @NonNull
  public final android.widget.TextView TvCountTip;

  /**
   * TvDone has the type com.coorchice.library.SuperTextView, so the layout's view must be that
   * class or the subclass's cast fails.
   */
  @NonNull
  public final com.coorchice.library.SuperTextView TvDone;

  @NonNull
  public final android.widget.TextView TvPrice;

  @NonNull
  public final android.widget.TextView TvTitle;

  /**
   * Views are stored in parameter order without a check. Several parameters share a type, so
   * passing two arguments of the same type in swapped order would put each view into the other's
   * field without a compile error.
   */
  protected DialogRechargeDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox CkAli,
      android.widget.CheckBox CkWx,
      android.widget.EditText EtCount,
      android.widget.ImageView ImgClose,
      android.widget.LinearLayout LLAli,
      android.widget.LinearLayout LLWx,
      android.widget.TextView TvCountTip,
      com.coorchice.library.SuperTextView TvDone,
      android.widget.TextView TvPrice,
      android.widget.TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CkAli = CkAli;
    this.CkWx = CkWx;
    this.EtCount = EtCount;
    this.ImgClose = ImgClose;
    this.LLAli = LLAli;
    this.LLWx = LLWx;
    this.TvCountTip = TvCountTip;
    this.TvDone = TvDone;
    this.TvPrice = TvPrice;
    this.TvTitle = TvTitle;
  }

  /**
   * With a null root, attachToRoot is ignored and the tree gets no parent layout params.
   */
  @NonNull
  public static DialogRechargeDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_recharge_data and returns the matching binding,
    // cast to this type.
    return ViewDataBinding.<DialogRechargeDataBinding>inflateInternal(inflater, R.layout.dialog_recharge_data, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the caller places binding.getRoot() itself.
   */
  @NonNull
  public static DialogRechargeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRechargeDataBinding>inflateInternal(inflater, R.layout.dialog_recharge_data, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_recharge_data, using the default component.
   */
  public static DialogRechargeDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRechargeDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRechargeDataBinding)bind(component, view, R.layout.dialog_recharge_data);
  }
}
