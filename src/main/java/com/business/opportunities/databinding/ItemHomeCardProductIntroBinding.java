/*
 * Declares typed references for the product intro card, a cover image and a title, along with the
 * static inflate and bind entry points for item_home_card_product_intro. The overloads without a
 * component fill in DataBindingUtil's default component. The protected constructor sets both final
 * fields once, from views the concrete subclass looked up by id.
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

public abstract class ItemHomeCardProductIntroBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgCover;

  @NonNull
  public final android.widget.TextView TvTitle;

  /**
   * Parameters are positional and are filled by the subclass in this order.
   */
  protected ItemHomeCardProductIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgCover,
      android.widget.TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCover = ImgCover;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static ItemHomeCardProductIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, null unless set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCardProductIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and the card is not added to
    // it.
    return ViewDataBinding.<ItemHomeCardProductIntroBinding>inflateInternal(inflater, R.layout.item_home_card_product_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCardProductIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCardProductIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the card's layout_ attributes stay unresolved until it is added to a
    // container.
    return ViewDataBinding.<ItemHomeCardProductIntroBinding>inflateInternal(inflater, R.layout.item_home_card_product_intro, null, false, component);
  }

  public static ItemHomeCardProductIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCardProductIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from item_home_card_product_intro.
    return (ItemHomeCardProductIntroBinding)bind(component, view, R.layout.item_home_card_product_intro);
  }
}
