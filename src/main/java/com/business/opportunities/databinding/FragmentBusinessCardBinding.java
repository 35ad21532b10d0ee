/*
 * Holds typed references to the twenty views of the business-card fragment, including its card
 * style view, scroll container, refresh layout, lists, counters and action buttons, plus static
 * factories for fragment_business_card. The concrete subclass resolves each view and passes it
 * through the protected constructor, which only stores the views in final fields. The
 * non-deprecated inflate and bind overloads fill in DataBindingUtil's default component and
 * forward to the deprecated overloads. Those call inflateInternal or the base bind with the layout
 * id.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.activity.card.view.CardStyle;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.customview.myround.RoundImageView;
import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentBusinessCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FrContent;

  @NonNull
  public final ImageView ImgCode;

  @NonNull
  public final RoundImageView ImgContent;

  @NonNull
  public final ImageView ImgInvite;

  @NonNull
  public final ImageView ImgLike;

  @NonNull
  public final LinearLayout LLContent;

  @NonNull
  public final LinearLayout LLLike;

  @NonNull
  public final LinearLayout LLUser;

  @NonNull
  public final EmptyRecyclerView RvContact;

  @NonNull
  public final EmptyRecyclerView RvIcon;

  @NonNull
  public final EmptyRecyclerView RvShowItem;

  @NonNull
  public final SmartRefreshLayout Srf;

  @NonNull
  public final TextView TvCount;

  @NonNull
  public final SuperTextView TvEditCard;

  @NonNull
  public final TextView TvPersonCount;

  @NonNull
  public final TextView TvPraiseCount;

  @NonNull
  public final SuperTextView TvSendCard;

  @NonNull
  public final SuperTextView TvSetting;

  @NonNull
  public final CardStyle cardStyle;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Twenty view parameters follow _localFieldCount, and several share a type. Swapping any of the
   * ImageView, LinearLayout, EmptyRecyclerView or TextView arguments would still compile but would
   * wire the wrong views.
   */
  protected FragmentBusinessCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FrContent, ImageView ImgCode, RoundImageView ImgContent, ImageView ImgInvite,
      ImageView ImgLike, LinearLayout LLContent, LinearLayout LLLike, LinearLayout LLUser,
      EmptyRecyclerView RvContact, EmptyRecyclerView RvIcon, EmptyRecyclerView RvShowItem,
      SmartRefreshLayout Srf, TextView TvCount, SuperTextView TvEditCard, TextView TvPersonCount,
      TextView TvPraiseCount, SuperTextView TvSendCard, SuperTextView TvSetting,
      CardStyle cardStyle, NestedScrollView scroll) {
    // The base class receives the root and the local field count before any view field is
    // assigned, and each final field must be set exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.FrContent = FrContent;
    this.ImgCode = ImgCode;
    this.ImgContent = ImgContent;
    this.ImgInvite = ImgInvite;
    this.ImgLike = ImgLike;
    this.LLContent = LLContent;
    this.LLLike = LLLike;
    this.LLUser = LLUser;
    this.RvContact = RvContact;
    this.RvIcon = RvIcon;
    this.RvShowItem = RvShowItem;
    this.Srf = Srf;
    this.TvCount = TvCount;
    this.TvEditCard = TvEditCard;
    this.TvPersonCount = TvPersonCount;
    this.TvPraiseCount = TvPraiseCount;
    this.TvSendCard = TvSendCard;
    this.TvSetting = TvSetting;
    this.cardStyle = cardStyle;
    this.scroll = scroll;
  }

  @NonNull
  public static FragmentBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_business_card; with attachToRoot false the returned root is not yet part
    // of root's hierarchy.
    return ViewDataBinding.<FragmentBusinessCardBinding>inflateInternal(inflater, R.layout.fragment_business_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller places the returned root view itself.
    return ViewDataBinding.<FragmentBusinessCardBinding>inflateInternal(inflater, R.layout.fragment_business_card, null, false, component);
  }

  public static FragmentBusinessCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from fragment_business_card.
    return (FragmentBusinessCardBinding)bind(component, view, R.layout.fragment_business_card);
  }
}
