/*
 * Declares typed references to the sixteen views of layout_card_style_1 (five ImageViews, four
 * LinearLayouts and seven TextViews), plus static factories that inflate that layout or attach to
 * a view already inflated from it. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.layout_card_style_1 fixed. The shorter overloads add
 * DataBindingUtil.getDefaultComponent(). The fields are final and set only in the protected
 * constructor, so a subclass must resolve every view before passing it up.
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

public abstract class LayoutCardStyle1Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgAddress;

  @NonNull
  public final android.widget.ImageView ImgAvatar;

  @NonNull
  public final android.widget.ImageView ImgCardStyle1Big;

  @NonNull
  public final android.widget.ImageView ImgEmail;

  @NonNull
  public final android.widget.ImageView ImgMobile;

  @NonNull
  public final android.widget.LinearLayout LLAddress;

  @NonNull
  public final android.widget.LinearLayout LLEmail;

  @NonNull
  public final android.widget.LinearLayout LLMobile;

  @NonNull
  public final android.widget.LinearLayout LLWebsite;

  @NonNull
  public final android.widget.TextView TvAddress;

  @NonNull
  public final android.widget.TextView TvCompany;

  @NonNull
  public final android.widget.TextView TvEmail;

  @NonNull
  public final android.widget.TextView TvMobile;

  @NonNull
  public final android.widget.TextView TvName;

  @NonNull
  public final android.widget.TextView TvPosition;

  @NonNull
  public final android.widget.TextView TvWebsite;

  /**
   * The parameters are in alphabetical order by field name, and that order must match the order in
   * which a subclass casts its bindings array. Swapping two views of the same type would still
   * compile but would point the fields at the wrong views.
   */
  protected LayoutCardStyle1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgAddress,
      android.widget.ImageView ImgAvatar,
      android.widget.ImageView ImgCardStyle1Big,
      android.widget.ImageView ImgEmail,
      android.widget.ImageView ImgMobile,
      android.widget.LinearLayout LLAddress,
      android.widget.LinearLayout LLEmail,
      android.widget.LinearLayout LLMobile,
      android.widget.LinearLayout LLWebsite,
      android.widget.TextView TvAddress,
      android.widget.TextView TvCompany,
      android.widget.TextView TvEmail,
      android.widget.TextView TvMobile,
      android.widget.TextView TvName,
      android.widget.TextView TvPosition,
      android.widget.TextView TvWebsite) {
    // _localFieldCount is the number of observed objects the subclass tracks; the shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAddress = ImgAddress;
    this.ImgAvatar = ImgAvatar;
    this.ImgCardStyle1Big = ImgCardStyle1Big;
    this.ImgEmail = ImgEmail;
    this.ImgMobile = ImgMobile;
    this.LLAddress = LLAddress;
    this.LLEmail = LLEmail;
    this.LLMobile = LLMobile;
    this.LLWebsite = LLWebsite;
    this.TvAddress = TvAddress;
    this.TvCompany = TvCompany;
    this.TvEmail = TvEmail;
    this.TvMobile = TvMobile;
    this.TvName = TvName;
    this.TvPosition = TvPosition;
    this.TvWebsite = TvWebsite;
  }

  @NonNull
  public static LayoutCardStyle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardStyle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; either way the returned binding wraps
    // the inflated layout.
    return ViewDataBinding.<LayoutCardStyle1Binding>inflateInternal(inflater, R.layout.layout_card_style_1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCardStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardStyle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<LayoutCardStyle1Binding>inflateInternal(inflater, R.layout.layout_card_style_1, null, false, component);
  }

  public static LayoutCardStyle1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardStyle1Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout_card_style_1 inflation, because the cast assumes the
    // library built this class for that layout id.
    return (LayoutCardStyle1Binding)bind(component, view, R.layout.layout_card_style_1);
  }
}
