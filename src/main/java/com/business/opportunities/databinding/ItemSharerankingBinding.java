/*
 * Keeps typed references to the six views of the item_shareranking layout and offers factories to
 * inflate it or wrap an existing view. Each factory reaches ViewDataBinding, which builds the
 * concrete subclass, and that subclass fills the fields once through the protected constructor.
 * With no variables or includes, callers set the avatar, texts and counts directly on these
 * fields.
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

/**
 * Field names follow view ids without underscores. For example, ImgSex comes from Img_sex and
 * TvShareCount from Tv_shareCount.
 */
public abstract class ItemSharerankingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgHeadPortrait;

  @NonNull
  public final android.widget.ImageView ImgSex;

  @NonNull
  public final android.widget.TextView TvIp;

  @NonNull
  public final android.widget.TextView TvName;

  @NonNull
  public final android.widget.TextView TvRank;

  @NonNull
  public final android.widget.TextView TvShareCount;

  /**
   * Called only by the subclass; each argument is a view already located by id.
   */
  protected ItemSharerankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgHeadPortrait,
      android.widget.ImageView ImgSex,
      android.widget.TextView TvIp,
      android.widget.TextView TvName,
      android.widget.TextView TvRank,
      android.widget.TextView TvShareCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgHeadPortrait = ImgHeadPortrait;
    this.ImgSex = ImgSex;
    this.TvIp = TvIp;
    this.TvName = TvName;
    this.TvRank = TvRank;
    this.TvShareCount = TvShareCount;
  }

  /**
   * A parent with attachToRoot false yields layout parameters without attaching, as needed for
   * list rows.
   */
  @NonNull
  public static ItemSharerankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSharerankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_shareranking through the library, which returns the matching
    // subclass.
    return ViewDataBinding.<ItemSharerankingBinding>inflateInternal(inflater, R.layout.item_shareranking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSharerankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSharerankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSharerankingBinding>inflateInternal(inflater, R.layout.item_shareranking, null, false, component);
  }

  /**
   * Wraps an existing view inflated from item_shareranking, using the default component.
   */
  public static ItemSharerankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSharerankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSharerankingBinding)bind(component, view, R.layout.item_shareranking);
  }
}
