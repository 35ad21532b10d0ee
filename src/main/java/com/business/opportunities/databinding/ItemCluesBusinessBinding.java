/*
 * Gives typed access to the six child views of the item_clues_business layout and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Every factory
 * ends in a ViewDataBinding helper that creates the concrete binding for the layout id, so callers
 * keep this abstract type and never call findViewById. The view fields are final and are set once
 * in the constructor, so a binding stays tied to one view tree for its whole life.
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

public abstract class ItemCluesBusinessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgClueAvatar;

  @NonNull
  public final android.widget.TextView TvClueDescription;

  @NonNull
  public final android.widget.TextView TvName;

  @NonNull
  public final android.widget.TextView TvPosition;

  @NonNull
  public final android.widget.TextView TvSourceDescription;

  @NonNull
  public final android.widget.TextView TvTime;

  /**
   * Stores the views a subclass has already found in the inflated tree, one per field.
   * _localFieldCount is passed to the base class as the number of observable fields the binding
   * watches.
   */
  protected ItemCluesBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgClueAvatar,
      android.widget.TextView TvClueDescription,
      android.widget.TextView TvName,
      android.widget.TextView TvPosition,
      android.widget.TextView TvSourceDescription,
      android.widget.TextView TvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgClueAvatar = ImgClueAvatar;
    this.TvClueDescription = TvClueDescription;
    this.TvName = TvName;
    this.TvPosition = TvPosition;
    this.TvSourceDescription = TvSourceDescription;
    this.TvTime = TvTime;
  }

  @NonNull
  public static ItemCluesBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component registered globally through DataBindingUtil, which is null when none was
    // set. root and attachToRoot act as they do in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCluesBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCluesBusinessBinding>inflateInternal(inflater, R.layout.item_clues_business, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCluesBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCluesBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCluesBusinessBinding>inflateInternal(inflater, R.layout.item_clues_business, null, false, component);
  }

  public static ItemCluesBusinessBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCluesBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCluesBusinessBinding)bind(component, view, R.layout.item_clues_business);
  }
}
