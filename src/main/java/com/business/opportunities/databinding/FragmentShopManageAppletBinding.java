/*
 * Holds typed handles to the views of the fragment_shop_manage_applet layout (two EditText fields
 * and a SuperTextView) plus static factories that build the binding. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with that layout id. When no
 * component is given, DataBindingUtil's default component is used. The concrete subclass supplies
 * the views through the protected constructor.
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

public abstract class FragmentShopManageAppletBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etAppId;

  @NonNull
  public final android.widget.EditText etPath;

  @NonNull
  public final com.coorchice.library.SuperTextView stvSubmit;

  protected FragmentShopManageAppletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etAppId,
      android.widget.EditText etPath,
      com.coorchice.library.SuperTextView stvSubmit) {
    // The local field count goes to the base class; the views are assigned once here, as the
    // fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAppId = etAppId;
    this.etPath = etPath;
    this.stvSubmit = stvSubmit;
  }

  @NonNull
  public static FragmentShopManageAppletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopManageAppletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentShopManageAppletBinding>inflateInternal(inflater, R.layout.fragment_shop_manage_applet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopManageAppletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopManageAppletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the layout root's layout_ attributes are not turned into layout
    // parameters for any container.
    return ViewDataBinding.<FragmentShopManageAppletBinding>inflateInternal(inflater, R.layout.fragment_shop_manage_applet, null, false, component);
  }

  public static FragmentShopManageAppletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopManageAppletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type returned by bind; the layout id selects which layout's
    // binding is expected.
    return (FragmentShopManageAppletBinding)bind(component, view, R.layout.fragment_shop_manage_applet);
  }
}
