/*
 * Exposes the twelve views of the activity_ai_contacts_map layout as public final fields and
 * creates instances through static factories. Each inflate and bind overload that takes no
 * component fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin,
 * which hands R.layout.activity_ai_contacts_map to ViewDataBinding. The concrete
 * ActivityAiContactsMapBindingImpl collects the views and passes them to the protected
 * constructor, which stores each one once.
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
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.NoSwipeViewPager;
import com.business.opportunities.customview.myround.RoundImageView;
import com.coorchice.library.SuperTextView;
import com.zxn.tablayout.SlidingScaleTabLayout;

public abstract class ActivityAiContactsMapBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FrIndex;

  @NonNull
  public final RoundImageView ImgAvatar;

  @NonNull
  public final ImageView ImgIndex;

  @NonNull
  public final ImageView ImgSex;

  @NonNull
  public final LinearLayout LLInfo;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final FrameLayout LLTop;

  @NonNull
  public final SuperTextView TvIndex;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final TextView TvTime;

  @NonNull
  public final NoSwipeViewPager Vp;

  @NonNull
  public final SlidingScaleTabLayout xTab;

  /**
   * Stores each view argument in the field of the same name without checks; _localFieldCount goes
   * to ViewDataBinding as the number of observable fields it must track, and the Impl passes 0.
   */
  protected ActivityAiContactsMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FrIndex, RoundImageView ImgAvatar, ImageView ImgIndex, ImageView ImgSex,
      LinearLayout LLInfo, BaseTitle_Layout LLTitle, FrameLayout LLTop, SuperTextView TvIndex,
      TextView TvName, TextView TvTime, NoSwipeViewPager Vp, SlidingScaleTabLayout xTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrIndex = FrIndex;
    this.ImgAvatar = ImgAvatar;
    this.ImgIndex = ImgIndex;
    this.ImgSex = ImgSex;
    this.LLInfo = LLInfo;
    this.LLTitle = LLTitle;
    this.LLTop = LLTop;
    this.TvIndex = TvIndex;
    this.TvName = TvName;
    this.TvTime = TvTime;
    this.Vp = Vp;
    this.xTab = xTab;
  }

  @NonNull
  public static ActivityAiContactsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params and the caller must add binding.getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiContactsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object created for it, cast by
    // the type argument.
    return ViewDataBinding.<ActivityAiContactsMapBinding>inflateInternal(inflater, R.layout.activity_ai_contacts_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiContactsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiContactsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root view detached, with no parent layout
    // params, until the caller adds it somewhere.
    return ViewDataBinding.<ActivityAiContactsMapBinding>inflateInternal(inflater, R.layout.activity_ai_contacts_map, null, false, component);
  }

  public static ActivityAiContactsMapBinding bind(@NonNull View view) {
    // Use bind for a view tree already inflated from this layout; it wraps that tree instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiContactsMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiContactsMapBinding)bind(component, view, R.layout.activity_ai_contacts_map);
  }
}
