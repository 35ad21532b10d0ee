/*
 * Gives typed, non-null access to the 21 id'd views in the radar detail layout, among them a
 * SmartRefreshLayout, an EmptyRecyclerView and an empty-state ImageView. Static inflate and bind
 * methods pass R.layout.activity_radar_detail to ViewDataBinding, which builds the concrete
 * binding and feeds the views into the protected constructor. The fields are final, so they are
 * fixed from then on.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.customview.myround.RoundImageView;
import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRadarDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FlTop;

  @NonNull
  public final RoundImageView ImgAvatar;

  @NonNull
  public final ImageView ImgBg;

  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final ImageView ImgIndex;

  @NonNull
  public final ImageView ImgSex;

  @NonNull
  public final LinearLayout LLCall;

  @NonNull
  public final LinearLayout LLContactsMap;

  @NonNull
  public final LinearLayout LLInfo;

  @NonNull
  public final LinearLayout LLSms;

  @NonNull
  public final LinearLayout LLToUserInfo;

  @NonNull
  public final FrameLayout LLTop;

  @NonNull
  public final LinearLayout LLWx;

  /**
   * Typed as EmptyRecyclerView, so callers can use that class's own methods without a cast.
   */
  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final SmartRefreshLayout Srf;

  @NonNull
  public final SuperTextView TvIndex;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final TextView TvSource;

  @NonNull
  public final TextView TvTime;

  /**
   * TvToClues is a plain TextView here, while the customer detail binding types it as
   * SuperTextView, so code shared between the two bindings can rely only on TextView methods for
   * it.
   */
  @NonNull
  public final TextView TvToClues;

  @NonNull
  public final TextView TvTrafficCount;

  /**
   * Parameters follow the sorted order of the field names, not layout order. Six ImageView and
   * seven LinearLayout parameters sit next to one another, so a swap compiles but wires the wrong
   * view.
   */
  protected ActivityRadarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FlTop, RoundImageView ImgAvatar, ImageView ImgBg, ImageView ImgEmpty,
      ImageView ImgIndex, ImageView ImgSex, LinearLayout LLCall, LinearLayout LLContactsMap,
      LinearLayout LLInfo, LinearLayout LLSms, LinearLayout LLToUserInfo, FrameLayout LLTop,
      LinearLayout LLWx, EmptyRecyclerView RvData, SmartRefreshLayout Srf, SuperTextView TvIndex,
      TextView TvName, TextView TvSource, TextView TvTime, TextView TvToClues,
      TextView TvTrafficCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FlTop = FlTop;
    this.ImgAvatar = ImgAvatar;
    this.ImgBg = ImgBg;
    this.ImgEmpty = ImgEmpty;
    this.ImgIndex = ImgIndex;
    this.ImgSex = ImgSex;
    this.LLCall = LLCall;
    this.LLContactsMap = LLContactsMap;
    this.LLInfo = LLInfo;
    this.LLSms = LLSms;
    this.LLToUserInfo = LLToUserInfo;
    this.LLTop = LLTop;
    this.LLWx = LLWx;
    this.RvData = RvData;
    this.Srf = Srf;
    this.TvIndex = TvIndex;
    this.TvName = TvName;
    this.TvSource = TvSource;
    this.TvTime = TvTime;
    this.TvToClues = TvToClues;
    this.TvTrafficCount = TvTrafficCount;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot and root behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityRadarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_radar_detail; component may be null and is passed on untouched.
   */
  @NonNull
  @Deprecated
  public static ActivityRadarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRadarDetailBinding>inflateInternal(inflater, R.layout.activity_radar_detail, root, attachToRoot, component);
  }

  /**
   * No parent, not attached; the caller adds the root to a container later.
   */
  @NonNull
  public static ActivityRadarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of the overload above, with parent null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityRadarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRadarDetailBinding>inflateInternal(inflater, R.layout.activity_radar_detail, null, false, component);
  }

  /**
   * view should be the root of this layout, since the child views are found from it.
   */
  public static ActivityRadarDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind uses the layout id to choose the binding to build, and the result is cast to
   * this type.
   */
  @Deprecated
  public static ActivityRadarDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRadarDetailBinding)bind(component, view, R.layout.activity_radar_detail);
  }
}
