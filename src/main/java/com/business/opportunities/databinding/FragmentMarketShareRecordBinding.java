/*
 * Declares the typed view holder for the market share record fragment layout: a refresh container,
 * an EmptyRecyclerView for rows and an empty-state image. Callers get an instance from one of the
 * static inflate overloads, which inflate R.layout.fragment_market_share_record, or from bind on a
 * view that is already inflated. Both routes end in ViewDataBinding, which builds the concrete
 * subclass and fills the three final view fields through the protected constructor, so the fields
 * never change after construction.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMarketShareRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final SmartRefreshLayout Srf;

  /**
   * Only subclasses call this. It hands the local field count to ViewDataBinding and stores views
   * that were already located.
   */
  protected FragmentMarketShareRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgEmpty, EmptyRecyclerView RvData, SmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.RvData = RvData;
    this.Srf = Srf;
  }

  @NonNull
  public static FragmentMarketShareRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the four-argument overload that takes an explicit
    // component is marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketShareRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketShareRecordBinding>inflateInternal(inflater, R.layout.fragment_market_share_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketShareRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketShareRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned binding's root has no parent until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentMarketShareRecordBinding>inflateInternal(inflater, R.layout.fragment_market_share_record, null, false, component);
  }

  public static FragmentMarketShareRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketShareRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the fragment_market_share_record layout id, so the cast holds only
    // when the view is that layout's root.
    return (FragmentMarketShareRecordBinding)bind(component, view, R.layout.fragment_market_share_record);
  }
}
