/*
 * Holds the five typed views of the manager top item layout and the static factories for it.
 * inflate either takes a DataBindingComponent or fetches the default one, then calls
 * inflateInternal with R.layout.item_share_manager_top. bind wraps an already inflated view of the
 * same layout. With no bindable variables, content is set through the public view fields.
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

public abstract class ItemShareManagerTopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgIcon;

  /**
   * The one container among the fields, so its children can be reached or shown and hidden as a
   * group.
   */
  @NonNull
  public final android.widget.LinearLayout LLManager;

  @NonNull
  public final android.widget.TextView TvMorningNum;

  @NonNull
  public final android.widget.TextView TvTitle;

  @NonNull
  public final android.widget.TextView TvTitleNum;

  protected ItemShareManagerTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgIcon,
      android.widget.LinearLayout LLManager,
      android.widget.TextView TvMorningNum,
      android.widget.TextView TvTitle,
      android.widget.TextView TvTitleNum) {
    // Runs before the fields are assigned, as Java requires of the superclass constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgIcon = ImgIcon;
    this.LLManager = LLManager;
    this.TvMorningNum = TvMorningNum;
    this.TvTitle = TvTitle;
    this.TvTitleNum = TvTitleNum;
  }

  @NonNull
  public static ItemShareManagerTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and otherwise behaves as the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareManagerTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params; the new view is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemShareManagerTopBinding>inflateInternal(inflater, R.layout.item_share_manager_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareManagerTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareManagerTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemShareManagerTopBinding>inflateInternal(inflater, R.layout.item_share_manager_top, null, false, component);
  }

  public static ItemShareManagerTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareManagerTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id ties the created binding to item_share_manager_top; the cast holds
    // only for the root of that layout.
    return (ItemShareManagerTopBinding)bind(component, view, R.layout.item_share_manager_top);
  }
}
