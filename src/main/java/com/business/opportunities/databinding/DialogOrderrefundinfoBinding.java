/*
 * Declares final handles to the views of R.layout.dialog_orderrefundinfo, plus static entry points
 * that inflate or bind that layout. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated twins. Those twins pass
 * R.layout.dialog_orderrefundinfo to ViewDataBinding.inflateInternal or to the base bind. A
 * concrete subclass resolves every view and passes it to the protected constructor, which sets
 * each field once. Callers then work with the views through the public fields, since the class
 * declares no bindable variables.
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

public abstract class DialogOrderrefundinfoBinding extends ViewDataBinding {
  /**
   * TvAgree, TvAgreeUnclick and TvRefuse are separate TextViews, and this class changes the state
   * of none of them. Whoever holds the binding decides which ones to show.
   */
  @NonNull
  public final android.widget.TextView TvAgree;

  @NonNull
  public final android.widget.TextView TvAgreeUnclick;

  @NonNull
  public final android.widget.TextView TvRefuse;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivProgressNumOne;

  @NonNull
  public final android.widget.ImageView ivProgressNumTwo;

  @NonNull
  public final android.widget.LinearLayout llAllPreogree;

  @NonNull
  public final android.widget.LinearLayout llButton;

  @NonNull
  public final android.widget.LinearLayout llDescribe;

  @NonNull
  public final android.widget.LinearLayout llState;

  /**
   * recycPic is only exposed here, and nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycPic;

  @NonNull
  public final android.widget.TextView tvAgreeOne;

  @NonNull
  public final android.widget.TextView tvCheck;

  @NonNull
  public final android.widget.TextView tvDescribe;

  /**
   * tvMoney, like the other TextViews, starts with whatever text the layout gives it, because this
   * binding never writes text.
   */
  @NonNull
  public final android.widget.TextView tvMoney;

  @NonNull
  public final android.widget.TextView tvProgressOne;

  @NonNull
  public final android.widget.TextView tvProgressTwo;

  @NonNull
  public final android.widget.TextView tvReason;

  @NonNull
  public final android.widget.TextView tvState;

  @NonNull
  public final android.widget.TextView tvType;

  /**
   * Views arrive in the same order as this parameter list, and each one is stored without a check.
   * Two arguments of the same type passed in swapped order would compile but put each view into
   * the other's field. _localFieldCount goes to the base class as the count of observed fields.
   */
  protected DialogOrderrefundinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvAgree,
      android.widget.TextView TvAgreeUnclick,
      android.widget.TextView TvRefuse,
      android.widget.ImageView ivClose,
      android.widget.ImageView ivProgressNumOne,
      android.widget.ImageView ivProgressNumTwo,
      android.widget.LinearLayout llAllPreogree,
      android.widget.LinearLayout llButton,
      android.widget.LinearLayout llDescribe,
      android.widget.LinearLayout llState,
      androidx.recyclerview.widget.RecyclerView recycPic,
      android.widget.TextView tvAgreeOne,
      android.widget.TextView tvCheck,
      android.widget.TextView tvDescribe,
      android.widget.TextView tvMoney,
      android.widget.TextView tvProgressOne,
      android.widget.TextView tvProgressTwo,
      android.widget.TextView tvReason,
      android.widget.TextView tvState,
      android.widget.TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvAgree = TvAgree;
    this.TvAgreeUnclick = TvAgreeUnclick;
    this.TvRefuse = TvRefuse;
    this.ivClose = ivClose;
    this.ivProgressNumOne = ivProgressNumOne;
    this.ivProgressNumTwo = ivProgressNumTwo;
    this.llAllPreogree = llAllPreogree;
    this.llButton = llButton;
    this.llDescribe = llDescribe;
    this.llState = llState;
    this.recycPic = recycPic;
    this.tvAgreeOne = tvAgreeOne;
    this.tvCheck = tvCheck;
    this.tvDescribe = tvDescribe;
    this.tvMoney = tvMoney;
    this.tvProgressOne = tvProgressOne;
    this.tvProgressTwo = tvProgressTwo;
    this.tvReason = tvReason;
    this.tvState = tvState;
    this.tvType = tvType;
  }

  /**
   * With a null root, LayoutInflater builds the tree without parent layout params and ignores
   * attachToRoot. With a non-null root and attachToRoot true, the tree is added to root.
   */
  @NonNull
  public static DialogOrderrefundinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderrefundinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding that DataBindingUtil creates
    // for it, cast to this type.
    return ViewDataBinding.<DialogOrderrefundinfoBinding>inflateInternal(inflater, R.layout.dialog_orderrefundinfo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place binding.getRoot()
   * itself.
   */
  @NonNull
  public static DialogOrderrefundinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderrefundinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with root set to null and attachToRoot set to false.
    return ViewDataBinding.<DialogOrderrefundinfoBinding>inflateInternal(inflater, R.layout.dialog_orderrefundinfo, null, false, component);
  }

  /**
   * Takes a view already inflated from dialog_orderrefundinfo and wraps it using the default
   * component.
   */
  public static DialogOrderrefundinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderrefundinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along so the base bind builds the binding class that matches this
    // layout, and the result is cast to this type.
    return (DialogOrderrefundinfoBinding)bind(component, view, R.layout.dialog_orderrefundinfo);
  }
}
