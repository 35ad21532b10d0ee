/*
 * Keeps typed references to an avatar image and a name text in the item_shield_manager layout, and
 * offers static factories that inflate that layout or wrap an existing view. All factories go
 * through ViewDataBinding, which builds the concrete subclass. That subclass sets both fields once
 * via the protected constructor, after which callers fill them directly.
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

public abstract class ItemShieldManagerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgVisitorAvatar;

  @NonNull
  public final android.widget.TextView TvVisitorName;

  /**
   * The subclass passes the two views already found by id; both fields are final and set only
   * here.
   */
  protected ItemShieldManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgVisitorAvatar,
      android.widget.TextView TvVisitorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgVisitorAvatar = ImgVisitorAvatar;
    this.TvVisitorName = TvVisitorName;
  }

  /**
   * With a parent and attachToRoot false, the row gets the parent's layout parameters but stays
   * detached. Uses the default component.
   */
  @NonNull
  public static ItemShieldManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShieldManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_shield_manager through the library, which returns the matching
    // subclass.
    return ViewDataBinding.<ItemShieldManagerBinding>inflateInternal(inflater, R.layout.item_shield_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShieldManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShieldManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemShieldManagerBinding>inflateInternal(inflater, R.layout.item_shield_manager, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_shield_manager.
   */
  public static ItemShieldManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShieldManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding that the library returns for this layout id.
    return (ItemShieldManagerBinding)bind(component, view, R.layout.item_shield_manager);
  }
}
