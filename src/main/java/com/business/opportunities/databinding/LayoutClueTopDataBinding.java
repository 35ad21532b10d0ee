/*
 * Gives typed access to the view tree inflated from R.layout.layout_clue_top_data by holding two
 * LinearLayouts and four TextViews in public final fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The concrete
 * instance, such as LayoutClueTopDataBindingImpl, passes the views it located by id into the
 * protected constructor, so the fields are set exactly once.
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

public abstract class LayoutClueTopDataBinding extends ViewDataBinding {
  /**
   * Filled by LayoutClueTopDataBindingImpl from slot 1 of its mapped array, the view with id
   * R.id.LL_clue_pool.
   */
  @NonNull
  public final android.widget.LinearLayout LLCluePool;

  @NonNull
  public final android.widget.LinearLayout LLTrafficPool;

  /**
   * Taken from slot 3, the view with id R.id.Tv_AllclueCount; the field name drops the underscore
   * the id has.
   */
  @NonNull
  public final android.widget.TextView TvAllclueCount;

  @NonNull
  public final android.widget.TextView TvHighSeaCount;

  @NonNull
  public final android.widget.TextView TvNewClueCount;

  @NonNull
  public final android.widget.TextView TvNewHighSeaCount;

  /**
   * Parameter order must match the slot order LayoutClueTopDataBindingImpl casts, or views of the
   * same type would land in the wrong fields without any error.
   */
  protected LayoutClueTopDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout LLCluePool,
      android.widget.LinearLayout LLTrafficPool,
      android.widget.TextView TvAllclueCount,
      android.widget.TextView TvHighSeaCount,
      android.widget.TextView TvNewClueCount,
      android.widget.TextView TvNewHighSeaCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLCluePool = LLCluePool;
    this.LLTrafficPool = LLTrafficPool;
    this.TvAllclueCount = TvAllclueCount;
    this.TvHighSeaCount = TvHighSeaCount;
    this.TvNewClueCount = TvNewClueCount;
    this.TvNewHighSeaCount = TvNewHighSeaCount;
  }

  @NonNull
  public static LayoutClueTopDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the component registered through DataBindingUtil so callers need only the inflater,
    // parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClueTopDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added under root; with false and a non-null root, root is
    // used only for layout params.
    return ViewDataBinding.<LayoutClueTopDataBinding>inflateInternal(inflater, R.layout.layout_clue_top_data, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutClueTopDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClueTopDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving the caller to place the returned root
    // view.
    return ViewDataBinding.<LayoutClueTopDataBinding>inflateInternal(inflater, R.layout.layout_clue_top_data, null, false, component);
  }

  public static LayoutClueTopDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClueTopDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an R.layout.layout_clue_top_data tree, since the lookup
    // is keyed only by that layout id.
    return (LayoutClueTopDataBinding)bind(component, view, R.layout.layout_clue_top_data);
  }
}
