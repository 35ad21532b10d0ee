/*
 * Holds the cover image, the header container, two lists and four text views of
 * layout_spread_data_detail, with static factories that inflate that layout or bind to an existing
 * view from it. Every factory resolves through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind using R.layout.layout_spread_data_detail. RvData is typed as
 * EmptyRecyclerView while RvHeader is a plain RecyclerView, so only RvData exposes that class's
 * extra API.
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

public abstract class LayoutSpreadDataDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgCover;

  @NonNull
  public final android.widget.LinearLayout LLHeader;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RvHeader;

  @NonNull
  public final android.widget.TextView TvIpTotal;

  @NonNull
  public final android.widget.TextView TvPvTotal;

  @NonNull
  public final android.widget.TextView TvUvTotal;

  @NonNull
  public final android.widget.TextView TvWebName;

  /**
   * Parameter order matches the subclass's slot reads 1 to 8. The cast to EmptyRecyclerView at
   * slot 3 throws ClassCastException at bind time if the layout uses another class for that view.
   */
  protected LayoutSpreadDataDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgCover,
      android.widget.LinearLayout LLHeader,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      androidx.recyclerview.widget.RecyclerView RvHeader,
      android.widget.TextView TvIpTotal,
      android.widget.TextView TvPvTotal,
      android.widget.TextView TvUvTotal,
      android.widget.TextView TvWebName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCover = ImgCover;
    this.LLHeader = LLHeader;
    this.RvData = RvData;
    this.RvHeader = RvHeader;
    this.TvIpTotal = TvIpTotal;
    this.TvPvTotal = TvPvTotal;
    this.TvUvTotal = TvUvTotal;
    this.TvWebName = TvWebName;
  }

  @NonNull
  public static LayoutSpreadDataDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's current default component. attachToRoot true requires a
    // non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSpreadDataDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSpreadDataDetailBinding>inflateInternal(inflater, R.layout.layout_spread_data_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSpreadDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSpreadDataDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with a null parent and no attach, so the root has no parent layout params
    // until it is added somewhere.
    return ViewDataBinding.<LayoutSpreadDataDetailBinding>inflateInternal(inflater, R.layout.layout_spread_data_detail, null, false, component);
  }

  public static LayoutSpreadDataDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSpreadDataDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from layout_spread_data_detail.
    return (LayoutSpreadDataDetailBinding)bind(component, view, R.layout.layout_spread_data_detail);
  }
}
