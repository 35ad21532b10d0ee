/*
 * Exposes the icon, intro and title views of the marketing manager item layout with the usual
 * static factories. The inflate overloads resolve a DataBindingComponent, the default one or the
 * caller's, and call inflateInternal with R.layout.item_share_marketing_manager. bind wraps an
 * existing view of that layout. No variables are declared, so the view fields are the only way to
 * set content.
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

public abstract class ItemShareMarketingManagerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgIcon;

  @NonNull
  public final android.widget.TextView TvIntro;

  @NonNull
  public final android.widget.TextView TvTitle;

  protected ItemShareMarketingManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgIcon,
      android.widget.TextView TvIntro,
      android.widget.TextView TvTitle) {
    // The superclass constructor takes the component, root and count of watched observable fields
    // before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgIcon = ImgIcon;
    this.TvIntro = TvIntro;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static ItemShareMarketingManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareMarketingManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params; with true the new view is added
    // to it.
    return ViewDataBinding.<ItemShareMarketingManagerBinding>inflateInternal(inflater, R.layout.item_share_marketing_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareMarketingManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareMarketingManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemShareMarketingManagerBinding>inflateInternal(inflater, R.layout.item_share_marketing_manager, null, false, component);
  }

  public static ItemShareMarketingManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareMarketingManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an item_share_marketing_manager layout.
    return (ItemShareMarketingManagerBinding)bind(component, view, R.layout.item_share_marketing_manager);
  }
}
