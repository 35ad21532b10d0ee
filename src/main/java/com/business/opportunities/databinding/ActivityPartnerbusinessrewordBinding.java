/*
 * Declares six view fields, an image, an EmptyRecyclerView, a SmartRefreshLayout and three
 * TextViews, plus the factory methods that produce the binding for one layout. Callers either
 * inflate a new view tree through inflate or wrap an existing one through bind. Both routes reach
 * the base class with the same layout id and return this abstract type, whose concrete subclass
 * fills the fields. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityPartnerbusinessrewordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgEmpty;

  /**
   * RvData is typed as the project's EmptyRecyclerView rather than a plain RecyclerView, so its
   * own methods can be called without casting.
   */
  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  @NonNull
  public final android.widget.TextView TvBalance;

  @NonNull
  public final android.widget.TextView TvCommissionBonus;

  @NonNull
  public final android.widget.TextView TvDetail;

  protected ActivityPartnerbusinessrewordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgEmpty,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf,
      android.widget.TextView TvBalance,
      android.widget.TextView TvCommissionBonus,
      android.widget.TextView TvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.RvData = RvData;
    this.Srf = Srf;
    this.TvBalance = TvBalance;
    this.TvCommissionBonus = TvCommissionBonus;
    this.TvDetail = TvDetail;
  }

  @NonNull
  public static ActivityPartnerbusinessrewordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root with attachToRoot false behaves like the single-argument inflate. With a root,
    // that parent supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerbusinessrewordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPartnerbusinessrewordBinding>inflateInternal(inflater, R.layout.activity_partnerbusinessreword, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartnerbusinessrewordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerbusinessrewordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPartnerbusinessrewordBinding>inflateInternal(inflater, R.layout.activity_partnerbusinessreword, null, false, component);
  }

  public static ActivityPartnerbusinessrewordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartnerbusinessrewordBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind, looked up by the layout id given here, is cast to this type.
    return (ActivityPartnerbusinessrewordBinding)bind(component, view, R.layout.activity_partnerbusinessreword);
  }
}
