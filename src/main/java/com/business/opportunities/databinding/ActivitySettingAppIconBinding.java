/*
 * Wraps the activity_setting_app_icon layout and exposes its RecyclerView and its done TextView as
 * final fields. A subclass finds both views and hands them to the constructor, so this class never
 * searches the view tree. The inflate overloads go through ViewDataBinding.inflateInternal and the
 * bind overloads through ViewDataBinding.bind, both with R.layout.activity_setting_app_icon.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ActivitySettingAppIconBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view with id Rv_icon.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RvIcon;

  /**
   * Assigned once in the constructor from the view with id Tv_done.
   */
  @NonNull
  public final android.widget.TextView TvDone;

  /**
   * The views come in already found, and _localFieldCount sizes the library's table of observed
   * fields.
   */
  protected ActivitySettingAppIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView RvIcon,
      android.widget.TextView TvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvIcon = RvIcon;
    this.TvDone = TvDone;
  }

  @NonNull
  public static ActivitySettingAppIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingAppIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingAppIconBinding>inflateInternal(inflater, R.layout.activity_setting_app_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingAppIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingAppIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned detached.
    return ViewDataBinding.<ActivitySettingAppIconBinding>inflateInternal(inflater, R.layout.activity_setting_app_icon, null, false, component);
  }

  public static ActivitySettingAppIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingAppIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_setting_app_icon layout.
    return (ActivitySettingAppIconBinding)bind(component, view, R.layout.activity_setting_app_icon);
  }
}
