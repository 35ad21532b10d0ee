/*
 * Exposes the one cover image of the poster item layout with the standard static factories.
 * inflate calls inflateInternal with R.layout.item_share_poster and the default or a given
 * DataBindingComponent, and bind wraps a view already inflated from that layout.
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

public abstract class ItemSharePosterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgCover;

  protected ItemSharePosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgCover) {
    // The superclass constructor must run before ImgCover is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCover = ImgCover;
  }

  @NonNull
  public static ItemSharePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSharePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ItemSharePosterBinding>inflateInternal(inflater, R.layout.item_share_poster, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSharePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSharePosterBinding>inflateInternal(inflater, R.layout.item_share_poster, null, false, component);
  }

  public static ItemSharePosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSharePosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_share_poster layout.
    return (ItemSharePosterBinding)bind(component, view, R.layout.item_share_poster);
  }
}
