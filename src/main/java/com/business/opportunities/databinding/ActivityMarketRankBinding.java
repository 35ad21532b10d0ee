/*
 * Gives typed access to the market-rank screen's views: two FrameLayouts, a RelativeLayout, an
 * ImageView, a RoundImageView, three RadioButtons and a RadioGroup, an EmptyRecyclerView, three
 * TextViews and a SuperTextView, and an XTabLayout with one TabItem. The constructor only stores
 * what the subclass passes. The static inflate and bind overloads all target
 * R.layout.activity_market_rank, filling in DataBindingUtil's default component when none is
 * given.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.androidkun.xtablayout.TabItem;
import com.androidkun.xtablayout.XTabLayout;
import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.customview.myround.RoundImageView;
import com.coorchice.library.SuperTextView;

public abstract class ActivityMarketRankBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FrTop;

  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final RoundImageView ImgHeadPortrait;

  @NonNull
  public final RelativeLayout LLMyName;

  @NonNull
  public final FrameLayout LLMyrank;

  @NonNull
  public final RadioButton Rb1;

  @NonNull
  public final RadioButton Rb2;

  @NonNull
  public final RadioButton Rb3;

  @NonNull
  public final RadioGroup Rg;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final TextView TvCount;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final TextView TvPosition;

  @NonNull
  public final SuperTextView TvRank;

  @NonNull
  public final TabItem tabitemFour;

  @NonNull
  public final XTabLayout xTab;

  /**
   * Sixteen views are taken by position. Passing them out of order still compiles wherever the
   * types coincide, as with the three RadioButtons, the three TextViews or the two FrameLayouts,
   * and silently swaps those fields.
   */
  protected ActivityMarketRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FrTop, ImageView ImgEmpty, RoundImageView ImgHeadPortrait,
      RelativeLayout LLMyName, FrameLayout LLMyrank, RadioButton Rb1, RadioButton Rb2,
      RadioButton Rb3, RadioGroup Rg, EmptyRecyclerView RvData, TextView TvCount, TextView TvName,
      TextView TvPosition, SuperTextView TvRank, TabItem tabitemFour, XTabLayout xTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrTop = FrTop;
    this.ImgEmpty = ImgEmpty;
    this.ImgHeadPortrait = ImgHeadPortrait;
    this.LLMyName = LLMyName;
    this.LLMyrank = LLMyrank;
    this.Rb1 = Rb1;
    this.Rb2 = Rb2;
    this.Rb3 = Rb3;
    this.Rg = Rg;
    this.RvData = RvData;
    this.TvCount = TvCount;
    this.TvName = TvName;
    this.TvPosition = TvPosition;
    this.TvRank = TvRank;
    this.tabitemFour = tabitemFour;
    this.xTab = xTab;
  }

  @NonNull
  public static ActivityMarketRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMarketRankBinding>inflateInternal(inflater, R.layout.activity_market_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMarketRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ActivityMarketRankBinding>inflateInternal(inflater, R.layout.activity_market_rank, null, false, component);
  }

  public static ActivityMarketRankBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarketRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an activity_market_rank layout; a view from any
    // other layout makes this call fail.
    return (ActivityMarketRankBinding)bind(component, view, R.layout.activity_market_rank);
  }
}
