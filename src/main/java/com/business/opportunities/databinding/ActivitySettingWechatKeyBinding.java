/*
 * Holds typed references to the views of the activity_setting_wechat_key layout and provides
 * static ways to create them. The inflate overloads build that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones. The constructor only stores the four views, so instances come from
 * ActivitySettingWechatKeyBindingImpl, which finds the views by id.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.coorchice.library.SuperTextView;

public abstract class ActivitySettingWechatKeyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKey;

  @NonNull
  public final EditText etSecret;

  @NonNull
  public final BaseTitle_Layout llLayout;

  @NonNull
  public final SuperTextView tvShareTest;

  /**
   * Receives views the subclass has already located. The subclass passes 0 for _localFieldCount
   * because it tracks no observable fields.
   */
  protected ActivitySettingWechatKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKey, EditText etSecret, BaseTitle_Layout llLayout, SuperTextView tvShareTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKey = etKey;
    this.etSecret = etSecret;
    this.llLayout = llLayout;
    this.tvShareTest = tvShareTest;
  }

  @NonNull
  public static ActivitySettingWechatKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingWechatKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated root is not added to the parent, and root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivitySettingWechatKeyBinding>inflateInternal(inflater, R.layout.activity_setting_wechat_key, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingWechatKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingWechatKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the layout root comes back detached.
    return ViewDataBinding.<ActivitySettingWechatKeyBinding>inflateInternal(inflater, R.layout.activity_setting_wechat_key, null, false, component);
  }

  public static ActivitySettingWechatKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingWechatKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_setting_wechat_key layout, and the result
    // is cast to this type.
    return (ActivitySettingWechatKeyBinding)bind(component, view, R.layout.activity_setting_wechat_key);
  }
}
