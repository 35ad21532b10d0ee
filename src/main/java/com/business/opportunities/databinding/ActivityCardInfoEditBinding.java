/*
 * Declares typed references to the views of the card-info edit screen, along with the static ways
 * to obtain them. Each public final field holds one view and is set once in the protected
 * constructor, which a concrete subclass calls with views already found in the layout. The inflate
 * overloads create the activity_card_info_edit layout from scratch, while the bind overloads wrap
 * a view that is already inflated. The overloads without a component supply the library's default
 * binding component and delegate to the deprecated forms that take one.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.activity.card.view.CardStyle;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.customview.MyRadioButton;
import com.business.opportunities.customview.myround.RoundImageView;

public abstract class ActivityCardInfoEditBinding extends ViewDataBinding {
  @NonNull
  public final CardStyle CardStyle;

  @NonNull
  public final EditText EtCardName;

  @NonNull
  public final EditText EtEnterprise;

  @NonNull
  public final EditText EtIndustryName;

  @NonNull
  public final EditText EtPosition;

  @NonNull
  public final FrameLayout FlCardBm;

  @NonNull
  public final FrameLayout FlCardZm;

  @NonNull
  public final ImageView ImgAddInfo;

  @NonNull
  public final RoundImageView ImgAvatar;

  @NonNull
  public final ImageView ImgBmDel;

  @NonNull
  public final ImageView ImgCardBm;

  @NonNull
  public final ImageView ImgCardStyle;

  @NonNull
  public final ImageView ImgCardZm;

  @NonNull
  public final ImageView ImgZmDel;

  @NonNull
  public final LinearLayout LLAvatar;

  @NonNull
  public final LinearLayout LLBirthdayStr;

  @NonNull
  public final LinearLayout LLCardStyle;

  @NonNull
  public final LinearLayout LLScanCardPreview;

  @NonNull
  public final LinearLayout LLShareTitle;

  @NonNull
  public final LinearLayout LLShareUrl;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final MyRadioButton RbMan;

  @NonNull
  public final MyRadioButton RbWoman;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final TextView TvBirthdayStr;

  @NonNull
  public final TextView TvCardUrl;

  @NonNull
  public final TextView TvCompany;

  @NonNull
  public final TextView TvInfoName;

  @NonNull
  public final TextView TvPosition;

  @NonNull
  public final TextView TvShareTitle;

  /**
   * Stores each argument in the field of the same name without checks and passes _localFieldCount
   * unchanged to ViewDataBinding. The view parameters come in field-list order, so a subclass must
   * supply them in exactly that order or views end up in the wrong fields.
   */
  protected ActivityCardInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardStyle CardStyle, EditText EtCardName, EditText EtEnterprise, EditText EtIndustryName,
      EditText EtPosition, FrameLayout FlCardBm, FrameLayout FlCardZm, ImageView ImgAddInfo,
      RoundImageView ImgAvatar, ImageView ImgBmDel, ImageView ImgCardBm, ImageView ImgCardStyle,
      ImageView ImgCardZm, ImageView ImgZmDel, LinearLayout LLAvatar, LinearLayout LLBirthdayStr,
      LinearLayout LLCardStyle, LinearLayout LLScanCardPreview, LinearLayout LLShareTitle,
      LinearLayout LLShareUrl, BaseTitle_Layout LLTitle, MyRadioButton RbMan,
      MyRadioButton RbWoman, EmptyRecyclerView RvData, TextView TvBirthdayStr, TextView TvCardUrl,
      TextView TvCompany, TextView TvInfoName, TextView TvPosition, TextView TvShareTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CardStyle = CardStyle;
    this.EtCardName = EtCardName;
    this.EtEnterprise = EtEnterprise;
    this.EtIndustryName = EtIndustryName;
    this.EtPosition = EtPosition;
    this.FlCardBm = FlCardBm;
    this.FlCardZm = FlCardZm;
    this.ImgAddInfo = ImgAddInfo;
    this.ImgAvatar = ImgAvatar;
    this.ImgBmDel = ImgBmDel;
    this.ImgCardBm = ImgCardBm;
    this.ImgCardStyle = ImgCardStyle;
    this.ImgCardZm = ImgCardZm;
    this.ImgZmDel = ImgZmDel;
    this.LLAvatar = LLAvatar;
    this.LLBirthdayStr = LLBirthdayStr;
    this.LLCardStyle = LLCardStyle;
    this.LLScanCardPreview = LLScanCardPreview;
    this.LLShareTitle = LLShareTitle;
    this.LLShareUrl = LLShareUrl;
    this.LLTitle = LLTitle;
    this.RbMan = RbMan;
    this.RbWoman = RbWoman;
    this.RvData = RvData;
    this.TvBirthdayStr = TvBirthdayStr;
    this.TvCardUrl = TvCardUrl;
    this.TvCompany = TvCompany;
    this.TvInfoName = TvInfoName;
    this.TvPosition = TvPosition;
    this.TvShareTitle = TvShareTitle;
  }

  /**
   * Uses the library's default component. When attachToRoot is true and root is non-null, the new
   * view tree is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityCardInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_card_info_edit through ViewDataBinding.inflateInternal and returns
   * the binding the library creates for that layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityCardInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardInfoEditBinding>inflateInternal(inflater, R.layout.activity_card_info_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view tree is detached and receives no layout
   * parameters from a parent.
   */
  @NonNull
  public static ActivityCardInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Matches the three-argument path with root null and attachToRoot false, but lets the caller
   * choose the component.
   */
  @NonNull
  @Deprecated
  public static ActivityCardInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCardInfoEditBinding>inflateInternal(inflater, R.layout.activity_card_info_edit, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout, using the library's default component.
   */
  public static ActivityCardInfoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Asks ViewDataBinding.bind for the binding of this layout id on view and casts the result. The
   * view must come from activity_card_info_edit for the cast to hold.
   */
  @Deprecated
  public static ActivityCardInfoEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCardInfoEditBinding)bind(component, view, R.layout.activity_card_info_edit);
  }
}
