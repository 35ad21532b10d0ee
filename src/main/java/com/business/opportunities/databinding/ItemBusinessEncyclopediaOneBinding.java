/*
 * Gives typed access to nine views of the item_business_encyclopedia_one layout: three images, a
 * share row, a rounded cover, three text views and tvChoose. The static inflate overloads create
 * the view tree, and the bind overloads wrap an existing one. Each passes this layout id to
 * ViewDataBinding, and the shorter forms add DataBindingUtil's default component. The fields are
 * assigned once in the constructor, in the order of its parameters, and stay fixed afterwards. The
 * Two and Three bindings use the same names and types, but each is tied to its own layout id.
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

public abstract class ItemBusinessEncyclopediaOneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgOne;

  @NonNull
  public final android.widget.ImageView ImgThree;

  @NonNull
  public final android.widget.ImageView ImgTwo;

  /**
   * LLShare is a LinearLayout container rather than a single text or image view.
   */
  @NonNull
  public final android.widget.LinearLayout LLShare;

  /**
   * TvCover holds a RoundImageView, not a TextView, so image calls apply to it and text calls do
   * not.
   */
  @NonNull
  public final com.business.opportunities.customview.myround.RoundImageView TvCover;

  @NonNull
  public final android.widget.TextView TvShareCount;

  @NonNull
  public final android.widget.TextView TvTime;

  @NonNull
  public final android.widget.TextView TvTitle;

  /**
   * Unlike in ItemArticleTodayBinding, tvChoose here is a TextView, so text can be set on it
   * directly.
   */
  @NonNull
  public final android.widget.TextView tvChoose;

  /**
   * The parameters must come in the order the subclass fills them, slot 1 through slot 9. A
   * mismatch here assigns a view to the wrong field or fails its cast.
   */
  protected ItemBusinessEncyclopediaOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgOne,
      android.widget.ImageView ImgThree,
      android.widget.ImageView ImgTwo,
      android.widget.LinearLayout LLShare,
      com.business.opportunities.customview.myround.RoundImageView TvCover,
      android.widget.TextView TvShareCount,
      android.widget.TextView TvTime,
      android.widget.TextView TvTitle,
      android.widget.TextView tvChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgOne = ImgOne;
    this.ImgThree = ImgThree;
    this.ImgTwo = ImgTwo;
    this.LLShare = LLShare;
    this.TvCover = TvCover;
    this.TvShareCount = TvShareCount;
    this.TvTime = TvTime;
    this.TvTitle = TvTitle;
    this.tvChoose = tvChoose;
  }

  @NonNull
  public static ItemBusinessEncyclopediaOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument inflate, with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessEncyclopediaOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned tree stays
    // detached until the caller adds it.
    return ViewDataBinding.<ItemBusinessEncyclopediaOneBinding>inflateInternal(inflater, R.layout.item_business_encyclopedia_one, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBusinessEncyclopediaOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessEncyclopediaOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root's layout parameters unresolved against any container.
    return ViewDataBinding.<ItemBusinessEncyclopediaOneBinding>inflateInternal(inflater, R.layout.item_business_encyclopedia_one, null, false, component);
  }

  public static ItemBusinessEncyclopediaOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBusinessEncyclopediaOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_business_encyclopedia_one; views from
    // the Two or Three layouts produce their own binding types.
    return (ItemBusinessEncyclopediaOneBinding)bind(component, view, R.layout.item_business_encyclopedia_one);
  }
}
