/*
 * Exposes the seven views of the item_propaganda layout, two ImageViews, a LinearLayout and four
 * TextViews, together with the static factories for that layout. A subclass finds the views and
 * passes them to the protected constructor in a fixed order, and this class stores them in public
 * final fields. The inflate methods route through inflateInternal and the bind methods through the
 * library's bind. Both use R.layout.item_propaganda, and the default component is used wherever no
 * component is given.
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

public abstract class ItemPropagandaBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgCover;

  @NonNull
  public final android.widget.ImageView ImgIcon;

  @NonNull
  public final android.widget.LinearLayout LLShare;

  @NonNull
  public final android.widget.TextView TvName;

  @NonNull
  public final android.widget.TextView TvOpen;

  @NonNull
  public final android.widget.TextView TvPass;

  @NonNull
  public final android.widget.TextView TvTitle;

  /**
   * Parameter order is positional: the subclass passes slots 1 to 7 in exactly this order, so
   * reordering the parameters here would assign views to the wrong fields.
   */
  protected ItemPropagandaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgCover,
      android.widget.ImageView ImgIcon,
      android.widget.LinearLayout LLShare,
      android.widget.TextView TvName,
      android.widget.TextView TvOpen,
      android.widget.TextView TvPass,
      android.widget.TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCover = ImgCover;
    this.ImgIcon = ImgIcon;
    this.LLShare = LLShare;
    this.TvName = TvName;
    this.TvOpen = TvOpen;
    this.TvPass = TvPass;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static ItemPropagandaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This form takes the default component and lets the caller choose the parent and whether to
    // attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPropagandaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root.
    return ViewDataBinding.<ItemPropagandaBinding>inflateInternal(inflater, R.layout.item_propaganda, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPropagandaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPropagandaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and is not attached.
    return ViewDataBinding.<ItemPropagandaBinding>inflateInternal(inflater, R.layout.item_propaganda, null, false, component);
  }

  public static ItemPropagandaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPropagandaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of item_propaganda.
    return (ItemPropagandaBinding)bind(component, view, R.layout.item_propaganda);
  }
}
