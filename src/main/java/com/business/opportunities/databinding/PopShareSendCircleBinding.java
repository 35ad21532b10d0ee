/*
 * Gives typed, final access to the views of the pop_share_send_circle layout. These include a
 * RadioGroup with three MyRadioButton fields, image and text views, several containers, one
 * SwitchButton and five LinearLayout share entries. The inflate overloads build that layout, and
 * the bind overloads attach to a tree already built from it. In both cases ViewDataBinding picks
 * the concrete subclass, which passes each view to the protected constructor once. Overloads
 * without a component argument forward to their counterparts with
 * DataBindingUtil.getDefaultComponent().
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.MyRadioButton;
import com.business.opportunities.customview.myround.RoundImageView;
import com.suke.widget.SwitchButton;

public abstract class PopShareSendCircleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FlLodding;

  @NonNull
  public final GridLayout GdLayout;

  @NonNull
  public final RoundImageView ImgAvatar;

  @NonNull
  public final ImageView ImgCode;

  @NonNull
  public final ImageView ImgCover;

  @NonNull
  public final ImageView ImgDynamic;

  @NonNull
  public final ImageView ImgMoreCode;

  @NonNull
  public final LinearLayout LLCard;

  @NonNull
  public final LinearLayout LLClick;

  @NonNull
  public final LinearLayout LLContent;

  @NonNull
  public final LinearLayout LLInfo;

  /**
   * Declared as a FrameLayout, so its child placement follows FrameLayout rules.
   */
  @NonNull
  public final FrameLayout LLOut;

  @NonNull
  public final LinearLayout LLUserBottom;

  @NonNull
  public final MyRadioButton RbAi;

  @NonNull
  public final MyRadioButton RbH5;

  @NonNull
  public final MyRadioButton RbMore;

  @NonNull
  public final RadioGroup Rg;

  @NonNull
  public final TextView TvCompany;

  @NonNull
  public final TextView TvCount;

  @NonNull
  public final TextView TvJobPosition;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final LinearLayout shareDingding;

  @NonNull
  public final LinearLayout shareDynamic;

  @NonNull
  public final LinearLayout sharePyq;

  @NonNull
  public final LinearLayout shareSina;

  @NonNull
  public final LinearLayout shareWx;

  @NonNull
  public final SwitchButton switchCard;

  protected PopShareSendCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FlLodding, GridLayout GdLayout, RoundImageView ImgAvatar, ImageView ImgCode,
      ImageView ImgCover, ImageView ImgDynamic, ImageView ImgMoreCode, LinearLayout LLCard,
      LinearLayout LLClick, LinearLayout LLContent, LinearLayout LLInfo, FrameLayout LLOut,
      LinearLayout LLUserBottom, MyRadioButton RbAi, MyRadioButton RbH5, MyRadioButton RbMore,
      RadioGroup Rg, TextView TvCompany, TextView TvCount, TextView TvJobPosition, TextView TvName,
      LinearLayout shareDingding, LinearLayout shareDynamic, LinearLayout sharePyq,
      LinearLayout shareSina, LinearLayout shareWx, SwitchButton switchCard) {
    // Stores the 27 views in parameter order. Same-typed neighbours, such as the four TextViews or
    // the five share layouts, can be swapped without a compile error, so the argument order must
    // match the field each view belongs to.
    super(_bindingComponent, _root, _localFieldCount);
    this.FlLodding = FlLodding;
    this.GdLayout = GdLayout;
    this.ImgAvatar = ImgAvatar;
    this.ImgCode = ImgCode;
    this.ImgCover = ImgCover;
    this.ImgDynamic = ImgDynamic;
    this.ImgMoreCode = ImgMoreCode;
    this.LLCard = LLCard;
    this.LLClick = LLClick;
    this.LLContent = LLContent;
    this.LLInfo = LLInfo;
    this.LLOut = LLOut;
    this.LLUserBottom = LLUserBottom;
    this.RbAi = RbAi;
    this.RbH5 = RbH5;
    this.RbMore = RbMore;
    this.Rg = Rg;
    this.TvCompany = TvCompany;
    this.TvCount = TvCount;
    this.TvJobPosition = TvJobPosition;
    this.TvName = TvName;
    this.shareDingding = shareDingding;
    this.shareDynamic = shareDynamic;
    this.sharePyq = sharePyq;
    this.shareSina = shareSina;
    this.shareWx = shareWx;
    this.switchCard = switchCard;
  }

  @NonNull
  public static PopShareSendCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopShareSendCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates pop_share_send_circle through inflateInternal and returns the subclass registered
    // for that layout id.
    return ViewDataBinding.<PopShareSendCircleBinding>inflateInternal(inflater, R.layout.pop_share_send_circle, root, attachToRoot, component);
  }

  @NonNull
  public static PopShareSendCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout_* attributes on the layout's top-level element go unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopShareSendCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the parent-aware overload with a null parent and attachToRoot false.
    return ViewDataBinding.<PopShareSendCircleBinding>inflateInternal(inflater, R.layout.pop_share_send_circle, null, false, component);
  }

  public static PopShareSendCircleBinding bind(@NonNull View view) {
    // Wraps an already-inflated tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopShareSendCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a pop_share_send_circle tree, since the lookup is keyed on that
    // layout id.
    return (PopShareSendCircleBinding)bind(component, view, R.layout.pop_share_send_circle);
  }
}
