/*
 * Gives typed access to the six id'd views of the layout_add_partner_store_person layout: two
 * ImageViews, a RecyclerView and three TextViews. All inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view that is already
 * inflated. In every case the data binding library creates the concrete subclass, which passes the
 * views to this constructor. Callers then work with the fields directly, because the binding
 * itself sets no data.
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

public abstract class LayoutAddPartnerStorePersonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgAvatar;

  @NonNull
  public final android.widget.ImageView ImgSex;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RvData;

  @NonNull
  public final android.widget.TextView TvCancel;

  @NonNull
  public final android.widget.TextView TvName;

  @NonNull
  public final android.widget.TextView TvPosition;

  /**
   * The subclass passes the views in this order. The field types must match the views at those
   * ids, or the subclass's casts fail at runtime.
   */
  protected LayoutAddPartnerStorePersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgAvatar,
      android.widget.ImageView ImgSex,
      androidx.recyclerview.widget.RecyclerView RvData,
      android.widget.TextView TvCancel,
      android.widget.TextView TvName,
      android.widget.TextView TvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAvatar = ImgAvatar;
    this.ImgSex = ImgSex;
    this.RvData = RvData;
    this.TvCancel = TvCancel;
    this.TvName = TvName;
    this.TvPosition = TvPosition;
  }

  @NonNull
  public static LayoutAddPartnerStorePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component DataBindingUtil.setDefaultComponent installed, or null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddPartnerStorePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddPartnerStorePersonBinding>inflateInternal(inflater, R.layout.layout_add_partner_store_person, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddPartnerStorePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddPartnerStorePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root null and attachToRoot false, so the result is not yet part of any hierarchy.
    return ViewDataBinding.<LayoutAddPartnerStorePersonBinding>inflateInternal(inflater, R.layout.layout_add_partner_store_person, null, false, component);
  }

  public static LayoutAddPartnerStorePersonBinding bind(@NonNull View view) {
    // view must be the root of layout_add_partner_store_person for the cast in the overload below
    // to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddPartnerStorePersonBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAddPartnerStorePersonBinding)bind(component, view, R.layout.layout_add_partner_store_person);
  }
}
