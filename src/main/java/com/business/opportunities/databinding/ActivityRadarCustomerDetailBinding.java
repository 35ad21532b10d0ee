/*
 * Gives typed, non-null access to the 35 views that carry ids in the radar customer detail layout,
 * so callers use fields instead of looking views up by id. A caller gets an instance only through
 * the static inflate or bind methods. Each of these passes R.layout.activity_radar_customer_detail
 * to ViewDataBinding, which builds the concrete binding and feeds the resolved views into the
 * protected constructor. The fields are final and set once there, so a binding's views never
 * change; inflating again yields a new binding with new views.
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
import com.business.opportunities.customview.NoAnimationViewPager;
import com.business.opportunities.customview.myround.RoundImageView;
import com.coorchice.library.SuperTextView;
import com.zxn.tablayout.SlidingScaleTabLayout;

public abstract class ActivityRadarCustomerDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FlTop;

  @NonNull
  public final RoundImageView ImgAvatar;

  @NonNull
  public final ImageView ImgBg;

  @NonNull
  public final FrameLayout ImgCreate;

  @NonNull
  public final ImageView ImgIndex;

  @NonNull
  public final ImageView ImgMore;

  @NonNull
  public final ImageView ImgSex;

  @NonNull
  public final LinearLayout LLCall;

  @NonNull
  public final LinearLayout LLCallSms;

  @NonNull
  public final LinearLayout LLContactsMap;

  @NonNull
  public final LinearLayout LLDefaultBottom;

  @NonNull
  public final LinearLayout LLEnterprise;

  @NonNull
  public final LinearLayout LLHighSeas;

  @NonNull
  public final LinearLayout LLInfo;

  @NonNull
  public final LinearLayout LLLevel;

  @NonNull
  public final LinearLayout LLToUserInfo;

  @NonNull
  public final FrameLayout LLTop;

  @NonNull
  public final LinearLayout LLTransfer;

  @NonNull
  public final LinearLayout LLWx;

  @NonNull
  public final TextView TvBirthday;

  @NonNull
  public final TextView TvEnterprise;

  @NonNull
  public final TextView TvIFollowUp;

  @NonNull
  public final SuperTextView TvIndex;

  @NonNull
  public final TextView TvLevel;

  @NonNull
  public final TextView TvLevelTip;

  @NonNull
  public final TextView TvMobile;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final TextView TvPosition;

  @NonNull
  public final TextView TvSource;

  @NonNull
  public final TextView TvTime;

  @NonNull
  public final SuperTextView TvToClues;

  @NonNull
  public final TextView TvTrafficCount;

  @NonNull
  public final TextView TvTransfer;

  @NonNull
  public final NoAnimationViewPager vPCustomer;

  @NonNull
  public final SlidingScaleTabLayout xTabCustomer;

  /**
   * Takes the views in the sorted order of the field names, with uppercase before lowercase, which
   * is why vPCustomer and xTabCustomer come last. A subclass must pass arguments in exactly this
   * sequence. Eleven parameters are LinearLayout and twelve are TextView, so swapping two of the
   * same type would still compile and silently wire the wrong view to a field.
   */
  protected ActivityRadarCustomerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout FlTop, RoundImageView ImgAvatar, ImageView ImgBg,
      FrameLayout ImgCreate, ImageView ImgIndex, ImageView ImgMore, ImageView ImgSex,
      LinearLayout LLCall, LinearLayout LLCallSms, LinearLayout LLContactsMap,
      LinearLayout LLDefaultBottom, LinearLayout LLEnterprise, LinearLayout LLHighSeas,
      LinearLayout LLInfo, LinearLayout LLLevel, LinearLayout LLToUserInfo, FrameLayout LLTop,
      LinearLayout LLTransfer, LinearLayout LLWx, TextView TvBirthday, TextView TvEnterprise,
      TextView TvIFollowUp, SuperTextView TvIndex, TextView TvLevel, TextView TvLevelTip,
      TextView TvMobile, TextView TvName, TextView TvPosition, TextView TvSource, TextView TvTime,
      SuperTextView TvToClues, TextView TvTrafficCount, TextView TvTransfer,
      NoAnimationViewPager vPCustomer, SlidingScaleTabLayout xTabCustomer) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // passes 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.FlTop = FlTop;
    this.ImgAvatar = ImgAvatar;
    this.ImgBg = ImgBg;
    this.ImgCreate = ImgCreate;
    this.ImgIndex = ImgIndex;
    this.ImgMore = ImgMore;
    this.ImgSex = ImgSex;
    this.LLCall = LLCall;
    this.LLCallSms = LLCallSms;
    this.LLContactsMap = LLContactsMap;
    this.LLDefaultBottom = LLDefaultBottom;
    this.LLEnterprise = LLEnterprise;
    this.LLHighSeas = LLHighSeas;
    this.LLInfo = LLInfo;
    this.LLLevel = LLLevel;
    this.LLToUserInfo = LLToUserInfo;
    this.LLTop = LLTop;
    this.LLTransfer = LLTransfer;
    this.LLWx = LLWx;
    this.TvBirthday = TvBirthday;
    this.TvEnterprise = TvEnterprise;
    this.TvIFollowUp = TvIFollowUp;
    this.TvIndex = TvIndex;
    this.TvLevel = TvLevel;
    this.TvLevelTip = TvLevelTip;
    this.TvMobile = TvMobile;
    this.TvName = TvName;
    this.TvPosition = TvPosition;
    this.TvSource = TvSource;
    this.TvTime = TvTime;
    this.TvToClues = TvToClues;
    this.TvTrafficCount = TvTrafficCount;
    this.TvTransfer = TvTransfer;
    this.vPCustomer = vPCustomer;
    this.xTabCustomer = xTabCustomer;
  }

  /**
   * Uses the app-wide default DataBindingComponent. When attachToRoot is true the inflated tree is
   * added to root; a non-null root also supplies layout params either way, as with LayoutInflater.
   */
  @NonNull
  public static ActivityRadarCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and handed on unchanged, and null is accepted.
   */
  @NonNull
  @Deprecated
  public static ActivityRadarCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRadarCustomerDetailBinding>inflateInternal(inflater, R.layout.activity_radar_customer_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root gets its layout params only
   * when the caller adds it to a container.
   */
  @NonNull
  public static ActivityRadarCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with an explicit component; parent is null and attachToRoot is
   * false.
   */
  @NonNull
  @Deprecated
  public static ActivityRadarCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRadarCustomerDetailBinding>inflateInternal(inflater, R.layout.activity_radar_customer_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it should be the root of this layout, because the views
   * are looked up from it by id.
   */
  public static ActivityRadarCustomerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the base bind which binding to build for view; the result is cast to this
   * type.
   */
  @Deprecated
  public static ActivityRadarCustomerDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRadarCustomerDetailBinding)bind(component, view, R.layout.activity_radar_customer_detail);
  }
}
