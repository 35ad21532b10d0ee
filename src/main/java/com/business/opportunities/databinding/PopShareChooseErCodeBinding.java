/*
 * Holds typed references to the 23 views of the pop_share_choose_er_code layout: five CheckBoxes,
 * six LinearLayouts, three TextViews, seven SwitchButtons, a RoundImageView and a SuperTextView.
 * Each is set once in the constructor and is final afterwards. Callers obtain an instance through
 * the static inflate and bind methods. These resolve to ViewDataBinding with this layout's id,
 * while the subclass finds the views and supplies them to the constructor.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.myround.RoundImageView;
import com.coorchice.library.SuperTextView;
import com.suke.widget.SwitchButton;

public abstract class PopShareChooseErCodeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox Ck1;

  @NonNull
  public final CheckBox Ck2;

  @NonNull
  public final CheckBox Ck3;

  @NonNull
  public final CheckBox Ck4;

  @NonNull
  public final CheckBox Ck5;

  @NonNull
  public final RoundImageView ImgCover;

  @NonNull
  public final LinearLayout LLAdditional;

  @NonNull
  public final LinearLayout LLInfo;

  @NonNull
  public final LinearLayout LLRecord;

  @NonNull
  public final LinearLayout LLSetting;

  @NonNull
  public final LinearLayout LLSettingMore;

  @NonNull
  public final LinearLayout LLWxCode;

  @NonNull
  public final TextView TvAllInfo;

  @NonNull
  public final TextView TvTitle;

  @NonNull
  public final TextView TvWxCode;

  @NonNull
  public final SuperTextView stvEnsure;

  @NonNull
  public final SwitchButton switchAdditional;

  @NonNull
  public final SwitchButton switchAllInfo;

  @NonNull
  public final SwitchButton switchMobile;

  @NonNull
  public final SwitchButton switchMobile100;

  @NonNull
  public final SwitchButton switchRecommand;

  @NonNull
  public final SwitchButton switchRecord;

  @NonNull
  public final SwitchButton switchWx;

  /**
   * Parameters are sorted by field name, with capitalised names before lower-case ones, so a
   * subclass must pass each view in exactly this order. Swapping two views of the same type, such
   * as two of the seven SwitchButtons, compiles but wires the wrong view.
   */
  protected PopShareChooseErCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox Ck1, CheckBox Ck2, CheckBox Ck3, CheckBox Ck4, CheckBox Ck5,
      RoundImageView ImgCover, LinearLayout LLAdditional, LinearLayout LLInfo,
      LinearLayout LLRecord, LinearLayout LLSetting, LinearLayout LLSettingMore,
      LinearLayout LLWxCode, TextView TvAllInfo, TextView TvTitle, TextView TvWxCode,
      SuperTextView stvEnsure, SwitchButton switchAdditional, SwitchButton switchAllInfo,
      SwitchButton switchMobile, SwitchButton switchMobile100, SwitchButton switchRecommand,
      SwitchButton switchRecord, SwitchButton switchWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Ck1 = Ck1;
    this.Ck2 = Ck2;
    this.Ck3 = Ck3;
    this.Ck4 = Ck4;
    this.Ck5 = Ck5;
    this.ImgCover = ImgCover;
    this.LLAdditional = LLAdditional;
    this.LLInfo = LLInfo;
    this.LLRecord = LLRecord;
    this.LLSetting = LLSetting;
    this.LLSettingMore = LLSettingMore;
    this.LLWxCode = LLWxCode;
    this.TvAllInfo = TvAllInfo;
    this.TvTitle = TvTitle;
    this.TvWxCode = TvWxCode;
    this.stvEnsure = stvEnsure;
    this.switchAdditional = switchAdditional;
    this.switchAllInfo = switchAllInfo;
    this.switchMobile = switchMobile;
    this.switchMobile100 = switchMobile100;
    this.switchRecommand = switchRecommand;
    this.switchRecord = switchRecord;
    this.switchWx = switchWx;
  }

  @NonNull
  public static PopShareChooseErCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards to the deprecated overload, which
    // inflates pop_share_choose_er_code using the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopShareChooseErCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopShareChooseErCodeBinding>inflateInternal(inflater, R.layout.pop_share_choose_er_code, root, attachToRoot, component);
  }

  @NonNull
  public static PopShareChooseErCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not resolved against a
    // container and the view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopShareChooseErCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopShareChooseErCodeBinding>inflateInternal(inflater, R.layout.pop_share_choose_er_code, null, false, component);
  }

  public static PopShareChooseErCodeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from pop_share_choose_er_code; the result of
    // ViewDataBinding.bind is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopShareChooseErCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopShareChooseErCodeBinding)bind(component, view, R.layout.pop_share_choose_er_code);
  }
}
