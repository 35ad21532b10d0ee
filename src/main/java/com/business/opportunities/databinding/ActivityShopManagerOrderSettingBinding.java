/*
 * Declares sixteen view references for the order settings layout: four EditText fields, three
 * ImageViews, three LinearLayouts, two SwitchButton toggles, two TextViews, a title bar and a
 * plain View. It also has static factories that inflate or bind the layout. The overloads without
 * a component use DataBindingUtil's default component and forward to the deprecated overloads,
 * which pass R.layout.activity_shop_manager_order_setting to ViewDataBinding. A subclass provides
 * every view through the protected constructor.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.suke.widget.SwitchButton;

public abstract class ActivityShopManagerOrderSettingBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitle_Layout backLl;

  @NonNull
  public final EditText etDay;

  @NonNull
  public final EditText etHour;

  @NonNull
  public final EditText etMessageNum;

  @NonNull
  public final EditText etMinute;

  @NonNull
  public final ImageView ivDetailEnter;

  @NonNull
  public final ImageView ivSelect1;

  @NonNull
  public final ImageView ivSelect2;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View lineAddress;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llSelect1;

  @NonNull
  public final LinearLayout llSelect2;

  /**
   * SwitchButton comes from the com.suke.widget package, not from the platform widgets.
   */
  @NonNull
  public final SwitchButton switchInvoice;

  @NonNull
  public final SwitchButton switchSendMessage;

  @NonNull
  public final TextView tvDetailSet;

  @NonNull
  public final TextView tvHint;

  /**
   * Parameters run in alphabetical order of the field names and are copied one to one, so a
   * subclass must pass all sixteen views in exactly this order. Swapping two of the same type,
   * such as etDay and etHour, still compiles but binds the wrong view.
   */
  protected ActivityShopManagerOrderSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTitle_Layout backLl, EditText etDay, EditText etHour,
      EditText etMessageNum, EditText etMinute, ImageView ivDetailEnter, ImageView ivSelect1,
      ImageView ivSelect2, View lineAddress, LinearLayout llAddress, LinearLayout llSelect1,
      LinearLayout llSelect2, SwitchButton switchInvoice, SwitchButton switchSendMessage,
      TextView tvDetailSet, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLl = backLl;
    this.etDay = etDay;
    this.etHour = etHour;
    this.etMessageNum = etMessageNum;
    this.etMinute = etMinute;
    this.ivDetailEnter = ivDetailEnter;
    this.ivSelect1 = ivSelect1;
    this.ivSelect2 = ivSelect2;
    this.lineAddress = lineAddress;
    this.llAddress = llAddress;
    this.llSelect1 = llSelect1;
    this.llSelect2 = llSelect2;
    this.switchInvoice = switchInvoice;
    this.switchSendMessage = switchSendMessage;
    this.tvDetailSet = tvDetailSet;
    this.tvHint = tvHint;
  }

  @NonNull
  public static ActivityShopManagerOrderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopManagerOrderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory is tied to activity_shop_manager_order_setting by this layout id; passing a
    // parent with attachToRoot true adds the inflated root to that parent.
    return ViewDataBinding.<ActivityShopManagerOrderSettingBinding>inflateInternal(inflater, R.layout.activity_shop_manager_order_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopManagerOrderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopManagerOrderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached.
    return ViewDataBinding.<ActivityShopManagerOrderSettingBinding>inflateInternal(inflater, R.layout.activity_shop_manager_order_setting, null, false, component);
  }

  public static ActivityShopManagerOrderSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopManagerOrderSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind gives for this layout id to this class.
    return (ActivityShopManagerOrderSettingBinding)bind(component, view, R.layout.activity_shop_manager_order_setting);
  }
}
