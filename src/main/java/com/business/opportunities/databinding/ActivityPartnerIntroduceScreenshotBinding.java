/*
 * Exposes the title bar, three EditText inputs and one RecyclerView of the partner introduce
 * screenshot layout as final fields, and provides inflate and bind factories for that binding.
 * Overloads without a component argument fill in DataBindingUtil's default component. As a result,
 * inflation always reaches inflateInternal with R.layout.activity_partner_introduce_screenshot,
 * and binding always reaches the base bind. Fields are assigned once in the constructor by a
 * subclass that has already located the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;

public abstract class ActivityPartnerIntroduceScreenshotBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitle_Layout backLl;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etWeChat;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * etName, etPhone and etWeChat are all EditText, so only argument position keeps each field on
   * the right view.
   */
  protected ActivityPartnerIntroduceScreenshotBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTitle_Layout backLl, EditText etName, EditText etPhone,
      EditText etWeChat, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLl = backLl;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etWeChat = etWeChat;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityPartnerIntroduceScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerIntroduceScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root supplying layout params, and adds the new hierarchy to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityPartnerIntroduceScreenshotBinding>inflateInternal(inflater, R.layout.activity_partner_introduce_screenshot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartnerIntroduceScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerIntroduceScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached for the caller to attach.
    return ViewDataBinding.<ActivityPartnerIntroduceScreenshotBinding>inflateInternal(inflater, R.layout.activity_partner_introduce_screenshot, null, false, component);
  }

  public static ActivityPartnerIntroduceScreenshotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartnerIntroduceScreenshotBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view inflated from activity_partner_introduce_screenshot; the layout id passed here
    // selects this binding class.
    return (ActivityPartnerIntroduceScreenshotBinding)bind(component, view, R.layout.activity_partner_introduce_screenshot);
  }
}
