/*
 * Binds fragment_custom_business_card_link, exposing two LinearLayouts and two RadioButtons as
 * public final fields. The static inflate overloads parse the layout, either attached to a parent
 * or detached. The bind overloads wrap a view that was inflated elsewhere. The overloads without a
 * component add DataBindingUtil.getDefaultComponent() and call the deprecated variants, which do
 * the work through ViewDataBinding.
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

public abstract class FragmentCustomBusinessCardLinkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout LLManual;

  @NonNull
  public final android.widget.LinearLayout LLSelect;

  @NonNull
  public final android.widget.RadioButton RbManual;

  @NonNull
  public final android.widget.RadioButton RbSelect;

  /**
   * The arguments come in pairs of the same type. Passing LLManual where LLSelect belongs, or
   * RbManual where RbSelect belongs, would still compile, so the subclass's slot order must line
   * up with this parameter list.
   */
  protected FragmentCustomBusinessCardLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout LLManual,
      android.widget.LinearLayout LLSelect,
      android.widget.RadioButton RbManual,
      android.widget.RadioButton RbSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLManual = LLManual;
    this.LLSelect = LLSelect;
    this.RbManual = RbManual;
    this.RbSelect = RbSelect;
  }

  @NonNull
  public static FragmentCustomBusinessCardLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root gives no parent layout parameters. A non-null root with attachToRoot true also
   * receives the new tree as a child.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomBusinessCardLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomBusinessCardLinkBinding>inflateInternal(inflater, R.layout.fragment_custom_business_card_link, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomBusinessCardLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parses the layout with no parent at all: root is null and attachToRoot is false.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomBusinessCardLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomBusinessCardLinkBinding>inflateInternal(inflater, R.layout.fragment_custom_business_card_link, null, false, component);
  }

  public static FragmentCustomBusinessCardLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of an inflated fragment_custom_business_card_link. The cast narrows the base
   * binding returned by the helper.
   */
  @Deprecated
  public static FragmentCustomBusinessCardLinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCustomBusinessCardLinkBinding)bind(component, view, R.layout.fragment_custom_business_card_link);
  }
}
