/*
 * Exposes the twelve views of the fragment_display_setting_cover layout as public final fields:
 * two text inputs, four images, two LinearLayout containers and four SwitchButton toggles. The
 * protected constructor receives them already cast, in the order
 * FragmentDisplaySettingCoverBindingImpl reads them from its bindings array, and stores each one.
 * Callers get an instance through the static inflate overloads or through bind. The inflate
 * overloads add the default DataBindingUtil component and inflate
 * R.layout.fragment_display_setting_cover, while bind works on a view that already exists.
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

public abstract class FragmentDisplaySettingCoverBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText EtAuthTx;

  @NonNull
  public final android.widget.EditText EtShareTx;

  @NonNull
  public final android.widget.ImageView ImgAdd;

  @NonNull
  public final android.widget.ImageView ImgClose;

  @NonNull
  public final android.widget.ImageView ImgCover;

  @NonNull
  public final android.widget.ImageView ImgUserIcon;

  @NonNull
  public final android.widget.LinearLayout LLMiniApp;

  @NonNull
  public final android.widget.LinearLayout LLNoCover;

  @NonNull
  public final com.suke.widget.SwitchButton SwContactFlag;

  @NonNull
  public final com.suke.widget.SwitchButton SwHeadFlag;

  @NonNull
  public final com.suke.widget.SwitchButton SwInteractiveFlag;

  @NonNull
  public final com.suke.widget.SwitchButton SwOpen;

  /**
   * The parameter order must match the order in which the subclass passes slots 1 to 12. Two views
   * of the same type given in swapped order would land in the wrong fields without any cast error.
   */
  protected FragmentDisplaySettingCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText EtAuthTx,
      android.widget.EditText EtShareTx,
      android.widget.ImageView ImgAdd,
      android.widget.ImageView ImgClose,
      android.widget.ImageView ImgCover,
      android.widget.ImageView ImgUserIcon,
      android.widget.LinearLayout LLMiniApp,
      android.widget.LinearLayout LLNoCover,
      com.suke.widget.SwitchButton SwContactFlag,
      com.suke.widget.SwitchButton SwHeadFlag,
      com.suke.widget.SwitchButton SwInteractiveFlag,
      com.suke.widget.SwitchButton SwOpen) {
    // _localFieldCount is the number of observable fields the binding watches, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.EtAuthTx = EtAuthTx;
    this.EtShareTx = EtShareTx;
    this.ImgAdd = ImgAdd;
    this.ImgClose = ImgClose;
    this.ImgCover = ImgCover;
    this.ImgUserIcon = ImgUserIcon;
    this.LLMiniApp = LLMiniApp;
    this.LLNoCover = LLNoCover;
    this.SwContactFlag = SwContactFlag;
    this.SwHeadFlag = SwHeadFlag;
    this.SwInteractiveFlag = SwInteractiveFlag;
    this.SwOpen = SwOpen;
  }

  @NonNull
  public static FragmentDisplaySettingCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDisplaySettingCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding for the new root, cast to
    // this class.
    return ViewDataBinding.<FragmentDisplaySettingCoverBinding>inflateInternal(inflater, R.layout.fragment_display_setting_cover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDisplaySettingCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDisplaySettingCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDisplaySettingCoverBinding>inflateInternal(inflater, R.layout.fragment_display_setting_cover, null, false, component);
  }

  public static FragmentDisplaySettingCoverBinding bind(@NonNull View view) {
    // Uses the default component, so views bound this way share whatever component is set globally
    // in DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDisplaySettingCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view. The result is narrowed
    // to this class.
    return (FragmentDisplaySettingCoverBinding)bind(component, view, R.layout.fragment_display_setting_cover);
  }
}
