/*
 * Offers typed fields for the myspringview SpringView and the recyc RecyclerView in
 * fragment_morning_sticker, plus static inflate and bind helpers. Every helper resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent(). Both fields are assigned once
 * in the constructor and are marked non-null.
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

public abstract class FragmentMorningStickerBinding extends ViewDataBinding {
  @NonNull
  public final com.liaoinstan.springview.widget.SpringView myspringview;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyc;

  /**
   * The subclass passes slot 1 as myspringview and slot 2 as recyc, and this parameter order must
   * agree with that.
   */
  protected FragmentMorningStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.liaoinstan.springview.widget.SpringView myspringview,
      androidx.recyclerview.widget.RecyclerView recyc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myspringview = myspringview;
    this.recyc = recyc;
  }

  @NonNull
  public static FragmentMorningStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach flag, only adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMorningStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMorningStickerBinding>inflateInternal(inflater, R.layout.fragment_morning_sticker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMorningStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMorningStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attach, so the caller receives a root that is not yet in any
    // hierarchy.
    return ViewDataBinding.<FragmentMorningStickerBinding>inflateInternal(inflater, R.layout.fragment_morning_sticker, null, false, component);
  }

  public static FragmentMorningStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMorningStickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMorningStickerBinding)bind(component, view, R.layout.fragment_morning_sticker);
  }
}
