/*
 * Declares the typed view handles for the item_share_table layout and the static ways to obtain
 * them. inflate builds a new view tree from R.layout.item_share_table, and bind wraps a tree that
 * already exists. Both paths end in ViewDataBinding, which creates the concrete subclass. The
 * overloads without a component pass DataBindingUtil's default component. The five view fields are
 * set once in the constructor and never change.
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

public abstract class ItemShareTableBinding extends ViewDataBinding {
  /**
   * Non-null handles to the layout's views that have ids. The subclass fills them from its
   * id-to-slot table.
   */
  @NonNull
  public final android.widget.LinearLayout LLShare;

  @NonNull
  public final com.coorchice.library.SuperTextView TvCheck;

  @NonNull
  public final android.widget.TextView TvTimeCount;

  @NonNull
  public final android.widget.TextView TvTitle;

  @NonNull
  public final android.widget.TextView TvUserCount;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views arrive
   * already cast by the subclass.
   */
  protected ItemShareTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout LLShare,
      com.coorchice.library.SuperTextView TvCheck,
      android.widget.TextView TvTimeCount,
      android.widget.TextView TvTitle,
      android.widget.TextView TvUserCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLShare = LLShare;
    this.TvCheck = TvCheck;
    this.TvTimeCount = TvTimeCount;
    this.TvTitle = TvTitle;
    this.TvUserCount = TvUserCount;
  }

  @NonNull
  public static ItemShareTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With a null root, LayoutInflater
    // ignores the layout params of the layout's root element.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareTableBinding>inflateInternal(inflater, R.layout.item_share_table, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached and the caller must add it
    // somewhere.
    return ViewDataBinding.<ItemShareTableBinding>inflateInternal(inflater, R.layout.item_share_table, null, false, component);
  }

  public static ItemShareTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.item_share_table.
    return (ItemShareTableBinding)bind(component, view, R.layout.item_share_table);
  }
}
