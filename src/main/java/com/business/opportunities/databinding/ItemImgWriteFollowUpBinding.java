/*
 * Exposes the ImgClose and ImgCover handles of the item_img_write_follow_up layout and the
 * factories that inflate or wrap it. Each factory resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind on that layout id, with the default component filled in when none is given.
 * Both handles are ImageView, so constructor order is the only thing telling them apart.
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

public abstract class ItemImgWriteFollowUpBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgClose;

  @NonNull
  public final android.widget.ImageView ImgCover;

  /**
   * ImgClose comes first and ImgCover second; the subclass must pass its mapped views in that
   * order.
   */
  protected ItemImgWriteFollowUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgClose,
      android.widget.ImageView ImgCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgClose = ImgClose;
    this.ImgCover = ImgCover;
  }

  @NonNull
  public static ItemImgWriteFollowUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImgWriteFollowUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose root is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemImgWriteFollowUpBinding>inflateInternal(inflater, R.layout.item_img_write_follow_up, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImgWriteFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImgWriteFollowUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root view comes back detached, without parent layout params.
    return ViewDataBinding.<ItemImgWriteFollowUpBinding>inflateInternal(inflater, R.layout.item_img_write_follow_up, null, false, component);
  }

  public static ItemImgWriteFollowUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImgWriteFollowUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImgWriteFollowUpBinding)bind(component, view, R.layout.item_img_write_follow_up);
  }
}
