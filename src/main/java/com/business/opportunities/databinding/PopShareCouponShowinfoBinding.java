/*
 * Gives typed access to the 29 views of the pop_share_coupon_showinfo layout, and provides static
 * methods that inflate that layout or bind an existing view of it. The views include five
 * CheckBoxes, two GridLayouts, fifteen LinearLayouts and three SwitchButtons. The constructor
 * stores each view once in a final field. The factories route through ViewDataBinding with the
 * layout id, adding DataBindingUtil's default component when the caller gives none.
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

public abstract class PopShareCouponShowinfoBinding extends ViewDataBinding {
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
  public final GridLayout GdLayoutWxmini;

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
  public final LinearLayout LLUseWxMini;

  @NonNull
  public final LinearLayout LLWxCode;

  @NonNull
  public final TextView TvWxCode;

  @NonNull
  public final LinearLayout shareCopyLink;

  @NonNull
  public final LinearLayout shareDingding;

  @NonNull
  public final LinearLayout shareImgCreate;

  @NonNull
  public final LinearLayout shareMiniWx;

  @NonNull
  public final LinearLayout shareMore;

  @NonNull
  public final LinearLayout sharePyq;

  @NonNull
  public final LinearLayout sharePyqMini;

  @NonNull
  public final LinearLayout shareSina;

  @NonNull
  public final LinearLayout shareWx;

  @NonNull
  public final LinearLayout shareWxMini;

  @NonNull
  public final SwitchButton switchAdditional;

  @NonNull
  public final SwitchButton switchShareWxMini;

  @NonNull
  public final SwitchButton switchWx;

  /**
   * Parameters are sorted by field name, with capitalised names before lower-case ones, so a
   * subclass must pass the views in that order. 23 of the 29 are LinearLayouts, CheckBoxes or
   * SwitchButtons, and swapping two arguments of the same type compiles yet wires the wrong view.
   */
  protected PopShareCouponShowinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox Ck1, CheckBox Ck2, CheckBox Ck3, CheckBox Ck4, CheckBox Ck5,
      FrameLayout FlContent, GridLayout GdLayout, GridLayout GdLayoutWxmini,
      RoundImageView ImgAvatar, ImageView ImgQrCode, LinearLayout LLAdditional,
      LinearLayout LLBottom, LinearLayout LLInfo, LinearLayout LLUseWxMini,
      LinearLayout LLWxCode, TextView TvWxCode, LinearLayout shareCopyLink,
      LinearLayout shareDingding, LinearLayout shareImgCreate, LinearLayout shareMiniWx,
      LinearLayout shareMore, LinearLayout sharePyq, LinearLayout sharePyqMini,
      LinearLayout shareSina, LinearLayout shareWx, LinearLayout shareWxMini,
      SwitchButton switchAdditional, SwitchButton switchShareWxMini, SwitchButton switchWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Ck1 = Ck1;
    this.Ck2 = Ck2;
    this.Ck3 = Ck3;
    this.Ck4 = Ck4;
    this.Ck5 = Ck5;
    this.FlContent = FlContent;
    this.GdLayout = GdLayout;
    this.GdLayoutWxmini = GdLayoutWxmini;
    this.ImgAvatar = ImgAvatar;
    this.ImgQrCode = ImgQrCode;
    this.LLAdditional = LLAdditional;
    this.LLBottom = LLBottom;
    this.LLInfo = LLInfo;
    this.LLUseWxMini = LLUseWxMini;
    this.LLWxCode = LLWxCode;
    this.TvWxCode = TvWxCode;
    this.shareCopyLink = shareCopyLink;
    this.shareDingding = shareDingding;
    this.shareImgCreate = shareImgCreate;
    this.shareMiniWx = shareMiniWx;
    this.shareMore = shareMore;
    this.sharePyq = sharePyq;
    this.sharePyqMini = sharePyqMini;
    this.shareSina = shareSina;
    this.shareWx = shareWx;
    this.shareWxMini = shareWxMini;
    this.switchAdditional = switchAdditional;
    this.switchShareWxMini = switchShareWxMini;
    this.switchWx = switchWx;
  }

  @NonNull
  public static PopShareCouponShowinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. The deprecated overload then inflates
    // pop_share_coupon_showinfo using root, and attaches it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopShareCouponShowinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopShareCouponShowinfoBinding>inflateInternal(inflater, R.layout.pop_share_coupon_showinfo, root, attachToRoot, component);
  }

  @NonNull
  public static PopShareCouponShowinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with no parent: the inflated view is not attached, and
    // its XML layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopShareCouponShowinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag are fixed here, so this overload never attaches the view.
    return ViewDataBinding.<PopShareCouponShowinfoBinding>inflateInternal(inflater, R.layout.pop_share_coupon_showinfo, null, false, component);
  }

  public static PopShareCouponShowinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopShareCouponShowinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for a view already inflated from
    // pop_share_coupon_showinfo; no new views are created.
    return (PopShareCouponShowinfoBinding)bind(component, view, R.layout.pop_share_coupon_showinfo);
  }
}
