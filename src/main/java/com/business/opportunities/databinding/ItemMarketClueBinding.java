/*
 * Gives typed access to the item_market_clue layout through fifteen final view fields. There are
 * four ImageViews, an EmptyRecyclerView (RvLabel), two SuperTextViews (TvIndex and TvLabel) and
 * eight TextViews. The constructor assigns each field once from its argument, so after
 * construction the fields never change. Callers get an instance by inflating the layout through an
 * inflate overload, or by wrapping an inflated view through bind. The overloads without a
 * component fill in DataBindingUtil's default component before delegating to the overload that
 * takes one, and that overload does the work. The concrete subclass casts its mapped views to
 * these types and passes them in parameter order.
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

public abstract class ItemMarketClueBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgIndex;

  @NonNull
  public final android.widget.ImageView ImgLevel;

  @NonNull
  public final android.widget.ImageView ImgSex;

  @NonNull
  public final android.widget.ImageView ImgVisitorAvatar;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvLabel;

  @NonNull
  public final android.widget.TextView TvFollowUp;

  @NonNull
  public final android.widget.TextView TvGmtVisitCount;

  @NonNull
  public final com.coorchice.library.SuperTextView TvIndex;

  @NonNull
  public final com.coorchice.library.SuperTextView TvLabel;

  @NonNull
  public final android.widget.TextView TvSourceName;

  @NonNull
  public final android.widget.TextView TvTime;

  @NonNull
  public final android.widget.TextView TvToClues;

  @NonNull
  public final android.widget.TextView TvToHighseas;

  @NonNull
  public final android.widget.TextView TvTofollow;

  @NonNull
  public final android.widget.TextView TvVisitorName;

  /**
   * This long list must be matched exactly by the subclass. For example, ImgIndex, ImgLevel,
   * ImgSex and ImgVisitorAvatar are all ImageViews, and eight parameters are plain TextViews. A
   * reordered argument compiles but binds a field to the wrong view, and the mistake only shows
   * when the item is displayed. Changing a view's type in the layout needs a matching change here
   * and in the subclass cast.
   */
  protected ItemMarketClueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgIndex,
      android.widget.ImageView ImgLevel,
      android.widget.ImageView ImgSex,
      android.widget.ImageView ImgVisitorAvatar,
      com.business.opportunities.customview.EmptyRecyclerView RvLabel,
      android.widget.TextView TvFollowUp,
      android.widget.TextView TvGmtVisitCount,
      com.coorchice.library.SuperTextView TvIndex,
      com.coorchice.library.SuperTextView TvLabel,
      android.widget.TextView TvSourceName,
      android.widget.TextView TvTime,
      android.widget.TextView TvToClues,
      android.widget.TextView TvToHighseas,
      android.widget.TextView TvTofollow,
      android.widget.TextView TvVisitorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgIndex = ImgIndex;
    this.ImgLevel = ImgLevel;
    this.ImgSex = ImgSex;
    this.ImgVisitorAvatar = ImgVisitorAvatar;
    this.RvLabel = RvLabel;
    this.TvFollowUp = TvFollowUp;
    this.TvGmtVisitCount = TvGmtVisitCount;
    this.TvIndex = TvIndex;
    this.TvLabel = TvLabel;
    this.TvSourceName = TvSourceName;
    this.TvTime = TvTime;
    this.TvToClues = TvToClues;
    this.TvToHighseas = TvToHighseas;
    this.TvTofollow = TvTofollow;
    this.TvVisitorName = TvVisitorName;
  }

  /**
   * Inflates item_market_clue using root for layout parameters. The tree is attached to root only
   * when attachToRoot is true, which a list adapter normally leaves false.
   */
  @NonNull
  public static ItemMarketClueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketClueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketClueBinding>inflateInternal(inflater, R.layout.item_market_clue, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the result is detached and carries no
   * parent layout parameters.
   */
  @NonNull
  public static ItemMarketClueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketClueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketClueBinding>inflateInternal(inflater, R.layout.item_market_clue, null, false, component);
  }

  /**
   * Wraps a view inflated earlier. The two-argument form casts the result, so the view must come
   * from item_market_clue.
   */
  public static ItemMarketClueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketClueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMarketClueBinding)bind(component, view, R.layout.item_market_clue);
  }
}
