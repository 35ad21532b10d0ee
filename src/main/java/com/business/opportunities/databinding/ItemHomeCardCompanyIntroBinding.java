/*
 * Declares typed references for the company intro card: picture and video covers, the picture,
 * text and video containers, and a text view. The static inflate and bind overloads all resolve to
 * item_home_card_company_intro, and those without a component use DataBindingUtil's default. The
 * concrete subclass fills the final fields once through the protected constructor, passing views
 * it found by id.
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

public abstract class ItemHomeCardCompanyIntroBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgPicCover;

  @NonNull
  public final android.widget.ImageView ImgVideoCover;

  /**
   * One of three LinearLayout containers, together with LLTxt and LLVideo, so callers can show or
   * hide a whole picture, text or video block by changing the container's visibility.
   */
  @NonNull
  public final android.widget.LinearLayout LLPic;

  @NonNull
  public final android.widget.LinearLayout LLTxt;

  @NonNull
  public final android.widget.LinearLayout LLVideo;

  @NonNull
  public final android.widget.TextView tvText;

  /**
   * Parameters are positional, and three are LinearLayouts, so a wrong order in the subclass would
   * compile but mix up the picture, text and video containers.
   */
  protected ItemHomeCardCompanyIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgPicCover,
      android.widget.ImageView ImgVideoCover,
      android.widget.LinearLayout LLPic,
      android.widget.LinearLayout LLTxt,
      android.widget.LinearLayout LLVideo,
      android.widget.TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgPicCover = ImgPicCover;
    this.ImgVideoCover = ImgVideoCover;
    this.LLPic = LLPic;
    this.LLTxt = LLTxt;
    this.LLVideo = LLVideo;
    this.tvText = tvText;
  }

  @NonNull
  public static ItemHomeCardCompanyIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which stays null unless set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCardCompanyIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater adds the card to root, which list adapters must
    // not do themselves.
    return ViewDataBinding.<ItemHomeCardCompanyIntroBinding>inflateInternal(inflater, R.layout.item_home_card_company_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCardCompanyIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCardCompanyIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned card is unattached and its layout_ attributes are not
    // resolved.
    return ViewDataBinding.<ItemHomeCardCompanyIntroBinding>inflateInternal(inflater, R.layout.item_home_card_company_intro, null, false, component);
  }

  public static ItemHomeCardCompanyIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCardCompanyIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_home_card_company_intro.
    return (ItemHomeCardCompanyIntroBinding)bind(component, view, R.layout.item_home_card_company_intro);
  }
}
