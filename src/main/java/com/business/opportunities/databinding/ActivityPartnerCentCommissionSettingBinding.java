/*
 * Exposes the nine id-bearing views of the partner commission setting layout as final fields and
 * offers inflate and bind factories that return them together. The inflate overloads without a
 * component argument pass DataBindingUtil's default component to the overloads that take one.
 * Those call inflateInternal with R.layout.activity_partner_cent_commission_setting, while bind
 * wraps a view that already exists. Only the constructor sets the fields, so a caller reads them
 * directly after inflate or bind returns.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.customview.MyRadioButton;
import com.suke.widget.SwitchButton;

public abstract class ActivityPartnerCentCommissionSettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText EtValue;

  @NonNull
  public final FrameLayout FrAdd;

  @NonNull
  public final LinearLayout LLPath;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final MyRadioButton RbMode1;

  @NonNull
  public final MyRadioButton RbMode2;

  @NonNull
  public final RadioGroup Rg;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final SwitchButton SwConceal;

  /**
   * Parameters are sorted by field name, so the subclass must pass views in this order regardless
   * of their slot numbers. The two MyRadioButton arguments sit side by side, and swapping them
   * would compile but attach each field to the other button.
   */
  protected ActivityPartnerCentCommissionSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText EtValue, FrameLayout FrAdd, LinearLayout LLPath,
      BaseTitle_Layout LLTitle, MyRadioButton RbMode1, MyRadioButton RbMode2, RadioGroup Rg,
      EmptyRecyclerView RvData, SwitchButton SwConceal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtValue = EtValue;
    this.FrAdd = FrAdd;
    this.LLPath = LLPath;
    this.LLTitle = LLTitle;
    this.RbMode1 = RbMode1;
    this.RbMode2 = RbMode2;
    this.Rg = Rg;
    this.RvData = RvData;
    this.SwConceal = SwConceal;
  }

  @NonNull
  public static ActivityPartnerCentCommissionSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerCentCommissionSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Hands root to inflateInternal for layout params; with attachToRoot true the inflated
    // hierarchy is also added to root.
    return ViewDataBinding.<ActivityPartnerCentCommissionSettingBinding>inflateInternal(inflater, R.layout.activity_partner_cent_commission_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartnerCentCommissionSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerCentCommissionSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the view unattached, so the caller must add getRoot() to a
    // container or set it as content.
    return ViewDataBinding.<ActivityPartnerCentCommissionSettingBinding>inflateInternal(inflater, R.layout.activity_partner_cent_commission_setting, null, false, component);
  }

  public static ActivityPartnerCentCommissionSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartnerCentCommissionSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Needs a view inflated from activity_partner_cent_commission_setting; the base bind uses the
    // layout id passed here to choose the binding class.
    return (ActivityPartnerCentCommissionSettingBinding)bind(component, view, R.layout.activity_partner_cent_commission_setting);
  }
}
