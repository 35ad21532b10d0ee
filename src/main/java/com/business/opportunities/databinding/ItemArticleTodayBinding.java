/*
 * Gives typed access to six views of the item_article_today layout on top of ViewDataBinding. The
 * static inflate overloads create the view tree, and the bind overloads wrap a tree that already
 * exists. Each of them passes this layout id to ViewDataBinding, and the shorter forms add
 * DataBindingUtil's default component. The public fields are set once in the constructor and never
 * replaced, so a caller can hold on to them for as long as it holds the binding.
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

public abstract class ItemArticleTodayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgCover;

  @NonNull
  public final android.widget.TextView TvShareCount;

  @NonNull
  public final android.widget.TextView TvTime;

  @NonNull
  public final android.widget.TextView TvTitle;

  @NonNull
  public final android.widget.TextView TvType;

  /**
   * tvChoose is typed as a plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final android.view.View tvChoose;

  /**
   * The view parameters must arrive in the order the subclass fills them from its slots.
   * _localFieldCount is the number of observable fields to watch, and the subclass passes 0.
   */
  protected ItemArticleTodayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgCover,
      android.widget.TextView TvShareCount,
      android.widget.TextView TvTime,
      android.widget.TextView TvTitle,
      android.widget.TextView TvType,
      android.view.View tvChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCover = ImgCover;
    this.TvShareCount = TvShareCount;
    this.TvTime = TvTime;
    this.TvTitle = TvTitle;
    this.TvType = TvType;
    this.tvChoose = tvChoose;
  }

  @NonNull
  public static ItemArticleTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the default component from DataBindingUtil filled in;
    // that component is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated tree comes
    // back detached. With true, the tree is added to root before this returns.
    return ViewDataBinding.<ItemArticleTodayBinding>inflateInternal(inflater, R.layout.item_article_today, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout root's size attributes have no container to resolve against. A
    // caller that adds the view to a list should therefore use the three-argument form.
    return ViewDataBinding.<ItemArticleTodayBinding>inflateInternal(inflater, R.layout.item_article_today, null, false, component);
  }

  public static ItemArticleTodayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleTodayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_article_today. A view from another layout
    // produces a different binding type and fails here.
    return (ItemArticleTodayBinding)bind(component, view, R.layout.item_article_today);
  }
}
