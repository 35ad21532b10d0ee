/*
 * Gives typed access to six views of layout item_livewithgoods: three ImageViews, two TextViews
 * and an EditText. The subclass supplies them through the protected constructor, and they are
 * stored unchanged. The inflate overloads converge on inflateInternal with
 * R.layout.item_livewithgoods, with the simpler overloads filling in the default component. The
 * bind overloads wrap an existing view in the same way.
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

public abstract class ItemLivewithgoodsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgCorner;

  @NonNull
  public final android.widget.ImageView ImgGoods;

  @NonNull
  public final android.widget.ImageView ImgLesson;

  @NonNull
  public final android.widget.TextView TvPrice;

  /**
   * This field is an EditText, unlike TvPrice and TvTitle, so the layout must use an EditText for
   * R.id.TvPush or the subclass's cast fails.
   */
  @NonNull
  public final android.widget.EditText TvPush;

  @NonNull
  public final android.widget.TextView TvTitle;

  /**
   * The views arrive in the same order as the subclass's casts of bindings[1] through bindings[6].
   */
  protected ItemLivewithgoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgCorner,
      android.widget.ImageView ImgGoods,
      android.widget.ImageView ImgLesson,
      android.widget.TextView TvPrice,
      android.widget.EditText TvPush,
      android.widget.TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCorner = ImgCorner;
    this.ImgGoods = ImgGoods;
    this.ImgLesson = ImgLesson;
    this.TvPrice = TvPrice;
    this.TvPush = TvPush;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static ItemLivewithgoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivewithgoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the view is added to root; otherwise a non-null root only sets its
    // layout params.
    return ViewDataBinding.<ItemLivewithgoodsBinding>inflateInternal(inflater, R.layout.item_livewithgoods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLivewithgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivewithgoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and false, so the view stays detached.
    return ViewDataBinding.<ItemLivewithgoodsBinding>inflateInternal(inflater, R.layout.item_livewithgoods, null, false, component);
  }

  public static ItemLivewithgoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLivewithgoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLivewithgoodsBinding)bind(component, view, R.layout.item_livewithgoods);
  }
}
