/*
 * Declares the typed view holder for the item_switch_card_style layout. It exposes two buttons, a
 * FrameLayout, an image view, three text views and a plain View named viewCk as public final
 * fields. The static inflate and bind methods are the only way to get an instance. The variants
 * without a component use DataBindingUtil's default component, and the deprecated ones pass
 * R.layout.item_switch_card_style to ViewDataBinding, which creates the concrete subclass. The
 * protected constructor stores the references once, in parameter order.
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

public abstract class ItemSwitchCardStyleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button BtnDel;

  @NonNull
  public final android.widget.Button BtnEdit;

  @NonNull
  public final android.widget.FrameLayout FrContent;

  @NonNull
  public final android.widget.ImageView ImgAvatar;

  @NonNull
  public final android.widget.TextView TvCompany;

  @NonNull
  public final android.widget.TextView TvName;

  @NonNull
  public final android.widget.TextView TvPosition;

  @NonNull
  public final android.view.View viewCk;

  /**
   * Parameters arrive in the order of the subclass's bindings slots 1 to 8, already cast.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemSwitchCardStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button BtnDel,
      android.widget.Button BtnEdit,
      android.widget.FrameLayout FrContent,
      android.widget.ImageView ImgAvatar,
      android.widget.TextView TvCompany,
      android.widget.TextView TvName,
      android.widget.TextView TvPosition,
      android.view.View viewCk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnDel = BtnDel;
    this.BtnEdit = BtnEdit;
    this.FrContent = FrContent;
    this.ImgAvatar = ImgAvatar;
    this.TvCompany = TvCompany;
    this.TvName = TvName;
    this.TvPosition = TvPosition;
    this.viewCk = viewCk;
  }

  @NonNull
  public static ItemSwitchCardStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchCardStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_switch_card_style under root and attaches only if attachToRoot is true.
    return ViewDataBinding.<ItemSwitchCardStyleBinding>inflateInternal(inflater, R.layout.item_switch_card_style, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSwitchCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchCardStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is null and the view is not attached, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ItemSwitchCardStyleBinding>inflateInternal(inflater, R.layout.item_switch_card_style, null, false, component);
  }

  public static ItemSwitchCardStyleBinding bind(@NonNull View view) {
    // Used for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwitchCardStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from item_switch_card_style; the looked-up binding is cast to this type.
    return (ItemSwitchCardStyleBinding)bind(component, view, R.layout.item_switch_card_style);
  }
}
