/*
 * Gives typed, non-null access to the six id'd views of the radar notification setting layout:
 * rows for default, smart and mute modes, two mode ImageViews and a RelativeLayout row. Static
 * inflate and bind methods pass R.layout.activity_radar_notification_setting to ViewDataBinding,
 * which builds the concrete binding and fills the final fields through the protected constructor.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public abstract class ActivityRadarNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgDefaultMode;

  @NonNull
  public final ImageView ImgSmartMode;

  @NonNull
  public final LinearLayout LLDefaultMode;

  @NonNull
  public final LinearLayout LLMuteMode;

  /**
   * Typed as RelativeLayout despite the LL prefix, so callers must not cast it to LinearLayout.
   */
  @NonNull
  public final RelativeLayout LLShieldManager;

  @NonNull
  public final LinearLayout LLSmartMode;

  /**
   * Arguments come in the sorted order of the field names; the two ImageViews and the three
   * LinearLayouts can be swapped without a compile error, so order matters.
   */
  protected ActivityRadarNotificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgDefaultMode, ImageView ImgSmartMode,
      LinearLayout LLDefaultMode, LinearLayout LLMuteMode, RelativeLayout LLShieldManager,
      LinearLayout LLSmartMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgDefaultMode = ImgDefaultMode;
    this.ImgSmartMode = ImgSmartMode;
    this.LLDefaultMode = LLDefaultMode;
    this.LLMuteMode = LLMuteMode;
    this.LLShieldManager = LLShieldManager;
    this.LLSmartMode = LLSmartMode;
  }

  /**
   * Uses the default DataBindingComponent, and root and attachToRoot behave as in LayoutInflater.
   */
  @NonNull
  public static ActivityRadarNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRadarNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null and is passed through unchanged.
    return ViewDataBinding.<ActivityRadarNotificationSettingBinding>inflateInternal(inflater, R.layout.activity_radar_notification_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static ActivityRadarNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRadarNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRadarNotificationSettingBinding>inflateInternal(inflater, R.layout.activity_radar_notification_setting, null, false, component);
  }

  /**
   * view should be this layout's root, since the other views are found under it.
   */
  public static ActivityRadarNotificationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRadarNotificationSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding the base bind builds, and the result is cast to this type.
    return (ActivityRadarNotificationSettingBinding)bind(component, view, R.layout.activity_radar_notification_setting);
  }
}
