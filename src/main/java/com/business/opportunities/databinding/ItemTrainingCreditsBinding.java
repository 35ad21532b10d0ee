/*
 * Holds the seven views of the item_training_credits layout as public final fields:
 * ImgHeadPortrait, ImgTop1 to ImgTop3, and the TextViews TvName, TvPosition and TvScore. Static
 * factories inflate that layout or bind an existing view of it. Each factory without a component
 * argument uses DataBindingUtil.getDefaultComponent() and calls its deprecated twin. Only those
 * deprecated overloads name R.layout.item_training_credits for ViewDataBinding. A subclass passes
 * the views to the constructor in parameter order, and the constructor only stores them.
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

public abstract class ItemTrainingCreditsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgHeadPortrait;

  @NonNull
  public final android.widget.ImageView ImgTop1;

  @NonNull
  public final android.widget.ImageView ImgTop2;

  @NonNull
  public final android.widget.ImageView ImgTop3;

  @NonNull
  public final android.widget.TextView TvName;

  @NonNull
  public final android.widget.TextView TvPosition;

  @NonNull
  public final android.widget.TextView TvScore;

  protected ItemTrainingCreditsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgHeadPortrait,
      android.widget.ImageView ImgTop1,
      android.widget.ImageView ImgTop2,
      android.widget.ImageView ImgTop3,
      android.widget.TextView TvName,
      android.widget.TextView TvPosition,
      android.widget.TextView TvScore) {
    // The subclass's local field count goes straight to the base class, which uses it for
    // observable-field tracking; 0 means none.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgHeadPortrait = ImgHeadPortrait;
    this.ImgTop1 = ImgTop1;
    this.ImgTop2 = ImgTop2;
    this.ImgTop3 = ImgTop3;
    this.TvName = TvName;
    this.TvPosition = TvPosition;
    this.TvScore = TvScore;
  }

  @NonNull
  public static ItemTrainingCreditsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainingCreditsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrainingCreditsBinding>inflateInternal(inflater, R.layout.item_training_credits, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrainingCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainingCreditsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<ItemTrainingCreditsBinding>inflateInternal(inflater, R.layout.item_training_credits, null, false, component);
  }

  public static ItemTrainingCreditsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrainingCreditsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id determines which binding class ViewDataBinding builds for view, and the cast
    // relies on that.
    return (ItemTrainingCreditsBinding)bind(component, view, R.layout.item_training_credits);
  }
}
