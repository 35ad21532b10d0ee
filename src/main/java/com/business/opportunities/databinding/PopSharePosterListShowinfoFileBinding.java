/*
 * Holds typed references to the views of the pop_share_poster_list_showinfo_file layout and offers
 * the usual ways to get them. The inflate overloads build the view tree from that layout, and the
 * bind overloads attach to a tree that was already inflated. Both routes go through
 * ViewDataBinding, which creates the concrete subclass and passes each view to the protected
 * constructor, so every public final field is set exactly once. No variables or expressions are
 * declared, so callers read the fields and attach their own listeners.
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

public abstract class PopSharePosterListShowinfoFileBinding extends ViewDataBinding {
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
  public final RoundImageView ImgCover;

  @NonNull
  public final ImageView ImgDynamic;

  @NonNull
  public final ImageView ImgQrCode;

  @NonNull
  public final LinearLayout LLAdditional;

  @NonNull
  public final LinearLayout LLBottom;

  @NonNull
  public final LinearLayout LLDownload;

  @NonNull
  public final LinearLayout LLInfo;

  @NonNull
  public final LinearLayout LLSetting;

  @NonNull
  public final LinearLayout LLSettingMore;

  @NonNull
  public final LinearLayout LLUseWxMini;

  @NonNull
  public final LinearLayout LLWxCode;

  @NonNull
  public final TextView TvTitle;

  @NonNull
  public final TextView TvWxCode;

  @NonNull
  public final LinearLayout shareCode;

  @NonNull
  public final LinearLayout shareCopyLink;

  @NonNull
  public final LinearLayout shareDingding;

  @NonNull
  public final LinearLayout shareDynamic;

  @NonNull
  public final LinearLayout shareMiniWx;

  @NonNull
  public final LinearLayout shareMore;

  @NonNull
  public final LinearLayout sharePreview;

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
  public final SwitchButton switchDownload;

  @NonNull
  public final SwitchButton switchMobile;

  @NonNull
  public final SwitchButton switchMobile100;

  @NonNull
  public final SwitchButton switchRecommand;

  @NonNull
  public final SwitchButton switchShareWxMini;

  @NonNull
  public final SwitchButton switchWx;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores the views in
   * the order received. Many parameters share a type, such as the thirteen LinearLayout share and
   * setting entries, so swapping two arguments still compiles but points the fields at the wrong
   * widgets.
   */
  protected PopSharePosterListShowinfoFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox Ck1, CheckBox Ck2, CheckBox Ck3, CheckBox Ck4, CheckBox Ck5,
      FrameLayout FlContent, GridLayout GdLayout, GridLayout GdLayoutWxmini,
      RoundImageView ImgAvatar, RoundImageView ImgCover, ImageView ImgDynamic, ImageView ImgQrCode,
      LinearLayout LLAdditional, LinearLayout LLBottom, LinearLayout LLDownload,
      LinearLayout LLInfo, LinearLayout LLSetting, LinearLayout LLSettingMore,
      LinearLayout LLUseWxMini, LinearLayout LLWxCode, TextView TvTitle, TextView TvWxCode,
      LinearLayout shareCode, LinearLayout shareCopyLink, LinearLayout shareDingding,
      LinearLayout shareDynamic, LinearLayout shareMiniWx, LinearLayout shareMore,
      LinearLayout sharePreview, LinearLayout sharePyq, LinearLayout sharePyqMini,
      LinearLayout shareSina, LinearLayout shareWx, LinearLayout shareWxMini,
      SwitchButton switchAdditional, SwitchButton switchDownload, SwitchButton switchMobile,
      SwitchButton switchMobile100, SwitchButton switchRecommand, SwitchButton switchShareWxMini,
      SwitchButton switchWx) {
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
    this.ImgCover = ImgCover;
    this.ImgDynamic = ImgDynamic;
    this.ImgQrCode = ImgQrCode;
    this.LLAdditional = LLAdditional;
    this.LLBottom = LLBottom;
    this.LLDownload = LLDownload;
    this.LLInfo = LLInfo;
    this.LLSetting = LLSetting;
    this.LLSettingMore = LLSettingMore;
    this.LLUseWxMini = LLUseWxMini;
    this.LLWxCode = LLWxCode;
    this.TvTitle = TvTitle;
    this.TvWxCode = TvWxCode;
    this.shareCode = shareCode;
    this.shareCopyLink = shareCopyLink;
    this.shareDingding = shareDingding;
    this.shareDynamic = shareDynamic;
    this.shareMiniWx = shareMiniWx;
    this.shareMore = shareMore;
    this.sharePreview = sharePreview;
    this.sharePyq = sharePyq;
    this.sharePyqMini = sharePyqMini;
    this.shareSina = shareSina;
    this.shareWx = shareWx;
    this.shareWxMini = shareWxMini;
    this.switchAdditional = switchAdditional;
    this.switchDownload = switchDownload;
    this.switchMobile = switchMobile;
    this.switchMobile100 = switchMobile100;
    this.switchRecommand = switchRecommand;
    this.switchShareWxMini = switchShareWxMini;
    this.switchWx = switchWx;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters
   * and the returned root view is not yet added to it.
   */
  @NonNull
  public static PopSharePosterListShowinfoFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls inflateInternal with this layout's resource id, which returns the binding registered for
   * that layout, so the caller gets a filled subclass instance.
   */
  @Deprecated
  @NonNull
  public static PopSharePosterListShowinfoFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopSharePosterListShowinfoFileBinding>inflateInternal(inflater, R.layout.pop_share_poster_list_showinfo_file, root, attachToRoot, component);
  }

  /**
   * Has no parent, so layout_* attributes on the layout's top-level element are not resolved
   * against a container. Use the three-argument overload when they matter.
   */
  @NonNull
  public static PopSharePosterListShowinfoFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parent-aware overload with a null parent and attachToRoot false, but with the
   * supplied component.
   */
  @Deprecated
  @NonNull
  public static PopSharePosterListShowinfoFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopSharePosterListShowinfoFileBinding>inflateInternal(inflater, R.layout.pop_share_poster_list_showinfo_file, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout without inflating a second copy.
   */
  public static PopSharePosterListShowinfoFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSharePosterListShowinfoFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed on this layout's id, so the view must be the root of a
    // pop_share_poster_list_showinfo_file tree to yield this type.
    return (PopSharePosterListShowinfoFileBinding)bind(component, view, R.layout.pop_share_poster_list_showinfo_file);
  }
}
