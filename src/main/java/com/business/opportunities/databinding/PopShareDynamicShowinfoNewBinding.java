/*
 * Declares typed view fields and static inflate and bind entry points for the
 * pop_share_dynamic_showinfo_new layout. Compared with PopShareDynamicShowinfoBinding, it adds a
 * cover image, title and all-info texts, two setting rows, five more switches and four shareNull
 * layouts, for 36 views in all. Inflate overloads route through ViewDataBinding.inflateInternal
 * and bind overloads through ViewDataBinding.bind, each with this layout id. The subclass that is
 * created fills every field once through the protected constructor.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.myround.RoundImageView;
import com.suke.widget.SwitchButton;

public abstract class PopShareDynamicShowinfoNewBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is final, NonNull and assigned only in the constructor, so
   * callers read views straight from the binding.
   */
  @NonNull
  public final CheckBox Ck1;

  @NonNull
  public final CheckBox Ck2;

  @NonNull
  public final CheckBox Ck3;

  @NonNull
  public final CheckBox Ck4;

  @NonNull
  public final CheckBox Ck5;

  @NonNull
  public final FrameLayout FlContent;

  @NonNull
  public final GridLayout GdLayout;

  @NonNull
  public final RoundImageView ImgAvatar;

  /**
   * Second RoundImageView, next to ImgAvatar; both use the app's own round image view class.
   */
  @NonNull
  public final RoundImageView ImgCover;

  @NonNull
  public final ImageView ImgQrCode;

  @NonNull
  public final LinearLayout LLAdditional;

  @NonNull
  public final LinearLayout LLBottom;

  @NonNull
  public final LinearLayout LLInfo;

  /**
   * LLSetting and LLSettingMore are separate layouts with separate ids, so showing or hiding one
   * does not affect the other.
   */
  @NonNull
  public final LinearLayout LLSetting;

  @NonNull
  public final LinearLayout LLSettingMore;

  @NonNull
  public final LinearLayout LLWxCode;

  @NonNull
  public final TextView TvAllInfo;

  @NonNull
  public final TextView TvTitle;

  @NonNull
  public final TextView TvWxCode;

  @NonNull
  public final LinearLayout shareCopyLink;

  @NonNull
  public final LinearLayout shareDingding;

  @NonNull
  public final LinearLayout shareMore;

  /**
   * The four shareNull layouts have their own ids and fields like the real share entries, so
   * callers can reach them by name.
   */
  @NonNull
  public final LinearLayout shareNullFour;

  @NonNull
  public final LinearLayout shareNullOne;

  @NonNull
  public final LinearLayout shareNullThree;

  @NonNull
  public final LinearLayout shareNullTwo;

  @NonNull
  public final LinearLayout sharePyq;

  @NonNull
  public final LinearLayout shareSina;

  @NonNull
  public final LinearLayout shareWx;

  /**
   * Seven SwitchButton fields, none of which the binding observes or attaches listeners to, so
   * callers handle their state changes themselves.
   */
  @NonNull
  public final SwitchButton switchAdditional;

  @NonNull
  public final SwitchButton switchAllInfo;

  @NonNull
  public final SwitchButton switchMobile;

  @NonNull
  public final SwitchButton switchMobile100;

  @NonNull
  public final SwitchButton switchRecommand;

  @NonNull
  public final SwitchButton switchSmallprogram;

  @NonNull
  public final SwitchButton switchWx;

  /**
   * Thirty-six views arrive in alphabetical order of field name. For example, switchMobile comes
   * before switchMobile100, and shareNullFour before shareNullOne. A subclass must keep exactly
   * this order. _localFieldCount tells the superclass how many observable fields to track.
   */
  protected PopShareDynamicShowinfoNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox Ck1, CheckBox Ck2, CheckBox Ck3, CheckBox Ck4, CheckBox Ck5,
      FrameLayout FlContent, GridLayout GdLayout, RoundImageView ImgAvatar, RoundImageView ImgCover,
      ImageView ImgQrCode, LinearLayout LLAdditional, LinearLayout LLBottom, LinearLayout LLInfo,
      LinearLayout LLSetting, LinearLayout LLSettingMore, LinearLayout LLWxCode, TextView TvAllInfo,
      TextView TvTitle, TextView TvWxCode, LinearLayout shareCopyLink, LinearLayout shareDingding,
      LinearLayout shareMore, LinearLayout shareNullFour, LinearLayout shareNullOne,
      LinearLayout shareNullThree, LinearLayout shareNullTwo, LinearLayout sharePyq,
      LinearLayout shareSina, LinearLayout shareWx, SwitchButton switchAdditional,
      SwitchButton switchAllInfo, SwitchButton switchMobile, SwitchButton switchMobile100,
      SwitchButton switchRecommand, SwitchButton switchSmallprogram, SwitchButton switchWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Ck1 = Ck1;
    this.Ck2 = Ck2;
    this.Ck3 = Ck3;
    this.Ck4 = Ck4;
    this.Ck5 = Ck5;
    this.FlContent = FlContent;
    this.GdLayout = GdLayout;
    this.ImgAvatar = ImgAvatar;
    this.ImgCover = ImgCover;
    this.ImgQrCode = ImgQrCode;
    this.LLAdditional = LLAdditional;
    this.LLBottom = LLBottom;
    this.LLInfo = LLInfo;
    this.LLSetting = LLSetting;
    this.LLSettingMore = LLSettingMore;
    this.LLWxCode = LLWxCode;
    this.TvAllInfo = TvAllInfo;
    this.TvTitle = TvTitle;
    this.TvWxCode = TvWxCode;
    this.shareCopyLink = shareCopyLink;
    this.shareDingding = shareDingding;
    this.shareMore = shareMore;
    this.shareNullFour = shareNullFour;
    this.shareNullOne = shareNullOne;
    this.shareNullThree = shareNullThree;
    this.shareNullTwo = shareNullTwo;
    this.sharePyq = sharePyq;
    this.shareSina = shareSina;
    this.shareWx = shareWx;
    this.switchAdditional = switchAdditional;
    this.switchAllInfo = switchAllInfo;
    this.switchMobile = switchMobile;
    this.switchMobile100 = switchMobile100;
    this.switchRecommand = switchRecommand;
    this.switchSmallprogram = switchSmallprogram;
    this.switchWx = switchWx;
  }

  @NonNull
  public static PopShareDynamicShowinfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated view to root only when attachToRoot is true, as LayoutInflater does.
    // Otherwise root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopShareDynamicShowinfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopShareDynamicShowinfoNewBinding>inflateInternal(inflater, R.layout.pop_share_dynamic_showinfo_new, root, attachToRoot, component);
  }

  @NonNull
  public static PopShareDynamicShowinfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view's layout parameters stay unresolved until it is
    // placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopShareDynamicShowinfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopShareDynamicShowinfoNewBinding>inflateInternal(inflater, R.layout.pop_share_dynamic_showinfo_new, null, false, component);
  }

  public static PopShareDynamicShowinfoNewBinding bind(@NonNull View view) {
    // Works on a view already inflated from pop_share_dynamic_showinfo_new, because the result is
    // cast to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopShareDynamicShowinfoNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopShareDynamicShowinfoNewBinding)bind(component, view, R.layout.pop_share_dynamic_showinfo_new);
  }
}
