/*
 * Exposes nine views of activity_client_edit: five EditText inputs, a BaseTitle_Layout, a
 * LinearLayout and two TextViews. It also provides inflate and bind factories for that layout.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_client_edit. The fields are set
 * only through the constructor, which ActivityClientEditBindingImpl calls with the views it found.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;

public abstract class ActivityClientEditBinding extends ViewDataBinding {
  /**
   * The five EditText fields share one type, so swapping two constructor arguments would still
   * compile but would put the wrong input behind each name.
   */
  @NonNull
  public final EditText EtAddress;

  @NonNull
  public final BaseTitle_Layout backLl;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etShortName;

  @NonNull
  public final EditText etWebsite;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final TextView tvRemarkNumber;

  @NonNull
  public final TextView tvState;

  /**
   * ActivityClientEditBindingImpl passes bindings[6], [1], [2], [8], [3], [7], [4], [9] and [5],
   * in that order. For example, etRemark receives slot 8, which is the slot R.id.et_remark is
   * mapped to.
   */
  protected ActivityClientEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText EtAddress, BaseTitle_Layout backLl, EditText etName, EditText etRemark,
      EditText etShortName, EditText etWebsite, LinearLayout llState, TextView tvRemarkNumber,
      TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtAddress = EtAddress;
    this.backLl = backLl;
    this.etName = etName;
    this.etRemark = etRemark;
    this.etShortName = etShortName;
    this.etWebsite = etWebsite;
    this.llState = llState;
    this.tvRemarkNumber = tvRemarkNumber;
    this.tvState = tvState;
  }

  /**
   * root may be null; with attachToRoot true the new views are added to root.
   */
  @NonNull
  public static ActivityClientEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component goes through unchecked as an Object; null means no binding component.
   */
  @Deprecated
  @NonNull
  public static ActivityClientEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClientEditBinding>inflateInternal(inflater, R.layout.activity_client_edit, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityClientEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClientEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClientEditBinding>inflateInternal(inflater, R.layout.activity_client_edit, null, false, component);
  }

  /**
   * For views already inflated from activity_client_edit, for example through setContentView.
   */
  public static ActivityClientEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding found for the view and R.layout.activity_client_edit is of this
   * type.
   */
  @Deprecated
  public static ActivityClientEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClientEditBinding)bind(component, view, R.layout.activity_client_edit);
  }
}
