/*
 * Declares the binding for a video row: a rounded cover image, a title text view and an included
 * bottom layout binding. The bean is held here, and its setter is left abstract for the subclass,
 * which marks the change and schedules a rebind. All inflate and bind factories target
 * item_clairaudient_video. The variants without a component use the default component and delegate
 * to the deprecated overloads that take one.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.myround.RoundImageView;
import com.business.opportunities.entity.ClairaudientDataEntity;

public abstract class ItemClairaudientVideoBinding extends ViewDataBinding {
  @NonNull
  public final LayoutItemClairaudientBottomBinding layout;

  @NonNull
  public final RoundImageView ImgVideoCover;

  @NonNull
  public final TextView TvTitle;

  @Bindable
  protected ClairaudientDataEntity.DataBean.ListBean mBean;

  /**
   * Stores the views exactly as the subclass passes them; the local field count goes straight to
   * ViewDataBinding.
   */
  protected ItemClairaudientVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ImgVideoCover, TextView TvTitle, LayoutItemClairaudientBottomBinding layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgVideoCover = ImgVideoCover;
    this.TvTitle = TvTitle;
    this.layout = layout;
  }

  public abstract void setBean(@Nullable ClairaudientDataEntity.DataBean.ListBean Bean);

  @Nullable
  public ClairaudientDataEntity.DataBean.ListBean getBean() {
    // Returns the bean last passed to setBean, or null before any call.
    return mBean;
  }

  @NonNull
  public static ItemClairaudientVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is a DataBindingComponent passed as Object.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemClairaudientVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemClairaudientVideoBinding>inflateInternal(inflater, R.layout.item_clairaudient_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClairaudientVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is a DataBindingComponent passed as Object.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemClairaudientVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row is inflated detached and without parent layout params.
    return ViewDataBinding.<ItemClairaudientVideoBinding>inflateInternal(inflater, R.layout.item_clairaudient_video, null, false, component);
  }

  public static ItemClairaudientVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is a DataBindingComponent passed as Object.
   */
  @Deprecated
  public static ItemClairaudientVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_clairaudient_video.
    return (ItemClairaudientVideoBinding)bind(component, view, R.layout.item_clairaudient_video);
  }
}
