/*
 * Gives typed access to one layout's arrow icon, name text and avatar image, and creates instances
 * either by inflating the layout or by attaching to a view already inflated from it. The subclass
 * resolves the three views and passes them to the protected constructor, which keeps them in final
 * public fields. The static factories send every request through the ViewDataBinding base, using
 * this layout's resource id.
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

public abstract class ItemNationalplanavatarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgArrow;

  @NonNull
  public final android.widget.TextView TvName;

  @NonNull
  public final android.widget.ImageView rivAvatar;

  /**
   * The parameter order must match the order in which the subclass passes its casts.
   */
  protected ItemNationalplanavatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgArrow,
      android.widget.TextView TvName,
      android.widget.ImageView rivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgArrow = ImgArrow;
    this.TvName = TvName;
    this.rivAvatar = rivAvatar;
  }

  @NonNull
  public static ItemNationalplanavatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component, which may be null, and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNationalplanavatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Whether the inflated root is added to the parent is controlled by attachToRoot; when it is
    // true, the parent must not be null.
    return ViewDataBinding.<ItemNationalplanavatarBinding>inflateInternal(inflater, R.layout.item_nationalplanavatar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNationalplanavatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the form without a parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNationalplanavatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attachment; the caller must add the returned root before it can be
    // measured.
    return ViewDataBinding.<ItemNationalplanavatarBinding>inflateInternal(inflater, R.layout.item_nationalplanavatar, null, false, component);
  }

  public static ItemNationalplanavatarBinding bind(@NonNull View view) {
    // Binds a view that already exists, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNationalplanavatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here ties the view to this layout. The cast relies on the view having
    // come from this layout.
    return (ItemNationalplanavatarBinding)bind(component, view, R.layout.item_nationalplanavatar);
  }
}
