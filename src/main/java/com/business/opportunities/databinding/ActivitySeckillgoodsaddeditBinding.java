/*
 * Gives typed, non-null access to twenty views of the activity_seckillgoodsaddedit layout. These
 * are two EditTexts, five ImageViews, seven LinearLayouts, four TextViews, a SuperTextView and a
 * BaseTitle_Layout. The static inflate and bind methods pass this layout's id to ViewDataBinding,
 * which creates the concrete subclass. That subclass hands the views to the protected constructor,
 * which stores each in a final field. Callers obtain a binding from one of those factories and
 * then read the fields directly; nothing here listens to or changes the views.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.coorchice.library.SuperTextView;

public abstract class ActivitySeckillgoodsaddeditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etActivityName;

  @NonNull
  public final EditText etLimitNum;

  @NonNull
  public final ImageView ivChoosegoodsEnter;

  @NonNull
  public final ImageView ivEndtimeEnter;

  @NonNull
  public final ImageView ivSeckillDetailEnter;

  @NonNull
  public final ImageView ivStarttimeEnter;

  @NonNull
  public final ImageView ivVipSelect;

  @NonNull
  public final LinearLayout llActivityName;

  @NonNull
  public final LinearLayout llAddBtn;

  @NonNull
  public final LinearLayout llChoosegoods;

  @NonNull
  public final LinearLayout llEndtime;

  @NonNull
  public final LinearLayout llSeckillDetail;

  @NonNull
  public final LinearLayout llStarttime;

  @NonNull
  public final LinearLayout llVipSelect;

  @NonNull
  public final SuperTextView stvFinish;

  @NonNull
  public final BaseTitle_Layout titlelayout;

  @NonNull
  public final TextView tvChoosegoods;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvSeckillDetail;

  @NonNull
  public final TextView tvStarttime;

  /**
   * The twenty view parameters follow the fields' alphabetical order, from etActivityName to
   * tvStarttime. Many share a type, such as the five ImageViews and the seven LinearLayouts, so a
   * misordered call still compiles and silently binds the wrong view.
   */
  protected ActivitySeckillgoodsaddeditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etActivityName, EditText etLimitNum,
      ImageView ivChoosegoodsEnter, ImageView ivEndtimeEnter, ImageView ivSeckillDetailEnter,
      ImageView ivStarttimeEnter, ImageView ivVipSelect, LinearLayout llActivityName,
      LinearLayout llAddBtn, LinearLayout llChoosegoods, LinearLayout llEndtime,
      LinearLayout llSeckillDetail, LinearLayout llStarttime, LinearLayout llVipSelect,
      SuperTextView stvFinish, BaseTitle_Layout titlelayout, TextView tvChoosegoods,
      TextView tvEndtime, TextView tvSeckillDetail, TextView tvStarttime) {
    // _bindingComponent and _localFieldCount go straight to ViewDataBinding; this class keeps
    // neither.
    super(_bindingComponent, _root, _localFieldCount);
    this.etActivityName = etActivityName;
    this.etLimitNum = etLimitNum;
    this.ivChoosegoodsEnter = ivChoosegoodsEnter;
    this.ivEndtimeEnter = ivEndtimeEnter;
    this.ivSeckillDetailEnter = ivSeckillDetailEnter;
    this.ivStarttimeEnter = ivStarttimeEnter;
    this.ivVipSelect = ivVipSelect;
    this.llActivityName = llActivityName;
    this.llAddBtn = llAddBtn;
    this.llChoosegoods = llChoosegoods;
    this.llEndtime = llEndtime;
    this.llSeckillDetail = llSeckillDetail;
    this.llStarttime = llStarttime;
    this.llVipSelect = llVipSelect;
    this.stvFinish = stvFinish;
    this.titlelayout = titlelayout;
    this.tvChoosegoods = tvChoosegoods;
    this.tvEndtime = tvEndtime;
    this.tvSeckillDetail = tvSeckillDetail;
    this.tvStarttime = tvStarttime;
  }

  @NonNull
  public static ActivitySeckillgoodsaddeditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root, when non-null, supplies layout params for
    // the inflated top view, and attachToRoot decides whether that view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeckillgoodsaddeditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeckillgoodsaddeditBinding>inflateInternal(inflater, R.layout.activity_seckillgoodsaddedit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeckillgoodsaddeditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller is responsible for placing the
    // returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeckillgoodsaddeditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySeckillgoodsaddeditBinding>inflateInternal(inflater, R.layout.activity_seckillgoodsaddedit, null, false, component);
  }

  public static ActivitySeckillgoodsaddeditBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from activity_seckillgoodsaddedit, since the lookup
    // uses that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeckillgoodsaddeditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Lets a caller pass its own component, typed as Object; the result is cast to this binding
    // type.
    return (ActivitySeckillgoodsaddeditBinding)bind(component, view, R.layout.activity_seckillgoodsaddedit);
  }
}
