/*
 * Exposes the single SwitchButton of the activity_card_privacy_desensitization layout, with
 * helpers to inflate that layout or bind an existing view of it. The overloads without a component
 * fill in the library's default component, and the deprecated overloads take one explicitly. The
 * protected constructor is called by a concrete subclass with the switch already found in the
 * layout.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.suke.widget.SwitchButton;

public abstract class ActivityCardPrivacyDesensitizationBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton switchBtn;

  /**
   * Stores the switch supplied by the subclass; it is the only view this binding exposes.
   */
  protected ActivityCardPrivacyDesensitizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchButton switchBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchBtn = switchBtn;
  }

  /**
   * When attachToRoot is true and root is non-null, the new view tree is added to root; otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityCardPrivacyDesensitizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardPrivacyDesensitizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardPrivacyDesensitizationBinding>inflateInternal(inflater, R.layout.activity_card_privacy_desensitization, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardPrivacyDesensitizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the view tree comes back detached.
   */
  @NonNull
  @Deprecated
  public static ActivityCardPrivacyDesensitizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCardPrivacyDesensitizationBinding>inflateInternal(inflater, R.layout.activity_card_privacy_desensitization, null, false, component);
  }

  public static ActivityCardPrivacyDesensitizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must hold this layout, since the result of ViewDataBinding.bind is cast to this type.
   */
  @Deprecated
  public static ActivityCardPrivacyDesensitizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCardPrivacyDesensitizationBinding)bind(component, view, R.layout.activity_card_privacy_desensitization);
  }
}
