/*
 * Exposes five views of the item_create_enterprise layout, an ImageView, a LinearLayout and three
 * TextViews, and provides the static factories that create or attach a binding for it. Creation
 * always goes through ViewDataBinding.inflateInternal with this layout's id, and attachment always
 * goes through ViewDataBinding.bind. Overloads that omit the component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCreateEnterpriseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgRight;

  @NonNull
  public final android.widget.LinearLayout LLShare;

  @NonNull
  public final android.widget.TextView TvCount;

  @NonNull
  public final android.widget.TextView TvName;

  @NonNull
  public final android.widget.TextView TvShareCount;

  /**
   * Fields are assigned once, after the base constructor has taken the root and the count of
   * observed fields. The argument order here must match the order in which the subclass reads its
   * slots.
   */
  protected ItemCreateEnterpriseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgRight,
      android.widget.LinearLayout LLShare,
      android.widget.TextView TvCount,
      android.widget.TextView TvName,
      android.widget.TextView TvShareCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgRight = ImgRight;
    this.LLShare = LLShare;
    this.TvCount = TvCount;
    this.TvName = TvName;
    this.TvShareCount = TvShareCount;
  }

  @NonNull
  public static ItemCreateEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the new view to root only when attachToRoot is true, and returns the binding in either
    // case.
    return ViewDataBinding.<ItemCreateEnterpriseBinding>inflateInternal(inflater, R.layout.item_create_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned root is detached and has no layout parameters
    // from a parent.
    return ViewDataBinding.<ItemCreateEnterpriseBinding>inflateInternal(inflater, R.layout.item_create_enterprise, null, false, component);
  }

  public static ItemCreateEnterpriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateEnterpriseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to item_create_enterprise.
    return (ItemCreateEnterpriseBinding)bind(component, view, R.layout.item_create_enterprise);
  }
}
