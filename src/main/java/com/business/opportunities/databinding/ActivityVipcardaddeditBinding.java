/*
 * Gives typed access to thirty-one views of the activity_vipcardaddedit layout. They are eight
 * EditTexts, five ImageViews, eight LinearLayouts, a ScrollRecyclerView, a SuperTextView, three
 * Switches, a BaseTitle_Layout, two TextViews and two plain Views. Static methods either inflate
 * that layout or bind to a tree already inflated from it, and each one ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_vipcardaddedit. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). The views are handed to the
 * constructor by a subclass and stay fixed afterwards, so callers read the fields to attach
 * listeners, read input or change visibility.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ScrollRecyclerView;
import com.coorchice.library.SuperTextView;

public abstract class ActivityVipcardaddeditBinding extends ViewDataBinding {
  /**
   * The EditText fields, etCommission through etVipRenewalprice, are the text inputs. Their
   * contents are whatever the user typed, so callers reading them should expect empty or partial
   * text.
   */
  @NonNull
  public final EditText etCommission;

  @NonNull
  public final EditText etScoreGive;

  @NonNull
  public final EditText etVipDiscount;

  @NonNull
  public final EditText etVipIntro;

  @NonNull
  public final EditText etVipName;

  @NonNull
  public final EditText etVipPeriod;

  @NonNull
  public final EditText etVipPrice;

  @NonNull
  public final EditText etVipRenewalprice;

  /**
   * The ImageView fields, ivDetailEnter through ivVipLogo, share one type, so a wrong slot in the
   * constructor would not be caught at compile time.
   */
  @NonNull
  public final ImageView ivDetailEnter;

  @NonNull
  public final ImageView ivRemoveVipcover;

  @NonNull
  public final ImageView ivRemoveViplogo;

  @NonNull
  public final ImageView ivVipCover;

  @NonNull
  public final ImageView ivVipLogo;

  /**
   * The eight LinearLayout fields are containers. Changing one's visibility affects every child
   * inside it, not just one view.
   */
  @NonNull
  public final LinearLayout llCommission;

  @NonNull
  public final LinearLayout llEditBtn;

  @NonNull
  public final LinearLayout llScoreGive;

  @NonNull
  public final LinearLayout llVipDetail;

  @NonNull
  public final LinearLayout llVipDiscount;

  @NonNull
  public final LinearLayout llVipPeriod;

  @NonNull
  public final LinearLayout llVipPrice;

  @NonNull
  public final LinearLayout llVipRenewalprice;

  /**
   * A ScrollRecyclerView; it needs an adapter and layout manager set by the caller before it shows
   * anything.
   */
  @NonNull
  public final ScrollRecyclerView recycVipcardCommission;

  @NonNull
  public final SuperTextView stvSave;

  /**
   * The three Switch fields share one type. Callers read their checked state directly; this
   * binding keeps no copy of it.
   */
  @NonNull
  public final Switch switchScoreGive;

  @NonNull
  public final Switch switchVipVisible;

  @NonNull
  public final Switch switchVipcardCommission;

  @NonNull
  public final BaseTitle_Layout titlelayout;

  @NonNull
  public final TextView tvDetailSet;

  @NonNull
  public final TextView tvIntroNum;

  /**
   * underlineCommission and underlineScoreGive are typed only as View, so only base View
   * operations are available on them without a cast.
   */
  @NonNull
  public final View underlineCommission;

  @NonNull
  public final View underlineScoreGive;

  /**
   * Parameters are ordered by field name, and several adjacent ones share a type. A subclass must
   * place each view in exactly its slot, because a swap between same-typed views compiles and
   * silently wires the wrong view. _localFieldCount sizes the base class's observable tracking.
   */
  protected ActivityVipcardaddeditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCommission, EditText etScoreGive, EditText etVipDiscount,
      EditText etVipIntro, EditText etVipName, EditText etVipPeriod, EditText etVipPrice,
      EditText etVipRenewalprice, ImageView ivDetailEnter, ImageView ivRemoveVipcover,
      ImageView ivRemoveViplogo, ImageView ivVipCover, ImageView ivVipLogo,
      LinearLayout llCommission, LinearLayout llEditBtn, LinearLayout llScoreGive,
      LinearLayout llVipDetail, LinearLayout llVipDiscount, LinearLayout llVipPeriod,
      LinearLayout llVipPrice, LinearLayout llVipRenewalprice,
      ScrollRecyclerView recycVipcardCommission, SuperTextView stvSave, Switch switchScoreGive,
      Switch switchVipVisible, Switch switchVipcardCommission, BaseTitle_Layout titlelayout,
      TextView tvDetailSet, TextView tvIntroNum, View underlineCommission, View underlineScoreGive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCommission = etCommission;
    this.etScoreGive = etScoreGive;
    this.etVipDiscount = etVipDiscount;
    this.etVipIntro = etVipIntro;
    this.etVipName = etVipName;
    this.etVipPeriod = etVipPeriod;
    this.etVipPrice = etVipPrice;
    this.etVipRenewalprice = etVipRenewalprice;
    this.ivDetailEnter = ivDetailEnter;
    this.ivRemoveVipcover = ivRemoveVipcover;
    this.ivRemoveViplogo = ivRemoveViplogo;
    this.ivVipCover = ivVipCover;
    this.ivVipLogo = ivVipLogo;
    this.llCommission = llCommission;
    this.llEditBtn = llEditBtn;
    this.llScoreGive = llScoreGive;
    this.llVipDetail = llVipDetail;
    this.llVipDiscount = llVipDiscount;
    this.llVipPeriod = llVipPeriod;
    this.llVipPrice = llVipPrice;
    this.llVipRenewalprice = llVipRenewalprice;
    this.recycVipcardCommission = recycVipcardCommission;
    this.stvSave = stvSave;
    this.switchScoreGive = switchScoreGive;
    this.switchVipVisible = switchVipVisible;
    this.switchVipcardCommission = switchVipcardCommission;
    this.titlelayout = titlelayout;
    this.tvDetailSet = tvDetailSet;
    this.tvIntroNum = tvIntroNum;
    this.underlineCommission = underlineCommission;
    this.underlineScoreGive = underlineScoreGive;
  }

  @NonNull
  public static ActivityVipcardaddeditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true gets the inflated tree added as a child. With false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipcardaddeditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Marked deprecated; the overload above supplies the default component.
    return ViewDataBinding.<ActivityVipcardaddeditBinding>inflateInternal(inflater, R.layout.activity_vipcardaddedit, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVipcardaddeditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipcardaddeditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the returned root is detached until the caller attaches it, for
    // example with setContentView.
    return ViewDataBinding.<ActivityVipcardaddeditBinding>inflateInternal(inflater, R.layout.activity_vipcardaddedit, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityVipcardaddeditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipcardaddeditBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind result is cast to this type, so view should be the root of an
    // activity_vipcardaddedit tree.
    return (ActivityVipcardaddeditBinding)bind(bindingComponent, view, R.layout.activity_vipcardaddedit);
  }
}
