/*
 * Gives typed access to the six views of the item_ai_contacts_map_clues layout, and provides the
 * static methods that inflate or attach it. Every inflate overload ends in inflateInternal with
 * that layout id. Every bind overload ends in ViewDataBinding.bind with the same id, so callers
 * hold the concrete binding only through this abstract type. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.myround.RoundImageView;

public abstract class ItemAiContactsMapCluesBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ImgAvatar;

  @NonNull
  public final ImageView ImgSex;

  @NonNull
  public final TextView TvCount;

  @NonNull
  public final TextView TvIp;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final TextView TvTime;

  /**
   * Receives views that the subclass has already located and stores them unchanged;
   * _localFieldCount goes to the superclass, which uses it to size its tracking of observable
   * fields.
   */
  protected ItemAiContactsMapCluesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ImgAvatar, ImageView ImgSex, TextView TvCount, TextView TvIp, TextView TvName,
      TextView TvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAvatar = ImgAvatar;
    this.ImgSex = ImgSex;
    this.TvCount = TvCount;
    this.TvIp = TvIp;
    this.TvName = TvName;
    this.TvTime = TvTime;
  }

  @NonNull
  public static ItemAiContactsMapCluesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, the new view takes its layout parameters from
   * root but is not added to it.
   */
  @NonNull
  @Deprecated
  public static ItemAiContactsMapCluesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiContactsMapCluesBinding>inflateInternal(inflater, R.layout.item_ai_contacts_map_clues, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiContactsMapCluesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiContactsMapCluesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ItemAiContactsMapCluesBinding>inflateInternal(inflater, R.layout.item_ai_contacts_map_clues, null, false, component);
  }

  public static ItemAiContactsMapCluesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiContactsMapCluesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_ai_contacts_map_clues layout; the cast narrows the
    // general binding that the library returns for that layout id.
    return (ItemAiContactsMapCluesBinding)bind(component, view, R.layout.item_ai_contacts_map_clues);
  }
}
