/*
 * Declares typed view fields for the pop_share_dynamic_showinfo layout, along with the static
 * entry points that inflate or bind it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind, so the object returned is a subclass built for this layout. That subclass
 * fills each field once through the protected constructor. The shorter overloads only supply
 * DataBindingUtil.getDefaultComponent() in place of a component argument.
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

public abstract class PopShareDynamicShowinfoBinding extends ViewDataBinding {
  /**
   * Every view field is public, final and marked NonNull. Each is assigned only in the
   * constructor, so code holding the binding reads views directly instead of looking them up by
   * id.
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

  /**
   * Grid that holds the share entries declared below it, such as shareWx and shareCopyLink.
   */
  @NonNull
  public final GridLayout GdLayout;

  @NonNull
  public final RoundImageView ImgAvatar;

  @NonNull
  public final ImageView ImgQrCode;

  @NonNull
  public final LinearLayout LLAdditional;

  @NonNull
  public final LinearLayout LLBottom;

  @NonNull
  public final LinearLayout LLInfo;

  @NonNull
  public final LinearLayout LLWxCode;

  @NonNull
  public final TextView TvWxCode;

  @NonNull
  public final LinearLayout shareCopyLink;

  @NonNull
  public final LinearLayout shareDingding;

  @NonNull
  public final LinearLayout shareMore;

  @NonNull
  public final LinearLayout sharePyq;

  @NonNull
  public final LinearLayout shareSina;

  @NonNull
  public final LinearLayout shareWx;

  /**
   * Both switches are library SwitchButton widgets. The binding attaches no listeners to them, so
   * callers must register their own.
   */
  @NonNull
  public final SwitchButton switchAdditional;

  @NonNull
  public final SwitchButton switchWx;

  /**
   * Views arrive in alphabetical order of field name rather than layout order, and a subclass must
   * pass them in exactly this order. _localFieldCount goes to the superclass as the number of
   * observable fields it should track.
   */
  protected PopShareDynamicShowinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox Ck1, CheckBox Ck2, CheckBox Ck3, CheckBox Ck4, CheckBox Ck5,
      FrameLayout FlContent, GridLayout GdLayout, RoundImageView ImgAvatar, ImageView ImgQrCode,
      LinearLayout LLAdditional, LinearLayout LLBottom, LinearLayout LLInfo, LinearLayout LLWxCode,
      TextView TvWxCode, LinearLayout shareCopyLink, LinearLayout shareDingding,
      LinearLayout shareMore, LinearLayout sharePyq, LinearLayout shareSina, LinearLayout shareWx,
      SwitchButton switchAdditional, SwitchButton switchWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Ck1 = Ck1;
    this.Ck2 = Ck2;
    this.Ck3 = Ck3;
    this.Ck4 = Ck4;
    this.Ck5 = Ck5;
    this.FlContent = FlContent;
    this.GdLayout = GdLayout;
    this.ImgAvatar = ImgAvatar;
    this.ImgQrCode = ImgQrCode;
    this.LLAdditional = LLAdditional;
    this.LLBottom = LLBottom;
    this.LLInfo = LLInfo;
    this.LLWxCode = LLWxCode;
    this.TvWxCode = TvWxCode;
    this.shareCopyLink = shareCopyLink;
    this.shareDingding = shareDingding;
    this.shareMore = shareMore;
    this.sharePyq = sharePyq;
    this.shareSina = shareSina;
    this.shareWx = shareWx;
    this.switchAdditional = switchAdditional;
    this.switchWx = switchWx;
  }

  @NonNull
  public static PopShareDynamicShowinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot behaves as in LayoutInflater: when true the inflated view is added to root, and
    // when false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopShareDynamicShowinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopShareDynamicShowinfoBinding>inflateInternal(inflater, R.layout.pop_share_dynamic_showinfo, root, attachToRoot, component);
  }

  @NonNull
  public static PopShareDynamicShowinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root view's layout parameters from the layout are not applied until
    // the view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopShareDynamicShowinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopShareDynamicShowinfoBinding>inflateInternal(inflater, R.layout.pop_share_dynamic_showinfo, null, false, component);
  }

  public static PopShareDynamicShowinfoBinding bind(@NonNull View view) {
    // The view should be the root of a pop_share_dynamic_showinfo inflation, because the result is
    // cast to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopShareDynamicShowinfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopShareDynamicShowinfoBinding)bind(component, view, R.layout.pop_share_dynamic_showinfo);
  }
}
