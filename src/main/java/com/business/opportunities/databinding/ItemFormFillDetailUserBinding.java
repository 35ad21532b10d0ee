/*
 * Declares the typed handle for the item_form_fill_detail_user layout, with an avatar ImageView, a
 * sex ImageView and three TextViews for the IP, the name and the time. A subclass supplies all
 * five views in that order through the protected constructor. Callers build a new tree with
 * inflate or wrap an existing root with bind. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that takes one.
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

public abstract class ItemFormFillDetailUserBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgAvatar;

  @NonNull
  public final android.widget.ImageView ImgSex;

  @NonNull
  public final android.widget.TextView TvIp;

  @NonNull
  public final android.widget.TextView TvName;

  @NonNull
  public final android.widget.TextView TvTime;

  /**
   * The two image views come first and the three text views follow, and a subclass must pass its
   * views in exactly that order.
   */
  protected ItemFormFillDetailUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgAvatar,
      android.widget.ImageView ImgSex,
      android.widget.TextView TvIp,
      android.widget.TextView TvName,
      android.widget.TextView TvTime) {
    // The super call comes first, as Java requires, and then the five final fields are each
    // assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAvatar = ImgAvatar;
    this.ImgSex = ImgSex;
    this.TvIp = TvIp;
    this.TvName = TvName;
    this.TvTime = TvTime;
  }

  @NonNull
  public static ItemFormFillDetailUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This is the overload to use when no specific binding component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormFillDetailUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ItemFormFillDetailUserBinding>inflateInternal(inflater, R.layout.item_form_fill_detail_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormFillDetailUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormFillDetailUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the returned root has no layout parameters taken from a container.
    return ViewDataBinding.<ItemFormFillDetailUserBinding>inflateInternal(inflater, R.layout.item_form_fill_detail_user, null, false, component);
  }

  public static ItemFormFillDetailUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormFillDetailUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_form_fill_detail_user, or the lookup cannot produce this
    // type for the cast.
    return (ItemFormFillDetailUserBinding)bind(component, view, R.layout.item_form_fill_detail_user);
  }
}
