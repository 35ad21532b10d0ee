/*
 * Gives typed access to the clue screen's views: title, action icons, three tabs with their
 * indicator views, a pager, and the binding of an included top-data layout. Bindings come from
 * inflating activity_the_clue or from wrapping an existing view tree. Each overload without a
 * component argument forwards to the matching one that takes it, using
 * DataBindingUtil.getDefaultComponent(). The abstract class only stores what a subclass passes to
 * its constructor.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.NoSwipeViewPager;

public abstract class ActivityTheClueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgAddClue;

  @NonNull
  public final ImageView ImgFilter;

  @NonNull
  public final ImageView ImgRecord;

  @NonNull
  public final ImageView ImgSearch;

  @NonNull
  public final ImageView ImgSorting;

  @NonNull
  public final FrameLayout LLClue;

  @NonNull
  public final FrameLayout LLFollowUp;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final FrameLayout LLTop;

  @NonNull
  public final FrameLayout LLTraffic;

  @NonNull
  public final TextView TvCount;

  @NonNull
  public final TextView TvTab1;

  @NonNull
  public final TextView TvTab2;

  @NonNull
  public final TextView TvTab3;

  @NonNull
  public final NoSwipeViewPager Vp;

  /**
   * This is the binding of the included layout_clue_top_data, not a plain view.
   * ActivityTheClueBindingImpl registers it as a contained binding, so its invalidation, pending
   * state, lifecycle owner and binding passes follow this binding.
   */
  @NonNull
  public final LayoutClueTopDataBinding layout;

  /**
   * The tab indicators are typed as plain View, so only base View members such as visibility and
   * background are reachable without a cast.
   */
  @NonNull
  public final View viewTab1;

  @NonNull
  public final View viewTab2;

  @NonNull
  public final View viewTab3;

  /**
   * The subclass supplies every reference, including the included-layout binding, plus the
   * observed-field count for the base class. ActivityTheClueBindingImpl passes 1 here so the
   * included binding can be tracked as field 0.
   */
  protected ActivityTheClueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgAddClue, ImageView ImgFilter, ImageView ImgRecord, ImageView ImgSearch,
      ImageView ImgSorting, FrameLayout LLClue, FrameLayout LLFollowUp, BaseTitle_Layout LLTitle,
      FrameLayout LLTop, FrameLayout LLTraffic, TextView TvCount, TextView TvTab1, TextView TvTab2,
      TextView TvTab3, NoSwipeViewPager Vp, LayoutClueTopDataBinding layout, View viewTab1,
      View viewTab2, View viewTab3) {
    // This must come first, as Java requires, before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAddClue = ImgAddClue;
    this.ImgFilter = ImgFilter;
    this.ImgRecord = ImgRecord;
    this.ImgSearch = ImgSearch;
    this.ImgSorting = ImgSorting;
    this.LLClue = LLClue;
    this.LLFollowUp = LLFollowUp;
    this.LLTitle = LLTitle;
    this.LLTop = LLTop;
    this.LLTraffic = LLTraffic;
    this.TvCount = TvCount;
    this.TvTab1 = TvTab1;
    this.TvTab2 = TvTab2;
    this.TvTab3 = TvTab3;
    this.Vp = Vp;
    this.layout = layout;
    this.viewTab1 = viewTab1;
    this.viewTab2 = viewTab2;
    this.viewTab3 = viewTab3;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout params.
   */
  @NonNull
  public static ActivityTheClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTheClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_the_clue and returns the binding for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<ActivityTheClueBinding>inflateInternal(inflater, R.layout.activity_the_clue, root, attachToRoot, component);
  }

  /**
   * Forwards with a null parent and no attaching, via the component overload below.
   */
  @NonNull
  public static ActivityTheClueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTheClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTheClueBinding>inflateInternal(inflater, R.layout.activity_the_clue, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_the_clue instead of creating new views.
   */
  public static ActivityTheClueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTheClueBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id names the layout the tree came from, and the cast assumes the base bind
    // returns a binding for that id.
    return (ActivityTheClueBinding)bind(component, view, R.layout.activity_the_clue);
  }
}
