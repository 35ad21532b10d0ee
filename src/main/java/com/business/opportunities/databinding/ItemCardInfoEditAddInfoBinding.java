/*
 * Declares the typed view holder for the item_card_info_edit_add_info layout: two images, seven
 * LinearLayout rows and seven text views, plus static inflate and bind factories for that layout.
 * A subclass supplies every view through the protected constructor, which stores them in public
 * final fields, so callers reach the views without lookups by ID. The inflate and bind overloads
 * differ only in parent, attach flag and component. All of them resolve through ViewDataBinding
 * with R.layout.item_card_info_edit_add_info.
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

public abstract class ItemCardInfoEditAddInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgDel;

  @NonNull
  public final android.widget.ImageView ImgWxcode;

  @NonNull
  public final android.widget.LinearLayout LLAddress;

  @NonNull
  public final android.widget.LinearLayout LLEmail;

  @NonNull
  public final android.widget.LinearLayout LLFax;

  @NonNull
  public final android.widget.LinearLayout LLMobile;

  @NonNull
  public final android.widget.LinearLayout LLPhone;

  @NonNull
  public final android.widget.LinearLayout LLWebsite;

  @NonNull
  public final android.widget.LinearLayout LLWx;

  @NonNull
  public final android.widget.TextView TvAddress;

  /**
   * TvEmail, TvFax, TvMobile and TvPhone are EditText despite the Tv prefix, so they take typed
   * input; TvAddress, TvWebsite and TvWx are plain TextView.
   */
  @NonNull
  public final android.widget.EditText TvEmail;

  @NonNull
  public final android.widget.EditText TvFax;

  @NonNull
  public final android.widget.EditText TvMobile;

  @NonNull
  public final android.widget.EditText TvPhone;

  @NonNull
  public final android.widget.TextView TvWebsite;

  @NonNull
  public final android.widget.TextView TvWx;

  /**
   * Arguments must come in exactly this order, since the subclass casts its array slots 1 to 16
   * positionally into them. Swapping two views of the same type, such as two LinearLayouts, would
   * still compile but attach the wrong view.
   */
  protected ItemCardInfoEditAddInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgDel,
      android.widget.ImageView ImgWxcode,
      android.widget.LinearLayout LLAddress,
      android.widget.LinearLayout LLEmail,
      android.widget.LinearLayout LLFax,
      android.widget.LinearLayout LLMobile,
      android.widget.LinearLayout LLPhone,
      android.widget.LinearLayout LLWebsite,
      android.widget.LinearLayout LLWx,
      android.widget.TextView TvAddress,
      android.widget.EditText TvEmail,
      android.widget.EditText TvFax,
      android.widget.EditText TvMobile,
      android.widget.EditText TvPhone,
      android.widget.TextView TvWebsite,
      android.widget.TextView TvWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgDel = ImgDel;
    this.ImgWxcode = ImgWxcode;
    this.LLAddress = LLAddress;
    this.LLEmail = LLEmail;
    this.LLFax = LLFax;
    this.LLMobile = LLMobile;
    this.LLPhone = LLPhone;
    this.LLWebsite = LLWebsite;
    this.LLWx = LLWx;
    this.TvAddress = TvAddress;
    this.TvEmail = TvEmail;
    this.TvFax = TvFax;
    this.TvMobile = TvMobile;
    this.TvPhone = TvPhone;
    this.TvWebsite = TvWebsite;
    this.TvWx = TvWx;
  }

  @NonNull
  public static ItemCardInfoEditAddInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardInfoEditAddInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemCardInfoEditAddInfoBinding>inflateInternal(inflater, R.layout.item_card_info_edit_add_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardInfoEditAddInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardInfoEditAddInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout attributes have no ViewGroup to apply to, and the caller
    // attaches the view itself.
    return ViewDataBinding.<ItemCardInfoEditAddInfoBinding>inflateInternal(inflater, R.layout.item_card_info_edit_add_info, null, false, component);
  }

  public static ItemCardInfoEditAddInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardInfoEditAddInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_card_info_edit_add_info layout.
    return (ItemCardInfoEditAddInfoBinding)bind(component, view, R.layout.item_card_info_edit_add_info);
  }
}
