/*
 * Holds references to the twelve views of the display setting item layout and provides static
 * inflate and bind factories for it. Calls without a component resolve DataBindingUtil's default
 * component and then delegate. The component-taking variants are deprecated; they pass
 * R.layout.item_display_setting to ViewDataBinding. ViewDataBinding inflates or wraps the view
 * tree and yields the concrete binding. The protected constructor receives every view at once, so
 * each field is set exactly once and is never reassigned.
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

public abstract class ItemDisplaySettingBinding extends ViewDataBinding {
  /**
   * The only CheckBox in the layout; reading or changing its checked state goes through this
   * field.
   */
  @NonNull
  public final android.widget.CheckBox CkMobile;

  @NonNull
  public final android.widget.ImageView ImgDown;

  @NonNull
  public final android.widget.ImageView ImgEdit;

  @NonNull
  public final android.widget.ImageView ImgResource;

  @NonNull
  public final android.widget.ImageView ImgSetting;

  @NonNull
  public final android.widget.ImageView ImgUp;

  @NonNull
  public final android.widget.LinearLayout LLCheckMobile;

  /**
   * A SwitchButton from the com.suke.widget library, not a platform widget; its API comes from
   * that library.
   */
  @NonNull
  public final com.suke.widget.SwitchButton SwNecessary;

  @NonNull
  public final android.widget.TextView TvMobile;

  @NonNull
  public final android.widget.TextView TvName;

  @NonNull
  public final android.widget.TextView TvSubTitle;

  /**
   * Lower-case name, unlike the other fields; code must refer to it exactly as viewLine.
   */
  @NonNull
  public final android.view.View viewLine;

  /**
   * Twelve views follow in a fixed order, matching slots 1 to 12 of the subclass's bindings array.
   * Reordering parameters here without changing the casts there would mismatch widgets of the same
   * type, such as the five ImageViews.
   */
  protected ItemDisplaySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox CkMobile,
      android.widget.ImageView ImgDown,
      android.widget.ImageView ImgEdit,
      android.widget.ImageView ImgResource,
      android.widget.ImageView ImgSetting,
      android.widget.ImageView ImgUp,
      android.widget.LinearLayout LLCheckMobile,
      com.suke.widget.SwitchButton SwNecessary,
      android.widget.TextView TvMobile,
      android.widget.TextView TvName,
      android.widget.TextView TvSubTitle,
      android.view.View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CkMobile = CkMobile;
    this.ImgDown = ImgDown;
    this.ImgEdit = ImgEdit;
    this.ImgResource = ImgResource;
    this.ImgSetting = ImgSetting;
    this.ImgUp = ImgUp;
    this.LLCheckMobile = LLCheckMobile;
    this.SwNecessary = SwNecessary;
    this.TvMobile = TvMobile;
    this.TvName = TvName;
    this.TvSubTitle = TvSubTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemDisplaySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shortcut that fetches DataBindingUtil's default component and calls the deprecated overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDisplaySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_display_setting, using root for layout params; the view is attached only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemDisplaySettingBinding>inflateInternal(inflater, R.layout.item_display_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDisplaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDisplaySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned view has no container layout params until the
    // caller adds it somewhere.
    return ViewDataBinding.<ItemDisplaySettingBinding>inflateInternal(inflater, R.layout.item_display_setting, null, false, component);
  }

  public static ItemDisplaySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDisplaySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already on the view or creates one for this layout id; the cast assumes the
    // id matches.
    return (ItemDisplaySettingBinding)bind(component, view, R.layout.item_display_setting);
  }
}
