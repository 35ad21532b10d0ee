/*
 * Gives typed access to the item_radardetail_communcation_user layout: an ImageView ImgAvatar, an
 * inner LinearLayout LLUser and a TextView TvCardName, all set once by the constructor. The static
 * inflate and bind factories all end in ViewDataBinding.inflateInternal or bind with this layout
 * id. The short overloads add DataBindingUtil.getDefaultComponent().
 * ItemRadardetailCommuncationUserBindingImpl supplies the views found in the inflated tree.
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

public abstract class ItemRadardetailCommuncationUserBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgAvatar;

  @NonNull
  public final android.widget.LinearLayout LLUser;

  @NonNull
  public final android.widget.TextView TvCardName;

  /**
   * The three views arrive already looked up and cast by the subclass, in the same order as its
   * bindings slots 1 to 3.
   */
  protected ItemRadardetailCommuncationUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgAvatar,
      android.widget.LinearLayout LLUser,
      android.widget.TextView TvCardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAvatar = ImgAvatar;
    this.LLUser = LLUser;
    this.TvCardName = TvCardName;
  }

  @NonNull
  public static ItemRadardetailCommuncationUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadardetailCommuncationUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<ItemRadardetailCommuncationUserBinding>inflateInternal(inflater, R.layout.item_radardetail_communcation_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRadardetailCommuncationUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadardetailCommuncationUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, leaving the caller to place the root view.
    return ViewDataBinding.<ItemRadardetailCommuncationUserBinding>inflateInternal(inflater, R.layout.item_radardetail_communcation_user, null, false, component);
  }

  public static ItemRadardetailCommuncationUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRadardetailCommuncationUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for view, which should be the root of this layout.
    return (ItemRadardetailCommuncationUserBinding)bind(component, view, R.layout.item_radardetail_communcation_user);
  }
}
