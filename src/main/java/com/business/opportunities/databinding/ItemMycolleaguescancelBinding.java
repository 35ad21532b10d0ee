/*
 * Abstract binding for the item_mycolleaguescancel layout that exposes its avatar ImageView, three
 * TextViews and the RelativeLayout allItem as final public fields. Static inflate methods create
 * the view tree and the binding together, while bind wraps a view that already exists. Both paths
 * end in ViewDataBinding with this layout's id, and the overloads without a component argument
 * fill in DataBindingUtil's default component.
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

public abstract class ItemMycolleaguescancelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgAvatar;

  @NonNull
  public final android.widget.TextView TvName;

  @NonNull
  public final android.widget.TextView TvPosition;

  @NonNull
  public final android.widget.RelativeLayout allItem;

  @NonNull
  public final android.widget.TextView tvCancel;

  /**
   * Arguments arrive in alphabetical field order, not in the order the views sit in the layout; an
   * implementation must pass each cast view in this sequence.
   */
  protected ItemMycolleaguescancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgAvatar,
      android.widget.TextView TvName,
      android.widget.TextView TvPosition,
      android.widget.RelativeLayout allItem,
      android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAvatar = ImgAvatar;
    this.TvName = TvName;
    this.TvPosition = TvPosition;
    this.allItem = allItem;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ItemMycolleaguescancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMycolleaguescancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case attachToRoot has no parent to attach to.
    return ViewDataBinding.<ItemMycolleaguescancelBinding>inflateInternal(inflater, R.layout.item_mycolleaguescancel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMycolleaguescancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMycolleaguescancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the returned root gets no
    // layout parameters from a container.
    return ViewDataBinding.<ItemMycolleaguescancelBinding>inflateInternal(inflater, R.layout.item_mycolleaguescancel, null, false, component);
  }

  public static ItemMycolleaguescancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMycolleaguescancelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMycolleaguescancelBinding)bind(component, view, R.layout.item_mycolleaguescancel);
  }
}
