/*
 * Declares typed references to the four id-bearing views of the fragment_morning_text layout, plus
 * static factories that produce a binding for it. The inflate overloads build a new view tree from
 * the layout, while bind wraps a tree that already exists. Both hand off to ViewDataBinding, which
 * creates the concrete binding class registered for that layout id, and that class fills every
 * final field once, so callers read views directly from the binding.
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

public abstract class FragmentMorningTextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAddtext;

  @NonNull
  public final com.liaoinstan.springview.widget.SpringView myspringview;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyc;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycTextcolor;

  /**
   * Receives views already located in the tree; _localFieldCount tells the base class how many
   * observable fields the layout watches.
   */
  protected FragmentMorningTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAddtext,
      com.liaoinstan.springview.widget.SpringView myspringview,
      androidx.recyclerview.widget.RecyclerView recyc,
      androidx.recyclerview.widget.RecyclerView recycTextcolor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddtext = ivAddtext;
    this.myspringview = myspringview;
    this.recyc = recyc;
    this.recycTextcolor = recycTextcolor;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the new view is added to root,
   * with false root only lends its layout parameters.
   */
  @NonNull
  public static FragmentMorningTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMorningTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMorningTextBinding>inflateInternal(inflater, R.layout.fragment_morning_text, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the returned root is detached and the caller must add
   * binding.getRoot() to a container.
   */
  @NonNull
  public static FragmentMorningTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMorningTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMorningTextBinding>inflateInternal(inflater, R.layout.fragment_morning_text, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_morning_text; the overload below casts the result to
   * this type.
   */
  public static FragmentMorningTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMorningTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMorningTextBinding)bind(component, view, R.layout.fragment_morning_text);
  }
}
