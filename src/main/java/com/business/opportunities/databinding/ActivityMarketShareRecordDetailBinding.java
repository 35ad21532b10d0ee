/*
 * Exposes the seven views of activity_market_share_record_detail: a cover ImageView, an
 * EmptyRecyclerView, a SmartRefreshLayout and four TextViews (TvBusName, TvCount, TvShareAgain,
 * TvTime). inflate builds the layout from R.layout.activity_market_share_record_detail, and bind
 * wraps a view already inflated from it. The overloads without a component pass DataBindingUtil's
 * default one to their deprecated twins. Subclasses supply every view once through the protected
 * constructor.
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

public abstract class ActivityMarketShareRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgCover;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  @NonNull
  public final android.widget.TextView TvBusName;

  @NonNull
  public final android.widget.TextView TvCount;

  @NonNull
  public final android.widget.TextView TvShareAgain;

  @NonNull
  public final android.widget.TextView TvTime;

  /**
   * The four TextView parameters share one type, so the order TvBusName, TvCount, TvShareAgain,
   * TvTime is kept only by the caller. Passing them out of order compiles and wires each field to
   * the wrong view.
   */
  protected ActivityMarketShareRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgCover,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf,
      android.widget.TextView TvBusName,
      android.widget.TextView TvCount,
      android.widget.TextView TvShareAgain,
      android.widget.TextView TvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCover = ImgCover;
    this.RvData = RvData;
    this.Srf = Srf;
    this.TvBusName = TvBusName;
    this.TvCount = TvCount;
    this.TvShareAgain = TvShareAgain;
    this.TvTime = TvTime;
  }

  @NonNull
  public static ActivityMarketShareRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component so callers need not choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketShareRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMarketShareRecordDetailBinding>inflateInternal(inflater, R.layout.activity_market_share_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMarketShareRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketShareRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the root.
    return ViewDataBinding.<ActivityMarketShareRecordDetailBinding>inflateInternal(inflater, R.layout.activity_market_share_record_detail, null, false, component);
  }

  public static ActivityMarketShareRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarketShareRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding resolves the binding class from the layout id, so the cast holds only for
    // views inflated from this layout.
    return (ActivityMarketShareRecordDetailBinding)bind(component, view, R.layout.activity_market_share_record_detail);
  }
}
