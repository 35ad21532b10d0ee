/*
 * Abstract binding for the item_article_form layout. It exposes the ImgCover image and TvTitle
 * text as public final fields, which the subclass constructor sets. Instances come from the static
 * methods: inflate creates the tree under a parent or detached, and bind wraps a view already
 * inflated from this layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which hand the layout id to
 * ViewDataBinding.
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

public abstract class ItemArticleFormBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgCover;

  @NonNull
  public final android.widget.TextView TvTitle;

  protected ItemArticleFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgCover,
      android.widget.TextView TvTitle) {
    // The local field count goes to ViewDataBinding before the two views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCover = ImgCover;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static ItemArticleFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and keeps the parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the view is returned
    // unattached.
    return ViewDataBinding.<ItemArticleFormBinding>inflateInternal(inflater, R.layout.item_article_form, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned view is not attached anywhere.
    return ViewDataBinding.<ItemArticleFormBinding>inflateInternal(inflater, R.layout.item_article_form, null, false, component);
  }

  public static ItemArticleFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is matched by this layout id; the cast expects the item_article_form binding.
    return (ItemArticleFormBinding)bind(component, view, R.layout.item_article_form);
  }
}
