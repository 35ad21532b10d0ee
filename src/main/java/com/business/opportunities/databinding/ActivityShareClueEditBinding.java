/*
 * Holds typed references to seventeen views of the activity_share_clue_edit layout: EditTexts,
 * image and frame views, a RecyclerView and TextViews. It also provides static ways to create the
 * binding. The inflate overloads inflate R.layout.activity_share_clue_edit through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing root view of that
 * layout. Calls without a component use DataBindingUtil.getDefaultComponent(). Instances come from
 * ActivityShareClueEditBindingImpl, which passes views found by id into the protected constructor.
 * The root FrameLayout itself is not exposed here.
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
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.customview.myround.RoundImageView;

public abstract class ActivityShareClueEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText EtCompany;

  @NonNull
  public final EditText EtName;

  @NonNull
  public final EditText EtPost;

  /**
   * FlCardBm and FlCardZm are FrameLayouts with ids Fl_card_bm and Fl_card_zm, held in subclass
   * slots 14 and 11.
   */
  @NonNull
  public final FrameLayout FlCardBm;

  @NonNull
  public final FrameLayout FlCardZm;

  @NonNull
  public final ImageView ImgAddInfo;

  /**
   * Typed as RoundImageView from the project's customview.myround package rather than ImageView.
   * The subclass casts slot 2 to that class.
   */
  @NonNull
  public final RoundImageView ImgAvatar;

  @NonNull
  public final ImageView ImgBmDel;

  @NonNull
  public final ImageView ImgCardBm;

  @NonNull
  public final ImageView ImgCardZm;

  /**
   * ImgZmDel and ImgBmDel come from ids Img_zm_del and Img_bm_del, in slots 13 and 16.
   */
  @NonNull
  public final ImageView ImgZmDel;

  @NonNull
  public final LinearLayout LLAvatar;

  /**
   * The only list view in this binding. It has id Rv_clue_info, in slot 5.
   */
  @NonNull
  public final RecyclerView RvClueInfo;

  @NonNull
  public final TextView TvCompanyName;

  @NonNull
  public final TextView TvCompanyTitleName;

  @NonNull
  public final TextView TvPosition;

  /**
   * The TextView with id Tv_save, in slot 17, is the highest slot in the subclass's eighteen-slot
   * array.
   */
  @NonNull
  public final TextView TvSave;

  /**
   * Parameters are in field order, not layout order. The subclass passes bindings[8] for
   * EtCompany, bindings[3] for EtName and bindings[10] for EtPost.
   */
  protected ActivityShareClueEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText EtCompany, EditText EtName, EditText EtPost, FrameLayout FlCardBm,
      FrameLayout FlCardZm, ImageView ImgAddInfo, RoundImageView ImgAvatar, ImageView ImgBmDel,
      ImageView ImgCardBm, ImageView ImgCardZm, ImageView ImgZmDel, LinearLayout LLAvatar,
      RecyclerView RvClueInfo, TextView TvCompanyName, TextView TvCompanyTitleName,
      TextView TvPosition, TextView TvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtCompany = EtCompany;
    this.EtName = EtName;
    this.EtPost = EtPost;
    this.FlCardBm = FlCardBm;
    this.FlCardZm = FlCardZm;
    this.ImgAddInfo = ImgAddInfo;
    this.ImgAvatar = ImgAvatar;
    this.ImgBmDel = ImgBmDel;
    this.ImgCardBm = ImgCardBm;
    this.ImgCardZm = ImgCardZm;
    this.ImgZmDel = ImgZmDel;
    this.LLAvatar = LLAvatar;
    this.RvClueInfo = RvClueInfo;
    this.TvCompanyName = TvCompanyName;
    this.TvCompanyTitleName = TvCompanyTitleName;
    this.TvPosition = TvPosition;
    this.TvSave = TvSave;
  }

  @NonNull
  public static ActivityShareClueEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareClueEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated FrameLayout to root, and the returned binding still
    // refers to the inflated view.
    return ViewDataBinding.<ActivityShareClueEditBinding>inflateInternal(inflater, R.layout.activity_share_clue_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareClueEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareClueEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root has no parent and no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityShareClueEditBinding>inflateInternal(inflater, R.layout.activity_share_clue_edit, null, false, component);
  }

  public static ActivityShareClueEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareClueEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_share_clue_edit layout, and the result is
    // cast to this type.
    return (ActivityShareClueEditBinding)bind(component, view, R.layout.activity_share_clue_edit);
  }
}
