/*
 * Holds final, typed references to the views of the fragment_main_share_rank layout, and provides
 * static factories that either inflate that layout or attach to a view tree already inflated from
 * it. Each overload without a component forwards to its sibling with
 * DataBindingUtil.getDefaultComponent(). The overloads that take a component pass the layout id to
 * ViewDataBinding, which builds the concrete subclass; that subclass then hands every view to the
 * protected constructor. Callers use the public fields directly, because the class declares no
 * data variables.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.customview.myround.RoundImageView;

public abstract class FragmentMainShareRankBinding extends ViewDataBinding {
  /**
   * The RoundImageView, name TextView and share-count TextView fields come in sets numbered 1 to
   * 3, and each set shares its number with an LLTop LinearLayout. FragmentMainShareRankBindingImpl
   * fills each one from a separate view id carrying the same suffix, such as Img_headPortrait_2
   * for ImgHeadPortrait2.
   */
  @NonNull
  public final RoundImageView ImgHeadPortrait1;

  @NonNull
  public final RoundImageView ImgHeadPortrait2;

  @NonNull
  public final RoundImageView ImgHeadPortrait3;

  @NonNull
  public final ImageView ImgNodata;

  @NonNull
  public final LinearLayout LLTop1;

  @NonNull
  public final LinearLayout LLTop2;

  @NonNull
  public final LinearLayout LLTop3;

  @NonNull
  public final RadioButton Rb1;

  @NonNull
  public final RadioButton Rb2;

  @NonNull
  public final RadioButton Rb3;

  @NonNull
  public final RadioGroup Rg;

  /**
   * RvShareRank and recycTab are two different EmptyRecyclerView instances, reached through the
   * ids Rv_shareRank and recyc_tab.
   */
  @NonNull
  public final EmptyRecyclerView RvShareRank;

  @NonNull
  public final TextView TvName1;

  @NonNull
  public final TextView TvName2;

  @NonNull
  public final TextView TvName3;

  @NonNull
  public final TextView TvShareCount1;

  @NonNull
  public final TextView TvShareCount2;

  @NonNull
  public final TextView TvShareCount3;

  @NonNull
  public final View ViewFirst;

  @NonNull
  public final View ViewSecond;

  @NonNull
  public final EmptyRecyclerView recycTab;

  /**
   * Stores each view the subclass passes in. _localFieldCount tells ViewDataBinding how many
   * observable fields to track, and FragmentMainShareRankBindingImpl passes 0.
   */
  protected FragmentMainShareRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ImgHeadPortrait1, RoundImageView ImgHeadPortrait2,
      RoundImageView ImgHeadPortrait3, ImageView ImgNodata, LinearLayout LLTop1,
      LinearLayout LLTop2, LinearLayout LLTop3, RadioButton Rb1, RadioButton Rb2, RadioButton Rb3,
      RadioGroup Rg, EmptyRecyclerView RvShareRank, TextView TvName1, TextView TvName2,
      TextView TvName3, TextView TvShareCount1, TextView TvShareCount2, TextView TvShareCount3,
      View ViewFirst, View ViewSecond, EmptyRecyclerView recycTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgHeadPortrait1 = ImgHeadPortrait1;
    this.ImgHeadPortrait2 = ImgHeadPortrait2;
    this.ImgHeadPortrait3 = ImgHeadPortrait3;
    this.ImgNodata = ImgNodata;
    this.LLTop1 = LLTop1;
    this.LLTop2 = LLTop2;
    this.LLTop3 = LLTop3;
    this.Rb1 = Rb1;
    this.Rb2 = Rb2;
    this.Rb3 = Rb3;
    this.Rg = Rg;
    this.RvShareRank = RvShareRank;
    this.TvName1 = TvName1;
    this.TvName2 = TvName2;
    this.TvName3 = TvName3;
    this.TvShareCount1 = TvShareCount1;
    this.TvShareCount2 = TvShareCount2;
    this.TvShareCount3 = TvShareCount3;
    this.ViewFirst = ViewFirst;
    this.ViewSecond = ViewSecond;
    this.recycTab = recycTab;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated tree is added to root. With false,
   * root only supplies layout parameters, and a null root supplies none.
   */
  @NonNull
  public static FragmentMainShareRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) 
   * instead.
   */
  @NonNull
  @Deprecated
  public static FragmentMainShareRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_main_share_rank and returns the binding created
    // for it, typed through the explicit type argument.
    return ViewDataBinding.<FragmentMainShareRankBinding>inflateInternal(inflater, R.layout.fragment_main_share_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainShareRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root view has no parent layout
    // parameters until something adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) 
   * instead.
   */
  @Deprecated
  public static FragmentMainShareRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload called with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentMainShareRankBinding>inflateInternal(inflater, R.layout.fragment_main_share_rank, null, false, component);
  }

  /**
   * Use this for a view inflated elsewhere from this same layout; it takes the default component.
   */
  public static FragmentMainShareRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, DataBindingComponent) 
   * instead.
   */
  @Deprecated
  public static FragmentMainShareRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by fragment_main_share_rank, and the cast assumes the view really came
    // from that layout.
    return (FragmentMainShareRankBinding)bind(component, view, R.layout.fragment_main_share_rank);
  }
}
