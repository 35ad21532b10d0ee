/*
 * Declares typed references for the brochure card on the home screen: two images, a share
 * container and a title. The inflate overloads all reach inflateInternal with
 * item_home_card_brochure_information, and bind wraps a view already inflated from it. The
 * protected constructor fills the final fields once, from views the concrete subclass looked up by
 * id.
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

public abstract class ItemHomeCardBrochureInformationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgCover;

  @NonNull
  public final android.widget.ImageView ImgIcon;

  /**
   * A LinearLayout rather than a single view, so a caller can attach one click handler to the
   * whole share area.
   */
  @NonNull
  public final android.widget.LinearLayout LLShare;

  @NonNull
  public final android.widget.TextView TvTitle;

  /**
   * Parameters must keep this order because the subclass passes its views by position.
   */
  protected ItemHomeCardBrochureInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgCover,
      android.widget.ImageView ImgIcon,
      android.widget.LinearLayout LLShare,
      android.widget.TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCover = ImgCover;
    this.ImgIcon = ImgIcon;
    this.LLShare = LLShare;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static ItemHomeCardBrochureInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCardBrochureInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCardBrochureInformationBinding>inflateInternal(inflater, R.layout.item_home_card_brochure_information, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCardBrochureInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card's root layout_ attributes are not turned into
    // LayoutParams until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCardBrochureInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCardBrochureInformationBinding>inflateInternal(inflater, R.layout.item_home_card_brochure_information, null, false, component);
  }

  public static ItemHomeCardBrochureInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCardBrochureInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_home_card_brochure_information.
    return (ItemHomeCardBrochureInformationBinding)bind(component, view, R.layout.item_home_card_brochure_information);
  }
}
