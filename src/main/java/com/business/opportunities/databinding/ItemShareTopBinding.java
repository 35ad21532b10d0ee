/*
 * Declares the three typed view handles for the item_share_top layout and the static ways to get a
 * binding. inflate creates a new tree from R.layout.item_share_top, and bind wraps an existing
 * one. Both go through ViewDataBinding, which builds the concrete subclass, and the short
 * overloads pass DataBindingUtil's default component.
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

public abstract class ItemShareTopBinding extends ViewDataBinding {
  /**
   * These final fields are set once by the constructor from the subclass's id-mapped views.
   */
  @NonNull
  public final android.widget.ImageView ImgItemRes;

  @NonNull
  public final android.widget.TextView TvCount;

  @NonNull
  public final android.widget.TextView TvItemName;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views arrive
   * already cast.
   */
  protected ItemShareTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgItemRes,
      android.widget.TextView TvCount,
      android.widget.TextView TvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgItemRes = ImgItemRes;
    this.TvCount = TvCount;
    this.TvItemName = TvItemName;
  }

  @NonNull
  public static ItemShareTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root. With a null root, the layout params of the
    // layout's root element are ignored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareTopBinding>inflateInternal(inflater, R.layout.item_share_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached view, and the caller must add it to a parent.
    return ViewDataBinding.<ItemShareTopBinding>inflateInternal(inflater, R.layout.item_share_top, null, false, component);
  }

  public static ItemShareTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from R.layout.item_share_top.
    return (ItemShareTopBinding)bind(component, view, R.layout.item_share_top);
  }
}
